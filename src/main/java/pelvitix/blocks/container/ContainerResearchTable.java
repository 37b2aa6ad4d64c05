/*
 * Builds the research table menu: a four-wide grid of aspect slots for every non-empty registered
 * aspect, three table slots (notes, scribing tools and a required item) and the player's
 * inventory. The aspects the player knows come from the tile's PlayerAspects string list, which is
 * read again each time the note grid is rebuilt. When slot 0 holds old notes and slot 2 holds its
 * required item, the notes' researchgame id selects a mini-game, and its grid is laid out as note
 * slots, with noteSlots and nodes filled cell by cell so their indexes match. Changes to the table
 * slots rebuild that grid or the ink flags, and on the server they push the tile's saved data to
 * players tracking its chunk.
 */
package pelvitix.blocks.container;

import com.google.common.collect.ArrayListMultimap;
import com.google.common.collect.ListMultimap;
import com.google.common.collect.Multimaps;

import pelvitix.aspects.Aspect;
import pelvitix.aspects.AspectContainer;
import pelvitix.aspects.AspectRegistry;
import pelvitix.aspects.AspectSlot;
import pelvitix.aspects.ResearchMiniGame;
import pelvitix.aspects.ResearchTableUtil;
import pelvitix.blocks.tile.TileResearchTable;
import pelvitix.items.ItemScribingTools;
import pelvitix.items.ModItems;
import pelvitix.items.OldNotesItem;
import pelvitix.mod.Networking;
import pelvitix.mod.net.TESyncPacket;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.network.PacketDistributor;

import org.apache.commons.lang3.tuple.Pair;

public class ContainerResearchTable extends AspectContainer {

