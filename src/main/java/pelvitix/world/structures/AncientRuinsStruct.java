package pelvitix.world.structures;

// Placed as MageTowerStruct; pool, size and biomes come from the datapack.
public class AncientRuinsStruct extends MageTowerStruct {
}
