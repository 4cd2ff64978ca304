// Stand-in for the company's API server: what the pickup form asks while an order is made (the POS
// that would take the pickup, nearest POS pages) and the saved package presets.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PickupArea {
    private PickupArea() {}

    static void register(ApiServer s) {
        Store st = s.store;

        // --- the POS partners that would take a pickup at latitude/longitude, nearest first
        s.get("shipment/pos/assign", r -> {
            double lat = Double.parseDouble(r.q("latitude", "-6.2"));
            double lng = Double.parseDouble(r.q("longitude", "106.8"));
            Store.User u = r.userOrNull();
            List<Object> out = new ArrayList<>();
            int rank = 1;
            for (Store.Agent a : byDistance(st, lat, lng)) {
                out.add(J.o("rank", rank++, "customer_id", u == null ? null : u.id, "agent_id", a.id,
                        "address_agent", a.address, "latitude", a.lat, "longitude", a.lng, "phone_number_agent", a.phone,
                        "pos_name", a.name, "courier_status", true, "distance", km(lat, lng, a)));
            }
            return J.o("data", out);
        });
        Http.Handler nearest = r -> {
            double lat = Double.parseDouble(r.q("latitude", "-6.2"));
            double lng = Double.parseDouble(r.q("longitude", "106.8"));
            Store.User u = r.userOrNull();
            List<Object> all = new ArrayList<>();
            for (Store.Agent a : byDistance(st, lat, lng)) {
                String[] parts = a.route.split(",");
                String district = parts[0].trim();
                String city = parts.length > 1 ? parts[1].trim() : district;
                all.add(J.o("agent_id", a.id, "name", a.name, "address", a.address, "phone", a.phone, "latitude", a.lat,
                        "longitude", a.lng, "status", "ACTIVE", "is_subscription", true,
                        "agent_favorite", u != null && u.favoriteAgents.contains(a.id), "distance", km(lat, lng, a),
                        "show_subscribe_button", u != null && !u.favoriteAgents.contains(a.id), "indopaket_id", null,
                        "indopaket_store_code", null, "location", a.route, "sub_district", district, "district", district,
                        "regency", city, "province", city.startsWith("JAKARTA") ? "DKI JAKARTA" : "",
                        "postal_code", "12" + (a.id % 1000), "is_full_opening_hours", false, "opening_hours", "08:00 - 20:00",
                        "opening_days", "Senin - Sabtu", "is_office", false));
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        };
        s.get("shipment/agent/nearest/paginate", nearest);
        s.get("shipment/agent-nearest-authless-paginate", nearest);

        // --- saved package presets; receivers are the ones of the user's own shipments
        s.post("shipment/preset-management/me", r -> {
            Store.User u = r.user();
            List<Map<String, Object>> mine = st.savedPackages.computeIfAbsent(u.id, k -> new ArrayList<>());
            JsonElement packages = r.json().get("customer_packages");
            if (packages != null && packages.isJsonArray()) {
                for (JsonElement e : (JsonArray) packages) {
                    savePackage(st, u, mine, e.getAsJsonObject());
                }
            }
            JsonElement receivers = r.json().get("receiver_addresses");
            if (receivers != null && receivers.isJsonArray()) {
                for (JsonElement e : (JsonArray) receivers) {
                    saveReceiver(st, u, e.getAsJsonObject());
                }
            }
            return J.ok();
        });
        s.get("shipment/package-management/me", r -> {
            Store.User u = r.user();
            String search = r.q("search", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> p : st.savedPackages.getOrDefault(u.id, List.of())) {
                if (search.isEmpty() || ((String) p.get("label_name")).toLowerCase(Locale.ROOT).contains(search)) {
                    Map<String, Object> m = new LinkedHashMap<>(p);
                    m.put("created_at", J.zoned((Instant) p.get("created_at")));
                    m.put("updated_at", J.zoned((Instant) p.get("updated_at")));
                    m.put("last_used", J.zoned((Instant) p.get("updated_at")));
                    all.add(m);
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 50);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.delete("shipment/package-management/me/{customerPackageId}", r -> {
            Store.User u = r.user();
            long id = r.paramLong("customerPackageId");
            List<Map<String, Object>> mine = st.savedPackages.getOrDefault(u.id, new ArrayList<>());
            if (!mine.removeIf(p -> ((Long) p.get("customer_package_detail_id")) == id)) {
                throw Http.ApiError.notFound("Paket tidak ditemukan");
            }
            return J.ok();
        });

        // --- editing a shipment: its detail as the edit form reads it, then the changed detail
        s.get("shipment/me/detail/{groupId}", r -> editDetail(st, ShipmentArea.own(st, r, r.param("groupId")), r.q("shipment_ids", "")));
        s.get("shipment/reorder/shipment-cancelled/{groupId}", r -> {
            Store.Shipment sh = ShipmentArea.own(st, r, r.param("groupId"));
            if (!sh.cancelled) {
                throw Http.ApiError.bad("Pengiriman belum dibatalkan");
            }
            return editDetail(st, sh, "");
        });
        s.put("shipment/me/detail", r -> {
            Store.Shipment sh = ShipmentArea.own(st, r, r.required("group_id"));
            Store.Invoice inv = st.invoices.get(sh.invoiceId);
            if (inv == null || !PaymentArea.OPEN.contains(PaymentArea.status(inv))) {
                throw Http.ApiError.bad("Pengiriman sudah dibayar");
            }
            inv.amountBase = edit(st, r.user(), sh, r.json());
            return pia(sh, inv.id, r.json());
        });
        // compare an edit with what was paid: UNIMPACT (same price, or the bill is still open) applies the edit at once
        // and answers the invoice; UNDERPAY / OVERPAY change nothing (shipment/me/detail/charge applies them)
        s.post("shipment/me/detail/compare", r -> {
            Store.User u = r.user();
            Store.Shipment sh = ShipmentArea.own(st, r, r.required("group_id"));
            if (sh.cancelled) {
                throw Http.ApiError.bad("Pengiriman sudah dibatalkan");
            }
            Store.Invoice inv = st.invoices.get(sh.invoiceId);
            double before = 0;
            for (Store.Package p : sh.packages) {
                before += p.price;
            }
            double after = editedTotal(st, u, sh, r.json());
            boolean open = inv != null && PaymentArea.OPEN.contains(PaymentArea.status(inv));
            double diff = after - before;
            if (open || Math.abs(diff) < 0.5) {
                double total = edit(st, u, sh, r.json());
                if (open) {
                    inv.amountBase = total;
                }
                return J.o("data", J.o("payment", "UNIMPACT", "payment_amount", 0.0, "used_point", 0.0, "used_saldo", 0.0,
                                "total_point_saldo", (double) (u.points + u.balance), "remaining_amount", 0.0,
                                "remaining_payment", total),
                        "invoice", pia(sh, sh.invoiceId, r.json()));
            }
            if (diff < 0) {
                return J.o("data", J.o("payment", "OVERPAY", "payment_amount", -diff, "used_point", 0.0, "used_saldo", 0.0,
                        "total_point_saldo", (double) (u.points + u.balance), "remaining_amount", 0.0,
                        "remaining_payment", after));
            }
            double usedPoint = Math.min(u.points, diff);
            double usedSaldo = Math.min(u.balance, diff - usedPoint);
            return J.o("data", J.o("payment", "UNDERPAY", "payment_amount", diff - usedPoint - usedSaldo,
                    "used_point", usedPoint, "used_saldo", usedSaldo, "total_point_saldo", usedPoint + usedSaldo,
                    "remaining_amount", diff, "remaining_payment", after));
        });
        s.put("shipment/me/detail/charge", r -> {
            Store.User u = r.user();
            Store.Shipment sh = ShipmentArea.own(st, r, r.required("group_id"));
            JsonObject payment = r.json().has("payment") && r.json().get("payment").isJsonObject()
                    ? r.json().getAsJsonObject("payment") : new JsonObject();
            AccountArea.checkPin(u, r.header("pin") != null ? r.header("pin") : ShipmentArea.str(payment, "pin"));
            double before = 0;
            for (Store.Package p : sh.packages) {
                before += p.price;
            }
            double after = edit(st, u, sh, r.json());
            // a dearer shipment gets a new invoice for the difference; a cheaper one keeps its paid invoice
            String invoiceId = sh.invoiceId;
            if (after > before) {
                invoiceId = PaymentArea.newInvoice(st, u, sh.type, after - before, sh.groupId).id;
            }
            return pia(sh, invoiceId, r.json());
        });
    }

    /** Adds a preset, or updates the one whose customer_package_id the body names. */
    private static void savePackage(Store st, Store.User u, List<Map<String, Object>> mine, JsonObject q) {
        long id = (long) ShipmentArea.num(q, "customer_package_id", 0);
        Map<String, Object> p = null;
        for (Map<String, Object> m : mine) {
            if (((Long) m.get("customer_package_detail_id")) == id) {
                p = m;
            }
        }
        if (p == null) {
            p = new LinkedHashMap<>();
            p.put("customer_package_detail_id", st.nextId());
            p.put("customer_id", u.id);
            p.put("created_at", Instant.now());
            mine.add(p);
        }
        long categoryId = (long) ShipmentArea.num(q, "shipment_category_id", 0);
        Store.Commodity c = st.commodities.stream().filter(x -> x.id == categoryId).findFirst().orElse(null);
        p.put("shipment_category_id", categoryId);
        p.put("shipment_category_name", c == null ? "" : c.name);
        p.put("product_type", ShipmentArea.str(q, "product_type"));
        p.put("label_name", ShipmentArea.str(q, "label_name", ""));
        p.put("number_of_package", (long) ShipmentArea.num(q, "number_of_package", 1));
        p.put("total_weight", ShipmentArea.num(q, "total_weight", 1));
        p.put("dimension_width", ShipmentArea.num(q, "dimension_width", 0));
        p.put("dimension_height", ShipmentArea.num(q, "dimension_height", 0));
        p.put("dimension_length", ShipmentArea.num(q, "dimension_length", 0));
        p.put("other_commodities", ShipmentArea.str(q, "other_commodities", ""));
        p.put("good_values", ShipmentArea.num(q, "good_values", 0));
        p.put("is_fragile", ShipmentArea.bool(q, "is_fragile"));
        p.put("updated_at", Instant.now());
    }

    /** Adds a saved receiver, or updates the one whose receiver_address_id the body names (shipment/receiver-address/me lists them). */
    private static void saveReceiver(Store st, Store.User u, JsonObject q) {
        List<Map<String, Object>> mine = st.savedReceivers.computeIfAbsent(u.id, k -> new ArrayList<>());
        long id = (long) ShipmentArea.num(q, "receiver_address_id", 0);
        Map<String, Object> m = mine.stream().filter(x -> ((Long) x.get("receiver_address_id")) == id).findFirst().orElse(null);
        if (m == null) {
            m = new LinkedHashMap<>();
            m.put("receiver_address_id", st.nextId());
            m.put("created_at", Instant.now());
            mine.add(0, m);
        }
        Store.RouteRow route = st.routeById((long) ShipmentArea.num(q, "route_id", 0));
        m.put("receiver_name", ShipmentArea.str(q, "name", ""));
        m.put("receiver_phone", Store.phone(ShipmentArea.str(q, "phone", "")));
        m.put("phone_code_id", (long) ShipmentArea.num(q, "phone_code_id", 17));
        m.put("route_id", route == null ? null : route.id);
        m.put("receiver_city", route == null ? "" : route.city);
        m.put("receiver_route", route == null ? "" : route.route);
        m.put("receiver_address", ShipmentArea.str(q, "address", ""));
        m.put("label", ShipmentArea.str(q, "label", ""));
        m.put("updated_at", Instant.now());
    }

    /** The shipment's sender and packages (all, or those named in shipmentIds) in the edit form's shape. */
    private static Map<String, Object> editDetail(Store st, Store.Shipment sh, String shipmentIds) {
        List<String> wanted = shipmentIds.isBlank() ? List.of() : List.of(shipmentIds.split(","));
        List<Object> details = new ArrayList<>();
        for (Store.Package p : sh.packages) {
            if (!wanted.isEmpty() && !wanted.contains(p.id) && !wanted.contains(sh.id)) {
                continue;
            }
            Store.RouteRow dest = st.route(p.destination);
            details.add(J.o("shipment_id", p.id, "address", p.recipientAddress, "destination", p.destination,
                    "recipient_name", p.recipientName, "recipient_phone_number", p.recipientPhone, "pieces", p.pieces,
                    // the edit form reads the weight in grams
                    "gross_weight", p.grossWeight * 1000, "height", 0.0, "length", 0.0, "width", 0.0, "is_insurance", p.insurance,
                    "good_values", Math.round(p.goodsValue), "product_type", p.product, "other_commodities", p.commodityName,
                    "shipment_category_id", p.commodityId, "shipment_category_name", p.commodityName,
                    "estimate_price", p.price, "cod_value", p.codValue, "phone_code_id", 17L, "phone_code", "+62",
                    "country_iso", "IDN", "postal_code", dest == null ? "" : "12" + (dest.id % 1000),
                    "delivery_fee", p.publishRate * p.chargeableWeight, "convenience_fee", 0.0,
                    "commodity_surcharge_rate", p.commoditySurcharge, "heavy_weight_surcharge_rate", 0.0,
                    "wood_packing_rate", p.woodPackingRate, "publish_rate", p.publishRate, "forward_rate", 0.0,
                    "shipping_surcharge_rate", 0.0, "insurance_rate", p.insuranceRate,
                    "price", p.publishRate * p.chargeableWeight, "price_base", p.publishRate * p.chargeableWeight,
                    "shipping_fee", p.price, "cod_fee", p.codFee, "membership_level", "BASIC",
                    "membership_discount_percentage", 0, "membership_discount", 0.0, "is_dropshipper", p.dropShipperName != null,
                    "dropshipper", p.dropShipperName == null ? null
                            : J.o("fullname", p.dropShipperName, "dropshipper_phone_number", p.dropShipperPhone),
                    "is_fragile", false, "label", "", "shipment_type", sh.type, "is_dfod", false,
                    "agent_dropoff_id", sh.agentId));
        }
        return J.o("group_id", sh.groupId, "shipment_type", sh.type,
                "detail_sender", J.o("address", sh.senderAddress, "dispatch_at", sh.dispatchAt, "fullname", sh.senderName,
                        "latitude", sh.lat, "longitude", sh.lng, "phone_number", sh.senderPhone,
                        "pickup_schedule", sh.dispatchAt, "time_zone", "Asia/Jakarta", "note", sh.note, "origin", sh.origin,
                        "phone_code_id", 17L, "phone_code", "+62", "country_iso", "IDN"),
                "detail_shipment", details, "detail_cod_return", null, "pickup_booster_amount", 0);
    }

    /** Applies an EditShipmentRequest body to the shipment, prices each changed package again; returns the new total. */
    private static double edit(Store st, Store.User u, Store.Shipment sh, JsonObject body) {
        JsonObject sender = body.has("detail_sender") && body.get("detail_sender").isJsonObject()
                ? body.getAsJsonObject("detail_sender") : new JsonObject();
        sh.senderName = ShipmentArea.str(sender, "fullname", sh.senderName);
        sh.senderPhone = Store.phone(ShipmentArea.str(sender, "phone_number", sh.senderPhone));
        sh.senderAddress = ShipmentArea.str(sender, "address", sh.senderAddress);
        sh.note = ShipmentArea.str(sender, "note", sh.note);
        sh.dispatchAt = J.utc(ShipmentArea.str(sender, "dispatch_at", sh.dispatchAt));
        sh.lat = ShipmentArea.num(sender, "latitude", sh.lat);
        sh.lng = ShipmentArea.num(sender, "longitude", sh.lng);
        if (body.has("detail_shipment") && body.get("detail_shipment").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("detail_shipment")) {
                JsonObject d = e.getAsJsonObject();
                String id = ShipmentArea.str(d, "shipment_id", "");
                for (Store.Package p : sh.packages) {
                    if (p.id.equals(id) || (sh.packages.size() == 1 && sh.id.equals(id))) {
                        editPackage(st, u, sh, p, d);
                    }
                }
            }
        }
        double total = 0;
        for (Store.Package p : sh.packages) {
            total += p.price;
        }
        return total;
    }

    /**
     * What an edit would cost, without changing anything: the packages the body names quoted with its values,
     * the others at their current price.
     */
    static double editedTotal(Store st, Store.User u, Store.Shipment sh, JsonObject body) {
        Map<String, JsonObject> byId = new LinkedHashMap<>();
        if (body.has("detail_shipment") && body.get("detail_shipment").isJsonArray()) {
            for (JsonElement e : body.getAsJsonArray("detail_shipment")) {
                JsonObject d = e.getAsJsonObject();
                byId.put(ShipmentArea.str(d, "shipment_id", ""), d);
            }
        }
        double total = 0;
        for (Store.Package p : sh.packages) {
            JsonObject d = byId.containsKey(p.id) ? byId.get(p.id)
                    : sh.packages.size() == 1 ? byId.get(sh.id) : null;
            total += d == null ? p.price : (Double) ShipmentArea.quote(st, editQuote(p, d), u).get(0).get("total_estimated_price");
        }
        return total;
    }

    private static JsonObject editQuote(Store.Package p, JsonObject d) {
        JsonObject q = new JsonObject();
        q.addProperty("origin", p.origin);
        q.addProperty("destination", ShipmentArea.str(d, "destination", p.destination));
        q.addProperty("weight", ShipmentArea.num(d, "gross_weight", p.grossWeight));
        q.addProperty("length", ShipmentArea.num(d, "length", 0));
        q.addProperty("width", ShipmentArea.num(d, "width", 0));
        q.addProperty("height", ShipmentArea.num(d, "height", 0));
        q.addProperty("goods_value", ShipmentArea.num(d, "good_values", p.goodsValue));
        q.addProperty("is_insurance", d.has("is_insurance") ? ShipmentArea.bool(d, "is_insurance") : p.insurance);
        q.addProperty("cod_value", ShipmentArea.num(d, "cod_value", p.codValue));
        q.addProperty("product_type", ShipmentArea.str(d, "product_type", p.product));
        q.addProperty("shipment_category_id", ShipmentArea.num(d, "shipment_category_id", p.commodityId));
        return q;
    }

    private static void editPackage(Store st, Store.User u, Store.Shipment sh, Store.Package p, JsonObject d) {
        JsonObject q = editQuote(p, d);
        Map<String, Object> t = ShipmentArea.quote(st, q, u).get(0);
        p.destination = st.route(ShipmentArea.str(q, "destination")).route;
        p.recipientName = ShipmentArea.str(d, "recipient_name", p.recipientName);
        p.recipientPhone = Store.phone(ShipmentArea.str(d, "recipient_phone_number", p.recipientPhone));
        p.recipientAddress = ShipmentArea.str(d, "address", p.recipientAddress);
        p.pieces = (int) ShipmentArea.num(d, "pieces", p.pieces);
        p.product = ShipmentArea.str(q, "product_type");
        p.insurance = ShipmentArea.bool(q, "is_insurance");
        p.goodsValue = ShipmentArea.num(q, "goods_value", 0);
        p.codValue = ShipmentArea.num(q, "cod_value", 0);
        p.grossWeight = (Double) t.get("gross_weight");
        p.volumeWeight = (Double) t.get("volume_weight");
        p.chargeableWeight = (Double) t.get("chargeable_weight");
        p.codFee = (Double) t.get("cod_fee");
        p.publishRate = (Double) t.get("publish_rate");
        p.insuranceRate = (Double) t.get("insurance_rate");
        p.commoditySurcharge = (Double) t.get("commodity_surcharge_rate");
        p.woodPackingRate = (Double) t.get("wood_packing_rate");
        p.price = (Double) t.get("total_estimated_price");
        p.eta = (String) t.get("estimated_arrival_in_days");
    }

    private static Map<String, Object> pia(Store.Shipment sh, String invoiceId, JsonObject body) {
        return J.o("shipment_channel", "APP", "invoice_id", invoiceId, "shipment_type", sh.type, "group_id", sh.groupId,
                "group_id_cod", sh.type.endsWith("_COD") ? sh.groupId : "", "list_shipment_id", J.list(sh.id),
                "pickup_booster_amount", (long) ShipmentArea.num(body, "pickup_booster_amount", 0));
    }

    private static List<Store.Agent> byDistance(Store st, double lat, double lng) {
        List<Store.Agent> sorted = new ArrayList<>(st.agents);
        sorted.sort((a, b) -> Double.compare(MasterArea.distanceKm(lat, lng, a.lat, a.lng), MasterArea.distanceKm(lat, lng, b.lat, b.lng)));
        return sorted;
    }

    private static double km(double lat, double lng, Store.Agent a) {
        return Math.round(MasterArea.distanceKm(lat, lng, a.lat, a.lng) * 10) / 10.0;
    }

    /**
     * A pickup by one of the caller's favourite POS (`agent_id`) of `quantity` parcels at the sender's
     * location (`detail_sender`): no receiver or package details yet (the POS fills them in and bills
     * them), so no packages and no invoice; it waits in the POS's queue (CRRQUE).
     */
    static Map<String, Object> favorite(Store st, Http.Req r) {
        Store.User u = r.user();
        long agentId = r.l("agent_id", 0);
        if (!u.favoriteAgents.contains(agentId)) {
            throw Http.ApiError.unprocessable("POS bukan POS favorit Anda");
        }
        long quantity = r.l("quantity", 0);
        if (quantity < 1) {
            throw Http.ApiError.bad("Jumlah paket tidak valid");
        }
        JsonObject body = r.json();
        JsonObject sender = body.has("detail_sender") && body.get("detail_sender").isJsonObject()
                ? body.getAsJsonObject("detail_sender") : new JsonObject();
        Store.Agent a = st.agent(agentId);
        Store.Shipment sh = new Store.Shipment();
        long n = st.nextId();
        sh.id = "PCK" + n;
        sh.groupId = "GRP" + n;
        sh.type = "PICKUP_FAVORITE";
        sh.customerId = u.id;
        sh.senderName = ShipmentArea.str(sender, "fullname", u.fullname);
        sh.senderPhone = Store.phone(ShipmentArea.str(sender, "phone_number", u.phone));
        sh.senderAddress = ShipmentArea.str(sender, "address", a.address);
        sh.origin = a.route;
        sh.lat = ShipmentArea.num(sender, "latitude", a.lat);
        sh.lng = ShipmentArea.num(sender, "longitude", a.lng);
        sh.agentId = a.id;
        sh.expiresAt = Instant.now().plus(1, ChronoUnit.DAYS);
        sh.histories.add(st.history("CRRQUE", "Jemput " + quantity + " paket oleh " + a.name, sh.origin, sh.senderName));
        st.shipments.add(sh);
        return J.o("shipment_id", sh.id, "shipment_type", sh.type, "customer_id", u.id,
                // the POS sends one of its couriers later: none yet (0)
                "pickup", J.o("expired_at", J.time(sh.expiresAt), "auto_assign", false, "courier_id", 0L), "drop_off", null);
    }
}
