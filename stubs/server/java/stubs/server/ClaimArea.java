// Stand-in for the company's API server: claims for damaged, lost or overdue packages and the
// feedback on how a claim was handled.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ClaimArea {
    private ClaimArea() {}

    /** Statuses after which a claim counts as finished (the history tab). */
    static final List<String> FINISHED = List.of("APPROVED", "REJECTED", "PAID", "REJECT");
    /** The way a claim goes on (ApiServer.advanceClaim), as the claims team handles it. */
    static final List<String> STEPS = List.of("NEW", "ONPROGRESS", "APPROVED", "PAID");

    static final class Claim {
        long id;
        String externalId;
        long userId;
        String packageId;
        String type;
        String status = "NEW";
        String name;
        String email;
        String phone;
        Instant createdAt = Instant.now();
        boolean ktpImage;
        int packageImages;
        boolean bankAccountImage;
        boolean feedbackSubmitted;
        /** What the claim refunds once approved: the package's fee and insurance. */
        long amount;
        /** status, time, description of each step, oldest first. */
        final List<Object[]> history = new ArrayList<>();
    }

    static void register(ApiServer s) {
        Store st = s.store;
        // claims in the order they were filed
        final List<Claim> claims = st.claims;

        s.get("shipment/claim/me/package", r -> J.o("data", claimable(st, claims, r, null, null)));
        s.get("shipment/claim/me/package/list", r ->
                J.o("data", claimable(st, claims, r, r.q("cursor"), r.q("package_id"))));
        s.post("shipment/claim/me/validate", r -> {
            Store.Package p = claimablePackage(st, claims, r, r.required("package_id"), r.required("claim_type"));
            return J.o("package_id", p.id, "product_type", p.product);
        });
        s.post("shipment/claim/me", r -> {
            String type = r.required("claim_type");
            Store.Package p = claimablePackage(st, claims, r, r.required("package_id"), type);
            Claim c = new Claim();
            c.id = claims.size() + 1L;
            c.externalId = String.format(Locale.ROOT, "CLM-%06d", c.id);
            c.userId = r.user().id;
            c.packageId = p.id;
            c.type = type.toUpperCase(Locale.ROOT);
            c.name = r.user().fullname;
            c.email = r.s("customer_email", r.user().email);
            c.phone = r.s("customer_phone_number", r.user().phone);
            // image parts arrive as files; the form's text fields only tell that they were sent
            c.ktpImage = r.rawBody.contains("name=\"ktp_image\"");
            for (int i = 1; i <= 6; i++) {
                if (r.rawBody.contains("name=\"package_image" + i + "\"")) {
                    c.packageImages++;
                }
            }
            c.bankAccountImage = r.rawBody.contains("name=\"bank_account_image\"");
            c.history.add(new Object[] {c.status, c.createdAt, "Klaim " + c.externalId + " diajukan"});
            claims.add(c);
            return J.o("claim_id", c.id, "external_claim_id", c.externalId);
        });
        s.get("shipment/claim/me", r -> {
            long uid = r.user().id;
            boolean history = Boolean.parseBoolean(r.q("history", "false"));
            String type = r.q("claim_type");
            String status = r.q("claim_status");
            List<Object> all = new ArrayList<>();
            for (int i = claims.size() - 1; i >= 0; i--) {
                Claim c = claims.get(i);
                if (c.userId != uid || FINISHED.contains(c.status) != history
                        || (type != null && !type.isEmpty() && !type.equalsIgnoreCase(c.type))
                        || (status != null && !status.isEmpty() && !status.equalsIgnoreCase(c.status))
                        || !inRange(c.createdAt, r.q("start_date"), r.q("end_date"))) {
                    continue;
                }
                all.add(detail(st, c));
            }
            int page = Math.max(1, r.qi("page", 1));
            int perPage = Math.max(1, r.qi("per_page", 10));
            int from = Math.min(all.size(), (page - 1) * perPage);
            int to = Math.min(all.size(), from + perPage);
            return J.o("pagination", J.o("page", page, "per_page", perPage, "total_item", all.size()),
                    "data", all.subList(from, to));
        });
        s.get("shipment/claim/me/{claimId}", r -> detail(st, own(claims, r, r.param("claimId"))));
        s.post("shipment/claim-feedback/me", r -> {
            Claim c = own(claims, r, r.required("claim_id"));
            if (c.feedbackSubmitted) {
                throw Http.ApiError.unprocessable("Feedback sudah dikirim");
            }
            c.feedbackSubmitted = true;
            return J.ok();
        });
    }

    /**
     * One step along STEPS: approval sets the amount (the package's fee and insurance), payment puts it in the
     * claimant's balance.
     */
    static String advance(Store st, String id) {
        Claim c = st.claims.stream().filter(x -> String.valueOf(x.id).equals(id) || x.externalId.equals(id)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("no claim " + id));
        int at = STEPS.indexOf(c.status);
        if (at < 0 || at == STEPS.size() - 1) {
            throw new IllegalStateException("claim " + id + " is " + c.status);
        }
        c.status = STEPS.get(at + 1);
        Store.Package p = st.pkg(c.packageId);
        String description;
        if (c.status.equals("ONPROGRESS")) {
            description = "Klaim " + c.externalId + " sedang ditinjau";
        } else if (c.status.equals("APPROVED")) {
            c.amount = Math.round(p.price + p.insuranceRate);
            description = "Klaim " + c.externalId + " disetujui";
        } else {
            st.post(st.users.get(c.userId), "BALANCE", c.amount, "CLAIM", "Dana klaim " + c.externalId, c.externalId);
            description = "Dana klaim " + c.externalId + " masuk ke saldo";
        }
        c.history.add(new Object[] {c.status, Instant.now(), description});
        return c.status;
    }

    /** The caller's claim by its id or external id; 404 otherwise. */
    static Claim own(List<Claim> claims, Http.Req r, String id) {
        long uid = r.user().id;
        for (Claim c : claims) {
            if (c.userId == uid && (String.valueOf(c.id).equals(id) || c.externalId.equals(id))) {
                return c;
            }
        }
        throw Http.ApiError.notFound("Klaim tidak ditemukan");
    }

    /** Whether the caller may file this claim type for the package now. */
    static boolean isClaimable(List<Claim> claims, Store.Package p, String type) {
        for (Claim c : claims) {
            if (c.packageId.equals(p.id) && !c.status.startsWith("REJECT")) {
                return false;
            }
        }
        boolean delivered = p.last().statusId.equals("POD");
        switch (type.toUpperCase(Locale.ROOT)) {
            case "DAMAGED":
            case "DAMAGE":
                return delivered;
            case "LOST":
                return !delivered && !p.shipment.cancelled;
            case "OVERDUE":
                return !delivered && !p.shipment.cancelled && Instant.now().isAfter(dueAt(p));
            default:
                return false;
        }
    }

    static Store.Package claimablePackage(Store st, List<Claim> claims, Http.Req r, String packageId, String type) {
        Store.Package p = st.pkg(packageId);
        if (p == null || p.shipment.customerId != r.user().id) {
            throw Http.ApiError.notFound("Paket tidak ditemukan");
        }
        if (!isClaimable(claims, p, type)) {
            throw Http.ApiError.unprocessable("Paket tidak dapat diklaim");
        }
        return p;
    }

    /**
     * The caller's packages claimable for claim_type, newest first, matching the keyword; after a cursor (the
     * package_created_at of the last one the app holds) only older ones.
     */
    static List<Object> claimable(Store st, List<Claim> claims, Http.Req r, String cursor, String keyword) {
        String type = r.q("claim_type", "");
        List<Object> out = new ArrayList<>();
        Instant before = cursor == null || cursor.isEmpty() ? null : Instant.parse(cursor);
        for (Store.Shipment sh : st.shipmentsOf(r.user().id)) {
            for (Store.Package p : sh.packages) {
                if (before != null && !sh.createdAt.truncatedTo(ChronoUnit.SECONDS).isBefore(before)) {
                    continue;
                }
                if ((keyword != null && !keyword.isEmpty() && !p.id.toLowerCase(Locale.ROOT).contains(keyword.toLowerCase(Locale.ROOT)))
                        || !isClaimable(claims, p, type)) {
                    continue;
                }
                Store.History h = p.last();
                out.add(J.o("package_created_at", J.time(sh.createdAt), "package_status_id", h.statusId,
                        "package_status", h.status, "package_id", p.id, "recipient_address", p.recipientAddress,
                        "shipment_id", sh.id, "recipient_name", p.recipientName, "status", h.status,
                        "product_type", p.product));
            }
        }
        return out;
    }

    static Map<String, Object> detail(Store st, Claim c) {
        Store.Package p = st.pkg(c.packageId);
        Store.Shipment sh = p.shipment;
        Store.Invoice inv = st.invoices.get(sh.invoiceId);
        List<Object> packageHistory = new ArrayList<>();
        for (int i = p.histories.size() - 1; i >= 0; i--) {
            packageHistory.add(historyItem(p.histories.get(i)));
        }
        List<Object> shipmentHistory = new ArrayList<>();
        for (int i = sh.histories.size() - 1; i >= 0; i--) {
            shipmentHistory.add(historyItem(sh.histories.get(i)));
        }
        List<Object> packageImages = new ArrayList<>();
        for (int i = 1; i <= c.packageImages; i++) {
            packageImages.add("http://127.0.0.1/claim/" + c.id + "/package_image" + i + ".jpg");
        }
        Map<String, Object> out = new LinkedHashMap<>();
        out.putAll(J.o("claim_id", c.id, "external_claim_id", c.externalId, "package_id", p.id, "shipment_id", sh.id,
                "customer_name", c.name == null ? "" : c.name, "customer_email", c.email == null ? "" : c.email,
                "ktp_image_url", c.ktpImage ? "http://127.0.0.1/claim/" + c.id + "/ktp_image.jpg" : "",
                // nothing is refunded before the claim is approved
                "amount", c.amount, "note", "", "claim_type", c.type, "claim_status_id", c.status,
                "created_at", J.time(c.createdAt), "expired_at", J.time(c.createdAt.plus(30, ChronoUnit.DAYS)),
                "claim_history_created_at", J.time((Instant) c.history.get(c.history.size() - 1)[1]), "is_feedback_submitted", c.feedbackSubmitted,
                "package_images", packageImages,
                "bank_account_image_url", c.bankAccountImage ? "http://127.0.0.1/claim/" + c.id + "/bank_account_image.jpg" : "",
                "claim_history", history(c),
                "total_point", 0.0, "total_parcel_point", 0.0, "point_purpose", J.list(),
                "point_expired", null, "parcel_point_expired", null, "product_type_claim", null));
        // only a paid bill has payment details (the app requires finished_at)
        out.put("detail_invoice", inv == null || inv.paidAt == null ? J.list() : J.list(J.o("invoice_id", inv.id,
                "payment_method", inv.status.equals("PAID") ? "BALANCE" : "", "payment_status", inv.status,
                "payment_balance", inv.status.equals("PAID"), "payment_point", false, "bank", "",
                "finished_at", J.time(inv.paidAt))));
        out.put("detail_shipment", J.o("shipment", J.o("created_at", J.time(sh.createdAt), "shipment_id", sh.id),
                "package", J.o("sender_phone", sh.senderPhone, "sender_address", sh.senderAddress,
                        "product_type", p.product, "total_fee", Math.round(p.price + p.insuranceRate),
                        "insurance_rate", Math.round(p.insuranceRate), "chargeable_weight", p.chargeableWeight,
                        "sender_name", sh.senderName, "package_id", p.id, "recipient_address", p.recipientAddress,
                        "recipient_name", p.recipientName, "total_delivery_fee", Math.round(p.price),
                        "recipient_phone", p.recipientPhone, "total_adjustment", 0.0),
                "package_history", packageHistory, "shipment_history", shipmentHistory));
        return out;
    }

    static List<Object> history(Claim c) {
        List<Object> out = new ArrayList<>();
        for (int i = c.history.size() - 1; i >= 0; i--) {
            Object[] h = c.history.get(i);
            out.add(J.o("status", h[0], "history_created_at", J.time((Instant) h[1]), "description", h[2]));
        }
        return out;
    }

    static Map<String, Object> historyItem(Store.History h) {
        return J.o("status_id", h.statusId, "long_status", h.longStatus == null ? h.status : h.longStatus,
                "created_at", J.time(h.createdAt), "status", h.status, "driver_number", "", "meta", null);
    }

    /** When the package should have arrived: shipment time plus the longest days of its ETA ("2-3" gives 3). */
    static Instant dueAt(Store.Package p) {
        long days = 0;
        for (String part : String.valueOf(p.eta).split("\\D+")) {
            if (!part.isEmpty()) {
                days = Math.max(days, Long.parseLong(part));
            }
        }
        return p.shipment.createdAt.plus(days, ChronoUnit.DAYS);
    }

    static boolean inRange(Instant t, String start, String end) {
        String day = J.DAY.format(t);
        return (start == null || start.isEmpty() || day.compareTo(start.substring(0, Math.min(10, start.length()))) >= 0)
                && (end == null || end.isEmpty() || day.compareTo(end.substring(0, Math.min(10, end.length()))) <= 0);
    }
}
