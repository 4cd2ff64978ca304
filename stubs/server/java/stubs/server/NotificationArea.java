// Stand-in for the company's API server: the signed-in user's notification history.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.time.Instant;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Notifications are derived from what happened to the caller's data: a welcome (INFORMATION) when the account
 * was made, each package status (SHIPMENT), each bill opened and paid (PAYMENT), each balance or point change
 * (BALANCE) and each public voucher still valid (PROMOTION). Every call first notes events not yet in the user's
 * history, so ids and read marks stay stable across calls.
 */
final class NotificationArea {
    private NotificationArea() {}

    static final List<String> CATEGORIES = List.of("INFORMATION", "PROMOTION", "SHIPMENT", "PAYMENT", "BALANCE");

    static void register(ApiServer s) {
        Store st = s.store;

        s.get("notification/history/me", r -> {
            Store.User u = r.user();
            Set<String> wanted = categories(r.q("notification_category_id", ""));
            List<Map<String, Object>> all = new ArrayList<>();
            List<Map<String, Object>> mine = sync(st, u);
            for (int i = mine.size() - 1; i >= 0; i--) {
                Map<String, Object> n = mine.get(i);
                if (wanted.isEmpty() || wanted.contains(n.get("notification_category_id"))) {
                    all.add(n);
                }
            }
            int page = Math.max(1, r.qi("page", 1));
            int per = Math.max(1, r.qi("per_page", 10));
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });
        s.get("notification/history/me/unread", r -> {
            Map<String, Object> out = new LinkedHashMap<>();
            long total = 0;
            out.put("total", 0L);
            for (String c : CATEGORIES) {
                out.put(c.toLowerCase(Locale.ROOT), 0L);
            }
            for (Map<String, Object> n : sync(st, r.user())) {
                if (!(Boolean) n.get("is_read")) {
                    String key = ((String) n.get("notification_category_id")).toLowerCase(Locale.ROOT);
                    out.put(key, (Long) out.get(key) + 1);
                    total++;
                }
            }
            out.put("total", total);
            return out;
        });
        s.put("notification/history/me/read", r -> {
            Store.User u = r.user();
            Set<String> wanted = new HashSet<>();
            JsonElement e = r.json().get("notification_categories");
            if (e == null || !e.isJsonArray()) {
                throw Http.ApiError.unprocessable("notification_categories is required");
            }
            // The list names ALL (beside PROMOTION) when no category is picked: then every notification is read.
            boolean all = false;
            for (JsonElement c : (JsonArray) e) {
                String raw = c.isJsonNull() ? "" : c.getAsString();
                all |= List.of(raw.toUpperCase(Locale.ROOT).split(",")).stream().anyMatch(n -> n.trim().equals("ALL"));
                wanted.addAll(categories(raw));
            }
            all |= wanted.isEmpty();
            for (Map<String, Object> n : sync(st, u)) {
                if (all || wanted.contains(n.get("notification_category_id"))) {
                    n.put("is_read", true);
                }
            }
            return J.ok();
        });
        s.put("notification/history/me/{id}/read", r -> {
            Store.User u = r.user();
            long id = r.paramLong("id");
            for (Map<String, Object> n : sync(st, u)) {
                if (((Long) n.get("notification_history_id")) == id) {
                    n.put("is_read", true);
                    return n;
                }
            }
            throw Http.ApiError.notFound("Notifikasi tidak ditemukan");
        });
    }

    /** "" means every category; otherwise one category or a comma separated list (unknown names are refused). */
    private static Set<String> categories(String raw) {
        Set<String> out = new HashSet<>();
        for (String c : raw.split(",")) {
            String n = c.trim().toUpperCase(Locale.ROOT);
            if (n.isEmpty() || n.equals("ALL") || n.equals("DEFAULT")) {
                continue;
            }
            if (!CATEGORIES.contains(n)) {
                throw Http.ApiError.bad("Kategori notifikasi tidak dikenal: " + c);
            }
            out.add(n);
        }
        return out;
    }

