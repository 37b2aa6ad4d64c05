/*
 * Checks three blocks that make or hold essence fluid, all at x 13520, with each test picking its
 * own z. The fusion block turns fuel and input into fire essence that buckets and phials draw off.
 * The essence pedestal turns a water essence into purified water once and is then spent. The
 * essence jar holds up to 10000 of essence through buckets, its fluid capability and its
 * provide/take calls, and its client copy must follow.
 */
package pelvitix;

import static org.junit.jupiter.api.Assertions.*;

import net.minecraft.core.*;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.*;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.fluids.FluidStack;
import net.minecraftforge.fluids.capability.*;
import net.minecraftforge.fml.loading.Launcher;
import org.junit.jupiter.api.Test;
import pelvitix.blocks.ModBlocks;
import pelvitix.blocks.container.ContainerFusion;
import pelvitix.blocks.fluid.ModFluids;
import pelvitix.blocks.tile.*;
import pelvitix.items.ModItems;

// Blocks that make or hold essence fluids: fusion block, essence pedestal, essence jar.
class EssenceTest extends MachineGame {
    /**
     * Fixes x at 13520 so that each test only picks a z.
     */
    static BlockPos place(int z, Block block) { return place(13520, z, block); }

    @Test
    void fusionFuelAndInputFillTheTankThatBucketsAndPhialsEmpty() {
        BlockPos pos = place(0, ModBlocks.FUSION.get());
        // Using the block with an empty hand opens its menu, which the steps below fill through
        // its slots.
        use(pos, ItemStack.f_41583_, false);
        AbstractContainerMenu menu = player().f_36096_;
        assertInstanceOf(ContainerFusion.class, menu);
        // Slot 0 gets two fire crystals and slot 1 gets one Items.f_42414_. The tank is expected
        // to hold 2000 once slot 0 is used up.
        menu.m_38853_(0).m_5852_(new ItemStack(ModItems.FIRECRYSTAL.get(), 2));
        menu.m_38853_(1).m_5852_(new ItemStack(Items.f_42414_));
        TileFusion fusion = (TileFusion) level().m_7702_(pos);
        Launcher.tick(400);
        assertSame(ModFluids.FIREESSENCE.get(), fusion.tank.getFluid().getFluid());
        assertEquals(2000, fusion.tank.getFluidAmount());
        assertTrue(menu.m_38853_(0).m_7993_().m_41619_());

        // A bucket takes 1000, so 2000 becomes 1000.
        assertEquals(InteractionResult.SUCCESS, use(pos, new ItemStack(Items.f_42446_), false));
        assertSame(ModItems.FIREESSENCE_BUCKET.get(), player().m_21205_().m_41720_());
        assertEquals(1000, fusion.tank.getFluidAmount());
        ItemStack phials = new ItemStack(ModItems.GLASSPHIAL.get(), 2);
        // Only one of the two phials is filled, taking 500: 1000 becomes 500, and one phial is
        // left.
        use(pos, phials, false);
        assertEquals(1, phials.m_41613_());
        assertEquals(1, takeAll(ModItems.FIREGLASSPHIAL.get()));
        assertEquals(500, fusion.tank.getFluidAmount());
        // With true and an empty hand, the same use empties the tank completely.
        use(pos, ItemStack.f_41583_, true);
        assertEquals(0, fusion.tank.getFluidAmount());
    }

    @Test
    void fusionWithoutFuelMakesNothingAndAPhialNeedsHalfABucket() {
        TileFusion fusion = (TileFusion) level().m_7702_(place(4, ModBlocks.FUSION.get()));
        fusion.inputZoneContents.m_6836_(0, new ItemStack(ModItems.FIRECRYSTAL.get()));
        // With only the input set and nothing in the other slot, 250 ticks must produce no fluid.
        Launcher.tick(250);
        assertEquals(0, fusion.tank.getFluidAmount());
        // 499 is one short of the 500 a phial needs, so the use below must leave both the phial
        // and the tank unchanged.
        fusion.tank.fill(new FluidStack(ModFluids.FIREESSENCE.get(), 499), IFluidHandler.FluidAction.EXECUTE);
        ItemStack phial = new ItemStack(ModItems.GLASSPHIAL.get());
        use(fusion.m_58899_(), phial, false);
        assertEquals(1, phial.m_41613_());
        assertEquals(499, fusion.tank.getFluidAmount());
    }

