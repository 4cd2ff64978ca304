// Stand-in for the company's API server: digital products (top-up menus, products, orders).
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.stream.Collectors;

final class DigitalProductArea {
    private DigitalProductArea() {}

    /** The menu: product type id, type name, category id, category name, status. */
    static final Object[][] TYPES = {
            {1L, "Pulsa", 1L, "TOP_UP", "active"},
            {2L, "Paket Data", 1L, "TOP_UP", "active"},
            {3L, "Listrik PLN", 1L, "TOP_UP", "active"},
    };
    /** Products: id, type id, provider, name, face amount; the price is the amount plus the fee below. */
    static final Object[][] PRODUCTS = {
            {101L, 1L, "Telkomsel", "Pulsa 10.000", 10_000d},
            {102L, 1L, "Telkomsel", "Pulsa 25.000", 25_000d},
            {103L, 1L, "Indosat", "Pulsa 10.000", 10_000d},
            {104L, 1L, "Indosat", "Pulsa 25.000", 25_000d},
            {201L, 2L, "Telkomsel", "Paket Data 5 GB", 50_000d},
            {202L, 2L, "Indosat", "Paket Data 10 GB", 75_000d},
            {301L, 3L, "PLN", "Token PLN 20.000", 20_000d},
            {302L, 3L, "PLN", "Token PLN 50.000", 50_000d},
    };
    static final double FEE = 1_500d;

