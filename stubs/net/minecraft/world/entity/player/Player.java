// Stand-in for Minecraft's Player: inventory, held item, and the messages it is sent (kept and printed).
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends LivingEntity {
	public final InventoryMenu f_36095_ = new InventoryMenu();
	private final Inventory inventory = new Inventory();
	public final List<String> messages = new ArrayList<>();

	public Player(Level level, String name) {
		super(level, name);
	}

	public Inventory m_150109_() {
		return inventory;
	}

	/**
	 * The off hand is always empty here, unlike Minecraft, which returns the off-hand slot's
	 * stack.
	 */
	public ItemStack m_21120_(InteractionHand hand) {
		return hand == InteractionHand.MAIN_HAND && inventory.items.size() > inventory.selected ? inventory.items.get(inventory.selected) : new ItemStack(null, 0);
	}

	public void m_5661_(Component message, boolean actionBar) {
		messages.add((actionBar ? "[action bar] " : "[chat] ") + message.getString());
		System.out.println("[to " + m_7755_().getString() + "] " + messages.get(messages.size() - 1));
	}
}
