/*
 * Copies the bundled messages.yml into the data folder only when it is absent, loads it, then
 * gives the /join and /fly executors this plugin instance; getMessages returns null until
 * reloadMessages first runs.
 */
package joinevent.join;

import java.io.File;

import joinevent.join.commands.Fly;
import joinevent.join.commands.PrincipalCommand;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * The plug-in's start: loads messages.yml and registers /join and /fly.
 */
public class main extends JavaPlugin {

    private FileConfiguration messages;

    @Override
    public void onEnable() {
        if (!new File(getDataFolder(), "messages.yml").exists()) {
            saveResource("messages.yml", false);
        }
        reloadMessages();
        getCommand("join").setExecutor(new PrincipalCommand(this));
        getCommand("fly").setExecutor(new Fly(this));
    }

    public FileConfiguration getMessages() {
        return messages;
    }

    public void reloadMessages() {
        // Each call reads the file from disk again, so edits made since enabling show up after
        // this runs.
        messages = YamlConfiguration.loadConfiguration(new File(getDataFolder(), "messages.yml"));
    }
}
