// Stand-in for the store's server: the catalog, customers, carts, checkouts and orders it answers from, kept in memory.
package storeserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TreeMap;
import java.util.UUID;

/**
 * Each method answers one API call with a whole envelope. Customers are keyed by their token; one
 * token per customer, so carts, checkouts, orders, email preferences and push ids follow it.
 * Callers hold the lock on this object.
 */
class Store {

    private final JsonObject data;
    private final long startMillis = System.currentTimeMillis();
    private final Map<Integer, JsonObject> products = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> collections = new LinkedHashMap<>();
    private final Map<Integer, JsonObject> countries = new LinkedHashMap<>();
    private final Map<String, Customer> byToken = new HashMap<>();
    private final Map<String, Customer> byEmail = new HashMap<>();
    private final Map<String, Integer> campaignCounts = new HashMap<>();
    private int nextCartId = 1;
    private int nextOrderId = 1;
    private String baseUrl;

    private static class Customer {
        String password;
        String firstName;
        String lastName;
        String token;
        int cartId;
        final List<CartItem> cart = new ArrayList<>();
        JsonObject checkout;
        final List<JsonObject> orders = new ArrayList<>();
        JsonArray emailPreferences;
        final Set<String> pushIds = new LinkedHashSet<>();
    }

    private static class CartItem {
        int productId;
        int eventId;
        int quantity;
        TreeMap<Integer, Integer> options;
    }

