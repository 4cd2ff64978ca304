// Stand-in for the company's API server: answers the app's Retrofit calls on loopback.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Serves every versioned base (http://127.0.0.1:PORT/v1/ ... /vN/) alike: the path after the
 * /vN/ prefix picks the handler. Answers are computed from the request and the {@link Store}.
 */
public final class ApiServer {
    private final HttpServer http;
    private final ExecutorService pool;
    private final AtomicInteger open = new AtomicInteger();
    private volatile long lastAnswer;
    private final List<Http.Route> routes = new ArrayList<>();
    private int literalRoutes;
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().registerTypeAdapter(J.Null.class, J.NULL_ADAPTER).create();
    final Store store = new Store();

    private ApiServer(int port) throws IOException {
        Seed.fill(store);
        AccountArea.register(this);
        MasterArea.register(this);
        ShipmentArea.register(this);
        PaymentArea.register(this);
        MoreArea.register(this);
        DashboardArea.register(this);
        RatingArea.register(this);
        ConsigneeFormArea.register(this);
        PickupArea.register(this);
        DigitalProductArea.register(this);
        ShopArea.register(this);
        ClaimArea.register(this);
        NotificationArea.register(this);
        ProgramArea.register(this);
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::serve);
    }

    /** Starts a server on loopback; port 0 picks a free port. */
    public static ApiServer start(int port) {
        try {
            ApiServer s = new ApiServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("cannot start the API server", e);
        }
    }

    /** "http://127.0.0.1:PORT/"; the app's versioned bases are this plus "v1/", "v2/" ... */
    public String baseUrl() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /**
     * Stops once the calls under way have had their answers and none came for a moment (at most 3 s), so that the
     * app is not cut off mid-answer.
     */
    public void stop() {
        long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end && (open.get() > 0 || System.currentTimeMillis() - lastAnswer < 300)) {
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                break;
            }
        }
        http.stop(0);
        pool.shutdownNow();
    }

    /** The last OTP code sent to this phone number (any form: 0812..., +62812...), or null. */
    public synchronized String lastOtp(String phone) {
        String p = Store.phone(phone);
        String code = null;
        for (Store.Otp o : store.otps.values()) {
            if (o.phone.equals(p)) {
                code = o.code;
            }
        }
        return code;
    }

    /** Moves a shipment (id or group id) or a package one step along, as couriers and hubs would; returns the new status. */
    public synchronized String advance(String shipmentOrPackageId) {
        return ShipmentArea.advance(store, shipmentOrPackageId);
    }

    /** Moves a claim (id or external id) one step along NEW → ONPROGRESS → APPROVED → PAID, as the claims team would; returns the new status. */
    public synchronized String advanceClaim(String claimId) {
        return ClaimArea.advance(store, claimId);
    }

    /** Ends a pickup's courier search with no courier found, as dispatch would when none takes it. */
    public synchronized void noCourierFound(String shipmentId) {
        ShipmentArea.noCourierFound(store, shipmentId);
    }

    /** Completes a pending outside payment (virtual account, e-wallet), as the gateway's callback would. */
    public synchronized void completePayment(String invoiceId) {
        Store.Invoice inv = store.invoices.get(invoiceId);
        if (inv == null || !PaymentArea.OPEN.contains(PaymentArea.status(inv))) {
            throw new IllegalArgumentException("no open invoice " + invoiceId);
        }
        PaymentArea.markPaid(store, inv);
    }

    /** A receiver fills in the consignee form with this identifier (the end of its link), as the web form would; returns the response id. */
    public synchronized long submitConsigneeForm(String formIdentifier, String name, String phone, String address, String destination) {
        return ConsigneeFormArea.submit(store, formIdentifier, name, phone, address, destination);
    }

    /** The seeded user's phone number and password, for tests that log in. */
    public static String seedPhone() { return Seed.PHONE; }

    public static String seedPassword() { return Seed.PASSWORD; }

    public static String seedPin() { return Seed.PIN; }

    /** Paths without {parameters} are tried first, so "shipment/me/cancel" wins over "shipment/me/{id}". */
    void on(String method, String path, Http.Handler h) {
        Http.Route r = new Http.Route(method, path, h);
        if (r.names.isEmpty()) {
            routes.add(literalRoutes++, r);
        } else {
            routes.add(r);
        }
    }

    void get(String path, Http.Handler h) { on("GET", path, h); }

    void post(String path, Http.Handler h) { on("POST", path, h); }

    void put(String path, Http.Handler h) { on("PUT", path, h); }

    void delete(String path, Http.Handler h) { on("DELETE", path, h); }

    private void serve(HttpExchange ex) throws IOException {
        open.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            open.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        int status = 200;
        Object answer;
        try {
            String path = ex.getRequestURI().getRawPath().replaceFirst("^/+(v\\d+/)?", "");
            Map<String, String> headers = new LinkedHashMap<>();
            ex.getRequestHeaders().forEach((k, v) -> headers.put(k.toLowerCase(), v.isEmpty() ? "" : v.get(0)));
            String body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            Http.Req req = new Http.Req(ex.getRequestMethod(), path, ex.getRequestURI().getRawQuery(), headers, body, store);
            Http.Route route = null;
            boolean pathKnown = false;
            for (Http.Route r : routes) {
                if (r.matches(req)) {
                    pathKnown = true;
                    if (r.method.equals(req.method)) {
                        route = r;
                        break;
                    }
                }
            }
            if (route == null) {
                throw pathKnown ? new Http.ApiError(405, 405, "Method not allowed")
                        : Http.ApiError.notFound("Not found: " + path);
            }
            synchronized (this) {
                answer = route.handler.handle(req);
            }
            if (answer == null) {
                answer = J.ok();
            }
        } catch (Http.ApiError e) {
            status = e.status;
            answer = J.o("error_id", e.errorId, "message", J.o("id", e.getMessage(), "en", e.getMessage()));
        } catch (Exception e) {
            status = 500;
            answer = J.o("error_id", 500, "message", J.o("id", "Server error", "en", String.valueOf(e)));
        }
        byte[] out = gson.toJson(answer).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    /** Runs the server until killed: java stubs.server.ApiServer [port] (default 8080). */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8080;
        ApiServer s = start(port);
        System.out.println("API server at " + s.baseUrl() + "v1/  (user " + Seed.PHONE + " / " + Seed.PASSWORD + ")");
    }
}
