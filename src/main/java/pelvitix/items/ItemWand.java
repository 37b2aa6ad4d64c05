/*
 * A wand item that casts the spell whose id is stored in its stack tag, opens a one-slot menu when
 * used on the wand station, and links blocks. Linking works by remembering a first clicked
 * position in the tag and handing it to that spot's block entity once a second position is chosen.
 * The spell id follows the first stack kept in the tag's Items list, since each inventory tick
 * copies a scroll's spell id onto the wand. The entity a player last hit is parked in a per-player
 * map and consumed by that player's next use.
 */
package pelvitix.items;

import pelvitix.blocks.IWandable;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerWand;
import pelvitix.blocks.tile.IBindable;
import pelvitix.blocks.tile.ITileBound;
import pelvitix.spells.AbstractSpell;
import pelvitix.spells.InitSpells;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Random;
import java.util.UUID;
import java.util.WeakHashMap;
import java.util.stream.Stream;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraftforge.network.NetworkHooks;

import top.theillusivec4.curios.api.CuriosApi;

public class ItemWand extends Item implements ICoordBoundItem
{

	/**
	 * Coordinates of the pending binding source; getBindingAttempt reads an absent or negative y
	 * as no pending binding.
	 */
	private static final String TAG_BOUND_TILE_X = "boundTileX";
	private static final String TAG_BOUND_TILE_Y = "boundTileY";
	private static final String TAG_BOUND_TILE_Z = "boundTileZ";

	private static final String SPELL = "spellid";
	/**
	 * Written to clear a pending binding; its y of -1 makes getBindingAttempt return empty.
	 */
	private static final BlockPos UNBOUND_POS = new BlockPos( 0, -1, 0 );

	protected static final UUID attMainHand = UUID.randomUUID();
	protected static final UUID attOffHand = UUID.randomUUID();
	public static final ResourceLocation SPELLREGISTRYID = null;

	// Items are shared singletons, so the target is kept per player.
	private final Map<Player, LivingEntity> targets = Collections.synchronizedMap( new WeakHashMap<>() );

	public ItemWand( Properties props )
	{
		super( props );
	}

	/**
	 * Returns false without touching the tag when the clicked block is the source itself, so a
	 * second click on the source falls through to the toggle logic in use. Otherwise the pending
	 * source is cleared before the source block entity is asked to bind. True comes back whenever
	 * that block entity is bindable, even if bindTo refuses. A source that is no longer bindable
	 * still loses its pending state but yields false.
	 */
	private static boolean tryCompleteBinding( BlockPos src, ItemStack stack, Level level, Player player, BlockPos pos, Direction dir )
	{
		BlockPos dest = pos;
		if( !dest.equals( src ) )
		{
			setBindingAttempt( stack, UNBOUND_POS );
			final BlockEntity srcTile = level.m_7702_( src );
			if( srcTile instanceof IBindable )
			{
				if( ((IBindable)srcTile).bindTo( player, stack, dest, dir ) )
					setBindingAttempt( stack, UNBOUND_POS );
				return true;
			}
		}
		return false;
	}

	/**
	 * Adds the spell name and mana cost lines only when the stored id resolves to a known spell; a
	 * missing or unknown id adds nothing.
	 */
	@Override
	public void m_7373_( ItemStack stack, Level level, List<Component> tooltip,
		TooltipFlag advanced )
	{
		AbstractSpell spell = InitSpells.find( getSpell( stack, SPELL ) );
		if( spell != null )
		{
			tooltip.add( new TextComponent( "Spell: " + new TranslatableComponent( spell.getSpellName() ).getString() ) );
			tooltip.add( new TextComponent( "Mana: " + spell.manaCost() ) );
		}
		super.m_7373_( stack, level, tooltip, advanced );
	}

	/**
	 * Returns 0 when the stack carries no spell tag; otherwise the id comes from the looked-up
	 * spell.
	 */
	public static float getSpellId( ItemStack item )
	{
		if( getSpell( item, SPELL ) != null )
		{
			AbstractSpell spell = InitSpells.find( getSpell( item, SPELL ) );
			return spell.getSpellId();
		}
		return 0f;
	}

	/**
	 * Creates the Items list if the tag lacks it, then inserts the new entry at index 0. The
	 * newest entry is therefore the one getContents yields first and inventoryTick reads.
	 */
	public static void addSpell( ItemStack itm, ItemStack add )
	{
		CompoundTag tag = itm.m_41784_();
		if( !tag.m_128441_( "Items" ) )
			tag.m_128365_( "Items", new ListTag() );
		ListTag items = tag.m_128437_( "Items", Tag.f_178203_ );
		ItemStack copy = add.m_41777_();
		copy.m_41764_( 1 );
		CompoundTag entry = new CompoundTag();
		copy.m_41739_( entry );
		items.add( 0, entry );
	}

