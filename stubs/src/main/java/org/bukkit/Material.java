package org.bukkit;

// Stand-in for Bukkit's Material.
public enum Material {
	STAINED_GLASS_PANE, ENDER_CHEST, STONE, BREAD, DIAMOND;

	public static Material getMaterial(String name) {
		for (Material material : values()) if (material.name().equals(name)) return material;
		return null;
	}
}
