package org.bukkit.plugin.java;

import java.io.*;
import org.bukkit.command.*;
import org.bukkit.configuration.ConfigurationSection;
import org.yaml.snakeyaml.Yaml;

// Stand-in for Bukkit's JavaPlugin.
public abstract class JavaPlugin {
	public String name;
	private boolean enabled;
	private ConfigurationSection config;

	public boolean isEnabled() { return enabled; }
	public void onEnable() {}
	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) { return false; }

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
		if (enabled) onEnable();
	}

	/**
	 * Uses the file or the bundled config, not both; Bukkit layers the bundled one under the file
	 * as defaults.
	 */
	public ConfigurationSection getConfig() {
		if (config == null) {
			File file = new File("plugins/" + name + "/config.yml");
			try {
				config = new ConfigurationSection(new Yaml().load(file.exists() ? new FileInputStream(file) : getClass().getResourceAsStream("/config.yml")));
			} catch (IOException e) {
				throw new UncheckedIOException(e);
			}
		}
		return config;
	}
}
