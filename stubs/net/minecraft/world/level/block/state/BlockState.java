// Stand-in for Minecraft's BlockState: a block as it is set on a level.
package net.minecraft.world.level.block.state;

import net.minecraft.world.level.block.Block;

public record BlockState(Block block) {
	@Override
	public String toString() {
		return block.toString();
	}
}
