/*
 * Represents a named aspect with a numeric id drawn from AspectRegistry's counter; register pairs
 * it with an arkanemagicka resource location in ALLASPECTS, and the lookups here read that shared
 * map in both directions.
 */
package pelvitix.aspects;

import net.minecraft.resources.ResourceLocation;

public class Aspect {

    private final int id;

    private final String name;

    public Aspect(String name) {
        this(AspectRegistry.newAspectId(), name);
    }

    private Aspect(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String name() {
        return name;
    }

    /**
     * Inverse lookup by identity, since equals is not overridden; an aspect built with the public
     * constructor but never registered gets null here.
     */
    public ResourceLocation getResourceLocation() {
        return AspectRegistry.ALLASPECTS.inverse().get(this);
    }

    public static Aspect register(String name) {
        Aspect aspect = new Aspect(name);
        AspectRegistry.ALLASPECTS.put(new ResourceLocation("arkanemagicka", name), aspect);
        return aspect;
    }

    /**
     * Linear scan over the registered aspects; an id with no match yields EMPTY rather than null.
     */
    public static Aspect fromId(int id) {
        return AspectRegistry.ALLASPECTS.values().stream()
                .filter(entry -> entry.getId() == id)
                .findAny()
                .orElse(AspectRegistry.EMPTY);
    }

}