    /** Notes the caller's events not yet in their history and returns the history, oldest first. */
    static List<Map<String, Object>> sync(Store st, Store.User u) {
        note(st, u, "welcome", "INFORMATION", "Selamat datang, " + u.fullname,
                "Akun kamu sudah aktif. Kirim paket pertamamu sekarang.", u.createdAt, "", "", "", "",
                data(J.o("event", "REGISTER")));
        for (Store.Shipment sh : reversed(st.shipmentsOf(u.id))) {
            for (Store.Package p : sh.packages) {
                for (Store.History h : p.histories) {
                    note(st, u, "pkg-" + p.id + "-" + h.id, "SHIPMENT", "Paket " + p.id + ": " + h.status,
                            h.longStatus + (h.location.isEmpty() ? "" : " (" + h.location + ")"), h.createdAt,
                            sh.id, p.id, sh.invoiceId == null ? "" : sh.invoiceId, h.statusId,
                            data(J.o("shipment_type", sh.type, "group_id", sh.groupId, "shipment_to_me", false,
                                    "is_package_to_me", false, "event", h.statusId, "is_pod", "POD".equals(h.statusId),
                                    "notification_wording", h.longStatus)));
                }
            }
        }
        for (Store.Invoice inv : st.invoices.values()) {
            if (inv.userId != u.id) {
                continue;
            }
            Store.Shipment sh = inv.groupId == null ? null : st.shipment(inv.groupId);
            String shipmentId = sh == null ? "" : sh.id;
            String packageId = sh == null || sh.packages.isEmpty() ? "" : sh.packages.get(0).id;
            Map<String, Object> d = data(J.o("total_payment", inv.amount(),
                    "invoice_id", inv.id, "group_id", inv.groupId, "shipment_type", sh == null ? null : sh.type));
            note(st, u, "inv-" + inv.id + "-open", "PAYMENT", "Menunggu pembayaran " + inv.id,
                    "Selesaikan pembayaran Rp" + (long) inv.amount() + " sebelum batas waktunya.", inv.createdAt,
                    shipmentId, packageId, inv.id, "UNPAID", d);
            String status = PaymentArea.status(inv);
            if (status.equals("PAID") || status.equals("EXPIRED")) {
                Map<String, Object> d2 = new LinkedHashMap<>(d);
                d2.put("payment_method", inv.paymentMethod);
                d2.put("event", status);
                note(st, u, "inv-" + inv.id + "-" + status, "PAYMENT",
                        status.equals("PAID") ? "Pembayaran berhasil" : "Pembayaran kedaluwarsa",
                        (status.equals("PAID") ? "Tagihan " + inv.id + " sudah dibayar." : "Tagihan " + inv.id + " sudah lewat batas waktu."),
                        status.equals("PAID") && inv.paidAt != null ? inv.paidAt : Instant.now(),
                        shipmentId, packageId, inv.id, status, d2);
            }
        }
        for (Store.Ledger l : st.ledger) {
            if (l.userId != u.id) {
                continue;
            }
            boolean point = l.kind.equals("POINT");
            note(st, u, "ledger-" + l.id, "BALANCE",
                    (point ? "Poin " : "Saldo ") + (l.amount >= 0 ? "bertambah " : "berkurang ") + Math.abs(l.amount),
                    l.description + ". " + (point ? "Poin" : "Saldo") + " kamu sekarang " + l.after + ".", l.createdAt,
                    "", "", l.reference == null ? "" : l.reference, l.type,
                    // A COD disbursement to the balance is announced as the app's COD_APPROVED wallet event.
                    data(J.o("event", l.type.equals("DISBURSEMENT_COD") ? "COD_APPROVED" : l.type, "loyalty_point_history_id", point ? l.id : null,
                            "total_payment", (double) Math.abs(l.amount))));
        }
        for (Store.Voucher v : st.vouchers) {
            if (v.isPublic && (v.expiresAt == null || v.expiresAt.isAfter(Instant.now())) && !v.usedBy.contains(u.id)) {
                note(st, u, "voucher-" + v.id, "PROMOTION", v.title,
                        v.description + " Pakai kode " + v.code + ".", Instant.now(), "", "", "", "",
                        data(J.o("event", "VOUCHER", "cta_name", "Pakai voucher", "notification_wording", v.code)));
            }
        }
        u.notifications.sort((a, b) -> ((String) a.get("created_at")).compareTo((String) b.get("created_at")));
        return u.notifications;
    }

    private static void note(Store st, Store.User u, String key, String category, String title, String body, Instant at,
                             String shipmentId, String packageId, String invoiceId, String statusId, Map<String, Object> data) {
        if (!u.notified.add(key)) {
            return;
        }
        long id = st.nextId();
        u.notifications.add(J.o("notification_history_id", id, "notification_history_title", title,
                "notification_history_body", body, "notification_history_data", data,
                "notification_category_id", category, "account_id", u.id, "shipment_id", shipmentId,
                "package_id", packageId, "invoice_id", invoiceId, "status_id", statusId, "is_read", false,
                "created_at", J.time(at == null ? Instant.now() : at), "notification_id", id));
    }

    /** The data block with every key the app reads, unset ones null. */
    private static Map<String, Object> data(Map<String, Object> set) {
        Map<String, Object> d = J.o("target_url", null, "image_url", null, "cta_name", null, "total_payment", null,
                "payment_method", null, "shipment_type", null, "shipment_to_me", null, "event", null, "group_id", null,
                "gif_url", null, "is_package_to_me", null, "notification_wording", null, "claim_id", null,
                "claim_status", null, "claim_type", null, "loyalty_point_history_id", null, "invoice_id", null,
                "cashback_pickup_booster_disbursed_to", null, "is_pod", null);
        d.putAll(set);
        return d;
    }

    private static <T> List<T> reversed(List<T> in) {
        List<T> out = new ArrayList<>(in);
        java.util.Collections.reverse(out);
        return out;
    }
}
