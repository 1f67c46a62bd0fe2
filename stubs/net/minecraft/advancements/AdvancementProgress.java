// Stand-in for Minecraft's AdvancementProgress: done once every criterion is awarded.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
	private final Set<String> criteria;
	final Set<String> awarded = new HashSet<>();

	public AdvancementProgress(Set<String> criteria) {
		this.criteria = criteria;
	}

	public boolean m_8193_() {
		return !criteria.isEmpty() && awarded.containsAll(criteria);
	}

	public Iterable<String> m_8219_() {
		List<String> remaining = new ArrayList<>(criteria);
		remaining.removeAll(awarded);
		return remaining;
	}

	/** The stand-in's own: awards a criterion, false when it is unknown or already awarded. */
	public boolean award(String criterion) {
		return criteria.contains(criterion) && awarded.add(criterion);
	}
}
