// Stand-in for Minecraft's EntityType: spawns a mob of its id into a level.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class EntityType {
	public static final EntityType f_20501_ = new EntityType("minecraft:zombie");
	public static final EntityType f_20554_ = new EntityType("minecraft:cave_spider");
	public static final EntityType f_20524_ = new EntityType("minecraft:skeleton");
	public static final EntityType f_20481_ = new EntityType("minecraft:stray");
	public static final EntityType f_20479_ = new EntityType("minecraft:spider");
	public static final EntityType f_20495_ = new EntityType("minecraft:witch");
	public static final EntityType f_20513_ = new EntityType("minecraft:pillager");
	private final String id;

	private EntityType(String id) {
		this.id = id;
	}

	/**
	 * Makes a plain LivingEntity named by the id, without the mob's own class, equipment or spawn
	 * setup.
	 */
	public Entity m_262496_(ServerLevel level, BlockPos pos, MobSpawnType reason) {
		LivingEntity mob = new LivingEntity(level, id);
		mob.m_6021_(pos.x() + 0.5, pos.y(), pos.z() + 0.5);
		level.entities.add(mob);
		return mob;
	}
}
