// Stand-in for Forge's ItemHandlerHelper: gives a stack to a player, dropping what does not fit beside it.
package net.minecraftforge.items;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class ItemHandlerHelper {
	public static void giveItemToPlayer(Player player, ItemStack stack) {
		player.m_150109_().add(stack);
		if (stack.count > 0) {
			Entity drop = new Entity(player.m_9236_(), "item " + stack);
			drop.m_6021_(player.m_20185_(), player.m_20186_(), player.m_20189_());
			player.m_9236_().entities.add(drop);
		}
	}
}
