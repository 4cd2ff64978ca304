// Stand-in for the company's API server: the sender dashboard (shipments, transactions, points,
// top recipients, performance) over the user's stored shipments, invoices and ledger.
package stubs.server;

import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;

final class DashboardArea {
    private DashboardArea() {}

    /** A top recipient's last order as the app reads it ("2024-01-31 10:15:00 GMT"). */
    private static final DateTimeFormatter LAST_ORDER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss z", Locale.US)
            .withZone(ZoneId.of("GMT"));

    static void register(ApiServer s) {
        Store st = s.store;

        s.get("shipment/summary/shipment", r -> {
            Period p = Period.of(r);
            Map<String, Integer> daily = new TreeMap<>();
            Map<String, Integer> byType = new LinkedHashMap<>();
            Map<String, Integer> byProduct = new LinkedHashMap<>();
            Map<String, double[]> byRoute = new LinkedHashMap<>();
            int total = 0;
            for (Store.Shipment sh : p.shipments(st, r.user())) {
                for (Store.Package pk : sh.packages) {
                    total++;
                    daily.merge(p.day(sh.createdAt), 1, Integer::sum);
                    byType.merge(sh.type, 1, Integer::sum);
                    byProduct.merge(pk.product, 1, Integer::sum);
                    double[] route = byRoute.computeIfAbsent(pk.origin + " - " + pk.destination, k -> new double[3]);
                    route[0]++;
                    route[1] += pk.price;
                    route[2] += pk.chargeableWeight;
                }
            }
            List<Object> dailyOut = new ArrayList<>();
            daily.forEach((k, v) -> dailyOut.add(J.o("date", k, "package", v)));
            List<Object> routes = new ArrayList<>();
            for (Map.Entry<String, double[]> e : sorted(byRoute)) {
                routes.add(J.o("route", e.getKey(), "package", (int) e.getValue()[0], "tariff", e.getValue()[1],
                        "weight", e.getValue()[2], "accuracy", 100));
            }
            return J.o("total_package", total, "daily_package", dailyOut, "shipment_package", ranked(byType),
                    "product_package", ranked(byProduct), "top_route", routes);
        });

        s.get("shipment/transaction-stats", r -> {
            Period p = Period.of(r);
            Map<String, Double> daily = new TreeMap<>();
            double total = 0;
            double cod = 0;
            double points = 0;
            double others = 0;
            double codEarned = 0;
            double codInProcess = 0;
            double codRejected = 0;
            for (Store.Shipment sh : p.shipments(st, r.user())) {
                Store.Invoice inv = st.invoices.get(sh.invoiceId);
                if (inv != null && inv.status.equals("PAID")) {
                    total += inv.amount();
                    daily.merge(p.day(sh.createdAt), inv.amount(), Double::sum);
                    String method = inv.paymentMethod == null ? "" : inv.paymentMethod.toUpperCase();
                    if (method.contains("COD")) {
                        cod += inv.amount();
                    } else if (method.contains("POINT")) {
                        points += inv.amount();
                    } else {
                        others += inv.amount();
                    }
                }
                for (Store.Package pk : sh.packages) {
                    if (pk.codValue <= 0) {
                        continue;
                    }
                    if (sh.cancelled) {
                        codRejected += pk.codValue;
                    } else if (pk.last().statusId.equals("POD")) {
                        codEarned += pk.codValue - pk.codFee;
                    } else {
                        codInProcess += pk.codValue;
                    }
                }
            }
            List<Object> ongkir = new ArrayList<>();
            daily.forEach((k, v) -> ongkir.add(J.o("label", k, "total_transaction", v)));
            double codAll = codEarned + codInProcess + codRejected;
            return J.o("data", J.o(
                    "cod", J.o("cod_estimation", codEarned + codInProcess, "total_earnings", codEarned,
                            "total_earnings_percentage", percent(codEarned, codAll), "total_in_process", codInProcess,
                            "total_in_process_percentage", percent(codInProcess, codAll), "total_rejected", codRejected,
                            "total_rejected_percentage", percent(codRejected, codAll)),
                    "total_ongkir", ongkir,
                    "total_payment", J.o("cod", cod, "others", others, "parcel_point", points)),
                    "metadata", J.o("channel", p.channel, "start_date", p.startText, "end_date", p.endText,
                            "total_ongkir", total));
        });

        s.get("shipment/saldo-point", r -> {
            Period p = Period.of(r);
            Store.User u = r.user();
            double balanceIn = 0;
            double balanceOut = 0;
            double withdrawn = 0;
            double pointIn = 0;
            double pointOut = 0;
            for (Store.Ledger l : st.ledger) {
                if (l.userId != u.id || !p.contains(l.createdAt)) {
                    continue;
                }
                boolean point = l.kind.equals("POINT");
                if (l.amount >= 0) {
                    if (point) pointIn += l.amount; else balanceIn += l.amount;
                } else if (point) {
                    pointOut -= l.amount;
                } else {
                    balanceOut -= l.amount;
                    if (l.type != null && l.type.toUpperCase().contains("WITHDRAW")) {
                        withdrawn -= l.amount;
                    }
                }
            }
            return J.o("data", J.o("parcel_point_in", pointIn, "parcel_point_out", pointOut,
                    "total_balance_in", balanceIn, "total_balance_out", balanceOut,
                    "total_balance_withdrawal", withdrawn, "total_parcel_point_net", pointIn - pointOut));
        });

        s.get("shipment/summary/recipient-rank", r -> {
            Period p = Period.of(r);
            Map<String, Map<String, Object>> byPhone = new LinkedHashMap<>();
            for (Store.Shipment sh : p.shipments(st, r.user())) {
                for (Store.Package pk : sh.packages) {
                    Map<String, Object> row = byPhone.computeIfAbsent(pk.recipientPhone, k -> J.o(
                            "recipient_name", pk.recipientName, "recipient_phone", pk.recipientPhone,
                            "total_package", 0, "total_tariff", 0.0, "total_chargeable_weight", 0.0,
                            "last_order", LAST_ORDER.format(sh.createdAt)));
                    row.put("total_package", (Integer) row.get("total_package") + 1);
                    row.put("total_tariff", (Double) row.get("total_tariff") + pk.price);
                    row.put("total_chargeable_weight", (Double) row.get("total_chargeable_weight") + pk.chargeableWeight);
                    if (LAST_ORDER.parse((String) row.get("last_order"), Instant::from).isBefore(sh.createdAt)) {
                        row.put("last_order", LAST_ORDER.format(sh.createdAt));
                    }
                }
            }
            List<Map<String, Object>> all = new ArrayList<>(byPhone.values());
            all.sort(Comparator.comparing((Map<String, Object> m) -> (Integer) m.get("total_package")).reversed());
            for (int i = 0; i < all.size(); i++) {
                all.get(i).put("rank", i + 1);
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("data", J.page(all, page, per), "pagination", J.pagination(page, per, all.size()));
        });

        s.get("shipment/summary/performance", r -> {
            Period p = Period.of(r);
            Map<String, Integer> byStatus = new LinkedHashMap<>();
            int total = 0;
            int delivered = 0;
            int overdue = 0;
            for (Store.Shipment sh : p.shipments(st, r.user())) {
                for (Store.Package pk : sh.packages) {
                    total++;
                    String statusId = pk.last().statusId;
                    byStatus.merge(sh.cancelled ? "Gagal Kirim" : statusId.equals("POD") ? "Telah Diterima" : "Dalam Proses", 1, Integer::sum);
                    if (statusId.equals("POD")) {
                        delivered++;
                        // Later than the longest day count of the promised estimate ("2-3 hari").
                        if (pk.last().createdAt.isAfter(sh.createdAt.plusSeconds(86400L * etaDays(pk.eta)))) {
                            overdue++;
                        }
                    }
                }
            }
            List<Object> status = new ArrayList<>();
            byStatus.forEach((k, v) -> status.add(J.o("name", k, "package", v)));
            return J.o("total_package", total, "status", status, "total_submitted", 0, "total_approved", 0,
                    "total_rejected", 0, "total_finished", 0, "reasons_rejected", List.of(),
                    "total_package_delivered", delivered, "total_overdue", overdue, "total_non_overdue", delivered - overdue);
        });
    }

    /** The start_date and end_date of the request (yyyy-MM-dd, both days included; this month by default). */
    private static final class Period {
        String channel;
        String startText;
        String endText;
        Instant start;
        Instant end;

        static Period of(Http.Req r) {
            Period p = new Period();
            LocalDate today = LocalDate.now(ZoneOffset.UTC);
            p.channel = r.q("channel", r.q("platform", ""));
            p.startText = r.q("start_date", today.withDayOfMonth(1).toString());
            p.endText = r.q("end_date", today.toString());
            p.start = LocalDate.parse(p.startText.substring(0, 10)).atStartOfDay(ZoneOffset.UTC).toInstant();
            p.end = LocalDate.parse(p.endText.substring(0, 10)).plusDays(1).atStartOfDay(ZoneOffset.UTC).toInstant();
            return p;
        }

        boolean contains(Instant t) {
            return !t.isBefore(start) && t.isBefore(end);
        }

        String day(Instant t) {
            return t.atZone(ZoneOffset.UTC).toLocalDate().toString();
        }

        /** Every stored shipment was booked in the app: another channel (Agen, Marketplace, Corporate) has none. */
        List<Store.Shipment> shipments(Store st, Store.User u) {
            List<Store.Shipment> out = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(u.id)) {
                if ((channel.isEmpty() || channel.equals("Aplikasi")) && contains(sh.createdAt)) {
                    out.add(sh);
                }
            }
            return out;
        }
    }

    private static List<Map.Entry<String, double[]>> sorted(Map<String, double[]> byKey) {
        List<Map.Entry<String, double[]>> out = new ArrayList<>(byKey.entrySet());
        out.sort((a, b) -> Double.compare(b.getValue()[0], a.getValue()[0]));
        return out;
    }

    /** name / package / rank rows, most packages first. */
    private static List<Object> ranked(Map<String, Integer> counts) {
        List<Map.Entry<String, Integer>> entries = new ArrayList<>(counts.entrySet());
        entries.sort((a, b) -> b.getValue() - a.getValue());
        List<Object> out = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            out.add(J.o("name", entries.get(i).getKey(), "package", entries.get(i).getValue(), "rank", String.valueOf(i + 1)));
        }
        return out;
    }

    private static double percent(double part, double all) {
        return all == 0 ? 0 : Math.round(part * 1000 / all) / 10.0;
    }

    private static int etaDays(String eta) {
        if (eta == null) {
            return 3;
        }
        String digits = eta.replaceAll("[^0-9]+", " ").trim();
        if (digits.isEmpty()) {
            return 3;
        }
        String[] parts = digits.split(" ");
        return Integer.parseInt(parts[parts.length - 1]);
    }
}
