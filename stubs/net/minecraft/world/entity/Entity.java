package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;

// Stand-in for Minecraft's entity.
public abstract class Entity
{
	protected final ServerLevel level;
	private final double x, y, z;

	protected Entity(ServerLevel level, double x, double y, double z)
	{
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		// Joins the level on construction; Minecraft entities join only once added.
		level.entities.add(this);
	}

	public abstract void m_6469_(DamageSource source, float amount);

	public ServerLevel m_183503_()
	{
		return level;
	}

	public double m_20185_()
	{
		return x;
	}

	public double m_20186_()
	{
		return y;
	}

	public double m_20189_()
	{
		return z;
	}
}
