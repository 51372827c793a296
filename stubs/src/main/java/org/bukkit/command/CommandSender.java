package org.bukkit.command;

import java.util.HashSet;
import java.util.Set;

/** Stand-in for the Bukkit API's CommandSender. */
public class CommandSender {

    private final String name;
    public final Set<String> permissions = new HashSet<>();

    public CommandSender(String name) {
        this.name = name;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    /**
     * Exact set membership only, unlike Bukkit's op and default grants.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }
}
