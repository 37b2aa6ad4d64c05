/*
 * Research notes in two forms, fixed at construction. An incomplete note, used while sneaking, is
 * set up with the levitator research game id and an all-empty aspect grid. A completed note, used
 * on the server, grants one remaining criterion of the game's reward advancement and is consumed.
 * Inventory ticks fill in a missing aspect grid for any note that carries a game id, and the
 * tooltip names that game.
 */
package pelvitix.items;

import pelvitix.aspects.AspectRegistry;
import pelvitix.aspects.ResearchMiniGame;
import pelvitix.aspects.ResearchMiniGameRegistry;

import java.util.Arrays;
import java.util.List;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

public class OldNotesItem extends Item
{
    /**
     * Chooses which branch use takes and what m_5812_ reports.
     */
    private boolean isCompleted;
    
    public OldNotesItem(Item.Properties properties, boolean complete)
    {
        super(properties);
        this.isCompleted = complete;
    }

	@Override
	public boolean m_5812_(ItemStack stack) 
	{
		if (isCompleted)
		{
			return true;
		}
		return false;
	}
    
    @Override
	public InteractionResultHolder<ItemStack> m_7203_( Level level, Player player, InteractionHand hand)
	{	
    		// Incomplete notes only act while the player sneaks; otherwise use falls through to
    		// the pass result at the end.
    		if(!isCompleted)
    		{
              if (player.m_6047_())
              {
                  CompoundTag nbt = player.m_21120_(hand).m_41784_();
                  nbt.m_128405_("researchgame", ResearchMiniGameRegistry.ARKANE_LEVITATOR.getId());
                  // One slot per grid cell, e.g. a 3 by 4 game gives 12 entries, each set to the
                  // empty aspect id.
                  int[] asp = new int[ResearchMiniGameRegistry.ARKANE_LEVITATOR.getRowCount() * ResearchMiniGameRegistry.ARKANE_LEVITATOR.getColCount()];
                  Arrays.fill(asp, AspectRegistry.EMPTY.getId());
                  nbt.m_128385_("Aspects", asp);
                  player.m_21120_(hand).m_41751_(nbt);
                  return InteractionResultHolder.m_19090_(player.m_21120_(hand));
              }
          }
    		else
    		{
    			if (!level.f_46443_)
                {
                	// The reward advancement comes from the game id stored on the held stack, so a
                	// completed note needs that tag.
                	Advancement advancement = player.m_20194_().m_129889_().m_136041_(ResearchMiniGame.fromId(player.m_21120_(hand).m_41784_().m_128451_("researchgame")).getReward());
    	            final AdvancementProgress progress = ((ServerPlayer)player).m_8960_().m_135996_(advancement);
    	            // An already finished advancement only shows a message and leaves the note in
    	            // hand.
    	            if (progress.m_8193_())
    	            {
    	            	 player.m_5661_(new TranslatableComponent("arkanemagicka.research.already_known"), true);
    	            }
    	            else
    	            {
    	            // The first remaining criterion is awarded and the method returns when the
    	            // parent progress is null or finished. With an unfinished parent, the message
    	            // is shown for each criterion and use ends with pass.
    	            for(String criterion : progress.m_8219_())
                    {
    	            	  final AdvancementProgress parentProgress = ((ServerPlayer)player).m_8960_().m_135996_(advancement.m_138319_());
    	            	  if (parentProgress != null)
    	            	  {
    		            	  if (parentProgress.m_8193_())
    		            	  {
    		            		  ((ServerPlayer)player).m_8960_().m_135988_(advancement, criterion);
    		            		  // The held stack shrinks by one before being returned as the
    		            		  // result.
    		            		  player.m_21120_(hand).m_41774_(1);
    			              	  return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    		            	  }
    		            	  else
    		            	  {
    		            		  player.m_5661_(new TranslatableComponent("arkanemagicka.research.no_previous_knowledge"), true);
    		            	  }
    	            	  }
    	            	  else
    	            	  {
    	            		  ((ServerPlayer)player).m_8960_().m_135988_(advancement, criterion);
		            		  player.m_21120_(hand).m_41774_(1);
			              	  return InteractionResultHolder.m_19096_(player.m_21120_(hand));
    	            	  }
                    }
    	            }
                }
            }
	
        return InteractionResultHolder.m_19090_(player.m_21120_(hand));
	}
    
    @Override
    public void m_6883_(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
    {
        final CompoundTag nbt = stack.m_41784_();
        // Only notes with a game id but no grid get one, so an existing grid is never reset.
        if (nbt.m_128441_("researchgame") && !nbt.m_128441_("Aspects"))
        {
            final ResearchMiniGame game = ResearchMiniGame.fromId(nbt.m_128451_("researchgame"));
            final int[] asp = new int[game.getRowCount() * game.getColCount()];
            Arrays.fill(asp, AspectRegistry.EMPTY.getId());
            nbt.m_128385_("Aspects", asp);
        }
        super.m_6883_(stack, level, entity, slot, selected);
    }

	@Override
    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
    {
        final CompoundTag nbt = stack.m_41784_();
        // Notes without a game id get no extra tooltip line.
        if (nbt.m_128441_("researchgame"))
        {
            final ResearchMiniGame game = ResearchMiniGame.fromId(nbt.m_128451_("researchgame"));
            tooltip.add(new TextComponent("[ " + new TranslatableComponent("arkanemagicka.old_notes."+game.name()).getString() + " ]"));
        }
        super.m_7373_(stack, level, tooltip, flag);
    }
}
