// Stand-in for a Bukkit player, driven by console lines: every permission unless denied (kept by name across joins).
package standin;

import java.util.Locale;
import java.util.Set;
import java.util.UUID;

import org.bukkit.Location;
import org.bukkit.entity.Player;

final class StandinPlayer implements Player {

    private final ConsoleServer server;
    private final String name;
    private final UUID id;
    private final Set<String> denied;
    volatile Location location;
    volatile Player killer;

    StandinPlayer(ConsoleServer server, String name, UUID id, Location location, Set<String> denied) {
        this.server = server;
        this.denied = denied;
        this.name = name;
        this.id = id;
        this.location = location;
    }

    void deny(String permission) { denied.add(permission.toLowerCase(Locale.ROOT)); }

    public boolean hasPermission(String permission) { return !denied.contains(permission.toLowerCase(Locale.ROOT)); }
    public void sendMessage(String message) { server.say(name, message); }
    public String getName() { return name; }
    public UUID getUniqueId() { return id; }
    public Location getLocation() { return location; }
    public Player getKiller() { return killer; }

    /**
     * No PlayerTeleportEvent is called and the move always succeeds, whereas a Bukkit teleport
     * fires that event and returns false when it is cancelled.
     */
    public boolean teleport(Location to) {
        String world = to.getWorld() == null ? null : to.getWorld().getName();
        server.print("[" + name + "] teleported to " + world + " " + to.getX() + " " + to.getY() + " " + to.getZ());
        location = to;
        return true;
    }
}
