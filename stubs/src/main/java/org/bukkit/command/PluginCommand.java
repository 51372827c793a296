package org.bukkit.command;

/** Stand-in for the Bukkit API's PluginCommand. */
public class PluginCommand extends Command {

    public final String usage;
    public CommandExecutor executor;

    public PluginCommand(String usage) {
        this.usage = usage;
    }

    public void setExecutor(CommandExecutor executor) {
        this.executor = executor;
    }
}
