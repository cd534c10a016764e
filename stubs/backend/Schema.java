/*
 * Stand-in backend (not the app's real server): its state, the resolvers of the root fields
 * that it serves and of the nested fields computed from their parent objects. The state is
 * seeded from seed.json beside this file; queries select from it by their arguments, mutations
 * change it. A field without a resolver answers a GraphQL error.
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
    /** Nested fields computed from the object that holds them (joins by id, the customer's lists). */
    final Map<String, GraphQl.FieldResolver> fields = new HashMap<>();
    /** The state: seeded from seed.json, changed by mutations. */
    final JsonObject db;

    private static JsonObject possibleTypes = new JsonObject();
    private static final Logger LOG = Logger.getLogger("backend");
    private final SecureRandom random = new SecureRandom();
    /** Codes issued by phone number; a code is checked once, then forgotten. */
    private final Map<String, String> otps = new HashMap<>();
    private int ids;

    Schema(Path seed) throws IOException {
        try (Reader r = Files.newBufferedReader(seed, StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(r).getAsJsonObject();
        }
        if (db.has("__possibleTypes")) possibleTypes = db.getAsJsonObject("__possibleTypes");
        queries.put("config", (args, req) -> db.get("config"));
        queries.put("countries", (args, req) -> db.get("countries"));
        queries.put("countryConfigs", (args, req) -> db.get("countryConfigs"));
        queries.put("getCustomerByAuth", (args, req) -> customer(req));
        queries.put("getHomePageSections", (args, req) -> {
            // sections that need a signed-in customer are left out for a request without one
            JsonArray out = new JsonArray();
            for (JsonElement e : where(db.getAsJsonArray("homePageSections"), "countryId", args.get("countryId")))
                if (!e.getAsJsonObject().get("isAuthRequired").getAsBoolean() || req.bearerToken != null && where(db.getAsJsonArray("customers"), "token", new com.google.gson.JsonPrimitive(req.bearerToken)).size() > 0) out.add(e);
            return out;
        });
        queries.put("checkSplash", (args, req) -> splash(args));
        queries.put("getCarouselItems", (args, req) -> items(where(db.getAsJsonArray("carouselItems"), "sectionId", args.getAsJsonObject("input").get("sectionId"))));
        queries.put("getIconButtonItems", (args, req) -> items(where(db.getAsJsonArray("iconButtonItems"), "sectionId", args.getAsJsonObject("input").get("sectionId"))));
        queries.put("getCardListItems", (args, req) -> nearbyBranchCards(args.getAsJsonObject("input")));
        queries.put("otpAvailableCountries", (args, req) -> {
            JsonArray out = new JsonArray(); // a sign-in country's id is its region code (AuthViewModel validates and formats the phone by it)
            for (JsonElement e : db.getAsJsonArray("countries")) { JsonObject c = e.getAsJsonObject().deepCopy(); c.add("id", c.get("isoCode")); out.add(c); }
            return out;
        });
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
        customerFields();
        branchFields();
        orderFields();
        countryAndGiftFields();
        requestFields();
        subscriptionFields();
        queries.put("couponByCodeAndCustomer", (args, req) -> {
            JsonObject out = new JsonObject(), coupon = coupon(customer(req), args, null, false, out);
            return coupon == null ? JsonNull.INSTANCE : coupon;
        });
        queries.put("couponByCodeAndCustomerWithSourceId", (args, req) -> {
            JsonObject input = args.getAsJsonObject("couponInput"), out = new JsonObject();
            String brandId = input.has("brandLocationId") && !input.get("brandLocationId").isJsonNull() ? byId("branches", input.get("brandLocationId").getAsString()).get("brandId").getAsString() : null;
            out.add("coupon", coupon(customer(req), input, brandId, false, out));
            if (!out.has("error") && input.has("order") && input.get("order").isJsonObject()) { // the discount that it gives on the order sent (its details' total)
                JsonObject order = input.getAsJsonObject("order").deepCopy();
                order.add("couponId", out.getAsJsonObject("coupon").get("id"));
                JsonObject invoice = createOrder(customer(req), order, true);
                if (invoice.has("components")) for (JsonElement k : invoice.getAsJsonArray("components")) if (k.getAsJsonObject().get("type").getAsString().equals("VOUCHER")) out.getAsJsonObject("coupon").getAsJsonArray("couponDetails").get(0).getAsJsonObject().add("total", k.getAsJsonObject().get("value"));
            }
            return out;
        });
        queries.put("checkSubscriptionCoupon", (args, req) -> {
            JsonObject input = args.getAsJsonObject("couponInput"), out = new JsonObject();
            out.add("coupon", coupon(customer(req), input, input.has("brandId") && !input.get("brandId").isJsonNull() ? input.get("brandId").getAsString() : null, true, out));
            if (out.has("error")) {
                out.add("errors", new JsonArray());
                out.getAsJsonArray("errors").add(out.get("error"));
            }
            return out;
        });
        queries.put("discoveryCredit", (args, req) -> {
            JsonObject c = req.bearerToken == null ? null : customer(req), country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", args.get("countryIso"))), out = new JsonObject(); // a guest: the offer, no credit of theirs
            JsonObject offer = country == null ? null : firstOrNull(where(db.getAsJsonArray("discoveryCredits"), "countryId", country.get("id")));
            out.addProperty("isEnabled", offer != null && offer.get("isEnabled").getAsBoolean());
            out.addProperty("added", false);
            out.addProperty("showInfoBar", "NONE");
            out.add("campaignVideoUrls", new JsonObject());
            out.getAsJsonObject("campaignVideoUrls").addProperty("en", "");
            if (!out.get("isEnabled").getAsBoolean()) return out;
            JsonObject mine = c == null ? null : firstOrNull(where(list(c, "discoveryCredits"), "countryId", country.get("id"))), offered = offer.deepCopy();
            offered.addProperty("id", "dc" + (c == null ? "" : c.get("id").getAsString()) + "-" + country.get("id").getAsString());
            offered.addProperty("expiresOn", now().plus(java.time.Duration.ofDays(offer.get("validDays").getAsInt())).toString());
            offered.addProperty("usableOnBrandCount", offer.getAsJsonArray("brandIds").size());
            out.addProperty("added", mine == null && c != null && args.get("addIfNotFound").getAsBoolean());
            if (out.get("added").getAsBoolean()) {
                mine = offered;
                list(c, "discoveryCredits").add(mine);
                JsonObject account = account(c, country.get("id").getAsString());
                account.addProperty("discoveryAmount", account.get("discoveryAmount").getAsDouble() + offer.get("amount").getAsDouble());
            }
            // the offer to all before the customer takes it, then what was added, then what remains of it
            out.addProperty("showInfoBar", mine == null ? "PUBLIC_REMINDER" : out.get("added").getAsBoolean() ? "ADDED_REMINDER" : account(c, country.get("id").getAsString()).get("discoveryAmount").getAsDouble() > 0 ? "REMAINING_REMINDER" : "NONE");
            out.add("discoveryCredit", mine == null ? offered : mine); // the offer's amounts until taken, then the customer's own credit
            out.add("campaignVideoUrls", offer.get("campaignVideoUrls"));
            return out;
        });
        queries.put("brandsDiscoveryCreditEnabledByCountryId", (args, req) -> {
            JsonObject offer = firstOrNull(where(db.getAsJsonArray("discoveryCredits"), "countryId", args.get("countryId"))), at = args.getAsJsonObject("location");
            JsonArray out = new JsonArray();
            if (offer != null) for (JsonElement id : offer.getAsJsonArray("brandIds")) {
                JsonObject row = new JsonObject();
                JsonArray branches = where(db.getAsJsonArray("branches"), "brandId", id);
                double nearest = Double.MAX_VALUE;
                for (JsonElement b : branches) nearest = Math.min(nearest, distanceKm(at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble(), b.getAsJsonObject().get("latitude").getAsDouble(), b.getAsJsonObject().get("longitude").getAsDouble()));
                int redeemed = 0;
                for (JsonElement o : where(orders(customer(req)), "brandId", id)) if (!o.getAsJsonObject().get("currentStatus").getAsString().equals("INITIATED")) redeemed++;
                row.addProperty("nearByBranchesCount", branches.size());
                row.addProperty("distance", nearest);
                row.add("brandRedemptionLimit", offer.get("noOfOrdersPerBrand"));
                row.addProperty("redeemedForBrand", Math.min(redeemed, offer.get("noOfOrdersPerBrand").getAsInt()));
                row.add("brand", byId("brands", id.getAsString()));
                out.add(row);
            }
            return out;
        });
        queries.put("signupPromoByCode", (args, req) -> first(where(where(db.getAsJsonArray("signupPromos"), "code", args.get("code")), "status", new com.google.gson.JsonPrimitive("ACTIVE"))));
        queries.put("goldenCofe", (args, req) -> first(where(db.getAsJsonArray("goldenCofe"), "countryCode", args.get("countryCode"))));
        queries.put("getCategoryAndContentBySlug", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(db.getAsJsonArray("contents"), "countryId", args.get("countryId")))
                if (!args.has("slugs") || args.get("slugs").isJsonNull() || args.getAsJsonArray("slugs").contains(e.getAsJsonObject().get("slug"))) out.add(e);
            return out;
        });
        queries.put("getHorizontalCardListItems", (args, req) -> {
            JsonObject input = args.getAsJsonObject("input"), section = byId("homePageSections", input.get("sectionId").getAsString()), out = new JsonObject(), meta = new JsonObject();
            String type = section.get("itemType").getAsString();
            JsonArray all = new JsonArray();
            if (type.startsWith("BRAND_LOCATION") || type.startsWith("EXPRESS")) {
                return nearbyBranchCards(input);
            }
            for (JsonElement e : where(db.getAsJsonArray(type.startsWith("SUBSCRIPTION") ? "subscriptions" : "brands"), "countryId", input.get("countryId"))) {
                JsonObject o = e.getAsJsonObject(), item = new JsonObject(), near = new JsonObject(), brand = new JsonObject();
                item.add("id", o.get("id"));
                if (!type.startsWith("SUBSCRIPTION")) { // a brand's card names its branch nearest the place: the app opens a large card's id as a branch
                    brand.add("brandId", o.get("id"));
                    near.add("filters", brand);
                    near.add("location", input.get("location"));
                    near.add("countryId", input.get("countryId"));
                    near.addProperty("omitRadius", true);
                    JsonArray branches = around(near);
                    if (branches.size() == 0) continue;
                    item.add("id", branches.get(0).getAsJsonObject().get("id"));
                }
                item.add("image", type.startsWith("SUBSCRIPTION") ? o.getAsJsonObject("imageUrl").get("en") : o.get("heroPhoto"));
                item.add("title", o.get("name"));
                item.add("subtitle", type.startsWith("SUBSCRIPTION") ? o.get("shortDescription") : o.get("brandDescription"));
                item.add("description", type.startsWith("SUBSCRIPTION") ? loc(o.get("price").getAsString()) : o.get("brandDescription"));
                all.add(item);
            }
            int per = section.get("perPage").getAsInt(), page = input.has("page") && !input.get("page").isJsonNull() ? input.get("page").getAsInt() : 1;
            out.addProperty("isNextPage", !page(out, "items", all, page, per).getAsJsonObject("paging").get("nextPage").isJsonNull());
            meta.add("backgroundColor", section.get("backgroundColor"));
            out.add("sectionMetadata", meta);
            return out;
        });
        fields.put("brands", (o, args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : list(o, "brandIds")) out.add(byId("brands", id.getAsString()));
            return out;
        });
    }

    /** The coupon of the code (or id) as the customer may use it, the reason it may not in out.error; null when there is no such coupon in the country. */
    private JsonObject coupon(JsonObject c, JsonObject input, String brandId, boolean subscription, JsonObject out) {
        JsonObject coupon = firstOrNull(input.has("id") ? where(db.getAsJsonArray("coupons"), "id", input.get("id")) : where(db.getAsJsonArray("coupons"), "code", input.get("code")));
        if (coupon != null && input.has("countryIso") && !byId("countries", coupon.get("countryId").getAsString()).get("isoCode").equals(input.get("countryIso"))) coupon = null;
        if (coupon == null) {
            error(out, "INVALID_COUPON");
            return null;
        }
        JsonObject view = coupon.deepCopy();
        int used = 0;
        for (JsonElement id : coupon.getAsJsonArray("redeemedBy")) if (id.equals(c.get("id"))) used++;
        JsonElement scheme = input.has("paymentMethod") ? input.get("paymentMethod") : JsonNull.INSTANCE;
        view.addProperty("validEmailDomains", coupon.getAsJsonArray("validEmailDomains").size() == 0 ? null : String.join(",", coupon.getAsJsonArray("validEmailDomains").asList().stream().map(JsonElement::getAsString).toList()));
        view.addProperty("redemptionCount", coupon.getAsJsonArray("redeemedBy").size());
        view.addProperty("customerRedemptionsCount", used);
        view.addProperty("isValid", coupon.get("status").getAsString().equals("ACTIVE") && coupon.getAsJsonArray("redeemedBy").size() < coupon.get("redemptionLimit").getAsInt());
        view.addProperty("isValidForThisCustomer", used < coupon.get("customerRedemptionLimit").getAsInt());
        if (!view.get("isValid").getAsBoolean()) error(out, "INVALID_COUPON");
        else if (!view.get("isValidForThisCustomer").getAsBoolean()) error(out, "INVALID_COUPON_FOR_USER");
        else if (subscription && !coupon.get("forSubscriptions").getAsBoolean()) error(out, "INVALID_COUPON_TYPE_FOR_SUBSCRIPTION");
        else if (!scheme.isJsonNull() && coupon.getAsJsonArray("paymentSchemes").size() > 0 && !coupon.getAsJsonArray("paymentSchemes").contains(scheme)) error(out, "INVALID_COUPON_OR_INAPPLICABLE_PAYMENT_METHOD");
        else if (brandId != null && coupon.getAsJsonArray("brandIds").size() > 0 && !coupon.getAsJsonArray("brandIds").contains(new com.google.gson.JsonPrimitive(brandId))) error(out, "INAPPLICABLE_VENDOR_FOR_COUPON");
        return view;
    }

    /** The coupon of the input's couponId where the customer may use it on a subtotal of that brand and country; null with none, and out.error where they may not. */
    private JsonObject appliedCoupon(JsonObject c, JsonObject input, String brandId, JsonElement countryId, double subtotal, boolean subscription, JsonObject out) {
        if (!input.has("couponId") || input.get("couponId").isJsonNull() || input.get("couponId").getAsString().isEmpty()) return null;
        JsonObject check = new JsonObject(), by = new JsonObject();
        by.add("id", input.get("couponId"));
        if (input.has("paymentMethod") && input.get("paymentMethod").isJsonObject()) by.add("paymentMethod", input.getAsJsonObject("paymentMethod").get("paymentScheme"));
        JsonObject coupon = coupon(c, by, brandId, subscription, check);
        if (!check.has("error") && subtotal >= coupon.get("minApplicableLimit").getAsDouble() && coupon.get("countryId").equals(countryId)) return coupon;
        error(out, "INVALID_COUPON");
        return null;
    }

    /** What the coupon takes off the subtotal: its percentage or its amount, at most its cap (0 with no coupon). */
    private static double voucher(JsonObject coupon, double subtotal) {
        if (coupon == null) return 0;
        JsonObject detail = coupon.getAsJsonArray("couponDetails").get(0).getAsJsonObject();
        double voucher = Math.min(coupon.get("maxLimit").getAsDouble(), detail.get("type").getAsString().equals("PERCENTAGE") ? subtotal * detail.get("amount").getAsDouble() / 100 : detail.get("amount").getAsDouble());
        return Math.round(voucher * 1000) / 1000.0;
    }

    private void subscriptionFields() {
        queries.put("getCSubscriptionsByFilters", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : filter(db.getAsJsonArray("subscriptions"), args.get("filters"))) {
                JsonObject plan = e.getAsJsonObject().deepCopy(), mine = req.bearerToken == null ? null : active(customer(req), plan.get("id"));
                plan.addProperty("activePlan", mine != null);
                plan.addProperty("isRedeemed", mine != null);
                plan.addProperty("remainingCups", mine == null ? null : mine.get("remainingCups").getAsInt());
                JsonObject renewal = new JsonObject();
                renewal.addProperty("isActive", mine != null && mine.get("autoRenewal").getAsBoolean());
                plan.add("autoRenewalStatus", renewal);
                out.add(plan);
            }
            return slice(out, obj(args, "paging"));
        });
        queries.put("getCSubscriptionBrands", (args, req) -> {
            JsonObject at = args.getAsJsonObject("location"), out = new JsonObject();
            JsonArray list = new JsonArray();
            String text = args.has("searchText") && !args.get("searchText").isJsonNull() ? args.get("searchText").getAsString().toLowerCase() : "";
            for (JsonElement b : where(db.getAsJsonArray("brands"), "countryId", args.get("countryId"))) {
                JsonObject brand = b.getAsJsonObject(), row = new JsonObject();
                int plans = where(where(db.getAsJsonArray("subscriptions"), "brandId", brand.get("id")), "status", new com.google.gson.JsonPrimitive("ACTIVE")).size();
                if (plans == 0 || !brand.getAsJsonObject("name").get("en").getAsString().toLowerCase().contains(text)) continue;
                double nearest = Double.MAX_VALUE;
                for (JsonElement l : where(db.getAsJsonArray("branches"), "brandId", brand.get("id")))
                    nearest = Math.min(nearest, distanceKm(at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble(), l.getAsJsonObject().get("latitude").getAsDouble(), l.getAsJsonObject().get("longitude").getAsDouble()));
                row.add("brand", brand);
                row.addProperty("activePlanCount", plans);
                row.addProperty("nearestBranchDistance", nearest == Double.MAX_VALUE ? nearest : nearest * 1000); // metres, as the app reads it
                list.add(row);
            }
            return page(out, "brandList", list, obj(args, "paging"));
        });
        queries.put("getCSubscriptionMenuItemsByFilters", (args, req) -> {
            JsonArray rows = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("subscriptions"))
                for (JsonElement id : e.getAsJsonObject().getAsJsonArray("menuItemIds")) {
                    JsonObject row = new JsonObject(), parent = new JsonObject();
                    parent.add("menuItemId", id);
                    JsonObject item = fields.get("menuItem").resolve(parent, null, null).getAsJsonObject();
                    row.addProperty("id", e.getAsJsonObject().get("id").getAsString() + "-" + id.getAsString());
                    row.add("subscriptionId", e.getAsJsonObject().get("id"));
                    row.add("brandId", e.getAsJsonObject().get("brandId"));
                    row.add("menuItemId", id);
                    row.add("photo", item.get("photo"));
                    row.add("name", item.get("name"));
                    rows.add(row);
                }
            return slice(filter(rows, args.get("filters")), obj(args, "paging"));
        });
        queries.put("getCSubscriptionWeeklyOffersByFilters", (args, req) -> slice(filter(db.getAsJsonArray("subscriptionWeeklyOffers"), args.get("filters")), obj(args, "paging")));
        queries.put("fetchSubscriptionCheckoutData", (args, req) -> {
            JsonObject input = args.getAsJsonObject("input"), plan = byId("subscriptions", input.getAsJsonObject("item").get("subscriptionId").getAsString()), out = new JsonObject(), invoice = new JsonObject(), currency = new JsonObject();
            JsonObject c = customer(req);
            double price = plan.get("price").getAsDouble(), voucher = voucher(appliedCoupon(c, input, plan.get("brandId").getAsString(), plan.get("countryId"), price, true, new JsonObject()), price), total = price - voucher;
            double credits = input.has("useCredits") && input.get("useCredits").getAsBoolean() ? Math.min(total, account(c, plan.get("countryId").getAsString()).get("total").getAsDouble()) : 0;
            invoice.add("components", components(new String[] {"SUBTOTAL", "CREDITS", "TOTAL", "AMOUNT_DUE"}, new double[] {price, credits, total, total - credits}));
            if (voucher > 0) invoice.getAsJsonArray("components").addAll(components(new String[] {"VOUCHER"}, new double[] {voucher}));
            currency.add("id", plan.get("currencyId"));
            invoice.add("currency", currency);
            out.add("invoice", invoice);
            out.add("subscription", plan);
            out.add("termsAndConditions", loc("The plan's cups can be used within " + plan.get("period").getAsInt() + " days of purchase."));
            JsonObject labels = new JsonObject(), renewal = new JsonObject();
            labels.add("mainHeader", loc("Checkout"));
            labels.add("productName", plan.get("name"));
            labels.add("periodLabel", loc(plan.get("period").getAsInt() + " days"));
            out.add("checkoutLabels", labels);
            renewal.addProperty("isShow", true);
            renewal.addProperty("defaultValue", true);
            renewal.addProperty("autoRenewalDate", now().plus(java.time.Duration.ofDays(plan.get("period").getAsInt())).toString());
            out.add("autoRenewalStatus", renewal);
            return out;
        });
        mutations.put("subscriptionOrderCreate", (args, req) -> {
            JsonObject input = args.getAsJsonObject("input"), c = customer(req), out = new JsonObject(), plan = firstOrNull(where(db.getAsJsonArray("subscriptions"), "id", input.getAsJsonObject("item").get("subscriptionId")));
            if (plan == null || !plan.get("status").getAsString().equals("ACTIVE")) return error(out, "INVALID_SUBSCRIPTION");
            if (active(c, plan.get("id")) != null) return error(out, "ALREADY_EXIST_SUBSCRIPTION");
            JsonObject method = obj(input, "paymentMethod"), account = account(c, plan.get("countryId").getAsString());
            double price = plan.get("price").getAsDouble(), total = price - voucher(appliedCoupon(c, input, plan.get("brandId").getAsString(), plan.get("countryId"), price, true, out), price);
            if (out.has("error")) return out;
            boolean byCredits = input.has("useCredits") && input.get("useCredits").getAsBoolean() && account.get("total").getAsDouble() >= total;
            if (method == null && !byCredits) return error(out, "PAYMENT_METHOD_REQUIRED");
            if (!byCredits && method.get("paymentScheme").getAsString().equals("CASH")) return error(out, "CASH_NOT_AVAILABLE");
            JsonObject order = new JsonObject();
            String id = String.valueOf(db.getAsJsonArray("subscriptionOrders").size() + 1);
            order.addProperty("id", id);
            order.add("customerId", c.get("id"));
            order.add("subscriptionId", plan.get("id"));
            order.add("countryId", plan.get("countryId"));
            order.add("currencyId", plan.get("currencyId"));
            order.addProperty("total", total);
            order.addProperty("autoRenewal", !input.has("autoRenewal") || input.get("autoRenewal").getAsBoolean());
            order.addProperty("created", now().toString());
            // paid from the wallet when it covers the plan; else through the provider, and the plan starts only once the provider confirms the payment (paid set true)
            order.addProperty("status", byCredits ? "COMPLETED" : "INITIATED");
            order.addProperty("paid", byCredits);
            order.add("receiptUrl", JsonNull.INSTANCE);
            if (byCredits) charge(account, total);
            db.getAsJsonArray("subscriptionOrders").add(order);
            out.add("subscriptionOrder", order);
            if (!byCredits) out.addProperty("paymentUrl", "https://dev-api.shop.example/payments/subscription/" + id);
            return out;
        });
        queries.put("getCSubscriptionOrdersWithFilters", (args, req) -> slice(filter(where(db.getAsJsonArray("subscriptionOrders"), "customerId", customer(req).get("id")), args.get("filters")),
                obj(args, "paging")));
        mutations.put("cancelSubscriptionCustomerAutoRenewal", (args, req) -> {
            JsonObject order = firstOrNull(where(where(db.getAsJsonArray("subscriptionOrders"), "customerId", customer(req).get("id")), "id", args.get("subscriptionCustomerId")));
            if (order == null || !order.get("paid").getAsBoolean() || !order.get("autoRenewal").getAsBoolean()) return new com.google.gson.JsonPrimitive(false);
            order.addProperty("autoRenewal", false);
            return new com.google.gson.JsonPrimitive(true);
        });
        mutations.put("renewRedeemedSubscriptionNow", (args, req) -> {
            JsonObject mine = active(customer(req), args.get("subscriptionId")), out = new JsonObject();
            out.addProperty("status", false);
            if (mine == null) return error(out, "NO_SUBSCRIPTION_FOUND");
            if (!mine.get("autoRenewal").getAsBoolean()) return error(out, "AUTO_RENEWAL_IS_NOT_ACTIVE");
            if (mine.get("remainingCups").getAsInt() > 0) return error(out, "NOT_FULLY_REDEEMED");
            // the wallet pays the renewal when it covers the plan: a new period starts; else it goes through the provider, which leaves it unpaid
            JsonObject plan = mine.getAsJsonObject("subscription"), account = account(customer(req), plan.get("countryId").getAsString()), order = byId("subscriptionOrders", mine.getAsJsonObject("subscriptionCustomer").get("id").getAsString());
            if (account.get("total").getAsDouble() < plan.get("price").getAsDouble()) return error(out, "PAYMENT_FAILURE");
            charge(account, plan.get("price").getAsDouble());
            JsonObject renewal = order.deepCopy();
            renewal.addProperty("id", String.valueOf(db.getAsJsonArray("subscriptionOrders").size() + 1));
            renewal.addProperty("created", now().toString());
            renewal.remove("usages");
            order.add("renewedBy", renewal.get("id"));
            db.getAsJsonArray("subscriptionOrders").add(renewal);
            out.addProperty("status", true);
            JsonObject renewed = new JsonObject();
            renewed.add("subscription", plan);
            out.add("subscriptionCustomer", renewed);
            return out;
        });
        queries.put("getCSubscriptionCustomerOverview", (args, req) -> subscriptionInfo(customer(req), args.get("countryId")));
        queries.put("getCSubscriptionCustomerHistory", (args, req) -> subscriptionInfo(customer(req), args.get("countryId")));
        queries.put("getAllSubscriptionUsage", (args, req) -> {
            // one entry a running plan: its overview and its usage
            JsonArray out = new JsonArray(), details = subscriptionInfo(customer(req), args.get("countryId")).getAsJsonObject("subscriptionInfo").getAsJsonArray("subscriptionDetail");
            for (JsonElement d : filter(details, args.has("subscriptionId") && !args.get("subscriptionId").isJsonNull() ? args : null)) {
                JsonObject entry = new JsonObject();
                entry.add("overview", d);
                entry.add("usage", d.getAsJsonObject().get("usage"));
                out.add(entry);
            }
            return out;
        });
        queries.put("getCupsByLocationForQuickOrder", (args, req) -> {
            JsonObject mine = active(customer(req), args.get("subscriptionId"));
            JsonArray out = new JsonArray();
            if (mine == null) return out;
            JsonObject at = args.getAsJsonObject("location");
            for (JsonElement e : where(db.getAsJsonArray("branches"), "brandId", mine.get("brandId"))) {
                JsonObject b = e.getAsJsonObject(), row = new JsonObject();
                if (!b.get("storeStatus").getAsString().equals("STORE_OPEN")) continue;
                row.add("brandId", b.get("brandId"));
                row.add("branchId", b.get("id"));
                row.add("title", b.get("name"));
                row.add("description", loc(mine.get("todayRemaining").getAsInt() + " cups left today"));
                row.add("photo", byId("brands", b.get("brandId").getAsString()).get("heroPhoto"));
                row.addProperty("distance", distanceKm(at.get("latitude").getAsDouble(), at.get("longitude").getAsDouble(), b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble()) * 1000); // metres, as the app reads it
                out.add(row);
            }
            return out;
        });
    }

    /** The customer's plans in a country: one a paid subscription order, active until its period ends. */
    private JsonObject subscriptionInfo(JsonObject c, JsonElement countryId) {
        JsonObject info = new JsonObject(), out = new JsonObject();
        JsonArray details = new JsonArray();
        boolean any = false;
        for (JsonElement e : where(where(db.getAsJsonArray("subscriptionOrders"), "customerId", c.get("id")), "countryId", countryId)) {
            if (!e.getAsJsonObject().get("paid").getAsBoolean()) continue;
            any = true;
            JsonObject mine = active(c, e.getAsJsonObject().get("subscriptionId"));
            if (mine != null) details.add(mine);
        }
        info.addProperty("subscriptionInfoStatus", details.size() > 0 ? "ACTIVE_SUBSCRIPTION" : any ? "INACTIVE_SUBSCRIPTION" : "NO_SUBSCRIPTION");
        double savings = 0;
        int cupsRedeemed = 0;
        for (JsonElement d : details) {
            savings += d.getAsJsonObject().get("totalSaving").getAsDouble();
            cupsRedeemed += d.getAsJsonObject().get("redeemedCupsCount").getAsInt();
        }
        info.addProperty("totalSavings", savings);
        info.addProperty("totalCupsRedeemed", cupsRedeemed);
        info.add("subscriptionDetail", details);
        out.add("subscriptionInfo", info);
        return out;
    }

    /** The customer's running plan of the subscription (from its paid order), or null. */
    private JsonObject active(JsonObject c, JsonElement subscriptionId) {
        for (JsonElement e : where(where(db.getAsJsonArray("subscriptionOrders"), "customerId", c.get("id")), "subscriptionId", subscriptionId)) {
            JsonObject order = e.getAsJsonObject(), plan = byId("subscriptions", subscriptionId.getAsString()), d = new JsonObject(), sc = new JsonObject();
            java.time.Instant start = java.time.Instant.parse(order.get("created").getAsString()), end = start.plus(java.time.Duration.ofDays(plan.get("period").getAsInt()));
            if (!order.get("paid").getAsBoolean() || end.isBefore(now()) || order.has("renewedBy")) continue;
            for (String k : new String[] {"price", "totalCupsCount", "perDayCupsCount", "perOrderMaxCupsCount", "period", "currencyId"}) sc.add(k, plan.get(k));
            sc.addProperty("id", order.get("id").getAsString());
            sc.add("subscriptionId", plan.get("id"));
            sc.add("customerId", c.get("id"));
            sc.add("subscriptionOrderId", order.get("id"));
            sc.add("created", order.get("created"));
            sc.add("updated", order.get("created"));
            d.add("subscriptionId", plan.get("id"));
            d.add("customerId", c.get("id"));
            d.add("brandId", plan.get("brandId"));
            d.add("subscriptionName", plan.get("name"));
            d.add("subscription", plan);
            d.add("subscriptionCustomer", sc);
            for (String k : new String[] {"price", "totalCupsCount", "perDayCupsCount"}) d.add(k, plan.get(k));
            d.add("applicableCupsCountPerOrder", plan.get("perOrderMaxCupsCount"));
            // the plan's cups less those that its orders used (today's against the daily count); usage lists its start and each such order
            int used = 0, today = 0;
            double saving = 0;
            JsonArray usage = new JsonArray(), usages = order.has("usages") ? order.getAsJsonArray("usages") : new JsonArray();
            usage.add(usage("s" + order.get("id").getAsString(), "SUBSCRIPTION_ORDER", order.get("id"), "STARTED", plan.get("totalCupsCount").getAsInt(), order.get("created"), plan.get("name")));
            for (JsonElement u : usages) {
                JsonObject one = u.getAsJsonObject();
                used += one.get("cups").getAsInt();
                saving += one.get("saving").getAsDouble();
                if (one.get("date").getAsString().startsWith(now().toString().substring(0, 10))) today += one.get("cups").getAsInt();
                usage.add(usage("u" + one.get("orderSetId").getAsString(), "ORDER_SET", one.get("orderSetId"), "ORDER_PLACED", one.get("cups").getAsInt(), one.get("date"), one.get("title")));
            }
            d.addProperty("remainingCups", plan.get("totalCupsCount").getAsInt() - used);
            d.addProperty("todayRemaining", Math.max(0, plan.get("perDayCupsCount").getAsInt() - today));
            d.addProperty("redeemedCupsCount", used);
            d.addProperty("totalSaving", saving);
            d.add("usage", usage);
            d.addProperty("startDate", start.toString());
            d.addProperty("expiryDate", end.toString());
            d.addProperty("remainingDays", java.time.Duration.between(now(), end).toDays());
            d.addProperty("isRedeemed", used >= plan.get("totalCupsCount").getAsInt());
            d.add("autoRenewal", order.get("autoRenewal"));
            JsonObject renewal = new JsonObject();
            renewal.add("isActive", order.get("autoRenewal"));
            renewal.addProperty("autoRenewalDate", end.toString());
            d.add("autoRenewalStatus", renewal);
            return d;
        }
        return null;
    }

    private static JsonObject usage(String id, String type, JsonElement orderId, String action, int cups, JsonElement date, JsonElement title) {
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("referenceOrderType", type);
        u.add("referenceOrderId", orderId);
        u.addProperty("actionType", action);
        u.addProperty("usageCount", cups);
        u.add("usageDate", date);
        u.add("title", title);
        u.add("subtitle", title);
        return u;
    }

    /** The items that match each of the filters' values (no filters: all; a filter on a property that the items don't hold is not applied). */
    static JsonArray filter(JsonArray items, JsonElement filters) {
        if (filters == null || !filters.isJsonObject()) return items;
        for (Map.Entry<String, JsonElement> f : filters.getAsJsonObject().entrySet()) if (items.size() == 0 || items.get(0).getAsJsonObject().has(f.getKey())) items = where(items, f.getKey(), f.getValue());
        return items;
    }

    private static JsonArray components(String[] types, double[] values) {
        JsonArray components = new JsonArray();
        for (int i = 0; i < types.length; i++) {
            JsonObject component = new JsonObject();
            component.addProperty("type", types[i]);
            component.addProperty("value", values[i]);
            components.add(component);
        }
        return components;
    }

    private void requestFields() {
        mutations.put("setNotificationCustomerForBrandLocationOpened", (args, req) -> {
            JsonObject c = customer(req), out = new JsonObject(), branch = firstOrNull(where(db.getAsJsonArray("branches"), "id", args.get("brandLocationId")));
            JsonArray errors = new JsonArray(), mine = where(where(db.getAsJsonArray("brandNotifications"), "customerId", c.get("id")), "brandLocationId", args.get("brandLocationId"));
            if (branch == null) errors.add("INVALID_BRAND_LOCATION");
            else if (branch.get("storeStatus").getAsString().equals("STORE_OPEN")) errors.add("STORE_ALLREADY_OPEN");
            else if (mine.size() > 0) errors.add("ALREADY_NOTIFICATION_SET");
            else {
                JsonObject n = new JsonObject();
                n.addProperty("id", "bn" + (++ids));
                n.add("customerId", c.get("id"));
                n.add("brandLocationId", args.get("brandLocationId"));
                n.addProperty("status", true);
                n.addProperty("created", now().toString());
                n.add("updated", n.get("created"));
                db.getAsJsonArray("brandNotifications").add(n);
            }
            out.addProperty("status", errors.size() == 0);
            out.add("notifications", where(db.getAsJsonArray("brandNotifications"), "customerId", c.get("id")));
            out.add("errors", errors.size() == 0 ? JsonNull.INSTANCE : errors);
            return out;
        });
        queries.put("getNotificationCustomerForBrandLocationOpened", (args, req) -> {
            JsonObject out = new JsonObject();
            JsonArray mine = where(where(db.getAsJsonArray("brandNotifications"), "customerId", customer(req).get("id")), "brandLocationId", args.get("brandLocationId"));
            out.addProperty("status", mine.size() > 0);
            out.add("notifications", mine);
            return out;
        });
        mutations.put("saveSuggestBrand", (args, req) -> {
            JsonObject input = args.getAsJsonObject("suggestBrand").deepCopy(), out = new JsonObject();
            if (input.get("shopName").getAsString().isBlank() || input.get("location").getAsString().isBlank()) return error(out, "INVALID_INPUT");
            input.add("customerId", customer(req).get("id"));
            db.getAsJsonArray("brandSuggestions").add(input);
            out.addProperty("saved", true);
            return out;
        });
        mutations.put("savePopupStatus", (args, req) -> {
            JsonObject c = customer(req), out = new JsonObject();
            boolean seen = c.has("popupSeen");
            c.addProperty("popupSeen", true);
            out.add("errors", seen ? new JsonArray() : JsonNull.INSTANCE);
            if (seen) out.getAsJsonArray("errors").add("POPUP_ALREADY_SEEN");
            out.addProperty("saved", !seen);
            return out;
        });
        mutations.put("customerSendCateringRequest", (args, req) -> {
            JsonObject request = args.deepCopy();
            request.add("customerId", customer(req).get("id"));
            boolean valid = args.get("contactEmail").getAsString().matches("[^@\\s]+@[^@\\s]+") && args.get("contactPhone").getAsString().matches("\\+?[0-9]{7,15}");
            if (valid) db.getAsJsonArray("cateringRequests").add(request);
            return new com.google.gson.JsonPrimitive(valid);
        });
    }

    private void countryAndGiftFields() {
        queries.put("countryByCode", (args, req) -> first(where(db.getAsJsonArray("countries"), "isoCode", args.get("code"))));
        queries.put("getAddressFields", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject(), o = new JsonObject();
                JsonArray fields = c.getAsJsonArray("addressFields").deepCopy();
                for (int i = 0; i < fields.size(); i++) fields.get(i).getAsJsonObject().addProperty("order", i + 1);
                o.add("countryId", c.get("id"));
                o.add("addressFields", fields);
                out.add(o);
            }
            return out;
        });
        queries.put("countryCurrencyLookup", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("countries")) {
                JsonObject c = e.getAsJsonObject(), cur = c.getAsJsonObject("currency"), o = new JsonObject();
                String[][] copy = {{"countryId", "id"}, {"countryName", "name"}, {"countryDeliveryFee", "deliveryFee"}, {"countryDialCode", "dialCode"}, {"countryIsoCode", "isoCode"},
                    {"countryLocationsRadius", "locationsRadius"}, {"countryServiceFee", "serviceFee"}, {"countryServicePhoneNumber", "servicePhoneNumber"}, {"countryVat", "vat"},
                    {"countryVatId", "vatId"}, {"flagPhoto", "flagPhoto"}, {"isReferralActive", "isReferralActive"}, {"minimumDeliveryOrderAmount", "minimumDeliveryOrderAmount"},
                    {"receiverReferralAmount", "receiverReferralAmount"}, {"senderReferralAmount", "senderReferralAmount"}};
                for (String[] k : copy) o.add(k[0], c.get(k[1]));
                o.add("countryConfigurationChatWithUsPayload", c.get("chatWithUs"));
                o.add("currencyId", cur.get("id"));
                o.add("currencyIsoCode", cur.get("isoCode"));
                o.add("currencyName", cur.get("id")); // the app sends it as the countryId of its queries (CountryManager.selectedCurrencyId)
                o.add("currencyDecimalPlace", cur.get("decimalPlace"));
                o.add("currencyLowestDenomination", cur.get("lowestDenomination"));
                JsonObject symbol = cur.getAsJsonObject("symbol").deepCopy();
                symbol.addProperty("__typename", "LocalizedString");
                o.add("currencySymbol", symbol);
                o.add("currencySubunitName", symbol);
                out.add(o);
            }
            return out;
        });
        queries.put("brandsByCountryIso", (args, req) -> {
            JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", args.get("countryIso")));
            return country == null ? new JsonArray() : where(db.getAsJsonArray("brands"), "countryId", country.get("id"));
        });
        queries.put("getPaymentProviderConfig", (args, req) -> first(where(where(db.getAsJsonArray("paymentProviderKeys"), "countryCode", args.get("countryCode")), "provider", args.get("provider"))));
        queries.put("getCreditsPaymentMethods", (args, req) -> providerMethods(args.getAsJsonObject("getCreditsPaymentMethodsInput")));
        queries.put("getGiftCardOrderPaymentMethods", (args, req) -> providerMethods(args.getAsJsonObject("getGiftCardOrderPaymentMethodsInput")));
        queries.put("customerWithReferral", (args, req) -> first(where(db.getAsJsonArray("customers"), "referralCode", args.get("referralCode"))));
        mutations.put("giftCardOrderCreate", (args, req) -> {
            JsonObject c = customer(req), input = args.getAsJsonObject("order"), out = new JsonObject(), template = byId("giftCardTemplates", input.get("giftCardTemplateId").getAsString());
            double amount = input.get("amount").getAsDouble();
            if (amount < template.get("minLimit").getAsDouble()) return error(out, "MIN_LIMIT_EXCEEDED");
            if (amount > template.get("maxLimit").getAsDouble()) return error(out, "MAX_LIMIT_EXCEEDED");
            JsonObject order = input.deepCopy();
            String id = String.valueOf(db.getAsJsonArray("giftCardOrders").size() + 1);
            order.addProperty("id", id);
            order.addProperty("shortCode", "G" + (1000 + Integer.parseInt(id)));
            order.add("customer", c);
            order.add("customerId", c.get("id"));
            order.add("giftCardTemplate", template);
            order.add("countryId", template.get("countryId"));
            order.addProperty("created", now().toString());
            // paid through the provider: no gift card is issued until the provider confirms the payment
            order.add("giftCard", JsonNull.INSTANCE);
            db.getAsJsonArray("giftCardOrders").add(order);
            out.add("order", order);
            out.addProperty("paymentUrl", "https://dev-api.shop.example/payments/gift-card/" + id);
            return out;
        });
        mutations.put("redeemGiftCard", (args, req) -> {
            JsonObject c = customer(req), out = new JsonObject();
            JsonObject card = firstOrNull(where(db.getAsJsonArray("giftCards"), "code", args.get("code")));
            out.addProperty("redeemed", false);
            if (card == null || !card.get("status").getAsString().equals("ACTIVE") && !card.get("status").getAsString().equals("REDEEMED")) return error(out, "INVALID_CODE");
            if (card.get("status").getAsString().equals("REDEEMED")) return error(out, "ALREADY_REDEEMED");
            card.addProperty("status", "REDEEMED");
            card.add("receiverId", c.get("id"));
            card.addProperty("redeemedOn", now().toString());
            out.addProperty("redeemed", true);
            out.add("giftCard", card);
            return out;
        });
        queries.put("getGiftCardByOrderId", (args, req) -> {
            JsonObject order = firstOrNull(where(where(db.getAsJsonArray("giftCardOrders"), "id", args.get("giftCardOrderId")), "customerId", customer(req).get("id"))), out = new JsonObject();
            if (order == null) return error(out, "UNAUTHORIZED");
            if (order.get("giftCard").isJsonNull()) return error(out, "NOT_CREATED_YET");
            out.add("giftCard", order.get("giftCard"));
            return out;
        });
        queries.put("getGiftCardsForCustomer", (args, req) -> {
            JsonObject c = customer(req), o = new JsonObject();
            o.add("receivedGiftCards", where(db.getAsJsonArray("giftCards"), "receiverId", c.get("id")));
            o.add("sentGiftCards", where(db.getAsJsonArray("giftCards"), "senderId", c.get("id")));
            return o;
        });
        queries.put("getAvailableGiftCards", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : where(db.getAsJsonArray("giftCards"), "receiverId", customer(req).get("id"))) {
                JsonObject card = e.getAsJsonObject();
                String currency = byId("countries", card.get("countryId").getAsString()).getAsJsonObject("currency").get("isoCode").getAsString();
                if (currency.equals(args.get("currencyCode").getAsString()) && card.get("amount").getAsDouble() > 0) out.add(card);
            }
            return out;
        });
        // every card carries its sender and order (the app's model requires both; anonymousSender only flags the sender)
        fields.put("sender", (o, args, req) -> o.has("senderId") && !o.get("senderId").isJsonNull() ? byId("customers", o.get("senderId").getAsString()) : JsonNull.INSTANCE);
        fields.put("giftCardOrder", (o, args, req) -> o.has("giftCardOrderId") ? byId("giftCardOrders", o.get("giftCardOrderId").getAsString()) : JsonNull.INSTANCE);
        fields.put("receiver", (o, args, req) -> o.has("receiverId") && !o.get("receiverId").isJsonNull() ? byId("customers", o.get("receiverId").getAsString()) : JsonNull.INSTANCE);
        fields.put("imageUrl", (o, args, req) -> o.has("templateId") ? byId("giftCardTemplates", o.get("templateId").getAsString()).get("imageUrl") : JsonNull.INSTANCE);
        fields.put("name", (o, args, req) -> o.has("templateId") ? byId("giftCardTemplates", o.get("templateId").getAsString()).get("name") : JsonNull.INSTANCE);
    }

    /** The country's payment methods that go through a provider (no cash). */
    private JsonArray providerMethods(JsonObject input) {
        JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", input.get("countryCode")));
        JsonArray out = new JsonArray();
        if (country != null) for (JsonElement m : where(db.getAsJsonArray("paymentMethods"), "countryId", country.get("id")))
            if (!m.getAsJsonObject().get("paymentScheme").getAsString().equals("CASH")) out.add(m);
        return out;
    }

    private void customerFields() {
        queries.put("customerByAuth", (args, req) -> customer(req));
        queries.put("customer", (args, req) -> {
            JsonObject c = customer(req);
            if (!c.get("id").getAsString().equals(args.get("id").getAsString())) throw new GraphQl.Failure("Unauthorized");
            return c;
        });
        mutations.put("customerUpdate", (args, req) -> {
            JsonObject c = customer(req), input = args.getAsJsonObject("customer");
            String phone = input.has("phoneNumber") ? input.get("phoneNumber").getAsString() : null;
            if (phone != null && !phone.equals(c.get("phoneNumber").getAsString())) {
                if (customerByPhone(phone) != null) return errors("OTP_PHONE_NUMBER_ALREADY_IN_USE");
                if (!input.has("otpCode") || !input.get("otpCode").getAsString().equals(otps.remove(phone))) return errors("OTP_FAILED_FOR_PHONE_NUMBER_CHANGE");
            }
            if (input.has("email") && !input.get("email").equals(c.get("email"))) c.addProperty("isEmailVerified", false);
            for (Map.Entry<String, JsonElement> e : input.entrySet()) if (!e.getKey().equals("otpCode") && !e.getKey().equals("password")) c.add(e.getKey(), e.getValue().deepCopy());
            if (c.has("notificationSettings")) c.getAsJsonObject("notificationSettings").addProperty("__typename", "NotificationSettings");
            return errors(null);
        });
        field("notificationSettings", "phoneNumber", (c, args, req) -> {
            JsonObject n = new JsonObject();
            n.addProperty("__typename", "NotificationSettings");
            for (String k : new String[] {"smsPickupUpdates", "smsDeliveryUpdates", "pushPickupUpdates", "pushDeliveryUpdates", "newOffers", "allowSms", "allowEmail"}) n.addProperty(k, true);
            return n;
        });
        field("loyaltyTier", "phoneNumber", (c, args, req) -> {
            int done = 0;
            for (JsonElement o : orders(c)) if (FINAL.indexOf(o.getAsJsonObject().get("currentStatus").getAsString()) >= 0 && FINAL.indexOf(o.getAsJsonObject().get("currentStatus").getAsString()) < 2) done++;
            return new com.google.gson.JsonPrimitive(done >= 30 ? "BLACK" : done >= 10 ? "GOLD" : "GREEN");
        });
        queries.put("getAddressesByAuth", (args, req) -> list(customer(req), "addresses"));
        mutations.put("customerSaveAddress", (args, req) -> {
            JsonObject c = customer(req), input = args.getAsJsonObject("address"), a = input.deepCopy(), out = new JsonObject();
            JsonArray addresses = list(c, "addresses");
            boolean update = input.has("id") && !input.get("id").isJsonNull();
            if (update && where(addresses, "id", input.get("id")).size() == 0) return errors("INVALID_CUSTOMER_ADDRESS");
            JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", input.has("countryCode") ? input.get("countryCode") : new com.google.gson.JsonPrimitive("")));
            if (country == null) return errors("INVALID_ADDRESS");
            for (JsonElement city : list(country, "cities")) for (JsonElement n : city.getAsJsonObject().getAsJsonArray("neighborhoods"))
                if (n.getAsJsonObject().get("id").equals(input.get("neighborhoodId"))) {
                    JsonObject hood = n.getAsJsonObject().deepCopy(), in = new JsonObject();
                    hood.addProperty("__typename", "Neighborhood");
                    in.addProperty("__typename", "City");
                    in.add("name", city.getAsJsonObject().get("name"));
                    hood.add("city", in);
                    a.add("neighborhood", hood);
                }
            if (input.has("neighborhoodId") && !a.has("neighborhood")) return errors("INVALID_ADDRESS");
            JsonArray extra = new JsonArray();
            for (JsonElement f : country.getAsJsonArray("addressFields")) {
                JsonObject field = f.getAsJsonObject(), value = new JsonObject();
                JsonObject given = input.has("extraFields") ? firstOrNull(where(input.getAsJsonArray("extraFields"), "id", field.get("id"))) : null;
                if (given == null && field.get("isRequired").getAsBoolean()) return errors("INVALID_ADDRESS");
                value.addProperty("__typename", "AddressExtraField");
                value.add("id", field.get("id"));
                value.add("name", field.get("title"));
                value.add("isRequired", field.get("isRequired"));
                value.add("value", given == null ? JsonNull.INSTANCE : given.get("value"));
                extra.add(value);
            }
            a.add("extraFields", extra);
            a.addProperty("__typename", "CustomerAddress");
            if (!update) a.addProperty("id", "a" + c.get("id").getAsString() + "-" + (++ids));
            if (addresses.size() == 0 || update && addresses.size() == 1) a.addProperty("isDefault", true);
            for (int i = addresses.size() - 1; i >= 0; i--) {
                JsonObject old = addresses.get(i).getAsJsonObject();
                if (old.get("id").equals(a.get("id"))) addresses.remove(i);
                else if (a.get("isDefault").getAsBoolean()) old.addProperty("isDefault", false);
            }
            addresses.add(a);
            out = errors(null);
            JsonObject ref = new JsonObject();
            ref.add("id", a.get("id"));
            out.add("address", ref);
            return out;
        });
        mutations.put("customerDeleteAddress", (args, req) -> {
            JsonObject c = customer(req), out = remove(list(c, "addresses"), args.get("addressId")) ? errors(null) : errors("INVALID_CUSTOMER_ADDRESS");
            out.add("customer", c);
            return out;
        });
        mutations.put("getNewAccessToken", (args, req) -> {
            // the stand-in's refresh token is the access token that it issued last
            JsonObject c = firstOrNull(where(db.getAsJsonArray("customers"), "token", args.get("refreshToken")));
            if (c == null) throw new GraphQl.Failure("Invalid refresh token");
            c.addProperty("token", UUID.randomUUID().toString());
            return token(c);
        });
        queries.put("walletSettingsLite", (args, req) -> {
            JsonObject c = customer(req);
            JsonArray out = new JsonArray();
            for (JsonElement country : db.getAsJsonArray("countries")) {
                JsonObject a = account(c, country.getAsJsonObject().get("id").getAsString()), w = new JsonObject();
                w.add("id", a.get("id"));
                w.add("total", a.get("total"));
                w.add("currencyId", country.getAsJsonObject().getAsJsonObject("currency").get("id"));
                out.add(w);
            }
            return out;
        });
        mutations.put("loyaltyOrderCreate", (args, req) -> {
            JsonObject c = customer(req), input = args.getAsJsonObject("order"), out = new JsonObject(), order = new JsonObject(), payment = new JsonObject();
            JsonObject tier = input.has("loyaltyTierId") && !input.get("loyaltyTierId").isJsonNull() ? firstOrNull(where(db.getAsJsonArray("loyaltyTiers"), "id", input.get("loyaltyTierId")))
                    : firstOrNull(where(db.getAsJsonArray("loyaltyTiers"), "sku", input.get("sku")));
            if (tier == null || !tier.get("sku").equals(input.get("sku"))) return error(out, "INVALID_SKU");
            double amount = tier.get("customAmount").getAsBoolean() && input.has("topUpAmount") && !input.get("topUpAmount").isJsonNull() ? input.get("topUpAmount").getAsDouble() : tier.get("amount").isJsonNull() ? -1 : tier.get("amount").getAsDouble();
            if (amount <= 0 || tier.get("customAmount").getAsBoolean() && (amount < tier.get("minAmount").getAsDouble() || amount > tier.get("maxAmount").getAsDouble())) return error(out, "INVALID_TOPUP_AMMOUNT");
            if (input.getAsJsonObject("paymentMethod").get("paymentScheme").getAsString().equals("CASH")) return error(out, "INVALID_PAYMENT_METHOD");
            String id = "lo" + (++ids);
            order.addProperty("id", id);
            order.add("sku", tier.get("sku"));
            order.addProperty("amount", amount);
            order.add("bonus", tier.get("bonus"));
            payment.addProperty("merchantId", "standin");
            payment.addProperty("referenceId", id);
            order.add("payment", payment);
            order.add("customer", c);
            // the top-up is paid through the provider: the wallet is credited only once the provider confirms it
            out.add("order", order);
            out.addProperty("paymentUrl", "https://dev-api.shop.example/payments/top-up/" + id);
            return out;
        });
        queries.put("carsByAuth", (args, req) -> list(customer(req), "cars"));
        mutations.put("customerSaveCarLite", (args, req) -> {
            JsonObject c = customer(req), car = args.getAsJsonObject("car").deepCopy();
            if (!car.get("customerId").getAsString().equals(c.get("id").getAsString())) return errors("INVALID_CUSTOMER");
            JsonArray cars = list(c, "cars");
            if (!car.has("id") || car.get("id").isJsonNull()) car.addProperty("id", "car" + (++ids));
            else if (where(cars, "id", car.get("id")).size() == 0) return errors("INVALID_CAR");
            JsonArray same = where(cars, "id", car.get("id")); // every car carries isDefault: the first is the default, an update keeps its own
            if (!car.has("isDefault") || car.get("isDefault").isJsonNull()) car.add("isDefault", same.size() > 0 ? same.get(0).getAsJsonObject().get("isDefault") : new com.google.gson.JsonPrimitive(cars.size() == 0));
            for (int i = cars.size() - 1; i >= 0; i--) {
                JsonObject old = cars.get(i).getAsJsonObject();
                if (old.get("id").equals(car.get("id"))) cars.remove(i);
                else if (car.has("isDefault") && car.get("isDefault").getAsBoolean()) old.addProperty("isDefault", false);
            }
            cars.add(car);
            return errors(null);
        });
        mutations.put("customerDeleteCarLite", (args, req) -> remove(list(customer(req), "cars"), args.get("carId")) ? errors(null) : errors("INVALID_CAR"));
        queries.put("cardTokensByAuth", (args, req) -> where(list(customer(req), "cardTokens"), "countryIso", args.get("countryIso")));
        mutations.put("customerCardTokenSave", (args, req) -> {
            JsonObject input = args.getAsJsonObject("customerCardTokenInput"), c = customer(req);
            // the provider's answer for the token: a card it tokenised (set by a test), else the token is unknown
            JsonArray known = where(db.getAsJsonArray("providerCardTokens"), "token", input.get("token"));
            if (known.size() == 0) return errors("MISSING_TOKEN");
            if (where(list(c, "cardTokens"), "token", input.get("token")).size() > 0) return errors("DUPLICATE_TOKEN");
            JsonObject card = known.get(0).getAsJsonObject().deepCopy();
            card.addProperty("id", "ct" + (++ids));
            card.add("countryIso", input.get("countryIsoCode"));
            list(c, "cardTokens").add(card);
            JsonObject o = errors(null);
            o.add("customerCardToken", card);
            return o;
        });
        mutations.put("customerCardSaveWithRedirection", (args, req) -> {
            JsonObject input = args.getAsJsonObject("customerCardTokenInput"), o = new JsonObject();
            customer(req);
            // a card that the provider knows needs its 3-D Secure check, which only the provider completes: not saved here
            boolean known = where(db.getAsJsonArray("providerCardTokens"), "token", input.get("token")).size() > 0;
            o.addProperty("requiresRedirect", known);
            o.addProperty("redirectUrl", known ? "https://api.payments.example/3ds/" + input.get("token").getAsString() : null);
            o.addProperty("saveStatus", known ? "ADDITIONAL_VERIFICATION_NEEDED" : "CARD_SAVE_FAILED");
            return o;
        });
        mutations.put("customerCardTokenDelete", (args, req) -> new com.google.gson.JsonPrimitive(remove(list(customer(req), "cardTokens"), args.get("id"))));
        field("defaultPaymentMethod", "phoneNumber", (c, args, req) -> {
            JsonArray cards = list(c, "cardTokens");
            if (cards.size() == 0) return JsonNull.INSTANCE;
            JsonObject card = cards.get(cards.size() - 1).getAsJsonObject(), m = new JsonObject();
            m.addProperty("paymentScheme", "SAVED_CARD");
            m.add("sourceId", card.get("id"));
            m.add("name", loc(card.get("scheme").getAsString() + " " + card.get("last4").getAsString()));
            return m;
        });
        queries.put("walletByAuth", (args, req) -> {
            JsonObject c = customer(req), w = new JsonObject();
            JsonArray accounts = new JsonArray();
            for (JsonElement country : db.getAsJsonArray("countries")) accounts.add(account(c, country.getAsJsonObject().get("id").getAsString()));
            w.addProperty("__typename", "Wallet");
            w.add("accounts", accounts);
            return w;
        });
        queries.put("walletPage", (args, req) -> {
            JsonObject o = new JsonObject();
            o.add("walletAccount", account(customer(req), args.get("countryId").getAsString()));
            o.add("loyaltyTiers", where(db.getAsJsonArray("loyaltyTiers"), "countryId", args.get("countryId")));
            return o;
        });
        queries.put("getAccountLiteByCountryId", (args, req) -> {
            JsonObject c = customer(req).deepCopy();
            c.add("walletTotal", account(c, args.get("countryId").getAsString()).get("total"));
            c.addProperty("isPhoneVerified", true);
            return c;
        });
        queries.put("giftCardTemplates", (args, req) -> {
            JsonObject f = args.has("filters") && args.get("filters").isJsonObject() ? args.getAsJsonObject("filters") : new JsonObject();
            return items(where(where(db.getAsJsonArray("giftCardTemplates"), "countryId", f.get("countryId")), "brandId", f.get("brandId")));
        });
        queries.put("getGiftCardsForApp", (args, req) -> {
            // the country's templates of no brand make the featured section; the brands that have templates, the brand section
            JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", args.get("countryIso")));
            JsonArray out = new JsonArray(), featured = new JsonArray(), brands = new JsonArray();
            if (country == null) return out;
            JsonArray all = where(db.getAsJsonArray("giftCardTemplates"), "countryId", country.get("id"));
            for (JsonElement t : all) {
                JsonElement brandId = t.getAsJsonObject().get("brandId");
                if (brandId == null) featured.add(t);
                else if (!brands.contains(byId("brands", brandId.getAsString()))) brands.add(byId("brands", brandId.getAsString()));
            }
            String[][] sections = {{"FEATURED", "Featured"}, {"BRAND", "Brands"}};
            for (String[] k : sections) {
                JsonObject section = new JsonObject();
                section.addProperty("collectionId", k[0].toLowerCase() + "-" + country.get("id").getAsString());
                section.add("name", loc(k[1]));
                section.addProperty("type", k[0]);
                section.add("templates", k[0].equals("BRAND") ? JsonNull.INSTANCE : featured);
                section.addProperty("templatesTotalCount", k[0].equals("BRAND") ? all.size() - featured.size() : featured.size());
                section.add("brands", k[0].equals("BRAND") ? brands : JsonNull.INSTANCE);
                if (section.get("templatesTotalCount").getAsInt() > 0) out.add(section);
            }
            return out;
        });
        fields.put("country", (o, args, req) -> o.has("countryId") ? byId("countries", o.get("countryId").getAsString()) : JsonNull.INSTANCE);
        fields.put("currency", (o, args, req) -> o.has("countryId") ? byId("countries", o.get("countryId").getAsString()).get("currency") : JsonNull.INSTANCE);
    }

    private void branchFields() {
        queries.put("getBrandLocationsAroundMe", (args, req) -> around(args));
        queries.put("ngLocationsInRadiusLite", (args, req) -> {
            JsonObject o = new JsonObject();
            o.add("brandLocations", around(args));
            return o;
        });
        queries.put("getFilterModel", (args, req) -> filterModel(args.get("countryId"), new JsonArray()));
        queries.put("getBrandLocationsAroundMePayload", (args, req) -> {
            JsonObject f = args.has("filters") && args.get("filters").isJsonObject() ? args.getAsJsonObject("filters") : new JsonObject(), query = new JsonObject(), out = new JsonObject();
            JsonObject set = f.has("filterSetInput") && f.get("filterSetInput").isJsonObject() ? f.getAsJsonObject("filterSetInput") : new JsonObject(), by = new JsonObject();
            JsonArray chosen = new JsonArray(), brandIds = new JsonArray(); // the ids of the filter options that the app sends as chosen
            for (JsonElement v : set.has("filterValues") && set.get("filterValues").isJsonArray() ? set.getAsJsonArray("filterValues") : new JsonArray()) if (v.getAsJsonObject().get("value").getAsString().equals("true")) chosen.add(v.getAsJsonObject().get("id"));
            for (JsonElement b : where(db.getAsJsonArray("brands"), "countryId", args.get("countryId"))) if (chosen.contains(b.getAsJsonObject().get("id"))) brandIds.add(b.getAsJsonObject().get("id"));
            if (brandIds.size() > 0) by.add("brandIds", brandIds);
            // a filter set named after a fulfilment (the home's quick links) lists the branches that offer it, until the app chooses one
            if ((!set.has("fulfillmentType") || set.get("fulfillmentType").isJsonNull()) && f.has("filterSetId") && java.util.List.of("PICKUP", "DELIVERY", "EXPRESS_DELIVERY", "CAR").contains(f.get("filterSetId").getAsString())) set.add("fulfillmentType", f.get("filterSetId"));
            if (set.has("fulfillmentType") && !set.get("fulfillmentType").isJsonNull()) by.add("fulfillmentType", set.get("fulfillmentType"));
            if (f.has("searchText")) by.add("searchText", f.get("searchText"));
            query.add("location", args.get("location"));
            query.add("countryId", args.get("countryId"));
            query.add("filters", by);
            double minRating = chosen.contains(new com.google.gson.JsonPrimitive("rating")) ? 4 : 0;
            JsonArray found = new JsonArray(), kinds = new JsonArray();
            for (JsonElement e : around(query)) {
                JsonObject b = e.getAsJsonObject(), brand = byId("brands", b.get("brandId").getAsString()), card = new JsonObject(), status = new JsonObject(), score = new JsonObject(), labels = new JsonObject(), right = new JsonObject(), cover = new JsonObject();
                if (b.get("rating").getAsDouble() < minRating || chosen.contains(new com.google.gson.JsonPrimitive("freeDelivery")) && brand.get("deliveryFee").getAsDouble() > 0) continue;
                for (JsonElement k : b.getAsJsonArray("availableFulfillments")) if (!kinds.contains(k)) kinds.add(k);
                card.add("id", b.get("id"));
                cover.add("id", brand.get("id"));
                cover.add("coverImage", brand.get("coverImage"));
                card.add("brand", cover);
                card.add("labelTitle", b.get("name"));
                card.add("labelSubtitle", brand.get("name"));
                card.add("storeStatus", b.get("storeStatus"));
                status.add("statusDescription", openingText(b));
                card.add("branchStatusInfo", status);
                score.add("averageRating", b.get("rating"));
                card.add("orderRatingScore", score);
                right.add("text", loc(String.format(java.util.Locale.ROOT, "%.1f km", b.get("distance").getAsDouble() / 1000)));
                labels.addProperty("__typename", "BrandLocationInfoLabels");
                labels.add("topRight", right);
                card.add("infoLabels", labels);
                found.add(card);
            }
            JsonObject filters = new JsonObject();
            out.add("title", loc("Branches near you"));
            out.add("subtitle", loc(found.size() + " branches"));
            out.addProperty("isSearchable", true);
            out.addProperty("analyticsEventName", "branch_list");
            if (found.size() == 0) {
                JsonObject empty = new JsonObject();
                empty.addProperty("__typename", "EmptyData");
                empty.add("title", loc("No branches found"));
                empty.add("description", loc("Try another location or fewer filters"));
                empty.add("buttonTitle", loc("Change location"));
                empty.add("icon", loc("https://media.example/icons/empty.png"));
                empty.addProperty("deeplink", "cofe://location");
                out.add("emptyData", empty);
            }
            page(out, "branches", found, obj(args, "paging"));
            out.add("fulfillmentType", set.get("fulfillmentType"));
            out.add("availableFulfillmentTypes", kinds);
            filters.add("filterValues", new JsonArray());
            out.add("customFilters", filters);
            out.add("filterModel", filterModel(args.get("countryId"), chosen));
            return out;
        });
        queries.put("brandLocation", (args, req) -> byId("branches", args.get("id").getAsString()));
        fields.put("brand", (o, args, req) -> o.has("brandId") ? byId("brands", o.get("brandId").getAsString()) : JsonNull.INSTANCE);
        fields.put("brandLocation", (o, args, req) -> o.has("branchId") ? byId("branches", o.get("branchId").getAsString()) : JsonNull.INSTANCE);
        field("brandName", "brandId", (o, args, req) -> byId("brands", o.get("brandId").getAsString()).get("name"));
        field("branchName", "branchId", (o, args, req) -> byId("branches", o.get("branchId").getAsString()).get("name"));
        field("favicon", "brandId", (o, args, req) -> byId("brands", o.get("brandId").getAsString()).get("favicon"));
        field("heroPhoto", "brandId", (o, args, req) -> byId("brands", o.get("brandId").getAsString()).get("heroPhoto"));
        field("acceptingOrders", "storeStatus", (b, args, req) -> new com.google.gson.JsonPrimitive(b.get("storeStatus").getAsString().equals("STORE_OPEN")));
        field("allowDeliverToCar", "availableFulfillments", (b, args, req) -> new com.google.gson.JsonPrimitive(b.getAsJsonArray("availableFulfillments").contains(new com.google.gson.JsonPrimitive("CAR"))));
        field("currentAvailableFulfillments", "storeStatus", (b, args, req) -> b.get("storeStatus").getAsString().equals("STORE_OPEN") ? b.get("availableFulfillments") : new JsonArray());
        field("address", "latitude", (b, args, req) -> {
            JsonObject a = new JsonObject(), city = new JsonObject();
            a.add("latitude", b.get("latitude"));
            a.add("longitude", b.get("longitude"));
            a.add("street", b.get("street"));
            city.add("name", b.get("city"));
            a.add("city", city);
            return a;
        });
        field("contact", "phone", (b, args, req) -> {
            JsonObject c = new JsonObject();
            c.add("name", b.getAsJsonObject("name").get("en"));
            c.add("phone", b.get("phone"));
            c.addProperty("isPrimary", true);
            JsonArray a = new JsonArray();
            a.add(c);
            return a;
        });
        field("openings", "timeZoneIdentifier", (b, args, req) -> {
            // today's opening hours in the branch's time zone, for each fulfillment that it offers
            java.time.ZonedDateTime today = java.time.ZonedDateTime.now(java.time.ZoneId.of(b.get("timeZoneIdentifier").getAsString())).truncatedTo(java.time.temporal.ChronoUnit.DAYS);
            JsonObject o = new JsonObject();
            String[][] kinds = {{"pickup", "PICKUP"}, {"delivery", "DELIVERY"}, {"expressDelivery", "EXPRESS_DELIVERY"}, {"car", "CAR"}};
            for (String[] k : kinds) {
                JsonArray slots = new JsonArray();
                if (b.getAsJsonArray("availableFulfillments").contains(new com.google.gson.JsonPrimitive(k[1]))) {
                    JsonObject slot = new JsonObject();
                    slot.addProperty("begin", today.with(java.time.LocalTime.parse(b.get("opening").getAsString())).toOffsetDateTime().toString());
                    slot.addProperty("end", today.with(java.time.LocalTime.parse(b.get("closing").getAsString())).toOffsetDateTime().toString());
                    slots.add(slot);
                }
                o.add(k[0], slots);
            }
            return o;
        });
        field("branchStatusInfo", "opening", (b, args, req) -> {
            // the branch's state (seed storeStatus) overall and for each fulfillment that it offers, with its hours
            JsonObject info = new JsonObject();
            JsonArray byType = new JsonArray(), busy = new JsonArray();
            for (JsonElement type : b.getAsJsonArray("availableFulfillments")) {
                JsonObject s = new JsonObject(), bs = new JsonObject();
                s.add("fulfillmentType", type);
                s.add("status", b.get("storeStatus"));
                byType.add(s);
                bs.add("fulfillmentType", type);
                bs.addProperty("isBusy", b.get("storeStatus").getAsString().startsWith("STORE_BUSY"));
                busy.add(bs);
            }
            info.add("status", b.get("storeStatus"));
            info.add("statusByFulfillmentType", byType);
            info.add("busyStatusByFulfillmentType", busy);
            info.add("statusDescription", openingText(b));
            return info;
        });
        for (String empty : new String[] {"tags", "icons", "facilities"}) fields.put(empty, (o, args, req) -> new JsonArray());
        queries.put("getAllFulfillmentListForBranch", (args, req) -> {
            JsonObject b = byId("branches", args.get("brandLocationId").getAsString()).deepCopy(), brand = byId("brands", b.get("brandId").getAsString());
            JsonArray list = new JsonArray();
            for (JsonElement type : b.getAsJsonArray("availableFulfillments")) {
                JsonObject f = new JsonObject();
                boolean delivery = type.getAsString().endsWith("DELIVERY"), express = type.getAsString().startsWith("EXPRESS");
                f.add("fulfillment", type);
                f.add("minimumOrderAmount", delivery ? brand.get(express ? "minimumExpressDeliveryOrderAmount" : "minimumDeliveryOrderAmount") : new com.google.gson.JsonPrimitive(0));
                f.add("deliveryFee", delivery ? brand.get(express ? "expressDeliveryFee" : "deliveryFee") : new com.google.gson.JsonPrimitive(0));
                f.addProperty("estimatedTimeInMinutes", delivery ? db.getAsJsonObject("config").get("deliveryWindowMin").getAsInt() : 10);
                f.add("brandLocationStoreStatus", b.get("storeStatus"));
                list.add(f);
            }
            b.add("availableFulfillments", list);
            return b;
        });
        queries.put("getBranchArrivingTimeList", (args, req) -> {
            JsonObject b = byId("branches", args.get("branchId").getAsString()), o = new JsonObject(), at = new JsonObject();
            if (!b.getAsJsonArray("availableFulfillments").contains(args.get("fulfillmentType")) || !b.get("countryId").equals(args.get("countryId"))) {
                o.add("errors", new JsonArray());
                o.getAsJsonArray("errors").add(b.get("countryId").equals(args.get("countryId")) ? "INVALID_FULFILLMENT" : "INVALID_COUNTRY_FOR_BRANCH");
                return o;
            }
            if (!keepsArrival(args.get("fulfillmentType").getAsString())) { // no arrival to choose where the order keeps none
                o.add("errors", new JsonArray());
                o.getAsJsonArray("errors").add("NOT_SUPPORTED");
                return o;
            }
            JsonArray options = new JsonArray();
            for (int m = 0; m <= 30; m += 5) options.add(m); // 0 first: the app labels the first option "here"
            at.add("options", options);
            o.add("arrivingTime", at);
            return o;
        });
        queries.put("getBrandLocationMenu", (args, req) -> menu(args.get("brandLocationId").getAsString()));
        queries.put("searchMenuItems", (args, req) -> {
            JsonObject f = args.getAsJsonObject("filters"), o = new JsonObject();
            String lang = f.get("preferredLanguage").getAsString().toLowerCase(), text = f.has("searchText") && !f.get("searchText").isJsonNull() ? f.get("searchText").getAsString().toLowerCase() : "";
            JsonArray found = new JsonArray();
            for (JsonElement section : menu(f.get("brandLocationId").getAsString()).getAsJsonArray("sections")) {
                for (JsonElement item : section.getAsJsonObject().getAsJsonArray("items")) {
                    String name = item.getAsJsonObject().getAsJsonObject("name").get(lang).getAsString();
                    int at = name.toLowerCase().indexOf(text);
                    if (at < 0) continue;
                    JsonObject r = new JsonObject(), match = new JsonObject();
                    JsonArray indices = new JsonArray(), span = new JsonArray();
                    span.add(at);
                    span.add(at + text.length() - 1);
                    indices.add(span);
                    match.add("indices", indices);
                    match.addProperty("value", name);
                    match.addProperty("key", "name." + lang);
                    JsonArray matches = new JsonArray();
                    matches.add(match);
                    r.add("item", item);
                    r.add("matches", matches);
                    found.add(r);
                }
            }
            return page(o, "results", found, obj(f, "paging"));
        });
    }

    /** The country's branches within the radius (the country's, unless omitted) of the location that pass the filters, nearest first, with their distance in metres. */
    private JsonArray around(JsonObject args) {
            JsonObject at = args.getAsJsonObject("location"), f = args.has("filters") && args.get("filters").isJsonObject() ? args.getAsJsonObject("filters") : new JsonObject();
        double lat = at.get("latitude").getAsDouble(), lon = at.get("longitude").getAsDouble();
        boolean anyRadius = args.has("omitRadius") && args.get("omitRadius").getAsBoolean();
        java.util.List<JsonObject> found = new java.util.ArrayList<>();
        for (JsonElement e : where(db.getAsJsonArray("branches"), "countryId", args.get("countryId"))) {
            JsonObject b = e.getAsJsonObject().deepCopy();
            double km = distanceKm(lat, lon, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble());
            double radius = args.has("radius") && !args.get("radius").isJsonNull() ? args.get("radius").getAsDouble()
                    : byId("countries", b.get("countryId").getAsString()).get("locationsRadius").getAsDouble();
            String text = f.has("searchText") && !f.get("searchText").isJsonNull() ? f.get("searchText").getAsString().toLowerCase() : "";
            if ((!anyRadius && km > radius) || (f.has("brandId") && !f.get("brandId").equals(b.get("brandId")))
                    || (f.has("brandIds") && !f.getAsJsonArray("brandIds").contains(b.get("brandId")))
                    || (f.has("fulfillmentType") && !f.get("fulfillmentType").isJsonNull() && !b.getAsJsonArray("availableFulfillments").contains(f.get("fulfillmentType")))
                    || (f.has("fulfillmentTypes") && f.get("fulfillmentTypes").isJsonArray() && f.getAsJsonArray("fulfillmentTypes").asList().stream().noneMatch(b.getAsJsonArray("availableFulfillments")::contains))
                    || (f.has("status") && !f.get("status").isJsonNull() && !f.get("status").equals(b.get("storeStatus")))
                    || !b.get("name").getAsJsonObject().get("en").getAsString().toLowerCase().contains(text)) continue;
            b.addProperty("distance", km * 1000); // metres, as the app reads it
            found.add(b);
        }
        found.sort(java.util.Comparator.comparingDouble(b -> b.get("distance").getAsDouble()));
        JsonArray out = new JsonArray();
        java.util.Set<JsonElement> brands = new java.util.HashSet<>();
        boolean distinct = f.has("distinctByBrand") && !f.get("distinctByBrand").isJsonNull() && f.get("distinctByBrand").getAsBoolean();
        for (JsonObject b : found) if (brands.add(b.get("brandId")) || !distinct) out.add(b);
        return out;
    }

    /** The branch list's filters: the country's brands, rating and free delivery; an option's value tells whether it is chosen. */
    private JsonArray filterModel(JsonElement countryId, JsonArray chosen) {
        JsonArray model = new JsonArray(), brands = new JsonArray();
        for (JsonElement b : where(db.getAsJsonArray("brands"), "countryId", countryId)) {
            JsonObject o = new JsonObject();
            o.add("id", b.getAsJsonObject().get("id"));
            o.add("label", b.getAsJsonObject().get("name"));
            o.addProperty("value", String.valueOf(chosen.contains(o.get("id"))));
            o.addProperty("type", "BOOLEAN");
            brands.add(o);
        }
        String[][] items = {{"brandIds", "Brands", "MULTI_CHECKBOX"}, {"rating", "Rated 4+", "TOGGLE"}, {"freeDelivery", "Free delivery", "TOGGLE"}};
        for (String[] i : items) {
            JsonObject f = new JsonObject();
            f.addProperty("id", i[0]);
            f.add("name", loc(i[1]));
            f.addProperty("type", i[2]);
            f.addProperty("allowMultiSelect", i[2].equals("MULTI_CHECKBOX"));
            JsonObject toggle = new JsonObject(); // a toggle's one option, named after its filter
            toggle.addProperty("id", i[0]);
            toggle.add("label", f.get("name"));
            toggle.addProperty("value", String.valueOf(chosen.contains(toggle.get("id"))));
            toggle.addProperty("type", "BOOLEAN");
            JsonArray one = new JsonArray();
            one.add(toggle);
            f.add("optionValues", i[0].equals("brandIds") ? brands : one);
            model.add(f);
        }
        return model;
    }

    /** A branch's menu: its brand's, with the branch's id. */
    private JsonObject menu(String branchId) {
        JsonObject b = byId("branches", branchId);
        JsonObject m = where(db.getAsJsonArray("menus"), "brandId", b.get("brandId")).get(0).getAsJsonObject().deepCopy();
        m.addProperty("id", branchId);
        return m;
    }

    /** The items from the paging's offset, at most its limit. */
    static JsonArray slice(JsonArray items, JsonObject paging) {
        int offset = paging == null || !paging.has("offset") ? 0 : paging.get("offset").getAsInt(), limit = paging == null || !paging.has("limit") ? items.size() : paging.get("limit").getAsInt();
        JsonArray out = new JsonArray();
        for (int i = offset; i < Math.min(items.size(), offset + limit); i++) out.add(items.get(i));
        return out;
    }

    /** An object argument, or null where it is absent or null. */
    static JsonObject obj(JsonObject o, String key) {
        return o.has(key) && o.get(key).isJsonObject() ? o.getAsJsonObject(key) : null;
    }

    /** Puts one page of the items (all of them without paging) under key, and its RefreshPaging under "paging". */
    static JsonObject page(JsonObject out, String key, JsonArray items, JsonObject p) {
        return page(out, key, items, p == null ? 1 : p.get("page").getAsInt(), p == null ? Math.max(1, items.size()) : p.get("perPage").getAsInt());
    }

    static JsonObject page(JsonObject out, String key, JsonArray items, int page, int per) {
        JsonArray results = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(items.size(), page * per); i++) results.add(items.get(i));
        out.add(key, results);
        out.add("paging", paging(page, per, items.size()));
        return out;
    }

    static JsonObject paging(int page, int perPage, int total) {
        JsonObject p = new JsonObject();
        int pages = (total + perPage - 1) / perPage;
        p.addProperty("__typename", "RefreshPaging");
        p.addProperty("page", page);
        p.addProperty("prePage", page > 1 ? page - 1 : null);
        p.addProperty("nextPage", page < pages ? page + 1 : null);
        p.addProperty("totalPages", pages);
        p.addProperty("perPage", perPage);
        p.addProperty("total", total);
        return p;
    }

    private static final java.util.List<String> FINAL = java.util.Arrays.asList("COMPLETED", "DELIVERED", "REJECTED", "PAYMENT_FAILURE", "PAYMENT_CANCELED");

    private void orderFields() {
        mutations.put("createOrder", (args, req) -> createOrder(customer(req), args.getAsJsonObject("order"), false));
        queries.put("getInvoice", (args, req) -> createOrder(customer(req), args.getAsJsonObject("input"), true));
        queries.put("orderSet", (args, req) -> {
            JsonObject o = myOrder(req, args.get("id"));
            if (o == null) throw new GraphQl.Failure("No order " + args.get("id"));
            return o;
        });
        mutations.put("saveArrival", (args, req) -> {
            JsonObject o = myOrder(req, args.get("orderSetId")), out = new JsonObject();
            JsonArray errors = new JsonArray();
            if (o == null || !o.has("arrivingTime")) errors.add(o == null ? "INVALID_CUSTOMER" : "NOT_SUPPORTED");
            else if (o.getAsJsonObject("arrivingTime").get("arrived").getAsBoolean()) errors.add("ALREADY_ARRIVED");
            else o.getAsJsonObject("arrivingTime").addProperty("arrived", true);
            out.add("errors", errors.size() == 0 ? JsonNull.INSTANCE : errors);
            return out;
        });
        mutations.put("setCustomerIsPresent", (args, req) -> {
            JsonObject o = myOrder(req, args.get("orderSetId")), out = new JsonObject();
            if (o == null || !pending(o)) return error(out, "INVALID_ORDER");
            o.addProperty("isBeingFulfilled", true);
            out.add("orderSet", o);
            return out;
        });
        queries.put("orderSetToBeTracked", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : orders(customer(req))) {
                JsonObject o = e.getAsJsonObject(), t = new JsonObject();
                if (!pending(o)) continue;
                t.add("id", o.get("id"));
                t.add("status", o.get("currentStatus"));
                t.add("fulfillmentType", o.getAsJsonObject("fulfillment").get("type"));
                out.add(t);
            }
            return out;
        });
        field("getOrderSetsByCustomer", "phoneNumber", (c, args, req) -> {
            JsonArray past = new JsonArray(), pending = new JsonArray();
            for (JsonElement o : where(orders(c), "countryId", args.get("countryId"))) {
                if (pending(o.getAsJsonObject())) pending.add(o);
                else if (FINAL.contains(o.getAsJsonObject().get("currentStatus").getAsString())) past.add(o);
            }
            JsonObject out = new JsonObject();
            out.add("pastOrders", page(new JsonObject(), "results", past, obj(args, "paging")));
            out.add("pendingOrders", pending);
            return out;
        });
        field("getAllOrdersByCustomer", "phoneNumber", (c, args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : orders(c)) {
                JsonObject card = e.getAsJsonObject().deepCopy();
                if (card.get("currentStatus").getAsString().equals("INITIATED")) continue;
                card.addProperty("__typename", "OrderSetCard");
                card.addProperty("isPast", FINAL.contains(card.get("currentStatus").getAsString()));
                out.add(card);
            }
            return out;
        });
        field("orderRatingWithQuestions", "currentStatus", (o, args, req) -> {
            JsonObject r = new JsonObject();
            r.add("orderRating", o.has("rating") ? o.get("rating") : JsonNull.INSTANCE);
            r.addProperty("rateable", !o.has("rating") && FINAL.indexOf(o.get("currentStatus").getAsString()) >= 0 && FINAL.indexOf(o.get("currentStatus").getAsString()) < 2);
            return r;
        });
        mutations.put("saveOrderRating", (args, req) -> {
            JsonObject input = args.getAsJsonObject("orderRating"), out = new JsonObject();
            String error = rate(req, input, null);
            if (error != null) return error(out, error);
            out.addProperty("isOpenDetailScreen", input.get("rating").getAsInt() < 5);
            return out;
        });
        mutations.put("saveOrderRatingWithDetail", (args, req) -> {
            JsonObject input = args.getAsJsonObject("ratingWithDetail"), out = new JsonObject();
            JsonArray details = input.has("details") && input.get("details").isJsonArray() ? input.getAsJsonArray("details") : new JsonArray();
            String error = rate(req, input, details);
            for (JsonElement d : details) if (where(db.getAsJsonObject("ratingQuestions").getAsJsonArray("details"), "id", d.getAsJsonObject().get("questionId")).size() == 0) error = "INVALID_DETAIL_QUESTION";
            out.add("errors", error == null ? JsonNull.INSTANCE : new JsonArray());
            if (error != null) out.getAsJsonArray("errors").add(error);
            return out;
        });
        queries.put("getQuestionsByOrderSetId", (args, req) -> {
            JsonObject o = ratedOrder(req, args.get("orderSetId"));
            if (o == null) throw new GraphQl.Failure("No order " + args.get("orderSetId"));
            return questions(o);
        });
        queries.put("getLastNotRatedOrderWithQuestionByCustomer", (args, req) -> {
            for (JsonElement o : orders(customer(req))) if (!o.getAsJsonObject().has("rating") && FINAL.indexOf(o.getAsJsonObject().get("currentStatus").getAsString()) < 2 && FINAL.contains(o.getAsJsonObject().get("currentStatus").getAsString())) return questions(o.getAsJsonObject());
            return JsonNull.INSTANCE;
        });
        queries.put("orderAgain", (args, req) -> {
            JsonObject old = myOrder(req, args.get("orderSetId")), out = new JsonObject(), again = new JsonObject();
            if (old == null) throw new GraphQl.Failure("No order " + args.get("orderSetId"));
            JsonArray items = new JsonArray(), missing = new JsonArray();
            java.util.Set<String> menuIds = new java.util.HashSet<>();
            for (JsonElement section : menu(args.get("brandLocationId").getAsString()).getAsJsonArray("sections"))
                for (JsonElement item : section.getAsJsonObject().getAsJsonArray("items")) if (!item.getAsJsonObject().get("soldOut").getAsBoolean()) menuIds.add(item.getAsJsonObject().get("id").getAsString());
            for (JsonElement item : old.getAsJsonArray("items")) {
                if (menuIds.contains(item.getAsJsonObject().get("menuItemId").getAsString())) items.add(item);
                else missing.add(item.getAsJsonObject().get("name"));
            }
            again.add("id", old.get("id"));
            again.add("items", items);
            out.addProperty("availabilityStatus", missing.size() == 0 ? "ALL_ITEMS_AVAILABLE" : items.size() == 0 ? "NO_ITEMS_AVAILABLE" : "PARTIAL_ITEMS_AVAILABLE");
            out.add("missingItemNames", missing);
            out.add("orderSet", again);
            return out;
        });
        field("menuItem", "menuItemId", (o, args, req) -> {
            for (JsonElement m : db.getAsJsonArray("menus"))
                for (JsonElement section : m.getAsJsonObject().getAsJsonArray("sections")) for (JsonElement item : section.getAsJsonObject().getAsJsonArray("items"))
                    if (item.getAsJsonObject().get("id").equals(o.get("menuItemId"))) return item;
            return JsonNull.INSTANCE;
        });
        queries.put("orderSetsByAuth", (args, req) -> {
            JsonArray found = new JsonArray();
            for (JsonElement o : where(orders(customer(req)), "currencyId", args.get("currencyId")))
                if (!args.has("orderStatuses") || args.getAsJsonArray("orderStatuses").contains(o.getAsJsonObject().get("currentStatus"))) found.add(o);
            return slice(found, args.getAsJsonObject("paging"));
        });
        field("upcomingOrderSets", "phoneNumber", (c, args, req) -> {
            JsonArray found = new JsonArray();
            for (JsonElement o : orders(c)) if (pending(o.getAsJsonObject())) found.add(o);
            return slice(found, args.getAsJsonObject("paging"));
        });
        field("pastOrderSets", "phoneNumber", (c, args, req) -> {
            JsonArray found = new JsonArray();
            for (JsonElement o : orders(c)) if (FINAL.contains(o.getAsJsonObject().get("currentStatus").getAsString())) found.add(o);
            return slice(found, args.getAsJsonObject("paging"));
        });
        field("rewards", "brandDescription", (o, args, req) -> where(db.getAsJsonArray("rewards"), "brandId", o.get("id")));
        queries.put("rewardsByBrandId", (args, req) -> first(where(db.getAsJsonArray("rewards"), "brandId", args.get("brandId"))));
        queries.put("getRewardsTierDetails", (args, req) -> { // the tier that the customer's points reach with the brand
            JsonObject reward = firstOrNull(where(db.getAsJsonArray("rewards"), "brandId", args.get("brandId")));
            if (reward == null) return JsonNull.INSTANCE;
            JsonObject tier = program(customer(req), reward).getAsJsonObject("currentTier"), out = new JsonObject();
            out.add("tierTitle", tier.get("title"));
            out.add("logoUrl", tier.get("logoUrl"));
            JsonArray perks = new JsonArray();
            for (JsonElement k : tier.getAsJsonArray("perks")) {
                JsonObject perk = k.getAsJsonObject(), p = new JsonObject();
                p.add("perkId", perk.get("id"));
                p.add("perksApplyType", perk.has("applyType") ? perk.get("applyType") : JsonNull.INSTANCE);
                p.add("perksType", perk.get("type"));
                p.add("perksValue", perk.get("value"));
                p.add("perksTitle", perk.get("title"));
                perks.add(p);
            }
            out.add("perks", perks);
            return out;
        });
        GraphQl.FieldResolver programs = (c, args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement r : db.getAsJsonArray("rewards")) {
                JsonObject brand = byId("brands", r.getAsJsonObject().get("brandId").getAsString());
                if (args.has("countryId") && !brand.get("countryId").equals(args.get("countryId"))) continue;
                out.add(program(c, r.getAsJsonObject()));
            }
            return out;
        };
        field("currentRewardProgramsDetails", "phoneNumber", programs);
        queries.put("currentRewardProgramsDetailsByAuth", (args, req) -> programs.resolve(customer(req), args, req));
        queries.put("customerRewardProgramDetailsByCountry", (args, req) -> programs.resolve(customer(req), args, req));
        field("deliveryOrderStatus", "fulfillment", (o, args, req) -> {
            if (!o.getAsJsonObject("fulfillment").get("type").getAsString().endsWith("DELIVERY")) return JsonNull.INSTANCE;
            JsonObject d = new JsonObject(), trip = new JsonObject(), branch = byId("branches", o.get("branchId").getAsString()), to = o.getAsJsonObject("fulfillment").getAsJsonObject("deliveryAddress");
            d.addProperty("__typename", "DeliverOrderStatus");
            d.addProperty("id", "d" + o.get("id").getAsString());
            d.add("reference", o.get("shortCode"));
            d.add("status", o.get("currentStatus"));
            if (o.get("currentStatus").getAsString().matches("OUT_FOR_DELIVERY|DELIVERED")) {
                JsonObject rider = db.getAsJsonArray("riders").get(Integer.parseInt(o.get("id").getAsString()) % db.getAsJsonArray("riders").size()).getAsJsonObject();
                d.add("riderId", rider.get("id"));
                d.add("riderName", rider.get("name"));
                d.add("riderContactNo", rider.get("phone"));
            }
            trip.addProperty("distance", distanceKm(branch.get("latitude").getAsDouble(), branch.get("longitude").getAsDouble(), to.get("latitude").getAsDouble(), to.get("longitude").getAsDouble()));
            trip.add("estimatedTime", db.getAsJsonObject("config").get("deliveryWindowMin"));
            d.add("deliveryOrder", trip);
            return d;
        });
        queries.put("getDeliveryStatusByShortCode", (args, req) -> {
            JsonObject o = firstOrNull(where(orders(customer(req)), "shortCode", args.get("shortCode")));
            return o == null ? JsonNull.INSTANCE : fields.get("deliveryOrderStatus").resolve(o, args, req);
        });
        queries.put("getAllBrandsWithActiveRewards", (args, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement b : brandsOf(args.get("countryCode")))
                if (where(where(db.getAsJsonArray("rewards"), "brandId", b.getAsJsonObject().get("id")), "status", new com.google.gson.JsonPrimitive("ACTIVE")).size() > 0) out.add(b);
            return out;
        });
        queries.put("fetchCateringBrands", (args, req) -> where(brandsOf(args.get("countryIso")), "catering", new com.google.gson.JsonPrimitive(true)));
        queries.put("brand", (args, req) -> byId("brands", args.get("id").getAsString()));
        queries.put("getCustomerRewardProgramDetailsNew", (args, req) -> program(customer(req), byId("rewards", args.get("rewardId").getAsString())));
        queries.put("getPaymentMethods", (args, req) -> {
            JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", args.get("countryCode")));
            JsonArray out = new JsonArray();
            boolean cash = !args.has("includeCash") || args.get("includeCash").isJsonNull() || args.get("includeCash").getAsBoolean();
            if (country != null) for (JsonElement m : where(db.getAsJsonArray("paymentMethods"), "countryId", country.get("id")))
                if (cash || !m.getAsJsonObject().get("paymentScheme").getAsString().equals("CASH")) out.add(m);
            return out;
        });
        queries.put("getOrderPaymentMethods", (args, req) -> {
            JsonObject input = args.getAsJsonObject("getOrderPaymentMethodsInput");
            String country = byId("branches", input.get("brandLocationId").getAsString()).get("countryId").getAsString();
            return where(db.getAsJsonArray("paymentMethods"), "countryId", new com.google.gson.JsonPrimitive(country));
        });
    }

    private JsonObject myOrder(GraphQl.Request req, JsonElement id) {
        for (JsonElement o : orders(customer(req))) if (o.getAsJsonObject().get("id").getAsString().equals(id.getAsString())) return o.getAsJsonObject();
        return null;
    }

    /** The customer's order to rate: a café order, else a store order (its status read as a café order's: Delivered as DELIVERED). */
    private JsonObject ratedOrder(GraphQl.Request req, JsonElement id) {
        JsonObject o = myOrder(req, id), s = o != null ? null : firstOrNull(where(BackendServer.store.storeOrders(customer(req)), "id", id));
        if (s != null) s.addProperty("currentStatus", s.get("orderStatus").getAsString().toUpperCase(java.util.Locale.ROOT));
        return o != null ? o : s;
    }

    /** Saves the customer's rating of a completed order: once, then once more with the details of the rating screen. */
    private String rate(GraphQl.Request req, JsonObject input, JsonArray details) {
        JsonObject o = ratedOrder(req, input.get("orderSetId"));
        int rating = input.get("rating").getAsInt();
        if (o == null) return "INVALID_ORDER_SET_ID";
        if (rating < 1 || rating > 5) return "INVALID_RATING";
        if (FINAL.indexOf(o.get("currentStatus").getAsString()) < 0 || FINAL.indexOf(o.get("currentStatus").getAsString()) > 1) return "ORDER_NOT_COMPLETED";
        if (o.has("rating") && (details == null || o.getAsJsonObject("rating").has("details"))) return "ALREADY_RATED_ORDER";
        JsonObject r = new JsonObject();
        r.addProperty("id", "r" + o.get("id").getAsString());
        r.addProperty("rating", rating);
        if (details != null) {
            r.add("details", details);
            r.add("comment", input.get("comment"));
        }
        o.add("rating", r);
        return null;
    }

    /** The rating screen of an order: its rating so far and the questions. */
    private JsonObject questions(JsonObject order) {
        JsonObject q = new JsonObject();
        q.addProperty("__typename", "OrderRatingWithQuestions");
        q.add("orderSetId", order.get("id"));
        q.add("branchId", order.get("branchId"));
        q.add("brandId", order.get("brandId"));
        q.add("orderRating", order.get("rating"));
        q.add("rateable", fields.get("orderRatingWithQuestions").resolve(order, null, null).getAsJsonObject().get("rateable"));
        q.add("overallQuestion", db.getAsJsonObject("ratingQuestions").get("overall"));
        q.add("detailsQuestions", db.getAsJsonObject("ratingQuestions").get("details"));
        return q;
    }

    /** The brands of the country of an ISO code (none for an unknown code). */
    private JsonArray brandsOf(JsonElement isoCode) {
        JsonObject country = firstOrNull(where(db.getAsJsonArray("countries"), "isoCode", isoCode == null || isoCode.isJsonNull() ? new com.google.gson.JsonPrimitive("") : isoCode));
        return country == null ? new JsonArray() : where(db.getAsJsonArray("brands"), "countryId", country.get("id"));
    }

    /** The customer's standing in a brand's reward program: points from the completed orders of the brand, the tier reached and the next. */
    private JsonObject program(JsonObject c, JsonObject reward) {
        int points = 0;
        for (JsonElement e : where(orders(c), "brandId", reward.get("brandId"))) {
            JsonObject o = e.getAsJsonObject();
            if (FINAL.indexOf(o.get("currentStatus").getAsString()) >= 0 && FINAL.indexOf(o.get("currentStatus").getAsString()) < 2) points += beans(o.get("total").getAsDouble(), reward);
        }
        JsonObject p = new JsonObject(), tier = null, next = null;
        for (JsonElement t : reward.getAsJsonArray("tiers")) {
            if (t.getAsJsonObject().get("requiredPoints").getAsDouble() <= points) tier = t.getAsJsonObject();
            else if (next == null) next = t.getAsJsonObject();
        }
        p.add("reward", reward);
        p.addProperty("currentPoints", points);
        p.addProperty("pointsToNextTier", next == null ? null : (Integer) (next.get("requiredPoints").getAsInt() - points)); // none past the top tier
        p.add("currentTier", tier);
        p.add("nextTier", next);
        JsonArray perks = new JsonArray();
        for (JsonElement k : tier.getAsJsonArray("perks")) {
            JsonObject perk = k.getAsJsonObject().deepCopy();
            perk.add("total", perk.get("value"));
            perks.add(perk);
        }
        p.add("availablePerks", perks);
        return p;
    }

    /** The fulfilments whose orders keep an arrival time (pickup and car). */
    private static boolean keepsArrival(String type) {
        return type.equals("CAR") || type.equals("PICKUP");
    }

    private static boolean pending(JsonObject o) {
        String s = o.get("currentStatus").getAsString();
        return !s.equals("INITIATED") && !FINAL.contains(s);
    }

    /** The customer's orders, newest first, each moved on by the time passed since it was placed (config orderStepSeconds a step). */
    private JsonArray orders(JsonObject c) {
        JsonArray out = new JsonArray();
        long step = db.getAsJsonObject("config").has("orderStepSeconds") ? db.getAsJsonObject("config").get("orderStepSeconds").getAsLong() : 60;
        JsonArray all = db.getAsJsonArray("orders");
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject o = all.get(i).getAsJsonObject();
            if (!o.get("customerId").equals(c.get("id"))) continue;
            if (o.has("placedAt")) {
                String[] flow = o.getAsJsonObject("fulfillment").get("type").getAsString().endsWith("DELIVERY")
                        ? new String[] {"PLACED", "ACCEPTED", "PREPARING", "OUT_FOR_DELIVERY", "DELIVERED"}
                        : new String[] {"PLACED", "ACCEPTED", "PREPARING", "READY_FOR_PICKUP", "COMPLETED"};
                long steps = step <= 0 ? flow.length : (System.currentTimeMillis() - o.get("placedAt").getAsLong()) / 1000 / step;
                o.addProperty("currentStatus", flow[(int) Math.min(flow.length - 1, steps)]);
            }
            out.add(o);
        }
        return out;
    }

    /** Prices the items from the branch's menu (the invoice alone, or the order placed), checks the fulfillment and pays from the wallet, in cash, or leaves the order unpaid for the provider. */
    private JsonObject createOrder(JsonObject c, JsonObject input, boolean invoiceOnly) {
        JsonObject out = new JsonObject(), branch;
        try {
            branch = byId("branches", input.get("brandLocationId").getAsString());
        } catch (GraphQl.Failure e) {
            return error(out, "INVALID_BRAND_LOCATION");
        }
        if (!branch.get("storeStatus").getAsString().equals("STORE_OPEN")) return error(out, "BRAND_LOCATION_NOT_ACCEPTING_ORDERS");
        JsonObject brand = byId("brands", branch.get("brandId").getAsString()), fulfillment = input.getAsJsonObject("fulfillment").deepCopy();
        String type = fulfillment.get("type").getAsString();
        if (!branch.getAsJsonArray("availableFulfillments").contains(fulfillment.get("type"))) return error(out, "INVALID_BRAND_LOCATION");
        JsonElement target = fulfillment.get("id");
        if (type.endsWith("DELIVERY") || type.equals("CAR")) {
            if (target == null || target.isJsonNull()) return error(out, type.equals("CAR") ? "VEHICLE_REQUIRED" : "ADDRESS_REQUIRED");
            JsonArray mine = where(list(c, type.equals("CAR") ? "cars" : "addresses"), "id", target);
            if (mine.size() == 0) return error(out, type.equals("CAR") ? "WRONG_CUSTOMER_VEHICLE" : "WRONG_CUSTOMER_ADDRESS");
            if (!type.equals("CAR")) fulfillment.add("deliveryAddress", mine.get(0));
        }
        java.util.Map<String, JsonObject> menuItems = new HashMap<>();
        for (JsonElement section : menu(branch.get("id").getAsString()).getAsJsonArray("sections"))
            for (JsonElement item : section.getAsJsonObject().getAsJsonArray("items")) menuItems.put(item.getAsJsonObject().get("id").getAsString(), item.getAsJsonObject());
        double subtotal = 0;
        JsonArray items = new JsonArray();
        for (JsonElement e : input.getAsJsonArray("items")) {
            JsonObject line = e.getAsJsonObject(), menuItem = menuItems.get(line.get("itemId").getAsString()), item = new JsonObject();
            if (menuItem == null || menuItem.get("soldOut").getAsBoolean()) return error(out, "INVALID_MENU_ITEM");
            if (line.get("quantity").getAsInt() <= 0) return error(out, "ZERO_QUANTITY_REQUESTED");
            double price = 0; // as the app prices a line: its chosen options alone (a size carries the full price), else the item's own price
            JsonArray selected = new JsonArray();
            if (line.has("selectedOptions") && line.get("selectedOptions").isJsonArray()) for (JsonElement so : line.getAsJsonArray("selectedOptions")) {
                JsonObject option = null;
                for (JsonElement set : menuItem.getAsJsonArray("optionSets"))
                    for (JsonElement op : set.getAsJsonObject().getAsJsonArray("options")) if (op.getAsJsonObject().get("id").equals(so.getAsJsonObject().get("optionId"))) option = op.getAsJsonObject();
                if (option == null) return error(out, "INVALID_MENU_ITEM_OPTION");
                JsonObject chosen = new JsonObject();
                chosen.add("id", option.get("id"));
                chosen.add("menuItemOptionId", option.get("id"));
                chosen.add("price", option.get("price"));
                chosen.add("value", option.get("value"));
                selected.add(chosen);
                price += option.get("price").getAsDouble();
            }
            item.addProperty("id", "oi" + (++ids));
            for (String k : new String[] {"name", "photo", "type"}) item.add(k, menuItem.get(k));
            item.add("menuItemId", menuItem.get("id"));
            item.add("quantity", line.get("quantity"));
            item.add("note", line.get("note"));
            item.add("selectedOptions", selected);
            item.addProperty("refunded", false);
            item.addProperty("refundedQuantity", 0);
            item.addProperty("freeQuantity", 0);
            if (selected.size() == 0) price = menuItem.getAsJsonObject("priceInfo").get("price").getAsDouble();
            item.addProperty("price", price);
            items.add(item);
            subtotal += price * line.get("quantity").getAsInt();
        }
        // the lines of items that the customer's running plan at this brand covers use its cups (as many as it still allows today and per order): their price comes off
        JsonObject mine = null, cupsDetail = new JsonObject();
        int cups = 0;
        double cupsSaving = 0;
        for (JsonElement s : where(db.getAsJsonArray("subscriptions"), "brandId", branch.get("brandId"))) {
            mine = active(c, s.getAsJsonObject().get("id"));
            if (mine == null) continue;
            int left = Math.min(mine.get("remainingCups").getAsInt(), Math.min(mine.get("todayRemaining").getAsInt(), mine.get("applicableCupsCountPerOrder").getAsInt()));
            for (JsonElement i : items) if (s.getAsJsonObject().getAsJsonArray("menuItemIds").contains(i.getAsJsonObject().get("menuItemId"))) {
                int n = Math.min(left, i.getAsJsonObject().get("quantity").getAsInt());
                left -= n;
                cups += n;
                cupsSaving += n * i.getAsJsonObject().get("price").getAsDouble();
            }
            break;
        }
        if (cups > 0) {
            cupsDetail.add("id", mine.get("subscriptionId"));
            cupsDetail.add("name", mine.get("subscriptionName"));
            cupsDetail.addProperty("value", cupsSaving);
            cupsDetail.addProperty("usedCupsCount", cups);
        }
        boolean delivery = type.endsWith("DELIVERY"), express = type.startsWith("EXPRESS");
        if (delivery && subtotal < brand.get(express ? "minimumExpressDeliveryOrderAmount" : "minimumDeliveryOrderAmount").getAsDouble())
            return error(out, express ? "INSUFFICIENT_EXPRESS_DELIVERY_ORDER_VALUE" : "INSUFFICIENT_DELIVERY_ORDER_VALUE");
        double fee = delivery ? brand.get(express ? "expressDeliveryFee" : "deliveryFee").getAsDouble() : 0, total = subtotal + fee - cupsSaving;
        JsonObject coupon = appliedCoupon(c, input, branch.get("brandId").getAsString(), branch.get("countryId"), subtotal, false, out);
        if (out.has("error")) return out;
        double voucher = voucher(coupon, subtotal);
        total -= voucher;
        JsonArray usedPerks = new JsonArray(); // the reward perks that the customer chose, each within what their tier with the brand offers
        double perksOff = 0;
        JsonObject reward = firstOrNull(where(db.getAsJsonArray("rewards"), "brandId", branch.get("brandId")));
        if (input.has("usePerks") && input.get("usePerks").isJsonArray()) for (JsonElement e : input.getAsJsonArray("usePerks")) {
            JsonObject perk = e.getAsJsonObject(), offered = null, used = new JsonObject();
            if (reward != null) for (JsonElement k : program(c, reward).getAsJsonArray("availablePerks")) if (k.getAsJsonObject().get("type").equals(perk.get("type"))) offered = k.getAsJsonObject();
            double quantity = perk.get("quantity").getAsDouble(), off = 0;
            if (offered == null || quantity > offered.get("total").getAsDouble()) return error(out, "INVALID_PERK");
            String perkType = perk.get("type").getAsString();
            if (perkType.equals("DISCOUNT")) off = quantity;
            else if (perkType.equals("FREE_DELIVERY")) off = fee;
            else { // FREE_DRINK / FREE_FOOD: that many of the order's drinks / food, the cheapest first
                java.util.List<Double> prices = new java.util.ArrayList<>();
                for (JsonElement i : items) if (i.getAsJsonObject().get("type").getAsString().equals(perkType.substring(5))) for (int n = 0; n < i.getAsJsonObject().get("quantity").getAsInt(); n++) prices.add(i.getAsJsonObject().get("price").getAsDouble());
                java.util.Collections.sort(prices);
                for (int n = 0; n < Math.min(quantity, prices.size()); n++) off += prices.get(n);
            }
            off = Math.min(off, total);
            total -= off;
            perksOff += off;
            used.add("type", perk.get("type"));
            used.addProperty("total", off);
            used.add("items", new JsonArray());
            usedPerks.add(used);
        }
        double gift = 0;
        java.util.List<JsonObject> cards = new java.util.ArrayList<>();
        if (input.has("giftCardIds") && input.get("giftCardIds").isJsonArray()) for (JsonElement id : input.getAsJsonArray("giftCardIds")) {
            JsonObject card = firstOrNull(where(where(db.getAsJsonArray("giftCards"), "receiverId", c.get("id")), "id", id));
            if (card == null) return error(out, "INVALID_GIFT_CARD");
            if (!card.get("countryId").equals(branch.get("countryId"))) return error(out, "INVALID_GIFT_CARD_CURRENCY");
            cards.add(card);
            gift += card.get("amount").getAsDouble();
        }
        gift = Math.min(gift, total);
        JsonObject account = account(c, branch.get("countryId").getAsString());
        double credits = input.has("useCredits") && input.get("useCredits").getAsBoolean() ? Math.min(total - gift, account.get("total").getAsDouble()) : 0, due = total - gift - credits;
        JsonObject method = obj(input, "paymentMethod");
        if (due > 0 && method == null && !invoiceOnly) return error(out, "PAYMENT_METHOD_REQUIRED");
        boolean paid = due <= 0 || method != null && method.get("paymentScheme").getAsString().equals("CASH");
        JsonObject order = new JsonObject(), invoice = new JsonObject();
        String id = String.valueOf(db.getAsJsonArray("orders").size() + 1);
        order.addProperty("__typename", "OrderSet");
        order.addProperty("id", id);
        order.addProperty("shortCode", "C" + (1000 + Integer.parseInt(id)));
        order.add("customerId", c.get("id"));
        order.add("branchId", branch.get("id"));
        order.add("brandId", branch.get("brandId"));
        order.add("countryId", branch.get("countryId"));
        order.add("currencyId", byId("countries", branch.get("countryId").getAsString()).getAsJsonObject("currency").get("id"));
        order.addProperty("createdAt", now().toString());
        order.addProperty("currentStatus", paid ? "PLACED" : "INITIATED");
        if (paid) order.addProperty("placedAt", System.currentTimeMillis());
        fulfillment.add("time", order.get("createdAt"));
        fulfillment.addProperty("asap", true); // placed for now: the time is the order's own
        fulfillment.addProperty("deliverToVehicle", type.equals("CAR"));
        order.add("fulfillment", fulfillment);
        order.add("items", items);
        order.add("note", input.get("note"));
        order.addProperty("vat", byId("countries", branch.get("countryId").getAsString()).get("vat").getAsDouble());
        order.addProperty("refunded", false);
        order.add("usedPerks", usedPerks);
        if (coupon != null) order.add("coupon", coupon);
        order.addProperty("subtotal", subtotal);
        order.addProperty("fee", fee);
        order.addProperty("total", total);
        order.addProperty("creditsUsed", credits > 0); // OrderSet.creditsUsed is Boolean!: whether wallet credits paid part of it
        order.addProperty("cashOnDelivery", method != null && method.get("paymentScheme").getAsString().equals("CASH"));
        order.addProperty("isPopupShown", false);
        order.addProperty("isArrivalEnabled", keepsArrival(type));
        order.addProperty("isBeingFulfilled", false);
        if (order.get("isArrivalEnabled").getAsBoolean()) {
            JsonObject arriving = new JsonObject();
            arriving.addProperty("arrived", false);
            arriving.addProperty("__typename", "ArrivingTime");
            arriving.addProperty("id", "at" + order.get("id").getAsString());
            for (String[] k : new String[][] {{"orderSetId", "id"}, {"branchId", "branchId"}, {"countryId", "countryId"}, {"orderSetCreationTime", "createdAt"}}) arriving.add(k[0], order.get(k[1]));
            arriving.addProperty("fulfillmentType", type);
            arriving.add("selectedOption", input.get("selectedArrivalTime"));
            order.add("arrivingTime", arriving);
        }
        invoice.add("components", components(new String[] {"SUBTOTAL", "SERVICE_FEE", "VOUCHER", "GIFT_CARD", "CREDITS", "TOTAL", "AMOUNT_DUE"}, new double[] {subtotal, fee, voucher, gift, credits, total, due}));
        invoice.addProperty("isSubscriptionAvailable", cups > 0);
        invoice.add("subscriptionDetails", new JsonArray());
        if (cups > 0) {
            invoice.getAsJsonArray("components").addAll(components(new String[] {"SUBSCRIPTION_DISCOUNT"}, new double[] {cupsSaving}));
            invoice.getAsJsonArray("subscriptionDetails").add(cupsDetail);
        }
        if (usedPerks.size() > 0) invoice.getAsJsonArray("components").addAll(components(new String[] {"REWARD_DISCOUNT"}, new double[] {perksOff}));
        invoice.addProperty("beans", reward == null ? 0 : beans(total, reward)); // as program() counts a completed order's points
        if (invoiceOnly) {
            invoice.addProperty("isDiscoveryCreditsUsable", account.get("discoveryAmount").getAsDouble() > 0);
            invoice.addProperty("isCouponUsable", true);
            return invoice;
        }
        order.add("computeInvoice", invoice);
        if (method != null) {
            // the country's method of that scheme, with the card that the app chose
            JsonObject known = firstOrNull(where(where(db.getAsJsonArray("paymentMethods"), "countryId", branch.get("countryId")), "paymentScheme", method.get("paymentScheme")));
            order.add("paymentMethod", known == null ? method.deepCopy() : known.deepCopy());
            if (method.has("sourceId") && !method.get("sourceId").isJsonNull()) order.getAsJsonObject("paymentMethod").add("sourceId", method.get("sourceId"));
            order.getAsJsonObject("paymentMethod").addProperty("__typename", "PaymentMethod");
        }
        if (paid) {
            charge(account, credits);
            if (coupon != null) byId("coupons", coupon.get("id").getAsString()).getAsJsonArray("redeemedBy").add(c.get("id"));
            if (cups > 0) {
                JsonObject used = new JsonObject(), plan = byId("subscriptionOrders", mine.getAsJsonObject("subscriptionCustomer").get("id").getAsString());
                used.addProperty("orderSetId", id);
                used.addProperty("cups", cups);
                used.addProperty("saving", cupsSaving);
                used.add("date", order.get("createdAt"));
                used.add("title", branch.get("name"));
                if (!plan.has("usages")) plan.add("usages", new JsonArray());
                plan.getAsJsonArray("usages").add(used);
            }
            for (JsonObject card : cards) {
                double take = Math.min(gift, card.get("amount").getAsDouble());
                card.addProperty("amount", card.get("amount").getAsDouble() - take);
                gift -= take;
            }
        } else {
            // the provider's payment page: the order stays unpaid until the provider confirms it
            out.addProperty("paymentUrl", "https://dev-api.shop.example/payments/" + id);
        }
        db.getAsJsonArray("orders").add(order);
        JsonObject ref = new JsonObject();
        ref.addProperty("id", id);
        out.add("orderSet", ref);
        return out;
    }

    private static JsonObject error(JsonObject out, String error) {
        out.addProperty("error", error);
        return out;
    }

    /** The beans (whole points, as the app reads them) that an amount earns with a brand's programme: its rate is the amount a bean. */
    private static int beans(double amount, JsonObject reward) {
        return (int) Math.round(amount / reward.get("conversionRate").getAsDouble());
    }

    /** Takes the amount from the account's credits, discovery credit first. */
    private static void charge(JsonObject account, double due) {
        for (String k : new String[] {"discoveryAmount", "cashbackAmount", "referralAmount", "regularAmount"}) {
            double take = Math.min(due, account.get(k).getAsDouble());
            account.addProperty(k, account.get(k).getAsDouble() - take);
            due -= take;
        }
    }

    /** The customer's wallet account in a country: its credits and their total. */
    JsonObject account(JsonObject c, String countryId) {
        JsonArray found = where(list(c, "walletAccounts"), "countryId", new com.google.gson.JsonPrimitive(countryId));
        JsonObject a;
        if (found.size() > 0) a = found.get(0).getAsJsonObject();
        else {
            a = new JsonObject();
            a.addProperty("countryId", countryId);
            for (String k : new String[] {"regularAmount", "referralAmount", "cashbackAmount", "discoveryAmount"}) a.addProperty(k, 0);
            list(c, "walletAccounts").add(a);
        }
        a.addProperty("id", c.get("id").getAsString() + "-" + countryId);
        a.addProperty("total", a.get("regularAmount").getAsDouble() + a.get("referralAmount").getAsDouble() + a.get("cashbackAmount").getAsDouble() + a.get("discoveryAmount").getAsDouble());
        return a;
    }

    /** An object's list property, made empty where it has none yet. */
    static JsonArray list(JsonObject o, String name) {
        if (!o.has(name) || !o.get(name).isJsonArray()) o.add(name, new JsonArray());
        return o.getAsJsonArray(name);
    }

    private static boolean remove(JsonArray items, JsonElement id) {
        for (int i = 0; i < items.size(); i++) if (items.get(i).getAsJsonObject().get("id").getAsString().equals(id.getAsString())) return items.remove(i) != null;
        return false;
    }

    /** A nested field computed from a property of its parent; null on objects without that property. */
    private void field(String name, String need, GraphQl.FieldResolver r) {
        fields.put(name, (o, args, req) -> o.has(need) && !o.get(need).isJsonNull() ? r.resolve(o, args, req) : JsonNull.INSTANCE);
    }

    /** A mutation's {error, errors} answer: none, or the one error. */
    private static JsonObject errors(String error) {
        JsonObject o = new JsonObject();
        JsonArray list = new JsonArray();
        if (error != null) list.add(error);
        o.addProperty("error", error);
        o.add("errors", error == null ? JsonNull.INSTANCE : list);
        return o;
    }

    /** This moment to the second, the form in which the app's date scalars read times. */
    static java.time.Instant now() {
        return java.time.Instant.now().truncatedTo(java.time.temporal.ChronoUnit.SECONDS);
    }

    /** A branch's state in words: open until its closing time, or when it opens. */
    static JsonObject openingText(JsonObject b) {
        return loc(b.get("storeStatus").getAsString().equals("STORE_OPEN") ? "Open until " + b.get("closing").getAsString() : "Opens at " + b.get("opening").getAsString());
    }

    static JsonObject loc(String text) {
        JsonObject o = new JsonObject();
        o.addProperty("__typename", "LocalizedString");
        o.addProperty("en", text);
        o.addProperty("ar", text);
        o.addProperty("tr", text);
        return o;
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
    private JsonObject nearbyBranchCards(JsonObject input) {
        JsonObject section = byId("homePageSections", input.get("sectionId").getAsString());
        JsonObject location = input.getAsJsonObject("location");
        double lat = location.get("latitude").getAsDouble(), lon = location.get("longitude").getAsDouble();
        java.util.List<JsonObject> branches = new java.util.ArrayList<>();
        double radius = byId("countries", input.get("countryId").getAsString()).get("locationsRadius").getAsDouble(); // near: within the country's radius
        for (JsonElement e : where(db.getAsJsonArray("branches"), "countryId", input.get("countryId")))
            if (distanceKm(lat, lon, e.getAsJsonObject().get("latitude").getAsDouble(), e.getAsJsonObject().get("longitude").getAsDouble()) <= radius) branches.add(e.getAsJsonObject());
        branches.sort(java.util.Comparator.comparingDouble(b -> distanceKm(lat, lon, b.get("latitude").getAsDouble(), b.get("longitude").getAsDouble())));
        int perPage = section.get("perPage").getAsInt();
        int page = input.has("page") && !input.get("page").isJsonNull() ? input.get("page").getAsInt() : 1;
        JsonArray cards = new JsonArray();
        for (JsonObject branch : branches) {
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
            card.add("description", loc(String.format(java.util.Locale.ROOT, "%.1f km", km)));
            cards.add(card);
        }
        JsonObject o = page(new JsonObject(), "items", cards, page, perPage);
        o.addProperty("isNextPage", !o.getAsJsonObject("paging").get("nextPage").isJsonNull());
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
        String code = String.format("%06d", random.nextInt(1000000)); // OtpView.OTP_LENGTH digits
        otps.put(phone, code);
        LOG.info("stand-in SMS to " + phone + ": your code is " + code);
        o.addProperty("status", true);
        return o;
    }

    private JsonElement validateOtp(String phone, String code) {
        JsonObject o = new JsonObject();
        if (!code.equals(otps.get(phone))) { // a wrong try leaves the issued code valid
            o.addProperty("status", "FAILED_OTP_CHALLENGE");
            o.addProperty("error", "FAILED_OTP_CHALLENGE");
            return o;
        }
        otps.remove(phone);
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
            o.addProperty("error", customerByPhone(phone) != null ? "DUPLICATE_PHONE" : "OTP_VALIDATION_FAILED");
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

    static JsonObject firstOrNull(JsonArray items) {
        return items.size() == 0 ? null : items.get(0).getAsJsonObject();
    }

    static JsonElement first(JsonArray items) {
        return items.size() == 0 ? JsonNull.INSTANCE : items.get(0);
    }
}
