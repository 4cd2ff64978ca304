// Stand-in for the company's API server: courier ratings, package feedback and re-order details.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

final class RatingArea {
    private RatingArea() {}

    /**
     * Feedback categories, one for each star count (the rating screens look a category up by the
     * stars given), with their reasons: {stars, name, reason id, reason name, ...}. A category's enc
     * is "FBC" and its stars.
     */
    static final String[][] FEEDBACK_REASONS = {
            {"1", "Sangat Buruk", "FBR11", "Paket rusak", "FBR12", "Paket terlambat", "FBR13", "Kurir tidak sopan"},
            {"2", "Buruk", "FBR21", "Paket rusak", "FBR22", "Paket terlambat", "FBR23", "Kurir kurang ramah"},
            {"3", "Cukup", "FBR31", "Paket agak terlambat", "FBR32", "Informasi kurang jelas"},
            {"4", "Baik", "FBR41", "Paket utuh", "FBR42", "Kurir ramah"},
            {"5", "Sangat Baik", "FBR51", "Paket utuh", "FBR52", "Tepat waktu", "FBR53", "Kurir ramah"}};

    static void register(ApiServer s) {
        Store st = s.store;
        // shipment id -> the rating given ({rating, reason, comment}) or {-1} when the customer declined
        final Map<String, Object[]> ratings = new HashMap<>();
        // package id -> the feedback sent for it
        final Map<String, Map<String, Object>> packageFeedback = new HashMap<>();

        // --- courier rating (pickups that a courier has collected)
        s.get("shipment/courier-rating/pending", r -> {
            List<Object> out = new ArrayList<>();
            for (Store.Shipment sh : st.shipmentsOf(r.user().id)) {
                Store.History picked = pickedUp(sh);
                if (picked != null && !sh.cancelled && !ratings.containsKey(sh.id)) {
                    out.add(J.o("shipment_identifier", sh.id, "courier_id", courierId(sh),
                            "courier_name", courierName(sh), "pickup_address", sh.senderAddress,
                            "pickup_time", J.zoned(picked.createdAt)));
                }
            }
            return out;
        });
        s.get("shipment/courier-rating/status/{shipmentIdentifier}", r -> {
            Store.Shipment sh = ShipmentArea.own(st, r, r.param("shipmentIdentifier"));
            Store.History picked = pickedUp(sh);
            if (picked == null) {
                throw Http.ApiError.notFound("Kurir belum mengambil paket");
            }
            return J.o("courier_id", courierId(sh), "courier_name", courierName(sh),
                    "pickup_address", sh.senderAddress, "pickup_time", J.zoned(picked.createdAt),
                    "is_rated", ratings.containsKey(sh.id));
        });
        s.post("shipment/courier-rating/submit", r -> {
            Store.Shipment sh = rateable(st, r, ratings);
            if (r.l("courier_id", -1) != courierId(sh)) {
                throw Http.ApiError.unprocessable("Kurir tidak sesuai");
            }
            long rating = r.l("rating", 0);
            if (rating < 1 || rating > 5) {
                throw Http.ApiError.unprocessable("rating must be 1 to 5");
            }
            ratings.put(sh.id, new Object[]{rating, r.s("reason", ""), r.s("comment", "")});
            return J.ok();
        });
        s.post("shipment/courier-rating/reject", r -> {
            Store.Shipment sh = rateable(st, r, ratings);
            ratings.put(sh.id, new Object[]{-1L});
            return J.ok();
        });

        // --- package feedback
        s.get("shipment/feedback/reason/{shipmentType}", r -> {
            String type = r.param("shipmentType").toUpperCase(Locale.ROOT);
            List<Object> out = new ArrayList<>();
            for (String[] c : FEEDBACK_REASONS) {
                List<Object> reasons = new ArrayList<>();
                for (int i = 2; i + 1 < c.length; i += 2) {
                    // drop-off shipments meet no pickup courier, so they get no courier reasons
                    if (c[i + 1].startsWith("Kurir") && type.startsWith("DROPOFF")) {
                        continue;
                    }
                    reasons.add(J.o("feedback_reason_id", c[i], "feedback_reason_name", c[i + 1],
                            "feedback_reason_enc", c[i]));
                }
                out.add(J.o("feedback_category_id", c[0], "feedback_category_name", c[1],
                        "feedback_category_enc", "FBC" + c[0], "feedback_reasons", reasons));
            }
            return J.o("data", out);
        });
        s.get("shipment/feedback/package/check/{packageId}", r ->
                J.o("status_feedback", packageFeedback.containsKey(ownPackage(st, r, r.param("packageId")).id)));
        s.post("shipment/feedback/package", r -> {
            Store.Package p = ownPackage(st, r, r.required("package_id"));
            if (packageFeedback.containsKey(p.id)) {
                throw Http.ApiError.unprocessable("Feedback sudah dikirim");
            }
            String category = r.required("feedback_category_enc");
            String[] row = Arrays.stream(FEEDBACK_REASONS).filter(c -> ("FBC" + c[0]).equals(category)).findFirst()
                    .orElseThrow(() -> Http.ApiError.unprocessable("Kategori tidak dikenal"));
            List<String> reasons = new ArrayList<>();
            JsonElement list = r.json().get("feedback_reason_enc_list");
            if (list != null && list.isJsonArray()) {
                for (JsonElement e : (JsonArray) list) {
                    if (!Arrays.asList(row).subList(2, row.length).contains(e.getAsString())) {
                        throw Http.ApiError.unprocessable("Alasan tidak dikenal");
                    }
                    reasons.add(e.getAsString());
                }
            }
            packageFeedback.put(p.id, J.o("category", category, "reasons", reasons,
                    "description", r.s("description", "")));
            return J.ok();
        });

        // --- re-order: the package's data to fill a new shipment
        s.get("shipment/reorder/detail/{shipmentType}/{packageId}", r -> {
            Store.Package p = ownPackage(st, r, r.param("packageId"));
            Store.Shipment sh = p.shipment;
            if (!sh.type.equalsIgnoreCase(r.param("shipmentType"))) {
                throw Http.ApiError.notFound("Paket tidak ditemukan");
            }
            return J.o("recipient", J.o("name", p.recipientName, "address", p.recipientAddress,
                            "phone", p.recipientPhone, "phone_code_id", 1L, "phone_country_iso", "ID",
                            "phone_country_code", "+62"),
                    "sender", J.o("name", sh.senderName, "address", sh.senderAddress, "phone", sh.senderPhone,
                            "is_dropshipper", false, "notes", sh.note, "phone_code_id", 1L,
                            "phone_country_code", "+62", "phone_country_iso", "ID"),
                    "origin", p.origin, "is_valid_origin", st.route(p.origin) != null, "destination", p.destination,
                    "quantity", p.pieces, "gross_weight", p.grossWeight, "dimension_length", 0.0,
                    "dimension_width", 0.0, "dimension_height", 0.0,
                    "commodity", J.o("id", p.commodityId, "name", p.commodityName, "other_commodity_name", ""),
                    "is_insurance", p.insurance, "goods_value", p.goodsValue, "cod_value", p.codValue,
                    "product_type", p.product, "latitude", sh.lat, "longitude", sh.lng, "is_dfod", false,
                    "agent_dropoff_id", sh.agentId, "pickup_booster_amount", 0);
        });
    }

