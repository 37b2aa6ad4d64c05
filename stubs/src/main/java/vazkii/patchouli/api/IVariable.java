// Stand-in for Patchouli's IVariable: a template variable wrapping a JSON value.
package vazkii.patchouli.api;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonPrimitive;
public interface IVariable {
    JsonElement unwrap();
    static IVariable wrap(String s) {
        JsonElement e = s == null ? JsonNull.INSTANCE : new JsonPrimitive(s);
        return () -> e;
    }
    default String asString() { return unwrap().isJsonNull() ? "" : unwrap().getAsString(); }
    default boolean asBoolean() { return !unwrap().isJsonNull() && unwrap().getAsBoolean(); }
}
