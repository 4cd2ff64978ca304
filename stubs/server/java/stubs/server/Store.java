// Stand-in for the company's API server: the in-memory data it keeps and changes.
package stubs.server;

import java.security.SecureRandom;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicLong;

final class Store {
    final SecureRandom random = new SecureRandom();
    final AtomicLong ids = new AtomicLong(1000);

    final Map<Long, User> users = new LinkedHashMap<>();
    final Map<String, Long> tokens = new LinkedHashMap<>();
    final Map<String, Long> refreshTokens = new LinkedHashMap<>();
    final Map<String, Otp> otps = new LinkedHashMap<>();
    /** Tokens issued by an OTP exchange: token → the OTP it proves. */
    final Map<String, Otp> verified = new LinkedHashMap<>();
    final List<RouteRow> routes = new ArrayList<>();
    /** Per-kg rate by origin zone + "-" + destination zone. */
    final Map<String, Long> rates = new LinkedHashMap<>();
    final List<Product> products = new ArrayList<>();
    final List<Commodity> commodities = new ArrayList<>();
    final List<Agent> agents = new ArrayList<>();
    final List<Shipment> shipments = new ArrayList<>();
    final Map<String, Invoice> invoices = new LinkedHashMap<>();
    final List<Voucher> vouchers = new ArrayList<>();
    final List<Ledger> ledger = new ArrayList<>();
    /** Claims in the order they were filed (ClaimArea). */
    final List<ClaimArea.Claim> claims = new ArrayList<>();
    /** Consignee forms by id (sender side, with "owner") and the receivers' answers to them by id. */
    final Map<Long, Map<String, Object>> consigneeForms = new LinkedHashMap<>();
    final Map<Long, Map<String, Object>> consigneeResponses = new LinkedHashMap<>();
    /** Saved package presets (package-management) by user id. */
    final Map<Long, List<Map<String, Object>>> savedPackages = new LinkedHashMap<>();
    final Map<Long, List<Map<String, Object>>> savedReceivers = new LinkedHashMap<>();
    /** Promotion banners (MasterArea, shipment/banner), each with its banner_category_id. */
    final List<Map<String, Object>> banners = new ArrayList<>();
    Instant routesUpdatedAt = Instant.parse("2024-01-01T00:00:00Z");
    boolean forceLogin = false;
    String latestVersion = "2.81.0";
    String forceVersion = "2.0.0";

    static final class User {
        long id;
        String fullname;
        String phone;
        String password;
        String email;
        boolean emailVerified;
        String gender;
        Long city;
        String birthdate;
        String address;
        Instant createdAt = Instant.now();
        String pin;
        String fcmToken;
        String referralCode;
        String referredBy;
        String level = "BASIC";
        long balance;
        long points;
        boolean deleted;
        boolean pointClaimed;
        final List<Long> vouchers = new ArrayList<>();
        final List<Long> favoriteAgents = new ArrayList<>();
        final List<Map<String, Object>> favoriteLocations = new ArrayList<>();
        boolean referralDeferred;
        int pinFails;
        Instant subscriptionStart;
        Instant subscriptionEnd;
        boolean autoRenewal;
        boolean danaBound;
        /** The OVO number a binding was started for; the OVO stand-in never confirms it. */
        String ovoPending;
        final List<Map<String, Object>> dropshippers = new ArrayList<>();
        final List<Map<String, Object>> senderAddresses = new ArrayList<>();
        final List<Long> hiddenReceivers = new ArrayList<>();
        /** Digital product orders (DigitalProductArea), oldest first. */
        final List<Map<String, Object>> digitalOrders = new ArrayList<>();
        /** Delivery addresses of shop orders (ShopArea), one per distinct recipient and address, oldest first. */
        final List<Map<String, Object>> shopAddresses = new ArrayList<>();
        /** Shop orders (ShopArea), each with its invoice id and what was ordered, oldest first. */
        final List<Map<String, Object>> shopOrders = new ArrayList<>();
        /** Shop cart: product id to quantity, in the order the products were added. */
        final Map<Long, Integer> shopCart = new LinkedHashMap<>();
        /** Notification history (NotificationArea), oldest first, and the events already noted in it. */
        final List<Map<String, Object>> notifications = new ArrayList<>();
        final java.util.Set<String> notified = new java.util.HashSet<>();
    }

    static final class Otp {
        String id;
        String phone;
        String type;
        String code;
        Instant expiresAt;
    }

    static final class RouteRow {
        long id;
        String lc;
        String city;
        String route;
        String zone;
        boolean origin = true;
        boolean isCity;
        boolean district = true;
        boolean pickup = true;
        boolean cod = true;
        /** An Indomaret store takes Indopaket drop-offs here. */
        boolean indopaket;
    }

    /** A product the tariff offers: its service level and how it prices the per-kg rate. */
    static final class Product {
        String code;
        double factor;
        int minWeight;
        String eta;
    }

    static final class Commodity {
        long id;
        String name;
        double surcharge;
    }

    static final class Agent {
        long id;
        String name;
        String address;
        String phone;
        String route;
        double lat;
        double lng;
        String bindingCode;
    }

    static final class Shipment {
        String id;
        String groupId;
        String type;
        String productType;
        long customerId;
        Instant createdAt = Instant.now();
        Instant expiresAt;
        String senderName;
        String senderPhone;
        String senderAddress;
        String origin;
        double lat;
        double lng;
        String note = "";
        String dispatchAt;
        Long agentId;
        String invoiceId;
        boolean cancelled;
        final List<Package> packages = new ArrayList<>();
        final List<History> histories = new ArrayList<>();

        History last() { return histories.get(histories.size() - 1); }
    }