    static void register(ApiServer s) {
        Store st = s.store;

        // The seed user has one finished PLN purchase, so the hub's last transactions are not empty.
        Store.User seed = st.userByPhone(Seed.PHONE);
        if (seed != null) {
            Map<String, Object> o = order(st, seed, product(301L), 1, "532100998877", Instant.now().minus(2, ChronoUnit.DAYS));
            o.put("order_detail_status", "completed");
        }

        // --- menu of product types; bare list, filtered by category when one is given
        s.get("product-type/drop-down", r -> {
            String category = r.q("product_category_name");
            List<Object> out = new ArrayList<>();
            for (Object[] t : TYPES) {
                if (category == null || category.equalsIgnoreCase((String) t[3])) {
                    out.add(J.o("product_type_id", t[0], "product_type_name", t[1], "product_category_id", t[2],
                            "product_category_name", t[3], "status", t[4], "description", null,
                            "asset_url", "https://assets.invalid/ppob/" + t[0] + ".png"));
                }
            }
            return out;
        });

        // --- products of one type and provider
        s.get("product/digital-product", r -> {
            long type = Long.parseLong(r.q("product_type_id", "0"));
            String provider = r.q("provider_name", "");
            List<Object> out = new ArrayList<>();
            for (Object[] p : PRODUCTS) {
                if ((long) p[1] == type && ((String) p[2]).equalsIgnoreCase(provider)) {
                    out.add(productJson(p));
                }
            }
            return J.o("data", out);
        });

        // --- an inquiry for an account: the app goes on to pay its invoice, so it is stored as an order with its bill
        s.post("order/inquiry/digital-product", r -> {
            Store.User u = r.user();
            Object[] p = product(r.l("product_id", 0));
            return orderResponse(billed(st, u, order(st, u, p, 1, r.required("account_number"), Instant.now())));
        });

        // --- an order: stored for the caller with its bill until paid
        s.post("order/request/digital-product", r -> {
            Store.User u = r.user();
            Object[] p = product(r.l("product_id", 0));
            int qty = (int) r.l("qty", 1);
            if (qty < 1) {
                throw Http.ApiError.unprocessable("qty must be at least 1");
            }
            return orderResponse(billed(st, u, order(st, u, p, qty, r.required("account_number"), Instant.now())));
        });

        // --- one of the caller's orders: its bill, the steps it went through, and whether feedback was given
        s.get("order/digital-product/{orderID}", r -> {
            Map<String, Object> o = own(r.user(), r.param("orderID"));
            Map<String, Object> base = orderResponse(o);
            String status = (String) o.get("order_detail_status");
            List<String> steps = status.equals("order_created") ? List.of("order_created")
                    : status.equals("in_process") ? List.of("order_created", "in_process")
                    : List.of("order_created", "in_process", status);
            boolean paid = !status.equals("order_created");
            return J.o("invoice", J.o("actual_amount", o.get("total"), "created_at", J.time((Instant) o.get("created")),
                            "invoice_id", o.get("invoice_id"), "total_amount", o.get("total"), "total_discount", 0d),
                    "order", base.get("order"), "order_detail", base.get("order_detail"), "order_detail_status", steps,
                    "detail_invoice", J.o("invoice_id", o.get("invoice_id"), "payment_method", paid ? "BALANCE" : null,
                            "payment_status", paid ? "PAID" : "UNPAID", "payment_balance", paid, "payment_point", false,
                            "bank", null, "finished_at", paid ? J.time((Instant) o.get("created")) : null),
                    "total_refund", status.equals("failed") ? o.get("total") : 0d,
                    "is_feedback_submitted", o.containsKey("feedback"),
                    "order_detail_status_last", J.o("status", status, "vendor_status", status.toUpperCase(Locale.ROOT)));
        });

        // --- feedback on a finished order (by its invoice id), once
        s.post("feedback", r -> {
            Store.User u = r.user();
            String invoice = r.required("invoice_id");
            Map<String, Object> o = u.digitalOrders.stream().filter(x -> invoice.equals(x.get("invoice_id")))
                    .findFirst().orElseThrow(() -> Http.ApiError.notFound("Pesanan tidak ditemukan"));
            if (o.get("order_detail_status").equals("order_created")) {
                throw Http.ApiError.unprocessable("Pesanan belum selesai");
            }
            if (o.containsKey("feedback")) {
                throw Http.ApiError.unprocessable("Ulasan sudah dikirim");
            }
            String overall = r.required("overall");
            o.put("feedback", J.o("overall", overall, "feedback", r.json().get("feedback") == null ? null : r.json().get("feedback").toString(),
                    "feedback_category_id", r.s("feedback_category_id"), "notes", r.s("notes", ""), "created_at", J.time(Instant.now())));
            return null;
        });

        // --- the caller's orders with one of the given statuses (comma separated), paged
        s.get("order/digital-product", r -> {
            Store.User u = r.user();
            List<String> statuses = Arrays.asList(r.q("order_detail_status", "").split(","));
            List<Map<String, Object>> mine = u.digitalOrders.stream()
                    .filter(o -> statuses.contains((String) o.get("order_detail_status")))
                    .collect(Collectors.toList());
            Comparator<Map<String, Object>> byCreated = Comparator.comparing(o -> (Instant) o.get("created"));
            if ("o.created_at".equals(r.q("sort_by"))) {
                mine.sort("desc".equalsIgnoreCase(r.q("sort")) ? byCreated.reversed() : byCreated);
            }
            List<Object> out = new ArrayList<>();
            for (Map<String, Object> o : J.page(mine, r.qi("page", 1), r.qi("per_page", 10))) {
                out.add(J.o("order_id", o.get("order_id"), "account_number", o.get("account_number"),
                        "product_id", o.get("product_id"), "product_name", o.get("product_name"),
                        "product_type_name", o.get("product_type_name"), "provider_name", o.get("provider_name"),
                        "asset_url", o.get("asset_url"), "price", o.get("price"), "amount", o.get("amount"),
                        "discount_amount", 0d, "discount_percentage", 0d, "total_amount", o.get("total"),
                        "total_discount", 0d, "actual_amount", o.get("total"),
                        "order_detail_status", o.get("order_detail_status"), "created_at", J.time((Instant) o.get("created")),
                        "detail", detail(o)));
            }
            return J.o("data", out);
        });
    }

    static Object[] product(long id) {
        for (Object[] p : PRODUCTS) {
            if ((long) p[0] == id) {
                return p;
            }
        }
        throw Http.ApiError.notFound("Produk tidak ditemukan");
    }

    static String typeName(long typeId) {
        for (Object[] t : TYPES) {
            if ((long) t[0] == typeId) {
                return (String) t[1];
            }
        }
        return "";
    }

    static Map<String, Object> productJson(Object[] p) {
        double amount = (double) p[4];
        return J.o("product_id", p[0], "product_name", p[3], "provider_name", p[2], "product_type_name", typeName((long) p[1]),
                "sku", ("SKU-" + p[0]).toUpperCase(Locale.ROOT), "amount", amount, "base_price", amount + FEE,
                "price", amount + FEE, "discount_price", 0d, "discount_percentage", 0d, "is_active", true, "description", null);
    }

