// Stand-in for the company's API server: the shop ("oleh-oleh") catalogue, cart and checkout.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves a shop catalogue, cart and checkout over the ApiServer routes from fixed in-memory
 * tables, where a variant row points at its listed product through the parent id and only listed
 * rows appear in paged lists. Each user's cart is the shopCart map from product id to quantity;
 * adding to it refuses a product that has variants and any quantity above the row's stock.
 * Checkout goes through calculation, which needs all items from one merchant and takes the per-kg
 * rate between the origin and destination zones from Store, with a weight of at least 1 kg. It
 * then creates a SHOP invoice through PaymentArea, stores the order on the user for order and
 * units to read back, keeps the address and takes the bought quantities out of the cart.
 */
final class ShopArea {
    private ShopArea() {}

    /** Categories: id, name, parent id (0 for a top-level one). */
    static final Object[][] CATEGORIES = {
            {1L, "Makanan", 0L},
            {11L, "Kue", 1L},
            {12L, "Keripik", 1L},
            {2L, "Minuman", 0L},
            {21L, "Kopi", 2L},
    };
    /** Merchants: id, name, origin route (a route of the seed), district, group on the shop home (null = featured). */
    static final Object[][] MERCHANTS = {
            {101L, "Bolu Kukus Sari", "JAKARTA SELATAN", "Kebayoran Baru - Jakarta Selatan", null},
            {102L, "Kopi Priangan", "BANDUNG", "Coblong - Bandung", null},
            {103L, "Dapur Surabaya", "SURABAYA", "Gubeng - Surabaya", "Oleh-oleh Jawa Timur"},
    };
    /**
     * Products: id, merchant, name, price, weight (kg), stock, category, parent product (0 for none),
     * first and second variant value. A product with variants is listed (its stock is theirs together); its
     * variants are added to the cart.
     */
    static final Object[][] PRODUCTS = {
            {1001L, 101L, "Bolu Kukus Pandan", 35_000d, 0.5, 40, 11L, 0L, null, null},
            {1002L, 101L, "Kue Nastar", 85_000d, 0.6, 25, 11L, 0L, null, null},
            {1003L, 102L, "Kopi Arabika", 75_000d, 0.25, 42, 21L, 0L, null, null},
            {1004L, 102L, "Kopi Arabika", 75_000d, 0.25, 30, 21L, 1003L, "Giling", "250 g"},
            {1005L, 102L, "Kopi Arabika", 80_000d, 0.25, 12, 21L, 1003L, "Biji", "250 g"},
            {1006L, 103L, "Sambal Bawang", 45_000d, 0.3, 60, 1L, 0L, null, null},
            {1007L, 103L, "Keripik Tempe", 25_000d, 0.2, 80, 12L, 0L, null, null},
    };
    /** Sections of the shop home: id, name, order, products. */
    static final Object[][] SECTIONS = {
            {1L, "Paling Laris", 1L, new long[]{1001L, 1002L, 1006L}},
            {2L, "Kopi Nusantara", 2L, new long[]{1003L}},
            {3L, "Camilan", 3L, new long[]{1007L, 1001L}},
    };
    /** Banners: id, title, link. */
    static final Object[][] BANNERS = {
            {1L, "Oleh-oleh Nusantara", "https://shop.invalid/promo/nusantara"},
            {2L, "Kopi Pilihan", "https://shop.invalid/promo/kopi"},
    };
    /** Shipping services offered for shop orders: product code of the seed, shown as arrival in days. */
    static final String[] SHIPPING = {"REGPACK", "ONEPACK", "JAGOPACK"};
    static final double CONVENIENCE_FEE = 2_000d;

