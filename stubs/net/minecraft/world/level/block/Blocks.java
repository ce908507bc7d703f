// Stand-in for the game's Blocks: bedrock.
package net.minecraft.world.level.block;

public class Blocks {
	public static final Block f_50752_ = new Block(-1);
}
