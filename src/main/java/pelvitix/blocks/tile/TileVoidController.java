/*
 * Runs a staged ritual for a block entity whose single slot holds at most one item. A player
 * holding magic dust starts it through onActivated, which uses up one dust and calls startRitual,
 * and the controller turns active only when every block checked by canStart matches. The static
 * tick then moves through phases driven by the active, ritual and ritualDone fields: an 80-tick
 * search that ends in a registry lookup, a setup loop that calls Ritual.setup every 50 ticks with
 * a growing step number, and a per-tick Ritual.tick whenever the controller is active with a
 * finished setup. complete and stop both end a run by clearing the counters and the ritual; on the
 * server they also send effect packets and sync.
 */
package pelvitix.blocks.tile;

import pelvitix.items.ModItems;
import pelvitix.mod.Networking;
import pelvitix.mod.net.ActiveEffectPacket;
import pelvitix.mod.net.FlameEffectPacket;
import pelvitix.mod.net.RitualCompletePacket;
import pelvitix.mod.net.StopEffectPacket;
import pelvitix.particles.ModParticles;
import pelvitix.particles.Particles;
import pelvitix.rituals.Ritual;
import pelvitix.rituals.RitualRegistry;

import java.util.Iterator;
import java.util.stream.Stream;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.BlockTags;
import net.minecraft.tags.TagKey;
import net.minecraft.util.Mth;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class TileVoidController extends TileSimpleInventory
{
    public TileVoidController(BlockPos pos, BlockState state)
    {
        super(ModTileEntity.VOIDCONTROLLER.get(), pos, state);
    }

    boolean active = false;
    int findingCounter = 0;
    int stepCounter = 0;
    public Ritual ritual = null;
    int step = 0;
    boolean ritualDone = false;
    /**
     * Shared by every controller, not kept per block: the search lookup receives whichever player
     * last used dust on any controller.
     */
    public static Player player;

    /**
     * Called once per tick on both sides. The three blocks run in order within one call, so the
     * tick that performs the lookup also counts as the first setup tick.
     */
    public static void tick(Level world, BlockPos pos, BlockState state, TileVoidController controller)
    {
        // Searching phase: spiral particles, then look up the ritual for the item on the pedestal below
        if (controller.active && controller.findingCounter < 80)
        {
            if (controller.ritual == null)
            {
                // Progress is negative for counts 0 to 39, so no particles appear in the first 40
                // ticks, and then it rises from 0 to 0.975. At count 60, progress is 0.5, which
                // gives a starting alpha of 0.125.
                float progress = (controller.findingCounter - 40) / 40f;

                if (progress >= 0)
                {
                    for (int i = 0; i < 8; ++i)
                    {
                        // Eight particles per tick trace a rose curve one block below the
                        // controller, spaced π/8 apart, with the base angle drifting as progress
                        // grows. For count 60 and i = 0: angle = 0.5·π/7 ≈ 0.224 and radius =
                        // 0.625·sin(0.898) ≈ 0.489; the angle is then turned by π/4 before x and z
                        // are placed.
                        float angle = progress * (float)Math.PI / 7f + i * (float) Math.PI / 8f;
                        float radius = 0.625f * Mth.m_14031_(4 * angle);
                        angle += (float) Math.PI / 4;
                        float x = pos.m_123341_() + 0.5f + Mth.m_14031_(angle) * radius;
                        float y = pos.m_123342_() - 1f;
                        float z = pos.m_123343_() + 0.5f + Mth.m_14089_(angle) * radius;

                        Particles.create(ModParticles.WISP_PARTICLE).setAlpha(0.25f * progress, 0).setScale(0.125f, 0.0625f).setLifetime(20).setColor(124, 0, 255).spawn(world, x, y, z);
                    }
                }

                controller.findingCounter++;

                if (controller.findingCounter == 80)
                {
                    // A copy of the slot 0 item of the inventory two blocks below is put in this
                    // controller's slot before the registry lookup; with no inventory there the
                    // slot is emptied, which no ritual matches.
                    controller.getItemHandler().m_6836_(0, world.m_7702_(new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_())) instanceof TileSimpleInventory inv
                            ? inv.getItemHandler().m_8020_(0).m_41777_() : ItemStack.f_41583_);
                    // The lookup may return null, and setRitual turns that into stop.
                    Ritual r = RitualRegistry.find(world, pos, controller.getItemHandler().m_8020_(0),player);
                    // The search block stays closed until startRitual resets the count to 0.
                    controller.findingCounter = 81;
                    controller.setRitual(r);
                }
            }
        }

        if (controller.active && controller.ritual != null && !controller.ritualDone)
        {
            // stepCounter counts ticks since the last setup call, and setup runs when it reaches
            // 50, so steps 0, 1, 2 are tried 50 ticks apart.
            controller.stepCounter++;
            if (controller.stepCounter == 50)
            {
                // setup receives the position two blocks below, which is where the searched item
                // came from, together with the current step.
                Ritual.SetupResult result = controller.ritual.setup(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2,
                        pos.m_123343_()), controller.step);

                if (result == Ritual.SetupResult.SUCCEED)
                {
                    // Either result of start ends the run: TERMINATE goes through complete and its
                    // completion packet, and any other result goes through stop and its flame
                    // packet.
                    controller.ritualDone = true;

                    if (!world.f_46443_)
                    {
                        controller.sync();
                    }

                    if (controller.ritual.start(world, new BlockPos(pos.m_123341_(), pos.m_123342_() - 2, pos.m_123343_()),
                            controller.getItemHandler().m_8020_(0)) == Ritual.RitualResult.TERMINATE
                    )
                    {
                        controller.complete();
                    }
                    else
                    {
                        controller.stop();
                    }


                }
                else if (result == Ritual.SetupResult.FAIL && !world.f_46443_)
                {
                    // FAIL ends the run only on the server. On the client, neither this branch nor
                    // the retry branch runs.
                    controller.stop();
                }
                else if (!world.f_46443_)
                {
                    // Any other result on the server retries: the counter restarts, and the setup
                    // call 50 ticks later gets step + 1.
                    controller.stepCounter = 0;
                    controller.step++;
                    controller.sync();
                }
            }
        }

        if (controller.active && controller.ritual != null && controller.ritualDone)
        {
            // Runs while a finished setup stays active, for example after loading saved state with
            // burning and ritualDone set.
            if (controller.ritual.tick(world, pos) == Ritual.RitualResult.TERMINATE)
            {
                controller.complete();
            }
        }

    }

    /**
     * Ends a successful run. The completion packet reads the ritual's colour, so it must be built
     * before ritual is cleared. The second null assignment covers the client, where the server
     * block is skipped. step and ritualDone keep their values until setRitual resets them.
     */
    private void complete ()
    {
        active = false;
        stepCounter = 0;
        findingCounter = 0;

        if (!f_58857_.f_46443_)
        {
            if (ritual != null)
            {
                Networking.sendToTracking(f_58857_, this.m_58899_().m_6625_(2), new RitualCompletePacket(this.m_58899_().m_6625_(2),
                        ritual.getRed(), ritual.getGreen(), ritual.getBlue()));
            }
            ritual = null;
            Networking.sendToTracking(f_58857_, this.m_58899_(), new StopEffectPacket(m_58899_()));
            sync();
        }

        ritual = null;
    }

    /**
     * Same reset as complete, but the packet sent to the offset position is a FlameEffectPacket.
     * It is sent only while a ritual is still set, which is not the case when setRitual calls stop
     * after a null lookup.
     */
    protected void stop ()
    {
        active = false;
        stepCounter = 0;
        findingCounter = 0;

        if (!f_58857_.f_46443_)
        {
            if (ritual != null)
            {
                Networking.sendToTracking(f_58857_, this.m_58899_().m_6625_(2), new FlameEffectPacket(this.m_58899_().m_6625_(2),
                        ritual.getRed(), ritual.getGreen(), ritual.getBlue()));
            }
            ritual = null;
            Networking.sendToTracking(f_58857_, this.m_58899_(), new StopEffectPacket(m_58899_()));
            sync();
        }

        ritual = null;
    }

    /**
     * A null ritual is stored before stop runs, so only the stop effect goes out. A found ritual
     * restarts setup at step 0 with ritualDone cleared, and the server sends a flame packet in the
     * ritual's colour.
     */
    private void setRitual (Ritual ritual)
    {
        this.ritual = ritual;

        if (ritual == null)
        {
            stop();
        }
        else
        {
            stepCounter = 0;
            step = 0;
            ritualDone = false;

            if (!f_58857_.f_46443_)
            {
                Networking.sendToTracking(f_58857_, this.m_58899_().m_6625_(2), new FlameEffectPacket(this.m_58899_().m_6625_(2),
                        ritual.getRed(), ritual.getGreen(), ritual.getBlue()));
                sync();
            }
        }
    }

    /**
     * Reads the keys written by save and m_183515_, with active stored under "burning". The ritual
     * is found again by registry name and stays null when the key is absent. findingCounter and
     * stepCounter are not stored, so a loaded controller restarts both from 0.
     */
    @Override
    public void m_142466_ (CompoundTag tag)
    {
        super.m_142466_(tag);

        active = tag.m_128471_("burning");
        ritual = tag.m_128441_("ritual") ? RitualRegistry.find(new ResourceLocation(tag.m_128461_("ritual"))) : null;
        step = tag.m_128451_("step");
        ritualDone = tag.m_128471_("ritualDone");
    }

    @Override
    public CompoundTag save(CompoundTag tag)
    {
        tag = super.save(tag);

        tag.m_128379_("burning", active);

        if (ritual != null)
            tag.m_128359_("ritual", ritual.getRegistryName().toString());

        tag.m_128405_("step", step);
        tag.m_128379_("ritualDone", ritualDone);

        return tag;
    }

    /**
     * Writes the same keys as save, and both must match what m_142466_ reads.
     */
    @Override
    protected void m_183515_ (CompoundTag tag)
    {
        super.m_183515_(tag);

        tag.m_128379_("burning", active);

        if (ritual != null)
            tag.m_128359_("ritual", ritual.getRegistryName().toString());

        tag.m_128405_("step", step);
        tag.m_128379_("ritualDone", ritualDone);
    }

    @Override
    public InteractionResult onActivated(BlockState state, BlockPos pos, Player player, InteractionHand hand)
    {
        // Each activation uses up one dust and stores the player for the ritual lookup. Any other
        // held item passes the interaction on.
        if (player.m_21120_(hand).m_150930_(ModItems.MAGICDUST.get())) {
            TileVoidController.player = player;
            player.m_21120_(hand).m_41774_(1);

            startRitual();
            return InteractionResult.SUCCESS;
        }
        return InteractionResult.PASS;
    }

    // The whole 13x13 layer three blocks below must consist of infusion blocks
    boolean canStart ()
    {
        TagKey<Block> infusionTag = BlockTags.create(new ResourceLocation("arkanemagicka", "infusion_blocks"));
        Stream<BlockPos> positions = net.minecraft.core.BlockPos.m_121886_(m_58899_().m_123341_()-6,m_58899_().m_123342_()-3,m_58899_().m_123343_()-6,
                m_58899_().m_123341_()+6,m_58899_().m_123342_()-3,m_58899_().m_123343_()+6);
        Iterator<BlockPos> iterator = positions.iterator();

        // Returns false at the first block without the tag. The bounds run inclusively from -6 to
        // +6, so 169 positions must all pass.
        while (iterator.hasNext()) {
            BlockPos pos = iterator.next();

            f_58857_.m_8055_(pos).m_60734_();

            if (!f_58857_.m_8055_(pos).m_204336_(infusionTag))
            {
                return false;
            }
        }

        return true;
    }

    /**
     * Does nothing unless canStart passes. Otherwise it arms the search phase by setting active
     * and zeroing findingCounter, and the server sends an active-effect packet with fixed colour
     * values at the controller and syncs.
     */
    protected void startRitual ()
    {
        if (canStart())
        {
            active = true;
            findingCounter = 0;

            if (!f_58857_.f_46443_)
            {
                Networking.sendToTracking(f_58857_, this.m_58899_(), new ActiveEffectPacket(this.m_58899_(),
                        1f, 0.5f, 0.25f));
                sync();
            }
        }
    }

    @Override
    protected SimpleContainer createItemHandler() {
        // A single slot with a stack limit of 1. Slot 0 holds the copy of the searched item that
        // is passed to the registry lookup and to start.
        return new SimpleContainer(1) {
            @Override
            public int m_6893_()
            {
                return 1;
            }
        };
    }
}