    static void register(ApiServer s) {
        Store st = s.store;

        s.get("shop/banner", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] b : BANNERS) {
                out.add(J.o("id", b[0], "title", b[1], "image_url", "https://assets.invalid/shop/banner/" + b[0] + ".png",
                        "url_link", b[2]));
            }
            return out;
        });

        // --- merchants
        s.get("shop/merchant/selected", r -> J.o("data", merchants(st, 1, MERCHANTS.length), "section", "Pilihan"));
        s.get("shop/merchant", r -> J.o("data", merchants(st, r.qi("page", 1), r.qi("per_page", 10)), "section", null));
        s.get("shop/merchant/{merchantId}", r -> merchantJson(st, merchant(r.paramLong("merchantId"))));
        s.get("shop/merchant/{merchantId}/product", r -> {
            long merchantId = (long) merchant(r.paramLong("merchantId"))[0];
            return J.o("data", page(listed(p -> (long) p[1] == merchantId), r));
        });

        // --- sections of the shop home, after the last order shown
        s.get("shop/section", r -> {
            long last = Long.parseLong(r.q("last_order", "0"));
            int limit = r.qi("limit", 2);
            List<Object> out = new ArrayList<>();
            Arrays.stream(SECTIONS).filter(x -> (long) x[2] > last).sorted(Comparator.comparingLong(x -> (long) x[2]))
                    .limit(limit).forEach(x -> out.add(sectionJson(st, x)));
            return J.o("data", out);
        });
        s.get("shop/section/{sectionId}", r -> J.o("data", sectionJson(st, section(r.paramLong("sectionId")))));
        s.get("shop/section/{sectionId}/product", r -> {
            Object[] x = section(r.paramLong("sectionId"));
            List<Object[]> products = new ArrayList<>();
            for (long id : (long[]) x[3]) {
                products.add(product(id));
            }
            return J.o("data", page(products, r));
        });

        // --- categories
        s.get("shop/category", r -> {
            List<Object> out = new ArrayList<>();
            for (Object[] c : CATEGORIES) {
                if ((long) c[2] == 0L) {
                    out.add(categoryJson(c));
                }
            }
            return J.o("data", out);
        });
        s.get("shop/category/{categoryId}", r -> categoryJson(category(r.paramLong("categoryId"))));
        s.get("shop/category/{categoryId}/product", r -> {
            long categoryId = (long) category(r.paramLong("categoryId"))[0];
            return J.o("data", page(listed(p -> (long) p[6] == categoryId || parentCategory((long) p[6]) == categoryId), r));
        });

        // --- products
        s.get("shop/product/{productId}", r -> productJson(st, product(r.paramLong("productId"))));
        s.get("shop/product/{productId}/variant", r -> {
            Object[] p = product(r.paramLong("productId"));
            long parent = (long) p[7] == 0L ? (long) p[0] : (long) p[7];
            List<Object> variants = new ArrayList<>();
            List<String> first = new ArrayList<>();
            List<String> second = new ArrayList<>();
            for (Object[] v : PRODUCTS) {
                if ((long) v[7] == parent) {
                    variants.add(productJson(st, v));
                    if (v[8] != null && !first.contains(v[8])) first.add((String) v[8]);
                    if (v[9] != null && !second.contains(v[9])) second.add((String) v[9]);
                }
            }
            List<Object> groups = new ArrayList<>();
            if (!first.isEmpty()) groups.add(J.o("key", "Jenis", "value", first));
            if (!second.isEmpty()) groups.add(J.o("key", "Ukuran", "value", second));
            return J.o("list_product_variant", variants, "variant_list", groups);
        });

        // --- the caller's cart
        s.get("shop/cart/me", r -> J.o("data", carts(st, r.user())));
        s.get("shop/cart/me/total", r -> J.o("total", r.user().shopCart.values().stream().mapToInt(Integer::intValue).sum()));
        s.get("shop/cart/me/merchant/{merchantId}", r -> {
            long merchantId = r.paramLong("merchantId");
            return carts(st, r.user()).stream().filter(c -> c.get("merchant_id").equals(merchantId)).findFirst()
                    .orElseThrow(() -> Http.ApiError.notFound("Keranjang kosong"));
        });
        s.post("shop/cart/me", r -> {
            Store.User u = r.user();
            Object[] p = product(r.l("product_id", 0));
            if (hasVariants((long) p[0])) {
                throw Http.ApiError.unprocessable("Pilih varian produk");
            }
            long id = (long) p[0];
            String qty = r.s("qty");
            int current = u.shopCart.getOrDefault(id, 0);
            int next = qty != null ? (int) r.l("qty", 0) : current + (int) r.l("addition_qty", 0);
            if (next > (int) p[5]) {
                throw Http.ApiError.unprocessable("Stok tidak cukup");
            }
            if (next <= 0) {
                u.shopCart.remove(id);
            } else {
                u.shopCart.put(id, next);
            }
            return J.o("product_id", id);
        });
        s.delete("shop/cart/me/product/{productId}", r -> {
            r.user().shopCart.remove(r.paramLong("productId"));
            return J.o();
        });
        s.delete("shop/cart/me/merchant/{merchantId}", r -> {
            long merchantId = r.paramLong("merchantId");
            r.user().shopCart.keySet().removeIf(id -> (long) product(id)[1] == merchantId);
            return J.o();
        });

        // --- checkout
        s.get("shop/shipping-type", r -> {
            List<Object> out = new ArrayList<>();
            for (String code : SHIPPING) {
                Store.Product pr = st.products.stream().filter(x -> x.code.equals(code)).findFirst().orElseThrow();
                out.add(J.o("service_type", code, "delivery_fee", 0d, "total_amount", 0d, "estimated_arrival_in_days", pr.eta,
                        "is_embargo", false));
            }
            return out;
        });
        s.post("shop/checkout/calculate", r -> {
            r.user();
            return calculation(st, items(r.json().get("detail_product")), r.s("destination", ""));
        });
        // --- delivery addresses kept from shop checkouts
        s.get("shop/address/me", r -> J.o("data", r.user().shopAddresses));
        s.put("shop/address/me/{addressId}/primary", r -> {
            Store.User u = r.user();
            Map<String, Object> chosen = shopAddress(u, r.paramLong("addressId"));
            u.shopAddresses.forEach(a -> a.put("is_primary", a == chosen));
            return J.ok();
        });
        // Deleting the primary address makes the oldest remaining one primary.
        s.delete("shop/address/me/{addressId}", r -> {
            Store.User u = r.user();
            Map<String, Object> gone = shopAddress(u, r.paramLong("addressId"));
            u.shopAddresses.remove(gone);
            if (Boolean.TRUE.equals(gone.get("is_primary")) && !u.shopAddresses.isEmpty()) {
                u.shopAddresses.get(0).put("is_primary", true);
            }
            return J.ok();
        });
        s.post("shop/checkout", r -> {
            Store.User u = r.user();
            Map<Long, Integer> items = items(r.json().get("product_detail"));
            String destination = r.required("recipient_destination");
            r.required("recipient_name");
            r.required("recipient_phone_number");
            r.required("recipient_address");
            String service = r.required("shipping_type");
            Map<String, Object> calc = calculation(st, items, destination);
            @SuppressWarnings("unchecked")
            List<Map<String, Object>> types = (List<Map<String, Object>>) calc.get("list_shipping_type");
            Map<String, Object> type = types.stream().filter(t -> t.get("service_type").equals(service)).findFirst()
                    .orElseThrow(() -> Http.ApiError.unprocessable("Layanan pengiriman tidak tersedia"));
            Store.Invoice inv = PaymentArea.newInvoice(st, u, "SHOP", (double) type.get("total_amount"), null);
            String shipmentId = "SHP" + st.nextId();
            // The order is kept with its invoice, in the form that the bill's "shop" part answers it.
            u.shopOrders.add(J.o("invoice_id", inv.id, "shipment_id", shipmentId, "shipment_type", r.s("shipment_type", "SHOP"),
                    "sender_name", r.s("sender_name", u.fullname), "sender_phone_number", r.s("sender_phone_number", u.phone),
                    "recipient_name", r.s("recipient_name"), "recipient_phone_number", r.s("recipient_phone_number"),
                    "recipient_address", r.s("recipient_address"), "recipient_destination", destination,
                    "total_amount", type.get("total_amount"), "sub_total", calc.get("sub_total"),
                    "delivery_fee", type.get("delivery_fee"), "delivery_fee_base", type.get("delivery_fee"),
                    "convenience_fee", calc.get("convenience_fee"), "note", r.s("note", ""),
                    "product_detail", calc.get("list_products"), "shipping_type", service));
            rememberAddress(st, u, r.s("recipient_name"), r.s("recipient_address"), destination);
            // What was bought leaves the cart; what is left of a product's quantity stays.
            items.forEach((id, qty) -> {
                int left = u.shopCart.getOrDefault(id, 0) - qty;
                if (left > 0) u.shopCart.put(id, left); else u.shopCart.remove(id);
            });
            return J.o("shipment_channel", "SHOP", "shipment_id", shipmentId, "invoice_id", inv.id,
                    "invoice_type", inv.type, "shipment_type", r.s("shipment_type", "SHOP"),
                    "expired_at", J.time(inv.expiredAt), "origin", calc.get("origin"));
        });
    }

    /** A shop bill's order as the bill's "shop" part (PaymentShopResponse) reads it; null for another bill. */
    static Map<String, Object> order(Store st, Store.Invoice inv) {
        Store.User u = st.users.get(inv.userId);
        return u == null ? null : u.shopOrders.stream().filter(o -> inv.id.equals(o.get("invoice_id"))).findFirst().orElse(null);
    }

    /** The units that an order bought, as the bill's row and detail count them (2 and 1 of two products are 3). */
    @SuppressWarnings("unchecked")
    static int units(Map<String, Object> order) {
        return ((List<Map<String, Object>>) order.get("product_detail")).stream().mapToInt(p -> (int) p.get("quantity")).sum();
    }

    /**
     * Keeps a checkout's delivery address for the address list; the first one kept is primary. The
     * route names the city and the district (region), and its city row the province code.
     */
    private static void rememberAddress(Store st, Store.User u, String name, String address, String destination) {
        boolean known = u.shopAddresses.stream()
                .anyMatch(a -> a.get("receiver_name").equals(name) && a.get("full_address").equals(address));
        if (known) {
            return;
        }
        Store.RouteRow route = st.route(destination);
        String city = route == null ? destination : route.city;
        String region = route == null || !route.route.contains(",") ? "" : route.route.substring(0, route.route.indexOf(',')).trim();
        u.shopAddresses.add(J.o("address_id", st.nextId(), "address_label", "Alamat " + (u.shopAddresses.size() + 1),
                "receiver_name", name, "province", route == null ? "" : route.lc, "city", city, "region", region,
                "postal_code", 0, "full_address", address, "is_primary", u.shopAddresses.isEmpty()));
    }

    private static Map<String, Object> shopAddress(Store.User u, long id) {
        return u.shopAddresses.stream().filter(a -> ((Number) a.get("address_id")).longValue() == id).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Alamat tidak ditemukan"));
    }

    private static Map<Long, Integer> items(JsonElement e) {
        Map<Long, Integer> out = new LinkedHashMap<>();
        if (e != null && e.isJsonArray()) {
            for (JsonElement x : (JsonArray) e) {
                JsonObject o = x.getAsJsonObject();
                out.merge(o.get("product_id").getAsLong(), o.has("quantity") ? o.get("quantity").getAsInt() : 1, Integer::sum);
            }
        }
        if (out.isEmpty()) {
            throw Http.ApiError.unprocessable("detail_product is required");
        }
        return out;
    }

    /**
     * Totals of the given products from one merchant to a destination route. An empty destination
     * gives no shipping types; an unknown one is refused. Each type costs the per-kg rate between the
     * merchant's and the destination's zones, times the product's factor, for the weight rounded up.
     */
    private static Map<String, Object> calculation(Store st, Map<Long, Integer> items, String destination) {
        List<Object> lines = new ArrayList<>();
        double subTotal = 0;
        double weight = 0;
        Long merchantId = null;
        for (Map.Entry<Long, Integer> e : items.entrySet()) {
            Object[] p = product(e.getKey());
            if (merchantId != null && merchantId != (long) p[1]) {
                throw Http.ApiError.unprocessable("Produk harus dari satu toko");
            }
            merchantId = (long) p[1];
            if (e.getValue() > (int) p[5]) {
                throw Http.ApiError.unprocessable("Stok tidak cukup");
            }
            double line = (double) p[3] * e.getValue();
            subTotal += line;
            weight += (double) p[4] * e.getValue();
            lines.add(J.o("product_id", p[0], "product_name", p[2], "product_price", p[3], "quantity", e.getValue(),
                    "sub_total_item", line, "delivery_fee_item", 0d));
        }
        Object[] m = merchant(merchantId);
        Store.RouteRow origin = st.route((String) m[2]);
        List<Object> types = new ArrayList<>();
        if (!destination.isBlank()) {
            Store.RouteRow dest = st.route(destination);
            if (dest == null) {
                throw Http.ApiError.unprocessable("Kota tujuan tidak ditemukan");
            }
            long perKg = st.rates.get(origin.zone + "-" + dest.zone);
            double kg = Math.max(1, Math.ceil(weight));
            for (String code : SHIPPING) {
                Store.Product pr = st.products.stream().filter(x -> x.code.equals(code)).findFirst().orElseThrow();
                double fee = Math.round(perKg * pr.factor * Math.max(kg, pr.minWeight));
                types.add(J.o("service_type", code, "delivery_fee", fee, "total_amount", subTotal + CONVENIENCE_FEE + fee,
                        "estimated_arrival_in_days", pr.eta, "is_embargo", false));
            }
        }
        return J.o("list_products", lines, "convenience_fee", CONVENIENCE_FEE, "sub_total", subTotal,
                "list_shipping_type", types, "origin", origin.city);
    }

    private static List<Map<String, Object>> carts(Store st, Store.User u) {
        Map<Long, List<Object>> byMerchant = new LinkedHashMap<>();
        u.shopCart.forEach((id, qty) -> {
            Object[] p = product(id);
            byMerchant.computeIfAbsent((long) p[1], k -> new ArrayList<>()).add(J.o("product_id", p[0],
                    "product_name", p[2], "price", p[3], "weight", p[4], "is_active", true, "stock", p[5], "qty", qty,
                    "is_adjustment", false, "parent_product_id", (long) p[7] == 0L ? null : p[7], "value_1", p[8],
                    "value_2", p[9], "have_commission", false));
        });
        List<Map<String, Object>> out = new ArrayList<>();
        byMerchant.forEach((merchantId, products) -> {
            Object[] m = merchant(merchantId);
            out.add(J.o("merchant_id", merchantId, "merchant_name", m[1], "city", st.route((String) m[2]).city,
                    "delivery_fee", 0d, "convenience_fee", CONVENIENCE_FEE, "product_list", products, "is_active", true));
        });
        return out;
    }

    private static List<Object> merchants(Store st, int page, int perPage) {
        List<Object> out = new ArrayList<>();
        Arrays.stream(MERCHANTS).skip((long) Math.max(0, page - 1) * perPage).limit(perPage)
                .forEach(m -> out.add(merchantJson(st, m)));
        return out;
    }

    private static Map<String, Object> merchantJson(Store st, Object[] m) {
        double low = Arrays.stream(PRODUCTS).filter(p -> p[1].equals(m[0])).mapToDouble(p -> (double) p[3]).min().orElse(0);
        return J.o("merchant_id", m[0], "merchant_name", m[1], "description", "Oleh-oleh dari " + st.route((String) m[2]).city,
                "address", m[3], "district", m[3], "city", st.route((String) m[2]).city,
                "image_url", "https://assets.invalid/shop/merchant/" + m[0] + ".png", "brand_image_url", null,
                "image_banner_url", "https://assets.invalid/shop/merchant/" + m[0] + "-banner.png", "low_price", low,
                "category", m[4]);
    }

    private static Map<String, Object> sectionJson(Store st, Object[] x) {
        List<Object> products = new ArrayList<>();
        for (long id : (long[]) x[3]) {
            products.add(productJson(st, product(id)));
        }
        return J.o("section_id", x[0], "category_name", x[1],
                "banner_homepage_image", "https://assets.invalid/shop/section/" + x[0] + ".png",
                "banner_detail_image", "https://assets.invalid/shop/section/" + x[0] + "-detail.png",
                "list_products", products, "order_product", products.size(), "order", x[2]);
    }

    private static Map<String, Object> categoryJson(Object[] c) {
        List<Object> children = new ArrayList<>();
        for (Object[] x : CATEGORIES) {
            if ((long) x[2] == (long) c[0]) {
                children.add(categoryJson(x));
            }
        }
        String[] levels = levels((long) c[0]);
        return J.o("id", c[0], "name", c[1], "image_url", "https://assets.invalid/shop/category/" + c[0] + ".png",
                "child_categories", children, "category_level_1", levels[0], "category_level_2", levels[1],
                "category_level_3", levels[2]);
    }

    /**
     * A listed product (or one variant): product_id is the product shown in lists, child_product_id the
     * variant when this is one.
     */
    private static Map<String, Object> productJson(Store st, Object[] p) {
        boolean variant = (long) p[7] != 0L;
        Object[] m = merchant((long) p[1]);
        List<String> values = new ArrayList<>();
        if (p[8] != null) values.add((String) p[8]);
        if (p[9] != null) values.add((String) p[9]);
        double[] weights = Arrays.stream(PRODUCTS).filter(x -> x[0].equals(p[0]) || x[7].equals(p[0]))
                .mapToDouble(x -> (double) x[4]).toArray();
        String[] levels = levels((long) p[6]);
        String image = "https://assets.invalid/shop/product/" + p[0] + ".png";
        return J.o("product_id", variant ? p[7] : p[0], "product_name", p[2], "merchant_id", p[1], "merchant_name", m[1],
                "description", p[2] + " dari " + m[1], "information", "Berat " + p[4] + " kg", "price", p[3],
                "weight", p[4], "image_url", image, "image_pdp", List.of(image), "city", st.route((String) m[2]).city,
                "merchant_city", m[3], "brand_image", null, "stock", p[5],
                "total_variants", variant ? null : Arrays.stream(PRODUCTS).filter(x -> x[7].equals(p[0])).count(),
                "child_product_id", variant ? p[0] : null, "variant_value_1", p[8], "variant_value_2", p[9],
                "variants", values, "lowest_weight", Arrays.stream(weights).min().orElse(0),
                "highest_weight", Arrays.stream(weights).max().orElse(0), "is_active", true,
                "category_level_1", levels[0], "category_level_2", levels[1], "category_level_3", levels[2]);
    }

    /** Category names from the top level down to the given one, padded with null. */
    private static String[] levels(long categoryId) {
        List<String> names = new ArrayList<>();
        for (Object[] c = category(categoryId); c != null; c = (long) c[2] == 0L ? null : category((long) c[2])) {
            names.add(0, (String) c[1]);
        }
        String[] out = new String[3];
        for (int i = 0; i < Math.min(3, names.size()); i++) out[i] = names.get(i);
        return out;
    }

    private static long parentCategory(long categoryId) {
        return (long) category(categoryId)[2];
    }

    private static boolean hasVariants(long productId) {
        return Arrays.stream(PRODUCTS).anyMatch(p -> (long) p[7] == productId);
    }

    /** Products shown in lists (not the single variants) that match. */
    private static List<Object[]> listed(java.util.function.Predicate<Object[]> match) {
        List<Object[]> out = new ArrayList<>();
        for (Object[] p : PRODUCTS) {
            if ((long) p[7] == 0L && match.test(p)) {
                out.add(p);
            }
        }
        return out;
    }

    private static List<Object> page(List<Object[]> products, Http.Req r) {
        int page = Math.max(1, r.qi("page", 1));
        int perPage = Math.max(1, r.qi("per_page", 20));
        Store st = r.store;
        List<Object> out = new ArrayList<>();
        products.stream().skip((long) (page - 1) * perPage).limit(perPage).forEach(p -> out.add(productJson(st, p)));
        return out;
    }

    private static Object[] merchant(Long id) {
        return Arrays.stream(MERCHANTS).filter(m -> m[0].equals(id)).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Toko tidak ditemukan"));
    }

    private static Object[] product(long id) {
        return Arrays.stream(PRODUCTS).filter(p -> (long) p[0] == id).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Produk tidak ditemukan"));
    }

    private static Object[] section(long id) {
        return Arrays.stream(SECTIONS).filter(x -> (long) x[0] == id).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Bagian tidak ditemukan"));
    }

    private static Object[] category(long id) {
        return Arrays.stream(CATEGORIES).filter(c -> (long) c[0] == id).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Kategori tidak ditemukan"));
    }
}
