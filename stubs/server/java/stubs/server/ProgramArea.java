// Stand-in for the company's API server: programs computed from shipments (Board of Sender, yearly recap, referral bonus).
package stubs.server;

import java.time.Instant;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

final class ProgramArea {
    private ProgramArea() {}

    /** Share of a paid package's tariff given as referral bonus points (to the inviter, and to a referred sender). */
    static final double REFERRAL_PERCENT = 5.0;
    static final int BOARD_TOP = 10;

    static void register(ApiServer s) {
        Store st = s.store;

        // --- Board of Sender: this month's ranking of customers by paid packages
        s.get("shipment/board_of_sender/current/tnc", r -> {
            r.user();
            return J.o("prize_distribution", J.list(
                            J.o("rank", 1, "title", "Juara 1", "prize", "1.000 poin", "description", "Pengirim dengan paket lunas terbanyak bulan ini", "image_url", null),
                            J.o("rank", 2, "title", "Juara 2", "prize", "500 poin", "description", "Peringkat kedua bulan ini", "image_url", null),
                            J.o("rank", 3, "title", "Juara 3", "prize", "250 poin", "description", "Peringkat ketiga bulan ini", "image_url", null)),
                    "term_and_condition", J.list("Peringkat dihitung dari jumlah paket yang sudah dibayar bulan ini.",
                            "Paket yang dibatalkan tidak dihitung.", "Jumlah paket sama: yang lebih dulu mencapainya di atas."),
                    "show_reward_list", true, "reward_detail_url", null);
        });
        s.get("shipment/board_of_sender/current/result", r -> board(st, r.user(), 0, BOARD_TOP, false));
        // the rank page's pages: the caller's own spot first, then the ranks after `cursor`
        s.get("shipment/board_of_sender/current/result/pagination", r ->
                board(st, r.user(), Math.max(0, r.qi("cursor", 0)), Math.max(1, r.qi("limit", BOARD_TOP)), true));

        // --- yearly recap of the caller's shipments this year
        s.get("shipment/summary/recap", r -> {
            Store.User u = r.user();
            int year = ZonedDateTime.now(ZoneOffset.UTC).getYear();
            Map<String, Integer> cities = new LinkedHashMap<>();
            long packages = 0, delivered = 0, cod = 0, codValue = 0;
            double weight = 0;
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                if (sh.cancelled || sh.createdAt.atZone(ZoneOffset.UTC).getYear() != year) {
                    continue;
                }
                for (Store.Package p : sh.packages) {
                    packages++;
                    weight += p.chargeableWeight;
                    if ("POD".equals(p.last().statusId)) {
                        delivered++;
                    }
                    if (p.codValue > 0) {
                        cod++;
                        codValue += (long) p.codValue;
                    }
                    Store.RouteRow route = st.route(p.destination);
                    cities.merge(route == null ? p.destination : route.city, 1, Integer::sum);
                }
            }
            long tariff = 0;
            for (Store.Invoice inv : st.invoices.values()) {
                if (inv.userId == u.id && "PAID".equals(inv.status) && inv.paidAt != null
                        && inv.paidAt.atZone(ZoneOffset.UTC).getYear() == year) {
                    tariff += Math.round(inv.amount());
                }
            }
            long parcelPoint = 0, paymentPoint = 0, redeem = 0;
            for (Store.Ledger l : st.ledger) {
                if (l.userId != u.id || !l.kind.equals("POINT") || l.createdAt.atZone(ZoneOffset.UTC).getYear() != year) {
                    continue;
                }
                if (l.type.equals("SHIPMENT")) {
                    parcelPoint += l.amount;
                } else if (l.type.equals("PAYMENT")) {
                    paymentPoint -= l.amount;
                } else if (l.type.startsWith("REDEEM")) {
                    redeem -= l.amount;
                }
            }
            List<String> top = new ArrayList<>(cities.keySet());
            top.sort(Comparator.comparing((String c) -> -cities.get(c)));
            return J.o("name", u.fullname, "country", packages > 0 ? 1L : 0L, "city", (long) cities.size(),
                    "top_city", top.subList(0, Math.min(3, top.size())),
                    "performance", packages == 0 ? 0.0 : Math.round(delivered * 1000.0 / packages) / 10.0,
                    "total_cod", cod, "total_cod_value", codValue, "total_tariff", tariff, "total_parcel_point", parcelPoint,
                    "total_payment_point", paymentPoint, "total_redeem", redeem, "membership_level", u.level,
                    "total_package", packages, "total_weight", Math.round(weight), "created_at", J.time(u.createdAt));
        });

