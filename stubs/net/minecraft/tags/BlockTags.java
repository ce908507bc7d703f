// Stand-in for the game's BlockTags: logs and planks.
package net.minecraft.tags;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

public class BlockTags {
	public static final TagKey<Block> f_13106_ = new TagKey<>(new ResourceLocation("logs"));
	public static final TagKey<Block> f_13090_ = new TagKey<>(new ResourceLocation("planks"));
}
