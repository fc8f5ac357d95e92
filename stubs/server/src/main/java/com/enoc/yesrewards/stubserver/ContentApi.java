// Stand-in for the app's remote loyalty and content servers (not the real product).
// The content API under /ccms-api/: carousel, FAQ, pages, translations and attachments, from the seed.
package com.enoc.yesrewards.stubserver;

import static com.enoc.yesrewards.stubserver.Http.str;

import com.enoc.yesrewards.stubserver.Http.Reply;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.Map;

final class ContentApi {
    private static final boolean P = false;
    private final JsonObject cms;

    ContentApi(Store store) { this.cms = store.seed.getAsJsonObject("cms"); }

    void register(StubServer.Router r) {
        r.get("carousel", P, q -> {
            // every item needs header, subHeader, image and button as objects; images are absolute URLs here
            JsonArray items = new JsonArray();
            for (JsonElement e : cms.getAsJsonArray("carousel")) {
                JsonObject i = e.getAsJsonObject(), o = new JsonObject();
                o.add("order", i.get("order"));
                o.add("header", text(str(i, "header")));
                o.add("subHeader", text(str(i, "subHeader")));
                JsonObject image = new JsonObject();
                image.addProperty("backgroundImage", q.url("/ccms-api/attachments/download/" + str(i, "image")));
                o.add("image", image);
                JsonObject button = new JsonObject();
                button.addProperty("url", str(i, "link") == null ? "" : str(i, "link"));
                o.add("button", button);
                items.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("carouselItem", items);
            return out;
        });
        r.get("faq", P, q -> cms.get("faq"));
        r.get("pages/{name}", P, q -> {
            JsonObject page = cms.getAsJsonObject("pages").getAsJsonObject(q.var("name"));
            if (page == null) throw Http.notFound("page " + q.var("name"));
            // the app re-parses "content" from a JSON string holding {"sections":[...]}
            JsonObject content = new JsonObject();
            content.add("sections", page.get("sections"));
            return Map.of("name", str(page, "name"), "content", Http.GSON.toJson(content));
        });
        r.get("translations", P, q -> cms.get("translations"));
        r.get("attachments/download/{name}", P, q -> {
            JsonElement colour = cms.getAsJsonObject("attachments").get(q.var("name"));
            if (colour == null) throw Http.notFound("attachment " + q.var("name"));
            return Reply.png(Http.png(Http.colour(colour.getAsString())));
        });
    }

    private static JsonObject text(String s) {
        JsonObject o = new JsonObject();
        o.addProperty("text", s == null ? "" : s);
        return o;
    }
}
