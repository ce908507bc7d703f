// Stand-in for the game's Block: its hardness, -1 where unbreakable, and its tags.
package net.minecraft.world.level.block;

import java.util.List;
import net.minecraft.tags.TagKey;

public class Block {
	public final float hardness;
	public final List<TagKey<Block>> tags;

	@SafeVarargs
	public Block(float hardness, TagKey<Block>... tags) {
		this.hardness = hardness;
		this.tags = List.of(tags);
	}
}
