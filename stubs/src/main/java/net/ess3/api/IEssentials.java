package net.ess3.api;

import com.earth2me.essentials.User;
import java.util.*;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

// Stand-in for Essentials: kits from plugins/Essentials/config.yml, users in memory.
public class IEssentials extends JavaPlugin {
	private Map<Player, User> users = new HashMap<>();

	public IEssentials() { name = "Essentials"; }
	/**
	 * getSettings returns this plugin; Essentials returns a separate settings object.
	 */
	public IEssentials getSettings() { return this; }
	public ConfigurationSection getKits() { return getConfig().getConfigurationSection("kits"); }
	public User getUser(Player player) { return users.computeIfAbsent(player, p -> new User(p, getConfig().getInt("starting-balance", 0))); }
}