	@SuppressWarnings("unused")
	private static void removeOne( ItemStack stack )
	{
		CompoundTag tag = stack.m_41784_();
		if( tag.m_128441_( "Items" ) )
		{
			ListTag items = tag.m_128437_( "Items", Tag.f_178203_ );
			if( !items.isEmpty() )
			{
				CompoundTag first = items.m_128728_( 0 );
				ItemStack.m_41712_( first );
				items.remove( 0 );

				if( items.isEmpty() )
					stack.m_41749_( "Items" );
			}
		}
	}

	/**
	 * Decodes each entry of Items back into a stack; a stack with no tag yields an empty stream.
	 */
	public static Stream<ItemStack> getContents( ItemStack itm )
	{
		CompoundTag tag = itm.m_41783_();
		if( tag == null )
			return Stream.empty();
		ListTag items = tag.m_128437_( "Items", Tag.f_178203_ );
		return items.stream().map( CompoundTag.class::cast ).map( ItemStack::m_41712_ );
	}

	/**
	 * Skipped on the client, which keeps the cast to ServerPlayer on the server branch.
	 */
	public static void openGui( final ItemStack wand, final Level level, final Player player )
	{
		if( !level.f_46443_ )
		{
			final NonNullList<ItemStack> contents = NonNullList.m_122779_();
			getContents( wand ).forEach( contents::add );

			// Either way the container has one slot: empty when nothing is stored, or holding only
			// the first stored stack.
			final SimpleContainer inv;
			if( contents.isEmpty() )
				inv = new SimpleContainer( 1 );
			else
				inv = new SimpleContainer( contents.get( 0 ) );

			NetworkHooks.openGui( (ServerPlayer)player, new MenuProvider() {

				@Override
				public AbstractContainerMenu m_7208_( int containerId, Inventory playerInventory, Player player )
				{
					return new ContainerWand( containerId, inv, playerInventory );
				}

				@Override
				public Component m_5446_()
				{
					return new TranslatableComponent( "item.wand" );
				}
			} );

		}
	}

	/**
	 * While the wand sits in an inventory, each tick refreshes the spell id from the first stored
	 * stack if it is a scroll; any other content leaves the current spell unchanged.
	 */
	@Override
	public void m_6883_( ItemStack wand, Level level, Entity entity, int slot, boolean selected )
	{
		super.m_6883_( wand, level, entity, slot, selected );
		final NonNullList<ItemStack> contents = NonNullList.m_122779_();
		getContents( wand ).forEach( contents::add );
		if( !contents.isEmpty() && contents.get( 0 ).m_41720_() instanceof ItemScroll )
		{
			ItemScroll scroll = (ItemScroll)contents.get( 0 ).m_41720_();
			if( scroll != null )
				setSpell( wand, scroll.getSpellId() );
		}
	}

	/**
	 * Base cooldown handed to the player's cooldowns after a cast; at 0 the necklace reduction in
	 * use also gives 0.
	 */
	public int getCoolDown()
	{
		return 0;
	}

	/**
	 * Remembers the target for this player; use() reads it once and clears it.
	 */
	@Override
	public InteractionResult m_6880_( ItemStack stack, Player playerIn, LivingEntity target, InteractionHand hand )
	{
		targets.put( playerIn, target );
		return super.m_6880_( stack, playerIn, target, hand );
	}

	/**
	 * Order matters here. A wand station opens the menu instead of casting, then any stored spell
	 * is cast, then a sneaking click may complete a pending binding. Finally, wandable blocks get
	 * the select or onUsedByWand path. The target is removed up front, so one hit serves at most
	 * this one call.
	 */
	@Override
	public InteractionResultHolder<ItemStack> m_7203_( Level world, Player player, InteractionHand hand )
	{
		final ItemStack stack = player.m_21120_( hand );
		BlockHitResult hit = doRayTrace( world, player, ClipContext.Fluid.NONE );
		LivingEntity target = targets.remove( player );
		BlockPos pos = hit.m_82425_();
		BlockState state = world.m_8055_( pos );
		Block block = state.m_60734_();
		Direction side = hit.m_82434_();
		Optional<BlockPos> boundPos = getBindingAttempt( stack );
		// A one-element array lets the curios lambda lower the value.
		final int[] cd = { getCoolDown() };
		if( block.equals( ModBlocks.WAND_STATION.get() ) )
		{
			openGui( stack, world, player );
			return InteractionResultHolder.<ItemStack>m_19092_( stack, world.m_5776_() );
		}
		AbstractSpell spell = InitSpells.find( getSpell( stack, SPELL ) );
		if( spell != null )
		{
			spell.CastSpell( world, player, pos, (ItemWand)stack.m_41720_(), spell.getType(), side, target );
			
			Random ran = new Random();
			// Each equipped amber necklace rolls a one-in-three chance to cut the cooldown by a
			// third, e.g. 30 becomes 30 - 10 = 20. Hits never stack, because each one recomputes
			// from the base value.
			CuriosApi.getCuriosHelper().getEquippedCurios( player ).resolve().ifPresent(( slots ) ->
			{
				for (int i = 0; i < slots.getSlots(); i++)
			    {
			        if (( slots.getStackInSlot( i) ).m_41720_() == ModItems.AMBER_NECKLACE.get() && ran.nextInt( 3 ) == 0 )
			        	cd[0] = getCoolDown() - getCoolDown() / 3;
			    }
			});
			player.m_36335_().m_41524_( stack.m_41720_(), cd[0] );

		}

		// Attempt to complete a binding
		if( player.m_6047_() && boundPos.filter( loc -> tryCompleteBinding( loc, stack, world, player, pos, side ) ).isPresent() )
			return InteractionResultHolder.<ItemStack>m_19092_( stack, world.m_5776_() );

		// Check for wand-able and authorized bindable
		if( block instanceof IWandable )
		{
			boolean wanded;
			final BlockEntity tile = world.m_7702_( pos );
			final boolean bindable = tile instanceof IBindable;
			// A sneaking click on a bindable block that allows selection toggles it as the pending
			// source. Clicking the same block again clears it, and any other block replaces it.
			if( bindable && player.m_6047_() && ( (IBindable)tile ).canSelect( player, stack, pos, side ) )
			{
				if( boundPos.filter( pos::equals ).isPresent() )
					setBindingAttempt( stack, UNBOUND_POS );
				else
					setBindingAttempt( stack, pos );
				wanded = true;
			}
			else
				wanded = ( (IWandable)block ).onUsedByWand( player, stack, world, pos, side );
			return wanded ? InteractionResultHolder.<ItemStack>m_19092_( stack, world.m_5776_() ) : InteractionResultHolder.<ItemStack>m_19100_( stack );
		}

		return InteractionResultHolder.<ItemStack>m_19092_( stack, world.m_5776_() );
	}

