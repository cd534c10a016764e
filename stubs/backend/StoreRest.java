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
        endpoints.put("GET maps.googleapis.com /maps/api/geocode/json", (body, params, req) -> reverseGeocode(params.get("latlng")));
    }

    /** Reverse geocoding: the nearest known place within 30 km of "lat,lng", in the geocoding service's JSON form. */
    private JsonElement reverseGeocode(String latlng) {
        String[] parts = latlng == null ? new String[0] : latlng.split(",");
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        o.add("results", results);
        if (parts.length != 2) {
            o.addProperty("status", "INVALID_REQUEST");
            return o;
        }
        double lat = Double.parseDouble(parts[0]), lon = Double.parseDouble(parts[1]);
        JsonObject nearest = null;
        double best = 30;
        for (JsonElement e : db.getAsJsonArray("places")) {
            JsonObject place = e.getAsJsonObject();
            double km = Schema.distanceKm(lat, lon, place.get("latitude").getAsDouble(), place.get("longitude").getAsDouble());
            if (km < best) {
                best = km;
                nearest = place;
            }
        }
        o.addProperty("status", nearest == null ? "ZERO_RESULTS" : "OK");
        if (nearest != null) {
            JsonObject result = new JsonObject();
            result.addProperty("formatted_address", nearest.get("route").getAsString() + ", " + nearest.get("neighborhood").getAsString() + ", "
                    + nearest.get("city").getAsString() + ", " + nearest.get("country").getAsString());
            JsonArray components = new JsonArray();
            components.add(component(nearest.get("route").getAsString(), nearest.get("route").getAsString(), "route"));
            components.add(component(nearest.get("neighborhood").getAsString(), nearest.get("neighborhood").getAsString(), "sublocality"));
            components.add(component(nearest.get("city").getAsString(), nearest.get("city").getAsString(), "locality"));
            components.add(component(nearest.get("country").getAsString(), nearest.get("countryCode").getAsString(), "country"));
            result.add("address_components", components);
            results.add(result);
        }
        return o;
    }

    private static JsonObject component(String longName, String shortName, String type) {
        JsonObject c = new JsonObject();
        c.addProperty("long_name", longName);
        c.addProperty("short_name", shortName);
        JsonArray types = new JsonArray();
        types.add(type);
        types.add("political");
        c.add("types", types);
        return c;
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
