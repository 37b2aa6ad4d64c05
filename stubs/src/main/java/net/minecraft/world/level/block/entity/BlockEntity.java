// Stand-in for Minecraft's BlockEntity: level, position, state, Forge data and capabilities, saved to and loaded from NBT.
package net.minecraft.world.level.block.entity;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.common.capabilities.CapabilityProvider;
public abstract class BlockEntity extends CapabilityProvider<BlockEntity> {
    public static final AABB INFINITE_EXTENT_AABB = new AABB(Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.NEGATIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY, Double.POSITIVE_INFINITY);
    private final BlockEntityType<?> type;
    protected Level f_58857_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private BlockState blockState;
    private CompoundTag tileData;
    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(BlockEntity.class);
        this.type = type;
        // Keeps the given position object; Minecraft stores pos.immutable(), so a mutable position
        // passed here can still change.
        f_58858_ = pos;
        blockState = state;
        gatherCapabilities();
    }
    public BlockEntityType<?> m_58903_() { return type; }
    public Level m_58904_() { return f_58857_; }
    public void m_142339_(Level level) { f_58857_ = level; }
    public BlockPos m_58899_() { return f_58858_; }
    public BlockState m_58900_() { return blockState; }
    public void m_155250_(BlockState state) { blockState = state; }
    public boolean m_58901_() { return f_58859_; }
    public void m_7651_() { f_58859_ = true; invalidateCaps(); }
    public void m_6339_() { f_58859_ = false; reviveCaps(); }
    /**
     * Marks the chunk unsaved but skips Minecraft's neighbour update for comparators
     * (updateNeighbourForOutputSignal) when the state is not air.
     */
    public void m_6596_() { if (f_58857_ != null) f_58857_.m_46745_(f_58858_).m_8092_(true); }
    public CompoundTag getTileData() { if (tileData == null) tileData = new CompoundTag(); return tileData; }
    public void m_142466_(CompoundTag tag) {
        if (tag.m_128441_("ForgeData")) tileData = tag.m_128469_("ForgeData");
        if (tag.m_128441_("ForgeCaps")) deserializeCaps(tag.m_128469_("ForgeCaps"));
    }
    protected void m_183515_(CompoundTag tag) {
        if (tileData != null) tag.m_128365_("ForgeData", tileData.m_6426_());
        CompoundTag caps = serializeCaps();
        if (caps != null) tag.m_128365_("ForgeCaps", caps);
    }
    public CompoundTag m_187480_() { CompoundTag t = new CompoundTag(); m_183515_(t); return t; }
    public CompoundTag m_187482_() {
        CompoundTag t = m_187480_();
        t.m_128359_("id", String.valueOf(type.getRegistryName()));
        t.m_128405_("x", f_58858_.m_123341_()); t.m_128405_("y", f_58858_.m_123342_()); t.m_128405_("z", f_58858_.m_123343_());
        return t;
    }
    public CompoundTag m_5995_() { return new CompoundTag(); }
    public Packet<?> m_183216_() { return null; }
    public Packet<?> getUpdatePacket() { return null; }
    public void onDataPacket(Connection net, ClientboundBlockEntityDataPacket pkt) { CompoundTag t = pkt.m_131708_(); if (t != null) m_142466_(t); }
    public AABB getRenderBoundingBox() { return new AABB(f_58858_); }
}
