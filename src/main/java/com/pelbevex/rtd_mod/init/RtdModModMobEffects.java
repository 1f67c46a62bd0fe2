/*
 * Declares a deferred Forge mob-effect register under the mod's ID with one entry,
 * weakening_touch, built through the WeakeningTouchMobEffect constructor reference.
 */
package com.pelbevex.rtd_mod.init;

import com.pelbevex.rtd_mod.RtdModMod;
import com.pelbevex.rtd_mod.potion.WeakeningTouchMobEffect;

import net.minecraft.world.effect.MobEffect;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class RtdModModMobEffects {
    public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(ForgeRegistries.MOB_EFFECTS,
            RtdModMod.MODID);
    /**
     * The constructor reference defers building the effect until the register runs it, so
     * WEAKENING_TOUCH is usable only afterwards.
     */
    public static final RegistryObject<MobEffect> WEAKENING_TOUCH = REGISTRY.register("weakening_touch",
            WeakeningTouchMobEffect::new);
}
