package org.bukkit.event.inventory;

import org.bukkit.inventory.Inventory;

// Stand-in for Bukkit's InventoryCloseEvent.
public class InventoryCloseEvent {
	private Inventory inventory;

	public InventoryCloseEvent(Inventory inventory) { this.inventory = inventory; }
	public Inventory getInventory() { return inventory; }
}