    Store(JsonObject data, String baseUrl) {
        this.data = data;
        this.baseUrl = baseUrl;
        for (JsonElement e : data.getAsJsonArray("products")) {
            products.put(toInt(e.getAsJsonObject().get("id")), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("collections")) {
            collections.put(toInt(e.getAsJsonObject().get("event_id")), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("countries")) {
            countries.put(toInt(e.getAsJsonObject().get("id")), e.getAsJsonObject());
        }
        for (JsonElement e : data.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject();
            addCustomer(str(u, "email"), str(u, "password"), str(u, "first_name"), str(u, "last_name"), str(u, "token"));
        }
    }

    /** Absolute image URLs are built on the address the client used. */
    void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    // ---- envelope

    static JsonObject ok(JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", true);
        o.add("result", result);
        return o;
    }

    static JsonObject fail(String error, JsonElement result) {
        JsonObject o = new JsonObject();
        o.addProperty("status", false);
        o.add("result", result);
        o.addProperty("error", error);
        return o;
    }

    /** A failure whose result names the wrong form fields (ResultResponse.fields). */
    private static JsonObject failFields(Map<String, String> fields) {
        JsonObject f = new JsonObject();
        fields.forEach(f::addProperty);
        JsonObject result = new JsonObject();
        result.add("fields", f);
        return fail(String.join(", ", fields.values()), result);
    }

    private static JsonObject failField(String field, String message) {
        Map<String, String> fields = new LinkedHashMap<>();
        fields.put(field, message);
        return failFields(fields);
    }

    private static JsonObject invalidToken() {
        return failField("token", "Your session has expired, please sign in again");
    }

    // ---- auth

    JsonObject login(JsonObject b) {
        Customer c = byEmail.get(lower(str(b, "email")));
        if (c == null || c.password == null || !c.password.equals(str(b, "password"))) {
            return failField("password", "Wrong email or password");
        }
        return ok(tokenResult(c));
    }

    JsonObject loginFacebook(JsonObject b) {
        String facebookToken = str(b, "token");
        if (blank(facebookToken)) {
            return failField("token", "Facebook sign-in failed");
        }
        String key = "facebook:" + facebookToken;
        Customer c = byEmail.get(key);
        if (c == null) {
            c = addCustomer(key, null, "Facebook", "Customer", null);
        }
        return ok(tokenResult(c));
    }

    JsonObject register(JsonObject b) {
        String email = lower(str(b, "email"));
        String password = str(b, "password");
        Map<String, String> fields = new LinkedHashMap<>();
        if (email == null || !email.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
            fields.put("email", "Please enter a valid email address");
        } else if (byEmail.containsKey(email)) {
            fields.put("email", "An account with this email already exists");
        }
        if (password == null || password.length() < 6) {
            fields.put("password", "The password needs at least 6 characters");
        }
        if (!fields.isEmpty()) {
            return failFields(fields);
        }
        Customer c = addCustomer(email, password, "", "", null);
        JsonObject result = new JsonObject();
        result.addProperty("token", c.token);
        return ok(result);
    }

    JsonObject restorePassword(JsonObject b) {
        String email = lower(str(b, "email"));
        if (email == null || !byEmail.containsKey(email) || byEmail.get(email).password == null) {
            return failField("email", "We found no account for this email");
        }
        JsonObject message = new JsonObject();
        message.addProperty("answer", "We have sent instructions to reset your password to " + email);
        JsonObject result = new JsonObject();
        result.add("message", message);
        return ok(result);
    }

    JsonObject refreshToken(JsonObject b) {
        return customer(b) == null ? invalidToken() : ok(new JsonObject());
    }

    private JsonObject tokenResult(Customer c) {
        JsonObject result = new JsonObject();
        result.addProperty("token", c.token);
        result.addProperty("first_name", c.firstName);
        result.addProperty("last_name", c.lastName);
        return result;
    }

    private Customer addCustomer(String email, String password, String firstName, String lastName, String token) {
        Customer c = new Customer();
        c.password = password;
        c.firstName = firstName;
        c.lastName = lastName;
        c.token = token != null ? token : "tok-" + UUID.randomUUID();
        c.cartId = nextCartId++;
        c.emailPreferences = data.getAsJsonArray("email_preferences").deepCopy();
        byEmail.put(email, c);
        byToken.put(c.token, c);
        return c;
    }

    private Customer customer(JsonObject b) {
        String token = str(b, "token");
        return token == null ? null : byToken.get(token);
    }

    // ---- configuration and catalog

    JsonObject minVersion() {
        JsonObject result = new JsonObject();
        result.addProperty("android", str(data, "min_version"));
        return ok(result);
    }

    JsonObject initConfig() {
        JsonObject config = data.getAsJsonObject("config");
        JsonObject result = new JsonObject();
        result.add("shipping_countries", countryList("shipping"));
        result.add("billing_countries", countryList("billing"));
        for (String key : new String[]{"return_policy", "ship_availability", "ship_types"}) {
            result.add(key, config.get(key).deepCopy());
        }
        return ok(result);
    }

    private JsonArray countryList(String use) {
        JsonArray list = new JsonArray();
        for (JsonObject country : countries.values()) {
            if (country.get(use).getAsBoolean()) {
                JsonObject o = idName(country);
                JsonArray states = new JsonArray();
                for (JsonElement s : country.getAsJsonArray("states")) {
                    states.add(idName(s.getAsJsonObject()));
                }
                o.add("states", states);
                list.add(o);
            }
        }
        return list;
    }

    JsonObject banner() {
        JsonObject banner = data.getAsJsonObject("banner").deepCopy();
        banner.addProperty("image", imageUrl(str(banner, "image")));
        JsonObject result = new JsonObject();
        result.add("banner", banner);
        return ok(result);
    }

    JsonObject bigBanner() {
        JsonObject source = data.getAsJsonObject("big_banner");
        JsonObject product = products.get(toInt(source.get("product_id")));
        TreeMap<Integer, Integer> options = new TreeMap<>();
        resolveOptions(product, null, options);
        double[] prices = prices(product, options);
        JsonObject banner = source.deepCopy();
        banner.remove("ends_in_hours");
        banner.addProperty("image", imageUrl(str(source, "image")));
        banner.addProperty("regular_price", prices[0]);
        banner.addProperty("price", prices[1] > 0 ? prices[1] : prices[0]);
        // Epoch seconds, as the countdown reads it.
        banner.addProperty("time_remaining", endMillis(source) / 1000);
        return ok(banner);
    }

    JsonObject mainCategories() {
        JsonArray list = new JsonArray();
        for (JsonElement e : data.getAsJsonArray("main_categories")) {
            JsonObject main = e.getAsJsonObject();
            JsonObject category = categoryJson(main);
            JsonArray events = new JsonArray();
            for (JsonElement id : main.getAsJsonArray("event_ids")) {
                JsonObject collection = collections.get(toInt(id));
                if (collection != null && endMillis(collection) > System.currentTimeMillis()) {
                    events.add(collectionJson(collection));
                }
            }
            category.add("collections", events);
            list.add(category);
        }
        return ok(list);
    }

    /** Categories grouped by parent id; "0" holds the top level. */
    JsonObject categories() {
        JsonObject result = new JsonObject();
        for (JsonElement e : data.getAsJsonArray("categories")) {
            String parent = String.valueOf(toInt(e.getAsJsonObject().get("parent")));
            if (!result.has(parent)) {
                result.add(parent, new JsonArray());
            }
            result.getAsJsonArray(parent).add(categoryJson(e.getAsJsonObject()));
        }
        return ok(result);
    }

    private static JsonObject categoryJson(JsonObject source) {
        JsonObject category = new JsonObject();
        category.addProperty("category_id", toInt(source.get("id")));
        category.addProperty("name", str(source, "name"));
        category.addProperty("position", toInt(source.get("position")));
        return category;
    }

    JsonObject collectionProducts(int eventId) {
        if (!collections.containsKey(eventId)) {
            return fail("This collection does not exist", null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) {
            if (toInt(p.get("event_id")) == eventId) {
                found.add(p);
            }
        }
        return productList(found);
    }

    /** Products of the category and of every category below it. */
    JsonObject categoryProducts(int categoryId) {
        Set<Integer> ids = new HashSet<>();
        ids.add(categoryId);
        boolean known = false;
        for (boolean grew = true; grew; ) {
            grew = false;
            for (JsonElement e : data.getAsJsonArray("categories")) {
                int id = toInt(e.getAsJsonObject().get("id"));
                known |= id == categoryId;
                if (ids.contains(toInt(e.getAsJsonObject().get("parent"))) && ids.add(id)) {
                    grew = true;
                }
            }
        }
        if (!known) {
            return fail("This category does not exist", null);
        }
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject p : products.values()) {
            for (JsonElement id : p.getAsJsonArray("category_ids")) {
                if (ids.contains(toInt(id))) {
                    found.add(p);
                    break;
                }
            }
        }
        return productList(found);
    }

    JsonObject search(JsonObject b) {
        String term = lower(str(b, "term"));
        List<JsonObject> found = new ArrayList<>();
        if (!blank(term)) {
            for (JsonObject p : products.values()) {
                if (str(p, "name").toLowerCase(Locale.ROOT).contains(term.trim())) {
                    found.add(p);
                }
            }
        }
        return productList(found);
    }

    private JsonObject productList(List<JsonObject> found) {
        JsonArray list = new JsonArray();
        for (JsonObject p : found) {
            list.add(productJson(p));
        }
        JsonObject result = new JsonObject();
        result.add("products", list);
        return ok(result);
    }

    JsonObject product(int id, int eventId) {
        JsonObject p = products.get(id);
        if (p == null) {
            return fail("This product does not exist", null);
        }
        JsonObject collection = collections.get(eventId);
        if (collection == null) {
            collection = collections.get(toInt(p.get("event_id")));
        }
        JsonObject result = new JsonObject();
        result.add("product", productJson(p));
        result.add("event", collectionJson(collection));
        return ok(result);
    }

    JsonObject page(String key) {
        JsonObject pages = data.getAsJsonObject("pages");
        if (!pages.has(key)) {
            return fail("This page does not exist", null);
        }
        JsonObject result = new JsonObject();
        result.addProperty("content", str(pages, key));
        return ok(result);
    }

    private JsonObject productJson(JsonObject source) {
        JsonObject p = source.deepCopy();
        p.remove("category_ids");
        for (JsonElement image : p.getAsJsonArray("images")) {
            image.getAsJsonObject().addProperty("image", imageUrl(str(image.getAsJsonObject(), "image")));
        }
        p.addProperty("shareUrl", baseUrl + "products/" + toInt(p.get("id")) + "?event_id=" + toInt(p.get("event_id")));
        return p;
    }

    private JsonObject collectionJson(JsonObject source) {
        JsonObject c = source.deepCopy();
        c.remove("ends_in_hours");
        c.addProperty("image", imageUrl(str(source, "image")));
        long hours = Math.max(0, (endMillis(source) - System.currentTimeMillis()) / 3_600_000L);
        c.addProperty("leftHours", hours % 24);
        return c;
    }

    /** End times in the data are hours from the moment this store was loaded. */
    private long endMillis(JsonObject o) {
        return startMillis + (long) (o.get("ends_in_hours").getAsDouble() * 3_600_000L);
    }

    private String imageUrl(String name) {
        return name == null || name.contains("://") ? name : baseUrl + "images/" + name;
    }

    // ---- cart

    JsonObject getCart(JsonObject b) {
        Customer c = customer(b);
        return c == null ? invalidToken() : ok(cartResult(c));
    }

    /** Add puts the quantity on top of a matching line; update sets it, and 0 removes the line. */
    JsonObject changeCart(JsonObject b, boolean add) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        JsonObject p = products.get(toInt(b.get("id")));
        if (p == null) {
            return fail("This product does not exist", null);
        }
        int eventId = toInt(b.get("event_id"));
        if (eventId == 0) {
            eventId = toInt(p.get("event_id"));
        } else if (eventId != toInt(p.get("event_id"))) {
            return fail("This product is not part of that collection", null);
        }
        TreeMap<Integer, Integer> options = new TreeMap<>();
        String error = resolveOptions(p, b.get("options"), options);
        if (error != null) {
            return fail(error, null);
        }
        int quantity = toInt(b.get("quantity"));
        CartItem item = null;
        for (CartItem i : c.cart) {
            if (i.productId == toInt(p.get("id")) && i.eventId == eventId && i.options.equals(options)) {
                item = i;
            }
        }
        if (add && quantity < 1) {
            return fail("Please choose a quantity of at least 1", null);
        }
        if (!add && (item == null || quantity < 0)) {
            return fail(item == null ? "This item is not in your bag" : "The quantity cannot be negative", null);
        }
        int newQuantity = add && item != null ? item.quantity + quantity : quantity;
        if (newQuantity == 0) {
            c.cart.remove(item);
        } else {
            int stock = stock(p, options);
            if (newQuantity > stock) {
                return fail(stock <= 0 ? "Sorry, this item is sold out" : "Sorry, only " + stock + " left in stock", null);
            }
            if (item == null) {
                item = new CartItem();
                item.productId = toInt(p.get("id"));
                item.eventId = eventId;
                item.options = options;
                c.cart.add(item);
            }
            item.quantity = newQuantity;
        }
        return ok(cartResult(c));
    }

    /**
     * Fills chosen with option id to value id; an option the request leaves out gets its first
     * value. Returns an error message for an unknown option or value.
     */
    private static String resolveOptions(JsonObject p, JsonElement requested, TreeMap<Integer, Integer> chosen) {
        Map<Integer, JsonObject> byId = new HashMap<>();
        for (JsonElement o : p.getAsJsonArray("options")) {
            byId.put(toInt(o.getAsJsonObject().get("id")), o.getAsJsonObject());
        }
        if (requested != null && requested.isJsonObject()) {
            for (Map.Entry<String, JsonElement> entry : requested.getAsJsonObject().entrySet()) {
                JsonObject option = byId.get(toInt(entry.getKey()));
                if (option == null || value(option, toInt(entry.getValue())) == null) {
                    return "This option is not available for " + str(p, "name");
                }
                chosen.put(toInt(entry.getKey()), toInt(entry.getValue()));
            }
        }
        for (Map.Entry<Integer, JsonObject> option : byId.entrySet()) {
            JsonArray values = option.getValue().getAsJsonArray("values");
            if (!chosen.containsKey(option.getKey()) && values.size() > 0) {
                chosen.put(option.getKey(), toInt(values.get(0).getAsJsonObject().get("id")));
            }
        }
        return null;
    }

    private static JsonObject option(JsonObject p, int optionId) {
        for (JsonElement o : p.getAsJsonArray("options")) {
            if (toInt(o.getAsJsonObject().get("id")) == optionId) {
                return o.getAsJsonObject();
            }
        }
        return null;
    }

    private static JsonObject value(JsonObject option, int valueId) {
        for (JsonElement v : option.getAsJsonArray("values")) {
            if (toInt(v.getAsJsonObject().get("id")) == valueId) {
                return v.getAsJsonObject();
            }
        }
        return null;
    }

    /** Tracked option values limit the stock; without them a tracked product's quantity does. */
    private static int stock(JsonObject p, Map<Integer, Integer> options) {
        int stock = Integer.MAX_VALUE;
        boolean tracked = false;
        for (Map.Entry<Integer, Integer> o : options.entrySet()) {
            JsonObject v = value(option(p, o.getKey()), o.getValue());
            if (toInt(v.get("track_stock")) == 1) {
                tracked = true;
                stock = Math.min(stock, toInt(v.get("quantity")));
            }
        }
        if (!tracked && toInt(p.get("track_stock")) == 1) {
            stock = toInt(p.get("quantity"));
        }
        return stock;
    }

    /** Price and sale price: the last chosen value with a price of its own sets both (as the app's ProductUtils). */
    private static double[] prices(JsonObject p, Map<Integer, Integer> options) {
        double[] prices = {toDouble(p.get("price")), toDouble(p.get("salePrice"))};
        for (JsonElement o : p.getAsJsonArray("options")) {
            Integer valueId = options.get(toInt(o.getAsJsonObject().get("id")));
            JsonObject v = valueId == null ? null : value(o.getAsJsonObject(), valueId);
            if (v != null && toDouble(v.get("price")) > 0) {
                prices = new double[]{toDouble(v.get("price")), toDouble(v.get("salePrice"))};
            }
        }
        return prices;
    }

    private static double finalPrice(double[] prices) {
        return prices[1] > 0 ? prices[1] : prices[0];
    }

    private JsonObject itemJson(CartItem item) {
        JsonObject p = products.get(item.productId);
        double[] prices = prices(p, item.options);
        JsonObject o = new JsonObject();
        o.addProperty("id", item.productId);
        o.addProperty("name", str(p, "name"));
        o.addProperty("event_id", item.eventId);
        o.addProperty("image", imageUrl(itemImage(p, item.options)));
        o.addProperty("quantity", item.quantity);
        o.addProperty("price", prices[0]);
        o.addProperty("salePrice", prices[1]);
        JsonArray options = new JsonArray();
        for (Map.Entry<Integer, Integer> chosen : item.options.entrySet()) {
            JsonObject option = option(p, chosen.getKey());
            JsonObject value = new JsonObject();
            value.addProperty("id", chosen.getValue());
            value.addProperty("name", str(value(option, chosen.getValue()), "name"));
            JsonObject line = new JsonObject();
            line.addProperty("id", chosen.getKey());
            line.addProperty("name", str(option, "name"));
            line.add("value", value);
            options.add(line);
        }
        o.add("options", options);
        return o;
    }

    /** The image of a chosen value when it names one, otherwise the product's first image. */
    private static String itemImage(JsonObject p, Map<Integer, Integer> options) {
        JsonArray images = p.getAsJsonArray("images");
        for (Map.Entry<Integer, Integer> o : options.entrySet()) {
            int imageId = toInt(value(option(p, o.getKey()), o.getValue()).get("image_id"));
            for (JsonElement image : images) {
                if (imageId != 0 && toInt(image.getAsJsonObject().get("id")) == imageId) {
                    return str(image.getAsJsonObject(), "image");
                }
            }
        }
        return images.size() > 0 ? str(images.get(0).getAsJsonObject(), "image") : null;
    }

    private JsonObject cartResult(Customer c) {
        JsonArray items = new JsonArray();
        for (CartItem item : c.cart) {
            items.add(itemJson(item));
        }
        JsonObject result = new JsonObject();
        result.add("cart", items);
        return result;
    }

    // ---- checkout and orders

    private static final String[] CHECKOUT_KEYS = {"shippingAddress", "billingAddress", "paymentMethod", "coupon", "giftCard"};

    JsonObject setCheckout(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        return saveCheckout(c, copyCheckout(b, new JsonObject()));
    }

    /** Replaces only the parts the request carries (shipping address, or card with billing address). */
    JsonObject updateCheckout(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        if (c.checkout == null) {
            return failField("cartID", "Please start the checkout again");
        }
        if (toInt(b.get("cartID")) != c.cartId) {
            return failField("cartID", "Your bag has changed, please start the checkout again");
        }
        return saveCheckout(c, copyCheckout(b, c.checkout.deepCopy()));
    }

    private static JsonObject copyCheckout(JsonObject from, JsonObject to) {
        for (String key : CHECKOUT_KEYS) {
            if (from.has(key) && !from.get(key).isJsonNull()) {
                to.add(key, from.get(key).deepCopy());
            }
        }
        return to;
    }

    private JsonObject saveCheckout(Customer c, JsonObject checkout) {
        Map<String, String> fields = validate(c, checkout);
        if (!fields.isEmpty()) {
            return failFields(fields);
        }
        c.checkout = checkout;
        return ok(checkoutJson(c, checkout));
    }

    JsonObject placeOrder(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        if (toInt(b.get("cartID")) != c.cartId) {
            return failField("cartID", "Your bag has changed, please review your order again");
        }
        JsonObject checkout = copyCheckout(b, new JsonObject());
        Map<String, String> fields = validate(c, checkout);
        if (!fields.isEmpty()) {
            return failFields(fields);
        }
        double[] amounts = amounts(c, checkout);
        JsonObject order = new JsonObject();
        int id = nextOrderId++;
        order.addProperty("id", id);
        order.addProperty("orderNumber", "Q" + (100000 + id));
        order.addProperty("orderedOn", new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).format(new Date()));
        order.addProperty("shippingStatus", "Processing");
        order.addProperty("subtotal", amounts[0]);
        order.addProperty("tax", amounts[1]);
        order.addProperty("shippingCost", amounts[2]);
        order.addProperty("coupon", amounts[3]);
        order.addProperty("giftCard", amounts[4]);
        order.addProperty("total", amounts[5]);
        order.add("shippingAddress", orderAddress(checkout.getAsJsonObject("shippingAddress")));
        order.add("billingAddress", orderAddress(checkout.getAsJsonObject("billingAddress")));
        JsonArray lines = new JsonArray();
        for (CartItem item : c.cart) {
            JsonObject p = products.get(item.productId);
            JsonObject cartLine = itemJson(item);
            JsonObject line = new JsonObject();
            for (String key : new String[]{"quantity", "price", "salePrice", "image", "name"}) {
                line.add(key, cartLine.get(key));
            }
            if (!item.options.isEmpty()) {
                JsonObject options = new JsonObject();
                for (JsonElement o : cartLine.getAsJsonArray("options")) {
                    options.addProperty(str(o.getAsJsonObject(), "name"), str(o.getAsJsonObject().getAsJsonObject("value"), "name"));
                }
                line.add("options", options);
            }
            lines.add(line);
            takeStock(p, item);
        }
        order.add("products", lines);
        String giftCard = str(checkout, "giftCard");
        if (!blank(giftCard)) {
            JsonObject cards = data.getAsJsonObject("gift_cards");
            String code = giftCard.trim().toUpperCase(Locale.ROOT);
            cards.addProperty(code, round(toDouble(cards.get(code)) - amounts[4]));
        }
        c.orders.add(0, order);
        c.cart.clear();
        c.checkout = null;
        c.cartId = nextCartId++;
        JsonObject result = new JsonObject();
        result.addProperty("orderNumber", str(order, "orderNumber"));
        return ok(result);
    }