    /** An order: its amount is the products' face value (what its name reads), its total what is paid (price, fee included, times qty). */
    static Map<String, Object> quote(Store st, Store.User u, Object[] p, int qty, String account, Instant at) {
        double price = (double) p[4] + FEE;
        return J.o("order_id", "DP" + st.nextId(), "invoice_id", "INV-DP" + st.nextId(), "order_detail_id", st.nextId(),
                "customer_id", u.id, "customer_name", u.fullname, "product_id", p[0], "product_name", p[3], "provider_name", p[2],
                "product_type_name", typeName((long) p[1]), "asset_url", "https://assets.invalid/ppob/" + p[1] + ".png",
                "qty", qty, "base_price", price, "price", price, "amount", (double) p[4] * qty, "total", price * qty, "account_number", account,
                "order_detail_status", "order_created", "created", at);
    }

    static Map<String, Object> order(Store st, Store.User u, Object[] p, int qty, String account, Instant at) {
        Map<String, Object> o = quote(st, u, p, qty, account, at);
        u.digitalOrders.add(o);
        return o;
    }

    /** The order's bill: an unpaid TOP_UP invoice of its amount, listed and paid as other bills are; the order takes its id. */
    static Map<String, Object> billed(Store st, Store.User u, Map<String, Object> o) {
        o.put("invoice_id", PaymentArea.newInvoice(st, u, "TOP_UP", (double) o.get("total"), null).id);
        return o;
    }

    /** The order of a bill, as the bill's item_digital_product (amount is the face value, price what is paid); null for other bills. */
    static Map<String, Object> item(Store st, Store.Invoice inv) {
        Store.User u = st.users.get(inv.userId);
        Map<String, Object> o = u == null ? null : u.digitalOrders.stream().filter(x -> inv.id.equals(x.get("invoice_id")))
                .findFirst().orElse(null);
        if (o == null) {
            return null;
        }
        Map<String, Object> d = detail(o);
        return J.o("amount", o.get("amount"), "invoice_id", inv.id,
                "invoice_item_id", o.get("order_detail_id"), "is_discounted", false, "price", o.get("total"),
                "price_base", o.get("total"), "product_name", o.get("product_name"), "product_type", o.get("product_type_name"),
                "account_number", o.get("account_number"), "customer_account_name", d == null ? null : d.get("customer_account_name"),
                "provider_name", o.get("provider_name"), "order_detail", orderResponse(o).get("order_detail"),
                "order", J.o("serial_number", d == null ? null : d.get("serial_number")));
    }

    /** A paid bill completes its order (the stand-in has no vendor to wait for): its token or serial shows. */
    static void onPaid(Store st, Store.Invoice inv) {
        st.users.get(inv.userId).digitalOrders.stream().filter(o -> inv.id.equals(o.get("invoice_id")))
                .forEach(o -> o.put("order_detail_status", "completed"));
    }

    /** Delivery details exist once an order is completed (the token or voucher serial); null before. */
    static Map<String, Object> detail(Map<String, Object> o) {
        if (!"completed".equals(o.get("order_detail_status"))) {
            return null;
        }
        boolean pln = "Listrik PLN".equals(o.get("product_type_name"));
        return J.o("serial_number", "SN" + o.get("order_id"), "power_type", pln ? "R1/1300VA" : null,
                "customer_account_name", pln ? o.get("customer_name") : o.get("account_number"),
                "product_type_2nd", o.get("product_type_name"));
    }

    static Map<String, Object> orderResponse(Map<String, Object> o) {
        String created = J.time((Instant) o.get("created"));
        return J.o("invoice_id", o.get("invoice_id"), "total_amount", o.get("total"), "total_discount", 0d,
                "actual_amount", o.get("total"), "created_at", created,
                "order", J.o("order_id", o.get("order_id"), "invoice_id", o.get("invoice_id"), "discount_total", 0d,
                        "sub_total", o.get("total"), "created_at", created, "detail", detail(o)),
                "order_detail", J.o("order_detail_id", o.get("order_detail_id"), "order_id", o.get("order_id"),
                        "product_id", o.get("product_id"), "product_name", o.get("product_name"),
                        "product_type_name", o.get("product_type_name"), "provider_name", o.get("provider_name"),
                        "qty", o.get("qty"), "base_price", o.get("base_price"), "price", o.get("price"),
                        "amount", o.get("amount"), "discount_amount", 0d, "discount_percentage", 0d,
                        "account_number", o.get("account_number"), "order_detail_status", o.get("order_detail_status"),
                        "created_at", created));
    }

    static Map<String, Object> own(Store.User u, String orderId) {
        return u.digitalOrders.stream().filter(o -> orderId.equals(o.get("order_id")))
                .findFirst().orElseThrow(() -> Http.ApiError.notFound("Pesanan tidak ditemukan"));
    }
}
