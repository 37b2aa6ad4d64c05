// Stand-in for Minecraft's SharedSuggestionProvider: suggests ids that match the typed text.
package net.minecraft.commands;

import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;
import java.util.concurrent.CompletableFuture;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public interface SharedSuggestionProvider {
    static CompletableFuture<Suggestions> m_82957_(Stream<ResourceLocation> ids, SuggestionsBuilder b) {
        String r = b.getRemaining().toLowerCase();
        ids.forEach(id -> {
            // Only prefixes match here; the game also accepts the typed text at the start of any
            // part after an underscore.
            if (id.toString().startsWith(r) || id.path.startsWith(r) || id.namespace.startsWith(r)) b.suggest(id.toString());
        });
        return b.buildFuture();
    }
}
