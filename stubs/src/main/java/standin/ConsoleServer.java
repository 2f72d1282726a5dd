// Stand-in for a Bukkit server (the CraftBukkit role): loads one plug-in and plays console lines against it.
package standin;

import java.io.*;
import java.lang.reflect.InvocationTargetException;
import java.net.URL;
import java.net.URLClassLoader;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.concurrent.ConcurrentHashMap;

import me.clip.placeholderapi.PlaceholderAPI;
import me.clip.placeholderapi.PlaceholderAPIPlugin;

import org.bukkit.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.*;
import org.bukkit.event.entity.*;
import org.bukkit.event.player.*;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.projectiles.ProjectileSource;
import org.bukkit.scheduler.BukkitScheduler;

public class ConsoleServer implements Server {

    // A console line that cannot be done: only its message is printed.
    private static final class LineError extends RuntimeException {
        LineError(String message) { super(message); }
    }

    private final File folder;
    private final PrintStream out;
    private final World world = () -> "world";
    private final Map<String, StandinPlayer> players = new LinkedHashMap<>(); // by lower-case name; guarded by itself
    private final Map<String, Set<String>> denied = new ConcurrentHashMap<>(); // by lower-case name
    private final StandinPluginManager pluginManager = new StandinPluginManager(this);
    private final StandinScheduler scheduler = new StandinScheduler(this);
    private final List<JavaPlugin> plugins = new ArrayList<>();
    private JavaPlugin plugin;
    private List<String> capture; // lines of the current run(); guarded by out
    private boolean stopped;

    private final CommandSender console = new CommandSender() {
        public void sendMessage(String message) { say("console", message); }
        public String getName() { return "CONSOLE"; }
        public boolean hasPermission(String permission) { return true; }
    };

    public ConsoleServer(File folder, PrintStream out) {
        this.folder = folder;
        this.out = out;
    }

