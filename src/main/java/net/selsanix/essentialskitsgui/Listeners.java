/*
 * Bridges inventory events to InventoryManager: a click in a menu it tracks is cancelled and
 * becomes a kit request named by the clicked item's display name, after which the menu is closed.
 * Every close asks the manager to drop that inventory.
 */
package net.selsanix.essentialskitsgui;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.ItemStack;

public class Listeners implements Listener {

	@EventHandler
	public void onClick(InventoryClickEvent e) {
		if (!InventoryManager.get().isInventory(e.getInventory())) return;
		// This is cancelled before the empty-slot check so that items can never be taken out of
		// the menu.
		e.setCancelled(true);
		ItemStack is = e.getCurrentItem();
		if (is == null) return;
		Player p = (Player) e.getWhoClicked();
		InventoryManager.get().giveKit(p, is.getItemMeta().getDisplayName());
		p.closeInventory();
	}

	@EventHandler
	public void onClose(InventoryCloseEvent e) {
		InventoryManager.get().removeInventory(e.getInventory());
	}

}
