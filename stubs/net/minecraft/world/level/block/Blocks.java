// Stand-in for Minecraft's Blocks: the blocks the mod sets.
package net.minecraft.world.level.block;

/**
 * Each is a plain Block holding only its id, without Minecraft's block properties.
 */
public class Blocks {
	public static final Block f_50080_ = new Block("minecraft:obsidian");
	public static final Block f_49990_ = new Block("minecraft:water");
	public static final Block f_49997_ = new Block("minecraft:coal_ore");
	public static final Block f_49996_ = new Block("minecraft:iron_ore");
	public static final Block f_49995_ = new Block("minecraft:gold_ore");
	public static final Block f_50059_ = new Block("minecraft:lapis_ore");
	public static final Block f_50173_ = new Block("minecraft:redstone_ore");
	public static final Block f_50264_ = new Block("minecraft:emerald_ore");
	public static final Block f_50089_ = new Block("minecraft:diamond_ore");
}
