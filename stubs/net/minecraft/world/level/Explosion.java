package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.world.ExplosionEvent;

// Stand-in for Minecraft's explosion: hurts what is in its radius by twice the radius; no blocks.
public class Explosion
{
	public enum BlockInteraction
	{
		NONE
	}

	private final ServerLevel level;
	private final Entity source;
	private final double x, y, z;
	private final float radius;

	public Explosion(ServerLevel level, Entity source, DamageSource damageSource, Object damageCalculator, double x, double y, double z, float radius, boolean fire, BlockInteraction blockInteraction)
	{
		this.level = level;
		this.source = source;
		this.x = x;
		this.y = y;
		this.z = z;
		this.radius = radius;
	}

	public void m_46061_()
	{
		List<Entity> affected = new ArrayList<>();
		for(Entity entity : level.entities)
		{
			double dx = entity.m_20185_() - x, dy = entity.m_20186_() - y, dz = entity.m_20189_() - z;
			if(dx * dx + dy * dy + dz * dz <= radius * radius)
			{
				affected.add(entity);
			}
		}
		MinecraftForge.EVENT_BUS.post(new ExplosionEvent.Detonate(this, affected));
		for(Entity entity : affected)
		{
			// Deals twice the radius to everything in range; Minecraft's explosion reaches twice
			// as far, and its damage falls with distance and cover.
			entity.m_6469_(null, radius * 2);
		}
	}

	public void m_46075_(boolean spawnParticles)
	{
		System.out.println("explosion of radius " + radius);
	}

	public Entity getExploder()
	{
		return source;
	}
}
