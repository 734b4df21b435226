package org.bukkit.inventory;

import org.bukkit.Material;
import org.bukkit.inventory.meta.ItemMeta;

// Stand-in for Bukkit's ItemStack.
public class ItemStack {
	private Material type;
	private int amount;
	private short data;
	private ItemMeta meta = new ItemMeta();

	public ItemStack(Material type, int amount, short data) {
		this.type = type;
		this.amount = amount;
		this.data = data;
	}

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
	public void setItemMeta(ItemMeta meta) { this.meta = meta; }

	public ItemMeta getItemMeta() {
		ItemMeta copy = new ItemMeta();
		copy.setDisplayName(meta.getDisplayName());
		copy.setLore(meta.getLore());
		return copy;
	}

	/**
	 * The copy shares the meta object, unlike Bukkit, whose clone copies the meta.
	 */
	public ItemStack clone() {
		ItemStack copy = new ItemStack(type, amount, data);
		copy.meta = meta;
		return copy;
	}

	public String toString() { return type + ":" + data + " x" + amount + (meta.getDisplayName() == null ? "" : " " + meta.getDisplayName() + " " + meta.getLore()); }
}
