/*
 * Refreshes open kit menus once per scheduled run. For each tracked menu and each of its viewers,
 * it finds items whose material matches the cooldown template. It reloads each one's kit from the
 * display name and then updates the remaining-time lore. When the cooldown has ended, it turns the
 * item into the available style.
 */
package net.selsanix.essentialskitsgui;

import com.earth2me.essentials.Kit;
import com.earth2me.essentials.User;
import com.earth2me.essentials.utils.DateUtil;

import java.util.Arrays;

import net.ess3.api.IEssentials;

import org.bukkit.ChatColor;
import org.bukkit.entity.HumanEntity;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class UpdateInventoryTask implements Runnable {

	@Override
	public void run() {
		IEssentials ess = InventoryManager.get().getEssentials();
		for (Inventory inv : InventoryManager.get().getAllInventories()) {
			for (HumanEntity he : inv.getViewers()) {
				// The cast assumes that every viewer is a player.
				Player p = (Player) he;
				User user = ess.getUser(p);
				for (int i = 0; i < inv.getSize(); i++) {
					ItemStack is = inv.getContents()[i];
					if (is == null) continue;
					// Items are matched by material type only, so the cooldown template's type
					// tells the two styles apart.
					if (is.getType() == PluginConfig.cooldownKitMaterial.getType()) {
						ItemMeta im = is.getItemMeta();
						String kitName = StringUtils.unformatString(ChatColor.stripColor(im.getDisplayName()));
						Kit kit;
						try {
							kit = new Kit(kitName, ess);
						} catch (Exception e1) {
							// An item whose name no longer matches a loadable kit is left
							// unchanged.
							continue;
						}
						try {
							// If getNextUse throws, the item is treated as available.
							if(kit.getNextUse(user) != 0) {
								im.setLore(Arrays.asList(String.format(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("availableIn", "&7Available in %s")), DateUtil.formatDateDiff(kit.getNextUse(user)))));
								is.setItemMeta(im);
								continue;
							}
						} catch (Exception e) {
						}
						// The cooldown has ended, so the item gets the available material, name
						// colour and lore, as openInventory builds them.
						is.setType(PluginConfig.kitMaterial.getType());
						im.setDisplayName(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("availableColor", "&a")) + StringUtils.formatString(kit.getName()));
						im.setLore(Arrays.asList(ChatColor.translateAlternateColorCodes('&', Main.get().getConfig().getString("getKit", "&7Get the items!"))));
						is.setItemMeta(im);
					}
				}
			}
		}

	}

}
