package com.earth2me.essentials;

import java.util.*;
import org.bukkit.entity.Player;

// Stand-in for Essentials' User.
public class User {
	Player base;
	int money;
	Map<String, Long> kitTimes = new HashMap<>();

	public User(Player base, int money) {
		this.base = base;
		this.money = money;
	}
}
