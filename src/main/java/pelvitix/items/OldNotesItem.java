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

/**
 * The complete flag splits this into two items: unfinished notes set up a research game, and
 * finished notes award its advancement.
 */
public class OldNotesItem extends Item
{
    private boolean isCompleted;
    
    public OldNotesItem(Item.Properties properties, boolean complete)
    {
        super(properties);
        this.isCompleted = complete;
    }

	@Override
	public boolean isFoil(ItemStack stack) 
	{
		if (isCompleted)
		{
			return true;
		}
		return false;
	}
    
    @Override
	public InteractionResultHolder<ItemStack> use( Level level, Player player, InteractionHand hand)
	{	
    		// Crouch-use on unfinished notes always resets the game to ARKANE_LEVITATOR and clears
    		// the grid to EMPTY, with rows × cols cells (for example 4 × 5 = 20). This runs on
    		// both sides.
    		if(!isCompleted)
    		{
              if (player.isCrouching())
              {
                  CompoundTag nbt = player.getItemInHand(hand).getOrCreateTag();
                  nbt.putInt("researchgame", ResearchMiniGameRegistry.ARKANE_LEVITATOR.getId());
                  int[] asp = new int[ResearchMiniGameRegistry.ARKANE_LEVITATOR.getRowCount() * ResearchMiniGameRegistry.ARKANE_LEVITATOR.getColCount()];
                  Arrays.fill(asp, AspectRegistry.EMPTY.getId());
                  nbt.putIntArray("Aspects", asp);
                  player.getItemInHand(hand).setTag(nbt);
                  return InteractionResultHolder.success(player.getItemInHand(hand));
              }
          }
    		else
    		{
    			// Advancements exist only on the server, so the client just returns success.
    			if (!level.isClientSide)
                {
                	// The reward comes from the stored game id; a missing key reads as 0.
                	Advancement advancement = player.getServer().getAdvancements().getAdvancement(ResearchMiniGame.fromId(player.getItemInHand(hand).getOrCreateTag().getInt("researchgame")).getReward());
    	            final AdvancementProgress advancementprogress = ((ServerPlayer)player).getAdvancements().getOrStartProgress(advancement);
    	            if (advancementprogress.isDone())
    	            {
    	            	 player.displayClientMessage(new TranslatableComponent("arkanemagicka.research.already_known"), true);
    	            }
    	            else
    	            {
    	            // At most one remaining criterion is awarded per use, and it requires the
    	            // parent advancement to be done. When it is not, the message repeats for each
    	            // remaining criterion.
    	            for(String s : advancementprogress.getRemainingCriteria())
                    {
    	            	  final AdvancementProgress advancementparentprogress = ((ServerPlayer)player).getAdvancements().getOrStartProgress(advancement.getParent());
    	            	  if (advancementparentprogress != null)
    	            	  {
    		            	  if (advancementparentprogress.isDone())
    		            	  {
    		            		  ((ServerPlayer)player).getAdvancements().award(advancement, s);
    		            		  // The item taken is from the main hand, whichever hand was used.
    		            		  player.getMainHandItem().shrink(1);
    			              	  return InteractionResultHolder.consume(player.getItemInHand(hand));
    		            	  }
    		            	  else
    		            	  {
    		            		  player.displayClientMessage(new TranslatableComponent("arkanemagicka.research.no_previous_knowledge"), true);
    		            	  }
    	            	  }
    	            	  else
    	            	  {
    	            		  ((ServerPlayer)player).getAdvancements().award(advancement, s);
		            		  player.getMainHandItem().shrink(1);
			              	  return InteractionResultHolder.consume(player.getItemInHand(hand));
    	            	  }
                    }
    	            }
                }
            }
	
        // Reached when nothing is awarded, on the client, and for unfinished notes used without
        // crouching; nothing is consumed.
        return InteractionResultHolder.success(player.getItemInHand(hand));
	}
    
    /**
     * Fills in an empty grid sized by the stored game when a game id exists but no grid does.
     */
    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected)
    {
        final CompoundTag nbt = stack.getOrCreateTag();
        if (nbt.contains("researchgame") && !nbt.contains("Aspects"))
        {
            final ResearchMiniGame game = ResearchMiniGame.fromId(nbt.getInt("researchgame"));
            final int[] asp = new int[game.getRowCount() * game.getColCount()];
            Arrays.fill(asp, AspectRegistry.EMPTY.getId());
            nbt.putIntArray("Aspects", asp);
        }
        super.inventoryTick(stack, level, entity, slot, selected);
    }

	@Override
    public void appendHoverText(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag)
    {
        final CompoundTag nbt = stack.getOrCreateTag();
        if (nbt.contains("researchgame"))
        {
            final ResearchMiniGame game = ResearchMiniGame.fromId(nbt.getInt("researchgame"));
            // The translation key is built from the game's name.
            tooltip.add(new TextComponent("[ " + new TranslatableComponent("arkanemagicka.old_notes."+game.name()).getString() + " ]"));
        }
        super.appendHoverText(stack, level, tooltip, flag);
    }
}
