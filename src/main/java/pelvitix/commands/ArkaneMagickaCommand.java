/*
 * Registers a Brigadier command tree rooted at "arkanemagicka" with four branches (aspects,
 * chunk_essence, research and mana), whose executors pass parsed arguments to private static
 * helpers. Tab completion for ids comes from suggestion providers that stream the aspect, arkane
 * crafting, golemancy and ritual collections. Branches that take targets loop over the resolved
 * players and call into ResearchManager or the mana capability. The chunk essence branch works on
 * the command source's own entity and the capability of the chunk looked up from it. Mana changes
 * are pushed to each affected player with an update packet, and every handler returns 0 whatever
 * it did.
 */
package pelvitix.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.suggestion.SuggestionProvider;

import pelvitix.aspects.Aspect;
import pelvitix.aspects.AspectRegistry;
import pelvitix.capability.ChunkMagicEssenceCapability;
import pelvitix.capability.PlayerManaCapability;
import pelvitix.mod.Networking;
import pelvitix.mod.net.UpdatePlayerManaPacket;
import pelvitix.research.ResearchManager;
import pelvitix.rituals.RitualRegistry;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.SharedSuggestionProvider;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.network.PacketDistributor;

public class ArkaneMagickaCommand {

    /**
     * Offers the resource location of every aspect in AspectRegistry.ALLASPECTS; the map is read
     * each time completion is requested, not once at registration.
     */
    private static final SuggestionProvider<CommandSourceStack> SUGGEST_ASPECTS = (context, builder) -> {
        return SharedSuggestionProvider.m_82957_(AspectRegistry.ALLASPECTS.values().stream().map(Aspect::getResourceLocation), builder);
    };

    /**
     * These providers only help typing: the resource location arguments they attach to accept any
     * id, whether it appears in ResearchManager's or RitualRegistry's collections or not.
     */
    private static final SuggestionProvider<CommandSourceStack> SUGGEST_ARKANE_RECIPES = (context, builder) -> {
        return SharedSuggestionProvider.m_82957_(ResearchManager.arkaneCrafting.stream(), builder);
    };
    private static final SuggestionProvider<CommandSourceStack> SUGGEST_GOLEMS = (context, builder) -> {
        return SharedSuggestionProvider.m_82957_(ResearchManager.golemancy.stream(), builder);
    };
    private static final SuggestionProvider<CommandSourceStack> SUGGEST_RITUALS = (context, builder) -> {
        return SharedSuggestionProvider.m_82957_(RitualRegistry.ritualIdList.stream(), builder);
    };

