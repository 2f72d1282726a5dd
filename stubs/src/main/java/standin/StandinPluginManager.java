// Stand-in for the Bukkit plug-in manager: the plug-ins, and @EventHandler calls in registration order.
package standin;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginManager;

final class StandinPluginManager implements PluginManager {

    private record Handler(Listener listener, Method method, Plugin plugin) { }

    private final ConsoleServer server;
    private final Map<String, Plugin> plugins = new ConcurrentHashMap<>();
    private final List<Handler> handlers = new CopyOnWriteArrayList<>();

    StandinPluginManager(ConsoleServer server) { this.server = server; }

    void add(Plugin plugin) { plugins.put(plugin.getName(), plugin); }

    /**
     * Unlike Bukkit, registering while the plug-in is disabled is accepted instead of being
     * refused with an exception.
     */
    public void registerEvents(Listener listener, Plugin plugin) {
        for (Class<?> c = listener.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.isAnnotationPresent(EventHandler.class) && m.getParameterCount() == 1
                        && Event.class.isAssignableFrom(m.getParameterTypes()[0])) {
                    m.setAccessible(true);
                    handlers.add(new Handler(listener, m, plugin));
                }
            }
        }
    }

    // A failing handler is printed and does not stop the others; disabled plug-ins get no events.
    public void callEvent(Event event) {
        // Runs in registration order and ignores EventHandler priority and ignoreCancelled, both
        // of which Bukkit honours.
        for (Handler h : handlers) {
            if (h.plugin.isEnabled() && h.method.getParameterTypes()[0].isInstance(event)) {
                try {
                    h.method.invoke(h.listener, event);
                } catch (ReflectiveOperationException e) {
                    server.printError(e);
                }
            }
        }
    }

    public boolean isPluginEnabled(String name) {
        Plugin plugin = getPlugin(name);
        return plugin != null && plugin.isEnabled();
    }

    public Plugin getPlugin(String name) { return plugins.get(name); }
}
