package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.inventory.*;

// Stand-in for Bukkit's InventoryClickEvent.
public class InventoryClickEvent {
	private HumanEntity whoClicked;
	private Inventory inventory;
	private ItemStack currentItem;
	private boolean cancelled;

	public InventoryClickEvent(HumanEntity whoClicked, Inventory inventory, ItemStack currentItem) {
		this.whoClicked = whoClicked;
		this.inventory = inventory;
		this.currentItem = currentItem;
	}

	public HumanEntity getWhoClicked() { return whoClicked; }
	/**
	 * Bukkit gives the view's top inventory, even for clicks in the player's own inventory.
	 */
	public Inventory getInventory() { return inventory; }
	public ItemStack getCurrentItem() { return currentItem; }
	public boolean isCancelled() { return cancelled; }
	public void setCancelled(boolean cancel) { cancelled = cancel; }
}