    /**
     * Scroll grid slots, one for each non-empty registered aspect in registry order; areInkEmpty
     * overwrites their visibility flags.
     */
    public List<AspectSlot> scrollSlots = new ArrayList<>();
    /**
     * Mini-game grid slots in cell order, column outer and row inner; index i matches entry i of
     * nodes and of the notes' Aspects array.
     */
    public List<AspectSlot> noteSlots = new ArrayList<>();
    /**
     * Fixed aspect of each note cell, kept parallel to noteSlots; a null marks a free cell the
     * player fills. Passed with noteSlots to ResearchTableUtil.isCompleated.
     */
    public List<Aspect> nodes = new ArrayList<>();
    public TileResearchTable table;
    /**
     * Order matters: the three table slots are added before the inventory slots, so they take menu
     * indexes 0 to 2, which the quick-move code relies on.
     */
    public ContainerResearchTable(int id, Container items, Inventory playerInventory,TileResearchTable table) {
        super(ModContainer.RESEARCHTABLE, id);
        this.itms = items;
        this.table = table;
        int index = 0;

        List<ResourceLocation> playerAspects = new ArrayList<>();
        // PlayerAspects is read as a list of string tags (type 8), and each entry is parsed into a
        // ResourceLocation; without that key every aspect starts unknown.
        if(table.getTileData().m_128441_("PlayerAspects")) {
            ListTag list = table.getTileData().m_128437_("PlayerAspects", 8);
            for(int i = 0; i < list.size(); i++) {
                playerAspects.add(new ResourceLocation(list.m_128778_(i)));
            }

        }
        // Rows of four. For example, 10 aspects give ceil(2.5) = 3 rows, spaced 20 px apart, with
        // columns at x 7, 27, 47 and 67.
        int rows = (int)Math.ceil(AspectRegistry.getWithoutEmpty().size() / 4f);
        for (int y = 0; y < rows; y++) {
            for (int x = 0; x < 4; x++) {
                final int xpos = 7 + x * (16 + 4);
                final int ypos = 8 + y * (16 + 4);
                // The last row may be only partly filled: index still advances, but no slot is
                // made past the registry size.
                if(index < AspectRegistry.getWithoutEmpty().size()) {
                    AspectSlot slot = new AspectSlot(AspectRegistry.getWithoutEmpty().get(index), xpos, ypos);
                    // Known aspects start visible and clickable and unknown ones start hidden;
                    // both kinds go into scrollSlots and the shared aspect slot list.
                    if (playerAspects.contains(AspectRegistry.getWithoutEmpty().get(index).getResourceLocation())) {
                        slot.visible = true;
                        slot.known = true;
                        slot.clickable = true;
                        scrollSlots.add(slot);
                        getAspectSlots().add(slot);
                    } else {
                        slot.visible = false;
                        slot.known = false;
                        slot.clickable = false;
                        scrollSlots.add(slot);
                        getAspectSlots().add(slot);
                    }
                }
                index++;
            }
        }

        // Paired with the itms.m_5785_ call in m_6877_ when the menu closes.
        itms.m_5856_(playerInventory.f_35978_);

        addTableSlots(playerInventory);

        // Same test as onSlotChange: notes in slot 0 and the required item in slot 2. The
        // researchgame int in the notes tag picks the mini-game, and an unknown id gives null and
        // no grid.
        if(itms.m_8020_(0).m_150930_(ModItems.OLDNOTES.get()) && itms.m_8020_(2).m_150930_(Items.f_42516_)) {
            ItemStack notes = itms.m_8020_(0);
            CompoundTag tag = notes.m_41784_();
            if(tag != null) {
                ResearchMiniGame game = ResearchMiniGame.fromId(tag.m_128451_("researchgame"));
                if(game != null) {
                    addNoteSlots(game,tag);
                }
            }
        } else {
            // Without both items there is no note grid, so any note slots are taken out of the
            // shared list before the parallel lists are cleared.
            aspectSlots.removeAll(noteSlots);
            noteSlots.clear();
            nodes.clear();
        }

        // Runs after the scroll grid is built, so the ink in slot 1 now decides visible and
        // clickable for every scroll slot, whether or not its aspect is known; the known flag
        // keeps its earlier value.
        areInkEmpty();


        final int inventoryLeftSidePosX = 12;
        // Player inventory indexes 0 to 8 form a 3 by 3 block at an 18 px pitch: index 0 sits at
        // (12, 171) and index 8 at (48, 207). They become menu slots 3 to 11.
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 3; x++) {
                final int slotNumber = x + y * 3;
                final int xpos = inventoryLeftSidePosX + x * (16 + 2);
                final int ypos = 171 + y * (16 + 2);
                m_38897_(new Slot(playerInventory, slotNumber, xpos, ypos));
            }
        }

        // Indexes 9 to 35 form three rows of nine starting at x 84: index 9 sits at (84, 171) and
        // index 35 at (228, 207). They become menu slots 12 to 38.
        final int hotbarLeftSidePosX = 12 + 72;
        final int hotbarYPos = 171;
        for (int y = 0; y < 3; y++) {
            for (int x = 0; x < 9; x++) {
                final int slotNumber = 9 + y * 9 + x;
                final int xpos = hotbarLeftSidePosX + x * (16 + 2);
                final int ypos = hotbarYPos + y * (16 + 2);
                m_38897_(new Slot(playerInventory, slotNumber, xpos, ypos));
            }
        }

    }

    /**
     * Checks the notes in slot 0 against their mini-game. When ResearchTableUtil reports the grid
     * solved from noteSlots and nodes, slot 0 is replaced by completed notes, one item is taken
     * from slot 2 and the note grid is dropped. Nothing happens if the notes have no tag or the
     * game id is unknown.
     */
    public void areNotesCompleated() {
        if(itms.m_8020_(0).m_150930_(ModItems.OLDNOTES.get()) ) {
            ItemStack notes = itms.m_8020_(0);
            CompoundTag tag = notes.m_41783_();
            if(tag != null) {
                ResearchMiniGame game = ResearchMiniGame.fromId(tag.m_128451_("researchgame"));
                if(game != null) {
                    ResearchTableUtil util = new ResearchTableUtil();
                    if (util.isCompleated(noteSlots,game.getRowCount(),game.getColCount(),nodes)) {
                        ItemStack note = new ItemStack(ModItems.COMPLETEOLDNOTES.get());
                        // The whole tag is carried over, so the saved Aspects and researchgame
                        // values move to the completed notes.
                        note.m_41751_(tag);
                        itms.m_6836_(0,note);
                        itms.m_8020_(2).m_41774_(1);
                        aspectSlots.removeAll(noteSlots);
                        noteSlots.clear();
                        nodes.clear();
                    }

                }
            }

        }
    }

    /**
     * Called from the constructor and from the slot 1 hook; it touches only scrollSlots, never the
     * note slots.
     */
    public void areInkEmpty() {
        // hasInk is true when slot 1 holds tools whose damage has not reached the maximum. Each
        // slot's own hidden flag gets the opposite value.
        boolean hasInk = !itms.m_8020_(1).m_41619_() && (itms.m_8020_(1).m_41773_() != itms.m_8020_(1).m_41776_());
        for(int i = 0; i < scrollSlots.size(); i++) {
            scrollSlots.get(i).clickable = hasInk;
            scrollSlots.get(i).visible =  hasInk;
            scrollSlots.get(i).hidden = !hasInk;
        }

    }

    /**
     * Rebuilds the note grid from scratch, and the old note slots leave the shared list first so
     * repeated calls don't pile up slots. Cells named in the game's aspect map become fixed nodes
     * that can't be clicked. Every other cell takes its aspect from the notes' saved Aspects array
     * and stays clickable. The known flag is the only thing that differs between known and unknown
     * aspects.
     */
    private void addNoteSlots(ResearchMiniGame game,CompoundTag tag) {
        aspectSlots.removeAll(noteSlots);
        noteSlots.clear();
        nodes.clear();
        // The map goes from an aspect to 1-based (row, col) cells. Below, it is inverted for each
        // cell, so when several aspects share a cell the first one in the inverted list is used.
        final ListMultimap<Aspect, Pair<Integer, Integer>> map = game.getAspectList();
        List<ResourceLocation> playerAspects = new ArrayList<>();
        if(table.getTileData().m_128441_("PlayerAspects")) {
            ListTag list = table.getTileData().m_128437_("PlayerAspects", 8);
            for(int i = 0; i < list.size(); i++) {
                playerAspects.add(new ResourceLocation(list.m_128778_(i)));
            }

        }
        // every other column of the grid is shifted 10 pixels to the left
        int u = -1;
        // index walks the cells in the same column-outer, row-inner order as noteSlots, so cell
        // (col, row) reads saved[col * rowCount + row]. saved must hold at least rowCount *
        // colCount ids, or Array.getInt throws.
        int index = 0;
        int[] saved = tag.m_128465_("Aspects");
        for(int col = 0; col < game.getColCount(); col++) {
            u++;
            for(int row = 0; row < game.getRowCount(); row++) {
                if(u == 0) {
                    // The row gives x at a 20 px pitch and the column gives y at a 19 px pitch;
                    // for example, row 2 of col 2 lands at (147, 58) in this branch.
                    int xpos = 95 + 12 + row * (16 + 4) ;
                    int ypos = 20 + col * (16 + 3);
                    int rowpos = row + 1;
                    int colpos = col + 1;
                    // A fixed node: its aspect is shown but can't be clicked, and nodes gets the
                    // same aspect at this index.
                    if(!Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).isEmpty()) {
                        AspectSlot slot = new AspectSlot(Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).get(0), xpos, ypos,rowpos,colpos);
                        nodes.add(Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).get(0));
                        if(playerAspects.contains(slot.getAspect().getResourceLocation())) {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = false;
                            slot.known = true;
                        } else {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = false;
                            slot.known = false;
                        }
                        noteSlots.add(slot);
                        getAspectSlots().add(slot);
                    } else {
                        // A free cell: its aspect comes from the saved id list, nodes gets null
                        // and the slot stays clickable.
                        AspectSlot slot = new AspectSlot(Aspect.fromId(Array.getInt(saved,index)), xpos, ypos,rowpos,colpos);
                        nodes.add(null);
                        if(playerAspects.contains(slot.getAspect().getResourceLocation())) {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = true;
                            slot.known = true;
                        } else {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = true;
                            slot.known = false;
                        }
                        noteSlots.add(slot);
                        getAspectSlots().add(slot);
                    }
                } else {
                    // Same cell handling as above, but with a base x of 97, which is 10 px further
                    // left; row 2 of col 1 lands at (137, 39).
                    int xpos = 85 + 12 + row * (16 + 4) ;
                    int ypos = 20 + col * (16 + 3);
                    int rowpos = row + 1;
                    int colpos = col + 1;
                    if(!Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).isEmpty()) {
                        AspectSlot slot = new AspectSlot(Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).get(0), xpos, ypos,rowpos,colpos);
                        nodes.add(Multimaps.invertFrom(map, ArrayListMultimap.<Pair<Integer, Integer>, Aspect>create()).get(Pair.of(rowpos, colpos)).get(0));
                        if(playerAspects.contains(slot.getAspect().getResourceLocation())) {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = false;
                            slot.known = true;
                        } else {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = false;
                            slot.known = false;
                        }
                        noteSlots.add(slot);
                        getAspectSlots().add(slot);
                    } else {
                        AspectSlot slot = new AspectSlot(Aspect.fromId(Array.getInt(saved,index)), xpos, ypos,rowpos,colpos);
                        nodes.add(null);
                        if(playerAspects.contains(slot.getAspect().getResourceLocation())) {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = true;
                            slot.known = true;
                        } else {
                            slot.removeable = true;
                            slot.visible = true;
                            slot.clickable = true;
                            slot.known = false;
                        }
                        noteSlots.add(slot);
                        getAspectSlots().add(slot);
                    }
                }
                index++;
            }
            // If u is 0 after this column's increment, it becomes 1, so the next column's
            // increment gives 2 and takes the shifted branch; otherwise u resets to -1. Trace: col
            // 0 uses base x 107, col 1 uses 97 and col 2 uses 107.
            if (u == 0) {
                u++;
            } else {
                u = -1;
            }
        }
    }

    /**
     * Writes each note slot's aspect id back into the notes' Aspects array in place, then stores
     * the array again. Fixed nodes are written too, so entry i always mirrors noteSlots.get(i).
     * The loop runs over the array's length, so noteSlots needs at least that many entries.
     */
    public void onChangeAspectSlot() {
        int[] saved = itms.m_8020_(0).m_41784_().m_128465_("Aspects");
        for(int i = 0; i < saved.length; i++) {
            Array.set(saved,i,noteSlots.get(i).getAspect().getId());
        }
        itms.m_8020_(0).m_41784_().m_128385_("Aspects",saved);
    }

    public void Sync(ServerPlayer player) {
        // Sends the tile's position and a fresh save of its data to every player tracking the
        // chunk at that position, not only to this player.
        Networking.INSTANCE.send(PacketDistributor.TRACKING_CHUNK.with(() -> player.f_19853_.m_46745_(this.table.m_58899_())), new TESyncPacket(table.m_58899_(), table.save(new CompoundTag())));
    }

    /**
     * Adds the three table slots; they take menu indexes 0, 1 and 2 because the constructor calls
     * this before it adds any inventory slot.
     */
    private void addTableSlots(Inventory playerInventory) {

        m_38897_(new Slot(itms, 0, 145 + 90, 126) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Accepts any OldNotesItem, but the note grid itself also needs the stack to be
                // the OLDNOTES item.
                return stack.m_41720_() instanceof OldNotesItem;
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public boolean m_6659_() {
                return true;
            }

            @Override
            public void m_6654_() {
                // On each change to slot 0, the note grid is rebuilt or dropped first. Then the
                // tile's data goes to tracking players, but only when the level is not
                // client-side, where the player is a ServerPlayer. The menu is notified after
                // that.
                onSlotChange();
                if (!playerInventory.f_35978_.f_19853_.f_46443_) ContainerResearchTable.this.Sync((ServerPlayer) playerInventory.f_35978_);
                ContainerResearchTable.this.m_6199_(this.f_40218_);
                super.m_6654_();
            }
        });

        m_38897_(new Slot(itms, 1, 102 - 10, 126) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                return stack.m_41720_() instanceof ItemScribingTools;
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public boolean m_6659_() {
                return true;
            }

            @Override
            public void m_6654_() {
                // A change of scribing tools only refreshes the ink flags and leaves the note grid
                // alone.
                areInkEmpty();
                if (!playerInventory.f_35978_.f_19853_.f_46443_) ContainerResearchTable.this.Sync((ServerPlayer) playerInventory.f_35978_);
                ContainerResearchTable.this.m_6199_(this.f_40218_);
                super.m_6654_();
            }
        });

        m_38897_(new Slot(itms, 2, 121 - 10, 126) {
            @Override
            public boolean m_5857_(ItemStack stack) {
                // Accepts only the item the note grid checks for in slot 2.
                return stack.m_150930_(Items.f_42516_);
            }

            @OnlyIn(Dist.CLIENT)
            @Override
            public boolean m_6659_() {
                return true;
            }

            @Override
            public void m_6654_() {
                // Same as slot 0: the note grid needs both slots, so a change to either one
                // rebuilds or drops it.
                onSlotChange();
                if (!playerInventory.f_35978_.f_19853_.f_46443_) ContainerResearchTable.this.Sync((ServerPlayer) playerInventory.f_35978_);
                ContainerResearchTable.this.m_6199_(this.f_40218_);
                super.m_6654_();
            }
        });

    }

    /**
     * Rebuilds the note grid when slot 0 holds old notes whose tag names a known game and slot 2
     * holds the required item. In every other case it takes the note slots out of the shared list
     * and empties noteSlots and nodes.
     */
    private void onSlotChange() {
        if(itms.m_8020_(0).m_150930_(ModItems.OLDNOTES.get()) && itms.m_8020_(2).m_150930_(Items.f_42516_)) {
            ItemStack notes = itms.m_8020_(0);
            CompoundTag tag = notes.m_41783_();
            if(tag != null) {
                ResearchMiniGame game = ResearchMiniGame.fromId(tag.m_128451_("researchgame"));
                if(game != null) {
                    addNoteSlots(game,tag);
                } else {
                    aspectSlots.removeAll(noteSlots);
                    noteSlots.clear();
                    nodes.clear();
                }
            } else {
                aspectSlots.removeAll(noteSlots);
                noteSlots.clear();
                nodes.clear();
            }
        } else {
            aspectSlots.removeAll(noteSlots);
            noteSlots.clear();
            nodes.clear();
        }
    }


    @Override
    public boolean m_6875_(Player player) {
        // The menu stays valid while table.m_58901_() is false and the player is close enough: the
        // distance value is measured to the block centre, with each coordinate offset by 0.5, and
        // compared with 64.
        return !table.m_58901_() && player.m_20275_(table.m_58899_().m_123341_() + 0.5D, table.m_58899_().m_123342_() + 0.5D, table.m_58899_().m_123343_() + 0.5D) <= 64.0D;
    }

    /**
     * Builds the menu from a packet. The value read from the buffer is looked up in the player's
     * level, the result is cast to TileResearchTable, and a new three-slot SimpleContainer is used
     * as itms.
     */
    public ContainerResearchTable(int windowId, Inventory invPlayer, FriendlyByteBuf packetBuffer) {
        this(windowId, new SimpleContainer(3),
                invPlayer, (TileResearchTable) invPlayer.f_35978_.m_183503_().m_7702_(
                       packetBuffer.m_130135_() )
        );
    }

    /**
     * Shift-click handling; it returns a copy of the original stack, or empty when nothing moved.
     * Table slots (indexes below the container size) move into the inventory slots, filled from
     * the end. Any other stack goes to slot 0 if it accepts it, then to slots 1 up to the
     * container size, and only if that fails does it swap between hotbar and main inventory.
     */
    @Override
    public ItemStack m_7648_(Player player, int slotIndex)
    {
        ItemStack result = ItemStack.f_41583_;
        final Slot slot = this.f_38839_.get(slotIndex);
        if (slot != null && slot.m_6657_())
        {
            final ItemStack stackInSlot = slot.m_7993_();
            result = stackInSlot.m_41777_();

            final int containerSize = this.itms.m_6643_();
            if (slotIndex < containerSize) {
                if (!this.m_38903_(stackInSlot, containerSize, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (this.m_38853_(0).m_5857_(stackInSlot)) {
                if (!this.m_38903_(stackInSlot, 0, 1, false)) {
                    return ItemStack.f_41583_;
                }
            } else if (containerSize <= 1 || !this.m_38903_(stackInSlot, 1, containerSize, false)) {
                // The hotbar slots were added before the main inventory.
                final int hotbarEnd = containerSize + 9;
                // With three table slots, hotbarEnd is 12 and mainEnd is 39. A stack at menu slot
                // 20 is in the main inventory and moves into slots 3 to 11; a stack at slot 5
                // moves into slots 12 to 38.
                final int mainEnd = hotbarEnd + 3*9;
                if (slotIndex >= hotbarEnd
                        && slotIndex < mainEnd)
                {
                    if (!this.m_38903_(stackInSlot, containerSize, hotbarEnd, false))
                    {
                        return ItemStack.f_41583_;
                    }
                }
                else if (slotIndex >= containerSize
                        && slotIndex < hotbarEnd)
                {
                    if (!this.m_38903_(stackInSlot, hotbarEnd, mainEnd, false))
                    {
                        return ItemStack.f_41583_;
                    }
                }
                else if (!this.m_38903_(stackInSlot, mainEnd, mainEnd, false))
                {
                    return ItemStack.f_41583_;
                }
                // Every path in this branch returns empty, so the handling below runs only after a
                // move into or out of the table.
                return ItemStack.f_41583_;
            }

            // A fully moved stack empties the slot. A partial move calls the slot's change hook,
            // which for table slots runs their overridden rebuild and sync.
            if (stackInSlot.m_41619_())
            {
                slot.m_5852_(ItemStack.f_41583_);
            }
            else
            {
                slot.m_6654_();
            }
        }

        return result;
    }

    @Override
    public void m_6877_(Player playerIn) {
        // On close, the server side syncs the table first. The used flag is cleared after the base
        // close logic, and then itms gets the closing call that pairs with the constructor's
        // opening one.
        if (!playerIn.f_19853_.f_46443_) table.sync();
        super.m_6877_(playerIn);
        table.used = false;
        this.itms.m_5785_(playerIn);
    }
}