        // --- referral: bonuses are REFERRAL_PERCENT of paid packages, from invitees' packages (inviter side) and from
        // the caller's own packages when the caller was referred; APPROVED once delivered, WAITING_APPROVAL before
        s.get("shipment/referral/me/activities", r -> {
            Store.User u = r.user();
            YearMonth month = month(r.q("period"));
            int joined = 0;
            Set<Long> transacted = new LinkedHashSet<>();
            for (Store.User i : invitees(st, u)) {
                if (month == null || YearMonth.from(i.createdAt.atZone(ZoneOffset.UTC)).equals(month)) {
                    joined++;
                }
            }
            for (Map<String, Object> b : bonuses(st, u, "INVITEE")) {
                if (month == null || b.get("month").equals(month)) {
                    transacted.add((Long) b.get("user"));
                }
            }
            return J.o("data", J.o("total_invitee", joined, "total_invitee_transaction", transacted.size()));
        });
        s.get("shipment/referral/me/invitees/rank", r -> {
            Store.User u = r.user();
            String done = r.q("transaction_done");
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Store.User i : invitees(st, u)) {
                double amount = 0;
                boolean any = false;
                for (Map<String, Object> b : bonuses(st, u, "INVITEE")) {
                    if (b.get("user").equals(i.id)) {
                        amount += (Double) b.get("amount");
                        any = true;
                    }
                }
                // the app sends the filters it has ticked, comma separated ("true,false" for both)
                if (done != null && !done.isEmpty() && !List.of(done.toLowerCase(Locale.ROOT).split(",")).contains(String.valueOf(any))) {
                    continue;
                }
                rows.add(J.o("amount", amount, "name", i.fullname, "phone_number", mask(i.phone),
                        "status", i.deleted ? "DELETED" : "ACTIVE"));
            }
            rows.sort(Comparator.comparing((Map<String, Object> m) -> -(Double) m.get("amount")));
            for (int k = 0; k < rows.size(); k++) {
                rows.get(k).put("rank", k + 1);
            }
            int page = Math.max(1, r.qi("page", 1));
            int per = Math.max(1, r.qi("per_page", 10));
            return J.o("data", J.page(rows, page, per), "pagination", J.pagination(page, per, rows.size()));
        });
        s.get("shipment/referral/me/bonus", r -> {
            Store.User u = r.user();
            YearMonth month = month(r.q("period"));
            double[] inv = sums(bonuses(st, u, "INVITEE"), month, null);
            double[] own = sums(bonuses(st, u, "TRANSACTION"), month, null);
            return J.o("data", J.o("invitee_bonus", inv[0], "transaction_bonus", own[0],
                    "invitee_bonus_purpose", "POINT", "transaction_bonus_purpose", "POINT",
                    "invitee_bonus_percentage", REFERRAL_PERCENT, "transaction_bonus_percentage", u.referredBy == null ? 0.0 : REFERRAL_PERCENT,
                    "invitee_potential_bonus_invitee", inv[1], "transaction_potential_bonus", own[1],
                    "is_invitee", u.referredBy != null, "is_inviter", !invitees(st, u).isEmpty()));
        });
        s.get("shipment/referral/me/bonus/detail", r -> {
            Store.User u = r.user();
            // source is the caller's role: "inviter" sums the invitees' packages, "invitee" the caller's own (as the
            // detail pages pair it with invitee-transaction and your-transaction).
            String source = r.q("source", "INVITER").toUpperCase(Locale.ROOT);
            double[] sum = sums(bonuses(st, u, source.contains("INVITER") ? "INVITEE" : "TRANSACTION"), null, null);
            return J.o("data", J.o("bonus", sum[0], "potential_bonus", sum[1], "bonus_purpose", "POINT"));
        });
        s.get("shipment/referral/me/bonus/detail/invitee-transaction", r -> perMonth(st, r, "INVITEE"));
        s.get("shipment/referral/me/bonus/detail/your-transaction", r -> perMonth(st, r, "TRANSACTION"));
        s.get("shipment/referral/me/bonus/detail/invitee-transaction/monthly", r -> {
            Store.User u = r.user();
            YearMonth month = month(r.q("month"));
            Map<Long, double[]> byInvitee = new LinkedHashMap<>();
            Map<Long, Boolean> allDone = new LinkedHashMap<>();
            for (Map<String, Object> b : bonuses(st, u, "INVITEE")) {
                if (month != null && !b.get("month").equals(month)) {
                    continue;
                }
                long id = (Long) b.get("user");
                double[] v = byInvitee.computeIfAbsent(id, k -> new double[2]);
                v[0]++;
                v[1] += (Double) b.get("amount");
                allDone.merge(id, "APPROVED".equals(b.get("bonus_status")), Boolean::logicalAnd);
            }
            List<Map<String, Object>> rows = new ArrayList<>();
            byInvitee.forEach((id, v) -> rows.add(J.o("invitee_name", st.users.get(id).fullname, "total_package", v[0],
                    "bonus_status", allDone.get(id) ? "APPROVED" : "WAITING_APPROVAL", "amount", v[1])));
            int page = Math.max(1, r.qi("page", 1));
            int per = Math.max(1, r.qi("per_page", 10));
            return J.o("data", J.page(rows, page, per), "pagination", J.pagination(page, per, rows.size()));
        });
        s.get("shipment/referral/me/bonus/detail/your-transaction/monthly", r -> {
            Store.User u = r.user();
            YearMonth month = month(r.q("month"));
            List<Map<String, Object>> rows = new ArrayList<>();
            for (Map<String, Object> b : bonuses(st, u, "TRANSACTION")) {
                if (month == null || b.get("month").equals(month)) {
                    rows.add(J.o("package_id", b.get("package_id"), "created_at", b.get("created_at"),
                            "bonus_status", b.get("bonus_status"), "amount", b.get("amount"), "disburse_to", "POINT",
                            "percentage", REFERRAL_PERCENT, "shipping_fee", b.get("fee")));
                }
            }
            int page = Math.max(1, r.qi("page", 1));
            int per = Math.max(1, r.qi("per_page", 10));
            return J.o("data", J.page(rows, page, per), "pagination", J.pagination(page, per, rows.size()));
        });
    }

    /**
     * A paid package sent by a referred customer is delivered: its bonus points go to the inviter and to the sender
     * (the SUCCESS bonuses the referral answers list).
     */
    static void onDelivered(Store st, Store.Package p) {
        Store.Shipment sh = p.shipment;
        Store.User sender = st.users.get(sh.customerId);
        Store.Invoice inv = st.invoices.get(sh.invoiceId);
        if (sender == null || sender.referredBy == null || sh.cancelled || inv == null || !"PAID".equals(inv.status)) {
            return;
        }
        long amount = Math.round(p.price * REFERRAL_PERCENT / 100);
        Store.User inviter = st.users.values().stream().filter(x -> sender.referredBy.equals(x.referralCode)).findFirst().orElse(null);
        if (amount <= 0) {
            return;
        }
        if (inviter != null) {
            st.post(inviter, "POINT", amount, "REFERRAL_BONUS", "Bonus referral dari paket " + sender.fullname, p.id);
        }
        st.post(sender, "POINT", amount, "REFERRAL_BONUS", "Bonus referral paket " + p.id, p.id);
    }

    /**
     * Ranks every customer with paid packages this month; answers `limit` ranks from `cursor` plus the caller's spot:
     * first when [mineFirst] (rank and count -1 when the caller has none), else after them when beyond.
     */
    private static Map<String, Object> board(Store st, Store.User me, int cursor, int limit, boolean mineFirst) {
        YearMonth now = YearMonth.now(ZoneOffset.UTC);
        Map<Long, Long> counts = new LinkedHashMap<>();
        Map<Long, Instant> reached = new LinkedHashMap<>();
        for (Store.Shipment sh : st.shipments) {
            Store.Invoice inv = st.invoices.get(sh.invoiceId);
            if (sh.cancelled || inv == null || !"PAID".equals(inv.status) || inv.paidAt == null
                    || !YearMonth.from(inv.paidAt.atZone(ZoneOffset.UTC)).equals(now)) {
                continue;
            }
            counts.merge(sh.customerId, (long) sh.packages.size(), Long::sum);
            reached.merge(sh.customerId, inv.paidAt, (a, b) -> a.isAfter(b) ? a : b);
        }
        List<Long> order = new ArrayList<>(counts.keySet());
        order.sort(Comparator.comparing((Long id) -> -counts.get(id)).thenComparing(reached::get));
        List<Object> top = new ArrayList<>();
        for (int k = cursor; k < Math.min(order.size(), cursor + limit); k++) {
            top.add(spot(st, order.get(k), k + 1, counts.get(order.get(k)), me));
        }
        int myRank = order.indexOf(me.id) + 1;
        long skip = 0;
        if (mineFirst) {
            top.add(0, spot(st, me.id, myRank == 0 ? -1 : myRank, myRank == 0 ? -1 : counts.get(me.id), me));
        } else if (myRank > cursor + limit) {
            skip = myRank - (cursor + limit) - 1;
            top.add(spot(st, me.id, myRank, counts.get(me.id), me));
        }
        int days = now.lengthOfMonth() - ZonedDateTime.now(ZoneOffset.UTC).getDayOfMonth();
        String brief = myRank == 0 ? "Kirim dan bayar paket bulan ini untuk masuk papan peringkat."
                : myRank == 1 ? "Kamu di peringkat 1. Pertahankan!"
                : "Kamu di peringkat " + myRank + ". Kirim " + (counts.get(order.get(myRank - 2)) - counts.get(me.id) + 1)
                + " paket lagi untuk naik peringkat.";
        return J.o("brief_wording", J.o("title", "Board of Sender " + now, "description", brief), "top_sender", top,
                "spot_skip", skip, "remaining_days", (long) days, "title", "Board of Sender",
                "banner_image_url", null, "banner_url", null, "tnc_image_url", null, "current_rank_image_url", null);
    }

    private static Map<String, Object> spot(Store st, long id, int rank, long count, Store.User me) {
        Store.User u = st.users.get(id);
        String name = u == null ? "" : id == me.id ? u.fullname : maskName(u.fullname);
        return J.o("count_paid_package", count, "rank", (long) rank, "customer_name", name, "customer_id", id, "is_my_spot", id == me.id);
    }

    static List<Store.User> invitees(Store st, Store.User u) {
        List<Store.User> out = new ArrayList<>();
        for (Store.User x : st.users.values()) {
            if (!x.deleted && u.referralCode != null && u.referralCode.equals(x.referredBy)) {
                out.add(x);
            }
        }
        return out;
    }

    /**
     * One bonus per paid package: "INVITEE" from the caller's invitees' packages, "TRANSACTION" from the caller's own
     * packages when the caller was referred. Keys: user, package_id, month, created_at, fee, amount, bonus_status.
     */
    static List<Map<String, Object>> bonuses(Store st, Store.User u, String source) {
        List<Store.User> senders = source.equals("INVITEE") ? invitees(st, u)
                : u.referredBy == null ? List.of() : List.of(u);
        List<Map<String, Object>> out = new ArrayList<>();
        for (Store.User sender : senders) {
            for (Store.Shipment sh : st.shipmentsOf(sender.id)) {
                Store.Invoice inv = st.invoices.get(sh.invoiceId);
                if (sh.cancelled || inv == null || !"PAID".equals(inv.status)) {
                    continue;
                }
                for (Store.Package p : sh.packages) {
                    out.add(J.o("user", sender.id, "package_id", p.id, "month", YearMonth.from(sh.createdAt.atZone(ZoneOffset.UTC)),
                            "created_at", J.time(sh.createdAt), "fee", p.price,
                            "amount", (double) Math.round(p.price * REFERRAL_PERCENT / 100),
                            "bonus_status", "POD".equals(p.last().statusId) ? "APPROVED" : "WAITING_APPROVAL"));
                }
            }
        }
        return out;
    }

    /** {APPROVED sum, WAITING_APPROVAL sum} of bonuses in a month (null = all) with a status (null = any). */
    private static double[] sums(List<Map<String, Object>> bonuses, YearMonth month, String status) {
        double[] out = new double[2];
        for (Map<String, Object> b : bonuses) {
            if ((month == null || b.get("month").equals(month)) && (status == null || status.equals(b.get("bonus_status")))) {
                out["APPROVED".equals(b.get("bonus_status")) ? 0 : 1] += (Double) b.get("amount");
            }
        }
        return out;
    }

    /** Bonuses grouped by month (and status), optionally filtered by month and bonus_status. */
    private static Map<String, Object> perMonth(Store st, Http.Req r, String source) {
        Store.User u = r.user();
        YearMonth month = month(r.q("month"));
        String status = r.q("bonus_status");
        Map<String, Map<String, Object>> rows = new TreeMap<>(Comparator.reverseOrder());
        Map<String, Set<Long>> people = new LinkedHashMap<>();
        for (Map<String, Object> b : bonuses(st, u, source)) {
            YearMonth m = (YearMonth) b.get("month");
            String bs = (String) b.get("bonus_status");
            // the app sends the statuses it has ticked, comma separated
            if ((month != null && !m.equals(month)) || (status != null && !status.isEmpty()
                    && !List.of(status.toUpperCase(Locale.ROOT).split(",")).contains(bs))) {
                continue;
            }
            String key = m + "|" + bs;
            Map<String, Object> row = rows.computeIfAbsent(key, k -> source.equals("INVITEE")
                    ? J.o("month", m.getMonthValue(), "total_invitee", 0.0, "bonus_status", bs, "amount", 0.0)
                    : J.o("month", m.getMonthValue(), "total_package", 0.0, "bonus_status", bs, "amount", 0.0));
            row.put("amount", (Double) row.get("amount") + (Double) b.get("amount"));
            if (source.equals("INVITEE")) {
                people.computeIfAbsent(key, k -> new LinkedHashSet<>()).add((Long) b.get("user"));
                row.put("total_invitee", (double) people.get(key).size());
            } else {
                row.put("total_package", (Double) row.get("total_package") + 1);
            }
        }
        return J.o("data", new ArrayList<>(rows.values()), "meta", J.o("month", r.q("month"), "bonus_status", status));
    }

    /** "MM-yyyy", "yyyy-MM" or a month number of this year; null when absent or unreadable. */
    static YearMonth month(String raw) {
        if (raw == null || raw.isBlank()) {
            return null;
        }
        String v = raw.trim();
        try {
            if (v.matches("\\d{1,2}-\\d{4}")) {
                String[] p = v.split("-");
                return YearMonth.of(Integer.parseInt(p[1]), Integer.parseInt(p[0]));
            }
            if (v.matches("\\d{4}-\\d{1,2}")) {
                String[] p = v.split("-");
                return YearMonth.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]));
            }
            if (v.matches("\\d{1,2}")) {
                return YearMonth.of(YearMonth.now(ZoneOffset.UTC).getYear(), Integer.parseInt(v));
            }
        } catch (Exception e) {
            throw Http.ApiError.bad("Bulan tidak valid: " + raw);
        }
        throw Http.ApiError.bad("Bulan tidak valid: " + raw);
    }

    static String mask(String phone) {
        return phone == null || phone.length() < 7 ? phone : phone.substring(0, 4) + "****" + phone.substring(phone.length() - 3);
    }

    static String maskName(String name) {
        StringBuilder sb = new StringBuilder();
        for (String w : name.split(" ")) {
            if (!w.isEmpty()) {
                sb.append(sb.length() > 0 ? " " : "").append(w.charAt(0)).append("*".repeat(Math.max(0, w.length() - 1)));
            }
        }
        return sb.toString();
    }
}
