// Stand-in for the company's API server: tariffs, shipment creation, lists, detail and tracking.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ShipmentArea {
    private ShipmentArea() {}

    static final List<String> DONE = List.of("POD", "CSTCNC", "CNX", "SYSCNC");
    /** How many days back the reorder history reaches. */
    static final int REORDER_DAYS = 60;
    /** Pickup steps after payment, then the package steps after the courier hands over. */
    static final String[][] PICKUP_STEPS = {
            {"CRRSRC", "Mencari kurir"}, {"CRROTW", "Kurir menuju lokasi"},
            {"CRRPIC", "Paket diambil kurir"}, {"CRRDON", "Paket diserahkan ke gudang"}};
    static final String[][] PACKAGE_STEPS = {
            {"BKD", "Paket dibuat"}, {"STI", "Paket di gudang asal"}, {"STI-DEST", "Paket di gudang tujuan"},
            {"DEL", "Paket dibawa kurir pengantar"}, {"POD", "Paket diterima"}};
    /** Same-day pickup fee tiers: minimum packages, pickup fee, discount on it, label. */
    static final Object[][] SAMEDAY_FEES = {
            {1, 15000.0, 0.0, "Biaya jemput"},
            {3, 15000.0, 5000.0, "Min. 3 paket, hemat Rp5.000"},
            {5, 15000.0, 15000.0, "Min. 5 paket, gratis biaya jemput"}};

    static void register(ApiServer s) {
        Store st = s.store;

        // --- tariff
        s.post("shipment/elexys/tariff", r -> J.o("data", quote(st, r.json(), r.userOrNull())));
        s.post("shipment/tariff/bulk", r -> {
            List<Object> items = new ArrayList<>();
            double total = 0;
            double insurance = 0;
            JsonArray data = r.json().has("data") ? r.json().getAsJsonArray("data") : new JsonArray();
            for (JsonElement e : data) {
                JsonObject one = e.getAsJsonObject();
                int id = one.has("id") ? one.get("id").getAsInt() : items.size();
                try {
                    List<Map<String, Object>> q = quote(st, one, r.userOrNull());
                    Map<String, Object> best = q.get(0);
                    total += (Double) best.get("total_estimated_price");
                    insurance += (Double) best.get("insurance_rate");
                    items.add(J.o("id", id, "result", best));
                } catch (Http.ApiError err) {
                    items.add(J.o("id", id, "error", J.o("error_id", err.errorId, "message",
                            J.o("id", err.getMessage(), "en", err.getMessage()))));
                }
            }
            long pickupFee = data.size() > 0 ? 0 : 0;
            return J.o("total_ongkir", Math.round(total), "parcel_point", Math.round(total / 1000),
                    "pickup_fee", pickupFee, "pickup_fee_discount", 0L, "total_insurance", Math.round(insurance), "data", items);
        });
        s.post("shipment/product/SAMEDAY/fee", r -> {
            int total = r.json().has("total_package") ? r.json().get("total_package").getAsInt() : 0;
            if (total < 1) {
                throw Http.ApiError.bad("Jumlah paket tidak valid");
            }
            Object[] current = SAMEDAY_FEES[0];
            for (Object[] tier : SAMEDAY_FEES) {
                if ((Integer) tier[0] <= total) {
                    current = tier;
                }
            }
            return J.o("product_type", "SAMEDAY", "current", J.o("minimum_package", current[0],
                    "pickup_fee", current[1], "pickup_fee_discount", current[2], "label", current[3]));
        });
        s.post("shipment/intracity/check", r -> {
            Store.RouteRow o = st.route(r.s("sender_address"));
            Store.RouteRow d = st.route(r.s("receiver_address"));
            return J.o("result", o != null && d != null && o.city.equals(d.city));
        });

        // --- creation
        s.post("shipment/me/pickup", r -> {
            Store.User u = r.user();
            if (r.header("pin") != null) {
                AccountArea.checkPin(u, r.header("pin"));
            }
            // A same-day order nests the shipment under "shipment" and is charged at once with its payment method.
            if (r.json().has("shipment") && r.json().get("shipment").isJsonObject()) {
                Map<String, Object> pia = create(st, r.json().getAsJsonObject("shipment"), u, "PICKUP");
                JsonObject payment = r.json().has("payment") ? r.json().getAsJsonObject("payment") : new JsonObject();
                String flags = payment.has("method") ? payment.get("method").toString() : null;
                Map<String, Object> charge = PaymentArea.charge(st, u, st.invoices.get((String) pia.get("invoice_id")),
                        PaymentArea.methodOf(flags), PaymentArea.uses(flags, "balance") ? u.balance : 0,
                        PaymentArea.uses(flags, "parcel_point", "point") ? u.points : 0);
                return J.o("shipment", pia, "payment", charge);
            }
            return create(st, r, u, "PICKUP");
        });
        s.post("shipment/me/dropoff", r -> create(st, r, r.user(), "DROPOFF"));
        s.post("shipment/me", r -> {
            if ("DROPOFF_FAVORITE".equals(r.s("shipment_type"))) {
                return DropoffArea.favorite(st, r);
            }
            if ("PICKUP_FAVORITE".equals(r.s("shipment_type"))) {
                return PickupArea.favorite(st, r);
            }
            Map<String, Object> pia = create(st, r, r.user(), null);
            Store.Shipment sh = st.shipment((String) pia.get("group_id"));
            return J.o("shipment_id", sh.id, "shipment_type", sh.type, "customer_id", sh.customerId,
                    "pickup", sh.type.startsWith("PICKUP") ? J.o("expired_at", J.time(sh.expiresAt), "auto_assign", true,
                            "courier_id", null)
                            // an Indopaket drop-off has the same deadline to reach a store, and no courier
                            : sh.type.equals("INDOPAKET") ? J.o("expired_at", J.time(sh.expiresAt), "auto_assign", false,
                            "courier_id", 0L) : null,
                    "drop_off", sh.type.startsWith("DROPOFF") ? dropoffAgent(st, sh) : null);
        });
        Http.Handler guest = r -> {
            Store.User g = guestUser(st, r);
            Map<String, Object> pia = create(st, r, g, r.path.endsWith("dropoff") ? "DROPOFF" : "PICKUP");
            // The hash opens the bill and the shipment without a login (the guest payment link); the key names what it opens.
            String hash = PaymentArea.hash(st.invoices.get((String) pia.get("invoice_id")));
            boolean cod = !((String) pia.get("group_id_cod")).isEmpty();
            return J.o("invoice_id", pia.get("invoice_id"), "group_id", pia.get("group_id"),
                    "shipment_type", pia.get("shipment_type"), "list_shipment_id", pia.get("list_shipment_id"),
                    "hash_invoice", hash, "key_invoice", pia.get("invoice_id"), "hash_group", hash, "key_group", pia.get("group_id"),
                    "group_id_cod", pia.get("group_id_cod"), "hash_group_cod", cod ? hash : "", "key_group_cod", pia.get("group_id_cod"));
        };
        s.post("shipment/guest/pickup", guest);
        s.post("shipment/guest/dropoff", guest);

        // --- lists and detail
        s.get("shipment/me/ongoing/brief", r -> {
            Store.User u = r.user();
            List<String> wanted = Arrays.asList(r.q("shipment_status",
                    "DRPCRT,SHPSCD,CRRSRC,CRROTW,CRRPIC,CRRQUE,CRRNFD,CRRDON,SHPCRT").split(","));
            int limit = r.qi("limit", 3);
            List<Object> out = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                if (out.size() < limit && wanted.contains(sh.last().statusId)) {
                    Map<String, Object> m = shipmentItem(st, sh);
                    m.put("customer_role", "CUSTOMER");
                    m.put("is_manual", false);
                    m.put("product_type", sh.productType);
                    out.add(m);
                }
            }
            return J.o("data", out);
        });
        // the user's ongoing shipments: neither cancelled nor done, some parcel still on its way (or none filled in yet)
        s.get("shipment/me", r -> {
            List<Object> out = new ArrayList<>();
            st.shipmentsOf(r.user().id).stream().filter(sh -> !sh.cancelled && !DONE.contains(sh.last().statusId)
                    && (sh.packages.isEmpty() || sh.packages.stream().anyMatch(p -> !DONE.contains(p.last().statusId))))
                    .forEach(sh -> out.add(shipmentItem(st, sh)));
            return J.o("data", out);
        });
        s.get("shipment/me/{shipmentId}", r -> shipmentDetail(st, own(st, r, r.param("shipmentId"))));
        s.get("shipment/group/me/{groupId}", r -> {
            Store.Shipment sh = st.shipment(r.param("groupId"));
            Store.Invoice inv = sh == null ? null : st.invoices.get(sh.invoiceId);
            boolean byLink = sh != null && r.q("hash") != null && PaymentArea.hash(inv).equals(r.q("hash"));
            return shipmentDetail(st, byLink ? sh : own(st, r, r.param("groupId")));
        });
        s.get("shipment/package/me", r -> {
            Store.User u = r.user();
            boolean history = r.qi("history", 0) == 1;
            String keyword = r.q("keyword", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                for (Store.Package p : sh.packages) {
                    boolean done = DONE.contains(p.last().statusId) || sh.cancelled;
                    if (done == history && picked(r, p) && (keyword.isEmpty() || p.id.toLowerCase(Locale.ROOT).contains(keyword)
                            || p.recipientName.toLowerCase(Locale.ROOT).contains(keyword))) {
                        all.add(packageDetail(st, p));
                    }
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.get("shipment/package/me/{packageId}", r -> {
            Store.Package p = st.pkg(r.param("packageId"));
            if (p == null || p.shipment.customerId != r.user().id) {
                throw Http.ApiError.notFound("Paket tidak ditemukan");
            }
            return packageDetail(st, p);
        });
        // a receiver redeems points for a package sent to their number, once it is delivered (POD), once per package
        s.post("shipment/package/redeem", r -> {
            Store.User u = r.user();
            Store.Package p = st.pkg(r.required("package_id"));
            if (p == null || !u.phone.equals(Store.phone(p.recipientPhone)) || p.shipment.customerId == u.id) {
                throw Http.ApiError.notFound("Paket tidak ditemukan");
            }
            if (redeemOf(st, u, p) != null) {
                throw Http.ApiError.unprocessable("Poin paket ini sudah diambil");
            }
            if (!"POD".equals(p.last().statusId)) {
                throw Http.ApiError.unprocessable("Paket belum diterima");
            }
            st.post(u, "POINT", RECEIVER_POINTS, "PACKAGE_TO_ME", "Poin terima paket " + p.id, p.id);
            return redeemJson(redeemOf(st, u, p));
        });
        s.get("shipment/package/to/me", r -> {
            Store.User u = r.user();
            boolean history = r.qi("history", 0) == 1;
            List<Object> all = new ArrayList<>();
            for (Store.Shipment sh : st.shipments) {
                for (Store.Package p : sh.packages) {
                    if (u.phone.equals(Store.phone(p.recipientPhone)) && sh.customerId != u.id
                            && DONE.contains(p.last().statusId) == history && picked(r, p)) {
                        all.add(J.o("package_id", p.id, "shipment_id", sh.id, "status_id", p.last().statusId,
                                "status", p.last().status, "sender_name", sh.senderName, "origin", p.origin,
                                "created_at", J.time(sh.createdAt),
                                "is_redeem_able", "POD".equals(p.last().statusId) && redeemOf(st, u, p) == null,
                                "redeem_data", redeemOf(st, u, p) == null ? null : redeemJson(redeemOf(st, u, p)),
                                "is_cod_return", false, "origin_package_id", p.id, "is_marketplace", false,
                                "shipment_type", sh.type, "product_type", p.product, "agent_dropoff", null,
                                "history", history(p.last())));
                    }
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.get("shipment/package/to/me/{packageId}", r -> {
            Store.Package p = st.pkg(r.param("packageId"));
            if (p == null || !r.user().phone.equals(Store.phone(p.recipientPhone))) {
                throw Http.ApiError.notFound("Paket tidak ditemukan");
            }
            return packageDetail(st, p);
        });
        Http.Handler track = r -> {
            // The app's number field shows a package number in groups (88-00-000050040).
            String ref = r.q("reference", r.q("package_id", "")).trim().replace("-", "");
            Store.Package p = st.pkg(ref);
            if (p == null) {
                Store.Shipment sh = st.shipment(ref);
                p = sh == null || sh.packages.isEmpty() ? null : sh.packages.get(0);
            }
            if (p == null) {
                throw Http.ApiError.notFound("Nomor resi tidak ditemukan");
            }
            return packageDetail(st, p);
        };
        s.get("shipment/track/shipment-package", track);
        s.get("shipment/search", track);
        s.get("shipment/reorder/last-shipment", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(r.user().id)) {
                for (Store.Package p : sh.packages) {
                    if (out.size() < 5) {
                        out.add(J.o("package_id", p.id, "shipment_id", sh.id, "shipment_type", sh.type,
                                "description", p.recipientName + " - " + p.destination));
                    }
                }
            }
            return J.o("data", out);
        });
        // The user's packages of the last REORDER_DAYS days for one history (PICKUP: pickups,
        // DROPOFF: drop-offs and Indopaket), newest first, grouped by date, 10 packages a page.
        s.get("shipment/reorder/history", r -> {
            String type = r.q("shipment_type", "PICKUP");
            Instant since = Instant.now().minus(REORDER_DAYS, ChronoUnit.DAYS);
            List<Store.Package> all = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(r.user().id)) {
                boolean match = "DROPOFF".equals(type)
                        ? sh.type.startsWith("DROPOFF") || sh.type.equals("INDOPAKET")
                        : sh.type.startsWith(type);
                if (match && !sh.createdAt.isBefore(since)) {
                    all.addAll(sh.packages);
                }
            }
            all.sort((a, b) -> b.shipment.createdAt.compareTo(a.shipment.createdAt));
            int page = Math.max(1, r.qi("page", 1));
            int per = 10;
            int totalPage = Math.max(1, (all.size() + per - 1) / per);
            List<Object> groups = new ArrayList<>();
            String date = null;
            List<Object> items = null;
            for (int i = (page - 1) * per; i < Math.min(all.size(), page * per); i++) {
                Store.Package p = all.get(i);
                Store.Shipment sh = p.shipment;
                String day = J.time(sh.createdAt).substring(0, 10);
                if (!day.equals(date)) {
                    date = day;
                    items = new ArrayList<>();
                    groups.add(J.o("date", day, "items", items));
                }
                items.add(J.o("package_id", p.id,
                        "recipient", J.o("name", p.recipientName, "address", p.recipientAddress, "phone", p.recipientPhone),
                        "sender", J.o("name", sh.senderName, "address", sh.senderAddress, "phone", sh.senderPhone),
                        "product_type", p.product, "shipment_type", sh.type, "status_id", p.last().statusId,
                        "status", p.last().status, "quantity", p.pieces, "gross_weight", p.grossWeight,
                        "cod_value", p.codValue, "dimension_width", 0.0, "dimension_length", 0.0,
                        "dimension_height", 0.0, "latitude", sh.lat, "longitude", sh.lng, "price", p.price,
                        "commodity", p.commodityName, "created_at", J.time(sh.createdAt)));
            }
            return J.o("data", groups, "page", page, "total_page", totalPage, "interval_day", REORDER_DAYS);
        });

        // --- cancel, reschedule, schedule
        s.post("shipment/me/cancel", r -> {
            Store.User u = r.user();
            List<String> ids = new ArrayList<>();
            if (r.json().has("shipment_ids")) {
                r.json().getAsJsonArray("shipment_ids").forEach(e -> ids.add(e.getAsString()));
            } else {
                ids.add(r.required("shipment_id"));
            }
            for (String id : ids) {
                cancel(st, u, own(st, r, id), r.s("reason_id", "R04"));
            }
            return J.o("status", "CANCELLED");
        });
        s.post("shipment/me/cancel-cod", r -> {
            Store.User u = r.user();
            String id = r.s("shipment_id");
            if (id == null && r.json().has("shipment_ids")) {
                id = r.json().getAsJsonArray("shipment_ids").get(0).getAsString();
            }
            cancel(st, u, own(st, r, id), r.s("reason_id", "R04"));
            return J.o("status", "CANCELLED");
        });
        s.post("shipment/me/reschedule", r -> {
            Store.Shipment sh = own(st, r, r.required("shipment_id"));
            if (!sh.type.startsWith("PICKUP") || DONE.contains(sh.last().statusId)
                    || Arrays.asList("CRRPIC", "CRRDON").contains(sh.last().statusId)) {
                throw Http.ApiError.bad("Penjemputan tidak bisa dijadwalkan ulang");
            }
            sh.dispatchAt = J.utc(r.required("dispatch"));
            sh.histories.add(st.history("SHPSCD", "Penjemputan dijadwalkan ulang: " + sh.dispatchAt, sh.origin, sh.senderName));
            return J.ok();
        });
        s.get("shipment/me/pickup/schedule/{routeId}", r -> {
            if (st.routeById(r.paramLong("routeId")) == null) {
                throw Http.ApiError.notFound("Rute tidak ditemukan");
            }
            ZonedDateTime local = ZonedDateTime.now(ZoneOffset.ofHours(7));
            boolean sameDay = "SAMEDAY".equals(r.q("product_type"));
            List<Object> slots = sameDay
                    ? J.list(slot("09:00", "12:00", 60))
                    : J.list(slot("09:00", "12:00", 60), slot("13:00", "16:00", 60), slot("16:00", "19:00", 60));
            return J.o("dynamic_pickup_id", 1, "is_disabled_today", local.getHour() >= 18,
                    "is_disabled_tomorrow", false, "sunday", J.list(), "monday", slots, "tuesday", slots,
                    "wednesday", slots, "thursday", slots, "friday", slots, "saturday", slots);
        });
        s.get("shipment/me/shipment-cancelled", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(r.user().id)) {
                if (sh.cancelled) {
                    List<String> products = new ArrayList<>();
                    sh.packages.forEach(p -> products.add(p.product));
                    out.add(J.o("group_id", sh.groupId, "shipment_type", sh.type, "total_shipment_cancelled", sh.packages.size(),
                            "status_id", sh.last().statusId, "status", sh.last().status, "long_status", sh.last().longStatus,
                            "created_at", J.time(sh.createdAt), "product_types", products));
                }
            }
            return J.o("data", out);
        });
        s.get("shipment/me/shipment-cancelled/{groupId}", r -> {
            Store.Shipment sh = own(st, r, r.param("groupId"));
            List<Object> recipients = new ArrayList<>();
            sh.packages.forEach(p -> recipients.add(J.o("full_name", p.recipientName, "address", p.recipientAddress,
                    "phone_number", p.recipientPhone)));
            return J.o("group_id", sh.groupId, "shipment_type", sh.type, "total_shipment_cancelled", sh.packages.size(),
                    "created_at", J.time(sh.createdAt), "detail_sender", J.o("full_name", sh.senderName,
                            "address", sh.senderAddress, "phone_number", sh.senderPhone),
                    "detail_recipients", recipients, "histories", histories(sh.histories));
        });
        s.get("shipment/agent/drop", r -> {
            Store.RouteRow dest = st.route(r.q("destination"));
            List<Object> out = new ArrayList<>();
            for (Store.Agent a : st.agents) {
                Store.RouteRow ar = st.route(a.route);
                if (dest == null || (ar != null && ar.zone.equals(dest.zone))) {
                    out.add(agent(a));
                }
            }
            return J.o("data", out);
        });
        s.get("dispatch/pickup/track", r -> {
            Store.Shipment sh = own(st, r, r.q("shipment_id", ""));
            Store.Agent a = MasterArea.nearest(st, sh.lat, sh.lng);
            String step = sh.last().statusId;
            double f = step.equals("CRROTW") ? 0.5 : step.equals("CRRPIC") || step.equals("CRRDON") ? 1.0 : 0.0;
            return J.o("latitude", a.lat + (sh.lat - a.lat) * f, "longitude", a.lng + (sh.lng - a.lng) * f,
                    "status", step, "courier_id", r.q("courier_id"));
        });
    }

    // ---------------------------------------------------------------- tariff

    /**
     * One tariff line per product for a CheckTariffRequest body, cheapest first is not implied. A line's price is the
     * shipping cost with the commodity and heavy-weight surcharges that a booking bills; price_base is without them.
     */
    static List<Map<String, Object>> quote(Store st, JsonObject q, Store.User u) {
        Store.RouteRow o = st.route(str(q, "origin"));
        Store.RouteRow d = st.route(str(q, "destination"));
        if (o == null || !o.origin) {
            throw new Http.ApiError(400, 701, "Kota asal tidak dilayani");
        }
        if (d == null) {
            throw new Http.ApiError(400, 702, "Kota tujuan tidak dilayani");
        }
        double gross = num(q, "weight", num(q, "gross_weight", 0));
        if (gross <= 0 || gross > 300) {
            throw new Http.ApiError(400, 703, "Berat harus antara 0 dan 300 kg");
        }
        double volume = num(q, "length", 0) * num(q, "width", 0) * num(q, "height", 0) / 6000.0;
        double goods = num(q, "goods_value", num(q, "good_values", 0));
        boolean insured = bool(q, "is_insurance");
        boolean wood = bool(q, "is_wood_package");
        double codValue = num(q, "cod_value", 0);
        // a COD fee is charged only for a package the request calls COD (a plain package may carry its goods value)
        boolean cod = !q.has("is_new_cod") || bool(q, "is_new_cod");
        String wanted = str(q, "product_type");
        Store.Commodity commodity = commodity(st, q);
        long perKg = st.rates.get(o.zone + "-" + d.zone);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.Product p : st.products) {
            if (wanted != null && !wanted.isEmpty() && !wanted.equals(p.code)) {
                continue;
            }
            // Interpack goes abroad only, and only Interpack does.
            if (p.code.equals("INTERPACK") != d.zone.equals("SIN")) {
                continue;
            }
            // Same-day is asked for by name, within one city.
            if (p.code.equals("SAMEDAY") && (!p.code.equals(wanted) || !o.city.equals(d.city))) {
                continue;
            }
            double chargeable = Math.max(p.minWeight, Math.ceil(Math.max(gross, volume) - 0.3));
            double rate = Math.round(perKg * p.factor / 100.0) * 100.0;
            double price = rate * chargeable;
            double insurance = insured ? Math.max(1000, Math.round(goods * 0.002)) : 0;
            double woodRate = wood ? 15000 + 2000 * chargeable : 0;
            double commoditySurcharge = commodity == null ? 0 : Math.round(price * commodity.surcharge);
            double heavy = chargeable >= 30 ? Math.round(price * 0.05) : 0;
            double codFee = cod && codValue > 0 ? Math.max(2000, Math.round(codValue * 0.03)) : 0;
            double total = price + insurance + woodRate + commoditySurcharge + heavy + codFee;
            out.add(J.o("service_type", "PACKAGE", "product", p.code, "forward_area", d.city, "is_cod_area", d.cod,
                    "publish_rate", rate, "forward_rate", 0.0, "shipping_surcharge_rate", 0.0,
                    "commodity_surcharge_rate", commoditySurcharge, "heavy_weight_surcharge_rate", heavy,
                    "insurance_rate", insurance, "wood_packing_rate", woodRate, "chargeable_weight", chargeable,
                    "price", price + commoditySurcharge + heavy, "price_base", price, "estimated_arrival_in_days", eta(p, o, d),
                    "total_estimated_price", total, "upsize_discount_enabled", false,
                    "membership_level", u == null ? "BASIC" : "BASIC", "membership_discount_percentage", 0,
                    "membership_discount", 0.0, "volume_weight", volume, "gross_weight", gross,
                    "cod_value", codValue, "cod_fee", codFee, "is_embargo", false, "is_intracity", o.city.equals(d.city),
                    "discount_percentage", "", "detail_agent", null));
        }
        if (out.isEmpty()) {
            throw new Http.ApiError(400, 704, "Produk tidak tersedia");
        }
        return out;
    }

    private static String eta(Store.Product p, Store.RouteRow o, Store.RouteRow d) {
        if (o.zone.equals(d.zone)) {
            return p.code.equals("ONEPACK") ? "1 Hari" : "1 - 2 Hari";
        }
        return p.eta;
    }

    /**
     * Whether the filter sheet's choices that the app sends (product types, shipment types, platforms, each a
     * comma-separated list, and a date range; empty: all) take package p.
     */
    private static boolean picked(Http.Req r, Store.Package p) {
        List<String> products = list(r.q("product_type", "").toUpperCase(Locale.ROOT));
        List<String> types = list(r.q("shipment_type", ""));
        List<String> platforms = list(r.q("platform", ""));
        String from = r.q("start_date", "");
        String to = r.q("end_date", "");
        String day = p.shipment.createdAt.atOffset(ZoneOffset.ofHours(7)).toLocalDate().toString();
        // every shipment here was booked in the app
        return (products.isEmpty() || products.contains(p.product))
                && (types.isEmpty() || types.stream().anyMatch(p.shipment.type::startsWith))
                && (platforms.isEmpty() || platforms.contains("quavivik_apps"))
                && (from.isEmpty() || day.compareTo(from) >= 0) && (to.isEmpty() || day.compareTo(to) <= 0);
    }

    /** The items of a comma-separated query value; none for an empty one. */
    private static List<String> list(String csv) {
        return csv.isEmpty() ? new ArrayList<>() : Arrays.asList(csv.split(","));
    }

    private static Store.Commodity commodity(Store st, JsonObject q) {
        long id = (long) num(q, "shipment_category_id", 0);
        String name = str(q, "commodity");
        for (Store.Commodity c : st.commodities) {
            if (c.id == id || c.name.equalsIgnoreCase(name)) {
                return c;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- creation

    /** Creates a shipment and its unpaid invoice from a CreateNewShipmentRequest-style body. */
    static Map<String, Object> create(Store st, Http.Req r, Store.User u, String forcedType) {
        return create(st, r.json(), u, forcedType);
    }

    static Map<String, Object> create(Store st, JsonObject body, Store.User u, String forcedType) {
        String type = forcedType != null && !body.has("shipment_type") ? forcedType : str(body, "shipment_type");
        if (type == null || type.isEmpty()) {
            type = forcedType == null ? "PICKUP" : forcedType;
        }
        if (forcedType != null && !type.startsWith(forcedType)) {
            type = forcedType;
        }
        JsonObject sender = body.has("detail_sender") && body.get("detail_sender").isJsonObject()
                ? body.getAsJsonObject("detail_sender") : new JsonObject();
        List<JsonObject> details = new ArrayList<>();
        if (body.has("detail_shipment") && body.get("detail_shipment").isJsonArray()) {
            body.getAsJsonArray("detail_shipment").forEach(e -> details.add(e.getAsJsonObject()));
        }
        if (body.has("detail_shipment_indopaket") && body.get("detail_shipment_indopaket").isJsonObject()) {
            details.add(body.getAsJsonObject("detail_shipment_indopaket"));
        }
        if (details.isEmpty()) {
            throw Http.ApiError.unprocessable("detail_shipment is required");
        }
        Store.Shipment sh = new Store.Shipment();
        long n = st.nextId();
        sh.id = (type.startsWith("DROPOFF") ? "DRP" : "PCK") + n;
        sh.groupId = "GRP" + n;
        sh.type = type;
        sh.customerId = u.id;
        sh.senderName = str(sender, "fullname", u.fullname);
        sh.senderPhone = Store.phone(str(sender, "phone_number", u.phone));
        sh.senderAddress = str(sender, "address", u.address == null ? "" : u.address);
        sh.lat = num(sender, "latitude", -6.2);
        sh.lng = num(sender, "longitude", 106.8);
        sh.note = str(sender, "note", "");
        // pickup_schedule carries the pickup kind ("schedule" / "now"), not a time
        sh.dispatchAt = J.utc(str(sender, "dispatch_at", J.time(Instant.now().plus(2, ChronoUnit.HOURS))));
        long agentId = (long) num(body, "agent_id", num(sender, "agent_id", 0));
        sh.agentId = agentId > 0 ? agentId : null;
        if (type.startsWith("DROPOFF") && sh.agentId == null) {
            Store.Agent near = MasterArea.nearest(st, sh.lat, sh.lng);
            sh.agentId = near.id;
        }
        sh.expiresAt = Instant.now().plus(1, ChronoUnit.DAYS);
        String senderOrigin = str(sender, "origin");
        double total = 0;
        int i = 0;
        for (JsonObject d : details) {
            JsonObject q = d.deepCopy();
            if (!q.has("origin") || q.get("origin").isJsonNull()) {
                q.addProperty("origin", senderOrigin);
            }
            q.add("weight", q.get("gross_weight"));
            q.addProperty("goods_value", num(d, "good_values", 0));
            String product = str(d, "product_type", "REGPACK");
            q.addProperty("product_type", product);
            q.addProperty("is_new_cod", type.endsWith("_COD") || num(d, "cod_fee", 0) > 0);
            Map<String, Object> t = quote(st, q, u).get(0);
            Store.Package p = new Store.Package();
            p.id = String.format("88%011d", n * 10 + i++);
            p.shipment = sh;
            p.origin = st.route(str(q, "origin")).route;
            p.destination = st.route(str(q, "destination")).route;
            p.recipientName = str(d, "recipient_name", "");
            p.recipientPhone = Store.phone(str(d, "recipient_phone_number", ""));
            p.recipientAddress = str(d, "address", "");
            p.pieces = (int) num(d, "pieces", 1);
            p.grossWeight = (Double) t.get("gross_weight");
            p.volumeWeight = (Double) t.get("volume_weight");
            p.chargeableWeight = (Double) t.get("chargeable_weight");
            p.product = product;
            p.insurance = bool(d, "is_insurance");
            p.goodsValue = num(d, "good_values", 0);
            p.codValue = num(d, "cod_value", 0);
            p.codFee = (Double) t.get("cod_fee");
            Store.Commodity c = commodity(st, d);
            p.commodityId = c == null ? 0 : c.id;
            p.commodityName = c == null ? str(d, "other_commodities", "Lainnya") : c.name;
            p.publishRate = (Double) t.get("publish_rate");
            p.insuranceRate = (Double) t.get("insurance_rate");
            p.commoditySurcharge = (Double) t.get("commodity_surcharge_rate");
            p.woodPackingRate = (Double) t.get("wood_packing_rate");
            p.price = (Double) t.get("total_estimated_price");
            p.eta = (String) t.get("estimated_arrival_in_days");
            if (bool(d, "is_dropship") && d.has("dropshipper") && d.get("dropshipper").isJsonObject()) {
                p.dropShipperName = str(d.getAsJsonObject("dropshipper"), "fullname");
                p.dropShipperPhone = str(d.getAsJsonObject("dropshipper"), "dropshipper_phone_number");
            }
            p.histories.add(st.history("BKD", "Paket dibuat", p.origin, sh.senderName));
            sh.packages.add(p);
            total += p.price;
            if (sh.productType == null) {
                sh.productType = product;
            }
        }
        sh.origin = sh.packages.get(0).origin;
        sh.histories.add(type.startsWith("DROPOFF")
                ? st.history("DRPCRT", "Antar paket ke POS", sh.origin, sh.senderName)
                : st.history("SHPCRT", "Menunggu pembayaran", sh.origin, sh.senderName));
        Store.Invoice inv = PaymentArea.newInvoice(st, u, type, total, sh.groupId);
        sh.invoiceId = inv.id;
        st.shipments.add(sh);
        List<String> ids = new ArrayList<>();
        sh.packages.forEach(p -> ids.add(p.id));
        return J.o("shipment_channel", "APP", "invoice_id", inv.id, "shipment_type", type, "group_id", sh.groupId,
                "group_id_cod", type.endsWith("_COD") ? sh.groupId : "", "list_shipment_id", J.list(sh.id),
                "package_ids", ids, "pickup_booster_amount", (long) num(body, "pickup_booster_amount", 0));
    }

    private static Store.User guestUser(Store st, Http.Req r) {
        JsonObject sender = r.json().has("detail_sender") ? r.json().getAsJsonObject("detail_sender") : new JsonObject();
        String phone = Store.phone(str(sender, "phone_number", ""));
        if (phone == null || phone.length() < 9) {
            throw Http.ApiError.unprocessable("Nomor telepon pengirim tidak valid");
        }
        Store.User known = st.userByPhone(phone);
        if (known != null) {
            return known;
        }
        Store.User g = new Store.User();
        g.id = st.nextId();
        g.fullname = str(sender, "fullname", "Tamu");
        g.phone = phone;
        st.users.put(g.id, g);
        return g;
    }

    /** Called when an invoice is paid: pickups start looking for a courier. */
    static void onPaid(Store st, String groupId) {
        Store.Shipment sh = st.shipment(groupId);
        if (sh != null && !sh.cancelled && sh.last().statusId.equals("SHPCRT")) {
            sh.histories.add(st.history("CRRSRC", "Mencari kurir", sh.origin, "Sistem"));
        }
    }

    /** Moves a shipment (by id or group id) or a package one step along its way. */
    static String advance(Store st, String id) {
        Store.Shipment sh = st.shipment(id);
        if (sh != null) {
            if (sh.type.startsWith("PICKUP")) {
                for (int i = 0; i < PICKUP_STEPS.length - 1; i++) {
                    if (PICKUP_STEPS[i][0].equals(sh.last().statusId)) {
                        String[] next = PICKUP_STEPS[i + 1];
                        // the shipment's one courier acts on these steps (account/profile/courier/{id} answers them)
                        Store.History h = st.history(next[0], next[1], sh.origin, RatingArea.courierName(sh));
                        h.actorRole = "COURIER";
                        h.actorId = String.valueOf(RatingArea.courierId(sh));
                        sh.histories.add(h);
                        return next[0];
                    }
                }
            } else if (sh.last().statusId.equals("DRPCRT")) {
                sh.histories.add(st.history("DRPIDM", "Paket diterima POS", sh.origin, "POS"));
                return "DRPIDM";
            }
            for (Store.Package p : sh.packages) {
                advancePackage(st, p);
            }
            return sh.packages.get(0).last().statusId;
        }
        Store.Package p = st.pkg(id);
        if (p == null) {
            throw new IllegalArgumentException("no shipment or package " + id);
        }
        return advancePackage(st, p);
    }

    static void noCourierFound(Store st, String id) {
        Store.Shipment sh = st.shipment(id);
        if (sh == null || !sh.last().statusId.equals("CRRSRC")) {
            throw new IllegalArgumentException("no courier search for " + id);
        }
        sh.histories.add(st.history("CRRNFD", "Kurir tidak ditemukan", sh.origin, "Sistem"));
    }

    private static String advancePackage(Store st, Store.Package p) {
        for (int i = 0; i < PACKAGE_STEPS.length - 1; i++) {
            if (PACKAGE_STEPS[i][0].equals(p.last().statusId)) {
                String[] next = PACKAGE_STEPS[i + 1];
                String where = i + 1 >= 2 ? p.destination : p.origin;
                Store.History h = st.history(next[0], next[1], where, next[0].equals("POD") ? p.recipientName : "Kurir");
                p.histories.add(h);
                if (next[0].equals("POD")) {
                    ProgramArea.onDelivered(st, p);
                }
                return next[0];
            }
        }
        return p.last().statusId;
    }

    private static void cancel(Store st, Store.User u, Store.Shipment sh, String reason) {
        String step = sh.last().statusId;
        if (sh.cancelled || Arrays.asList("CRRPIC", "CRRDON", "DRPIDM").contains(step)
                || sh.packages.stream().anyMatch(p -> !p.last().statusId.equals("BKD"))) {
            throw Http.ApiError.bad("Pengiriman tidak bisa dibatalkan");
        }
        sh.cancelled = true;
        String words = Arrays.stream(MasterArea.CANCEL_REASONS).filter(c -> c[0].equals(reason)).map(c -> c[1]).findFirst().orElse(reason);
        // the status fits the history's card (22 characters); the long status tells the reason
        Store.History cancelled = st.history("CSTCNC", "Dibatalkan pengirim", sh.origin, u.fullname);
        cancelled.longStatus = "Dibatalkan pengirim (" + words + ")";
        sh.histories.add(cancelled);
        for (Store.Package p : sh.packages) {
            p.histories.add(st.history("CNX", "Paket dibatalkan", p.origin, u.fullname));
        }
        PaymentArea.cancelOrRefund(st, u, st.invoices.get(sh.invoiceId));
    }

    /** The caller's own shipment by shipment id or group id, else 404. */
    static Store.Shipment own(Store st, Http.Req r, String id) {
        Store.User u = r.user();
        Store.Shipment sh = st.shipment(id);
        if (sh == null || sh.customerId != u.id) {
            throw Http.ApiError.notFound("Pengiriman tidak ditemukan");
        }
        return sh;
    }

    // ---------------------------------------------------------------- JSON shapes

    static Map<String, Object> history(Store.History h) {
        return J.o("history_id", h.id, "history_type", "SHIPMENT", "location", h.location, "city", h.city,
                "status_id", h.statusId, "status", h.status, "long_status", h.longStatus, "actor_id", h.actorId,
                "actor_role", h.actorRole, "actor_name", h.actorName == null ? "" : h.actorName, "reason_id", "",
                "reason", "", "relation_id", "", "relation", "", "person_name", h.actorName == null ? "" : h.actorName,
                "note", "", "created_at", J.time(h.createdAt), "driver_number", "", "meta", null, "has_meta", false,
                "meta_life_time", 0L);
    }

    static List<Object> histories(List<Store.History> hs) {
        List<Object> out = new ArrayList<>();
        for (int i = hs.size() - 1; i >= 0; i--) {
            out.add(history(hs.get(i)));
        }
        return out;
    }

    static Map<String, Object> shipmentItem(Store st, Store.Shipment sh) {
        Store.Invoice inv = st.invoices.get(sh.invoiceId);
        // a favourite-POS shipment has no packages until the POS fills them in: no recipient yet
        Store.Package first = sh.packages.isEmpty() ? null : sh.packages.get(0);
        return J.o("group_id", sh.groupId, "shipment_id", sh.id, "shipment_type", sh.type, "customer_id", sh.customerId,
                "quantity", sh.packages.size(), "delivery_fee", inv == null ? 0.0 : inv.amount(), "convenience_fee", 0.0,
                "recipient", first == null ? null : J.o("name", first.recipientName, "address", first.recipientAddress, "phone", first.recipientPhone),
                "created_at", J.time(sh.createdAt), "expired_at", J.time(sh.expiresAt), "history", history(sh.last()),
                "items", J.list(), "invoice", PaymentArea.invoiceBrief(inv), "pickup_booster_status", "",
                "subscription", null);
    }

    static Map<String, Object> pickup(Store.Shipment sh) {
        return J.o("fullname", sh.senderName, "address", sh.senderAddress, "phone_number", sh.senderPhone,
                "latitude", sh.lat, "longitude", sh.lng, "note", sh.note, "expired_at", J.time(sh.expiresAt),
                "auto_assign", true, "courier_id", null, "dispatch_at", sh.dispatchAt, "pickup_time", sh.dispatchAt,
                "timeslot", null);
    }

    static Map<String, Object> shipmentDetail(Store st, Store.Shipment sh) {
        Store.Invoice inv = st.invoices.get(sh.invoiceId);
        List<Object> details = new ArrayList<>();
        for (Store.Package p : sh.packages) {
            // each package's own STT number (the app reads it as the package id: its barcode, its tracking)
            details.add(J.o("shipment_id", p.id, "recipient_name", p.recipientName, "recipient_phone_number", p.recipientPhone,
                    "address", p.recipientAddress, "destination", p.destination, "pieces", p.pieces,
                    "gross_weight", p.grossWeight, "product_type", p.product, "is_insurance", p.insurance,
                    "good_values", p.goodsValue, "estimate_price", p.price, "shipment_category_id", p.commodityId,
                    "commodity_surcharge_rate", p.commoditySurcharge, "heavy_weight_surcharge_rate", 0.0,
                    "wood_packing_rate", p.woodPackingRate, "publish_rate", p.publishRate, "forward_rate", 0.0,
                    "shipping_surcharge_rate", 0.0, "insurance_rate", p.insuranceRate, "price", p.price,
                    "price_base", p.price, "shipping_fee", p.publishRate * p.chargeableWeight, "origin", p.origin,
                    "other_commodities", "", "shipment_category_name", p.commodityName));
        }
        // a favourite-POS drop-off has no packages until the POS fills them in: no recipient yet
        Store.Package first = sh.packages.isEmpty() ? null : sh.packages.get(0);
        Store.Agent agent = st.agent(sh.agentId);
        return J.o("shipment_id", sh.id, "shipment_type", sh.type, "customer_id", sh.customerId,
                "quantity", sh.packages.size(), "delivery_fee", inv == null ? 0.0 : inv.amount(), "convenience_fee", 0.0,
                "recipient", first == null ? null : J.o("name", first.recipientName, "address", first.recipientAddress, "phone", first.recipientPhone),
                "created_at", J.time(sh.createdAt), "pickup", pickup(sh), "detail_pickup", details,
                "histories", histories(sh.histories), "items", J.list(), "merchant_info", null,
                "agent_name", agent == null ? "" : agent.name, "group_id", sh.groupId, "last_history", history(sh.last()),
                "shipping_type", sh.productType, "courier_id", null, "courier_name", null,
                "rating_is_submitted", false, "courier_rating", null, "pickup_booster_status", "", "pickup_booster_amount", 0L);
    }

    static Map<String, Object> packageDetail(Store st, Store.Package p) {
        Store.Shipment sh = p.shipment;
        Store.Invoice inv = st.invoices.get(sh.invoiceId);
        boolean delivered = p.last().statusId.equals("POD");
        Instant arrival = sh.createdAt.plus(etaDays(p.eta), ChronoUnit.DAYS);
        Store.Agent agent = sh.type.startsWith("DROPOFF") ? st.agent(sh.agentId) : null;
        return J.o("package_id", p.id, "shipment", J.o("shipment_id", sh.id, "shipment_type", sh.type,
                        "customer_id", sh.customerId, "created_at", J.time(sh.createdAt), "shipment_group_id", sh.groupId),
                "origin", p.origin, "destination", p.destination,
                "sender", J.o("name", sh.senderName, "address", sh.senderAddress, "phone", sh.senderPhone),
                "recipient", J.o("name", p.recipientName, "address", p.recipientAddress, "phone", p.recipientPhone),
                "product_type", p.product, "service_type", "PACKAGE", "quantity", p.pieces, "gross_weight", p.grossWeight,
                "volume_weight", p.volumeWeight, "chargeable_weight", p.chargeableWeight, "publish_rate", p.publishRate,
                "forward_rate", 0.0, "shipping_surcharge_rate", 0.0, "commodity_surcharge_rate", p.commoditySurcharge,
                "heavy_weight_surcharge_rate", 0.0, "is_cod", p.codValue > 0, "is_wood_packing", p.woodPackingRate > 0,
                "is_insurance", p.insurance, "insurance_rate", p.insuranceRate, "goods_value", p.goodsValue,
                "cod_value", p.codValue, "cod_fee", p.codFee, "is_manual", false, "created_at", J.time(sh.createdAt),
                "history", history(p.last()), "histories", histories(p.histories), "items", J.list(),
                "invoice", inv == null ? null : J.o("invoice_id", inv.id, "price", p.price, "price_base", p.price,
                        "is_discounted", inv.discount > 0, "total_shipping_price", inv.amount(),
                        "total_shipping_price_base", inv.amountBase, "adjustment", 0.0, "total_pay", inv.amount(),
                        "adjustment_under_pay", J.list(), "adjustment_over_pay", 0.0, "total_refund_cancel",
                        inv.status.equals("CANCELED") && inv.paidAt != null ? inv.amount() : 0.0),
                "estimated_departure_date", J.day(sh.createdAt), "estimated_arrival_date", J.day(arrival),
                "is_claim_able", delivered, "payment_status", inv == null ? null : inv.status,
                "is_redeem_able", false, "redeem_data", null,
                "available_claims", J.list(J.o("claim_type", "DAMAGE", "is_claimable", delivered),
                        J.o("claim_type", "LOST", "is_claimable", !delivered && !sh.cancelled)),
                "package_cod_reject", null, "shipping_type", p.product, "estimated_arrival_date_range", p.eta,
                "reference_package_id", null, "reference_package_ids", J.list(), "is_allow_reorder", true,
                "rating_pickup_shipment", null, "is_dfod", false, "agent_dropoff", agent == null ? null : agent(agent),
                "potential_dfod_free", false, "pickup_booster_status", "", "pickup_late_status", false, "subscription", null);
    }

    static Map<String, Object> agent(Store.Agent a) {
        return J.o("agent_id", a.id, "agent_code", a.bindingCode, "name_label", a.name, "address", a.address,
                "phone", a.phone, "latitude", a.lat, "longitude", a.lng);
    }

    private static Map<String, Object> dropoffAgent(Store st, Store.Shipment sh) {
        Store.Agent a = st.agent(sh.agentId);
        return J.o("created_at", J.time(sh.createdAt), "agent_id", sh.agentId, "agent_name", a == null ? "" : a.name,
                "latitude", a == null ? null : a.lat, "longitude", a == null ? null : a.lng);
    }

    private static Map<String, Object> slot(String start, String end, int limit) {
        return J.o("start", start, "end", end, "pickup_time_limit", limit);
    }

    private static long etaDays(String eta) {
        String[] parts = eta == null ? new String[0] : eta.replaceAll("[^0-9 ]", " ").trim().split("\\s+");
        try {
            return Long.parseLong(parts[parts.length - 1]);
        } catch (Exception e) {
            return 3;
        }
    }

    // ---------------------------------------------------------------- JSON reading

    static String str(JsonObject o, String k) {
        JsonElement e = o.get(k);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static String str(JsonObject o, String k, String def) {
        String v = str(o, k);
        return v == null || v.isEmpty() ? def : v;
    }

    static double num(JsonObject o, String k, double def) {
        String v = str(o, k);
        try {
            return v == null || v.isBlank() ? def : Double.parseDouble(v.replace(',', '.'));
        } catch (NumberFormatException e) {
            return def;
        }
    }

    static boolean bool(JsonObject o, String k) {
        return Boolean.parseBoolean(str(o, k));
    }

    /** Points a receiver gets for redeeming a package sent to them. */
    static final long RECEIVER_POINTS = 50;

    /** The ledger entry of the caller's redeem of this package, or null. */
    static Store.Ledger redeemOf(Store st, Store.User u, Store.Package p) {
        return st.ledger.stream().filter(l -> l.userId == u.id && l.type.equals("PACKAGE_TO_ME") && p.id.equals(l.reference))
                .findFirst().orElse(null);
    }

    static Map<String, Object> redeemJson(Store.Ledger l) {
        return J.o("package_redeem_history_id", l.id, "redeem_status", "SUCCESS", "point_id", l.id, "point_amount", l.amount,
                "point_expired_at", J.time(l.createdAt.plus(PaymentArea.POINT_VALID_DAYS, java.time.temporal.ChronoUnit.DAYS)),
                "point_purpose", J.list("SHIPMENT"));
    }
}