    /**
     * Every node hangs under the root, whose requires predicate checks the source with the value
     * 2, so that single check covers all subcommands. Every count argument is bounded to
     * 1..9999999 by its integer argument type, so the helpers never see zero or negative amounts.
     */
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(Commands.m_82127_("arkanemagicka").requires((source) -> {
                                    return source.m_6761_(2);
                                }).then(Commands.m_82127_("aspects").then(Commands.m_82127_("grant")
                                        .then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("aspect", ResourceLocationArgument.m_106984_()).suggests(SUGGEST_ASPECTS).executes((context) -> {
                                            // A named aspect is passed straight through; it is not
                                            // checked against the registry here.
                                            return perform(context.getSource(), EntityArgument.m_91477_(context, "targets"), Action.GRANT, context.getArgument("aspect", ResourceLocation.class));
                                        })).then(Commands.m_82127_("all").executes((context) -> {
                                            // The literal "all" passes a null aspect, which tells
                                            // GRANT to grant every non-empty aspect at once.
                                            return perform(context.getSource(), EntityArgument.m_91477_(context, "targets"), Action.GRANT, null);
                                        }))))).then(Commands.m_82127_("chunk_essence")
                                        .then(Commands.m_82127_("add")
                                                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999))
                                                        .executes((context) -> {
                                                            // The chunk essence subcommands take no targets
                                                            // argument and act only through the source's entity;
                                                            // a source without one is told it needs one.
                                                            Entity entity = context.getSource().m_81374_();
                                                            return addChunkEssence(entity, IntegerArgumentType.getInteger(context, "count"));
                                                        }))
                                        )
                                        .then(Commands.m_82127_("remove")
                                                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999))
                                                        .executes((context) -> {
                                                            Entity entity = context.getSource().m_81374_();
                                                            return removeChunkEssence(entity, IntegerArgumentType.getInteger(context, "count"));
                                                        }))
                                        )
                                        .then(Commands.m_82127_("set_max")
                                                .then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999))
                                                        .executes((context) -> {
                                                            Entity entity = context.getSource().m_81374_();
                                                            return setMaxChunkEssence(entity, IntegerArgumentType.getInteger(context, "count"));
                                                        }))
                                        )
                                ).then(Commands.m_82127_("research")
                                        .then(Commands.m_82127_("arkane_crafting")
                                                .then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("recipe", ResourceLocationArgument.m_106984_()).suggests(SUGGEST_ARKANE_RECIPES).executes((context) -> {
                                                    // The three research branches differ only in the id
                                                    // argument and the grant helper; each applies one id
                                                    // to every resolved target.
                                                    return addRecipeResearch(EntityArgument.m_91477_(context, "targets"), context.getArgument("recipe", ResourceLocation.class));
                                                })))))
                                        .then(Commands.m_82127_("golems")
                                                .then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("golem_blocks", ResourceLocationArgument.m_106984_()).suggests(SUGGEST_GOLEMS).executes((context) -> {
                                                    return addGolemResearch(EntityArgument.m_91477_(context, "targets"), context.getArgument("golem_blocks", ResourceLocation.class));
                                                })))))
                                        .then(Commands.m_82127_("ritual")
                                                .then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("rituals", ResourceLocationArgument.m_106984_()).suggests(SUGGEST_RITUALS).executes((context) -> {
                                                    return addRitualResearch(EntityArgument.m_91477_(context, "targets"), context.getArgument("rituals", ResourceLocation.class));
                                                })))))
                                ).then(Commands.m_82127_("mana")
                                        .then(Commands.m_82127_("add").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999)).executes((context) -> {
                                            // Unlike chunk_essence, the mana subcommands take an
                                            // explicit targets argument, so they can change
                                            // players other than the command's source.
                                            return addMana(EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "count"));
                                        }))))
                                        .then(Commands.m_82127_("remove").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999)).executes((context) -> {
                                            return removeMana(EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "count"));
                                        }))))
                                        .then(Commands.m_82127_("set_max").then(Commands.m_82129_("targets", EntityArgument.m_91470_()).then(Commands.m_82129_("count", IntegerArgumentType.integer(1, 9999999)).executes((context) -> {
                                            return setMaxMana(EntityArgument.m_91477_(context, "targets"), IntegerArgumentType.getInteger(context, "count"));
                                        }))))
                                )
        );
    }

    /**
     * Grants the same recipe id to each target in turn. An empty target collection does nothing,
     * and the fixed 0 result does not say how many players were affected.
     */
    private static int addRecipeResearch(Collection<ServerPlayer> targets, ResourceLocation recipe) {
        for (ServerPlayer player : targets) {
            ResearchManager.grantArkaneRecipe(player, recipe);
        }

        return 0;
    }

    /**
     * Same loop as addRecipeResearch, but each target goes through ResearchManager.grantGolem with
     * the id from the golem_blocks argument.
     */
    private static int addGolemResearch(Collection<ServerPlayer> targets, ResourceLocation golem) {
        for (ServerPlayer player : targets) {
            ResearchManager.grantGolem(player, golem);
        }

        return 0;
    }

    /**
     * The ritual branch records its id through ResearchManager.grantInfusion, one player at a
     * time.
     */
    private static int addRitualResearch(Collection<ServerPlayer> targets, ResourceLocation ritual) {
        for (ServerPlayer player : targets) {
            ResearchManager.grantInfusion(player, ritual);
        }

        return 0;
    }

    /**
     * Sets the maximum essence on the capability of the chunk looked up from the entity. The work
     * runs only when the level's f_46443_ flag is false. The map/orElseGet pair turns an absent
     * capability into false, and that Boolean is discarded, so a missing capability silently does
     * nothing.
     */
    private static int setMaxChunkEssence(Entity entity, int count) {
        if (!entity.f_19853_.f_46443_) {
            ChunkMagicEssenceCapability.getChunkEssence(entity.f_19853_.m_46745_(entity.m_142538_())).map(chunkEss -> {
                chunkEss.setMaxEssence(count);
                return true;
            }).orElseGet(() -> false);
        }
        return 0;
    }

    /**
     * Same guard and chunk lookup as setMaxChunkEssence. Any limit on how far essence can rise is
     * decided inside the capability's addEssence, not here.
     */
    private static int addChunkEssence(Entity entity, int count) {
        if (!entity.f_19853_.f_46443_) {
            ChunkMagicEssenceCapability.getChunkEssence(entity.f_19853_.m_46745_(entity.m_142538_())).map(chunkEss -> {
                chunkEss.addEssence(count);
                return true;
            }).orElseGet(() -> false);
        }
        return 0;
    }

    /**
     * Mirrors addChunkEssence with removeEssence; how the capability handles removing more than it
     * holds is not decided here.
     */
    private static int removeChunkEssence(Entity entity, int count) {
        if (!entity.f_19853_.f_46443_) {
            ChunkMagicEssenceCapability.getChunkEssence(entity.f_19853_.m_46745_(entity.m_142538_())).map(chunkEss -> {
                chunkEss.removeEssence(count);
                return true;
            }).orElseGet(() -> false);
        }
        return 0;
    }

    /**
     * Updates each target's mana maximum, then sends an UpdatePlayerManaPacket to that player
     * alone via PacketDistributor.PLAYER. The packet is built after the change, so it carries the
     * post-change current and maximum values. Players whose capability is absent, or whose level
     * has the f_46443_ flag set, are skipped without a packet.
     */
    private static int setMaxMana(Collection<ServerPlayer> targets, int count) {
        for (ServerPlayer player : targets) {
            if (!player.f_19853_.f_46443_) {
               PlayerManaCapability.getMana(player).map(mana -> {

                       mana.setMaxMana(count);
                       Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
                               new UpdatePlayerManaPacket(mana.getMana(),
                                       mana.getMaxMana()));
                       return true;
                   }).orElseGet(() -> false);
            }
        }

        return 0;
    }
    /**
     * Same flow as setMaxMana. For example, adding 50 to a player at 20 sends whatever getMana
     * reports after the add, not the count itself, so the client sees the capability's own result.
     */
    private static int addMana(Collection<ServerPlayer> targets, int count) {
        for (ServerPlayer player : targets) {
            if (!player.f_19853_.f_46443_) {
                PlayerManaCapability.getMana(player).map(mana -> {

                    mana.addMana(count);
                    Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
                            new UpdatePlayerManaPacket(mana.getMana(),
                                    mana.getMaxMana()));
                    return true;
                }).orElseGet(() -> false);
            }
        }

        return 0;
    }
    /**
     * Mirrors addMana with removeMana; the packet again reports the resulting current and maximum
     * values, not the amount removed.
     */
    private static int removeMana(Collection<ServerPlayer> targets, int count) {
        for (ServerPlayer player : targets) {
            if (!player.f_19853_.f_46443_) {
                PlayerManaCapability.getMana(player).map(mana -> {

                    mana.removeMana(count);
                    Networking.INSTANCE.send(PacketDistributor.PLAYER.with(() -> player),
                            new UpdatePlayerManaPacket(mana.getMana(),
                                    mana.getMaxMana()));
                    return true;
                }).orElseGet(() -> false);
            }
        }

        return 0;
    }

    /**
     * Each target goes through the single-aspect overload, because aspect is declared as
     * ResourceLocation rather than Iterable. A null aspect therefore reaches that overload
     * unchanged.
     */
    private static int perform(CommandSourceStack source, Collection<ServerPlayer> targets, ArkaneMagickaCommand.Action action, ResourceLocation aspect) {
        for(ServerPlayer player : targets) {
            action.perform(player, aspect);
        }

        return 0;
    }

    /**
     * Each constant supplies its own single-aspect perform. The shared Iterable overload calls it
     * once per id and counts the successes.
     */
    enum Action {
        GRANT("grant") {
            @Override
            protected boolean perform(ServerPlayer player, ResourceLocation aspect) {
                // no aspect given: grant every aspect except the empty one
                if(aspect == null) {
                    // Collects the ids of the registry's non-empty aspects and grants them in one
                    // grantAspects call rather than one call per aspect.
                    List<Aspect> aspects = AspectRegistry.getWithoutEmpty();
                    List<ResourceLocation> aspectIds = new ArrayList<>();
                    for (int i = 0; i < aspects.size(); i++) {
                        aspectIds.add(aspects.get(i).getResourceLocation());
                    }
                    ResearchManager.grantAspects(player, aspectIds);
                } else {
                    ResearchManager.grantAspect(player, aspect);
                }
                // GRANT reports success in both branches, so with GRANT the Iterable overload's
                // count equals the number of ids it was given.
                return true;
            }
        },
        REVOKE("revoke") {
            @Override
            protected boolean perform(ServerPlayer player, ResourceLocation aspect) {
                return true;
            }

        };

        private final String key;

        private Action(String name) {
            // The key is a fixed prefix plus the constant's name; for example, GRANT gives
            // "commands.advancement.grant".
            this.key = "commands.advancement." + name;
        }

        /**
         * Calls the per-aspect overload for each id and counts the true results. With GRANT and
         * three ids the loop returns 3; an empty Iterable returns 0.
         */
        public int perform(ServerPlayer player, Iterable<ResourceLocation> aspects) {
            int count = 0;

            for(ResourceLocation aspect : aspects) {
                if (this.perform(player, aspect)) {
                    ++count;
                }
            }

            return count;
        }

        protected abstract boolean perform(ServerPlayer player, ResourceLocation aspect);

        protected String getKey() {
            return this.key;
        }

    }
}