    private static void takeStock(JsonObject p, CartItem item) {
        for (Map.Entry<Integer, Integer> o : item.options.entrySet()) {
            JsonObject v = value(option(p, o.getKey()), o.getValue());
            if (toInt(v.get("track_stock")) == 1) {
                v.addProperty("quantity", toInt(v.get("quantity")) - item.quantity);
            }
        }
        if (toInt(p.get("track_stock")) == 1) {
            p.addProperty("quantity", Math.max(0, toInt(p.get("quantity")) - item.quantity));
        }
    }

    JsonObject getOrders(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        JsonArray list = new JsonArray();
        c.orders.forEach(list::add);
        JsonObject result = new JsonObject();
        result.add("orders", list.deepCopy());
        return ok(result);
    }

    JsonObject getOrder(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        for (JsonObject order : c.orders) {
            if (toInt(order.get("id")) == toInt(b.get("orderId"))) {
                return ok(order.deepCopy());
            }
        }
        return fail("This order does not exist", null);
    }

    /** Form errors keyed by field; empty when the checkout can go ahead. */
    private Map<String, String> validate(Customer c, JsonObject checkout) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (c.cart.isEmpty()) {
            fields.put("products", "Your bag is empty");
        }
        for (CartItem item : c.cart) {
            JsonObject p = products.get(item.productId);
            int stock = stock(p, item.options);
            if (item.quantity > stock) {
                fields.put("products", stock <= 0 ? str(p, "name") + " is sold out" : "Only " + stock + " left of " + str(p, "name"));
            }
        }
        validateAddress(checkout, "shippingAddress", "Shipping", "shipping", fields);
        validateAddress(checkout, "billingAddress", "Billing", "billing", fields);
        JsonObject card = checkout.has("paymentMethod") ? checkout.getAsJsonObject("paymentMethod") : new JsonObject();
        String number = str(card, "cardNumber") == null ? "" : str(card, "cardNumber").replace(" ", "");
        if (!luhn(number)) {
            fields.put("paymentMethod.cardNumber", "The card number is not valid");
        }
        int month = toInt(card.get("month"));
        int year = toInt(card.get("year"));
        year = year > 0 && year < 100 ? 2000 + year : year;
        Date now = new Date();
        int thisYear = Integer.parseInt(new SimpleDateFormat("yyyy", Locale.US).format(now));
        int thisMonth = Integer.parseInt(new SimpleDateFormat("M", Locale.US).format(now));
        if (month < 1 || month > 12 || year < thisYear || year == thisYear && month < thisMonth) {
            fields.put("paymentMethod.expiry", "The card has expired or its date is not valid");
        }
        String cvv = str(card, "cvv");
        if (cvv == null || !cvv.matches("\\d{3,4}")) {
            fields.put("paymentMethod.cvv", "The security code is not valid");
        }
        String coupon = str(checkout, "coupon");
        if (!blank(coupon) && !data.getAsJsonObject("coupons").has(coupon.trim().toUpperCase(Locale.ROOT))) {
            fields.put("coupon", "The coupon code " + coupon + " is not valid");
        }
        String giftCard = str(checkout, "giftCard");
        if (!blank(giftCard) && toDouble(data.getAsJsonObject("gift_cards").get(giftCard.trim().toUpperCase(Locale.ROOT))) <= 0) {
            fields.put("giftCard", "The gift card " + giftCard + " is not valid or has no balance");
        }
        return fields;
    }

    private void validateAddress(JsonObject checkout, String key, String label, String use, Map<String, String> fields) {
        JsonObject a = checkout.has(key) ? checkout.getAsJsonObject(key) : new JsonObject();
        String[][] required = {{"firstName", "first name"}, {"lastName", "last name"}, {"streetAddress", "address"},
                {"city", "city"}, {"zipcode", "ZIP code"}, {"phoneNumber", "phone number"}};
        for (String[] field : required) {
            if (blank(str(a, field[0]))) {
                fields.put(key + "." + field[0], label + " " + field[1] + " is required");
            }
        }
        JsonObject country = countries.get(refId(a.get("country")));
        if (country == null || !country.get(use).getAsBoolean()) {
            fields.put(key + ".country", "We do not " + (use.equals("shipping") ? "ship to" : "accept cards from") + " this country");
        } else if (state(country, refId(a.get("state"))) == null) {
            fields.put(key + ".state", label + " state is required");
        }
    }

    /** Amounts: subtotal, tax, shipping, coupon discount, gift card discount, total. */
    private double[] amounts(Customer c, JsonObject checkout) {
        double subtotal = 0;
        for (CartItem item : c.cart) {
            subtotal += item.quantity * finalPrice(prices(products.get(item.productId), item.options));
        }
        double coupon = 0;
        String code = str(checkout, "coupon");
        if (!blank(code) && data.getAsJsonObject("coupons").has(code.trim().toUpperCase(Locale.ROOT))) {
            JsonObject rule = data.getAsJsonObject("coupons").getAsJsonObject(code.trim().toUpperCase(Locale.ROOT));
            coupon = rule.has("percent") ? subtotal * toDouble(rule.get("percent")) / 100 : Math.min(subtotal, toDouble(rule.get("amount")));
        }
        coupon = round(coupon);
        double discounted = subtotal - coupon;
        JsonObject shippingAddress = checkout.getAsJsonObject("shippingAddress");
        JsonObject country = countries.get(refId(shippingAddress.get("country")));
        JsonObject state = state(country, refId(shippingAddress.get("state")));
        double freeOver = toDouble(country.get("free_shipping_over"));
        double shipping = freeOver > 0 && discounted >= freeOver ? 0 : toDouble(country.get("shipping_cost"));
        double tax = round(discounted * toDouble(state.get("tax")));
        double giftCard = 0;
        String card = str(checkout, "giftCard");
        if (!blank(card)) {
            giftCard = Math.min(toDouble(data.getAsJsonObject("gift_cards").get(card.trim().toUpperCase(Locale.ROOT))), discounted + tax + shipping);
        }
        giftCard = round(giftCard);
        return new double[]{round(subtotal), tax, shipping, coupon, giftCard, round(discounted + tax + shipping - giftCard)};
    }

    private JsonObject checkoutJson(Customer c, JsonObject checkout) {
        double[] amounts = amounts(c, checkout);
        JsonObject o = new JsonObject();
        o.addProperty("cartID", c.cartId);
        o.add("products", cartResult(c).get("cart"));
        o.addProperty("coupon", str(checkout, "coupon"));
        o.addProperty("giftCard", str(checkout, "giftCard"));
        o.addProperty("subtotal", amounts[0]);
        o.addProperty("tax", amounts[1]);
        o.addProperty("shippingCost", amounts[2]);
        o.addProperty("couponDiscount", amounts[3]);
        o.addProperty("giftCardDiscount", amounts[4]);
        o.addProperty("total", amounts[5]);
        o.add("shippingAddress", checkoutAddress(checkout.getAsJsonObject("shippingAddress")));
        o.add("billingAddress", checkoutAddress(checkout.getAsJsonObject("billingAddress")));
        JsonObject card = checkout.getAsJsonObject("paymentMethod").deepCopy();
        card.addProperty("cardType", cardType(str(card, "cardNumber").replace(" ", "")));
        o.add("paymentMethod", card);
        return o;
    }

    /** The address as sent, with country and state named as the store knows them. */
    private JsonObject checkoutAddress(JsonObject a) {
        JsonObject o = a.deepCopy();
        JsonObject country = countries.get(refId(a.get("country")));
        o.add("country", idName(country));
        o.add("state", idName(state(country, refId(a.get("state")))));
        return o;
    }

    private JsonObject orderAddress(JsonObject a) {
        JsonObject country = countries.get(refId(a.get("country")));
        JsonObject o = new JsonObject();
        o.addProperty("firstname", str(a, "firstName"));
        o.addProperty("lastname", str(a, "lastName"));
        o.addProperty("phone", str(a, "phoneNumber"));
        o.addProperty("address1", str(a, "streetAddress"));
        o.addProperty("address2", blank(str(a, "streetAddressContinued")) ? "" : str(a, "streetAddressContinued"));
        o.addProperty("city", str(a, "city"));
        o.addProperty("zip", str(a, "zipcode"));
        o.addProperty("state", str(state(country, refId(a.get("state"))), "name"));
        o.addProperty("country", str(country, "name"));
        return o;
    }

    private static JsonObject state(JsonObject country, int stateId) {
        if (country != null) {
            for (JsonElement s : country.getAsJsonArray("states")) {
                if (toInt(s.getAsJsonObject().get("id")) == stateId) {
                    return s.getAsJsonObject();
                }
            }
        }
        return null;
    }

    private static String cardType(String number) {
        if (number.startsWith("4")) {
            return "visa";
        } else if (number.matches("5[1-5].*|2[2-7].*")) {
            return "mastercard";
        } else if (number.matches("3[47].*")) {
            return "amex";
        } else if (number.startsWith("6")) {
            return "discover";
        }
        return "card";
    }

    private static boolean luhn(String digits) {
        if (!digits.matches("\\d{12,19}")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < digits.length(); i++) {
            int d = digits.charAt(digits.length() - 1 - i) - '0';
            sum += i % 2 == 1 ? (d * 2 > 9 ? d * 2 - 9 : d * 2) : d;
        }
        return sum % 10 == 0;
    }

    // ---- email preferences and push

    JsonObject getEmailPreferences(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        JsonObject result = new JsonObject();
        result.add("options", c.emailPreferences.deepCopy());
        result.addProperty("hide", false);
        return ok(result);
    }

    JsonObject setEmailPreferences(JsonObject b) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        for (JsonElement e : c.emailPreferences) {
            JsonObject preference = e.getAsJsonObject();
            if (Objects.equals(str(preference, "list_id"), str(b, "list_id"))
                    && Objects.equals(str(preference, "category_id"), str(b, "category_id"))
                    && Objects.equals(str(preference, "interest"), str(b, "interest"))) {
                boolean status = b.has("status") && b.get("status").getAsBoolean();
                preference.addProperty("status", status);
                JsonObject result = new JsonObject();
                result.add("options", c.emailPreferences.deepCopy());
                result.addProperty("hide", false);
                result.addProperty("message", (status ? "You are subscribed to " : "You are unsubscribed from ") + str(preference, "name"));
                return ok(result);
            }
        }
        JsonObject result = new JsonObject();
        result.addProperty("message", "This mailing list does not exist");
        return fail("This mailing list does not exist", result);
    }

    JsonObject setPushId(JsonObject b, boolean register) {
        Customer c = customer(b);
        if (c == null) {
            return invalidToken();
        }
        String pushId = str(b, "pushID");
        if (blank(pushId)) {
            return failField("pushID", "The push id is missing");
        }
        if (register) {
            c.pushIds.add(pushId);
        } else if (!c.pushIds.remove(pushId)) {
            return failField("pushID", "This device is not registered");
        }
        return ok(new JsonObject());
    }

    JsonObject pushStatistics(JsonObject b) {
        String pushId = str(b, "pushID");
        String action = str(b, "action");
        if (blank(pushId) || !("view".equals(action) || "open".equals(action))) {
            return failField("action", "The campaign or its action is missing");
        }
        campaignCounts.merge(pushId + "/" + action, 1, Integer::sum);
        return ok(new JsonObject());
    }

    // ---- views for tests

    String tokenOf(String email) {
        Customer c = byEmail.get(lower(email));
        return c == null ? null : c.token;
    }

    JsonArray cartOf(String token) {
        Customer c = byToken.get(token);
        return c == null ? null : cartResult(c).getAsJsonArray("cart");
    }

    JsonArray ordersOf(String token) {
        Customer c = byToken.get(token);
        if (c == null) {
            return null;
        }
        JsonArray list = new JsonArray();
        c.orders.forEach(o -> list.add(o.deepCopy()));
        return list;
    }

    Set<String> pushIdsOf(String token) {
        Customer c = byToken.get(token);
        return c == null ? null : new LinkedHashSet<>(c.pushIds);
    }

    int campaignCount(String pushId, String action) {
        return campaignCounts.getOrDefault(pushId + "/" + action, 0);
    }

    JsonArray emailPreferencesOf(String token) {
        Customer c = byToken.get(token);
        return c == null ? null : c.emailPreferences.deepCopy();
    }

    // ---- JSON helpers

    private static JsonObject idName(JsonObject source) {
        JsonObject o = new JsonObject();
        o.addProperty("id", toInt(source.get("id")));
        o.addProperty("name", str(source, "name"));
        return o;
    }

    /** A country or state sent either as its id or as an object with "id". */
    private static int refId(JsonElement e) {
        return e != null && e.isJsonObject() ? toInt(e.getAsJsonObject().get("id")) : toInt(e);
    }

    static String str(JsonObject o, String key) {
        JsonElement e = o == null ? null : o.get(key);
        return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? null : e.getAsString();
    }

    static int toInt(JsonElement e) {
        try {
            return e == null || e.isJsonNull() || !e.isJsonPrimitive() ? 0 : e.getAsInt();
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    static int toInt(String s) {
        try {
            return s == null ? 0 : Integer.parseInt(s.trim());
        } catch (NumberFormatException ex) {
            return 0;
        }
    }

    private static double toDouble(JsonElement e) {
        return e == null || e.isJsonNull() ? 0 : e.getAsDouble();
    }

    private static double round(double value) {
        return Math.round(value * 100) / 100.0;
    }

    private static boolean blank(String s) {
        return s == null || s.trim().isEmpty();
    }

    private static String lower(String s) {
        return s == null ? null : s.trim().toLowerCase(Locale.ROOT);
    }
}
