// Stand-in for Minecraft's GsonHelper: required JSON member reads, plus a scan of classpath data/assets JSON files.
package net.minecraft.util;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;

public class GsonHelper {
    /**
     * Messages here are shorter than the game's, which add the expected type for a missing member
     * and the type found for a wrong one.
     */
    static JsonElement req(JsonObject o, String k) {
        if (!o.has(k)) throw new JsonSyntaxException("Missing " + k);
        return o.get(k);
    }
    public static String m_13906_(JsonObject o, String k) {
        JsonElement e = req(o, k);
        if (!e.isJsonPrimitive()) throw new JsonSyntaxException("Expected " + k + " to be a string");
        return e.getAsString();
    }
    public static int m_13927_(JsonObject o, String k) {
        JsonElement e = req(o, k);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + k + " to be a number");
        return e.getAsInt();
    }
    public static JsonArray m_13933_(JsonObject o, String k) {
        JsonElement e = req(o, k);
        if (!e.isJsonArray()) throw new JsonSyntaxException("Expected " + k + " to be a JsonArray");
        return e.getAsJsonArray();
    }
    public static JsonObject m_13930_(JsonObject o, String k) {
        JsonElement e = req(o, k);
        if (!e.isJsonObject()) throw new JsonSyntaxException("Expected " + k + " to be a JsonObject");
        return e.getAsJsonObject();
    }
    public static String m_13851_(JsonObject o, String k, String d) { return o.has(k) ? m_13906_(o, k) : d; }
    public static int m_13824_(JsonObject o, String k, int d) { return o.has(k) ? m_13927_(o, k) : d; }
    public static float m_13820_(JsonObject o, String k, float d) {
        if (!o.has(k)) return d;
        JsonElement e = o.get(k);
        if (!e.isJsonPrimitive() || !e.getAsJsonPrimitive().isNumber()) throw new JsonSyntaxException("Expected " + k + " to be a number");
        return e.getAsFloat();
    }
    /**
     * The game's GsonHelper has no such method. Here every classpath copy of root, a folder or a
     * jar, is walked. Each root/namespace/kind/id.json becomes namespace:id, ordered by the
     * TreeMap. A later root replaces an equal id, and bad JSON is logged and skipped.
     */
    public static Map<ResourceLocation, JsonElement> scan(String root, String kind) {
        Map<ResourceLocation, JsonElement> out = new TreeMap<>();
        try {
            for (URL u : Collections.list(GsonHelper.class.getClassLoader().getResources(root))) {
                URI uri = u.toURI();
                Path base;
                if (uri.getScheme().equals("jar")) {
                    FileSystem fs;
                    try { fs = FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException x) { fs = FileSystems.getFileSystem(uri); }
                    base = fs.getPath(root);
                } else base = Path.of(uri);
                try (Stream<Path> s = Files.walk(base)) {
                    for (Path p : s.filter(p -> p.toString().endsWith(".json")).toList()) {
                        String rel = base.relativize(p).toString().replace('\\', '/');
                        if (rel.indexOf('/') < 0) continue;
                        String ns = rel.substring(0, rel.indexOf('/')), rest = rel.substring(ns.length() + 1);
                        if (!rest.startsWith(kind + "/")) continue;
                        String id = rest.substring(kind.length() + 1, rest.length() - 5);
                        try { out.put(new ResourceLocation(ns, id), JsonParser.parseString(Files.readString(p))); } catch (JsonParseException ex) { System.err.println("Bad JSON " + p + ": " + ex.getMessage()); }
                    }
                }
            }
        } catch (Exception e) { throw new RuntimeException(e); }
        return out;
    }
}