    static final class Package {
        String id;
        Shipment shipment;
        String origin;
        String destination;
        String recipientName;
        String recipientPhone;
        String recipientAddress;
        int pieces;
        double grossWeight;
        double volumeWeight;
        double chargeableWeight;
        String product;
        boolean insurance;
        double goodsValue;
        double codValue;
        double codFee;
        boolean woodPacking;
        long commodityId;
        String commodityName;
        double publishRate;
        double insuranceRate;
        double commoditySurcharge;
        double woodPackingRate;
        double price;
        String eta;
        /** The dropshipper the package is sent as, from its booking; null when none. */
        String dropShipperName;
        String dropShipperPhone;
        final List<History> histories = new ArrayList<>();

        History last() { return histories.get(histories.size() - 1); }
    }

    static final class History {
        long id;
        String statusId;
        String status;
        String longStatus;
        String location;
        String city;
        String actorName;
        String actorRole;
        String actorId = "0";
        Instant createdAt = Instant.now();
    }

    static final class Invoice {
        String id;
        long userId;
        String type;
        String status = "UNPAID";
        double amountBase;
        double discount;
        Long voucherId;
        Instant createdAt = Instant.now();
        Instant expiredAt;
        Instant paidAt;
        String paymentMethod;
        String groupId;
        /** What its charges took from the balance and the points (an outside method pays the rest). */
        long balanceUsed;
        long pointUsed;

        double amount() { return Math.max(0, amountBase - discount); }

        /** What is left to pay after the balance and the points. */
        double left() { return amount() - balanceUsed - pointUsed; }
    }

    static final class Voucher {
        long id;
        String code;
        String title;
        String description;
        /** Fixed amount off, or a percentage when percent > 0 (capped at amount). */
        long amount;
        int percent;
        long minimum;
        long pointCost;
        Instant expiresAt;
        String purpose = "SHIPMENT";
        boolean isPublic;
        final List<Long> usedBy = new ArrayList<>();
    }

    /** One change of a user's balance ("BALANCE") or points ("POINT"). */
    static final class Ledger {
        long id;
        long userId;
        String kind;
        long amount;
        long after;
        String type;
        String description;
        String reference;
        Instant createdAt = Instant.now();
    }

    long nextId() { return ids.incrementAndGet(); }

    String token(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        return sb.toString();
    }

    /** Local form of a phone number: "+62812..." and "62812..." become "0812...". */
    static String phone(String raw) {
        if (raw == null) {
            return null;
        }
        String d = raw.replaceAll("[^0-9]", "");
        if (d.startsWith("62")) {
            d = "0" + d.substring(2);
        } else if (d.startsWith("8")) {
            d = "0" + d;
        }
        return d;
    }

    User userByPhone(String raw) {
        String p = phone(raw);
        return users.values().stream().filter(u -> !u.deleted && u.phone.equals(p)).findFirst().orElse(null);
    }

    User userForToken(String token) {
        Long id = token == null ? null : tokens.get(token);
        return id == null ? null : users.get(id);
    }

    /** A new session: {"token","expired_at","type","refresh_token"}. */
    Map<String, Object> issueSession(User u) {
        String token = token(24);
        String refresh = token(24);
        tokens.put(token, u.id);
        refreshTokens.put(refresh, u.id);
        return J.o("token", token, "expired_at", J.time(Instant.now().plusSeconds(86400)),
                "type", "Bearer", "refresh_token", refresh);
    }

    RouteRow route(String name) {
        if (name == null) {
            return null;
        }
        String n = name.trim();
        for (RouteRow r : routes) {
            if (r.route.equalsIgnoreCase(n) || r.lc.equalsIgnoreCase(n) || String.valueOf(r.id).equals(n)) {
                return r;
            }
        }
        return null;
    }

    RouteRow routeById(Long id) {
        return id == null ? null : routes.stream().filter(r -> r.id == id).findFirst().orElse(null);
    }

    Agent agent(Long id) {
        return id == null ? null : agents.stream().filter(a -> a.id == id).findFirst().orElse(null);
    }

    Voucher voucher(long id) {
        return vouchers.stream().filter(v -> v.id == id).findFirst().orElse(null);
    }

    Shipment shipment(String id) {
        return shipments.stream().filter(s -> s.id.equals(id) || s.groupId.equals(id)).findFirst().orElse(null);
    }

    Package pkg(String id) {
        for (Shipment s : shipments) {
            for (Package p : s.packages) {
                if (p.id.equals(id)) {
                    return p;
                }
            }
        }
        return null;
    }

    List<Shipment> shipmentsOf(long userId) {
        List<Shipment> out = new ArrayList<>();
        for (int i = shipments.size() - 1; i >= 0; i--) {
            if (shipments.get(i).customerId == userId) {
                out.add(shipments.get(i));
            }
        }
        return out;
    }

    /** Records a balance or point change and returns the new total. */
    long post(User u, String kind, long amount, String type, String description, String reference) {
        if (kind.equals("BALANCE")) {
            u.balance += amount;
        } else {
            u.points += amount;
        }
        Ledger l = new Ledger();
        l.id = nextId();
        l.userId = u.id;
        l.kind = kind;
        l.amount = amount;
        l.after = kind.equals("BALANCE") ? u.balance : u.points;
        l.type = type;
        l.description = description;
        l.reference = reference;
        ledger.add(l);
        return l.after;
    }

    History history(String statusId, String status, String location, String actor) {
        History h = new History();
        h.id = nextId();
        h.statusId = statusId;
        h.status = status;
        h.longStatus = status;
        h.location = location == null ? "" : location;
        h.city = location == null ? "" : location;
        h.actorName = actor;
        h.actorRole = "CUSTOMER";
        return h;
    }
}
