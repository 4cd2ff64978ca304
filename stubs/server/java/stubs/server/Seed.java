// Stand-in for the company's API server: the small data set it starts with.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;

final class Seed {
    private Seed() {}

    static final String PHONE = "081234567890";
    static final String PASSWORD = "Rahasia123";
    static final String PIN = "123456";

    static void fill(Store s) {
        // Cities and their districts; "route" is the name the tariff and shipment calls send.
        city(s, 1, "JKT", "JAKARTA SELATAN", "JKT", "KEBAYORAN BARU", "TEBET", "SETIABUDI");
        city(s, 5, "JKP", "JAKARTA PUSAT", "JKT", "GAMBIR", "MENTENG");
        city(s, 8, "BDO", "BANDUNG", "BDO", "COBLONG", "SUKAJADI");
        city(s, 11, "SUB", "SURABAYA", "SUB", "GUBENG", "TEGALSARI");
        city(s, 14, "KNO", "MEDAN", "MDN", "MEDAN BARU");
        // Medan is a destination only: no pickup there and no COD from there.
        s.routes.stream().filter(r -> r.zone.equals("MDN")).forEach(r -> {
            r.origin = false;
            r.pickup = false;
            r.cod = false;
        });
        // Indomaret stores take Indopaket drop-offs in the Java districts.
        s.routes.stream().filter(r -> r.district && !r.zone.equals("MDN")).forEach(r -> r.indopaket = true);
        // Singapore is an international (Interpack) destination only.
        city(s, 20, "SIN", "SINGAPURA", "SIN", "JURONG");
        s.routes.stream().filter(r -> r.zone.equals("SIN")).forEach(r -> {
            r.origin = false;
            r.pickup = false;
            r.cod = false;
        });

        String[] zones = {"JKT", "BDO", "SUB", "MDN"};
        long[][] perKg = {
                {9000, 12000, 18000, 30000},
                {12000, 8000, 17000, 32000},
                {18000, 17000, 8000, 35000},
                {30000, 32000, 35000, 9000}};
        for (int i = 0; i < zones.length; i++) {
            for (int j = 0; j < zones.length; j++) {
                s.rates.put(zones[i] + "-" + zones[j], perKg[i][j]);
            }
        }
        product(s, "REGPACK", 1.0, 1, "2 - 3 Hari");
        product(s, "ONEPACK", 1.6, 1, "1 - 2 Hari");
        product(s, "JAGOPACK", 0.8, 1, "4 - 6 Hari");
        product(s, "BIGPACK", 0.7, 10, "4 - 7 Hari");
        product(s, "SAMEDAY", 2.5, 1, "Hari ini");
        product(s, "INTERPACK", 1.0, 1, "5 - 7 Hari");
        for (String z : zones) {
            s.rates.put(z + "-SIN", 60000L);
        }

        commodity(s, 1, "Pakaian", 0);
        commodity(s, 2, "Elektronik", 0.1);
        commodity(s, 3, "Makanan Kering", 0);
        commodity(s, 4, "Dokumen", 0);

        agent(s, 201, "POS Kebayoran", "Jl. Panglima Polim No. 10", "0217201001", "KEBAYORAN BARU, JAKARTA SELATAN", -6.2441, 106.7991, "KBY1");
        agent(s, 202, "POS Tebet Raya", "Jl. Tebet Raya No. 5", "0218301002", "TEBET, JAKARTA SELATAN", -6.2260, 106.8530, "TBT2");
        agent(s, 203, "POS Dago", "Jl. Ir. H. Juanda No. 99", "0222501003", "COBLONG, BANDUNG", -6.8847, 107.6133, "DGO3");

        banner(s, 301, "Kirim Hemat", "Diskon 10% ongkir dengan kode HEMAT10", "examplecourier://app/pickupfirstscreen",
                "homepage", "2024-02-01T00:00:00Z");
        banner(s, 302, "Titip di POS", "Antar paket ke POS terdekat", "examplecourier://app/pickupfirstscreen",
                "homepage", "2024-01-15T00:00:00Z");
        banner(s, 303, "Token Listrik", "Beli token PLN tanpa antre", "", "sdrhp", "2024-01-20T00:00:00Z");
        banner(s, 304, "Rekap Tahunan", "Lihat perjalanan paketmu tahun ini", "exampleapp://app/yearlyrecap",
                "homepage", "2024-03-01T00:00:00Z");

        Store.Voucher v1 = voucher(s, 1, "HEMAT10", "Diskon 10% Ongkir", 10000, 10, 20000, 0);
        v1.isPublic = true;
        voucher(s, 2, "ONGKIR5K", "Potongan Ongkir Rp5.000", 5000, 0, 10000, 0);
        voucher(s, 3, "POIN500", "Tukar 500 Poin: Rp7.500", 7500, 0, 0, 500);

        Store.User u = new Store.User();
        u.id = 1;
        u.fullname = "Budi Santoso";
        u.phone = PHONE;
        u.password = PASSWORD;
        u.email = "budi@example.com";
        u.emailVerified = true;
        u.gender = "PRIA";
        u.city = 1L;
        u.birthdate = "1990-05-17T00:00:00Z";
        u.address = "Jl. Melawai Raya No. 12, Kebayoran Baru";
        u.createdAt = Instant.parse("2023-03-01T08:00:00Z");
        u.pin = PIN;
        u.referralCode = "BUDI01";
        u.vouchers.add(2L);
        s.users.put(u.id, u);
        s.post(u, "BALANCE", 50000, "DISBURSEMENT_COD", "Pencairan dana COD", "COD-SEED");
        s.post(u, "POINT", 1200, "INIT_POINT", "Poin awal", "SEED");
        s.ids.set(5000);
    }

