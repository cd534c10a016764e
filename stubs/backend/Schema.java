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
