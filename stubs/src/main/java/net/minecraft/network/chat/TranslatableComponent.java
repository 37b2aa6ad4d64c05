// Stand-in for Minecraft's TranslatableComponent: a lang key resolved from assets/<ns>/lang/en_us.json, %s args filled in.
package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.minecraft.util.GsonHelper;

public class TranslatableComponent extends BaseComponent {
    static Map<String, String> lang;
    static final Pattern ARG = Pattern.compile("%(?:(\\d+)\\$)?([sd%])");
    public final String key;
    public final Object[] args;
    public TranslatableComponent(String key, Object... args) { this.key = key; this.args = args; }
    /**
     * Every key comes from the en_us files found by scanning assets, whatever language is chosen;
     * an unknown key gives the key itself, as in Minecraft.
     */
    public static synchronized String lang(String key) {
        if (lang == null) {
            lang = new HashMap<>();
            GsonHelper.scan("assets", "lang").forEach((id, j) -> {
                if (id.getPath().equals("en_us")) j.getAsJsonObject().entrySet().forEach(e -> lang.put(e.getKey(), e.getValue().getAsString()));
            });
        }
        return lang.getOrDefault(key, key);
    }
    public String getString() {
        Matcher m = ARG.matcher(lang(key));
        StringBuilder b = new StringBuilder();
        int n = 0;
        while (m.find()) {
            String r;
            if (m.group(2).equals("%")) r = "%";
            else {
                int i = m.group(1) != null ? Integer.parseInt(m.group(1)) - 1 : n++;
                Object a = i < args.length ? args[i] : "";
                r = a instanceof Component c ? c.getString() : String.valueOf(a);
            }
            m.appendReplacement(b, Matcher.quoteReplacement(r));
        }
        return m.appendTail(b).toString();
    }
}
