/*
 * formatToString and formatToLocation are inverses. For example, "world" at 10, 65, 5.5 with yaw
 * 90 and pitch 0 becomes "world;10.0;65.0;5.5;90.0;0.0" and reads back the same.
 */
package de.braredex.multiclan.utils;

import org.bukkit.Bukkit;
import org.bukkit.Location;

/**
 * Stores a location as text, "world;x;y;z;yaw;pitch", and reads it back.
 */
public class LocationAPI {

    public static String formatToString(Location location) {
        return location.getWorld().getName() + ";" + location.getX() + ";" + location.getY() + ";" + location.getZ() + ";"
                + location.getYaw() + ";" + location.getPitch();
    }

    public static Location formatToLocation(String location) {
        String[] part = location.split(";");
        // Bukkit.getWorld gives null for a world that is not loaded, and the Location is still
        // built with it.
        return new Location(Bukkit.getWorld(part[0]), Double.parseDouble(part[1]), Double.parseDouble(part[2]), Double.parseDouble(part[3]),
                Float.parseFloat(part[4]), Float.parseFloat(part[5]));
    }

}
