/*
 * Handles the plugin's main command. A "reload" argument reloads both the config and the messages
 * file, and no argument shows a four-line help list. The console may reload without any permission
 * check, but it gets the not-exist text when it sends no argument. A player needs join.reload to
 * reload and join to see the help. Any other first argument from a player gets the not-exist text.
 * Every path returns true, so Bukkit never prints the usage text.
 */
package joinevent.join.commands;

import joinevent.join.main;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class PrincipalCommand implements CommandExecutor {

    private main plugin;

    public PrincipalCommand(main plugin) {
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {

        if (!(sender instanceof Player)) {

            // For the console, only reload does anything; any other argument is ignored silently
            // and still returns true.
            if (args.length > 0) {
                if (args[0].equalsIgnoreCase("reload")) {
                    FileConfiguration messages = plugin.getMessages();

                    String reload = "Messages-Commands.reload-sucefully";
                    // The success text is sent before reloading, so it is read from the messages
                    // as they were before the reload.
                    Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(reload)));
                    plugin.reloadConfig();
                    plugin.reloadMessages();
                    return true;
                }
                return true;
            } else {

                FileConfiguration messages = plugin.getMessages();

                // The console gets this only when it gives no argument at all.
                String NotExist = "Messages-Commands.command-not-exist";
                Bukkit.getConsoleSender().sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(NotExist)));
                return true;
            }
        }

        if (args.length > 0) {
            if (args[0].equalsIgnoreCase("reload")) {
                FileConfiguration messages = this.plugin.getMessages();
                Player player = (Player) sender;

                // Reloading from in game is gated by its own join.reload permission, separate from
                // the join permission needed for the help list.
                if (!player.hasPermission("join.reload")) {

                    String NotPermission = "Permissions.not-permission";
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(NotPermission)));
                    return true;

                } else {

                    // As with the console, the message is sent first and then both files are
                    // reloaded.
                    String reload = "Messages-Commands.reload-sucefully";
                    player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(reload)));
                    plugin.reloadConfig();
                    plugin.reloadMessages();
                    return true;
                }
            } else {
                Player player = (Player) sender;
                FileConfiguration messages = this.plugin.getMessages();

                String NotExist = "Messages-Commands.command-not-exist";
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(NotExist)));
                return true;
            }
        } else {

            Player player = (Player) sender;

            // A bare command from a player shows the help only with the plain join permission.
            if (!player.hasPermission("join")) {

                FileConfiguration messages = plugin.getMessages();
                String NotPermission = "Permissions.not-permission";
                player.sendMessage(ChatColor.translateAlternateColorCodes('&', messages.getString(NotPermission)));
                return true;
            }

            FileConfiguration messages = plugin.getMessages();
            String reloadHelp = "Help.reload";
            String spawnHelp = "Help.spawn";
            String setSpawnHelp = "Help.set-spawn";
            String fly = "Help.fly";

            // Each help line joins a fixed coloured command label to its text from the Help
            // section before translating, so & codes in both the label and the configured text are
            // converted.
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l/join reload &3&l- " + messages.getString(reloadHelp)));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l/spawn &3&l- " + messages.getString(spawnHelp)));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l/setspawn &3&l- " + messages.getString(setSpawnHelp)));
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', "&b&l/fly &3&l- " + messages.getString(fly)));
            return true;
        }
    }
}
