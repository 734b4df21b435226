package org.bukkit.entity;

import java.util.*;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.inventory.Inventory;

// Stand-in for Bukkit's Player.
public class Player extends HumanEntity implements CommandSender {
	private List<String> permissions;
	private Inventory inventory = new Inventory(36, "inventory");
	private Inventory open;

	public Player(String... permissions) { this.permissions = Arrays.asList(permissions); }
	/**
	 * Only exactly listed nodes count, unlike Bukkit, which also applies default and child
	 * permissions.
	 */
	public boolean hasPermission(String permission) { return permissions.contains(permission); }
	public void sendMessage(String message) { System.out.println("[chat] " + message); }
	public Inventory getInventory() { return inventory; }
	public Inventory getOpenInventory() { return open; }

	public boolean performCommand(String commandLine) {
		System.out.println("[command] /" + commandLine);
		return Bukkit.dispatchCommand(this, commandLine);
	}

	public void openInventory(Inventory menu) {
		open = menu;
		menu.getViewers().add(this);
	}

	public void closeInventory() {
		if (open == null) return;
		open.getViewers().remove(this);
		Bukkit.getPluginManager().callEvent(new InventoryCloseEvent(open));
		open = null;
	}
}