	/**
	 * Reports the pending source first. Otherwise it checks the client's current crosshair block:
	 * a block entity there that is an ITileBound supplies its own binding, and anything else gives
	 * null.
	 */
	@Override
	@Nullable
	public BlockPos getBinding( Level world, ItemStack stack )
	{
		Optional<BlockPos> bound = getBindingAttempt( stack );
		if( bound.isPresent() )
			return bound.get();
		HitResult hit = Minecraft.m_91087_().f_91077_;
		if( hit != null && hit.m_6662_() == HitResult.Type.BLOCK )
		{
			final BlockEntity tile = world.m_7702_( ( (BlockHitResult)hit ).m_82425_() );
			if( tile instanceof ITileBound )
				return ( (ITileBound)tile ).getBinding();
		}
		return null;
	}

	/**
	 * False for an empty stack, so the getters fall back to their defaults.
	 */
	public static boolean verifyExistance( ItemStack stack, final String tag )
	{
		return !stack.m_41619_() && stack.m_41784_().m_128441_( tag );
	}

	public static int getInt( ItemStack stack, final String tag, final int defaultExpected )
	{
		return verifyExistance( stack, tag ) ? stack.m_41784_().m_128451_( tag ) : defaultExpected;
	}

	/**
	 * Missing tags read as (0, -1, 0), the same as UNBOUND_POS, so a fresh wand and a cleared one
	 * both report empty.
	 */
	public static Optional<BlockPos> getBindingAttempt( ItemStack stack )
	{
		final int x = getInt( stack, TAG_BOUND_TILE_X, 0 );
		final int y = getInt( stack, TAG_BOUND_TILE_Y, -1 );
		final int z = getInt( stack, TAG_BOUND_TILE_Z, 0 );
		return y < 0 ? Optional.<BlockPos>empty() : Optional.<BlockPos>of( new BlockPos( x, y, z ) );
	}

	public static void setInt( ItemStack stack, final String tag, final int i )
	{
		stack.m_41784_().m_128405_( tag, i );
	}

	public static void setBindingAttempt( ItemStack stack, final BlockPos pos )
	{
		setInt( stack, TAG_BOUND_TILE_X, pos.m_123341_() );
		setInt( stack, TAG_BOUND_TILE_Y, pos.m_123342_() );
		setInt( stack, TAG_BOUND_TILE_Z, pos.m_123343_() );
	}

	
	public static void setSpell( ItemStack stack, ResourceLocation id )
	{
		setResource( stack, SPELL, id );
	}

	/**
	 * A null id removes the tag instead of writing one.
	 */
	public static void setResource( ItemStack stack, final String tag, final ResourceLocation id )
	{
		if( id == null )
			stack.m_41749_( tag );
		else
			stack.m_41784_().m_128359_( tag, id.toString() );
	}

	
	/**
	 * Null when the tag is absent; otherwise the stored string is parsed back into a
	 * ResourceLocation.
	 */
	public static ResourceLocation getSpell(ItemStack stack, final String tag)
	{
		String st = getSpellString(stack, tag);
		if (st == null)
			return null;
			
		return new ResourceLocation(st);
	}
	public static String getSpellString( ItemStack stack, final String tag )
	{
		return verifyExistance( stack, tag ) ? stack.m_41784_().m_128461_( tag ) : null;
	}
	/**
	 * Traces along the player's view with the base Item helper; fluid controls whether fluids stop
	 * the ray.
	 */
	public static BlockHitResult doRayTrace( Level world, Player player, ClipContext.Fluid fluid )
	{
		return Item.m_41435_( world, player, fluid );
	}

}
