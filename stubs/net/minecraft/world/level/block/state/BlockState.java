// Stand-in for the game's BlockState.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.tags.TagKey;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	public float m_60800_(BlockGetter level, BlockPos pos) { return block.hardness; }
	public Block m_60734_() { return block; }
	public boolean m_204336_(TagKey<Block> tag) { return block.tags.contains(tag); }
}
