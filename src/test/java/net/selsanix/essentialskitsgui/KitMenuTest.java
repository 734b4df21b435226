/*
 * Drives the plugin through ExampleServer's line commands and checks the kit menu. The tests cover
 * its size and slots for a set of permissions, the message shown when no kit is allowed, the
 * forwarding of other /kit forms to /ekit, a single grant per click followed by a cooldown pane,
 * the timed refresh of item lore, and the kit-name formatting round trip. All console output goes
 * into one shared stream, so assertions search it or match its end.
 */
package net.selsanix.essentialskitsgui;

import static example.ExampleServer.*;
import static org.junit.Assert.*;

import java.io.*;
import org.bukkit.entity.Player;
import org.bukkit.inventory.*;
import org.junit.*;

public class KitMenuTest {
	/**
	 * Every test shares this stream and nothing clears it, so checks use contains or endsWith on
	 * the accumulated text.
	 */
	static ByteArrayOutputStream out = new ByteArrayOutputStream();

	@BeforeClass
	public static void startServer() throws Exception {
		System.setOut(new PrintStream(out, true));
		start();
	}

	/**
	 * This replaces the server's player, so each call starts with exactly the given permissions.
	 * It returns whatever /kit left open, or null if nothing opened.
	 */
	static Inventory openMenu(String... permissions) throws Exception {
		player = new Player(permissions);
		run("/kit");
		return player.getOpenInventory();
	}

	static Inventory takeStarterKit() throws Exception {
		Inventory menu = openMenu("essentials.kit", "essentials.kits.starter_kit");
		run("click 0");
		run("/kit");
		return menu;
	}

	@Test
	public void menuShowsPermittedKits() throws Exception {
		String permissions = "essentials.kit essentials.kits.starter_kit";
		for (char kit = 'a'; kit < 'j'; kit++) permissions += " essentials.kits." + kit;
		Inventory menu = openMenu(permissions.split(" "));
		assertEquals(18, menu.getSize());
		assertNull(menu.getContents()[10]);
		assertTrue(menu.toString().startsWith("Select a kit:\n  0: ENDER_CHEST:0 x1 \u00a7aStarter kit [\u00a77Get the items!]"));
		// With only the base permission no menu opens, so getOpenInventory gives null.
		assertNull(openMenu("essentials.kit"));
		assertTrue(out.toString().contains("\u00a7cYou don't have permission to use any kit!"));
	}

	@Test
	public void otherWaysGoToEkit() throws Exception {
		openMenu();
		run("/kit starter extra");
		run("console kit");
		assertTrue(out.toString().endsWith("/kit\n[command] /ekit\ninventory:\n[command] /kit starter extra\n[command] /ekit starter\ninventory:\n[console] Only Players\ninventory:\n"));
	}

	@Test
	public void clickGivesKitOnce() throws Exception {
		// takeStarterKit returns the first menu, which the click closed, so the manager must no
		// longer track it. The second /kit then shows the starter kit as a pane with its remaining
		// cooldown.
		assertFalse(InventoryManager.get().isInventory(takeStarterKit()));
		assertTrue(out.toString().contains("[chat] Received kit \u00a7aStarter kit."));
		assertTrue(player.getOpenInventory().toString().contains("PANE:7 x1 \u00a7cStarter kit [\u00a77Available in "));
		run("click 0");
		// Clicking the cooling-down pane must add nothing, so the player's inventory still lists
		// only the two stone from the first grant, with no menu line after it.
		assertTrue(out.toString().endsWith("inventory:\n  0: STONE:0 x2\n"));
	}

	@Test
	public void taskRefreshesCooldown() throws Exception {
		takeStarterKit();
		ItemStack item = player.getOpenInventory().getContents()[0];
		Object lore = item.getItemMeta().getLore();
		// The sleep happens before the next main-thread task runs, giving the repeating task time
		// to act. assertNotSame then checks that a new lore list was set on the item.
		run("wait 1");
		assertNotSame(lore, item.getItemMeta().getLore());
		run("wait 2");
		assertTrue(item.toString().matches("ENDER_CHEST:\\d+ x1 \u00a7aStarter kit \\[\u00a77Get the items!]"));
	}

	@Test
	public void formatsKitNames() {
		// These are raw and formatted pairs, each checked in both directions, down to a single
		// letter and the empty string.
		String[] names = { "starter_kit", "Starter kit", "a", "A", "", "" };
		for (int i = 0; i < names.length; i += 2) {
			assertEquals(names[i + 1], StringUtils.formatString(names[i]));
			assertEquals(names[i], StringUtils.unformatString(names[i + 1]));
		}
	}
}
