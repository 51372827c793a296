package org.bukkit.entity;

import org.bukkit.command.CommandSender;

/** Stand-in for the Bukkit API's Player. */
public class Player extends CommandSender {

    private boolean allowFlight, flying;

    public Player(String name) {
        super(name);
    }

    /**
     * Unlike Bukkit, turning flight off here does not also stop flying.
     */
    public void setAllowFlight(boolean flight) {
        allowFlight = flight;
    }

    public boolean getAllowFlight() {
        return allowFlight;
    }

    public void setFlying(boolean value) {
        flying = value;
    }

    public boolean isFlying() {
        return flying;
    }
}
