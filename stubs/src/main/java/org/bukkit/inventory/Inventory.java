package org.bukkit.inventory;

import java.util.*;
import org.bukkit.entity.HumanEntity;

// Stand-in for Bukkit's Inventory.
public class Inventory {
	private ItemStack[] contents;
	private String title;
	private List<HumanEntity> viewers = new ArrayList<>();

	public Inventory(int size, String title) {
		contents = new ItemStack[size];
		this.title = title;
	}

	public int getSize() { return contents.length; }
	public ItemStack[] getContents() { return contents; }
	public List<HumanEntity> getViewers() { return viewers; }

	/**
	 * Stacks are never merged and overflow is dropped; Bukkit merges stacks and returns leftovers.
	 */
	public void addItem(ItemStack... items) {
		for (ItemStack item : items) {
			int slot = Arrays.asList(contents).indexOf(null);
			if (slot >= 0) contents[slot] = item;
		}
	}

	public String toString() {
		String text = title + ":";
		for (int i = 0; i < contents.length; i++) if (contents[i] != null) text += "\n  " + i + ": " + contents[i];
		return text;
	}
}