    private static void city(Store s, long id, String lc, String city, String zone, String... districts) {
        Store.RouteRow c = row(s, id, lc, city, city, zone);
        c.isCity = true;
        c.district = false;
        for (int i = 0; i < districts.length; i++) {
            row(s, id + 1 + i, lc, city, districts[i] + ", " + city, zone);
        }
    }

    private static Store.RouteRow row(Store s, long id, String lc, String city, String route, String zone) {
        Store.RouteRow r = new Store.RouteRow();
        r.id = id;
        r.lc = lc;
        r.city = city;
        r.route = route;
        r.zone = zone;
        s.routes.add(r);
        return r;
    }

    private static void product(Store s, String code, double factor, int minWeight, String eta) {
        Store.Product p = new Store.Product();
        p.code = code;
        p.factor = factor;
        p.minWeight = minWeight;
        p.eta = eta;
        s.products.add(p);
    }

    private static void commodity(Store s, long id, String name, double surcharge) {
        Store.Commodity c = new Store.Commodity();
        c.id = id;
        c.name = name;
        c.surcharge = surcharge;
        s.commodities.add(c);
    }

    private static void agent(Store s, long id, String name, String address, String phone, String route,
                              double lat, double lng, String code) {
        Store.Agent a = new Store.Agent();
        a.id = id;
        a.name = name;
        a.address = address;
        a.phone = phone;
        a.route = route;
        a.lat = lat;
        a.lng = lng;
        a.bindingCode = code;
        s.agents.add(a);
    }

    private static void banner(Store s, long id, String name, String description, String targetUrl, String category,
                               String updatedAt) {
        s.banners.add(J.o("banner_id", id, "banner_name", name, "banner_description", description, "image_url", "",
                "target_url", targetUrl, "banner_category_id", category, "updated_at", updatedAt));
    }

    private static Store.Voucher voucher(Store s, long id, String code, String title, long amount, int percent,
                                         long minimum, long pointCost) {
        Store.Voucher v = new Store.Voucher();
        v.id = id;
        v.code = code;
        v.title = title;
        v.description = title + (minimum > 0 ? ", min. transaksi Rp" + minimum : "");
        v.amount = amount;
        v.percent = percent;
        v.minimum = minimum;
        v.pointCost = pointCost;
        v.expiresAt = Instant.now().plus(30, ChronoUnit.DAYS);
        s.vouchers.add(v);
        return v;
    }
}
