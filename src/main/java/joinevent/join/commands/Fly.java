/*
 * Toggles flight for a player who holds the join.fly permission. It keeps an in-memory list of the
 * players it has enabled, and that list alone decides whether a call turns flight on or off. Each
 * change is reported with a colour-translated text from the plugin's messages file.
 */
package joinevent.join.commands;

import java.util.ArrayList;

import joinevent.join.main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class Fly implements CommandExecutor {

    private main plugin;

    public Fly(main plugin) {
        this.plugin = plugin;
    }

    /**
     * Shared by every call on this executor and held only in memory, so a player's entry lasts
     * only as long as this instance does.
     */
    ArrayList<Player> flyPlayer = new ArrayList<Player>();

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {

        if (!(sender instanceof Player)) {
            // Returning false makes Bukkit answer with the command's usage text.
            return false;
        }

        Player player = (Player) sender;
        FileConfiguration message = plugin.getMessages();

        if (!player.hasPermission("join.fly")) {
            return false;
        }

        if (flyPlayer.contains(player)) {
            flyPlayer.remove(player);
            // Flight is stopped before it is disallowed, so a player in the air ends up not
            // flying.
            player.setFlying(false);
            player.setAllowFlight(false);

            String flyOff = "Fly.fly-disable";
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.getString(flyOff)));

        } else  if (!flyPlayer.contains(player)) {
            flyPlayer.add(player);
            // This only permits flight; the player still has to start flying themselves.
            player.setAllowFlight(true);

            String flyOn = "Fly.fly-enable";
            player.sendMessage(ChatColor.translateAlternateColorCodes('&', message.getString(flyOn)));
        }

        return true;
    }
}
