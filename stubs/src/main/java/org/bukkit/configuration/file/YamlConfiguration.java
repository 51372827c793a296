package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's YamlConfiguration, read with SnakeYAML. */
public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try (FileInputStream in = new FileInputStream(file)) {
            // Bad YAML throws here; Bukkit logs it.
            config.values = new Yaml().load(in);
        } catch (IOException e) {
            // A missing file gives an empty configuration.
        }
        return config;
    }
}
