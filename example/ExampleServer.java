/*
 * Builds a stub level with one player at (0, 64, 0) holding one stack per argument. It then posts
 * up to 1200 player ticks on the shared bus, stopping once the player's health reaches 0 or below,
 * and reports whether a dropped item one block away survived.
 */
import java.util.Arrays;

import com.normevel.unstableenchantments.UnstableEnchantmentsMod;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

// Does the server's part: starts the mod, then ticks one player carrying the items given beside a dropped item.
public class ExampleServer
{
	public static void main(String[] args)
	{
		new UnstableEnchantmentsMod();
		ServerLevel level = new ServerLevel();
		ServerPlayer player = new ServerPlayer(level, 0, 64, 0);
		for(String arg : args)
		{
			// Each argument is a list of levels separated by commas: "3,5" gives one stack with
			// levels 3 and 5, and a non-number throws NumberFormatException.
			CompoundTag[] enchantments = Arrays.stream(arg.split(",")).map(x -> new CompoundTag(Integer.parseInt(x))).toArray(CompoundTag[]::new);
			player.m_150109_().f_35974_.add(new ItemStack(new Item(), enchantments));
		}
		ItemEntity droppedItem = new ItemEntity(level, 1, 64, 0);
		for(int tick = 1; tick <= 1200 && !player.m_21224_(); ++tick)
		{
			System.out.println("tick " + tick);
			MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(player));
		}
		System.out.println("dropped item " + (level.entities.contains(droppedItem) ? "still in the level" : "gone"));
	}
}
