// Stand-in for the app's remote loyalty and content servers (not the real product).
// The server's whole state in memory: the seeded catalogue, customers, tokens, one-time codes,
// the transaction ledger, issued coupons, fuel PINs, notifications and contact messages.
package com.enoc.yesrewards.stubserver;

import static com.enoc.yesrewards.stubserver.Http.bad;
import static com.enoc.yesrewards.stubserver.Http.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HexFormat;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;

final class Store {
    static final ZoneOffset ZONE = ZoneOffset.UTC;   // dates of the ledger are read in UTC

    // ---- state kept by the server -------------------------------------------------------------

    static final class Address {
        String apartmentNumber, street, city, country, region, email, mobile, phone;
    }

    static final class Customer {
        long id;
        String title = "", firstName = "", lastName = "", gender = "", mainIdentifier = "", login = "";
        LocalDate birthDate;
        String nationality = "", extPhone = "", regionCode = "";
        Address address = new Address();
        String salt, passwordHash;
        String mobileId, mobileSystem, promoterIdentifierNo, promotionCode;
        Map<String, Object> appVersion;                   // {mobileSystem, mobileAppVersion} or null
        String avatarType; byte[] avatar;
        int wrongPasswords; Instant blockedUntil;
        final Map<String, Long> stamps = new LinkedHashMap<>();   // counterCode -> stamps collected
    }

    /** One ledger entry, shaped as the app's TransactionResponse. */
    static final class Txn {
        long transactionId;
        Instant date;
        String type, typeName, extTransactionTypeName, currencyCode = "AED";
        long points;                                       // + earned, - burned
        String comments, partnerCode, partnerName;
        List<Map<String, Object>> pointsBalances = List.of(Map.of("statusName", "Booked"));
        List<Map<String, Object>> triggeredRules = new ArrayList<>();
        List<Map<String, Object>> products = new ArrayList<>();
        List<Map<String, Object>> extProductsInBasket = new ArrayList<>();
        List<Map<String, Object>> attributes = new ArrayList<>();
        String siteNo, extAmount = "0.00";
        transient long customerId;
        transient String status = "B";
    }

    static final class Notification {
        long id;
        Instant sendDate, ackDate;
        String subject, messageBody, b2cRefLink = "";
        transient long customerId;
    }

    static final class IssuedCoupon {
        long customerId; String couponCode, pricePlanCode, couponNumber, status = "I";
        long price; Instant issued; LocalDate expiryDate;
    }

    static final class Pin {
        String pin, kind, status = "PENDING";             // kind ACCRUAL | REDEMPTION; PENDING | USED | EXPIRED
        long customerId, points; double amount; Instant expires; Long txnId;
    }

    static final class Otp { String code, target; Instant expires; int attempts; long customerId; }

    static final class Token { String value, refresh, scope; long customerId; Instant expires; boolean revoked; }

    final JsonObject seed;
    final JsonArray originalRegions;
    final Map<Long, Customer> customers = new LinkedHashMap<>();
    final List<Txn> ledger = new ArrayList<>();
    final List<Notification> notifications = new ArrayList<>();
    final List<IssuedCoupon> issuedCoupons = new ArrayList<>();
    final List<Pin> pins = new ArrayList<>();
    final Map<String, Otp> otps = new HashMap<>();                      // purpose -> pending code
    final Map<String, List<Instant>> otpSends = new HashMap<>();        // target -> send times
    final Map<String, Object[]> resetTokens = new HashMap<>();          // token -> {customerId, expires}
    final Map<String, Token> accessTokens = new HashMap<>();
    final Map<String, Token> refreshTokens = new HashMap<>();
    final Set<String> revokedRefreshTokens = new LinkedHashSet<>();
    final List<StubServer.ContactMessage> contactMessages = new ArrayList<>();
    final Map<String, String> enrollmentPending = new HashMap<>();       // e-mail -> phone the code went to
    Duration accessLifetime = Duration.ofMinutes(15), refreshLifetime = Duration.ofDays(30);
    volatile String lastOtp, lastResetToken;
    final Consumer<String> console;
    private long nextId = 1000;
    private final SecureRandom random = new SecureRandom();

    Store(Consumer<String> console) {
        this.console = console;
        this.seed = loadSeed();
        this.originalRegions = dictionary("regions").deepCopy();
        for (JsonElement e : seed.getAsJsonArray("customers")) seedCustomer(e.getAsJsonObject());
    }

