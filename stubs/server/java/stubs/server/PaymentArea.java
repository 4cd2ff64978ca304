// Stand-in for the company's API server: invoices, payment, balance, points, vouchers, withdrawal.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class PaymentArea {
    /** Points at or above which redeeming a partner voucher needs an OTP. */
    static final int REDEEM_MIN_REQUIRE_OTP = 1000;
    /** Points last this many days from the day they were earned, and pay for these services. */
    static final int POINT_VALID_DAYS = 365;
    static final List<String> POINT_PURPOSES = List.of("PICKUP", "DROPOFF", "SHOP");

    private PaymentArea() {}

    static final List<String> OPEN = List.of("UNPAID", "PENDING");
    static final String[][] BANKS = {{"BCA", "Bank Central Asia"}, {"BNI", "Bank Negara Indonesia"}, {"MANDIRI", "Bank Mandiri"}};

    static void register(ApiServer s) {
        Store st = s.store;
        final List<Map<String, Object>> bankAccounts = new ArrayList<>();

        // --- invoices and payment
        s.get("shipment/payment/me/pending", r -> {
            Store.User u = r.userOrNull();
            String phone = Store.phone(r.q("phone_number", u == null ? "" : u.phone));
            List<Object> pickup = new ArrayList<>();
            List<Object> dropoff = new ArrayList<>();
            for (Store.Invoice inv : st.invoices.values()) {
                Store.User owner = st.users.get(inv.userId);
                if (owner != null && owner.phone.equals(phone) && OPEN.contains(status(inv))) {
                    Map<String, Object> m = J.o("invoice_id", inv.id, "is_guest", owner.password == null && owner.email == null);
                    (inv.type.startsWith("DROPOFF") ? dropoff : pickup).add(m);
                }
            }
            return J.o("phone_number", phone, "pickup", pickup, "dropoff", dropoff);
        });
        s.get("shipment/payment/me", r -> {
            Store.User u = r.user();
            boolean history = r.qi("history", 0) == 1;
            Map<String, Object> out = new LinkedHashMap<>();
            for (String k : new String[] {"shipment", "pickup", "dropoff", "pickup_whatsapp", "pickup_favorite",
                    "dropoff_favorite", "shop", "indopaket", "dropoff_cod", "pickup_cod", "top_up", "bill", "donation",
                    "pickup_booster", "subscription"}) {
                out.put(k, new ArrayList<>());
            }
            for (Store.Invoice inv : mine(st, u)) {
                if (OPEN.contains(status(inv)) != history) {
                    String key = inv.type.equals("PACKAGE") ? "shipment" : inv.type.toLowerCase(Locale.ROOT);
                    @SuppressWarnings("unchecked")
                    List<Object> list = (List<Object>) out.computeIfAbsent(key, k -> new ArrayList<>());
                    list.add(payment(st, inv));
                }
            }
            return out;
        });
        s.get("shipment/payment/me/paginate", r -> {
            Store.User u = r.user();
            // The app sends "" for a filter it does not use; methods come comma separated, dates as yyyy-MM-dd.
            String type = r.q("invoice_type", null);
            String method = r.q("payment_method", null);
            String from = r.q("start_date", null);
            String to = r.q("end_date", from);
            List<Object> all = new ArrayList<>();
            List<Store.Invoice> list = mine(st, u);
            if ("OLDEST".equals(r.q("sort_by"))) {
                java.util.Collections.reverse(list);
            }
            for (Store.Invoice inv : list) {
                String day = J.day(inv.paidAt != null ? inv.paidAt : inv.createdAt);
                if (!OPEN.contains(status(inv)) && (type == null || type.contains(inv.type))
                        && (method == null || List.of(method.toUpperCase(Locale.ROOT).split(",")).contains(String.valueOf(inv.paymentMethod)))
                        && (from == null || (day.compareTo(from) >= 0 && day.compareTo(to) <= 0))) {
                    all.add(payment(st, inv));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.get("shipment/payment/me/{invoiceId}", r -> {
            Store.Invoice inv = st.invoices.get(r.param("invoiceId"));
            boolean byLink = inv != null && r.q("hash") != null && hash(inv).equals(r.q("hash"));
            if (inv == null || (!byLink && inv.userId != r.user().id)) {
                throw Http.ApiError.notFound("Tagihan tidak ditemukan");
            }
            return J.o("shipment", payment(st, inv), "shop", null, "digital_product", null);
        });
        Http.Handler cancel = r -> {
            Store.User u = r.user();
            Store.Invoice inv = st.invoices.get(r.required("invoice_id"));
            if (inv == null || inv.userId != u.id) {
                throw Http.ApiError.notFound("Tagihan tidak ditemukan");
            }
            if (!OPEN.contains(status(inv))) {
                throw Http.ApiError.bad("Tagihan tidak bisa dibatalkan");
            }
            giveBack(st, u, inv);
            inv.status = "CANCELED";
            Store.Shipment sh = inv.groupId == null ? null : st.shipment(inv.groupId);
            if (sh != null && !sh.cancelled) {
                sh.cancelled = true;
                sh.histories.add(st.history("PAYCNC", "Pembayaran dibatalkan", sh.origin, u.fullname));
                sh.packages.forEach(p -> p.histories.add(st.history("CNX", "Paket dibatalkan", p.origin, u.fullname)));
            }
            return J.ok();
        };
        s.post("shipment/payment/me/cancel", cancel);
        s.post("shipment/payment/invoice/cancel", cancel);
        s.post("shipment/payment/me/charge", r -> {
            Store.User u = r.user();
            if (r.header("pin") != null) {
                AccountArea.checkPin(u, r.header("pin"));
            }
            Store.Invoice inv = st.invoices.get(r.required("custom_field3"));
            if (inv == null || inv.userId != u.id) {
                throw Http.ApiError.notFound("Tagihan tidak ditemukan");
            }
            String flags = r.s("custom_field2", "BALANCE");
            // A voucher the screen applied on its own (the last applicable one) comes with the charge.
            if (inv.voucherId == null && flags.trim().startsWith("{")) {
                JsonObject f = com.google.gson.JsonParser.parseString(flags).getAsJsonObject();
                Store.Voucher v = f.has("voucher_id") && !f.get("voucher_id").isJsonNull() ? st.voucher(f.get("voucher_id").getAsLong()) : null;
                if (v != null && usable(st, u).contains(v) && discount(v, inv.amountBase) > 0) {
                    inv.voucherId = v.id;
                    inv.discount = discount(v, inv.amountBase);
                }
            }
            // The app sends its whole available balance and the points it marked as used; its flags say which count.
            return charge(st, u, inv, methodOf(flags), uses(flags, "balance") ? r.d("balance", u.balance) : 0,
                    uses(flags, "parcel_point", "point") ? r.d("point", 0) : 0);
        });
        s.get("shipment/payment/me/cod", r -> {
            Store.User u = r.user();
            // The app sends its chosen invoice types comma separated, and an empty value for all.
            List<String> types = List.of(r.q("shipment_type", "").split(","));
            List<Object> all = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                if (!sh.type.endsWith("_COD") || (!types.get(0).isEmpty() && !types.contains(sh.type))) {
                    continue;
                }
                Store.Invoice inv = st.invoices.get(sh.invoiceId);
                for (Store.Package p : sh.packages) {
                    all.add(J.o("created_at", J.time(sh.createdAt), "group_id", sh.groupId, "shipment_id", sh.id,
                            "shipment_type", sh.type, "shipping_fee", p.price, "status_id", p.last().statusId,
                            "total_price", p.price, "total_price_base", p.price,
                            "detail", J.o("cod_fee", p.codFee, "cod_value", p.codValue, "commodity_surcharge_rate", p.commoditySurcharge,
                                    "document_surcharge", 0.0, "forward_rate", 0.0, "goods_value", p.goodsValue,
                                    "heavy_surcharge_rate", 0.0, "insurance_rate", p.insuranceRate, "is_insurance", p.insurance,
                                    "product_type", p.product, "publish_rate", p.publishRate,
                                    "recipient", J.o("address", p.recipientAddress, "destination", p.destination,
                                            "name", p.recipientName, "phone", p.recipientPhone),
                                    "shipping_surcharge_rate", 0.0, "wood_packing_rate", p.woodPackingRate, "is_dfod", false),
                            "invoice", J.o("amount", inv.amount(), "created_at", J.time(inv.createdAt), "invoice_id", inv.id,
                                    "invoice_type", inv.type, "payment_method", inv.paymentMethod, "status_id", status(inv)),
                            "package", J.o("package_id", p.id, "potential_dfod_free", false)));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });
        s.get("shipment/masterdata/ewallet", r -> {
            Store.User u = r.userOrNull();
            // In this stub a bound DANA wallet always reports a fixed balance of 150,000 and OVO
            // is always shown as not activated, even after its binding call. A live wallet service
            // reports each account's actual balance and binding state.
            return J.o("data", J.list(
                    J.o("balance", u != null && u.danaBound ? 150000.0 : 0.0, "is_activated", u != null && u.danaBound, "logo", "", "method", "DANA"),
                    J.o("balance", 0.0, "is_activated", false, "logo", "", "method", "OVO")));
        });
        // --- OVO (the wallet's own pages are a stand-in that never confirms a binding or a payment)
        s.get("shipment/payment/ovo/check-phone-number/{phoneNumber}", r -> {
            r.user();
            return J.o("is_valid_binding", ovoPhone(r.param("phoneNumber")) != null);
        });
        s.post("shipment/payment/ovo/account-binding", r -> {
            Store.User u = r.user();
            String phone = ovoPhone(r.required("phoneNo"));
            if (phone == null) {
                return J.o("error", true, "error_message", "Nomor OVO tidak valid", "redirect", null);
            }
            u.ovoPending = phone;
            return J.o("error", false, "error_message", null,
                    "redirect", "https://ovo.example/binding?phone=" + phone + "&customer=" + u.id);
        });
        s.get("shipment/payment/ovo/account-unbinding", r -> {
            Store.User u = r.user();
            if (u.ovoPending == null) {
                return J.o("error", true, "error_message", "Akun OVO belum terhubung", "redirect", null);
            }
            u.ovoPending = null;
            return J.o("error", false, "error_message", null, "redirect", null);
        });
        s.get("shipment/payment/ovo/topup-instruction", r -> {
            Store.User u = r.user();
            String phone = u.ovoPending == null ? u.phone : u.ovoPending;
            List<Object> destinations = new ArrayList<>();
            for (String[] bank : BANKS) {
                destinations.add(J.o("id", bank[0], "name", bank[1], "topupListMenus", J.list(
                        J.o("displayText", "Pilih menu Isi Ulang OVO di " + bank[1], "icon", "", "url", ""),
                        J.o("displayText", "Masukkan nomor virtual account 39358" + phone, "icon", "", "url", ""))));
            }
            return J.o("message", "OK", "status", 200, "topupDestinations", destinations);
        });
        s.post("shipment/package/refuse-adjustment", r -> {
            Store.User u = r.user();
            Store.Invoice inv = st.invoices.get(r.required("invoice_id"));
            if (inv == null || inv.userId != u.id) {
                throw Http.ApiError.notFound("Tagihan tidak ditemukan");
            }
            if (!OPEN.contains(status(inv))) {
                throw Http.ApiError.bad("Tagihan sudah " + inv.status);
            }
            Store.Shipment sh = inv.groupId == null ? null : st.shipment(inv.groupId);
            List<String> ids = new ArrayList<>();
            r.json().getAsJsonArray("package_ids").forEach(e -> ids.add(e.getAsString()));
            for (String id : ids) {
                Store.Package p = sh == null ? null : sh.packages.stream().filter(x -> x.id.equals(id)).findFirst().orElse(null);
                if (p == null) {
                    throw Http.ApiError.notFound("Paket " + id + " tidak ada di tagihan ini");
                }
                p.histories.add(st.history("ADJREJ", "Penyesuaian berat ditolak", p.origin, u.fullname));
            }
            return J.o("success", !ids.isEmpty());
        });
        Http.Handler estimate = r -> {
            Store.User u = r.user();
            double amount = 0;
            String group = r.s("shipment_group_id");
            if (group != null && st.shipment(group) != null) {
                Store.Invoice inv = st.invoices.get(st.shipment(group).invoiceId);
                amount = inv == null ? 0 : inv.amount();
            } else {
                amount = r.d("publish_rate", 0) + r.d("commodity_surcharge_rate", 0) + r.d("heavy_weight_surcharge_rate", 0);
            }
            return J.o("parcel_point", pointsFor(u, amount));
        };
        s.post("shipment/loyalty-program/potential-point", estimate);
        s.post("shipment/loyalty-program/potential-point/{shipmentType}", estimate);

        // --- balance and points
        s.get("shipment/balance/current", r -> {
            Store.User u = r.user();
            return J.o("balance", J.o("balance_total_current_amount", (double) u.balance),
                    "point", J.o("point_total_current_amount", (double) u.points, "point_near_expired_amount", 0.0,
                            "point_near_expired_at", J.time(Instant.now().plus(POINT_VALID_DAYS, ChronoUnit.DAYS))));
        });
        Http.Handler available = r -> {
            Store.User u = r.user();
            return J.o("balance", J.o("balance_total_current_amount", (double) u.balance),
                    "point", J.o("point_total_available_amount", (double) u.points),
                    "parcel_point", J.o("parcel_point_total_available_amount", (double) u.points));
        };
        s.get("shipment/balance/available", available);
        s.post("shipment/balance/available", available);
        s.get("shipment/balance/history", r -> {
            Store.User u = r.user();
            String type = r.q("transaction_type");
            // The service types picked in the filter (comma-joined balance types), or none for every type.
            List<String> services = r.q("service_type") == null ? null : List.of(r.q("service_type").split(","));
            List<Object> all = new ArrayList<>();
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = st.ledger.get(i);
                if (l.userId == u.id && l.kind.equals("BALANCE") && (type == null || type.contains(l.amount >= 0 ? "CREDIT" : "DEBIT"))
                        && (services == null || services.contains(l.type))
                        && ClaimArea.inRange(l.createdAt, r.q("start_date"), r.q("end_date"))) {
                    // The app filters by balance type: CREDIT for money in, DEBIT for money out.
                    all.add(balanceItem(st, l));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });
        // The COD cash collected on delivery stays pending for COD_GRACE_DAYS after delivery; its id is the delivery's.
        s.get("shipment/balance/balance-grace-period/history", r -> {
            List<Object> all = new ArrayList<>();
            for (Store.Package p : codPending(st, r.user())) {
                Store.History h = p.last();
                all.add(J.o("history_type", "IN", "detail", J.o("balance_id", h.id, "note", "COD " + p.id, "withdraw_id", null,
                        "delta", p.codValue, "balance_type_id", "COD", "balance_status_id", "PENDING",
                        "created_at", J.time(h.createdAt), "updated_at", J.time(h.createdAt), "invoice_id", p.shipment.invoiceId,
                        "amount", p.codValue, "debit", 0.0, "fee", 0.0, "programmatic_point_name", null)));
            }
            return J.o("data", all, "pagination", J.pagination(1, Math.max(10, all.size()), all.size()));
        });
        s.get("shipment/balance/balance-grace-period/history/{balanceId}", r -> {
            Store.User u = r.user();
            long id = r.paramLong("balanceId");
            Store.Package p = codPending(st, u).stream().filter(x -> x.last().id == id).findFirst()
                    .orElseThrow(() -> Http.ApiError.notFound("Saldo tertunda tidak ditemukan"));
            Store.History h = p.last();
            // the fee rule of the COD tariff (ShipmentArea): 3 %, at least 2,000
            return J.o("balance_grace_period_id", h.id, "balance_id", h.id, "created_at", J.time(h.createdAt),
                    "customer_id", u.id, "invoice_type", p.shipment.type, "is_disbursed", false, "package_id", p.id,
                    "package_data", J.o("cod_fee", p.codFee, "cod_value", p.codValue, "created_at", J.time(p.shipment.createdAt),
                            "destination", p.destination, "goods_value", p.goodsValue, "min_cod_fee", 2000.0,
                            "package_id", p.id, "percentage_cod_fee", 3, "quantity", p.pieces,
                            "recipient_name", p.recipientName, "shipping_price", p.price));
        });
        s.get("shipment/current/parcel-point", r -> {
            Store.User u = r.user();
            return J.o("expired_at", J.time(Instant.now().plus(POINT_VALID_DAYS, ChronoUnit.DAYS)), "total_point", (double) u.points,
                    "total_point_pending", 0.0);
        });
        s.get("shipment/parcel-point", r -> {
            Store.User u = r.user();
            // The pending tab asks point_status=PENDING: only entries still waiting (a partner voucher not yet issued).
            boolean pendingOnly = "PENDING".equals(r.q("point_status"));
            // CREDIT for points earned, DEBIT for points spent, ALL (or none) for both.
            String type = r.q("transaction_type");
            boolean anyType = type == null || type.isEmpty() || type.equals("ALL");
            List<Object> all = new ArrayList<>();
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = st.ledger.get(i);
                boolean pending = l.type.endsWith("_PENDING");
                if (l.userId == u.id && l.kind.equals("POINT") && (!pendingOnly || pending)
                        && (anyType || List.of(type.split(",")).contains(l.amount >= 0 ? "CREDIT" : "DEBIT"))
                        && ClaimArea.inRange(l.createdAt, r.q("start_date"), r.q("end_date"))) {
                    // The app requires shipment_type and the voucher fields: "" where they don't apply.
                    all.add(J.o("created_at", J.time(l.createdAt), "customer_id", (int) u.id, "delta", (double) l.amount,
                            "package_id", packageOf(st, l.reference), "point_status_id", pending ? "PENDING" : "APPROVED", "shipment_type", pointShipmentType(st, l),
                            "loyalty_point_history_id", l.id, "point_type_id", l.type, "identifier_id", l.reference,
                            "voucher_code", "", "voucher_name", "", "voucher_purpose", "",
                            "is_get_extra_multiplier", false, "extra_multiplier", 1.0, "product_type_claim", null,
                            "product_type", null, "programmatic_point_name", l.description));
                }
            }
            int page = r.qi("page", 1);
            return J.o("pagination", J.pagination(page, 10, all.size()),
                    "data", J.page(all, page, 10), "is_expired_soon", false);
        });
        // Each point entry of the user, newest first, with the day it lapses and what it pays for.
        s.get("shipment/parcel-point/detail", r -> {
            Store.User u = r.user();
            List<Object> all = new ArrayList<>();
            for (int i = st.ledger.size() - 1; i >= 0; i--) {
                Store.Ledger l = st.ledger.get(i);
                if (l.userId == u.id && l.kind.equals("POINT")) {
                    all.add(J.o("point_id", l.id, "customer_id", u.id, "expired_at", J.time(l.createdAt.plus(POINT_VALID_DAYS, ChronoUnit.DAYS)),
                            "created_at", J.time(l.createdAt), "point_purpose", POINT_PURPOSES, "delta", (double) l.amount,
                            "balance_type", l.type));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 15);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.get("shipment/parcel-point/{historyId}", r -> {
            Store.User u = r.user();
            long id = r.paramLong("historyId");
            Store.Ledger l = st.ledger.stream().filter(x -> x.id == id && x.userId == u.id && x.kind.equals("POINT"))
                    .findFirst().orElseThrow(() -> Http.ApiError.notFound("Riwayat poin tidak ditemukan"));
            return J.o("customer_id", u.id, "destination", null, "loyalty_point_history_id", l.id, "package_created", null,
                    "package_id", packageOf(st, l.reference), "point", (double) l.amount, "point_created", J.time(l.createdAt),
                    "point_status_id", l.type.endsWith("_PENDING") ? "PENDING" : "APPROVED", "recipient_name", null, "shipment_type", pointShipmentType(st, l), "total_price", null,
                    "identifier_id", l.reference, "claim_type_id", null, "point_type_id", l.type, "voucher_code", null,
                    "expired_in_seconds", 365L * 86400, "transaction_id", l.reference, "voucher_name", null,
                    "voucher_purpose", null, "is_get_extra_multiplier", false, "extra_multiplier", 1.0,
                    "product_type_claim", null, "product_type", null, "programmatic_point_name", l.description);
        });

        // --- partner vouchers bought with points: at or above the threshold the app asks for an OTP
        s.get("shipment/parcel-point/config", r -> J.o("data", J.o("redeem_voucher_min_require_otp", REDEEM_MIN_REQUIRE_OTP)));
        s.post("shipment/parcel-point/redeem-external-voucher", r -> {
            Store.User u = r.user();
            long amount = r.l("amount", 0);
            if (amount <= 0) {
                throw Http.ApiError.bad("Jumlah poin tidak valid");
            }
            if (r.s("pin") != null) {
                AccountArea.checkPin(u, r.s("pin"));
            }
            String reference = r.s("transaction_id", r.s("order_no"));
            if (!"PENDING".equalsIgnoreCase(r.s("status"))) {
                // Paying a pending partner order settles it: its points were taken when it was placed.
                for (Store.Ledger l : st.ledger) {
                    if (l.userId == u.id && l.type.equals("REDEEM_EXTERNAL_VOUCHER_PENDING") && l.reference != null
                            && l.reference.equals(reference)) {
                        l.type = "REDEEM_EXTERNAL_VOUCHER";
                        return J.o("loyalty_point_history_id", l.id);
                    }
                }
            }
            if (u.points < amount) {
                throw Http.ApiError.bad("Poin tidak cukup");
            }
            // A partner order still waiting for its voucher stays pending until the partner confirms.
            String type = "PENDING".equalsIgnoreCase(r.s("status")) ? "REDEEM_EXTERNAL_VOUCHER_PENDING" : "REDEEM_EXTERNAL_VOUCHER";
            st.post(u, "POINT", -amount, type, "Tukar poin voucher partner " + r.s("order_no", ""), r.s("transaction_id", r.s("order_no")));
            return J.o("loyalty_point_history_id", st.ledger.get(st.ledger.size() - 1).id);
        });
        s.get("shipment/parcel-point/redeem-voucher-pending", r -> {
            Store.User u = r.user();
            List<Object> all = new ArrayList<>();
            for (Store.Ledger l : st.ledger) {
                if (l.userId == u.id && l.type.equals("REDEEM_EXTERNAL_VOUCHER_PENDING")) {
                    all.add(J.o("created_at", J.time(l.createdAt), "customer_id", u.id, "delta", (double) l.amount,
                            "expired_in_seconds", 365L * 86400, "identifier_id", l.reference, "loyalty_point_history_id", l.id,
                            "package_id", l.reference, "point_status_id", "PENDING", "point_type_id", l.type,
                            "shipment_type", null, "voucher_code", l.reference));
                }
            }
            return J.o("data", all);
        });

        // --- vouchers
        s.get("shipment/voucher/count", r -> {
            Store.User u = r.userOrNull();
            return J.o("active_voucher", u == null ? 0 : usable(st, u).size());
        });
        s.get("shipment/voucher/list", r -> {
            Store.User u = r.user();
            Store.Invoice inv = r.q("invoice_id") == null ? null : st.invoices.get(r.q("invoice_id"));
            List<Object> all = new ArrayList<>();
            for (Store.Voucher v : usable(st, u)) {
                if (inv == null || discount(v, inv.amountBase) > 0) {
                    all.add(voucherItem(u, v, inv));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });
        s.get("shipment/voucher/list/history", r -> {
            Store.User u = r.user();
            List<Object> all = new ArrayList<>();
            for (Store.Voucher v : st.vouchers) {
                if (v.usedBy.contains(u.id)) {
                    // The entry is the user's paid bill that took the voucher: its time, the discount taken as the
                    // amount and the bill's shipment as the detail.
                    Store.Invoice paid = st.invoices.values().stream().filter(i -> i.userId == u.id && Long.valueOf(v.id).equals(i.voucherId)
                            && i.paidAt != null && "PAID".equals(i.status)).max((a, b) -> a.paidAt.compareTo(b.paidAt)).orElse(null);
                    Map<String, Object> data = voucherData(v, paid);
                    Store.Shipment sh = paid == null || paid.groupId == null ? null : st.shipment(paid.groupId);
                    data.put("wording_description", paid == null ? null : "Rp" + String.format(Locale.ROOT, "%,d", Math.round(paid.discount)).replace(',', '.'));
                    data.put("wording_detail", sh == null ? null : sh.id);
                    all.add(J.o("voucher_id", v.id, "customer_id", u.id, "voucher_purpose", purpose(v),
                            "voucher_history_data", data, "created_at", J.time(paid == null ? v.expiresAt : paid.paidAt)));
                }
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.post("shipment/voucher/redeem", r -> {
            Store.User u = r.user();
            Store.Voucher v = st.voucher(r.l("voucher_id", 0));
            if (v == null || v.pointCost <= 0) {
                throw Http.ApiError.notFound("Voucher tidak ditemukan");
            }
            if (u.points < v.pointCost) {
                throw Http.ApiError.bad("Poin tidak cukup");
            }
            st.post(u, "POINT", -v.pointCost, "REDEEM_VOUCHER", "Tukar poin: " + v.title, v.code);
            u.vouchers.add(v.id);
            v.usedBy.remove(u.id);
            return J.o("success", true, "voucher_purpose", purpose(v), "public_voucher_data", voucherData(v, null),
                    "voucher_id", v.id, "voucher_name", v.title);
        });
        s.post("shipment/public_voucher/redeem", r -> {
            Store.User u = r.user();
            String code = r.s("public_voucher_code", "").trim();
            if (code.isEmpty()) {
                throw Http.ApiError.unprocessable("Kode voucher wajib diisi");
            }
            Store.Voucher v = st.vouchers.stream().filter(x -> x.isPublic && x.code.equalsIgnoreCase(code))
                    .findFirst().orElseThrow(() -> new Http.ApiError(404, 404, "Kode voucher tidak ditemukan"));
            if (u.vouchers.contains(v.id) || v.usedBy.contains(u.id)) {
                throw new Http.ApiError(400, 444, "Voucher sudah diklaim");
            }
            u.vouchers.add(v.id);
            return J.o("success", true, "voucher_purpose", purpose(v), "public_voucher_data", voucherData(v, null),
                    "voucher_id", v.id, "voucher_name", v.title);
        });
        s.get("shipment/voucher/applicable/invoice", r -> {
            Store.User u = r.user();
            Store.Invoice inv = st.invoices.get(r.q("invoice_id", ""));
            Store.Voucher v = st.voucher(r.qi("voucher_id", 0));
            if (inv == null || inv.userId != u.id) {
                throw Http.ApiError.notFound("Tagihan tidak ditemukan");
            }
            if (v == null || !usable(st, u).contains(v)) {
                throw Http.ApiError.notFound("Voucher tidak ditemukan");
            }
            // The vouchers are shipping vouchers: a bill of no shipment (PPOB, shop, subscription) takes none.
            if (inv.groupId == null) {
                throw new Http.ApiError(400, 400, "Voucher hanya berlaku untuk pengiriman");
            }
            double d = discount(v, inv.amountBase);
            if (d <= 0) {
                throw new Http.ApiError(400, 400, "Minimal transaksi Rp" + v.minimum);
            }
            inv.voucherId = v.id;
            inv.discount = d;
            return applied(v, inv);
        });
        s.get("shipment/voucher/applicable/invoice/last", r -> {
            Store.User u = r.user();
            Store.Invoice inv = r.q("invoice_id") == null ? null : st.invoices.get(r.q("invoice_id"));
            Store.Voucher best = null;
            for (Store.Voucher v : usable(st, u)) {
                // Shipping vouchers: only a shipment's bill (one of a shipment group) takes one.
                if ((inv == null || inv.groupId != null && discount(v, inv.amountBase) > 0) && (best == null || v.expiresAt.isBefore(best.expiresAt))) {
                    best = v;
                }
            }
            // No voucher fits: an empty answer (a JSON null), which the app reads as no voucher to apply.
            if (best == null) {
                return com.google.gson.JsonNull.INSTANCE;
            }
            Map<String, Object> m = applied(best, inv);
            m.put("expired_label", "Berlaku s.d. " + J.day(best.expiresAt));
            return m;
        });
        s.get("shipment/voucher/remaining/{voucherID}", r -> {
            Store.Voucher v = st.voucher(r.paramLong("voucherID"));
            if (v == null || !usable(st, r.user()).contains(v)) {
                throw Http.ApiError.notFound("Voucher habis");
            }
            return J.ok();
        });

        // --- withdrawal to a bank account
        s.get("shipment/masterdata/bank/withdrawal", r -> {
            List<Object> out = new ArrayList<>();
            for (String[] b : BANKS) {
                out.add(J.o("bank_id", b[0], "bank_name", b[1]));
            }
            return J.o("data", out);
        });
        s.get("shipment/withdrawal/bank/check-account", r -> {
            String bank = r.q("bank_id", "");
            String number = r.q("bank_account_number", "");
            if (!number.matches("\\d{8,16}") || bankName(bank) == null) {
                throw new Http.ApiError(400, 400, "Rekening tidak ditemukan");
            }
            Store.User u = r.user();
            // This stub only checks the number's format and the bank code, and answers with the
            // caller's own name in capitals as the holder. A real bank account inquiry returns the
            // name the bank has on record for that account.
            return J.o("account_name", u.fullname.toUpperCase(Locale.ROOT), "account_no", number,
                    "bank_name", bankName(bank), "id", bank + number);
        });
        s.get("shipment/withdrawal/bank", r -> {
            Store.User u = r.user();
            List<Object> mine = new ArrayList<>();
            bankAccounts.stream().filter(b -> b.get("customer_id").equals(u.id)).forEach(mine::add);
            return J.o("data", mine, "is_reached_maximum_withdrawal", false);
        });
        s.post("shipment/withdrawal/bank", r -> {
            Store.User u = r.user();
            checkOtp(st, u, r.header("otp_id"), r.header("otp"), "ADD_BANK_ACCOUNT");
            if (bankAccounts.stream().filter(b -> b.get("customer_id").equals(u.id)).count() >= 3) {
                throw new Http.ApiError(400, 412, "Maksimal 3 rekening");
            }
            String bank = r.required("bank_id");
            if (bankName(bank) == null) {
                throw Http.ApiError.unprocessable("Bank tidak dikenal");
            }
            Map<String, Object> acc = J.o("bank_account_name", u.fullname.toUpperCase(Locale.ROOT),
                    "bank_account_number", r.required("bank_account_number"), "bank_name", bankName(bank), "bank_id", bank,
                    "created_at", J.time(Instant.now()), "customer_email", r.s("customer_email", u.email),
                    "customer_id", u.id, "updated_at", J.time(Instant.now()), "withdrawal_bank_id", st.nextId());
            bankAccounts.add(acc);
            return acc;
        });
        s.put("shipment/withdrawal/bank", r -> {
            Store.User u = r.user();
            Map<String, Object> acc = account(bankAccounts, u, r.l("withdrawal_bank_id", 0));
            acc.put("customer_email", r.s("customer_email", (String) acc.get("customer_email")));
            acc.put("updated_at", J.time(Instant.now()));
            return J.ok();
        });
        s.delete("shipment/withdrawal/bank", r -> {
            Store.User u = r.user();
            bankAccounts.remove(account(bankAccounts, u, Long.parseLong(r.q("withdrawal_bank_id", "0"))));
            return J.ok();
        });
        s.post("shipment/withdrawal/me/validate", r -> {
            Store.User u = r.user();
            long amount = r.l("amount", 0);
            if (amount < 10000) {
                throw Http.ApiError.unprocessable("Minimal penarikan Rp10.000");
            }
            if (amount > u.balance) {
                throw Http.ApiError.bad("Saldo tidak cukup");
            }
            return J.o("success", true, "require_otp", amount >= 1_000_000);
        });
        s.post("shipment/withdrawal/me", r -> {
            Store.User u = r.user();
            long amount = r.l("amount", 0);
            if (r.header("pin") != null) {
                AccountArea.checkPin(u, r.header("pin"));
            }
            if (amount >= 1_000_000) {
                checkOtp(st, u, r.header("otp_id"), r.header("otp"), "REQUEST_WITHDRAWAL");
            }
            if (amount < 10000 || amount > u.balance) {
                throw Http.ApiError.bad("Saldo tidak cukup");
            }
            st.post(u, "BALANCE", -amount, "WITHDRAW", "Tarik saldo ke " + r.s("bank_id", "") + " " + r.s("bank_account_number", ""),
                    "WD" + st.nextId());
            return J.ok();
        });
    }

    // ---------------------------------------------------------------- invoices

    static Store.Invoice newInvoice(Store st, Store.User u, String type, double amount, String groupId) {
        Store.Invoice inv = new Store.Invoice();
        inv.id = "INV" + st.nextId();
        inv.userId = u.id;
        inv.type = type;
        inv.amountBase = amount;
        inv.groupId = groupId;
        inv.expiredAt = Instant.now().plus(1, ChronoUnit.DAYS);
        st.invoices.put(inv.id, inv);
        return inv;
    }

    /** The invoice's status, turning an unpaid one past its time into EXPIRED. */
    static String status(Store.Invoice inv) {
        if (OPEN.contains(inv.status) && inv.expiredAt != null && inv.expiredAt.isBefore(Instant.now())) {
            inv.status = "EXPIRED";
        }
        return inv.status;
    }

    /** The key that opens a guest's invoice without a session (the "hash" query parameter). */
    static String hash(Store.Invoice inv) {
        return inv == null ? "" : Integer.toHexString((inv.id + ":" + inv.userId).hashCode());
    }

    /** Pays an invoice with points, then balance, and leaves the rest to an outside method. */
    static Map<String, Object> charge(Store st, Store.User u, Store.Invoice inv, String method, double balance, double point) {
        if (!OPEN.contains(status(inv))) {
            throw Http.ApiError.bad("Tagihan sudah " + inv.status);
        }
        double rest = inv.left();
        String m = method == null ? "BALANCE" : method.toUpperCase(Locale.ROOT);
        boolean balanceOnly = m.equals("BALANCE") || m.equals("SALDO");
        long usePoint = (long) Math.min(Math.min(point, u.points), rest);
        rest -= usePoint;
        long useBalance = (long) Math.min(Math.min(balance, rest), u.balance);
        if (balanceOnly && useBalance < rest) {
            throw new Http.ApiError(400, 400, "Saldo tidak cukup");
        }
        rest -= useBalance;
        if (usePoint > 0) {
            st.post(u, "POINT", -usePoint, "PAYMENT", "Bayar " + inv.id, inv.id);
        }
        if (useBalance > 0) {
            st.post(u, "BALANCE", -useBalance, "PAYMENT", "Bayar " + inv.id, inv.id);
        }
        inv.pointUsed += usePoint;
        inv.balanceUsed += useBalance;
        inv.paymentMethod = rest > 0 ? m : usePoint > 0 && useBalance == 0 ? "POIN" : "BALANCE";
        Store.Shipment sh = inv.groupId == null ? null : st.shipment(inv.groupId);
        String va = null;
        String redirect = null;
        if (rest <= 0) {
            markPaid(st, inv);
        } else {
            inv.status = "PENDING";
            if (m.contains("VA")) {
                va = vaNumber(inv);
            } else {
                redirect = "https://pay.example/" + m.toLowerCase(Locale.ROOT) + "/" + inv.id;
            }
        }
        return J.o("redirect_url", redirect, "token", rest > 0 ? "snap-" + inv.id : null,
                "action", redirect == null ? J.list() : J.list(J.o("name", "deeplink-redirect", "method", "GET", "url", redirect)),
                "va_number", va, "invoice_id", inv.id, "group_id", sh == null ? null : sh.groupId,
                "shipment_type", sh == null ? inv.type : sh.type);
    }

    /** The virtual account a bill is paid into (one per bill). */
    static String vaNumber(Store.Invoice inv) {
        return "8808" + String.format("%012d", Math.abs(inv.id.hashCode()));
    }

    /**
     * The app sends custom_field2 as the JSON of its method flags (midtrans, dana, ..., balance, point); the first
     * set outside method wins, else the bill is paid from balance and points (as flagged). A plain method name is taken as is.
     */
    static String methodOf(String raw) {
        if (raw == null || !raw.trim().startsWith("{")) {
            return raw;
        }
        JsonObject flags = com.google.gson.JsonParser.parseString(raw).getAsJsonObject();
        for (String key : new String[] {"midtrans", "dana", "gopay", "shopeepay", "bca_va", "permata_va", "other_va", "ovo"}) {
            if (flags.has(key) && !flags.get(key).isJsonNull() && flags.get(key).getAsBoolean()) {
                // The app's method keys: BCAVA, PERMATAVA, OTHERVA, MIDTRANS, DANA ...
                return key.replace("_", "").toUpperCase(Locale.ROOT);
            }
        }
        return "BALANCE";
    }

    /** Whether the app's method flags (custom_field2) set one of these keys; a plain method name uses all. */
    static boolean uses(String raw, String... keys) {
        if (raw == null || !raw.trim().startsWith("{")) {
            return true;
        }
        JsonObject flags = com.google.gson.JsonParser.parseString(raw).getAsJsonObject();
        for (String key : keys) {
            if (flags.has(key) && !flags.get(key).isJsonNull() && flags.get(key).getAsBoolean()) {
                return true;
            }
        }
        return false;
    }

    /** A usable OVO number (08 and 8 to 11 more digits), or null. */
    static String ovoPhone(String raw) {
        String p = Store.phone(raw);
        return p != null && p.matches("08[0-9]{8,11}") ? p : null;
    }

    static void markPaid(Store st, Store.Invoice inv) {
        Store.User u = st.users.get(inv.userId);
        inv.status = "PAID";
        inv.paidAt = Instant.now();
        if (inv.voucherId != null) {
            st.voucher(inv.voucherId).usedBy.add(u.id);
        }
        if (inv.type.equals("TOP_UP")) {
            DigitalProductArea.onPaid(st, inv);
        }
        if (inv.type.equals("SUBSCRIPTION")) {
            u.subscriptionStart = Instant.now();
            u.subscriptionEnd = Instant.now().plus(30, ChronoUnit.DAYS);
            u.autoRenewal = true;
        }
        if (inv.groupId != null) {
            ShipmentArea.onPaid(st, inv.groupId);
            long points = pointsFor(u, inv.amount());
            if (points > 0) {
                st.post(u, "POINT", points, "SHIPMENT", "Poin dari " + inv.id, inv.groupId);
            }
        }
    }

    /** Unpaid: cancel. Paid: refund to balance. */
    static void cancelOrRefund(Store st, Store.User u, Store.Invoice inv) {
        if (inv == null) {
            return;
        }
        if (inv.status.equals("PAID")) {
            st.post(u, "BALANCE", Math.round(inv.amount()), "REFUND", "Pengembalian dana " + inv.id, inv.id);
            long earned = inv.groupId == null ? 0 : pointsFor(u, inv.amount());
            if (earned > 0) {
                st.post(u, "POINT", -earned, "REFUND", "Poin dibatalkan " + inv.id, inv.groupId);
            }
            if (inv.voucherId != null) {
                st.voucher(inv.voucherId).usedBy.remove(u.id);
            }
        } else {
            giveBack(st, u, inv);
        }
        inv.status = "CANCELED";
    }

    /** An unpaid bill's cancel gives back what its charges took from the balance and the points. */
    static void giveBack(Store st, Store.User u, Store.Invoice inv) {
        if (inv.pointUsed > 0) {
            st.post(u, "POINT", inv.pointUsed, "REFUND", "Poin dikembalikan " + inv.id, inv.id);
        }
        if (inv.balanceUsed > 0) {
            st.post(u, "BALANCE", inv.balanceUsed, "REFUND", "Pengembalian dana " + inv.id, inv.id);
        }
        inv.pointUsed = 0;
        inv.balanceUsed = 0;
    }

    static long pointsFor(Store.User u, double amount) {
        return Math.round(Math.floor(amount / 1000));
    }

    static Map<String, Object> invoiceBrief(Store.Invoice inv) {
        if (inv == null) {
            return null;
        }
        return J.o("invoice_id", inv.id, "amount", inv.amount(), "amount_base", inv.amountBase, "status_id", status(inv),
                "created_at", J.time(inv.createdAt), "expired_at", J.time(inv.expiredAt), "initiated_at", J.time(inv.createdAt),
                "finished_at", J.time(inv.paidAt), "reminder_status", "NONE", "reminder_at", null,
                "payment_method", inv.paymentMethod, "invoice_type", inv.type);
    }

    /** An invoice as PaymentResponse reads it, with its shipment and packages. */
    static Map<String, Object> payment(Store st, Store.Invoice inv) {
        Store.Shipment sh = inv.groupId == null ? null : st.shipment(inv.groupId);
        List<Object> shipments = new ArrayList<>();
        if (sh != null) {
            List<Object> detail = new ArrayList<>();
            for (Store.Package p : sh.packages) {
                detail.add(J.o("price", p.price, "price_base", p.price, "is_discounted", inv.discount > 0, "quantity", p.pieces,
                        "package_id", p.id, "origin", p.origin, "destination", p.destination,
                        "sender", J.o("name", sh.senderName, "address", sh.senderAddress, "phone", sh.senderPhone),
                        "recipient", J.o("name", p.recipientName, "address", p.recipientAddress, "phone", p.recipientPhone),
                        "product_type", p.product, "service_type", "PACKAGE", "created_at", J.time(sh.createdAt),
                        "shipping_fee", p.publishRate * p.chargeableWeight, "commodity_surcharge", p.commoditySurcharge,
                        "heavy_weight_surcharge", 0.0, "shipping_insurance", p.insuranceRate,
                        "chargeable_weight", (int) p.chargeableWeight, "is_bkd_adjustment", false, "cod_value", p.codValue,
                        "cod_fee", p.codFee, "is_pod_or_cod_reject", false, "is_rerouted", false, "reference_package", null,
                        "is_rts", false, "is_not_rejected", p.histories.stream().anyMatch(h -> "ADJREJ".equals(h.statusId)), "goods_value", p.goodsValue, "dropshipper", null, "is_dfod", false));
            }
            shipments.add(J.o("shipment_id", sh.id, "shipment_type", sh.type, "delivery_fee", inv.amount(),
                    "group_id", sh.groupId, "pickup", sh.type.startsWith("PICKUP") ? ShipmentArea.pickup(sh) : J.NULL, "detail", detail));
        }
        Map<String, Object> shop = ShopArea.order(st, inv);
        String status = status(inv);
        long remaining = OPEN.contains(status) ? Math.max(0, inv.expiredAt.getEpochSecond() - Instant.now().getEpochSecond()) : 0;
        // An open bill answers what is left to pay after its balance and points (the VA page and the bill's total read it).
        double left = OPEN.contains(status) ? inv.left() : inv.amount();
        return J.o("invoice_id", inv.id, "amount", left, "status_id", status, "invoice_type", inv.type,
                "created_at", J.time(inv.createdAt), "expired_at", J.time(inv.expiredAt), "initiated_at", J.time(inv.createdAt),
                "finished_at", J.time(inv.paidAt),
                // A Midtrans bill waits in INIT with its snap token until the payer finishes in Midtrans.
                "payment", inv.paymentMethod == null ? null : J.o("method", inv.paymentMethod,
                        "status", "MIDTRANS".equals(inv.paymentMethod) && "PENDING".equals(status) ? "INIT" : status,
                        "token", "MIDTRANS".equals(inv.paymentMethod) && "PENDING".equals(status) ? "snap-" + inv.id : null,
                        "type", inv.paymentMethod.toLowerCase(Locale.ROOT), "card", "",
                        "bank", inv.paymentMethod.endsWith("VA") ? inv.paymentMethod.substring(0, inv.paymentMethod.length() - 2) : "",
                        "balance", "BALANCE".equals(inv.paymentMethod) || inv.balanceUsed > 0,
                        "point", "POIN".equals(inv.paymentMethod) || inv.pointUsed > 0,
                        "balance_amount", (double) inv.balanceUsed, "point_amount", (double) inv.pointUsed,
                        // An e-wallet bill keeps the redirect its charge answered with, for paying it later.
                        "url", "PENDING".equals(status) && !inv.paymentMethod.contains("VA") && !"MIDTRANS".equals(inv.paymentMethod)
                                ? "https://pay.example/" + inv.paymentMethod.toLowerCase(Locale.ROOT) + "/" + inv.id : null,
                        "parcel_point", false, "action", J.list(),
                        "va_number", inv.paymentMethod.contains("VA") ? vaNumber(inv) : null),
                "shipment", shipments, "shop", shop, "total_item", shop != null ? ShopArea.units(shop) : sh == null ? 1 : sh.packages.size(),
                "remaining_time", remaining, "total_price_base", inv.amountBase, "discount_membership", 0.0,
                "total_price", inv.amount(), "discount_voucher", inv.discount, "voucher_cashback", 0.0,
                "outstanding_price", OPEN.contains(status) ? left : 0.0, "discount_shipment_fav", 0.0,
                "price_after", inv.amount(), "price_before", inv.amountBase, "new_bill", 0.0, "bill_adjust_unpaid", 0.0,
                "is_bkd_adjustment", false, "item_digital_product", DigitalProductArea.item(st, inv), "is_edited_shipment", false, "bill_reroute", 0.0,
                "bill_rts", 0.0, "is_cod_reject", false, "genesis_disc_amount", 0.0, "total_discount", inv.discount,
                "pickup_booster_amount", 0.0, "subscription", null);
    }

    static List<Store.Invoice> mine(Store st, Store.User u) {
        List<Store.Invoice> out = new ArrayList<>();
        st.invoices.values().forEach(i -> {
            if (i.userId == u.id) {
                out.add(0, i);
            }
        });
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<String, Object> asMap(JsonObject o) {
        return new Gson().fromJson(o, Map.class);
    }

    // ---------------------------------------------------------------- vouchers

    static final int COD_GRACE_DAYS = 3;

    /** The caller's delivered COD packages whose cash is still within the grace period. */
    static List<Store.Package> codPending(Store st, Store.User u) {
        List<Store.Package> out = new ArrayList<>();
        for (Store.Shipment sh : st.shipmentsOf(u.id)) {
            for (Store.Package p : sh.packages) {
                if (sh.type.endsWith("_COD") && !sh.cancelled && p.codValue > 0 && p.last().statusId.equals("POD")
                        && Instant.now().isBefore(p.last().createdAt.plus(COD_GRACE_DAYS, ChronoUnit.DAYS))) {
                    out.add(p);
                }
            }
        }
        return out;
    }

    static List<Store.Voucher> usable(Store st, Store.User u) {
        List<Store.Voucher> out = new ArrayList<>();
        for (Store.Voucher v : st.vouchers) {
            if (u.vouchers.contains(v.id) && !v.usedBy.contains(u.id) && v.expiresAt.isAfter(Instant.now())) {
                out.add(v);
            }
        }
        return out;
    }

    static double discount(Store.Voucher v, double amount) {
        if (amount < v.minimum) {
            return 0;
        }
        return v.percent > 0 ? Math.min(Math.round(amount * v.percent / 100.0), v.amount) : Math.min(v.amount, amount);
    }

    private static String purpose(Store.Voucher v) {
        return v.percent > 0 ? "DISCOUNT_BY_PERCENTAGE" : "DISCOUNT_BY_AMOUNT";
    }

    private static Map<String, Object> voucherData(Store.Voucher v, Store.Invoice inv) {
        return J.o("public_voucher_code", v.isPublic ? v.code : null, "invoice_id", inv == null ? null : inv.id,
                "invoice_type", null, "point_amount", 0L, "actual_point_amount", 0L,
                "discount_amount", v.percent > 0 ? 0L : v.amount, "discount_amount_minimum_transaction", v.minimum,
                "point_purpose", "SHIPMENT", "point_purpose_wording", J.list("Pengiriman"),
                "invoice_type_wording", J.list("Pickup", "Drop"), "cashback_percentage", 0,
                "cashback_percentage_minimum_transaction", 0L, "cashback_percentage_maximum_point_amount", 0L,
                "discount_percentage", v.percent, "discount_percentage_minimum_transaction", v.minimum,
                "discount_percentage_maximum_amount", v.percent > 0 ? v.amount : 0L, "point_expiry_day", 30,
                "wording_title", v.title, "wording_description", v.description, "wording_detail", v.description,
                "loyalty_point_history_id", null, "product_type", null, "product_type_wording", J.list());
    }

    private static Map<String, Object> voucherItem(Store.User u, Store.Voucher v, Store.Invoice inv) {
        return J.o("voucher_id", v.id, "customer_id", u.id, "voucher_purpose", purpose(v),
                "voucher_data", voucherData(v, inv), "limit_usage", 1, "current_usage", 0,
                "created_at", J.time(Instant.now()), "expired_at", J.time(v.expiresAt), "voucher_name", v.title,
                "available_voucher", 1);
    }

    private static Map<String, Object> applied(Store.Voucher v, Store.Invoice inv) {
        double base = inv == null ? 0 : inv.amountBase;
        double d = inv == null ? v.amount : discount(v, base);
        return J.o("voucher_id", v.id, "voucher_purpose", purpose(v), "invoice_id", inv == null ? null : inv.id,
                "total_amount", base, "total_pay", Math.max(0, base - d), "minimum_transaction", (double) v.minimum,
                "voucher_discount_amount", (double) v.amount, "actual_voucher_discount_amount", d,
                "voucher_discount_percentage", v.percent, "voucher_percentage_amount", v.percent > 0 ? d : 0.0,
                "cashback_percentage", 0, "amount_cashback", 0.0, "wording_title", v.title);
    }

    // ---------------------------------------------------------------- helpers

    /** The type of the shipment a point entry comes from: its reference is the shipment's group or its invoice; "" for others. */
    /** The app names a point entry by its shipment type: the first points are of the type INIT_POINT. */
    private static String pointShipmentType(Store st, Store.Ledger l) {
        return l.type.equals("INIT_POINT") ? "INIT_POINT" : shipmentTypeOf(st, l.reference);
    }

    private static String shipmentTypeOf(Store st, String reference) {
        Store.Shipment sh = shipmentOf(st, reference);
        return sh == null ? "" : sh.type;
    }

    /** The shipment a point entry's reference names: its group, or the invoice that pays for it. */
    private static Store.Shipment shipmentOf(Store st, String reference) {
        Store.Invoice inv = reference == null ? null : st.invoices.get(reference);
        return inv != null ? (inv.groupId == null ? null : st.shipment(inv.groupId)) : reference == null ? null : st.shipment(reference);
    }

    /** The package number a point entry is for (the app opens its tracking): the shipment's first package, or the package the reference names; "" for others (the app requires it). */
    private static String packageOf(Store st, String reference) {
        Store.Shipment sh = shipmentOf(st, reference);
        if (sh != null) {
            return sh.packages.isEmpty() ? "" : sh.packages.get(0).id;
        }
        Store.Package p = reference == null ? null : st.pkg(reference);
        return p == null ? "" : p.id;
    }

    private static Map<String, Object> balanceItem(Store st, Store.Ledger l) {
        return J.o("history_type", l.amount >= 0 ? "IN" : "OUT", "detail", J.o("balance_id", l.id, "note", l.description,
                "withdraw_id", l.type.equals("WITHDRAW") ? l.reference : null, "delta", (double) l.amount,
                "balance_type_id", l.type, "balance_status_id", "APPROVED", "created_at", J.time(l.createdAt),
                "updated_at", J.time(l.createdAt), "invoice_id", st.invoices.containsKey(l.reference) ? l.reference : null, "amount", (double) Math.abs(l.amount),
                "debit", l.amount < 0 ? (double) -l.amount : 0.0, "fee", 0.0, "programmatic_point_name", null));
    }

    private static String bankName(String id) {
        for (String[] b : BANKS) {
            if (b[0].equalsIgnoreCase(id)) {
                return b[1];
            }
        }
        return null;
    }

    private static Map<String, Object> account(List<Map<String, Object>> all, Store.User u, long id) {
        return all.stream().filter(b -> b.get("customer_id").equals(u.id) && ((Long) b.get("withdrawal_bank_id")) == id)
                .findFirst().orElseThrow(() -> Http.ApiError.notFound("Rekening tidak ditemukan"));
    }

    /** An OTP sent to the user's phone for this purpose, checked and used up. */
    private static void checkOtp(Store st, Store.User u, String otpId, String code, String type) {
        Store.Otp otp = otpId == null ? null : st.otps.get(otpId);
        if (otp == null || !otp.phone.equals(u.phone) || !otp.type.equals(type) || !otp.code.equals(code)
                || otp.expiresAt.isBefore(Instant.now())) {
            throw new Http.ApiError(400, 400, "Kode OTP salah");
        }
        st.otps.remove(otpId);
    }
}
