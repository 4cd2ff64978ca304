// Stand-in for the company's API server: the remaining areas (addresses, dropshippers, POS, summaries).
package stubs.server;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class MoreArea {
    private MoreArea() {}

    static final int DROPSHIPPER_LIMIT = 10;
    static final int ADDRESS_LIMIT = 20;

    static void register(ApiServer s) {
        Store st = s.store;

        // --- dropshippers: POST creates, or updates when the body has an id
        s.get("shipment/dropshipper", r -> {
            Store.User u = r.user();
            int per = r.qi("per_page", DROPSHIPPER_LIMIT);
            return J.o("data", J.page(u.dropshippers, 1, per), "is_exceed_limit", u.dropshippers.size() >= DROPSHIPPER_LIMIT);
        });
        s.post("shipment/dropshipper", r -> {
            Store.User u = r.user();
            String name = r.required("sender_name");
            String phone = Store.phone(r.required("phone_number"));
            long id = r.l("id", 0);
            if (id > 0) {
                Map<String, Object> d = find(u.dropshippers, "id", id);
                d.put("sender_name", name);
                d.put("phone_number", phone);
                return J.ok();
            }
            if (u.dropshippers.size() >= DROPSHIPPER_LIMIT) {
                throw new Http.ApiError(400, 409, "Maksimal " + DROPSHIPPER_LIMIT + " dropshipper");
            }
            u.dropshippers.add(0, J.o("id", st.nextId(), "sender_name", name, "phone_number", phone));
            return J.ok();
        });
        s.delete("shipment/dropshipper/{id}", r -> {
            Store.User u = r.user();
            u.dropshippers.remove(find(u.dropshippers, "id", r.paramLong("id")));
            return J.ok();
        });

        // --- sender addresses
        s.get("shipment/sender-address/me", r -> J.o("data", r.user().senderAddresses));
        s.post("shipment/sender-address/me/upsert", r -> {
            Store.User u = r.user();
            Store.RouteRow route = st.routeById(r.l("route_id", 0));
            if (route == null) {
                throw Http.ApiError.unprocessable("Kecamatan tidak dikenal");
            }
            long id = r.l("sender_address_id", 0);
            Map<String, Object> a = id > 0 ? find(u.senderAddresses, "sender_address_id", id) : new LinkedHashMap<>();
            if (id <= 0) {
                if (u.senderAddresses.size() >= ADDRESS_LIMIT) {
                    throw new Http.ApiError(400, 409, "Alamat pengirim sudah penuh");
                }
                a.put("sender_address_id", st.nextId());
                a.put("customer_id", u.id);
                u.senderAddresses.add(a);
            }
            a.put("sender_name", r.required("name"));
            a.put("sender_phone", Store.phone(r.required("phone")));
            a.put("sender_route_id", route.id);
            a.put("sender_route", route.route);
            a.put("sender_city", route.city);
            a.put("sender_address", r.required("address"));
            a.put("sender_additional_address", r.s("additional_address", ""));
            a.put("latitude", r.d("latitude", 0));
            a.put("longitude", r.d("longitude", 0));
            a.put("is_pickup", route.pickup);
            a.put("counter", r.b("is_counter") ? 1L : 0L);
            a.put("phone_code_id", r.l("phone_code_id", 17));
            a.put("phone_country_code", "+62");
            a.put("phone_country_iso", "IDN");
            return J.ok();
        });
        s.delete("shipment/sender-address/me/{senderAddressID}", r -> {
            Store.User u = r.user();
            u.senderAddresses.remove(find(u.senderAddresses, "sender_address_id", r.paramLong("senderAddressID")));
            return J.ok();
        });
        s.get("shipment/sender-address/me/check-limit", r -> limit(r.user().senderAddresses.size(), ADDRESS_LIMIT));

        // --- receiver addresses: the distinct receivers of the user's own shipments
        s.get("shipment/receiver-address/me", r -> {
            List<Map<String, Object>> all = receivers(st, r.user(), r.q("search"));
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.delete("shipment/receiver-address/me/{addressId}", r -> {
            Store.User u = r.user();
            long id = r.paramLong("addressId");
            if (receivers(st, u, null).stream().noneMatch(m -> ((Long) m.get("receiver_address_id")) == id)) {
                throw Http.ApiError.notFound("Alamat tidak ditemukan");
            }
            u.hiddenReceivers.add(id);
            return J.ok();
        });
        s.get("shipment/receiver-address/me/check-limit", r ->
                limit(receivers(st, r.user(), null).size(), ADDRESS_LIMIT));
        s.get("shipment/package-management/me/check-limit", r ->
                limit(st.savedPackages.getOrDefault(r.user().id, List.of()).size(), ADDRESS_LIMIT));

        // --- POS partners
        s.get("shipment/agent/favorite", r -> {
            Store.User u = r.user();
            List<Object> out = new ArrayList<>();
            for (Long id : u.favoriteAgents) {
                Store.Agent a = st.agent(id);
                out.add(J.o("total_courier_onduty", 2L, "address", a.address, "agent_id", a.id, "phone", a.phone,
                        "latitude", a.lat, "is_subscription", true, "city", a.route.split(",")[1].trim(),
                        "agent_favorite_id", a.id * 10 + u.id, "name", a.name, "customer_id", u.id,
                        "longitude", a.lng, "status", "ACTIVE"));
            }
            return J.o("data", out);
        });
        s.post("shipment/agent/favorite", r -> {
            Store.User u = r.user();
            String code = r.s("binding_code", "");
            long id = r.l("agent_id", 0);
            // The POS the user picked (by id), else the one whose binding code was typed or scanned.
            Store.Agent a = st.agents.stream().filter(x -> id > 0 ? x.id == id : x.bindingCode.equalsIgnoreCase(code))
                    .findFirst().orElseThrow(() -> Http.ApiError.notFound("Kode POS tidak ditemukan"));
            if (!code.isEmpty() && !a.bindingCode.equalsIgnoreCase(code)) {
                throw Http.ApiError.bad("Kode POS salah");
            }
            if (!u.favoriteAgents.contains(a.id)) {
                u.favoriteAgents.add(a.id);
            }
            return J.ok();
        });
        // --- chat (the chat service's Platform API): one group channel per favourite POS of customer-{id}
        s.get("v3/users/{userId}/my_group_channels", r -> {
            String userId = r.param("userId");
            Store.User u = null;
            if (userId.startsWith("customer-")) {
                try {
                    u = st.users.get(Long.parseLong(userId.substring("customer-".length())));
                } catch (NumberFormatException e) {
                    u = null;
                }
            }
            if (u == null || u.deleted) {
                throw Http.ApiError.notFound("\"User\" not found.");
            }
            List<Object> out = new ArrayList<>();
            for (Long id : u.favoriteAgents) {
                Store.Agent a = st.agent(id);
                out.add(J.o("name", a.name, "channel_url", "pos-" + a.id + "-" + userId,
                        "unread_message_count", 0L, "unread_mention_count", 0L,
                        "data", "{\"latitude\":" + a.lat + ",\"longitude\":" + a.lng + "}"));
            }
            return J.o("channels", out);
        });
        s.get("shipment/agent/nearest/subscription", r -> agents(st, r, r.userOrNull(), null));
        s.get("shipment/agent", r -> agents(st, r, r.user(), r.q("search", "")));

        // --- summaries
        s.get("shipment/summary/monthly", r -> {
            Store.User u = r.user();
            ZonedDateTime start = ZonedDateTime.now(ZoneOffset.UTC).withDayOfMonth(1).toLocalDate().atStartOfDay(ZoneOffset.UTC);
            Map<String, Integer> byStatus = new LinkedHashMap<>();
            Map<String, Double> byMethod = new LinkedHashMap<>();
            int packages = 0;
            double tariff = 0;
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                if (sh.createdAt.isBefore(start.toInstant())) {
                    continue;
                }
                Store.Invoice inv = st.invoices.get(sh.invoiceId);
                for (Store.Package p : sh.packages) {
                    packages++;
                    byStatus.merge(sh.cancelled ? "Gagal Kirim" : p.last().statusId.equals("POD") ? "Telah Diterima" : "Dalam Proses", 1, Integer::sum);
                }
                if (inv != null && inv.status.equals("PAID")) {
                    tariff += inv.amount();
                    byMethod.merge(inv.paymentMethod, inv.amount(), Double::sum);
                }
            }
            List<Object> status = new ArrayList<>();
            byStatus.forEach((k, v) -> status.add(J.o("name", k, "package", v)));
            List<Object> methods = new ArrayList<>();
            byMethod.forEach((k, v) -> methods.add(J.o("name", k, "tariff", v)));
            return J.o("total_package", packages, "total_tariff", tariff, "status", status, "payment_type", methods);
        });
    }

    private static Map<String, Object> find(List<Map<String, Object>> list, String key, long id) {
        return list.stream().filter(m -> ((Number) m.get(key)).longValue() == id).findFirst()
                .orElseThrow(() -> Http.ApiError.notFound("Data tidak ditemukan"));
    }

    private static Map<String, Object> limit(int count, int max) {
        return J.o("total_count", count, "is_exceed_limit", count >= max);
    }

    private static List<Map<String, Object>> receivers(Store st, Store.User u, String search) {
        Map<String, Map<String, Object>> byPhone = new LinkedHashMap<>();
        // the receivers the user saved (shipment/preset-management/me) come first
        for (Map<String, Object> m : st.savedReceivers.getOrDefault(u.id, List.of())) {
            String q = search == null ? "" : search.toLowerCase(Locale.ROOT);
            String phone = (String) m.get("receiver_phone");
            if (byPhone.containsKey(phone) || u.hiddenReceivers.contains((Long) m.get("receiver_address_id"))
                    || !(((String) m.get("receiver_name")).toLowerCase(Locale.ROOT).contains(q) || phone.contains(q))) {
                continue;
            }
            Map<String, Object> out = new LinkedHashMap<>(m);
            out.put("phone_country_iso", "IDN");
            out.put("phone_country_code", "+62");
            out.put("created_at", J.zoned((java.time.Instant) m.get("created_at")));
            out.put("updated_at", J.zoned((java.time.Instant) m.get("updated_at")));
            byPhone.put(phone, out);
        }
        for (Store.Shipment sh : st.shipmentsOf(u.id)) {
            for (Store.Package p : sh.packages) {
                long id = Math.abs((long) (p.recipientPhone + p.recipientName).hashCode());
                String q = search == null ? "" : search.toLowerCase(Locale.ROOT);
                if (byPhone.containsKey(p.recipientPhone) || u.hiddenReceivers.contains(id)
                        || !(p.recipientName.toLowerCase(Locale.ROOT).contains(q) || p.recipientPhone.contains(q))) {
                    continue;
                }
                Store.RouteRow route = st.route(p.destination);
                byPhone.put(p.recipientPhone, J.o("receiver_address_id", id, "receiver_name", p.recipientName,
                        "receiver_phone", p.recipientPhone, "phone_code_id", 17L, "phone_country_iso", "IDN",
                        "phone_country_code", "+62", "route_id", route == null ? null : route.id,
                        "receiver_city", route == null ? "" : route.city, "receiver_route", p.destination,
                        "receiver_address", p.recipientAddress, "created_at", J.zoned(sh.createdAt),
                        "updated_at", J.zoned(sh.createdAt), "label", "RUMAH"));
            }
        }
        return new ArrayList<>(byPhone.values());
    }

    /** POS partners sorted by distance from latitude/longitude, optionally filtered by a keyword. */
    private static Map<String, Object> agents(Store st, Http.Req r, Store.User u, String search) {
        double lat = Double.parseDouble(r.q("latitude", "-6.2"));
        double lng = Double.parseDouble(r.q("longitude", "106.8"));
        List<Store.Agent> sorted = new ArrayList<>(st.agents);
        sorted.sort((a, b) -> Double.compare(MasterArea.distanceKm(lat, lng, a.lat, a.lng), MasterArea.distanceKm(lat, lng, b.lat, b.lng)));
        List<Object> all = new ArrayList<>();
        for (Store.Agent a : sorted) {
            String q = search == null ? "" : search.toLowerCase(Locale.ROOT);
            if (!q.isEmpty() && !(a.name.toLowerCase(Locale.ROOT).contains(q) || a.bindingCode.equalsIgnoreCase(q))) {
                continue;
            }
            // shipment/agent?filter_subscription=FAVORITE: POS that can be bound as favourite (every seeded one);
            // agent_favorite tells which the caller has bound already.
            all.add(J.o("address", a.address, "agent_id", a.id, "phone", a.phone, "latitude", a.lat, "is_subscription", true,
                    "city", a.route.split(",")[1].trim(), "name", a.name, "longitude", a.lng, "location", a.route,
                    "status", "ACTIVE", "agent_favorite", u != null && u.favoriteAgents.contains(a.id),
                    "distance", Math.round(MasterArea.distanceKm(lat, lng, a.lat, a.lng) * 10) / 10.0));
        }
        int page = r.qi("page", 1);
        int per = r.qi("per_page", 10);
        return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
    }
}
