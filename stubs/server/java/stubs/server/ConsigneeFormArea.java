// Stand-in for the company's API server: consignee forms (a link the sender shares so that the
// receiver fills in the address) and the receivers' answers to them.
package stubs.server;

import com.google.gson.JsonObject;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class ConsigneeFormArea {
    private ConsigneeFormArea() {}

    /** The sender's fields that a form keeps, as CreateFormLinkRequest sends them. */
    static final String[] FORM_FIELDS = {"sender_name", "sender_phone_number", "sender_address", "goods_value", "pieces",
            "gross_weight", "dimension_width", "dimension_height", "dimension_length", "origin", "latitude", "longitude",
            "is_cod", "is_fragile", "reference_point", "is_dfod"};

    static void register(ApiServer s) {
        Store st = s.store;

        s.post("shipment/consignee-form", r -> {
            Store.User u = r.user();
            long id = st.nextId();
            Map<String, Object> form = new LinkedHashMap<>();
            form.put("owner", u.id);
            form.put("consignee_form_id", id);
            form.put("form_identifier", "CF" + id);
            fill(st, form, r);
            form.put("created_at", Instant.now());
            st.consigneeForms.put(id, form);
            return J.o("form_link", link(form), "success", true, "form_id", String.valueOf(id));
        });
        s.put("shipment/consignee-form/{id}", r -> {
            Map<String, Object> form = ownForm(st, r);
            fill(st, form, r);
            return J.o("form_link", link(form), "success", true, "form_id", String.valueOf(form.get("consignee_form_id")));
        });
        s.get("shipment/consignee-form", r -> {
            Store.User u = r.user();
            String keyword = r.q("keyword", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> f : st.consigneeForms.values()) {
                if (f.get("owner").equals(u.id) && matches(keyword, f.get("sender_name"), f.get("form_identifier"))) {
                    all.add(formItem(f));
                }
            }
            if (!"oldest".equalsIgnoreCase(r.q("sort_by", ""))) {
                Collections.reverse(all);
            }
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.delete("shipment/consignee-form/{id}", r -> {
            Map<String, Object> form = ownForm(st, r);
            st.consigneeForms.remove((Long) form.get("consignee_form_id"));
            return J.ok();
        });

        s.get("shipment/consignee-form/response", r -> {
            Store.User u = r.user();
            String keyword = r.q("keyword", "").toLowerCase(Locale.ROOT);
            List<Object> all = new ArrayList<>();
            for (Map<String, Object> a : st.consigneeResponses.values()) {
                Map<String, Object> f = st.consigneeForms.get((Long) a.get("consignee_form_id"));
                if (f != null && f.get("owner").equals(u.id)
                        && matches(keyword, a.get("recipient_name"), f.get("form_identifier"))) {
                    all.add(responseItem(st, f, a));
                }
            }
            Collections.reverse(all);
            int page = r.qi("page", 1);
            int per = r.qi("per_page", 10);
            return J.o("pagination", J.pagination(page, per, all.size()), "data", J.page(all, page, per));
        });
        s.put("shipment/consignee-form/response/{id}", r -> {
            Map<String, Object> a = ownResponse(st, r);
            for (String k : new String[]{"destination", "label", "recipient_name", "recipient_phone_number", "product_type",
                    "dropshipper_name", "dropshipper_phone_number", "reference_point"}) {
                if (r.s(k) != null) {
                    a.put(k, r.s(k));
                }
            }
            if (r.s("recipient_address") != null) {
                a.put("address", r.s("recipient_address"));
            }
            if (r.s("is_insurance") != null) {
                a.put("is_insurance", r.b("is_insurance"));
            }
            return J.ok();
        });
        s.delete("shipment/consignee-form/response/{id}", r -> {
            Map<String, Object> a = ownResponse(st, r);
            st.consigneeResponses.remove((Long) a.get("consignee_form_response_id"));
            return J.ok();
        });
    }

    /** Stores a receiver's answer to the form with this identifier; the form's owner then sees it. */
    static long submit(Store st, String formIdentifier, String name, String phone, String address, String destination) {
        for (Map<String, Object> f : st.consigneeForms.values()) {
            if (f.get("form_identifier").equals(formIdentifier)) {
                long id = st.nextId();
                Map<String, Object> a = new LinkedHashMap<>();
                a.put("consignee_form_response_id", id);
                a.put("consignee_form_id", f.get("consignee_form_id"));
                a.put("recipient_name", name);
                a.put("recipient_phone_number", phone);
                a.put("address", address);
                a.put("destination", destination);
                a.put("product_type", "REGPACK");
                a.put("is_insurance", false);
                a.put("created_at", Instant.now());
                st.consigneeResponses.put(id, a);
                return id;
            }
        }
        throw new IllegalArgumentException("no consignee form " + formIdentifier);
    }

    private static void fill(Store st, Map<String, Object> form, Http.Req r) {
        for (String k : FORM_FIELDS) {
            JsonObject j = r.json();
            if (j.has(k) && !j.get(k).isJsonNull()) {
                form.put(k, j.get(k).getAsJsonPrimitive().isNumber() ? (Object) j.get(k).getAsDouble()
                        : j.get(k).getAsJsonPrimitive().isBoolean() ? (Object) j.get(k).getAsBoolean() : j.get(k).getAsString());
            }
        }
        long categoryId = r.l("shipment_category_id", 0);
        form.put("shipment_category_id", categoryId);
        Store.Commodity c = st.commodities.stream().filter(x -> x.id == categoryId).findFirst().orElse(null);
        form.put("shipment_category", c == null ? null : J.o("shipment_category_id", c.id, "shipment_category_name", c.name));
    }

    private static String link(Map<String, Object> form) {
        return "http://127.0.0.1/form/" + form.get("form_identifier");
    }

    private static boolean matches(String keyword, Object... values) {
        if (keyword.isEmpty()) {
            return true;
        }
        for (Object v : values) {
            if (v != null && v.toString().toLowerCase(Locale.ROOT).contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    private static Map<String, Object> ownForm(Store st, Http.Req r) {
        Map<String, Object> f = st.consigneeForms.get(r.paramLong("id"));
        if (f == null || !f.get("owner").equals(r.user().id)) {
            throw Http.ApiError.notFound("Form tidak ditemukan");
        }
        return f;
    }

    private static Map<String, Object> ownResponse(Store st, Http.Req r) {
        Map<String, Object> a = st.consigneeResponses.get(r.paramLong("id"));
        Map<String, Object> f = a == null ? null : st.consigneeForms.get((Long) a.get("consignee_form_id"));
        if (f == null || !f.get("owner").equals(r.user().id)) {
            throw Http.ApiError.notFound("Data penerima tidak ditemukan");
        }
        return a;
    }

    private static Map<String, Object> formItem(Map<String, Object> f) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("consignee_form_id", f.get("consignee_form_id"));
        m.put("shipment_category", f.get("shipment_category"));
        for (String k : FORM_FIELDS) {
            m.put(k, f.get(k));
        }
        m.put("goods_value", f.get("goods_value") == null ? null : Math.round((Double) f.get("goods_value")));
        m.put("pieces", f.get("pieces") == null ? null : (int) Math.round((Double) f.get("pieces")));
        m.put("is_dfod", Boolean.TRUE.equals(f.get("is_dfod")));
        m.put("form_identifier", f.get("form_identifier"));
        m.put("form_link", link(f));
        return m;
    }

    private static Map<String, Object> responseItem(Store st, Map<String, Object> f, Map<String, Object> a) {
        double weight = f.get("gross_weight") == null ? 1 : (Double) f.get("gross_weight");
        JsonObject q = new JsonObject();
        q.addProperty("origin", (String) f.get("origin"));
        q.addProperty("destination", (String) a.get("destination"));
        q.addProperty("weight", weight);
        q.addProperty("length", f.get("dimension_length") == null ? 0 : (Double) f.get("dimension_length"));
        q.addProperty("width", f.get("dimension_width") == null ? 0 : (Double) f.get("dimension_width"));
        q.addProperty("height", f.get("dimension_height") == null ? 0 : (Double) f.get("dimension_height"));
        q.addProperty("goods_value", f.get("goods_value") == null ? 0 : (Double) f.get("goods_value"));
        q.addProperty("is_insurance", Boolean.TRUE.equals(a.get("is_insurance")));
        q.addProperty("product_type", (String) a.get("product_type"));
        Double price = null;
        Double base = null;
        try {
            Map<String, Object> line = ShipmentArea.quote(st, q, null).get(0);
            price = (Double) line.get("total_estimated_price");
            base = (Double) line.get("price_base");
        } catch (Http.ApiError e) {
            // a route the tariff does not serve leaves the estimate empty
        }
        Store.RouteRow dest = st.route((String) a.get("destination"));
        Map<String, Object> shipment = new LinkedHashMap<>();
        shipment.put("estimate_price", price);
        shipment.put("estimate_price_base", base);
        shipment.put("product_type", a.get("product_type"));
        shipment.put("cod_value", 0L);
        shipment.put("recipient_phone_number", a.get("recipient_phone_number"));
        // the app requires the dropshipper object, empty when the receiver named none
        shipment.put("dropshipper", a.get("dropshipper_name") == null ? J.o("fullname", "", "dropshipper_phone_number", "")
                : J.o("fullname", a.get("dropshipper_name"), "dropshipper_phone_number", a.get("dropshipper_phone_number")));
        shipment.put("postal_code", dest == null ? "" : String.format("%05d", 12000 + dest.id * 10));
        shipment.put("other_commodities", f.get("shipment_category") == null ? ""
                : ((Map<?, ?>) f.get("shipment_category")).get("shipment_category_name"));
        shipment.put("shipment_type", Boolean.TRUE.equals(f.get("is_cod")) ? "PICKUP_COD" : "PICKUP");
        shipment.put("pieces", f.get("pieces") == null ? 1 : (int) Math.round((Double) f.get("pieces")));
        shipment.put("is_insurance", a.get("is_insurance"));
        shipment.put("good_values", f.get("goods_value") == null ? 0L : Math.round((Double) f.get("goods_value")));
        shipment.put("destination", dest == null ? a.get("destination") : dest.route);
        shipment.put("shipment_category_id", f.get("shipment_category_id"));
        shipment.put("length", f.get("dimension_length"));
        shipment.put("width", f.get("dimension_width"));
        shipment.put("height", f.get("dimension_height"));
        shipment.put("label", a.get("label"));
        shipment.put("consignee_form_response_id", a.get("consignee_form_response_id"));
        shipment.put("recipient_name", a.get("recipient_name"));
        shipment.put("gross_weight", weight);
        shipment.put("address", a.get("address"));
        shipment.put("is_fragile", f.get("is_fragile"));
        shipment.put("reference_point", a.get("reference_point"));
        return J.o("consignee_form_id", f.get("consignee_form_id"),
                "detail_sender", J.o("fullname", f.get("sender_name"), "address", f.get("sender_address"),
                        "phone_number", f.get("sender_phone_number"), "latitude", f.get("latitude"),
                        "longitude", f.get("longitude"), "origin", f.get("origin"), "reference_point", f.get("reference_point"),
                        "is_dropshipper", a.get("dropshipper_name") != null),
                "created_at", J.timeMillis((Instant) a.get("created_at")),
                "consignee_form_response_id", a.get("consignee_form_response_id"),
                "detail_shipment", J.list(shipment),
                "customer_id", f.get("owner"),
                "form_identifier", f.get("form_identifier"),
                "shipment_category", f.get("shipment_category"),
                "is_cod", Boolean.TRUE.equals(f.get("is_cod")),
                "is_eligible_cod", dest != null && dest.cod,
                "is_dfod", Boolean.TRUE.equals(f.get("is_dfod")));
    }
}
