// Stand-in for Minecraft's Inventory: 36 slots of stacks of up to 64, the selected one held.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> items = new ArrayList<>();
	public int selected = 0;

	public boolean m_36063_(ItemStack stack) {
		return items.stream().anyMatch(s -> s.m_41720_() != null && s.m_41720_() == stack.m_41720_());
	}

	public int m_36022_(Predicate<ItemStack> matches, int max, Container craftSlots) {
		int removed = 0;
		for (ItemStack s : items)
			if (s.count > 0 && matches.test(s)) {
				int n = Math.min(s.count, max - removed);
				s.count -= n;
				removed += n;
			}
		return removed;
	}

	/** Adds the stack as /give does: onto stacks of its item, then into empty slots; what does not fit stays in it. */
	public void add(ItemStack stack) {
		for (int i = 0; i < 36 && stack.count > 0; i++) {
			if (i == items.size())
				items.add(new ItemStack(stack.item, 0));
			if (items.get(i).count <= 0)
				items.set(i, new ItemStack(stack.item, 0));
			ItemStack slot = items.get(i);
			int n = slot.item == stack.item ? Math.min(64 - slot.count, stack.count) : 0;
			slot.count += n;
			stack.count -= n;
		}
	}
}
