package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.YamlConfiguration;

/** Stand-in for the Bukkit API's JavaPlugin. */
public abstract class JavaPlugin {

    private final File dataFolder = Bukkit.dataFolder;
    private YamlConfiguration config;

    public void onEnable() {
    }

    public File getDataFolder() {
        return dataFolder;
    }

    public PluginCommand getCommand(String name) {
        return Bukkit.commands.get(name);
    }

    /**
     * An existing file with replace false is skipped silently here, where Bukkit logs a warning.
     */
    public void saveResource(String resourcePath, boolean replace) {
        File file = new File(dataFolder, resourcePath);
        try (InputStream in = getClass().getResourceAsStream("/" + resourcePath)) {
            if (replace || !file.exists()) {
                dataFolder.mkdirs();
                Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /**
     * Bukkit also attaches the jar's config.yml as defaults; this stub does not.
     */
    public void reloadConfig() {
        config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
    }
}
