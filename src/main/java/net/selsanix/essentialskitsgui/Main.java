/*
 * Plugin entry point. On enable it stores the static instance, applies config defaults, loads
 * PluginConfig, registers the Listeners handlers and starts UpdateInventoryTask. The command opens
 * the kit menu, or passes the request on to the ekit command.
 */
package net.selsanix.essentialskitsgui;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {
    
    private static Main instance;
    
    @Override
    public void onEnable() {
        // Set first, because PluginConfig.setup and other classes read the config through
        // Main.get().
        Main.instance = this;
        
        getConfig().options().copyDefaults(true);
        
        PluginConfig.setup();
        
        Bukkit.getPluginManager().registerEvents(new Listeners(), this);
        // Runs every 20 ticks, first after a 20-tick delay, on the main server thread.
        Bukkit.getScheduler().scheduleSyncRepeatingTask(this, new UpdateInventoryTask(), 20L, 20L);
    }
    
    /**
     * Get the instance of the main class
     * @return Instance of the main class
     */
    public static Main get() {
        return instance;
    }
    
    public void disable() {
        Bukkit.getPluginManager().disablePlugin(this);
    }

    @Override
    public boolean onCommand(CommandSender s, Command cmd, String label, String[] args) {
        if (!(s instanceof Player)) {
            s.sendMessage("Only Players");
            // Returning false makes Bukkit show the command's usage message.
            return false;
        }
        
        Player p = (Player) s;
        
        if (args.length == 0) {
            // Players without essentials.kit get the plain ekit command instead of the menu.
            if (p.hasPermission("essentials.kit")) {
            	InventoryManager.get().openInventory(p);
            } else {
                p.performCommand("ekit");
            }
        } else {
            // Only the first argument is forwarded; any further arguments are ignored.
            p.performCommand("ekit " + args[0]);
        }
        return true;
    }
    
}
