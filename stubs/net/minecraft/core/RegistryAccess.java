// Stand-in for Minecraft's RegistryAccess: the registries a level reads, each with its entry type.
package net.minecraft.core;

import java.util.Map;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.damagesource.DamageType;

public class RegistryAccess {
	private static final Map<ResourceKey<?>, Class<?>> TYPES = Map.of(Registries.f_268580_, DamageType.class);

	@SuppressWarnings("unchecked")
	public <E> Registry<E> m_175515_(ResourceKey<? extends Registry<E>> key) {
		return new Registry<>(key.location().path(), (Class<E>) TYPES.get(key));
	}
}
