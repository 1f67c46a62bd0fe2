// Stand-in for Minecraft's Items: the items the mod gives.
package net.minecraft.world.item;

import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_42580_ = ForgeRegistries.ITEMS.register("minecraft:cooked_beef", new Item(new Item.Properties()));
	public static final Item f_42677_ = ForgeRegistries.ITEMS.register("minecraft:golden_carrot", new Item(new Item.Properties()));
}