    public static void main(String[] args) throws IOException {
        ConsoleServer server = new ConsoleServer(new File(System.getProperty("user.dir")), System.out);
        server.start(new File(args[0]));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
            server.run(line);
        }
        server.stop();
        System.exit(0);
    }

    // PlaceholderAPI first, then the plug-in (a jar or a classes directory); waits for its async work.
    public void start(File pluginFile) {
        Bukkit.setServer(this);
        String papi = "name: PlaceholderAPI\nversion: '1.0'\nmain: " + PlaceholderAPIPlugin.class.getName();
        enable(new PlaceholderAPIPlugin(), new ByteArrayInputStream(papi.getBytes(StandardCharsets.UTF_8)), ConsoleServer.class.getClassLoader());
        try {
            URLClassLoader loader = new URLClassLoader(new URL[] {pluginFile.toURI().toURL()}, ConsoleServer.class.getClassLoader());
            URL yml = loader.findResource("plugin.yml");
            if (yml == null) {
                throw new IOException("No plugin.yml in " + pluginFile);
            }
            plugin = enable(null, yml.openStream(), loader);
        } catch (Throwable e) {
            printError(e);
        }
        scheduler.settle();
    }

    // Makes (unless given), sets up and enables a plug-in; null when it could not be made.
    private JavaPlugin enable(JavaPlugin p, InputStream pluginYml, ClassLoader loader) {
        try (pluginYml) {
            PluginDescriptionFile description = new PluginDescriptionFile(pluginYml);
            if (p == null) {
                p = (JavaPlugin) Class.forName(description.getMain(), true, loader).getDeclaredConstructor().newInstance();
            }
            p.init(this, description, new File(folder, "plugins/" + description.getName()), loader);
            plugins.add(p);
            pluginManager.add(p);
            p.setEnabled(true);
        } catch (Throwable e) {
            printError(e);
        }
        return p;
    }

    // Does one console line; returns what was printed meanwhile, once its async work is done.
    public List<String> run(String line) {
        List<String> lines = new ArrayList<>();
        synchronized (out) {
            capture = lines;
        }
        try {
            line(line.trim());
        } catch (LineError e) {
            print(e.getMessage());
        } catch (Throwable e) {
            printError(e);
        }
        scheduler.settle();
        synchronized (out) {
            capture = null;
            return lines;
        }
    }

    public void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        // Players quit before any plug-in is disabled, so plug-ins still receive PlayerQuitEvent;
        // a CraftBukkit shutdown disables plug-ins first and only then removes the players.
        getOnlinePlayers().forEach(p -> quit((StandinPlayer) p));
        scheduler.settle();
        for (int i = plugins.size() - 1; i >= 0; i--) {
            try {
                plugins.get(i).setEnabled(false);
            } catch (Throwable e) {
                printError(e);
            }
        }
        scheduler.settle();
        scheduler.shutdown();
    }

    private void line(String line) {
        String[] w = line.split("\\s+");
        if (line.startsWith("/")) {
            command(console, line.substring(1));
            return;
        }
        if (w.length > 1 && w[1].startsWith("/")) {
            command(player(w[0]), line.substring(line.indexOf('/') + 1));
            return;
        }
        int words = switch (w[0]) {
            case "", "stop" -> 1;
            case "join", "quit", "wait", "papi" -> 2;
            case "deny", "hit", "shoot", "kill" -> 3;
            case "move" -> 5;
            default -> Integer.MAX_VALUE;
        };
        if (w.length < words || w[0].equals("stop") && w.length > 1) {
            throw new LineError("Unknown line: " + line);
        }
        switch (w[0]) {
            case "join" -> join(w[1]);
            case "quit" -> quit(player(w[1]));
            case "deny" -> player(w[1]).deny(w[2]);
            case "hit", "shoot" -> {
                Player attacker = player(w[1]);
                var event = new EntityDamageByEntityEvent(w[0].equals("hit") ? attacker : arrow(attacker), player(w[2]));
                pluginManager.callEvent(event);
                print(w[0] + (event.isCancelled() ? " cancelled" : " allowed"));
            }
            case "kill" -> {
                StandinPlayer victim = player(w[2]);
                victim.killer = w[1].equals("-") ? null : player(w[1]);
                pluginManager.callEvent(new PlayerDeathEvent(victim));
            }
            case "move" -> {
                StandinPlayer p = player(w[1]);
                Location from = p.location;
                var to = new Location(from.getWorld(), Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), from.getYaw(), from.getPitch());
                var event = new PlayerMoveEvent(p, from, to);
                pluginManager.callEvent(event);
                // Cancelling the event only leaves the stored location unchanged, with no teleport
                // back as CraftBukkit does, and nothing else a handler does to the event is
                // applied; the player ends at the typed coordinates with the old yaw and pitch.
                if (!event.isCancelled()) {
                    p.location = to;
                }
            }
            case "papi" -> {
                String[] parts = line.split("\\s+", 3);
                print(PlaceholderAPI.setPlaceholders(player(parts[1]), parts.length > 2 ? parts[2] : ""));
            }
            case "wait" -> scheduler.advance(Math.round(Double.parseDouble(w[1]) * 20));
            case "stop" -> stop();
            default -> { } // empty line
        }
    }

    // By name or alias, ignoring case; the label is passed in lower case.
    private void command(CommandSender sender, String text) {
        int space = text.indexOf(' ');
        String label = (space < 0 ? text : text.substring(0, space)).toLowerCase(Locale.ROOT);
        // The limit of -1 keeps trailing empty arguments, so "/cmd a " gives ["a", ""], while
        // Bukkit's dispatch splits without a limit and would give ["a"].
        String[] args = space < 0 ? new String[0] : text.substring(space + 1).split(" ", -1);
        PluginCommand command = plugin == null || !plugin.isEnabled() ? null : plugin.getCommand(label);
        if (command == null) {
            print("Unknown command");
        } else {
            command.execute(sender, label, args);
        }
    }

    private void join(String name) {
        if (getPlayerExact(name) != null) {
            throw new LineError(name + " is already online");
        }
        UUID id = UUID.nameUUIDFromBytes(("OfflinePlayer:" + name).getBytes(StandardCharsets.UTF_8));
        StandinPlayer p = new StandinPlayer(this, name, id, new Location(world, 0, 64, 0),
                denied.computeIfAbsent(name.toLowerCase(Locale.ROOT), k -> ConcurrentHashMap.newKeySet()));
        synchronized (players) {
            players.put(name.toLowerCase(Locale.ROOT), p);
        }
        pluginManager.callEvent(new PlayerJoinEvent(p));
    }

    private void quit(StandinPlayer p) {
        pluginManager.callEvent(new PlayerQuitEvent(p));
        synchronized (players) {
            players.remove(p.getName().toLowerCase(Locale.ROOT));
        }
    }

    private StandinPlayer player(String name) {
        StandinPlayer p = (StandinPlayer) getPlayerExact(name);
        if (p == null) {
            throw new LineError(name + " is not online");
        }
        return p;
    }

    private static Arrow arrow(Player shooter) {
        UUID id = UUID.randomUUID();
        return new Arrow() {
            public ProjectileSource getShooter() { return shooter; }
            public UUID getUniqueId() { return id; }
            // The arrow always sits at its shooter's current location and cannot move: teleport
            // does nothing and reports false, unlike a real entity.
            public Location getLocation() { return shooter.getLocation(); }
            public boolean teleport(Location location) { return false; }
            public void sendMessage(String message) { }
            public String getName() { return "Arrow"; }
            public boolean hasPermission(String permission) { return false; }
        };
    }

    // A message a sender receives: "[who] text" for each line, colour codes stripped.
    void say(String who, String message) {
        for (String line : String.valueOf(message).split("\n", -1)) {
            print("[" + who + "] " + ChatColor.stripColor(line));
        }
    }

    void print(String line) {
        synchronized (out) {
            out.println(line);
            if (capture != null) {
                capture.add(line);
            }
        }
    }

    void printError(Throwable e) {
        Throwable cause = e instanceof InvocationTargetException && e.getCause() != null ? e.getCause() : e;
        StringWriter trace = new StringWriter();
        cause.printStackTrace(new PrintWriter(trace));
        trace.toString().lines().forEach(this::print);
    }

    public Player getPlayer(String name) {
        Player exact = getPlayerExact(name);
        String prefix = name.toLowerCase(Locale.ROOT);
        return exact != null ? exact : getOnlinePlayers().stream().filter(p -> p.getName().toLowerCase(Locale.ROOT).startsWith(prefix))
                .min(Comparator.comparingInt(p -> p.getName().length())).orElse(null);
    }

    public Player getPlayerExact(String name) {
        synchronized (players) {
            return players.get(name.toLowerCase(Locale.ROOT));
        }
    }

    public Collection<? extends Player> getOnlinePlayers() {
        synchronized (players) {
            // A snapshot copy, whereas CraftBukkit gives a live unmodifiable view; stop depends on
            // this when it quits players while going through the collection.
            return List.copyOf(players.values());
        }
    }

    /**
     * There is just one world, named "world"; any other name gives null.
     */
    public World getWorld(String name) { return world.getName().equalsIgnoreCase(name) ? world : null; }
    public BukkitScheduler getScheduler() { return scheduler; }
    public PluginManager getPluginManager() { return pluginManager; }
    /**
     * Always offline mode regardless of any setting, which matches join deriving each UUID from
     * "OfflinePlayer:" plus the name.
     */
    public boolean getOnlineMode() { return false; }
    public String getVersion() { return "1.0-standin"; }
    public String getName() { return "Standin"; }
}
