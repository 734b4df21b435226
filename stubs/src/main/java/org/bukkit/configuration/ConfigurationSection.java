package org.bukkit.configuration;

import java.util.*;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's ConfigurationSection; a plug-in's config is one too.
public class ConfigurationSection {
	private Map<String, Object> values;

	public ConfigurationSection(Map<String, Object> values) { this.values = values; }
	public ConfigurationSection options() { return this; }
	public Set<String> getKeys(boolean deep) { return values.keySet(); }
	/**
	 * The path is one key here, not split on dots into nested sections as in Bukkit.
	 */
	public Object get(String path, Object def) { return values.getOrDefault(path, def); }
	public String getString(String path, String def) { return String.valueOf(get(path, def)); }
	public int getInt(String path, int def) { return ((Number) get(path, def)).intValue(); }

	public ConfigurationSection getConfigurationSection(String path) {
		Object value = values.get(path);
		return value instanceof Map ? new ConfigurationSection((Map<String, Object>) value) : null;
	}

	public void copyDefaults(boolean copy) {
		if (!copy) return;
		Map<String, Object> defaults = new Yaml().load(getClass().getResourceAsStream("/config.yml"));
		defaults.forEach(values::putIfAbsent);
	}
}
