/*
 * Kit items are read as just a material and a count, and the checks throw bare Exceptions.
 * Essentials parses richer item lines and gives translated reasons.
 */
package com.earth2me.essentials;

import java.util.*;
import net.ess3.api.IEssentials;
import org.bukkit.Material;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.inventory.ItemStack;

// Stand-in for Essentials' Kit.
public class Kit {
	private String name;
	private ConfigurationSection kit;

	public Kit(String name, IEssentials ess) throws Exception {
		this.name = name;
		kit = ess.getSettings().getKits().getConfigurationSection(name);
		if (kit == null) throw new Exception();
	}

	public String getName() { return name; }
	public void setTime(User user) { user.kitTimes.put(name, System.currentTimeMillis()); }
	public void chargeUser(User user) { user.money -= kit.getInt("cost", 0); }

	public void checkPerms(User user) throws Exception { if (!user.base.hasPermission("essentials.kits." + name)) throw new Exception(); }
	public void checkDelay(User user) throws Exception { if (getNextUse(user) != 0) throw new Exception(); }
	public void checkAffordable(User user) throws Exception { if (user.money < kit.getInt("cost", 0)) throw new Exception(); }

	public long getNextUse(User user) {
		long next = user.kitTimes.getOrDefault(name, 0L) + kit.getInt("delay", 0) * 1000L;
		return next > System.currentTimeMillis() ? next : 0;
	}

	public void expandItems(User user) {
		for (Object line : (List<?>) kit.get("items", new ArrayList<>())) {
			String[] words = line.toString().split(" ");
			user.base.getInventory().addItem(new ItemStack(Material.valueOf(words[0]), Integer.parseInt(words[1]), (short) 0));
		}
	}
}
