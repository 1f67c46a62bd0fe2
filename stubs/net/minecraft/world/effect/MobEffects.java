// Stand-in for Minecraft's MobEffects: the vanilla effects the mod gives, registered under their ids.
package net.minecraft.world.effect;

import net.minecraftforge.registries.ForgeRegistries;

public class MobEffects {
	public static final MobEffect f_19596_ = effect("speed");
	public static final MobEffect f_19597_ = effect("slowness");
	public static final MobEffect f_19599_ = effect("mining_fatigue");
	public static final MobEffect f_19600_ = effect("strength");
	public static final MobEffect f_19603_ = effect("jump_boost");
	public static final MobEffect f_19604_ = effect("nausea");
	public static final MobEffect f_19605_ = effect("regeneration");
	public static final MobEffect f_19606_ = effect("resistance");
	public static final MobEffect f_19607_ = effect("fire_resistance");
	public static final MobEffect f_19609_ = effect("invisibility");
	public static final MobEffect f_19612_ = effect("hunger");
	public static final MobEffect f_19613_ = effect("weakness");
	public static final MobEffect f_19614_ = effect("poison");
	public static final MobEffect f_19615_ = effect("wither");
	public static final MobEffect f_19616_ = effect("health_boost");
	public static final MobEffect f_19617_ = effect("absorption");
	public static final MobEffect f_19619_ = effect("glowing");
	public static final MobEffect f_19620_ = effect("levitation");

	/**
	 * Every effect here is NEUTRAL with colour 0, unlike Minecraft, where each has its own
	 * category and colour, such as speed beneficial and poison harmful.
	 */
	private static MobEffect effect(String id) {
		return ForgeRegistries.MOB_EFFECTS.register("minecraft:" + id, new MobEffect(MobEffectCategory.NEUTRAL, 0));
	}
}
