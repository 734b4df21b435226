package org.bukkit.scheduler;

import java.util.concurrent.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's scheduler: one main thread, 20 ticks a second.
public class BukkitScheduler {
	private ScheduledExecutorService mainThread = Executors.newSingleThreadScheduledExecutor();

	/**
	 * Returns no task id, unlike Bukkit's int.
	 */
	public void scheduleSyncRepeatingTask(JavaPlugin plugin, Runnable task, long delay, long period) {
		mainThread.scheduleAtFixedRate(task, delay * 50, period * 50, TimeUnit.MILLISECONDS);
	}

	public <T> Future<T> callSyncMethod(JavaPlugin plugin, Callable<T> task) { return mainThread.submit(task); }
}
