// Stand-in for the company's API server: master data (routes, reasons, FAQ, categories, places).
package stubs.server;

import java.time.Instant;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MasterArea {
    private MasterArea() {}

    static final String[][] FEEDBACK_CATEGORIES = {
            {"1", "Aplikasi", "Tampilan dan fitur aplikasi"},
            {"2", "Pengiriman", "Penjemputan dan pengantaran paket"},
            {"3", "Pembayaran", "Metode dan proses pembayaran"}};
    static final String[][] CANCEL_REASONS = {
            {"R01", "Ingin mengubah detail pengiriman"},
            {"R02", "Kurir terlalu lama"},
            {"R03", "Paket belum siap"},
            {"R04", "Lainnya"}};

    static void register(ApiServer s) {
        Store st = s.store;
        final List<Map<String, Object>> feedback = new ArrayList<>();

        s.get("shipment/masterdata/route", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.RouteRow x : st.routes) {
                out.add(J.o("route_id", x.id, "lc", x.lc, "city", x.city, "route", x.route,
                        "is_origin", x.origin, "is_city", x.isCity, "is_pickup", x.pickup,
                        "gmap_alias", J.list(x.route.split(",")[0].trim().toLowerCase(Locale.ROOT)),
                        "is_shop", x.district, "is_indopaket", x.indopaket, "is_district", x.district,
                        "is_cod_origin", x.cod && x.origin, "is_cod_destination", x.cod));
            }
            return J.o("data", out);
        });
        s.get("shipment/masterdata/route/last_update", r -> J.o("update_at", J.time(st.routesUpdatedAt)));

        s.get("shipment/feedback/category", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : FEEDBACK_CATEGORIES) {
                out.add(J.o("category_id", c[0], "category_name", c[1], "category_remarks", c[2]));
            }
            return J.o("data", out);
        });
        s.post("shipment/feedback", r -> {
            String category = r.required("feedback_category_id");
            if (java.util.Arrays.stream(FEEDBACK_CATEGORIES).noneMatch(c -> c[0].equals(category))) {
                throw Http.ApiError.unprocessable("Kategori tidak dikenal");
            }
            feedback.add(J.o("category", category, "description", r.required("description"), "email", r.s("email")));
            return J.ok();
        });
        s.get("shipment/masterdata/reason", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] c : CANCEL_REASONS) {
                out.add(J.o("reason_id", c[0], "reason", c[1], "is_shipment", true, "is_package", false,
                        "is_customer", true, "is_courier", false, "is_shop", false, "is_indopaket", false,
                        "is_drop_off", true, "is_pick_up_cod", true, "is_drop_off_cod", true, "is_pick_up", true,
                        "is_pick_up_favorite", true, "is_drop_off_favorite", true));
            }
            return J.o("data", out);
        });
        s.get("shipment/masterdata/payment_method", r -> {
            Store.User u = r.userOrNull();
            return J.o("E-Wallet", J.list(method("DANA", "EWALLET", "DANA", u != null && u.danaBound, null),
                            method("OVO", "EWALLET", "OVO", true, null)),
                    "Bank Transfer", J.list(method("BCAVA", "VA", "BCA Virtual Account", true, null),
                            method("PERMATAVA", "VA", "Permata Virtual Account", true, null)),
                    "Balance", J.list(method("SALDO", "BALANCE", "Saldo", u != null,
                            u == null ? 0.0 : (double) u.balance),
                            method("PARCELPOINT", "BALANCE", "Parcel Poin", u != null, u == null ? 0.0 : (double) u.points)));
        });

        s.get("shipment/faq/list", r -> faq(false));
        s.get("shipment/faq/star/active", r -> {
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> c : faq(true)) {
                @SuppressWarnings("unchecked")
                List<Map<String, Object>> items = (List<Map<String, Object>>) c.get("data");
                items.stream().filter(i -> Boolean.TRUE.equals(i.get("is_star"))).forEach(out::add);
            }
            return out;
        });
        s.get("shipment/phone-code", r -> J.o("data", J.list(
                J.o("id", 17L, "country", "Indonesia", "country_code", "+62", "country_iso", "IDN"),
                J.o("id", 18L, "country", "Malaysia", "country_code", "+60", "country_iso", "MYS"),
                J.o("id", 19L, "country", "Singapore", "country_code", "+65", "country_iso", "SGP"))));
        s.get("shipment/server/time/now", r -> J.o("server_time", J.time(Instant.now()), "local_time", J.time(Instant.now())));
        s.get("shipment/pop-up-banner/active", r -> {
            String location = r.q("location", "HOME");
            Store.User u = r.userOrNull();
            long vouchers = u == null ? 0 : u.vouchers.size();
            return J.o("pop_up_banner_id", (long) Math.abs(location.hashCode() % 1000), "title",
                    vouchers > 0 ? "Kamu punya " + vouchers + " voucher" : "Kirim paket lebih hemat",
                    "type", "IMAGE", "location", location, "timer", 5L, "frequency", "ONCE_A_DAY",
                    "image_url", "", "deep_link_url", "examplecourier://app/pickupfirstscreen");
        });
        s.get("shipment/masterdata/shipment/category", r -> {
            String search = r.q("search", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (Store.Commodity c : st.commodities) {
                if (c.name.toLowerCase(Locale.ROOT).contains(search)) {
                    all.add(J.o("shipment_category_id", c.id, "shipment_category_name", c.name, "commodity_name", c.name));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 25);
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });
        // The caller's favourite categories: every category, the ones its packages were sent with most first.
        s.get("shipment/shipment-category/favorite", r -> {
            Store.User u = r.user();
            Map<Long, Long> sent = new java.util.HashMap<>();
            for (Store.Shipment x : st.shipmentsOf(u.id)) {
                x.packages.forEach(p -> sent.merge(p.commodityId, 1L, Long::sum));
            }
            List<Store.Commodity> ranked = new ArrayList<>(st.commodities);
            ranked.sort(java.util.Comparator.comparingLong(c -> -sent.getOrDefault(c.id, 0L)));
            List<Object> out = new ArrayList<>();
            for (Store.Commodity c : ranked) {
                out.add(J.o("customer_shipment_category_id", u.id * 1000 + c.id, "shipment_category_id", c.id,
                        "shipment_category_id_name", c.name));
            }
            return out;
        });
        s.get("shipment/postal-code/{routeId}", r -> {
            Store.RouteRow x = st.routeById(r.paramLong("routeId"));
            if (x == null) {
                throw Http.ApiError.notFound("Rute tidak ditemukan");
            }
            return J.o("data", J.list(J.o("postal_code", String.format("%05d", 12000 + x.id * 10)),
                    J.o("postal_code", String.format("%05d", 12001 + x.id * 10))));
        });
        s.get("shipment/maps/reverse", r -> {
            double lat = Double.parseDouble(r.q("lat", "0"));
            double lng = Double.parseDouble(r.q("long", "0"));
            Store.Agent near = nearest(st, lat, lng);
            String district = near.route.split(",")[0].trim();
            String city = near.route.split(",")[1].trim();
            return J.o("country", "Indonesia", "country_code", "ID", "province", province(city),
                    "district", city, "sub_district", district, "village", district,
                    "formatted_address", String.format(Locale.ROOT, "%.5f, %.5f, %s, %s", lat, lng, district, city),
                    "lat", lat, "lon", lng, "place_id", "place-" + Math.round(lat * 1e4) + "-" + Math.round(lng * 1e4),
                    "place_name", district, "postal_code", "12" + (near.id % 1000), "types", J.list("street_address"));
        });
        // Place search: the POS locations whose name, address or area holds the keyword, nearest first.
        s.get("shipment/maps/search", r -> {
            double lat = Double.parseDouble(r.q("lat", "0"));
            double lng = Double.parseDouble(r.q("long", "0"));
            List<Object> out = new ArrayList<>();
            for (Store.Agent a : matching(st, r.q("query", ""), lat, lng)) {
                String district = a.route.split(",")[0].trim();
                String city = a.route.split(",")[1].trim();
                out.add(J.o("country", "Indonesia", "country_code", "ID", "province", province(city),
                        "district", city, "sub_district", district, "village", district,
                        "formatted_address", a.address + ", " + district + ", " + city,
                        "lat", a.lat, "lon", a.lng, "place_id", "pos-" + a.id, "place_name", a.name,
                        "postal_code", "12" + (a.id % 1000), "types", J.list("point_of_interest")));
            }
            return J.o("data", out);
        });
        s.get("place/search", r -> {
            String[] at = r.q("location", "0,0").split(",");
            double lat = Double.parseDouble(at[0].trim());
            double lng = at.length > 1 ? Double.parseDouble(at[1].trim()) : 0;
            List<Object> out = new ArrayList<>();
            for (Store.Agent a : matching(st, r.q("query", ""), lat, lng)) {
                out.add(J.o("place_id", "pos-" + a.id, "name", a.name, "vicinity", a.address + ", " + a.route,
                        "geometry", J.o("location", J.o("lat", a.lat, "lng", a.lng))));
            }
            return J.o("results", out);
        });
        // Banners of one category (banner_category_id), last updated first; an unknown category has none.
        s.get("shipment/banner", r -> {
            String category = r.q("category", "");
            List<Map<String, Object>> out = new ArrayList<>();
            for (Map<String, Object> b : st.banners) {
                if (category.equals(b.get("banner_category_id"))) {
                    out.add(b);
                }
            }
            out.sort((x, y) -> ((String) y.get("updated_at")).compareTo((String) x.get("updated_at")));
            return J.o("data", out);
        });
    }

    /** The POS locations whose name, address or area contains the keyword (any case), nearest first. */
    static List<Store.Agent> matching(Store st, String keyword, double lat, double lng) {
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        List<Store.Agent> out = new ArrayList<>();
        for (Store.Agent a : st.agents) {
            if ((a.name + " " + a.address + " " + a.route).toLowerCase(Locale.ROOT).contains(k)) {
                out.add(a);
            }
        }
        out.sort(java.util.Comparator.comparingDouble(a -> distanceKm(lat, lng, a.lat, a.lng)));
        return out;
    }

    /** The province of a seed city, as a reverse geocode names it (every Indonesian place has one). */
    static String province(String city) {
        return city.startsWith("JAKARTA") ? "DKI JAKARTA" : city.equals("BANDUNG") ? "JAWA BARAT"
                : city.equals("SURABAYA") ? "JAWA TIMUR" : city.equals("MEDAN") ? "SUMATERA UTARA" : "";
    }

    static Store.Agent nearest(Store st, double lat, double lng) {
        Store.Agent best = st.agents.get(0);
        for (Store.Agent a : st.agents) {
            if (distanceKm(lat, lng, a.lat, a.lng) < distanceKm(lat, lng, best.lat, best.lng)) {
                best = a;
            }
        }
        return best;
    }

    static double distanceKm(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
    }

    private static Map<String, Object> method(String code, String type, String name, boolean active, Double balance) {
        return J.o("method", code, "logo", "", "type", type, "name", name, "note", "",
                "status", active ? "ACTIVE" : "INACTIVE", "is_activated", active, "balance", balance);
    }

    private static List<Map<String, Object>> faq(boolean unused) {
        String updated = "2024-01-01T00:00:00Z";
        String[][] shipping = {
                {"Bagaimana cara meminta penjemputan?", "Pilih menu Pickup, isi data pengirim dan penerima, lalu bayar."},
                {"Berapa lama paket sampai?", "Tergantung produk: ONEPACK 1-2 hari, REGPACK 2-3 hari."}};
        String[][] payment = {
                {"Metode pembayaran apa saja yang tersedia?", "Saldo, e-wallet, dan virtual account."},
                {"Bagaimana cara mengisi saldo?", "Saldo bertambah dari pengembalian dana dan pembayaran COD."}};
        return J.list(faqCategory(1, "Pengiriman", shipping, updated), faqCategory(2, "Pembayaran", payment, updated));
    }

    private static Map<String, Object> faqCategory(long id, String name, String[][] qa, String updated) {
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = 0; i < qa.length; i++) {
            items.add(J.o("id", id * 100 + i, "question", qa[i][0], "answer", qa[i][1], "is_draft", false,
                    "order", (long) i + 1, "updated_at", updated, "is_star", i == 0, "star_order", id,
                    "icon_image", "", "category_name", name, "sub_category_name", ""));
        }
        return J.o("category_id", id, "category_name", name, "data", items, "is_active", true, "order", id,
                "updated_at", updated, "icon_image", "", "with_sub_category", false, "sub_category_list", J.list());
    }
}
