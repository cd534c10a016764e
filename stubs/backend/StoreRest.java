/*
 * Stand-in backend (not the store's real services): the store's REST endpoints and search index, answered from the
 * same seeded state as the GraphQL API. An endpoint that is not routed here answers 404.
 */
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves each request by looking up its "METHOD host path" key in one map; when that key is not
 * routed, the path's last segment is tried as "{id}". Every endpoint reads and changes the one
 * seeded JSON object, so carts, wishlists, orders, sessions and links persist between calls.
 */
final class StoreRest {

    /** One endpoint: the request (body, query parameters, headers, path id) to the response body. */
    interface Endpoint {
        JsonElement answer(JsonObject body, Map<String, String> params, GraphQl.Request request);
    }

    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private final JsonObject db;
    private final Schema schema;

    StoreRest(Schema schema) {
        this.schema = schema;
        this.db = schema.db;
        endpoints.put("POST ecom-prod-core.store.example /v1/countries", (body, params, req) -> countries(body));
        endpoints.put("GET maps.googleapis.com /maps/api/geocode/json", (body, params, req) -> reverseGeocode(params.get("latlng"), params.get("key")));
        endpoints.put("GET ecom-prod-core.store.example /v1/app-modules", (body, params, req) -> page(db.getAsJsonArray("storeModules"), params));
        String[][] lists = {{"app-banners", "storeBanners"}, {"app-products", "storeProducts"}, {"app-categories", "storeCategories"}, {"app-manufacturers", "storeManufacturers"}};
        for (String[] l : lists) endpoints.put("GET ecom-prod-core.store.example /v1/" + l[0], (body, params, req) -> moduleItems(params.get("type"), l[1]));
        endpoints.put("POST ecom-prod-product.store.example /v1/products", (body, params, req) -> page(products(body.getAsJsonObject("filters")), params));
        endpoints.put("GET ecom-prod-cart.store.example /v1/cart", (body, params, req) -> response(cartView(cart(params.get("id"), params.get("cofe-customer-token")))));
        endpoints.put("POST ecom-prod-cart.store.example /v1/add-to-cart", (body, params, req) -> changeCart(body, params, true));
        endpoints.put("POST ecom-prod-cart.store.example /v1/update-cart-item", (body, params, req) -> changeCart(body, params, false));
        customerEndpoints();
        moreEndpoints();
        deepLinkEndpoints();
        instalmentEndpoints();
        endpoints.put("POST ecom-prod-cart.store.example /v1/remove-from-cart", (body, params, req) -> {
            JsonObject line = body.getAsJsonObject("cart"), cart = cart(line.get("id_cart").getAsString(), params.get("cofe-customer-token"));
            JsonArray items = cart.getAsJsonArray("items");
            for (int i = items.size() - 1; i >= 0; i--) if (sameLine(items.get(i).getAsJsonObject(), line)) items.remove(i);
            return response(cartView(cart));
        });
    }

