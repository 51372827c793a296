package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/** Stand-in for the Bukkit API's Bukkit and the server. */
public final class Bukkit {

    private static final CommandSender console = new CommandSender("console");
    public static final Map<String, PluginCommand> commands = new HashMap<>();
    public static File dataFolder;

    public static CommandSender getConsoleSender() {
        return console;
    }

    public static void load(File pluginsFolder) throws ReflectiveOperationException {
        Map<String, Object> yml = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
        ((Map<String, Map<?, ?>>) yml.get("commands")).forEach((name, command) -> {
            Object usage = command == null ? null : command.get("usage");
            commands.put(name, new PluginCommand(usage == null ? "/" + name : "" + usage));
        });
        dataFolder = new File(pluginsFolder, "" + yml.get("name"));
        ((JavaPlugin) Class.forName("" + yml.get("main")).newInstance()).onEnable();
    }

    public static boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.split(" ");
        PluginCommand command = commands.get(words[0]);
        // A false return sends the usage text, as on a real server.
        if (command != null && !command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
            // The usage is sent as one message, with "<command>" left as is, unlike Bukkit, which
            // substitutes the label.
            sender.sendMessage(command.usage);
        }
        return command != null;
    }

    // The console; see the README.
    public static void main(String[] args) throws ReflectiveOperationException {
        load(new File("plugins"));
        Map<String, Player> players = new HashMap<>();
        Scanner in = new Scanner(System.in);
        while (in.hasNextLine()) {
            String[] line = in.nextLine().split(" ", 2);
            String[] name = line[0].split(":", 2);
            Player player = players.computeIfAbsent(name[0], Player::new);
            if (name.length > 1) {
                player.permissions.clear();
                player.permissions.addAll(Arrays.asList(name[1].split(",")));
            }
            if (line.length < 2 || !dispatchCommand(name[0].equals("console") ? console : player, line[1])) {
                System.out.println("Unknown command");
            }
        }
    }
}
