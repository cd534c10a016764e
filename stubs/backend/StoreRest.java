/*
 * Stand-in backend (not the store's real services): the store's REST endpoints, answered from the
 * same seeded state as the GraphQL API. An endpoint that is not routed here answers 404.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;

final class StoreRest {

    /** One endpoint: the request (body, query parameters, headers, path id) to the response body. */
    interface Endpoint {
        JsonElement answer(JsonObject body, Map<String, String> params, GraphQl.Request request);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject db;

    StoreRest(JsonObject db) {
        this.db = db;
        endpoints.put("POST ecom-prod-core.store.example /v1/countries", (body, params, req) -> countries(body));
    }

    /** The answer of the endpoint for "METHOD host path", or null when it is not served. */
    JsonElement answer(String method, String host, String path, JsonObject body, Map<String, String> params, GraphQl.Request request) {
        Endpoint endpoint = endpoints.get(method + " " + host + " " + path);
        return endpoint == null ? null : endpoint.answer(body, params, request);
    }

    private JsonElement countries(JsonObject body) {
        JsonObject filters = body != null && body.has("filters") ? body.getAsJsonObject("filters") : new JsonObject();
        boolean active = !filters.has("active") || filters.get("active").getAsBoolean();
        JsonArray data = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("storeCountries")) {
            if (e.getAsJsonObject().get("active").getAsBoolean() == active) data.add(e);
        }
        JsonObject o = new JsonObject();
        o.add("data", data);
        return o;
    }

    static Map<String, String> params(String query) {
        Map<String, String> params = new HashMap<>();
        if (query == null) return params;
        for (String pair : query.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(java.net.URLDecoder.decode(pair.substring(0, eq), java.nio.charset.StandardCharsets.UTF_8),
                    java.net.URLDecoder.decode(pair.substring(eq + 1), java.nio.charset.StandardCharsets.UTF_8));
        }
        return params;
    }
}
