/*
 * Defines a beneficial mob effect whose m_6584_ override returns true for every duration and
 * amplifier, ignoring both arguments.
 */
package com.pelbevex.rtd_mod.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class WeakeningTouchMobEffect extends MobEffect {
    public WeakeningTouchMobEffect() {
        super(MobEffectCategory.BENEFICIAL, -10850962);
    }

    @Override
    public boolean m_6584_(int duration, int amplifier) {
        return true;
    }
}
