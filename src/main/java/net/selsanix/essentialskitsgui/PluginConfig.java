/*
 * Holds the two menu item templates and the menu title as static fields. The field defaults hold
 * until setup replaces them with values from the plugin config, each with its own fallback.
 */
package net.selsanix.essentialskitsgui;

import org.bukkit.DyeColor;
import org.bukkit.Material;
import org.bukkit.inventory.ItemStack;

public class PluginConfig {
    public static ItemStack cooldownKitMaterial = new ItemStack(Material.STAINED_GLASS_PANE, 1, DyeColor.GRAY.getWoolData());
    public static ItemStack kitMaterial = new ItemStack(Material.ENDER_CHEST, 1, (short) 0);
    public static String inventoryName = "Select a kit";
    
    public static void setup() {
        // The data value read from the config is cast to short and used as the item's damage
        // value.
        cooldownKitMaterial = new ItemStack(Material.getMaterial(Main.get().getConfig().getString("cooldownMaterial", "STAINED_GLASS_PANE")), 1, (short) Main.get().getConfig().getInt("cooldownData", 7));
        kitMaterial = new ItemStack(Material.getMaterial(Main.get().getConfig().getString("kitMaterial", "ENDER_CHEST")), 1, (short) Main.get().getConfig().getInt("kitData", 0));
        inventoryName = Main.get().getConfig().getString("inventoryName", "Select a kit");
    }
}
