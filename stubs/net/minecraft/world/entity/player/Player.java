package net.minecraft.world.entity.player;

import java.util.Random;
import java.util.UUID;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;

// Stand-in for Minecraft's player, with 20 health.
public class Player extends Entity
{
	public float health = 20;
	public boolean creative;
	private final UUID id = UUID.randomUUID();
	private final Random random = new Random();
	private final Inventory inventory = new Inventory();

	public Player(ServerLevel level, double x, double y, double z)
	{
		super(level, x, y, z);
	}

	@Override
	public void m_6469_(DamageSource source, float amount)
	{
		// Takes the full amount; Minecraft's player applies armor and brief invulnerability after
		// a hit.
		health -= amount;
		System.out.println("player hurt by " + amount + ", health " + health);
	}

	public boolean m_21224_()
	{
		return health <= 0;
	}

	public boolean m_7500_()
	{
		return creative;
	}

	public Inventory m_150109_()
	{
		return inventory;
	}

	public UUID m_142081_()
	{
		return id;
	}

	public Random m_21187_()
	{
		return random;
	}

	public double m_20208_(double scale)
	{
		return m_20185_() + (random.nextDouble() * 2 - 1) * scale;
	}

	public double m_20187_()
	{
		return m_20186_() + random.nextDouble() * 2;
	}

	public double m_20262_(double scale)
	{
		return m_20189_() + (random.nextDouble() * 2 - 1) * scale;
	}
}
