package pelvitix.mod;

public class ModCombatRules {

    /**
     * Each affinity point raises the damage by one percent.
     */
    public static float getDamageAfterBuff(float damage, float affinity) {
        return damage * (1.0F + affinity / 100.0F);
    }

    /**
     * Each point of the opposing affinity lowers the damage by one percent.
     */
    public static float getDamageAfterDeBuff(float damage, float affinity) {
        return damage * (1.0F - affinity / 100.0F);
    }

    /**
     * The vanilla armour rule, with the elemental resistance in place of armour.
     */
    public static float getDamageAfterAbsorb(float damage, float resistance, float toughness) {
        float toughnessFactor = 2.0F + toughness / 4.0F;
        float effectiveResistance = Math.min(Math.max(resistance - damage / toughnessFactor, resistance * 0.2F), 20.0F);
        return damage * (1.0F - effectiveResistance / 25.0F);
    }
}
