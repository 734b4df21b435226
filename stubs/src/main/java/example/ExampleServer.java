package example;

import java.util.*;
import net.ess3.api.IEssentials;
import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

// Example server, a stand-in for the host; the arguments are one player's permissions.
public class ExampleServer {
	public static Player player;

	public static void main(String[] args) throws Exception {
		start(args);
		Scanner console = new Scanner(System.in);
		while (console.hasNextLine()) run(console.nextLine());
		System.exit(0);
	}

	public static void start(String... permissions) throws Exception {
		player = new Player(permissions);
		Map<String, Object> yml = new Yaml().load(ExampleServer.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getDeclaredConstructor().newInstance();
		plugin.name = (String) yml.get("name");
		for (Object command : ((Map<?, ?>) yml.get("commands")).keySet()) Bukkit.commands.put((String) command, plugin);
		Bukkit.getPluginManager().enablePlugin(new IEssentials());
		Bukkit.getPluginManager().enablePlugin(plugin);
	}

	public static void run(String line) throws Exception {
		String[] words = line.split(" ", 2);
		if (words[0].equals("wait")) Thread.sleep(Long.parseLong(words[1]) * 1000);
		Bukkit.getScheduler().callSyncMethod(null, () -> {
			if (line.startsWith("/")) player.performCommand(line.substring(1));
			if (words[0].equals("console")) Bukkit.dispatchCommand(message -> System.out.println("[console] " + message), words[1]);
			if (words[0].equals("click")) click(player.getOpenInventory(), Integer.parseInt(words[1]));
			if (words[0].equals("close")) player.closeInventory();
			if (player.getOpenInventory() != null) System.out.println("menu " + player.getOpenInventory());
			System.out.println(player.getInventory());
			return null;
		}).get();
	}

	private static void click(Inventory menu, int slot) {
		ItemStack item = menu.getContents()[slot];
		InventoryClickEvent click = new InventoryClickEvent(player, menu, item);
		Bukkit.getPluginManager().callEvent(click);
		// An uncancelled click moves the item straight into the player's inventory, not onto a
		// cursor.
		if (click.isCancelled() || item == null) return;
		menu.getContents()[slot] = null;
		player.getInventory().addItem(item);
	}
}
