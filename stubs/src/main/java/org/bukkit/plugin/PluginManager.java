package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.*;
import org.bukkit.event.*;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Bukkit's PluginManager.
public class PluginManager {
	private Map<String, JavaPlugin> plugins = new HashMap<>();
	private List<Listener> listeners = new ArrayList<>();

	public JavaPlugin getPlugin(String name) { return plugins.get(name); }
	/**
	 * No onDisable call is made, unlike Bukkit.
	 */
	public void disablePlugin(JavaPlugin plugin) { plugin.setEnabled(false); }
	public void registerEvents(Listener listener, JavaPlugin plugin) { listeners.add(listener); }

	public void enablePlugin(JavaPlugin plugin) {
		plugins.put(plugin.name, plugin);
		plugin.setEnabled(true);
	}

	/**
	 * Ignores handler priority and ignoreCancelled, both of which Bukkit honours.
	 */
	public void callEvent(Object event) {
		try {
			for (Listener listener : listeners) for (Method method : listener.getClass().getMethods())
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) method.invoke(listener, event);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}
}
