/*
 * Builds a kit selection menu for a player from the kits in Essentials' settings, and hands out a
 * kit chosen by its display name. openInventory reloads the kit list, turns each kit the player
 * may use into an item in either cooldown or available style, sizes and opens the menu, and
 * records it in a shared list so other classes can recognize and refresh it. giveKit undoes the
 * display-name formatting to find the kit again. One instance, created on first call to get(),
 * holds the kit and inventory lists.
 */
package net.selsanix.essentialskitsgui;

import com.earth2me.essentials.I18n;
import com.earth2me.essentials.Kit;
import com.earth2me.essentials.User;
import com.earth2me.essentials.utils.DateUtil;
import com.google.common.collect.Lists;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.ess3.api.IEssentials;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.configuration.ConfigurationSection;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class InventoryManager {
	
	/**
	 * Rebuilt by setupKits on every openInventory call, so it follows the current Essentials
	 * settings.
	 */
	private List<Kit> kits = Lists.newArrayList();
	/**
	 * Menus opened by openInventory; an entry stays until removeInventory is called for it.
	 */
	private List<Inventory> inventories = Lists.newArrayList();
	private static InventoryManager instance;
	
	/**
	 * Returns null, and disables this plugin, when Essentials is not enabled; callers must check
	 * for null.
	 */
	public IEssentials getEssentials() {
		IEssentials ess = (IEssentials) Bukkit.getPluginManager().getPlugin("Essentials");
		if(!ess.isEnabled()) {
			Main.get().disable();
			return null;
		}
		return ess;
	}
	
	private void setupKits(IEssentials ess) {
		// Cleared first so that repeated opens do not list the same kits twice.
		kits.clear();
		ConfigurationSection kitSection = ess.getSettings().getKits();
		for(String kitName : kitSection.getKeys(false)) {
			try {
				kits.add(new Kit(kitName, ess));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		
	}
	
	public void openInventory(Player p) {
		IEssentials ess = getEssentials();
		if(ess == null) return;
		setupKits(ess);
		User user = ess.getUser(p);
		List<ItemStack> items = Lists.newArrayList();
		for(Kit kit : kits) {
			try {
				kit.checkPerms(user);
			} catch (Exception e) {
				continue;
			}
			try {
				// A nonzero next-use time means the kit is on cooldown and shows the remaining
				// time; if getNextUse throws, the kit falls through to the available item.
				if(kit.getNextUse(user) != 0) {
					ItemStack is = PluginConfig.cooldownKitMaterial.clone();
					ItemMeta meta = is.getItemMeta();
					meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("cooldownColor", "&c")) + StringUtils.formatString(kit.getName()));
					meta.setLore(Arrays.asList(String.format(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("availableIn", "&7Available in %s")), DateUtil.formatDateDiff(kit.getNextUse(user)))));
					is.setItemMeta(meta);
					items.add(is);
					continue;
				}
			} catch (Exception e) {
			}
			ItemStack is = PluginConfig.kitMaterial.clone();
			ItemMeta meta = is.getItemMeta();
			meta.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("availableColor", "&a")) + StringUtils.formatString(kit.getName()));
			meta.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("getKit", "&7Get the items!"))));
			is.setItemMeta(meta);
			items.add(is);
		}
		// With no usable kits the player gets a message and no menu opens.
		if(items.size() == 0) {
			p.sendMessage(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("noKitsError", "&cYou don't have permission to use any kit!")));
			return;
		}
		Inventory inv = Bukkit.createInventory(null, getInventorySize(items.size()), PluginConfig.inventoryName);
		inv.addItem(items.toArray(new ItemStack[0]));
		addInventory(inv);
		p.openInventory(inv);
	}
	
	/**
	 * Uses one row per 9 items, at most 6 rows. For example, 10 items gives 2 rows (18 slots), 9
	 * gives 9 slots, and 60 still gives 54.
	 */
	private int getInventorySize(int itemsNum) {
		int rows = 1;
		while(itemsNum > 9 && rows < 6) {
			rows++;
			itemsNum -= 9;
		}
		return rows * 9;
	}
	
	/**
	 * The name is an item display name; colours are stripped and the formatting undone, so "Daily
	 * tools" becomes the key "daily_tools". The delay and cost checks throw before items are
	 * given, and the time is set after them. Any exception ends the method with no message.
	 */
	public void giveKit(Player p, String name) {
		try {
			IEssentials ess = getEssentials();
			String kitName = StringUtils.unformatString(ChatColor.stripColor(name));
			Kit kit = new Kit(kitName, ess);
			User user = ess.getUser(p);
			kit.checkDelay(user);
			kit.checkAffordable(user);
			kit.expandItems(user);
			kit.setTime(user);
			kit.chargeUser(user);
			p.sendMessage(I18n.tl("kitReceive", name));
		} catch (Exception e) {
			return;
		}
	}
	
	public void addInventory(Inventory i) {
        inventories.add(i);
    }

    public void removeInventory(Inventory i) {
        inventories.remove(i);
    }

    public boolean isInventory(Inventory i) {
        return inventories.contains(i);
    }

    /**
     * Returns a copy, so callers can iterate while menus are added or removed.
     */
    public List<Inventory> getAllInventories() {
        return new ArrayList<Inventory>(inventories);
    }
    
    public static InventoryManager get() {
        if (instance == null) instance = new InventoryManager();
        return instance;
    }
}
