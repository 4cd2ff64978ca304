// Stand-in for the company's API server: drop-offs at the customer's favourite POS.
package stubs.server;

import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.Map;

final class DropoffArea {
    private DropoffArea() {}

    /**
     * A drop-off at one of the caller's favourite POS (`agent_id`) of `quantity` parcels: no receiver or
     * package details yet (the POS fills them in and bills them), so no packages and no invoice.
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
        Store.Agent a = st.agent(agentId);
        Store.Shipment sh = new Store.Shipment();
        long n = st.nextId();
        sh.id = "DRP" + n;
        sh.groupId = "GRP" + n;
        sh.type = "DROPOFF_FAVORITE";
        sh.customerId = u.id;
        sh.senderName = u.fullname;
        sh.senderPhone = u.phone;
        sh.senderAddress = a.address;
        sh.origin = a.route;
        sh.lat = a.lat;
        sh.lng = a.lng;
        sh.agentId = a.id;
        sh.expiresAt = Instant.now().plus(1, ChronoUnit.DAYS);
        sh.histories.add(st.history("DRPCRT", "Antar " + quantity + " paket ke " + a.name, sh.origin, sh.senderName));
        st.shipments.add(sh);
        return J.o("shipment_id", sh.id, "shipment_type", sh.type, "customer_id", u.id, "pickup", null,
                "drop_off", J.o("created_at", J.time(sh.createdAt), "agent_id", a.id, "agent_name", a.name,
                        "latitude", a.lat, "longitude", a.lng));
    }
}
