// Stand-in for Minecraft's LivingEntity: health (20 to start, dead at 0) and effects.
package net.minecraft.world.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.network.chat.Component;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.level.Level;

public class LivingEntity extends Entity {
	public float health = 20;
	public final Map<MobEffect, MobEffectInstance> effects = new LinkedHashMap<>();

	public LivingEntity(Level level, String name) {
		super(level, name);
	}

	/**
	 * Always replaces the effect and returns true; Minecraft keeps the stronger or longer effect
	 * and may refuse it.
	 */
	public boolean m_7292_(MobEffectInstance effect) {
		effects.put(effect.effect(), effect);
		return true;
	}

	public void m_21153_(float health) {
		this.health = health;
	}

	public boolean m_21195_(MobEffect effect) {
		return effects.remove(effect) != null;
	}

	@Override
	public boolean m_6469_(DamageSource source, float amount) {
		if (health <= 0)
			return false;
		health = Math.max(0, health - amount);
		if (health <= 0)
			System.out.println(String.format(Component.m_237115_("death.attack." + source.type().value().message_id()).getString(), m_7755_().getString()));
		return true;
	}
}