    private void customerEndpoints() {
        endpoints.put("GET ecom-prod-product.store.example /v1/product/{id}", (body, params, req) -> {
            JsonObject p = Schema.firstOrNull(Schema.where(db.getAsJsonArray("storeProducts"), "id", new JsonPrimitive(params.get("{id}"))));
            if (p == null) return null;
            JsonObject detail = p.deepCopy();
            JsonArray list = new JsonArray();
            detail.addProperty("availbleForOrder", p.get("quantity").getAsInt() > 0);
            detail.add("categoryId", p.get("idCategory"));
            detail.add("categoryName", Schema.firstOrNull(Schema.where(db.getAsJsonArray("storeCategories"), "id", p.get("idCategory"))).get("name"));
            detail.addProperty("isWished", params.containsKey("cofe-customer-token") && Schema.list(customer(params), "wishlist").contains(p.get("id")));
            detail.addProperty("currency", "KWD");
            detail.addProperty("active", true);
            JsonArray countries = new JsonArray();
            for (JsonElement country : Schema.where(db.getAsJsonArray("storeCountries"), "active", new JsonPrimitive(true))) {
                JsonObject sold = new JsonObject();
                for (String k : new String[] {"id", "name"}) sold.add(k, country.getAsJsonObject().get(k));
                countries.add(sold);
            }
            detail.add("countries", countries);
            list.add(detail);
            return response(list);
        });
        endpoints.put("GET ecom-prod-product.store.example /v1/wishlist-products", (body, params, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement id : Schema.list(customer(params), "wishlist")) {
                JsonObject p = Schema.where(db.getAsJsonArray("storeProducts"), "id", id).get(0).getAsJsonObject().deepCopy();
                p.addProperty("isWished", true);
                p.addProperty("currency", "KWD");
                out.add(p);
            }
            return response(out);
        });
        endpoints.put("POST ecom-prod-product.store.example /v1/add-to-wishlist", (body, params, req) -> wish(params, body.get("id"), true));
        endpoints.put("POST ecom-prod-product.store.example /v1/remove-from-wishlist", (body, params, req) -> wish(params, body.get("id"), false));
        endpoints.put("GET ecom-prod-core.store.example /v1/payment-methods", (body, params, req) -> {
            JsonArray out = new JsonArray();
            customer(params);
            JsonArray methods = Schema.where(db.getAsJsonArray("paymentMethods"), "countryId", new JsonPrimitive("1"));
            methods.addAll(Schema.where(db.getAsJsonArray("storePaymentMethods"), "countryId", new JsonPrimitive("1"))); // the store's own (instalments), not the café's
            for (JsonElement e : methods) {
                JsonObject m = e.getAsJsonObject().deepCopy();
                m.addProperty("paymentType", m.get("paymentScheme").getAsString().equals("CASH") ? "cod" : "online");
                out.add(m);
            }
            return response(out);
        });
        endpoints.put("GET ecom-prod-core.store.example /v1/customer-wallet", (body, params, req) -> {
            JsonObject c = customer(params), w = new JsonObject();
            double total = walletCredit(c);
            w.addProperty("totalAmount", String.format(java.util.Locale.ROOT, "%.3f", total));
            w.addProperty("ordersCount", String.valueOf(Schema.where(db.getAsJsonArray("storeOrders"), "customerId", c.get("id")).size()));
            w.addProperty("hasPositiveTotalAmount", total > 0);
            return response(w);
        });
        endpoints.put("GET ecom-prod-core.store.example /v1/get-address", (body, params, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : Schema.list(customer(params), "addresses")) {
                JsonObject a = e.getAsJsonObject(), o = new JsonObject();
                o.add("id", a.get("id"));
                o.add("name", a.get("friendlyName"));
                o.add("isDefault", a.get("isDefault"));
                o.add("city", a.get("city"));
                o.add("isoCode", a.get("countryCode"));
                o.addProperty("etaDays", 3);
                o.addProperty("address", addressLine(a));
                out.add(o);
            }
            return response(out);
        });
        endpoints.put("POST ecom-prod-delivery.store.example /v1/get-cart-carriers", (body, params, req) -> {
            double amount = cartView(cart(body.get("id_cart").getAsString(), null)).get("finalAmount").getAsDouble();
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("storeCarriers")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                boolean free = !c.get("freeAbove").isJsonNull() && amount >= c.get("freeAbove").getAsDouble();
                double charge = free ? 0 : c.get("charges").getAsDouble();
                c.addProperty("charges", String.format(java.util.Locale.ROOT, "%.3f", charge));
                c.addProperty("chargesWithVat", charge);
                out.add(c);
            }
            return response(out);
        });
        endpoints.put("POST ecom-prod-discounts.store.example /v1/apply-coupon", (body, params, req) -> {
            JsonObject input = body.getAsJsonObject("coupon"), cart = cart(input.get("id_cart").getAsString(), params.get("cofe-customer-token"));
            JsonObject coupon = Schema.firstOrNull(Schema.where(db.getAsJsonArray("storeCoupons"), "code", input.get("code")));
            if (coupon == null || cartView(cart).get("finalAmount").getAsDouble() < coupon.get("minAmount").getAsDouble()) {
                return failure(400, coupon == null ? "Invalid coupon" : "Cart total is below the coupon's minimum");
            }
            cart.add("couponId", coupon.get("id"));
            JsonObject code = coupon.deepCopy();
            code.addProperty("reductionAmount", String.valueOf(cartView(cart).get("reductionAmount").getAsDouble()));
            code.addProperty("reductionValue", coupon.get("reductionValue").getAsString());
            return response(code);
        });
        endpoints.put("POST ecom-prod-discounts.store.example /v1/remove-coupon", (body, params, req) -> {
            JsonObject input = body.getAsJsonObject("coupon"), cart = cart(input.get("id_cart").getAsString(), params.get("cofe-customer-token"));
            cart.remove("couponId");
            return response(cartView(cart));
        });
        endpoints.put("POST ecom-prod-orders.store.example /v1/place-order", (body, params, req) -> placeOrder(customer(params), body.getAsJsonObject("order"), params));
        endpoints.put("GET ecom-prod-orders.store.example /v1/order-detail/{id}", (body, params, req) -> {
            JsonObject o = Schema.firstOrNull(Schema.where(storeOrders(customer(params)), "id", new JsonPrimitive(params.get("{id}"))));
            return o == null ? null : response(o);
        });
        endpoints.put("GET ecom-prod-orders.store.example /v1/custumer-orders", (body, params, req) -> {
            JsonArray done = new JsonArray(), current = new JsonArray();
            for (JsonElement e : storeOrders(customer(params))) {
                JsonObject o = e.getAsJsonObject();
                (o.get("orderStatus").getAsString().equals("Delivered") ? done : current).add(o);
            }
            JsonObject out = new JsonObject();
            out.add("completedOrders", page(done, params));
            out.add("currentOrders", current);
            return response(out);
        });
        endpoints.put("GET ecom-prod-orders.store.example /v1/custumer-recent-orders", (body, params, req) -> response(storeOrders(customer(params))));
    }

    /**
     * The deep-link service (Branch, api2.branch.io) that the app's Branch SDK calls: a session for
     * the install or open (the request's device tokens, else new ones) with the data of the link that
     * it opened (the SDK sends an opened https link as its app link and intent URI), and a short link
     * for the link data that the request carries, kept in "deepLinks".
     */
    private void deepLinkEndpoints() {
        for (String path : new String[] {"/v1/install", "/v1/open"})
            endpoints.put("POST api2.branch.io " + path, (body, params, req) -> {
                JsonObject out = new JsonObject(), data = new JsonObject(), opened = null;
                for (String k : new String[] {"android_app_link_url", "external_intent_uri"})
                    if (opened == null && body.has(k)) opened = Schema.firstOrNull(Schema.where(db.getAsJsonArray("deepLinks"), "url", body.get(k)));
                if (opened != null && opened.get("data").isJsonObject()) data = opened.getAsJsonObject("data").deepCopy();
                int session = db.getAsJsonArray("deepLinkSessions").size() + 1;
                db.getAsJsonArray("deepLinkSessions").add(body.get("randomized_device_token"));
                out.addProperty("session_id", "session" + session);
                for (String token : new String[] {"randomized_device_token", "randomized_bundle_token"})
                    out.addProperty(token, body.has(token) && !body.get(token).getAsString().equals("bnc_no_value") ? body.get(token).getAsString() : token.split("_")[1] + session);
                out.addProperty("link", "https://standin.app.link/?%24identity_id=" + out.get("randomized_bundle_token").getAsString());
                data.addProperty("+clicked_branch_link", opened != null);
                data.addProperty("+is_first_session", path.equals("/v1/install"));
                out.addProperty("data", data.toString());
                return out;
            });
        endpoints.put("POST api2.branch.io /v1/url", (body, params, req) -> {
            JsonObject link = new JsonObject(), out = new JsonObject();
            JsonElement data = body.get("data");
            for (String k : new String[] {"channel", "feature", "campaign", "stage", "alias"}) if (body.has(k)) link.add(k, body.get(k));
            link.add("data", data != null && data.isJsonPrimitive() ? com.google.gson.JsonParser.parseString(data.getAsString()) : data);
            link.addProperty("url", "https://standin.app.link/" + (body.has("alias") && !body.get("alias").getAsString().isEmpty() ? body.get("alias").getAsString() : "l" + (db.getAsJsonArray("deepLinks").size() + 1)));
            db.getAsJsonArray("deepLinks").add(link);
            out.add("url", link.get("url"));
            return out;
        });
    }

    /**
     * The instalment provider's checkout API (api.payments.example, the SDK's host): for the merchant's key (the
     * config's), a session of the request's payment, kept in "instalmentSessions", that offers the instalments page but
     * whose payment is declined: the stand-in never approves one.
     */
    private void instalmentEndpoints() {
        endpoints.put("POST api.payments.example /api/v2/checkout", (body, params, req) -> {
            if (!("Bearer " + db.getAsJsonObject("config").get("tabbyApiKey").getAsString()).equals(params.get("authorization"))) return null;
            JsonObject session = new JsonObject(), payment = body.getAsJsonObject("payment").deepCopy(), config = new JsonObject(), products = new JsonObject(), page = new JsonObject();
            String n = String.valueOf(db.getAsJsonArray("instalmentSessions").size() + 1);
            session.addProperty("id", "session" + n);
            payment.addProperty("id", "payment" + n);
            payment.addProperty("status", "REJECTED");
            page.addProperty("web_url", "https://checkout.payments.example/?sessionId=session" + n);
            products.add("installments", new JsonArray());
            products.getAsJsonArray("installments").add(page);
            config.add("available_products", products);
            config.add("order", payment.get("order"));
            session.add("configuration", config);
            session.add("payment", payment);
            session.addProperty("status", "created");
            session.addProperty("product_type", "installments");
            session.add("lang", body.get("lang"));
            session.add("merchant_code", body.get("merchant_code"));
            db.getAsJsonArray("instalmentSessions").add(session);
            return session;
        });
    }

    private void moreEndpoints() {
        endpoints.put("POST ecom-prod-cart.store.example /v1/update-cart", (body, params, req) -> {
            JsonObject info = body.getAsJsonObject("cart"), cart = cart(info.has("id_cart") && !info.get("id_cart").isJsonNull() ? info.get("id_cart").getAsString() : null, params.get("cofe-customer-token"));
            if (info.has("id_carrier") && !info.get("id_carrier").isJsonNull()) {
                if (Schema.where(db.getAsJsonArray("storeCarriers"), "id", info.get("id_carrier")).size() == 0) return null;
                cart.add("idCarrier", info.get("id_carrier"));
            }
            if (info.has("id_address_delivery") && !info.get("id_address_delivery").isJsonNull()) cart.add("idAddressDelivery", info.get("id_address_delivery"));
            return response(cartView(cart));
        });
        endpoints.put("POST ecom-prod-product.store.example /v1/categories", (body, params, req) -> {
            JsonObject f = body.getAsJsonObject("filters");
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("storeCategories")) {
                JsonObject c = e.getAsJsonObject().deepCopy();
                boolean byManufacturer = !f.has("id_manufacturer") || f.get("id_manufacturer").isJsonNull();
                for (JsonElement p : Schema.where(db.getAsJsonArray("storeProducts"), "idCategory", c.get("id")))
                    byManufacturer = byManufacturer || f.getAsJsonArray("id_manufacturer").contains(p.getAsJsonObject().get("idManufacturer"));
                if ((f.has("id_category") && !f.get("id_category").isJsonNull() && !f.getAsJsonArray("id_category").contains(c.get("id"))) || !byManufacturer) continue;
                c.add("subCategories", new JsonArray());
                out.add(c);
            }
            return response(out);
        });
        endpoints.put("POST ecom-prod-product.store.example /v1/filters-by-category", (body, params, req) -> {
            JsonObject f = body.getAsJsonObject("filters"), by = new JsonObject(), out = new JsonObject(), price = new JsonObject();
            by.add("id_category", f.get("id_category"));
            by.add("offerProducts", f.get("offers"));
            JsonArray products = products(by), brands = new JsonArray(), prices = new JsonArray();
            double min = Double.MAX_VALUE, max = 0;
            for (JsonElement m : db.getAsJsonArray("storeManufacturers")) {
                int count = Schema.where(products, "idManufacturer", m.getAsJsonObject().get("id")).size();
                if (count == 0) continue;
                JsonObject b = new JsonObject();
                b.add("id_manufacturer", m.getAsJsonObject().get("id"));
                b.add("name", m.getAsJsonObject().get("name"));
                b.addProperty("productCount", count);
                b.addProperty("selected", f.has("id_manufacturer") && f.get("id_manufacturer").isJsonArray() && f.getAsJsonArray("id_manufacturer").contains(m.getAsJsonObject().get("id")));
                brands.add(b);
            }
            for (JsonElement p : products) {
                min = Math.min(min, p.getAsJsonObject().get("finalPrice").getAsDouble());
                max = Math.max(max, p.getAsJsonObject().get("finalPrice").getAsDouble());
            }
            if (products.size() > 0) {
                price.addProperty("min_price", min);
                price.addProperty("max_price", max);
                price.addProperty("isFixedPrice", min == max);
                prices.add(price);
            }
            out.add("brands", brands);
            out.add("subCategories", new JsonArray());
            JsonObject groups = new JsonObject();
            for (JsonElement p : products)
                for (JsonElement e : Schema.list(p.getAsJsonObject(), "features")) {
                    JsonObject feature = e.getAsJsonObject(), group = groups.getAsJsonObject(feature.get("idFeature").getAsString());
                    if (group == null) {
                        group = new JsonObject();
                        group.add("idFeature", feature.get("idFeature"));
                        group.add("featureName", feature.get("featureName"));
                        group.add("featureValues", new JsonArray());
                        groups.add(feature.get("idFeature").getAsString(), group);
                    }
                    JsonObject value = Schema.firstOrNull(Schema.where(group.getAsJsonArray("featureValues"), "idFeatureValue", feature.get("idFeatureValue")));
                    if (value == null) {
                        value = new JsonObject();
                        value.add("idFeatureValue", feature.get("idFeatureValue"));
                        value.add("featureValueName", feature.get("featureValueName"));
                        value.addProperty("productCount", 0);
                        boolean selected = false;
                        for (JsonElement want : wanted(f)) selected = selected || chosen(want.getAsJsonObject(), feature);
                        value.addProperty("selected", selected);
                        group.getAsJsonArray("featureValues").add(value);
                    }
                    value.addProperty("productCount", value.get("productCount").getAsInt() + 1);
                }
            JsonArray features = new JsonArray();
            for (Map.Entry<String, JsonElement> group : groups.entrySet()) features.add(group.getValue());
            out.add("features", features);
            out.add("prices", prices);
            return response(out);
        });
        endpoints.put("GET ecom-prod-product.store.example /v1/quick-offers", (body, params, req) -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : db.getAsJsonArray("storeProducts"))
                if (out.size() == 0 && reduced(e.getAsJsonObject())) {
                    JsonObject offer = new JsonObject();
                    offer.addProperty("id", "reduced");
                    offer.addProperty("offerTag", "On sale");
                    offer.addProperty("offerType", "reduction");
                    out.add(offer);
                }
            return response(out);
        });
        endpoints.put("POST ecom-prod-product.store.example /v1/notify-me", (body, params, req) -> {
            JsonObject c = customer(params), p = body.getAsJsonObject("product"), n = new JsonObject();
            if (Schema.where(db.getAsJsonArray("storeProducts"), "id", p.get("id_product")).size() == 0) return null;
            n.add("id_customer", c.get("id"));
            n.add("id_product", p.get("id_product"));
            n.add("id_product_attribute", p.get("id_product_attribute"));
            db.getAsJsonArray("storeNotifyMe").add(n);
            return response(Schema.where(db.getAsJsonArray("storeNotifyMe"), "id_customer", c.get("id")));
        });
        endpoints.put("GET ecom-prod-orders.store.example /v1/order-shipments/{id}", (body, params, req) -> {
            JsonObject o = Schema.firstOrNull(Schema.where(storeOrders(customer(params)), "id", new JsonPrimitive(params.get("{id}"))));
            if (o == null) return null;
            JsonObject s = new JsonObject();
            for (String k : new String[] {"id", "reference", "orderStatus"}) s.add(k, o.get(k));
            s.add("shipments", shipments(o));
            s.addProperty("totalShipments", s.getAsJsonArray("shipments").size());
            return response(s);
        });
        endpoints.put("POST ecom-prod-orders.store.example /v1/tabby-callback", (body, params, req) -> {
            customer(params);
            // the instalment provider confirms captures, which the stand-in does not reach: declined
            return failure(402, "Payment not captured");
        });
    }

    /** The customer's store orders, each moved on by the time passed since it was placed (config orderStepSeconds a step). */
    JsonArray storeOrders(JsonObject c) {
        String[] flow = {"Process In Progress", "Awaiting Shipment", "Shipped", "Delivered"};
        long step = db.getAsJsonObject("config").get("orderStepSeconds").getAsLong();
        JsonArray mine = Schema.where(db.getAsJsonArray("storeOrders"), "customerId", c.get("id"));
        for (JsonElement e : mine) {
            JsonObject o = e.getAsJsonObject();
            if (!o.has("placedAt")) continue;
            long steps = step <= 0 ? flow.length : (System.currentTimeMillis() - o.get("placedAt").getAsLong()) / 1000 / step;
            o.addProperty("orderStatus", flow[(int) Math.min(flow.length - 1, steps)]);
        }
        return mine;
    }

    /** The order's lines grouped by their product's supplier, one shipment each, in the status that the order's step gives. */
    private JsonArray shipments(JsonObject order) {
        String step = order.get("orderStatus").getAsString();
        String status = step.equals("Shipped") ? "Out for delivery" : step.equals("Delivered") ? "Delivered" : "Not dispatched";
        Map<String, JsonObject> bySupplier = new java.util.LinkedHashMap<>();
        JsonArray lines = order.getAsJsonArray("orderedItems");
        for (int i = 0; i < lines.size(); i++) {
            JsonObject product = order.getAsJsonArray("orderProducts").get(i).getAsJsonObject();
            JsonObject seeded = Schema.where(db.getAsJsonArray("storeProducts"), "id", product.get("idProduct")).get(0).getAsJsonObject();
            JsonObject shipment = bySupplier.computeIfAbsent(seeded.get("idSupplier").getAsString(), supplier -> {
                JsonObject sh = new JsonObject();
                sh.addProperty("supplierId", supplier);
                sh.addProperty("status", status);
                sh.add("products", new JsonArray());
                sh.addProperty("totalItems", 0);
                sh.add("shipmentDate", order.get("orderDate"));
                return sh;
            });
            shipment.getAsJsonArray("products").add(product);
            shipment.addProperty("totalItems", shipment.get("totalItems").getAsInt() + lines.get(i).getAsJsonObject().get("quantity").getAsInt());
        }
        JsonArray out = new JsonArray();
        bySupplier.values().forEach(out::add);
        return out;
    }

    /** The customer whose app token the request carries. */
    private JsonObject customer(Map<String, String> params) {
        return schema.customer(new GraphQl.Request(params.get("cofe-customer-token")));
    }

    private JsonElement wish(Map<String, String> params, JsonElement id, boolean add) {
        JsonArray wishlist = Schema.list(customer(params), "wishlist");
        if (Schema.where(db.getAsJsonArray("storeProducts"), "id", id).size() == 0) return null;
        wishlist.remove(id);
        if (add) wishlist.add(id);
        JsonObject o = new JsonObject();
        o.add("id", id);
        return response(o);
    }

    /** What the customer's wallet can pay in the store (its answer and an order's credit): the regular balance, which the order spends. */
    private double walletCredit(JsonObject c) {
        return schema.account(c, "1").get("regularAmount").getAsDouble();
    }

    /** A customer's address as the store shows it: its street (or, as the address form saves one, its fields' values) and its city. */
    private static String addressLine(JsonObject a) {
        StringBuilder line = new StringBuilder(a.has("street") ? a.get("street").getAsString() : "");
        if (!a.has("street")) for (JsonElement f : Schema.list(a, "extraFields"))
            if (!f.getAsJsonObject().get("value").isJsonNull()) line.append(line.length() > 0 ? ", " : "").append(f.getAsJsonObject().get("value").getAsString());
        return line + ", " + a.get("city").getAsString();
    }

    /** An order of the cart's lines: paid from the wallet (use_credit) or cash on delivery, else left unpaid for the provider; the cart is emptied. */
    private JsonElement placeOrder(JsonObject c, JsonObject input, Map<String, String> params) {
        JsonObject cart = cart(input.get("id_cart").getAsString(), params.get("cofe-customer-token")), view = cartView(cart), order = new JsonObject();
        if (cart.getAsJsonArray("items").size() == 0) return null;
        JsonObject account = schema.account(c, "1");
        String method = input.get("payment_method").getAsString();
        boolean cash = method.equalsIgnoreCase("CASH") || method.equalsIgnoreCase("cod"), instalments = method.equals("TABBY");
        JsonObject country = Schema.firstOrNull(Schema.where(db.getAsJsonArray("storeCountries"), "isoCode", new JsonPrimitive("KW")));
        double codFee = cash && !country.get("codFee").isJsonNull() ? country.get("codFee").getAsDouble() : 0, total = view.get("finalAmount").getAsDouble() + view.get("shippingAmount").getAsDouble() + codFee;
        double credit = input.has("use_credit") && input.get("use_credit").getAsBoolean() ? Math.min(total, walletCredit(c)) : 0, due = Math.round((total - credit) * 1000) / 1000.0;
        boolean placed = due <= 0 || cash;
        String id = "s" + (db.getAsJsonArray("storeOrders").size() + 1); // apart from the café orders' ids, which the rating questions also take
        JsonArray items = new JsonArray(), products = new JsonArray();
        for (JsonElement e : view.getAsJsonArray("cartItems")) {
            JsonObject line = e.getAsJsonObject(), p = line.getAsJsonObject("product"), item = new JsonObject(), product = new JsonObject();
            for (String k : new String[] {"reference", "name", "finalPrice", "productImage"}) item.add(k, p.get(k));
            item.add("quantity", line.get("quantity"));
            items.add(item);
            product.add("idProduct", line.get("idProduct"));
            product.add("productName", p.get("name"));
            product.add("productImage", p.get("productImage"));
            products.add(product);
            if (placed) for (JsonElement s : db.getAsJsonArray("storeProducts"))
                if (s.getAsJsonObject().get("id").equals(line.get("idProduct"))) s.getAsJsonObject().addProperty("quantity", s.getAsJsonObject().get("quantity").getAsInt() - line.get("quantity").getAsInt());
        }
        order.addProperty("id", id);
        order.add("customerId", c.get("id"));
        order.addProperty("reference", "S" + (1000 + Integer.parseInt(id.substring(1))));
        order.addProperty("orderDate", Schema.now().toString());
        order.add("lastUpdatedDate", order.get("orderDate"));
        order.addProperty("orderStatus", placed ? "Process In Progress" : "Payment In Process");
        if (placed) order.addProperty("placedAt", System.currentTimeMillis());
        order.add("subTotal", view.get("totalAmount"));
        order.add("reductionAmount", view.get("reductionAmount"));
        order.add("deliveryFee", view.get("shippingAmount"));
        order.addProperty("codFee", codFee);
        order.addProperty("totalAmount", total);
        order.addProperty("creditUsed", credit);
        order.addProperty("amountDue", String.valueOf(due));
        order.addProperty("currency", "KWD");
        order.addProperty("paymentMethod", method);
        order.addProperty("paymentType", cash ? "cod" : instalments ? "TABBY" : "online");
        if (instalments) order.add("tabbyPaymentId", input.get("tabby_payment_id"));
        order.add("notes", input.get("notes"));
        JsonObject address = cart.has("idAddressDelivery") ? Schema.firstOrNull(Schema.where(Schema.list(c, "addresses"), "id", cart.get("idAddressDelivery"))) : null;
        if (address != null) order.addProperty("address", addressLine(address)); // the cart's delivery address, as the checkout chose it
        if (view.getAsJsonArray("cartRule").size() > 0) order.add("discountCode", view.getAsJsonArray("cartRule").get(0).getAsJsonObject().get("code"));
        order.add("orderedItems", items);
        order.add("orderProducts", products);
        order.addProperty("totalPaidTaxIncl", String.valueOf(placed ? total : 0));
        if (!placed && !instalments) order.addProperty("paymentUrl", "https://ecom-prod-orders.store.example/v1/pay/" + id);
        if (placed) {
            account.addProperty("regularAmount", account.get("regularAmount").getAsDouble() - credit);
            cart.add("items", new JsonArray());
            cart.remove("couponId");
        }
        order.addProperty("multiShipment", shipments(order).size() > 1);
        db.getAsJsonArray("storeOrders").add(order);
        return response(order);
    }

    /** The store's answer envelope. */
    private static JsonObject response(JsonElement data) {
        JsonObject o = new JsonObject();
        o.addProperty("subcode", "1000001");
        o.addProperty("message", "OK");
        o.addProperty("statusCode", 200);
        o.add("data", data);
        return o;
    }

    /** A failed answer: the store's subcode of success ("1000001") is not given. */
    private static JsonObject failure(int status, String message) {
        JsonObject o = response(null);
        o.addProperty("subcode", "1000" + status);
        o.addProperty("statusCode", status);
        o.addProperty("message", message);
        return o;
    }

    /** A page of the items, by the per-page and current-page headers (all of them when there are none). */
    private static JsonObject page(JsonArray all, Map<String, String> params) {
        int per = Integer.parseInt(params.getOrDefault("per-page", String.valueOf(Math.max(1, all.size())))), page = Integer.parseInt(params.getOrDefault("current-page", "1"));
        JsonArray items = new JsonArray();
        for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) items.add(all.get(i));
        JsonObject o = response(items), p = new JsonObject();
        p.addProperty("total", all.size());
        p.addProperty("lastPage", Math.max(1, (all.size() + per - 1) / per));
        p.addProperty("perPage", String.valueOf(per));
        p.addProperty("currentPage", String.valueOf(page));
        o.add("pagination", p);
        return o;
    }

    /** The items that the home module of the slug shows, from the list of its kind; an unknown slug gets none. */
    private JsonElement moduleItems(String slug, String list) {
        JsonArray out = new JsonArray();
        for (JsonElement m : Schema.where(db.getAsJsonArray("storeModules"), "slug", new JsonPrimitive(String.valueOf(slug))))
            for (JsonElement id : m.getAsJsonObject().getAsJsonArray("items")) out.addAll(Schema.where(db.getAsJsonArray(list), "id", id));
        return response(out);
    }

    private JsonArray products(JsonObject f) {
        JsonArray out = new JsonArray();
        for (JsonElement e : db.getAsJsonArray("storeProducts")) {
            JsonObject p = e.getAsJsonObject();
            JsonObject tag = new JsonObject();
            tag.addProperty("id", reduced(p) ? "reduced" : null);
            if (excludes(f, "id_product", p.get("id")) || excludes(f, "id_manufacturer", p.get("idManufacturer"))
                    || (f.has("id_category") && !f.get("id_category").isJsonNull() && !f.get("id_category").equals(p.get("idCategory")))
                    || (f.has("id_supplier") && !f.get("id_supplier").isJsonNull() && !f.get("id_supplier").equals(p.get("idSupplier")))
                    || (f.has("price") && f.get("price").isJsonObject() && (p.get("finalPrice").getAsDouble() < f.getAsJsonObject("price").get("min_price").getAsDouble() || p.get("finalPrice").getAsDouble() > f.getAsJsonObject("price").get("max_price").getAsDouble())) || excludes(f, "id_subcategory", p.get("idCategory"))
                    || (f.has("offerProducts") && f.get("offerProducts").getAsBoolean() && !reduced(p)) || excludes(f, "offerTags", tag)) continue;
            boolean featured = true;
            for (JsonElement want : wanted(f)) {
                boolean has = false;
                for (JsonElement mine : Schema.list(p, "features")) has = has || chosen(want.getAsJsonObject(), mine.getAsJsonObject());
                featured = featured && has;
            }
            if (!featured) continue;
            out.add(p);
        }
        sort(out, f.has("sort_by") && f.get("sort_by").isJsonObject() ? f.getAsJsonObject("sort_by") : new JsonObject());
        return out;
    }

    /** Whether the filter's list under the key leaves the value out; an empty or absent list filters nothing. */
    private static boolean excludes(JsonObject f, String key, JsonElement value) {
        return f.has(key) && f.get(key).isJsonArray() && f.getAsJsonArray(key).size() > 0 && !f.getAsJsonArray(key).contains(value);
    }

    /** Whether the product sells below its price (the quick offer "reduced"). */
    private static boolean reduced(JsonObject p) {
        return p.get("finalPrice").getAsDouble() < p.get("price").getAsDouble();
    }

    /** The features that the filter chooses (none when it names none). */
    private static JsonArray wanted(JsonObject f) {
        return f.has("features") && f.get("features").isJsonArray() ? f.getAsJsonArray("features") : new JsonArray();
    }

    /** Whether a product's feature value is among those that one requested feature (id_feature, id_feature_value) chooses. */
    private static boolean chosen(JsonObject want, JsonObject feature) {
        return want.get("id_feature").equals(feature.get("idFeature")) && want.getAsJsonArray("id_feature_value").contains(feature.get("idFeatureValue"));
    }

    /** Orders the products by the sort's one field (price: the final price; name; newest and position: the seed's order, a later product being newer) and its direction, Asc or Desc. */
    private static void sort(JsonArray products, JsonObject sortBy) {
        java.util.List<JsonElement> list = new java.util.ArrayList<>();
        products.forEach(list::add);
        java.util.List<JsonElement> seeded = new java.util.ArrayList<>(list);
        for (Map.Entry<String, JsonElement> by : sortBy.entrySet()) {
            if (by.getValue().isJsonNull()) continue;
            java.util.Comparator<JsonElement> order = switch (by.getKey()) {
                case "price" -> java.util.Comparator.comparingDouble(p -> p.getAsJsonObject().get("finalPrice").getAsDouble());
                case "name" -> java.util.Comparator.comparing(p -> p.getAsJsonObject().get("name").getAsString());
                default -> java.util.Comparator.comparingInt(seeded::indexOf);
            };
            list.sort(by.getValue().getAsString().equals("Desc") ? order.reversed() : order);
        }
        for (int i = 0; i < list.size(); i++) products.set(i, list.get(i));
    }

    /** The cart of the id, else the customer's (by token), else a new one. */
    private JsonObject cart(String id, String token) {
        for (JsonElement e : db.getAsJsonArray("storeCarts")) {
            JsonObject c = e.getAsJsonObject();
            if (id != null && !id.isEmpty() ? c.get("id").getAsString().equals(id) : token != null && token.equals(c.get("token").getAsString())) return c;
        }
        JsonObject c = new JsonObject();
        c.addProperty("id", String.valueOf(db.getAsJsonArray("storeCarts").size() + 1));
        c.addProperty("token", String.valueOf(token));
        c.add("items", new JsonArray());
        db.getAsJsonArray("storeCarts").add(c);
        return c;
    }

    private static boolean sameLine(JsonObject item, JsonObject line) {
        return item.get("idProduct").getAsString().equals(line.get("id_product").getAsString())
                && attribute(item.get("idProductAttribute")).equals(attribute(line.get("id_product_attribute")));
    }

    /** A line's product attribute; none is null, absent or "" (the app sends "" for a line it read back without one). */
    private static String attribute(JsonElement e) {
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    /** Adds the quantity to the cart's line (or sets it), within the product's stock. */
    private JsonElement changeCart(JsonObject body, Map<String, String> params, boolean add) {
        JsonObject line = body.getAsJsonObject("cart"), cart = cart(line.has("id_cart") ? line.get("id_cart").getAsString() : null, params.get("cofe-customer-token"));
        JsonArray product = Schema.where(db.getAsJsonArray("storeProducts"), "id", line.get("id_product"));
        if (product.size() == 0) return null;
        JsonObject item = null;
        for (JsonElement e : cart.getAsJsonArray("items")) if (sameLine(e.getAsJsonObject(), line)) item = e.getAsJsonObject();
        int quantity = line.get("quantity").getAsInt() + (add && item != null ? item.get("quantity").getAsInt() : 0), stock = product.get(0).getAsJsonObject().get("quantity").getAsInt();
        if (quantity > stock) {
            JsonObject o = failure(400, "Only " + stock + " in stock");
            o.add("data", cartView(cart));
            return o;
        }
        if (item == null) {
            item = new JsonObject();
            item.add("idProduct", line.get("id_product"));
            item.add("idProductAttribute", line.get("id_product_attribute"));
            cart.getAsJsonArray("items").add(item);
        }
        item.addProperty("quantity", quantity);
        if (quantity <= 0) cart.getAsJsonArray("items").remove(item);
        return response(cartView(cart));
    }

    /** The cart with its products and amounts. */
    private JsonObject cartView(JsonObject cart) {
        JsonObject o = new JsonObject();
        JsonArray items = new JsonArray(), removed = new JsonArray();
        double total = 0, finalTotal = 0;
        int count = 0;
        for (JsonElement e : cart.getAsJsonArray("items").deepCopy()) {
            JsonObject item = e.getAsJsonObject().deepCopy(), p = Schema.where(db.getAsJsonArray("storeProducts"), "id", item.get("idProduct")).get(0).getAsJsonObject().deepCopy();
            p.addProperty("availbleForOrder", p.get("quantity").getAsInt() > 0);
            // A line of one of the product's combinations (a size) is priced at that combination's price.
            if (p.get("productAttributes") instanceof JsonArray combinations) for (JsonElement a : combinations)
                if (a.getAsJsonObject().get("id").equals(item.get("idProductAttribute"))) {
                    for (String k : new String[] {"price", "finalPrice"}) p.add(k, a.getAsJsonObject().get(k));
                    // The line's text names its chosen combination's attributes, e.g. "Size: 1.0 L".
                    p.addProperty("attributes", String.join(", ", a.getAsJsonObject().getAsJsonArray("attributes").asList().stream().map(v -> v.getAsJsonObject().get("attributeGroup").getAsString() + ": " + v.getAsJsonObject().get("attributeName").getAsString()).toList()));
                }
            p.add("parentCategory", p.get("idCategory"));
            p.addProperty("currency", "KWD");
            item.add("product", p);
            // A line whose product's stock (lowered by another order) is now below its quantity leaves the cart, reported once as removed.
            if (p.get("quantity").getAsInt() < item.get("quantity").getAsInt()) {
                cart.getAsJsonArray("items").remove(e);
                removed.add(item);
                continue;
            }
            items.add(item);
            count += item.get("quantity").getAsInt();
            total += p.get("price").getAsDouble() * item.get("quantity").getAsInt();
            finalTotal += p.get("finalPrice").getAsDouble() * item.get("quantity").getAsInt();
        }
        JsonArray rules = new JsonArray();
        if (cart.has("couponId")) {
            JsonObject rule = Schema.where(db.getAsJsonArray("storeCoupons"), "id", cart.get("couponId")).get(0).getAsJsonObject();
            double off = rule.get("reductionType").getAsString().equals("percentage") ? finalTotal * rule.get("reductionValue").getAsDouble() / 100 : Math.min(finalTotal, rule.get("reductionValue").getAsDouble());
            off = Math.round(off * 1000) / 1000.0;
            finalTotal -= off;
            rules.add(rule);
        }
        double shipping = 0;
        if (cart.has("idCarrier")) {
            JsonObject carrier = Schema.where(db.getAsJsonArray("storeCarriers"), "id", cart.get("idCarrier")).get(0).getAsJsonObject();
            shipping = !carrier.get("freeAbove").isJsonNull() && finalTotal >= carrier.get("freeAbove").getAsDouble() ? 0 : carrier.get("charges").getAsDouble();
        }
        o.add("id", cart.get("id"));
        o.add("idCarrier", cart.get("idCarrier"));
        o.add("idAddressDelivery", cart.get("idAddressDelivery"));
        o.add("cartItems", items);
        o.addProperty("totalItems", count);
        o.addProperty("tabby", count > 0 && items.asList().stream().allMatch(i -> new JsonPrimitive(true).equals(i.getAsJsonObject().getAsJsonObject("product").get("tabby")))); // instalments: each product offers them
        o.addProperty("totalAmount", total);
        o.addProperty("reductionAmount", Math.round((total - finalTotal) * 1000) / 1000.0);
        o.addProperty("shippingAmount", shipping);
        o.addProperty("finalAmount", finalTotal);
        o.addProperty("totalAmountWithShipping", String.valueOf(finalTotal + shipping));
        o.add("cartRule", rules);
        o.add("removedItems", removed);
        return o;
    }

    /** Reverse geocoding: the nearest known place within 30 km of "lat,lng", in the geocoding service's JSON form. */
    private JsonElement reverseGeocode(String latlng, String key) {
        String[] parts = latlng == null ? new String[0] : latlng.split(",");
        JsonObject o = new JsonObject();
        JsonArray results = new JsonArray();
        o.add("results", results);
        // the key is the one that the config hands out
        if (!db.getAsJsonObject("config").get("googleMapsReverseGeocodeApiKey").getAsString().equals(key) || parts.length != 2) {
            o.addProperty("status", parts.length != 2 ? "INVALID_REQUEST" : "REQUEST_DENIED");
            return o;
        }
        // A latlng of two parts that are not numbers throws NumberFormatException in this stub.
        // The Geocoding API answers such a request with the status INVALID_REQUEST instead.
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
        // Every component here gets "political" as its second type, including the route. In the
        // real Geocoding API, a route component's types are only "route".
        types.add("political");
        c.add("types", types);
        return c;
    }

    /** The answer of the endpoint for "METHOD host path", or null when it is not served. */
    JsonElement answer(String method, String host, String path, JsonObject body, Map<String, String> params, GraphQl.Request request) {
        java.util.regex.Matcher index = SEARCH_QUERY.matcher(path);
        if (method.equals("POST") && host.matches("standin(-dsn|-\\d)?\\.algolia(net)?\\.(net|com)") && index.matches())
            return search(index.group(1), params(body.get("params").getAsString()).getOrDefault("query", ""));
        if (host.endsWith(".store.example")) { // the store's market of each request, as its country-iso header names it
            JsonObject seen = new JsonObject();
            seen.addProperty("request", method + " " + host + path);
            seen.addProperty("market", params.get("country-iso"));
            db.getAsJsonArray("storeRequests").add(seen);
        }
        Endpoint endpoint = endpoints.get(method + " " + host + " " + path);
        if (endpoint == null && path.lastIndexOf('/') > 0) {
            params.put("{id}", path.substring(path.lastIndexOf('/') + 1));
            endpoint = endpoints.get(method + " " + host + " " + path.substring(0, path.lastIndexOf('/') + 1) + "{id}");
        }
        try {
            return endpoint == null ? null : endpoint.answer(body, params, request);
        } catch (GraphQl.Failure e) {
            return failure(401, e.getMessage());
        }
    }

    /** A query of the search index (app id "standin"): POST /1/indexes/{kind}_prod_{country}/query with the params "query=…". */
    private static final java.util.regex.Pattern SEARCH_QUERY = java.util.regex.Pattern.compile("/1/indexes/(products|suggested|brands|category)_prod_[A-Za-z]*/query");

    /** The index's hits whose names hold the query text (any case): products by their own, their brand's or their category's name (the suggested index's by their suggested flag too, as the app asks it for "true"); brands and categories by theirs. */
    private JsonObject search(String kind, String query) {
        String text = query.trim().toLowerCase(java.util.Locale.ROOT);
        JsonArray hits = new JsonArray();
        if (kind.equals("brands") || kind.equals("category")) {
            for (JsonElement e : db.getAsJsonArray(kind.equals("brands") ? "storeManufacturers" : "storeCategories")) {
                if (!e.getAsJsonObject().get("name").getAsString().toLowerCase(java.util.Locale.ROOT).contains(text)) continue;
                JsonObject hit = new JsonObject();
                hit.add(kind.equals("brands") ? "manufacturer" : "category", searchNamed(e.getAsJsonObject()));
                hits.add(hit);
            }
        } else for (JsonElement e : db.getAsJsonArray("storeProducts")) {
            JsonObject p = e.getAsJsonObject(), hit = new JsonObject();
            if (kind.equals("suggested") && !p.has("suggested")) continue; // the suggested index holds the products the seed suggests, their flag searchable
            JsonObject brand = Schema.where(db.getAsJsonArray("storeManufacturers"), "id", p.get("idManufacturer")).get(0).getAsJsonObject();
            JsonObject category = Schema.where(db.getAsJsonArray("storeCategories"), "id", p.get("idCategory")).get(0).getAsJsonObject();
            String names = (p.get("name").getAsString() + "\n" + brand.get("name").getAsString() + "\n" + category.get("name").getAsString() + (kind.equals("suggested") ? "\n" + p.get("suggested") : "")).toLowerCase(java.util.Locale.ROOT);
            if (!names.contains(text)) continue;
            hit.add("id", p.get("id"));
            hit.add("name", english(p.get("name")));
            hit.add("manufacturer", searchNamed(brand));
            hit.add("category", searchNamed(category));
            hit.add("image", p.get("productImage"));
            hit.addProperty("currency", "KWD");
            hit.addProperty("price", p.get("price").getAsString());
            hit.addProperty("finalPrice", p.get("finalPrice").getAsString());
            hits.add(hit);
        }
        JsonObject o = new JsonObject();
        o.add("hits", hits);
        o.addProperty("nbHits", hits.size());
        o.addProperty("query", query);
        return o;
    }

    /** A brand's or category's id, name and image as the index holds them (texts by language). */
    private static JsonObject searchNamed(JsonObject item) {
        JsonObject o = new JsonObject();
        o.add("id", item.get("id"));
        o.add("name", english(item.get("name")));
        o.add("image", english(item.get("image")));
        return o;
    }

    private static JsonObject english(JsonElement text) {
        JsonObject o = new JsonObject();
        o.add("en", text);
        return o;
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
