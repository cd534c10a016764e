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
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;
import java.util.logging.Logger;

public final class Schema {

    final Map<String, GraphQl.Resolver> queries = new HashMap<>();
    final Map<String, GraphQl.Resolver> mutations = new HashMap<>();
    /** The state: seeded from seed.json, changed by mutations. */
    final JsonObject db;

    private static JsonObject possibleTypes = new JsonObject();
    private static final Logger LOG = Logger.getLogger("backend");
    private final SecureRandom random = new SecureRandom();
    /** Codes issued by phone number; a code is checked once, then forgotten. */
    private final Map<String, String> otps = new HashMap<>();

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
        queries.put("checkSplash", (args, req) -> splash(args));
        queries.put("getCarouselItems", (args, req) -> items(where(db.getAsJsonArray("carouselItems"), "sectionId", args.getAsJsonObject("input").get("sectionId"))));
        queries.put("getIconButtonItems", (args, req) -> items(where(db.getAsJsonArray("iconButtonItems"), "sectionId", args.getAsJsonObject("input").get("sectionId"))));
        queries.put("getCardListItems", (args, req) -> nearbyBranchCards(args.getAsJsonObject("input")));
        queries.put("otpAvailableCountries", (args, req) -> db.get("countries"));
        mutations.put("otpInformationByPhone", (args, req) -> {
            JsonObject o = new JsonObject();
            o.add("providerInfos", db.get("otpProviders"));
            return o;
        });
        mutations.put("customerRequestOTPViaPhoneNumber", (args, req) -> requestOtp(args.get("phoneNumber").getAsString()));
        mutations.put("customerValidateOTPViaPhoneNumber", (args, req) -> validateOtp(args.get("phoneNumber").getAsString(), args.get("otpCode").getAsString()));
        mutations.put("customerRegisterLite", (args, req) -> register(args.getAsJsonObject("customer")));
        mutations.put("saveFCMToken", (args, req) -> {
            customer(req).add("fcmToken", args.get("token"));
            JsonObject o = new JsonObject();
            o.addProperty("status", true);
            o.add("data", args);
            return o;
        });
    }

    private static JsonObject items(JsonArray items) {
        JsonObject o = new JsonObject();
        o.add("items", items);
        return o;
    }

    JsonObject byId(String list, String id) {
        JsonArray found = where(db.getAsJsonArray(list), "id", new com.google.gson.JsonPrimitive(id));
        if (found.size() == 0) throw new GraphQl.Failure("No " + list + " with id " + id);
        return found.get(0).getAsJsonObject();
    }

    /** Great-circle distance in kilometres. */
    static double distanceKm(double lat1, double lon1, double lat2, double lon2) {
        double dLat = Math.toRadians(lat2 - lat1), dLon = Math.toRadians(lon2 - lon1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    /** The country's branches nearest to the location first, a page of the section's size at a time, as cards. */
    private JsonElement nearbyBranchCards(JsonObject input) {
        JsonObject section = byId("homePageSections", input.get("sectionId").getAsString());
        JsonObject location = input.getAsJsonObject("location");
        double lat = location.get("latitude").getAsDouble(), lon = location.get("longitude").getAsDouble();
        java.util.List<JsonObject> branches = new java.util.ArrayList<>();
        for (JsonElement e : where(db.getAsJsonArray("branches"), "countryId", input.get("countryId"))) branches.add(e.getAsJsonObject());
        branches.sort(java.util.Comparator.comparingDouble(b -> distanceKm(lat, lon, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
        int perPage = section.get("perPage").getAsInt();
        int page = input.has("page") && !input.get("page").isJsonNull() ? input.get("page").getAsInt() : 1;
        JsonArray cards = new JsonArray();
        for (int i = (page - 1) * perPage; i < Math.min(branches.size(), page * perPage); i++) {
            JsonObject branch = branches.get(i);
            JsonObject brand = byId("brands", branch.get("brandId").getAsString());
            double km = distanceKm(lat, lon, branch.get("latitude").getAsDouble(), branch.get("longitude").getAsDouble());
            JsonObject card = new JsonObject();
            card.add("id", branch.get("id"));
            card.add("title", branch.get("name"));
            card.add("subtitle", brand.get("name"));
            card.add("image", brand.get("heroPhoto"));
            card.add("storeStatus", branch.get("storeStatus"));
            card.add("rating", branch.get("rating"));
            card.add("icons", new JsonArray());
            JsonObject distance = new JsonObject();
            distance.addProperty("__typename", "LocalizedString");
            String text = String.format(java.util.Locale.ROOT, "%.1f km", km);
            distance.addProperty("en", text);
            distance.addProperty("ar", text);
            distance.addProperty("tr", text);
            card.add("description", distance);
            cards.add(card);
        }
        JsonObject o = items(cards);
        o.addProperty("isNextPage", page * perPage < branches.size());
        return o;
    }

    private JsonElement splash(JsonObject args) {
        JsonObject o = new JsonObject();
        for (JsonElement e : db.getAsJsonArray("splashes")) {
            JsonObject splash = e.getAsJsonObject();
            if (splash.get("language").equals(args.get("language")) && splash.get("size").equals(args.get("size"))) {
                o.add("url", splash.get("url"));
                return o;
            }
        }
        o.addProperty("error", "NOT_FOUND");
        return o;
    }

    private JsonObject customerByPhone(String phone) {
        for (JsonElement c : db.getAsJsonArray("customers")) {
            if (c.getAsJsonObject().get("phoneNumber").getAsString().equals(phone)) return c.getAsJsonObject();
        }
        return null;
    }

    /** Issues a one-time code for the phone number; the log line stands in for the SMS. */
    private JsonElement requestOtp(String phone) {
        JsonObject o = new JsonObject();
        if (!phone.matches("\\+?[0-9]{8,15}")) {
            o.addProperty("status", false);
            o.addProperty("error", "INVALID_PHONE_NUMBER");
            return o;
        }
        String code = String.format("%04d", random.nextInt(10000));
        otps.put(phone, code);
        LOG.info("stand-in SMS to " + phone + ": your code is " + code);
        o.addProperty("status", true);
        return o;
    }

    private JsonElement validateOtp(String phone, String code) {
        JsonObject o = new JsonObject();
        if (!code.equals(otps.remove(phone))) {
            o.addProperty("status", "FAILED_OTP_CHALLENGE");
            o.addProperty("error", "FAILED_OTP_CHALLENGE");
            return o;
        }
        JsonObject customer = customerByPhone(phone);
        if (customer == null) {
            // a new customer registers next with this verified number
            otps.put(phone + "#verified", code);
            o.addProperty("status", "SUCCESS_NO_USER_RECORD_FOUND");
            return o;
        }
        customer.addProperty("token", UUID.randomUUID().toString());
        o.add("token", token(customer));
        o.addProperty("status", "SUCCESS_EXISTING_USER");
        return o;
    }

    private JsonElement register(JsonObject input) {
        JsonObject o = new JsonObject();
        String phone = input.has("phoneNumber") && !input.get("phoneNumber").isJsonNull() ? input.get("phoneNumber").getAsString() : "";
        if (otps.remove(phone + "#verified") == null || customerByPhone(phone) != null) {
            o.addProperty("error", "FAILED_OTP_CHALLENGE");
            return o;
        }
        JsonObject customer = input.deepCopy();
        customer.remove("otpCode");
        customer.addProperty("__typename", "Customer");
        customer.addProperty("id", String.valueOf(db.getAsJsonArray("customers").size() + 1));
        customer.addProperty("token", UUID.randomUUID().toString());
        customer.add("addresses", new JsonArray());
        customer.addProperty("isEmailVerified", false);
        customer.addProperty("referralCode", "REF" + customer.get("id").getAsString());
        db.getAsJsonArray("customers").add(customer);
        JsonObject authentication = new JsonObject();
        authentication.add("token", token(customer));
        authentication.add("refreshToken", token(customer));
        authentication.addProperty("status", "SUCCESS_EXISTING_USER");
        o.add("authentication", authentication);
        return o;
    }

    private static JsonObject token(JsonObject customer) {
        JsonObject token = new JsonObject();
        token.add("accessToken", customer.get("token"));
        token.addProperty("expiresIn", 86400);
        token.addProperty("tokenType", "Bearer");
        return token;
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
