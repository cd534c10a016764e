/*
 * Stand-in backend (not the app's real server): its state and the resolvers of the root fields
 * that it serves. The state is seeded from seed.json beside this file; queries select from it by
 * their arguments, mutations change it. A field without a resolver answers a GraphQL error.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.Map;

public final class Schema {

    final Map<String, GraphQl.Resolver> queries = new HashMap<>();
    final Map<String, GraphQl.Resolver> mutations = new HashMap<>();
    /** The state: seeded from seed.json, changed by mutations. */
    final JsonObject db;

    private static JsonObject possibleTypes = new JsonObject();

    Schema(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        if (db.has("__possibleTypes")) possibleTypes = db.getAsJsonObject("__possibleTypes");
        queries.put("config", (args, req) -> db.get("config"));
        queries.put("countries", (args, req) -> db.get("countries"));
        queries.put("countryConfigs", (args, req) -> db.get("countryConfigs"));
        queries.put("getCustomerByAuth", (args, req) -> customer(req));
        queries.put("getHomePageSections", (args, req) -> where(db.getAsJsonArray("homePageSections"), "countryId", args.get("countryId")));
    }

    /** Whether an object of the given type takes a fragment on typeCondition. */
    static boolean matches(String typeCondition, String typename) {
        if (typename == null || typeCondition.equals(typename)) return true;
        JsonElement possible = possibleTypes.get(typeCondition);
        if (possible == null) return false;
        for (JsonElement t : possible.getAsJsonArray()) if (t.getAsString().equals(typename)) return true;
        return false;
    }

    /** The signed-in customer of a request: the one that its bearer token was issued to. */
    JsonObject customer(GraphQl.Request req) {
        if (req.bearerToken != null) {
            for (JsonElement c : db.getAsJsonArray("customers")) {
                JsonObject customer = c.getAsJsonObject();
                if (customer.has("token") && customer.get("token").getAsString().equals(req.bearerToken)) return customer;
            }
        }
        throw new GraphQl.Failure("Unauthorized");
    }

    /** The items of a list whose property equals the value (all of them when the value is absent). */
    static JsonArray where(JsonArray items, String property, JsonElement value) {
        JsonArray out = new JsonArray();
        for (JsonElement item : items) {
            JsonElement v = item.getAsJsonObject().get(property);
            if (value == null || value.isJsonNull() || value.equals(v) || (v != null && !v.isJsonNull() && v.getAsString().equals(value.getAsString()))) out.add(item);
        }
        return out;
    }

    static JsonElement first(JsonArray items) {
        return items.size() == 0 ? JsonNull.INSTANCE : items.get(0);
    }
}
