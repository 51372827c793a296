package org.bukkit.configuration.file;

import java.util.Map;

/** Stand-in for the Bukkit API's FileConfiguration. */
public class FileConfiguration {

    protected Object values;

    public String getString(String path) {
        Object value = values;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value == null ? null : value.toString();
    }
}
