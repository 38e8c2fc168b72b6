package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

// Stand-in for Minecraft's server level: its entities; prints what it sends.
public class ServerLevel
{
	public final List<Entity> entities = new ArrayList<>();

	/**
	 * Only prints the sound here; Minecraft sends it to nearby players.
	 */
	public void m_6263_(Player player, double x, double y, double z, SoundEvents sound, SoundSource source, float volume, float pitch)
	{
		send(sound);
	}

	public void m_8767_(ParticleOptions particle, double x, double y, double z, int count, double dx, double dy, double dz, double speed)
	{
		send(particle);
	}

	protected void send(Object what)
	{
		System.out.println("sent " + what);
	}
}
