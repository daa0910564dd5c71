package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

/** The stand-in backend's HTTP endpoints for the jimsdk part of the app. */
final class JimRoutes {
    private JimRoutes() {
    }

    private static JsonObject language(String slug, String name, boolean popular) {
        JsonObject l = new JsonObject();
        l.addProperty("slug", slug);
        l.addProperty("name", name);
        l.addProperty("target", true);
        l.addProperty("popular", popular);
        return l;
    }

    static void register(Server s) {
        // The translation channels a signed-in user may pick, each with the languages it serves.
        s.http.route("/biz/translate/getChannelAndLanguageList", req -> {
            BaseRoutes.user(s, req);
            JsonArray languages = new JsonArray();
            languages.add(language("en", "English", true));
            languages.add(language("zh-CN", "简体中文", true));
            languages.add(language("ru", "Русский", false));
            JsonObject channel = new JsonObject();
            channel.addProperty("id", "1");
            channel.addProperty("name", "Default");
            channel.addProperty("qps", 10);
            channel.add("lang_table", languages);
            JsonArray channels = new JsonArray();
            channels.add(channel);
            return channels;
        });
    }
}
