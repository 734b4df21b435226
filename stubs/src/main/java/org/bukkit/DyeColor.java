package org.bukkit;

// Stand-in for Bukkit's DyeColor.
public enum DyeColor {
	GRAY;

	public byte getWoolData() { return 7; }
}
