package net.minecraft.world.entity.item;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's dropped item: once hurt, it leaves its level.
public class ItemEntity extends Entity
{
	public ItemEntity(ServerLevel level, double x, double y, double z)
	{
		super(level, x, y, z);
	}

	@Override
	public void m_6469_(DamageSource source, float amount)
	{
		// Any damage removes, unlike Minecraft.
		level.entities.remove(this);
		System.out.println("dropped item destroyed");
	}
}
