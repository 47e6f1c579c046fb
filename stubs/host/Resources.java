// Part of the stand-in host: reads data and assets from the class path, as a data pack and resource pack are read.
package host;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class Resources {
    private static Map<String, String> translations;

    public static JsonObject readJson(String path) {
        try (InputStream in = Resources.class.getClassLoader().getResourceAsStream(path)) {
            if (in == null) return null;
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read " + path, e);
        }
    }

    public static boolean exists(String path) {
        return Resources.class.getClassLoader().getResource(path) != null;
    }

    /** The English text of a key from assets/<namespace>/lang/en_us.json, or the key itself when it has none. */
    public static String translate(String key) {
        if (translations == null) {
            translations = new HashMap<>();
            for (String namespace : Host.modId == null ? List.of("minecraft") : List.of("minecraft", Host.modId)) {
                JsonObject lang = readJson("assets/" + namespace + "/lang/en_us.json");
                if (lang == null) continue;
                for (Map.Entry<String, JsonElement> entry : lang.entrySet()) translations.put(entry.getKey(), entry.getValue().getAsString());
            }
        }
        return translations.getOrDefault(key, key);
    }
}
