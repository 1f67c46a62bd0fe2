// Stand-in for Minecraft's DamageSource: the type of a hurt.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;

public record DamageSource(Holder.Reference<DamageType> type) {
}
