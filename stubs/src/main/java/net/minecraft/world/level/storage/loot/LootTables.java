// Stand-in for Minecraft's LootTables: the loot tables read from data/<ns>/loot_tables/**.json on the classpath.
package net.minecraft.world.level.storage.loot;
import com.google.gson.JsonParser;
import java.net.URI;
import java.net.URL;
import java.nio.file.*;
import java.util.*;
import net.minecraft.resources.ResourceLocation;
public class LootTables {
    public static final Map<ResourceLocation, LootTable> TABLES = new HashMap<>();
    public LootTable m_79217_(ResourceLocation id) { return TABLES.getOrDefault(id, LootTable.EMPTY); }
    /**
     * Fills the static map from classpath folders; Minecraft instead loads loot tables from data
     * packs on each reload.
     */
    public static void load() throws Exception {
        for (URL url : Collections.list(LootTables.class.getClassLoader().getResources("data"))) {
            Path root;
            if (url.getProtocol().equals("jar")) {
                URI uri = url.toURI();
                FileSystem fs;
                try { fs = FileSystems.newFileSystem(uri, Map.of()); } catch (FileSystemAlreadyExistsException e) { fs = FileSystems.getFileSystem(uri); }
                root = fs.getPath("/data");
            } else root = Paths.get(url.toURI());
            try (var files = Files.walk(root)) {
                for (Path f : (Iterable<Path>) files::iterator) {
                    Path rel = root.relativize(f);
                    String s = rel.toString().replace('\\', '/');
                    if (rel.getNameCount() < 3 || !rel.getName(1).toString().equals("loot_tables") || !s.endsWith(".json")) continue;
                    String path = s.substring(s.indexOf('/', s.indexOf('/') + 1) + 1, s.length() - 5);
                    TABLES.put(new ResourceLocation(rel.getName(0).toString(), path), LootTable.parse(JsonParser.parseString(Files.readString(f)).getAsJsonObject()));
                }
            }
        }
    }
}
