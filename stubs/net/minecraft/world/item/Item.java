// Stand-in for the game's Item: its durability, 0 where it does not wear.
package net.minecraft.world.item;

public class Item {
	public final int maxDamage;

	public Item(int maxDamage) { this.maxDamage = maxDamage; }
}
