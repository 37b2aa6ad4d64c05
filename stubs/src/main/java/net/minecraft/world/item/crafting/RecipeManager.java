// Stand-in for Minecraft's RecipeManager: recipes by type and id, loaded from data/<ns>/recipes/*.json through the registered serializers.
package net.minecraft.world.item.crafting;

import com.google.gson.JsonObject;
import io.netty.buffer.Unpooled;
import java.util.*;
import net.minecraft.core.NonNullList;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.GsonHelper;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

public class RecipeManager {
    private final Map<ResourceLocation, Recipe<?>> byId = new LinkedHashMap<>();
    public void add(Recipe<?> r) {
        byId.put(r.m_6423_(), r);
    }
    public RecipeManager load() {
        RecipeSerializer.f_44076_.getClass();
        GsonHelper.scan("data", "recipes").forEach((id, e) -> {
            try {
                JsonObject json = e.getAsJsonObject();
                // Forge skips recipes whose conditions fail; this stub never reads a conditions
                // key, so such recipes load anyway.
                RecipeSerializer<?> s = ForgeRegistries.RECIPE_SERIALIZERS.getValue(new ResourceLocation(json.get("type").getAsString()));
                if (s == null) throw new IllegalArgumentException("Unknown recipe type " + json.get("type"));
                add(s.m_6729_(id, json));
            } catch (RuntimeException x) {
                System.err.println("Skipping recipe " + id + ": " + x);
            }
        });
        return this;
    }
    @SuppressWarnings({"unchecked", "rawtypes"})
    public RecipeManager clientCopy() {
        RecipeManager m = new RecipeManager();
        for (Recipe r : byId.values()) {
            RecipeSerializer s = r.m_7707_();
            FriendlyByteBuf buf = new FriendlyByteBuf(Unpooled.buffer());
            s.m_6178_(buf, r);
            m.add(s.m_8005_(r.m_6423_(), buf));
        }
        return m;
    }
    @SuppressWarnings("unchecked")
    public <C extends Container, T extends Recipe<C>> List<T> m_44013_(RecipeType<T> type) {
        List<T> out = new ArrayList<>();
        for (Recipe<?> r : byId.values()) if (r.m_6671_() == type) out.add((T) r);
        return out;
    }
    public <C extends Container, T extends Recipe<C>> Optional<T> m_44015_(RecipeType<T> type, C c, Level level) {
        for (T r : m_44013_(type)) if (r.m_5818_(c, level)) return Optional.of(r);
        return Optional.empty();
    }
    public <C extends Container, T extends Recipe<C>> NonNullList<ItemStack> m_44069_(RecipeType<T> type, C c, Level level) {
        Optional<T> r = m_44015_(type, c, level);
        if (r.isPresent()) return r.get().m_7457_(c);
        NonNullList<ItemStack> out = NonNullList.m_122780_(c.m_6643_(), ItemStack.f_41583_);
        for (int i = 0; i < out.size(); i++) out.set(i, c.m_8020_(i));
        return out;
    }
    public Optional<? extends Recipe<?>> m_44043_(ResourceLocation id) {
        return Optional.ofNullable(byId.get(id));
    }
}