    /** The history entry where the courier picked the parcel up, or null if that has not happened. */
    static Store.History pickedUp(Store.Shipment sh) {
        if (!sh.type.startsWith("PICKUP")) {
            return null;
        }
        for (Store.History h : sh.histories) {
            if (h.statusId.equals("CRRPIC")) {
                return h;
            }
        }
        return null;
    }

    /** The courier that a shipment gets, the same one each time. */
    static long courierId(Store.Shipment sh) {
        return Math.abs(sh.id.hashCode() % 9000) + 1000;
    }

    static String courierName(Store.Shipment sh) {
        return "Kurir " + courierId(sh);
    }

    private static Store.Shipment rateable(Store st, Http.Req r, Map<String, Object[]> ratings) {
        Store.Shipment sh = ShipmentArea.own(st, r, r.required("shipment_identifier"));
        if (pickedUp(sh) == null) {
            throw Http.ApiError.unprocessable("Kurir belum mengambil paket");
        }
        if (ratings.containsKey(sh.id)) {
            throw Http.ApiError.unprocessable("Kurir sudah dinilai");
        }
        return sh;
    }

    private static Store.Package ownPackage(Store st, Http.Req r, String packageId) {
        Store.Package p = st.pkg(packageId);
        if (p == null || p.shipment.customerId != r.user().id) {
            throw Http.ApiError.notFound("Paket tidak ditemukan");
        }
        return p;
    }
}