    @Test
    void waterEssenceOnThePedestalLeavesPurifiedWaterAndUsesItUp() {
        // The water is expected two blocks south of the block above the pedestal.
        BlockPos pos = place(8, ModBlocks.ESSENCEPEDESTAL.get()), water = pos.m_7494_().m_5484_(Direction.SOUTH, 2);
        ItemStack gems = new ItemStack(ModItems.WATERESSENCE.get(), 2);
        use(pos, gems, false);
        assertEquals(1, gems.m_41613_());
        // The spot is still air at 199 ticks and has become purified water by 201.
        Launcher.tick(199);
        assertTrue(level().m_8055_(water).m_60795_());
        Launcher.tick(2);
        assertSame(ModBlocks.PURIFIEDWATERBLOCK.get(), block(water));
        TileEssencePedestal pedestal = (TileEssencePedestal) level().m_7702_(pos);
        assertTrue(pedestal.used && pedestal.getItemHandler().m_8020_(0).m_41619_());
        // A spent pedestal refuses new essence, returning PASS and leaving the stack at 1.
        assertEquals(InteractionResult.PASS, use(pos, gems, false));
        assertEquals(1, gems.m_41613_());
    }

    @Test
    void essenceTakenBackFromThePedestalStartsTheCountAgain() {
        BlockPos pos = place(12, ModBlocks.ESSENCEPEDESTAL.get());
        use(pos, new ItemStack(ModItems.WATERESSENCE.get()), false);
        Launcher.tick(150);
        // The essence is taken back after 150 ticks, before the count is done. After putting it
        // back and waiting another 150 ticks the pedestal is still unused, so the count restarted
        // rather than resumed.
        use(pos, ItemStack.f_41583_, true);
        assertEquals(1, takeAll(ModItems.WATERESSENCE.get()));
        Launcher.tick(1);
        use(pos, new ItemStack(ModItems.WATERESSENCE.get()), false);
        Launcher.tick(150);
        assertFalse(((TileEssencePedestal) level().m_7702_(pos)).used);
    }

    @Test
    void essenceJarHoldsTenBucketsOfEssenceThroughBucketsAndItsCapabilityAndFeedsRituals() {
        BlockPos pos = place(16, ModBlocks.ESSENCEJAR.get());
        // Items.f_42447_ is refused with PASS.
        assertEquals(InteractionResult.PASS, use(pos, new ItemStack(Items.f_42447_), false));
        for (int i = 0; i < 10; i++) assertEquals(InteractionResult.SUCCESS, use(pos, new ItemStack(ModItems.FIREESSENCE_BUCKET.get()), false));
        assertSame(Items.f_42446_, player().m_21205_().m_41720_());
        // Ten buckets fill the jar to 10000, so the eleventh is refused.
        assertEquals(InteractionResult.PASS, use(pos, new ItemStack(ModItems.FIREESSENCE_BUCKET.get()), false));
        TileEssenceJar jar = (TileEssenceJar) level().m_7702_(pos);
        IFluidHandler cap = jar.getCapability(CapabilityFluidHandler.FLUID_HANDLER_CAPABILITY, null).orElseThrow(IllegalStateException::new);
        assertEquals(10000, cap.getFluidInTank(0).getAmount());
        assertEquals(InteractionResult.SUCCESS, use(pos, new ItemStack(Items.f_42446_), false));
        assertSame(ModItems.FIREESSENCE_BUCKET.get(), player().m_21205_().m_41720_());
        // After one bucket is drawn back out, provide() reports the remaining 9000.
        assertEquals(9000, jar.provide());
        jar.take(4000);
        assertEquals(5000, cap.getFluidInTank(0).getAmount());
        // The client level's jar must report the same 5000 after take(4000).
        assertEquals(5000, ((TileEssenceJar) Launcher.clientLevel.m_7702_(pos)).provide());
    }
}
