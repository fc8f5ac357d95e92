// Stand-in for the app's remote loyalty and content servers (not the real product).
// Starts the loyalty API (/b2c/) and the content API (/ccms-api/) on one local port, reads operator
// commands from the console, and offers a small in-process API for tests.
package com.enoc.yesrewards.stubserver;

import com.enoc.yesrewards.stubserver.Http.ApiError;
import com.enoc.yesrewards.stubserver.Http.Reply;
import com.enoc.yesrewards.stubserver.Http.Req;
import com.google.gson.JsonArray;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.Instant;
import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class StubServer {
    public static final int DEFAULT_PORT = 18080;

    /** A message sent through the contact form (M1/M2); customerLogin is null for guests. */
    public record ContactMessage(Instant at, String customerLogin, String firstName, String lastName,
                                 String email, String subject, String body) {}

    /** One ledger entry as tests see it. */
    public record Entry(long transactionId, Instant date, String type, String extTransactionTypeName,
                        long points, String partnerCode) {}

    private final Store store;
    private final HttpServer http;
    private final ExecutorService pool;
    private volatile boolean maintenance;
    private volatile boolean logRequests;

    private StubServer(int port) throws IOException {
        store = new Store(line -> System.out.println("[stub-server] " + line));
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        Router loyalty = new Router(), content = new Router();
        new LoyaltyApi(store).register(loyalty);
        new ContentApi(store).register(content);
        http.createContext("/b2c/", ex -> handle(ex, "/b2c/", loyalty, true));
        http.createContext("/ccms-api/", ex -> handle(ex, "/ccms-api/", content, false));
        pool = Executors.newFixedThreadPool(8, r -> { Thread t = new Thread(r, "stub-server"); t.setDaemon(true); return t; });
        http.setExecutor(pool);
        http.start();
    }

    // ---- in-process API -----------------------------------------------------------------------

    /** Starts a server with fresh state from the seed on localhost (port 0 picks a free port). */
    public static StubServer start(int port) {
        try {
            return new StubServer(port);
        } catch (IOException e) {
            throw new IllegalStateException("Cannot start the stub server on port " + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }

    public void stop() { http.stop(0); pool.shutdownNow(); }

    /** The last one-time code "sent" by SMS or e-mail (enrollment, phone, e-mail, password reset). */
    public String lastOtp() { return store.lastOtp; }

    /** The last password reset token, given for a verified reset code. */
    public String lastResetToken() { return store.lastResetToken; }

    /** While on, every loyalty call (/b2c/...) answers 503; the content API is not affected. */
    public void setMaintenance(boolean on) {
        maintenance = on;
        store.console.accept("Maintenance " + (on ? "on" : "off"));
    }

    public boolean maintenance() { return maintenance; }

    /** Ends every access token now (refresh tokens stay valid), so the app must refresh. */
    public void expireAccessTokens() {
        synchronized (store) { store.accessTokens.values().forEach(t -> t.expires = Instant.now().minusSeconds(1)); }
    }

    /** Lifetimes of tokens issued from now on (defaults: access 15 minutes, refresh 30 days). */
    public void setTokenLifetimes(Duration access, Duration refresh) {
        synchronized (store) { store.accessLifetime = access; store.refreshLifetime = refresh; }
    }

    /** The points balance of a customer by login e-mail, or null if there is no such customer. */
    public Long balanceOf(String email) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            if (c == null) return null;
            store.sweepPins(c);
            return store.balance(c);
        }
    }

    /** The customer's ledger, oldest first (empty for an unknown e-mail). */
    public List<Entry> transactionsOf(String email) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            List<Entry> out = new ArrayList<>();
            if (c != null) for (Store.Txn t : store.txns(c))
                out.add(new Entry(t.transactionId, t.date, t.type, t.extTransactionTypeName, t.points, t.partnerCode));
            return out;
        }
    }

    /** The photo a customer uploaded (me/avatar), or null. */
    public byte[] avatarOf(String email) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            return c == null ? null : c.avatar;
        }
    }

    /** The app version a customer reported (V2), or null. */
    public String appVersionOf(String email) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            return c == null || c.appVersion == null ? null : (String) c.appVersion.get("mobileAppVersion");
        }
    }

    public List<ContactMessage> contactMessages() {
        synchronized (store) { return List.copyOf(store.contactMessages); }
    }

    public Set<String> revokedRefreshTokens() {
        synchronized (store) { return new LinkedHashSet<>(store.revokedRefreshTokens); }
    }

    /** A station uses a fuel PIN: accrual earns on the amount, redemption is spent. Returns the entry id. */
    public long useFuelPin(String pin, double amount, String siteNo) {
        synchronized (store) { return store.useFuelPin(pin, amount, siteNo).transactionId; }
    }

    /** A non-fuel purchase at a partner: earns points and a stamp. Returns the entry id. */
    public long purchase(String email, String partnerCode, double amount) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            if (c == null || store.partner(partnerCode) == null) throw new IllegalArgumentException("Unknown customer or partner");
            return store.purchase(c, partnerCode, amount, null, false, Instant.now(), List.of()).transactionId;
        }
    }

    /** Sends a notification to a customer. Returns its id. */
    public long notify(String email, String subject, String body) {
        return notify(email, subject, body, "");
    }

    /** Sends a notification that links somewhere (b2cRefLink) to a customer. Returns its id. */
    public long notify(String email, String subject, String body, String link) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            if (c == null) throw new IllegalArgumentException("Unknown customer " + email);
            return store.notify(c, subject, body, link, Instant.now()).id;
        }
    }

    /** Whether the notification with this id has been acknowledged (read). */
    public boolean notificationRead(long id) {
        synchronized (store) { return store.notifications.stream().anyMatch(n -> n.id == id && n.ackDate != null); }
    }

    /** The push token (mobileId) a customer's app sent, or null. */
    public String mobileIdOf(String email) {
        synchronized (store) {
            Store.Customer c = store.byLogin(email);
            return c == null ? null : c.mobileId;
        }
    }

    /** Single-country mode: the regions dictionary holds only UAE (the seed holds UAE and KSA). */
    public void setSingleCountry(boolean single) {
        synchronized (store) {
            JsonArray regions = new JsonArray();
            store.originalRegions.forEach(e -> {
                if (!single || "UAE".equals(Http.str(e.getAsJsonObject(), "code"))) regions.add(e.deepCopy());
            });
            store.seed.getAsJsonObject("dictionaries").add("regions", regions);
        }
    }

    // ---- routing ------------------------------------------------------------------------------

    /** Routes of one API: method, path pattern with {variables}, whether a Bearer token is needed. */
    static final class Router {
        interface Handler { Object handle(Req r); }
        record Route(String method, String[] parts, boolean auth, Handler handler) {}
        final List<Route> routes = new ArrayList<>();

        void get(String pattern, boolean auth, Handler h) { routes.add(new Route("GET", pattern.split("/"), auth, h)); }
        void post(String pattern, boolean auth, Handler h) { routes.add(new Route("POST", pattern.split("/"), auth, h)); }
        void put(String pattern, boolean auth, Handler h) { routes.add(new Route("PUT", pattern.split("/"), auth, h)); }

        /** The route for a call (literal segments win over variables), filling the path variables. */
        Route match(String method, String path, Map<String, String> vars) {
            String[] segs = path.split("/");
            Route best = null;
            int bestLiterals = -1;
            boolean pathKnown = false;
            for (Route r : routes) {
                if (r.parts.length != segs.length) continue;
                int literals = 0;
                boolean ok = true;
                for (int i = 0; i < segs.length && ok; i++) {
                    if (r.parts[i].startsWith("{")) continue;
                    ok = r.parts[i].equals(segs[i]);
                    literals++;
                }
                if (!ok) continue;
                pathKnown = true;
                if (r.method.equals(method) && literals > bestLiterals) { best = r; bestLiterals = literals; }
            }
            if (best == null) throw pathKnown ? new ApiError(405, "METHOD_NOT_ALLOWED", method + " is not allowed here")
                    : Http.notFound("Path /" + path);
            for (int i = 0; i < segs.length; i++)
                if (best.parts[i].startsWith("{")) vars.put(best.parts[i].substring(1, best.parts[i].length() - 1), Http.decode(segs[i]));
            return best;
        }
    }

    private void handle(HttpExchange ex, String prefix, Router router, boolean loyalty) {
        String fullPath = ex.getRequestURI().getPath();
        Reply reply;
        try {
            byte[] body = ex.getRequestBody().readAllBytes();
            String path = fullPath.substring(Math.min(prefix.length(), fullPath.length())).replaceAll("/+$", "");
            if (loyalty && maintenance) throw new ApiError(503, "MAINTENANCE", "The service is under maintenance");
            Req q = new Req(ex, path, body);
            Router.Route route = router.match(q.method, path, q.vars);
            synchronized (store) {
                if (route.auth()) {
                    String auth = q.header("Authorization");
                    q.accessToken = auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) ? auth.substring(7).trim() : null;
                    q.customer = store.customerForAccess(q.accessToken);
                    if (q.customer == null) throw new ApiError(401, "INVALID_TOKEN", "The access token is invalid or expired");
                }
                Object result = route.handler().handle(q);
                reply = result == null ? Reply.empty(200) : result instanceof Reply r ? r : Reply.json(result);
            }
        } catch (ApiError e) {
            reply = Reply.json(Http.errorBody(e, fullPath));
            reply = new Reply(e.status, reply.contentType(), reply.body(), Map.of());
        } catch (RuntimeException | IOException e) {
            e.printStackTrace();
            ApiError err = new ApiError(500, "INTERNAL_ERROR", String.valueOf(e));
            reply = new Reply(500, "application/json", Http.GSON.toJson(Http.errorBody(err, fullPath)).getBytes(StandardCharsets.UTF_8), Map.of());
        }
        if (logRequests) store.console.accept(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + reply.status());
        try (ex) {
            reply.headers().forEach((k, v) -> ex.getResponseHeaders().set(k, v));
            if (reply.body() == null) {
                ex.sendResponseHeaders(reply.status(), -1);
            } else {
                ex.getResponseHeaders().set("Content-Type", reply.contentType());
                ex.sendResponseHeaders(reply.status(), reply.body().length);
                try (OutputStream out = ex.getResponseBody()) { out.write(reply.body()); }
            }
        } catch (IOException e) {
            store.console.accept("Could not answer " + fullPath + ": " + e.getMessage());
        }
    }

    // ---- console ------------------------------------------------------------------------------

    private static final String HELP = String.join("\n",
            "Commands:",
            "  maintenance on|off                  every /b2c/ call answers 503 while on",
            "  otp                                 show the last one-time code",
            "  reset-token                         show the last password reset token",
            "  pin <pin> [amount] [siteNo]         a station uses a fuel PIN (accrual needs the amount)",
            "  purchase <email> <partner> <amount> a non-fuel purchase at a partner (points + stamp)",
            "  notify <email> <text...>            send a notification",
            "  expire                              end all access tokens now",
            "  country single|multi                regions dictionary: UAE only, or UAE and KSA",
            "  customers                           list customers and balances",
            "  log on|off                          print every request",
            "  quit                                stop the server");

    /** Runs one console command; returns what it prints. */
    public String command(String line) {
        String[] a = line.trim().split("\\s+");
        try {
            switch (a[0]) {
                case "" : return "";
                case "maintenance": setMaintenance("on".equals(a[1])); return "maintenance " + (maintenance ? "on" : "off");
                case "otp": return "last OTP: " + lastOtp();
                case "reset-token": return "last reset token: " + lastResetToken();
                case "pin": return "transaction " + useFuelPin(a[1], a.length > 2 ? Double.parseDouble(a[2]) : 0, a.length > 3 ? a[3] : null);
                case "purchase": return "transaction " + purchase(a[1], a[2], Double.parseDouble(a[3]));
                case "notify": return "notification " + notify(a[1], "Message", line.trim().split("\\s+", 3)[2]);
                case "expire": expireAccessTokens(); return "access tokens expired";
                case "country": setSingleCountry("single".equals(a[1])); return "country mode " + a[1];
                case "log": logRequests = "on".equals(a[1]); return "request log " + a[1];
                case "customers": {
                    StringBuilder sb = new StringBuilder();
                    synchronized (store) {
                        for (Store.Customer c : store.customers.values())
                            sb.append(c.login).append("  card ").append(c.mainIdentifier).append("  balance ").append(store.balance(c)).append('\n');
                    }
                    return sb.toString().trim();
                }
                case "quit": stop(); System.exit(0); return "";
                default: return HELP;
            }
        } catch (ArrayIndexOutOfBoundsException | NumberFormatException e) {
            return HELP;
        } catch (RuntimeException e) {
            return "error: " + e.getMessage();
        }
    }

    /** Starts on -Dstub.port (default 18080) and reads commands until killed; EOF on stdin is fine. */
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", DEFAULT_PORT);
        StubServer server = start(port);
        server.logRequests = !Boolean.getBoolean("stub.quiet");
        System.out.println("[stub-server] Loyalty API  http://localhost:" + server.port() + "/b2c/");
        System.out.println("[stub-server] Content API  http://localhost:" + server.port() + "/ccms-api/");
        System.out.println("[stub-server] Type 'help' for commands.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String out = server.command(line);
            if (!out.isEmpty()) System.out.println(out);
        }
        new CountDownLatch(1).await();   // no console: keep serving until the process is killed
    }
}