    private static JsonObject loadSeed() {
        String file = System.getProperty("stub.seed");
        try (InputStream in = file != null ? Files.newInputStream(Path.of(file))
                : Store.class.getResourceAsStream("/seed.json")) {
            if (in == null) throw new IllegalStateException("seed.json is missing from the class path");
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (java.io.IOException e) {
            throw new IllegalStateException("Cannot read the seed file", e);
        }
    }

    synchronized long newId() { return ++nextId; }

    // ---- catalogue ----------------------------------------------------------------------------

    JsonArray list(String key) { return seed.getAsJsonArray(key); }

    JsonObject find(String key, String field, String value) {
        for (JsonElement e : list(key)) if (value != null && value.equals(str(e.getAsJsonObject(), field))) return e.getAsJsonObject();
        return null;
    }

    JsonObject partner(String code) { return find("partners", "code", code); }

    String parameter(String name) {
        JsonObject p = find("parameters", "name", name);
        return p == null ? null : str(p, "value");
    }

    JsonArray dictionary(String code) {
        JsonElement d = seed.getAsJsonObject("dictionaries").get(code);
        return d == null ? null : d.getAsJsonArray();
    }

    long setting(String name, long def) {
        JsonElement e = seed.getAsJsonObject("settings").get(name);
        return e == null ? def : e.getAsLong();
    }

    String settingText(String name, String def) {
        JsonElement e = seed.getAsJsonObject("settings").get(name);
        return e == null ? def : e.getAsString();
    }

    // ---- customers and passwords --------------------------------------------------------------

    Customer byLogin(String login) {
        if (login == null) return null;
        for (Customer c : customers.values()) if (c.login.equalsIgnoreCase(login.trim())) return c;
        return null;
    }

    Customer byPhone(String phone) {
        for (Customer c : customers.values()) if (c.extPhone.equals(phone)) return c;
        return null;
    }

    void setPassword(Customer c, String password) {
        c.salt = HexFormat.of().formatHex(randomBytes(8));
        c.passwordHash = hash(c.salt, password);
    }

    boolean passwordMatches(Customer c, String password) {
        return password != null && c.passwordHash.equals(hash(c.salt, password));
    }

    private static String hash(String salt, String password) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256")
                    .digest((salt + ":" + password).getBytes(StandardCharsets.UTF_8)));
        } catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }

    /** Checks a new password against the seeded policy; VALIDATION_ERROR with its message. */
    void checkPolicy(String password) {
        JsonObject policy = seed.getAsJsonObject("passwordPolicy");
        if (password == null || !password.matches(str(policy, "rule"))) throw bad("VALIDATION_ERROR", str(policy, "message"));
    }

    void checkEmail(String email) {
        if (email == null || !email.trim().matches(parameter("emailRegex"))) throw bad("VALIDATION_ERROR", "Enter a valid e-mail address");
    }

    void checkPhone(String phone) {
        if (phone == null || !phone.trim().matches(parameter("mobilePhoneNumberRegex"))) throw bad("VALIDATION_ERROR", "Enter a valid mobile number");
    }

    String newCardNumber() {
        while (true) {
            StringBuilder sb = new StringBuilder("7");
            for (int i = 0; i < 15; i++) sb.append(random.nextInt(10));
            String n = sb.toString();
            if (customers.values().stream().noneMatch(c -> c.mainIdentifier.equals(n))) return n;
        }
    }

    String digits(int n) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    byte[] randomBytes(int n) { byte[] b = new byte[n]; random.nextBytes(b); return b; }

    String opaque() { return HexFormat.of().formatHex(randomBytes(20)); }

    // ---- tokens -------------------------------------------------------------------------------

    /** Issues an access token bound to a (new or given) refresh token: the LoginResponse body. */
    Map<String, Object> issueTokens(Customer c, Token refresh) {
        if (refresh == null) {
            refresh = new Token();
            refresh.value = opaque();
            refresh.customerId = c.id;
            refresh.scope = "read write";
            refresh.expires = Instant.now().plus(refreshLifetime);
            refreshTokens.put(refresh.value, refresh);
        }
        Token access = new Token();
        access.value = opaque();
        access.refresh = refresh.value;
        access.customerId = c.id;
        access.expires = Instant.now().plus(accessLifetime);
        accessTokens.put(access.value, access);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access.value);
        m.put("refresh_token", refresh.value);
        m.put("token_type", "bearer");
        m.put("expires_in", String.valueOf(accessLifetime.toSeconds()));
        m.put("scope", refresh.scope);
        m.put("jti", java.util.UUID.randomUUID().toString());
        return m;
    }

    Customer customerForAccess(String token) {
        Token t = token == null ? null : accessTokens.get(token);
        if (t == null || t.revoked || Instant.now().isAfter(t.expires)) return null;
        Token r = refreshTokens.get(t.refresh);
        if (r == null || r.revoked) return null;
        return customers.get(t.customerId);
    }

    void revokeRefresh(Token r) {
        r.revoked = true;
        revokedRefreshTokens.add(r.value);
        for (Token a : accessTokens.values()) if (r.value.equals(a.refresh)) a.revoked = true;
    }

    void revokeAll(Customer c) {
        for (Token r : refreshTokens.values()) if (r.customerId == c.id && !r.revoked) revokeRefresh(r);
    }

    // ---- one-time codes -----------------------------------------------------------------------

    /** "Sends" a 4-digit code: printed on the console in place of SMS or e-mail. */
    void sendOtp(String purpose, String target, long customerId) {
        Instant now = Instant.now();
        List<Instant> sends = otpSends.computeIfAbsent(target, k -> new ArrayList<>());
        sends.removeIf(t -> t.isBefore(now.minus(Duration.ofMinutes(10))));
        if (sends.size() >= setting("maxOtpSendsPer10Minutes", 5)) throw bad("TOO_MANY_SENDINGS", "Too many codes were sent. Try again later.");
        sends.add(now);
        Otp o = new Otp();
        o.code = digits(4);
        o.target = target;
        o.customerId = customerId;
        o.expires = now.plus(Duration.ofMinutes(setting("otpMinutes", 5)));
        otps.put(purpose, o);
        lastOtp = o.code;
        console.accept("OTP " + o.code + " sent to " + target + " (" + purpose + ")");
    }

    /** Consumes the pending code of this purpose; EXT_OTP_CANNOT_BE_VALIDATED when wrong or stale. */
    Otp checkOtp(String purpose, String target, String code) {
        Otp o = otps.get(purpose);
        Http.ApiError fail = bad("EXT_OTP_CANNOT_BE_VALIDATED", "The code is wrong or has expired");
        if (o == null || (target != null && !target.equals(o.target))) throw fail;
        if (Instant.now().isAfter(o.expires) || o.attempts >= 5) { otps.remove(purpose); throw fail; }
        if (code == null || !code.trim().equals(o.code)) { o.attempts++; throw fail; }
        otps.remove(purpose);
        return o;
    }

    // ---- ledger -------------------------------------------------------------------------------

    List<Txn> txns(Customer c) {
        List<Txn> l = new ArrayList<>();
        for (Txn t : ledger) if (t.customerId == c.id) l.add(t);
        return l;
    }

    long earned(Customer c) { return txns(c).stream().mapToLong(t -> Math.max(0, t.points)).sum(); }
    long burned(Customer c) { return txns(c).stream().mapToLong(t -> Math.max(0, -t.points)).sum(); }
    long balance(Customer c) { return earned(c) - burned(c); }

    /** Writes one ledger entry with one product line (and its basket twin). */
    Txn record(Customer c, Instant date, String type, String typeName, String extType, long points,
               String partnerCode, double amount, String product, String siteNo, boolean charity) {
        Txn t = new Txn();
        t.transactionId = newId();
        t.customerId = c.id;
        t.date = date;
        t.type = type;
        t.typeName = typeName;
        t.extTransactionTypeName = extType;
        t.points = points;
        t.partnerCode = partnerCode;
        JsonObject p = partner(partnerCode);
        t.partnerName = p == null ? null : str(p, "name");
        t.siteNo = siteNo;
        t.extAmount = String.format(java.util.Locale.ROOT, "%.2f", amount);
        t.attributes.add(Map.of("code", "moneyPaid", "value", t.extAmount));
        if (siteNo != null) t.attributes.add(Map.of("code", "SiteNo", "value", siteNo));
        t.products.add(Map.of("name", product, "quantity", 1, "value", amount, "extAmountFromExtDiscounts", 0));
        Map<String, Object> basket = new LinkedHashMap<>();
        basket.put("extAmount", amount);
        basket.put("extCode", product.toUpperCase().replaceAll("[^A-Z0-9]+", "_"));
        basket.put("extDiscounted", false);
        basket.put("extQuantity", 1);
        basket.put("extPoints", List.of(Map.of("extBusinessRuleCode", "BASE", "extPointType", points >= 0 ? "EARN" : "BURN",
                "extPoints", points, "extResultingEventName", typeName)));
        basket.put("extDiscounts", List.of());
        basket.put("extIsCharityAward", charity);
        t.extProductsInBasket.add(basket);
        ledger.add(t);
        return t;
    }

    static JsonObject findIn(JsonArray a, String code) {
        if (a != null) for (JsonElement e : a) if (code.equals(str(e.getAsJsonObject(), "code"))) return e.getAsJsonObject();
        return null;
    }

    /**
     * Earn on a purchase at a partner: base points at the partner's rate, each campaign rule
     * (a transactionBasedRules code) as many again, and a stamp on the partner's stamp cards.
     */
    Txn purchase(Customer c, String partnerCode, double amount, String siteNo, boolean fuel, Instant at, List<String> rules) {
        if (amount <= 0) throw bad("VALIDATION_ERROR", "The amount must be positive");
        long base = (long) Math.floor(amount * setting(fuel ? "fuelPointsPerUnit" : "nonFuelPointsPerUnit", 1));
        long total = base * (1 + rules.size());
        Txn t = record(c, at, "ER", "Earn", fuel ? "ACCRUAL_FUEL" : "ACCRUAL_NON_FUEL", total, partnerCode,
                amount, fuel ? "Fuel" : "Purchase", siteNo, false);
        t.triggeredRules.add(Map.of("code", "BASE", "name", "Base points", "pointsTextVal", base + " pts"));
        for (String rule : rules) {
            JsonObject r = findIn(dictionary("transactionBasedRules"), rule);
            t.triggeredRules.add(Map.of("code", rule, "name", r == null ? rule : str(r, "value"), "pointsTextVal", base + " pts"));
        }
        for (JsonElement e : list("stampCards")) {
            JsonObject card = e.getAsJsonObject();
            if (partnerCode.equals(str(card, "partnerCode"))) c.stamps.merge(str(card, "counterCode"), 1L, Long::sum);
        }
        return t;
    }

    /** Expired, unused redemption PINs give their points back (a reversal entry). */
    void sweepPins(Customer c) {
        Instant now = Instant.now();
        for (Pin p : pins) {
            if (p.customerId != c.id || !"PENDING".equals(p.status) || now.isBefore(p.expires)) continue;
            p.status = "EXPIRED";
            if ("REDEMPTION".equals(p.kind))
                record(c, now, "RV", "Reversal", "REDEMPTION_FUEL", p.points, settingText("fuelPartner", null),
                        p.amount, "Unused fuel PIN " + p.pin, null, false).comments = "The PIN expired unused";
        }
    }

    /** A station uses a PIN: an accrual PIN earns on the fuel amount, a redemption PIN is spent. */
    Txn useFuelPin(String pin, double amount, String siteNo) {
        for (Customer c : customers.values()) sweepPins(c);
        Pin p = pins.stream().filter(x -> x.pin.equals(pin) && "PENDING".equals(x.status)).findFirst()
                .orElseThrow(() -> new IllegalArgumentException("No pending PIN " + pin));
        p.status = "USED";
        Customer c = customers.get(p.customerId);
        if ("ACCRUAL".equals(p.kind)) return purchase(c, settingText("fuelPartner", null), amount, siteNo, true, Instant.now(), List.of());
        Txn t = ledger.stream().filter(x -> x.transactionId == p.txnId).findFirst().orElseThrow();
        t.siteNo = siteNo;
        if (siteNo != null) t.attributes.add(Map.of("code", "SiteNo", "value", siteNo));
        return t;
    }

    /** The coupon reward (or charity campaign) that owns a price plan code, and that plan. */
    JsonObject[] rewardForPlan(String pricePlanCode) {
        for (String[] kind : new String[][]{{"coupons", "pricePlans"}, {"charities", "pricePlan"}})
            for (JsonElement e : list(kind[0])) {
                JsonObject plan = findIn(e.getAsJsonObject().getAsJsonArray(kind[1]), pricePlanCode);
                if (plan != null) return new JsonObject[]{e.getAsJsonObject(), plan};
            }
        return null;
    }

    /** Issues one coupon of a price plan to a customer: unique number, status I, expiry. */
    IssuedCoupon issue(Customer c, String pricePlanCode, Instant at) {
        JsonObject[] r = rewardForPlan(pricePlanCode);
        IssuedCoupon ic = new IssuedCoupon();
        ic.customerId = c.id;
        ic.couponCode = str(r[0], "code");
        ic.pricePlanCode = pricePlanCode;
        ic.price = r[1].get("points").getAsLong();
        ic.issued = at;
        long days = r[0].has("_validDays") ? r[0].get("_validDays").getAsLong() : setting("couponValidDays", 30);
        ic.expiryDate = LocalDate.ofInstant(at, ZONE).plusDays(days);
        do { ic.couponNumber = "C" + digits(11); }
        while (issuedCoupons.stream().anyMatch(x -> x.couponNumber.equals(ic.couponNumber)));
        issuedCoupons.add(ic);
        return ic;
    }

    Notification notify(Customer c, String subject, String body, String link, Instant at) {
        Notification n = new Notification();
        n.id = newId();
        n.customerId = c.id;
        n.sendDate = at;
        n.subject = subject;
        n.messageBody = body;
        n.b2cRefLink = link == null ? "" : link;
        notifications.add(n);
        return n;
    }

    // ---- the seeded customers -----------------------------------------------------------------

    private void seedCustomer(JsonObject s) {
        Customer c = new Customer();
        c.id = newId();
        c.login = str(s, "login");
        c.title = str(s, "title");
        c.firstName = str(s, "firstName");
        c.lastName = str(s, "lastName");
        c.gender = str(s, "gender");
        c.birthDate = LocalDate.parse(str(s, "birthDate"));
        c.nationality = str(s, "nationality");
        c.extPhone = str(s, "extPhone");
        c.regionCode = str(s, "regionCode");
        c.address = Http.GSON.fromJson(s.get("address"), Address.class);
        c.mainIdentifier = str(s, "mainIdentifier");
        setPassword(c, str(s, "password"));
        customers.put(c.id, c);
        Instant now = Instant.now();
        for (JsonElement e : s.getAsJsonArray("transactions")) {
            JsonObject t = e.getAsJsonObject();
            Instant at = now.minus(Duration.ofDays(t.get("daysAgo").getAsLong())).minus(Duration.ofHours(2));
            String kind = str(t, "kind");
            double amount = t.get("amount").getAsDouble();
            if (kind.startsWith("ACCRUAL")) {
                List<String> rules = new ArrayList<>();
                if (t.has("rules")) t.getAsJsonArray("rules").forEach(r -> rules.add(r.getAsString()));
                purchase(c, str(t, "partnerCode"), amount, str(t, "siteNo"), kind.equals("ACCRUAL_FUEL"), at, rules);
            } else {
                record(c, at, "ER", "Redemption", kind, -t.get("points").getAsLong(), str(t, "partnerCode"), amount,
                        str(t, "product"), str(t, "siteNo"), t.has("charity") && t.get("charity").getAsBoolean());
            }
        }
        ledger.sort(java.util.Comparator.comparing(t -> t.date));
        if (s.has("stamps")) s.getAsJsonObject("stamps").entrySet().forEach(e -> c.stamps.put(e.getKey(), e.getValue().getAsLong()));
        for (JsonElement e : s.getAsJsonArray("issuedCoupons")) {
            JsonObject ic = e.getAsJsonObject();
            issue(c, str(ic, "pricePlanCode"), now.minus(Duration.ofDays(ic.get("daysAgo").getAsLong())));
        }
        for (JsonElement e : s.getAsJsonArray("notifications")) {
            JsonObject n = e.getAsJsonObject();
            Notification x = notify(c, str(n, "subject"), str(n, "messageBody"), str(n, "b2cRefLink"),
                    now.minus(Duration.ofDays(n.get("daysAgo").getAsLong())));
            if (n.has("read") && n.get("read").getAsBoolean()) x.ackDate = x.sendDate.plusSeconds(3600);
        }
    }
}
