// Stand-in for the Bukkit scheduler: a tick clock moved only by `wait`; sync tasks run on the console thread,
// async ones on a daemon pool that the server waits for after every line and every step of the clock.
package standin;

import java.util.*;
import java.util.concurrent.*;

import org.bukkit.plugin.Plugin;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scheduler.BukkitTask;

final class StandinScheduler implements BukkitScheduler {

    // period 0: runs once; nextTick (runTask): also runs at the end of a line.
    private final class Task implements BukkitTask {
        final int id = newId();
        final Runnable run;
        final boolean async, nextTick;
        final long period;
        long due;
        volatile boolean cancelled;

        Task(Runnable run, boolean async, boolean nextTick, long period) {
            this.run = run;
            this.async = async;
            this.nextTick = nextTick;
            this.period = period;
        }

        public int getTaskId() { return id; }
        public void cancel() { cancelled = true; cancelTask(id); }
    }

    private final ConsoleServer server;
    private final ExecutorService pool = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "standin-async");
        t.setDaemon(true);
        return t;
    });
    private final Map<Integer, Task> pending = new LinkedHashMap<>(); // in id order
    private int nextId = 1;
    private int running; // async runs submitted and not finished
    private long tick;

    StandinScheduler(ConsoleServer server) { this.server = server; }

    public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delayTicks) {
        return schedule(new Task(task, false, false, 0), Math.max(1, delayTicks)).id;
    }

    public BukkitTask runTask(Plugin plugin, Runnable task) {
        return schedule(new Task(task, false, true, 0), 1);
    }

    public BukkitTask runTaskAsynchronously(Plugin plugin, Runnable task) {
        return submit(new Task(task, true, false, 0));
    }

    // Delay 0: the first run is submitted at once.
    public BukkitTask runTaskTimerAsynchronously(Plugin plugin, Runnable task, long delayTicks, long periodTicks) {
        Task t = new Task(task, true, false, Math.max(1, periodTicks));
        return schedule(delayTicks > 0 ? t : submit(t), delayTicks > 0 ? delayTicks : t.period);
    }

    public synchronized void cancelTask(int taskId) {
        Task t = pending.remove(taskId);
        if (t != null) {
            t.cancelled = true;
        }
    }

    private synchronized int newId() { return nextId++; }

    private synchronized Task schedule(Task t, long delay) {
        t.due = tick + delay;
        if (!t.cancelled) {
            pending.put(t.id, t);
        }
        return t;
    }

    private Task submit(Task t) {
        synchronized (this) {
            running++;
        }
        try {
            pool.execute(() -> {
                try {
                    if (!t.cancelled) {
                        t.run.run();
                    }
                } catch (Throwable e) {
                    server.printError(e);
                } finally {
                    done();
                }
            });
        } catch (RejectedExecutionException e) { // after stop
            done();
        }
        return t;
    }

    private synchronized void done() {
        running--;
        notifyAll();
    }

    synchronized void awaitAsync() {
        try {
            while (running > 0) {
                wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void run(Task t) {
        if (t.async) {
            submit(t);
        } else if (!t.cancelled) {
            try {
                t.run.run();
            } catch (Throwable e) {
                server.printError(e);
            }
        }
        awaitAsync();
    }

    // End of a line: async work done, and runTask tasks run, as a tick would pass (the clock stays).
    void settle() {
        while (true) {
            awaitAsync();
            List<Task> now;
            synchronized (this) {
                now = pending.values().stream().filter(t -> t.nextTick).toList();
                now.forEach(t -> pending.remove(t.id));
            }
            if (now.isEmpty()) {
                return;
            }
            now.forEach(this::run);
        }
    }

    // `wait`: goes from due tick to due tick up to tick + ticks, running what falls due in (tick, id) order.
    void advance(long ticks) {
        long end = tick + ticks;
        while (true) {
            awaitAsync();
            List<Task> now;
            synchronized (this) {
                long next = pending.values().stream().mapToLong(t -> t.due).min().orElse(Long.MAX_VALUE);
                if (next > end) {
                    tick = end;
                    return;
                }
                tick = next;
                now = pending.values().stream().filter(t -> t.due == next).toList();
                now.forEach(t -> {
                    if (t.period > 0) {
                        t.due += t.period;
                    } else {
                        pending.remove(t.id);
                    }
                });
            }
            now.forEach(this::run);
        }
    }

    synchronized void shutdown() {
        pending.clear();
        pool.shutdown();
    }
}
