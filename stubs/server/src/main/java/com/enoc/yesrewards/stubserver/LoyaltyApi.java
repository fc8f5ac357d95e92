// Stand-in for the app's remote loyalty and content servers (not the real product).
// The loyalty API under /b2c/: every call of the contract, each answered from the Store.
package com.enoc.yesrewards.stubserver;

import static com.enoc.yesrewards.stubserver.Http.bad;
import static com.enoc.yesrewards.stubserver.Http.notFound;
import static com.enoc.yesrewards.stubserver.Http.pub;
import static com.enoc.yesrewards.stubserver.Http.str;

import com.enoc.yesrewards.stubserver.Http.ApiError;
import com.enoc.yesrewards.stubserver.Http.Reply;
import com.enoc.yesrewards.stubserver.Http.Req;
import com.enoc.yesrewards.stubserver.Store.Customer;
import com.enoc.yesrewards.stubserver.Store.IssuedCoupon;
import com.enoc.yesrewards.stubserver.Store.Notification;
import com.enoc.yesrewards.stubserver.Store.Pin;
import com.enoc.yesrewards.stubserver.Store.Token;
import com.enoc.yesrewards.stubserver.Store.Txn;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.time.Duration;
import java.time.Instant;
import java.time.LocalDate;
import java.time.Period;
import java.time.YearMonth;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Predicate;

/**
 * Binds each loyalty route to a handler through register, and every handler reads or changes the
 * shared Store: its customers, tokens, PINs, ledger entries, issued coupons, notifications and
 * seed JSON lists. The U flag marks routes that need a Bearer token, and those handlers use
 * q.customer. Enrollment, phone or e-mail change and password reset send a one-time code when the
 * X-CLM-OTP-Token header is missing, and check the code once it is sent. Catalogue lists filter
 * seed entries by date window, region and channel, then add partner names and image ids.
 * Redemption checks the balance, records one negative ledger entry and issues coupons.
 */
final class LoyaltyApi {
    private static final boolean U = true, P = false;   // needs a Bearer token / public
    private final Store s;

    LoyaltyApi(Store store) { this.s = store; }

    // ---- request bodies -----------------------------------------------------------------------
    static final class EnrollmentRequest {
        String firstName, lastName, password, gender, extPhone, promoterIdentifierNo, promotionCode, channel;
        LocalDate birthDate; Store.Address address; Boolean termsAndConditions;
    }
    static final class CustomerRequest {
        String nationality, firstName, lastName, regionCode, mobileId, mobileSystem; Store.Address address;
    }
    static final class Reward { String pricePlanCode; long quantity, points; }
    static final class RedemptionRequest { List<Reward> rewards; String partner; }
    static final class ContactRequest { String customerFirstName, customerLastName, customerEmail, messageTitle, messageBody; }
    static final class Passwords { String oldPassword, newPassword, confirmPassword, token, email, extPhone; Double amount; }

    void register(StubServer.Router r) {
        // auth
        r.post("login", P, this::login);
        r.post("refresh-token", P, this::refresh);
        r.post("revoke_token", P, this::revoke);
        // customer
        r.get("me", U, q -> customerView(q.customer));
        r.get("me/points-expiration-forecast", U, q -> forecast(q.customer));
        r.put("me", U, this::updateCustomer);
        r.post("me/avatar", U, this::uploadAvatar);
        r.get("me/avatar", P, this::avatar);
        r.post("ext/me/phone-change", U, this::changePhone);
        r.post("ext/me/email-change", U, this::changeEmail);
        r.post("enrollment", P, this::enroll);
        // catalogue
        r.get("ext/offers", P, q -> offers(q, region(q.q("regionCode")), false));
        r.get("ext/me/offers", U, q -> offers(q, region(q.customer), true));
        r.get("ext/offers/{code}", P, q -> offer(q.var("code"), false));
        r.get("ext/me/offers/{code}", U, q -> offer(q.var("code"), true));
        r.get("ext/stamps", P, q -> stamps(q, null));
        r.get("ext/me/stamps", U, q -> stamps(q, q.customer));
        r.get("ext/stamps/{code}", P, q -> stampView(one("stampCards", "counterCode", q.var("code")), null));
        r.get("ext/me/stamps/{code}", U, q -> stampView(one("stampCards", "counterCode", q.var("code")), q.customer));
        r.get("ext/coupon-rewards", P, q -> coupons(q, region(q.q("regionCode"))));
        r.get("ext/me/coupon-rewards", U, q -> coupons(q, region(q.customer)));
        r.get("ext/coupon-rewards/{code}", P, q -> withPartner(one("coupons", "code", q.var("code")), "partnerCode", "partnerName", "partnerImageId"));
        r.get("ext/me/coupon-rewards/{code}", U, q -> withPartner(one("coupons", "code", q.var("code")), "partnerCode", "partnerName", "partnerImageId"));
        r.get("ext/me/coupons", U, this::issuedCoupons);
        r.get("ext/charities", P, q -> charities(q, region(q.q("regionCode"))));
        r.get("ext/me/charities", U, q -> charities(q, region(q.customer)));
        r.get("ext/charities/{code}", P, q -> charityView(one("charities", "code", q.var("code"))));
        r.get("ext/me/charities/{code}", U, q -> charityView(one("charities", "code", q.var("code"))));
        r.get("ext/partners", P, q -> all("partners", o -> true, o -> pub(o)));
        r.get("ext/partners/{code}", P, q -> pub(one("partners", "code", q.var("code"))));
        r.get("files/{id}", P, q -> Reply.png(Http.png(Http.colour(imageColour(q.var("id"))))));
        // ledger and redemption
        r.get("ext/me/transactions", U, this::transactions);
        r.get("ext/me/transactions-aggregates", U, this::aggregates);
        r.get("me/transactions/{id}", U, this::transaction);
        r.post("ext/request-accrual", U, q -> fuelPin(q.customer, "ACCRUAL", 0));
        r.post("ext/request-redemption", U, this::fuelRedemption);
        r.post("me/redemptions", U, this::redeem);
        // app version, passwords, contact, notifications
        r.get("me/app-version", U, q -> {
            if (q.customer.appVersion == null) throw bad("MOBILE_APP_VERSION_NOT_ASSIGNED", "No app version is recorded");
            return q.customer.appVersion;
        });
        r.put("me/app-version", U, this::putAppVersion);
        r.post("ext/password-reset", P, this::passwordReset);
        r.post("ext/password-reset/new-password", P, this::newPassword);
        r.post("me/password-change", U, this::changePassword);
        r.post("ext/contact", P, q -> contact(q, null));
        r.post("ext/me/contact", U, q -> contact(q, q.customer));
        r.get("ext/me/notifications", U, q -> s.notifications.stream().filter(n -> n.customerId == q.customer.id)
                .sorted(Comparator.comparing((Notification n) -> n.sendDate).reversed()).toList());
        r.put("ext/me/notifications/{id}/ack", U, this::ack);
        // dictionaries
        r.get("ext/parameters", P, q -> all("parameters", o -> q.q("name") == null || q.q("name").equals(str(o, "name")), o -> o));
        r.get("ext/dictionaries/{code}", P, q -> {
            JsonArray d = s.dictionary(q.var("code"));
            if (d == null) throw notFound("Dictionary " + q.var("code"));
            return d;
        });
        r.get("ext/countries/{countryCode}/regions", P,
                q -> all("countryRegions", o -> q.var("countryCode").equalsIgnoreCase(str(o, "countryCode")), o -> o));
        r.get("ext/password-policy", P, q -> s.seed.getAsJsonObject("passwordPolicy"));
    }

    // ---- auth ---------------------------------------------------------------------------------

    private Object login(Req q) {
        Map<String, String> f = q.form();
        Customer c = s.byLogin(f.get("username"));
        ApiError wrong = bad("CUSTOMER_WRONG_LOGIN_OR_PASSWORD", "Wrong e-mail or password");
        if (c == null) throw wrong;
        Instant now = Instant.now();
        if (c.blockedUntil != null && now.isBefore(c.blockedUntil))
            throw bad("CUSTOMER_BLOCKING_DATE_NOT_EXCEEDED", "Your account is blocked for a while. Try again later.");
        if (!s.passwordMatches(c, f.get("password"))) {
            if (++c.wrongPasswords >= s.setting("maxWrongPasswords", 5)) {
                c.wrongPasswords = 0;
                c.blockedUntil = now.plus(Duration.ofMinutes(s.setting("blockMinutes", 15)));
                throw bad("CUSTOMER_BLOCKED_DUE_TO_WRONG_PASSWORD", "Too many wrong passwords: your account is blocked for a while");
            }
            throw wrong;
        }
        c.wrongPasswords = 0;
        c.blockedUntil = null;
        return s.issueTokens(c, null);
    }

    private Object refresh(Req q) {
        Token r = s.refreshTokens.get(q.form().get("refresh_token"));
        if (r == null || r.revoked || Instant.now().isAfter(r.expires) || !s.customers.containsKey(r.customerId))
            throw new ApiError(401, "INVALID_TOKEN", "The refresh token is invalid or expired");
        return s.issueTokens(s.customers.get(r.customerId), r);
    }

    private Object revoke(Req q) {
        Token r = s.refreshTokens.get(q.form().get("refresh_token"));
        if (r != null) s.revokeRefresh(r);
        return null;
    }

    // ---- customer -----------------------------------------------------------------------------

    private Map<String, Object> customerView(Customer c) {
        s.sweepPins(c);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("title", c.title);
        m.put("firstName", c.firstName);
        m.put("lastName", c.lastName);
        m.put("gender", c.gender);
        m.put("mainIdentifier", c.mainIdentifier);
        m.put("login", c.login);
        m.put("birthDate", c.birthDate);           // left out when unknown: the app keeps its default
        m.put("nationality", c.nationality);
        m.put("extPhone", c.extPhone);
        m.put("address", c.address);
        m.put("mainPointsBalance", s.balance(c));
        m.put("totalEarnedPoints", s.earned(c));
        m.put("totalBurnedPoints", s.burned(c));
        m.put("regionCode", c.regionCode);
        return m;
    }

    /** Unexpired earned points by expiry date: burns use up the oldest points first. */
    private Object forecast(Customer c) {
        s.sweepPins(c);
        long toBurn = s.burned(c);
        TreeMap<LocalDate, Long> byDate = new TreeMap<>();
        LocalDate today = LocalDate.now(Store.ZONE);
        for (Txn t : s.txns(c).stream().filter(t -> t.points > 0).sorted(Comparator.comparing(t -> t.date)).toList()) {
            long left = t.points - Math.min(t.points, toBurn);
            toBurn -= t.points - left;
            LocalDate expiry = YearMonth.from(LocalDate.ofInstant(t.date, Store.ZONE))
                    .plusMonths(s.setting("pointsExpiryMonths", 24)).atEndOfMonth();
            if (left > 0 && !expiry.isBefore(today)) byDate.merge(expiry, left, Long::sum);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        byDate.forEach((d, p) -> out.add(Map.of("expirationDate", d, "points", p)));
        return out;
    }

    private Object updateCustomer(Req q) {
        CustomerRequest r = q.json(CustomerRequest.class);
        Customer c = q.customer;
        if (r.regionCode != null && !r.regionCode.isBlank() && Store.findIn(s.originalRegions, r.regionCode) == null)
            throw bad("VALIDATION_ERROR", "Unknown region " + r.regionCode);
        if (r.address != null) {
            Store.Address a = r.address, b = c.address;   // the e-mail changes only through C6
            if (a.apartmentNumber != null) b.apartmentNumber = a.apartmentNumber;
            if (a.street != null) b.street = a.street;
            if (a.city != null) b.city = a.city;
            if (a.country != null) b.country = a.country;
            if (a.region != null) b.region = a.region;
            if (a.mobile != null) b.mobile = a.mobile;
            if (a.phone != null) b.phone = a.phone;
        }
        if (r.nationality != null) c.nationality = r.nationality;
        if (r.firstName != null && !r.firstName.isBlank()) c.firstName = r.firstName.trim();
        if (r.lastName != null && !r.lastName.isBlank()) c.lastName = r.lastName.trim();
        if (r.regionCode != null) c.regionCode = r.regionCode;
        if (r.mobileId != null) c.mobileId = r.mobileId;
        if (r.mobileSystem != null) c.mobileSystem = r.mobileSystem;
        return null;
    }

    private Object uploadAvatar(Req q) {
        Object[] part = q.firstPart();
        q.customer.avatarType = (String) part[0];
        q.customer.avatar = (byte[]) part[1];
        return null;
    }

    private Object avatar(Req q) {   // public on purpose: Glide may send no token
        String auth = q.header("Authorization");
        Customer c = auth != null && auth.startsWith("Bearer ") ? s.customerForAccess(auth.substring(7).trim()) : null;
        if (c != null && c.avatar != null) return new Reply(200, c.avatarType, c.avatar, Map.of());
        return Reply.png(Http.png(Http.colour(s.settingText("avatarColour", "#9e9e9e"))));
    }

    private Object changePhone(Req q) {
        String phone = q.json(Passwords.class).extPhone;
        s.checkPhone(phone);
        Customer other = s.byPhone(phone.trim());
        if (other != null) throw bad("PHONE_NUMBER_ALREADY_EXISTS", "This phone number is already used");
        String purpose = "phone-change:" + q.customer.id, otp = q.header("X-CLM-OTP-Token");
        if (otp == null) { s.sendOtp(purpose, phone.trim(), q.customer.id); throw otpRequired("your new phone number"); }
        s.checkOtp(purpose, phone.trim(), otp);
        q.customer.extPhone = phone.trim();
        q.customer.address.mobile = phone.trim();
        return null;
    }

    private Object changeEmail(Req q) {
        String email = q.json(Passwords.class).email;
        s.checkEmail(email);
        Customer other = s.byLogin(email);
        if (other != null && other != q.customer) throw bad("CUSTOMER_LOGIN_IS_NOT_UNIQUE", "This e-mail is already used");
        String purpose = "email-change:" + q.customer.id, otp = q.header("X-CLM-OTP-Token");
        if (otp == null) { s.sendOtp(purpose, email.trim(), q.customer.id); throw otpRequired("your new e-mail address"); }
        s.checkOtp(purpose, email.trim(), otp);
        q.customer.login = email.trim();
        q.customer.address.email = email.trim();
        return null;
    }

    private static ApiError otpRequired(String where) { return bad("OTP_REQUIRED", "A one-time code was sent to " + where); }

    /** E1 (no code: validate, send a code, 204) and E2 (with the code: create the customer). */
    private Object enroll(Req q) {
        EnrollmentRequest r = q.json(EnrollmentRequest.class);
        String email = r.address == null || r.address.email == null ? null : r.address.email.trim();
        if (r.firstName == null || r.firstName.isBlank() || r.lastName == null || r.lastName.isBlank())
            throw bad("VALIDATION_ERROR", "First and last name are required");
        s.checkEmail(email);
        s.checkPhone(r.extPhone);
        s.checkPolicy(r.password);
        if (Boolean.FALSE.equals(r.termsAndConditions)) throw bad("VALIDATION_ERROR", "The terms and conditions must be accepted");
        if (r.gender != null && !r.gender.isBlank() && !r.gender.matches("[MF]")) throw bad("VALIDATION_ERROR", "Unknown gender");
        if (r.birthDate != null && Period.between(r.birthDate, LocalDate.now(Store.ZONE)).getYears() < s.setting("minimumAge", 18))
            throw bad("CUSTOMER_INVALID_AGE", "You must be at least " + s.setting("minimumAge", 18) + " years old to join");
        if (s.byLogin(email) != null) throw bad("CUSTOMER_ALREADY_EXIST", "A member with this e-mail already exists");
        if (s.byPhone(r.extPhone.trim()) != null) throw bad("PHONE_NUMBER_ALREADY_EXISTS", "This phone number is already used");
        String purpose = "enrollment:" + email.toLowerCase(), otp = q.header("X-CLM-OTP-Token");
        if (otp == null) {
            s.sendOtp(purpose, r.extPhone.trim(), 0);
            return Reply.empty(204);                    // the app reads 204 as "a code was sent"
        }
        s.checkOtp(purpose, r.extPhone.trim(), otp);
        Customer c = new Customer();
        c.id = s.newId();
        c.firstName = r.firstName.trim();
        c.lastName = r.lastName.trim();
        c.gender = r.gender == null ? "" : r.gender;
        c.birthDate = r.birthDate;
        c.extPhone = r.extPhone.trim();
        c.login = email;
        c.address = r.address;
        c.address.email = email;
        if (c.address.mobile == null) c.address.mobile = c.extPhone;
        c.mainIdentifier = s.newCardNumber();
        c.promoterIdentifierNo = r.promoterIdentifierNo;
        c.promotionCode = r.promotionCode;
        s.setPassword(c, r.password);
        s.customers.put(c.id, c);
        s.notify(c, "Welcome", "Welcome to the Rewards programme, " + c.firstName + "! Your card number is " + c.mainIdentifier + ".", "", Instant.now());
        s.console.accept("Enrolled " + email + " with card " + c.mainIdentifier);
        return Reply.empty(201);
    }

    // ---- catalogue ----------------------------------------------------------------------------

    private String region(String regionCode) {
        if (regionCode == null || regionCode.isBlank()) throw bad("VALIDATION_ERROR", "regionCode is required");
        return regionCode;
    }

    private String region(Customer c) { return c.regionCode == null || c.regionCode.isBlank() ? s.settingText("defaultRegion", "UAE") : c.regionCode; }

    private JsonObject one(String list, String field, String code) {
        JsonObject o = s.find(list, field, code);
        if (o == null || !active(o)) throw notFound(list + " " + code);
        return o;
    }

    private List<JsonObject> all(String list, Predicate<JsonObject> keep, java.util.function.Function<JsonObject, JsonObject> view) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonElement e : s.list(list)) if (keep.test(e.getAsJsonObject())) out.add(view.apply(e.getAsJsonObject()));
        return out;
    }

    private static boolean active(JsonObject o) {
        LocalDate today = LocalDate.now(Store.ZONE), start = Http.parseDate(str(o, "startDate")), end = Http.parseDate(str(o, "endDate"));
        return (start == null || !today.isBefore(start)) && (end == null || !today.isAfter(end));
    }

    private static boolean inRegion(JsonObject o, String region) {
        JsonArray r = o.getAsJsonArray("_regions");
        if (r == null) return true;
        for (JsonElement e : r) if (e.getAsString().equalsIgnoreCase(region)) return true;
        return false;
    }

    private static boolean matches(String filter, String value) {
        return filter == null || filter.isBlank() || filter.equalsIgnoreCase(value);
    }

    private static boolean nameLike(String filter, JsonObject o) {
        return filter == null || filter.isBlank() || String.valueOf(str(o, "name")).toLowerCase().contains(filter.trim().toLowerCase());
    }

    private static boolean hasChannel(JsonObject o, String plansKey, String channel) {
        JsonArray plans = o.getAsJsonArray(plansKey);
        if (plans != null) for (JsonElement p : plans) if (channel.equalsIgnoreCase(str(p.getAsJsonObject(), "channel"))) return true;
        return false;
    }

    /** A public copy with the partner's name and image id filled in. */
    private JsonObject withPartner(JsonObject o, String codeKey, String nameKey, String imageKey) {
        JsonObject v = pub(o);
        JsonObject p = s.partner(str(o, codeKey));
        if (p != null && !v.has(nameKey)) v.addProperty(nameKey, str(p, "name"));
        if (p != null && !v.has(imageKey)) v.add(imageKey, p.get("imageId"));
        return v;
    }

    private Object offers(Req q, String region, boolean member) {
        Boolean special = q.qBool("specialOffer"), privileges = q.qBool("yesPrivileges");
        return all("offers", o -> active(o) && inRegion(o, region) && (member || !o.has("_membersOnly"))
                && matches(q.q("category"), str(o, "category")) && matches(q.q("partner"), str(o, "partnerCode"))
                && nameLike(q.q("name"), o)
                && (special == null || special == o.get("specialOffer").getAsBoolean())
                && (privileges == null || privileges == o.get("yesPrivileges").getAsBoolean())
                && matches(q.q("yesPrivilegesCategory"), str(o, "yesPrivilegesCategory")),
                o -> withPartner(o, "partnerCode", "partnerName", "partnerImageId"));
    }

    private Object offer(String code, boolean member) {
        JsonObject o = one("offers", "code", code);
        if (!member && o.has("_membersOnly")) throw notFound("offer " + code);
        return withPartner(o, "partnerCode", "partnerName", "partnerImageId");
    }

    private Object coupons(Req q, String region) {
        String channel = q.q("pricePlanChannel") == null ? "O" : q.q("pricePlanChannel");
        return all("coupons", o -> active(o) && inRegion(o, region) && hasChannel(o, "pricePlans", channel)
                && matches(q.q("category"), str(o, "category")) && matches(q.q("partner"), str(o, "partnerCode"))
                && nameLike(q.q("name"), o), o -> withPartner(o, "partnerCode", "partnerName", "partnerImageId"));
    }

    private Object charities(Req q, String region) {
        String channel = q.q("pricePlanChannel") == null ? "O" : q.q("pricePlanChannel");
        return all("charities", o -> active(o) && inRegion(o, region) && hasChannel(o, "pricePlan", channel)
                && matches(q.q("foundation"), str(o, "foundationCode")), this::charityView);
    }

    private JsonObject charityView(JsonObject o) { return withPartner(o, "foundationCode", "foundationName", "foundationImageId"); }

    private JsonObject stampView(JsonObject card, Customer c) {
        JsonObject v = withPartner(card, "partnerCode", "partnerName", "partnerImageId");
        v.addProperty("counterValue", c == null ? 0 : c.stamps.getOrDefault(str(card, "counterCode"), 0L));
        JsonArray coupons = new JsonArray();
        for (JsonElement e : card.getAsJsonArray("couponTypeDataList"))
            coupons.add(withPartner(e.getAsJsonObject(), "partnerCode", "partnerName", "partnerImageId"));
        v.add("couponTypeDataList", coupons);
        return v;
    }

    private Object stamps(Req q, Customer c) {
        List<JsonObject> cards = all("stampCards", LoyaltyApi::active, o -> o);
        if ("stampCardName".equals(q.q("orderField"))) cards.sort(Comparator.comparing(o -> str(o, "stampCardName")));
        if (!"ASCENDING".equalsIgnoreCase(q.q("orderType"))) java.util.Collections.reverse(cards);
        int max = q.qInt("maxResults", cards.size());
        return cards.stream().limit(Math.max(0, max)).map(o -> stampView(o, c)).toList();
    }

    private Map<String, Object> issuedView(Req q, IssuedCoupon ic, boolean stored) {
        JsonObject coupon = s.find("coupons", "code", ic.couponCode);
        JsonObject p = s.partner(str(coupon, "partnerCode"));
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("code", ic.couponCode);
        m.put("name", str(coupon, "name"));
        m.put("partnerName", str(p, "name"));
        m.put("partnerCode", str(p, "code"));
        String files = "/b2c/files/";
        if (stored) {          // IssuedCoupon of a redemption: full image URLs, its price and plan
            m.put("partnerImageUrl", q.url(files + p.get("imageId").getAsLong()));
            m.put("smallImageUrl", q.url(files + coupon.get("smallImageId").getAsLong()));
            m.put("largeImageUrl", q.url(files + coupon.get("largeImageId").getAsLong()));
        } else {
            m.put("partnerImageId", p.get("imageId").getAsLong());
            m.put("smallImageId", coupon.get("smallImageId").getAsLong());
            m.put("largeImageId", coupon.get("largeImageId").getAsLong());
        }
        m.put("expiryDate", ic.expiryDate);
        m.put("description", str(coupon, "description"));
        m.put("category", str(coupon, "category"));
        m.put("status", ic.status);
        m.put("type", str(coupon, "couponType"));
        m.put("couponNumber", ic.couponNumber);
        if (stored) { m.put("price", ic.price); m.put("pricePlanCode", ic.pricePlanCode); }
        else m.put("pricePlans", coupon.get("pricePlans"));
        return m;
    }

    /** K3/K3b: the customer's coupons of a status (I = active, unexpired), newest first, paged. */
    private Object issuedCoupons(Req q) {
        String status = q.q("status") == null ? "I" : q.q("status");
        LocalDate today = LocalDate.now(Store.ZONE);
        List<IssuedCoupon> mine = s.issuedCoupons.stream().filter(ic -> ic.customerId == q.customer.id
                        && ic.status.equals(status) && !("I".equals(status) && ic.expiryDate.isBefore(today)))
                .sorted(Comparator.comparing((IssuedCoupon ic) -> ic.issued).reversed()).toList();
        int first = Math.max(0, q.qInt("firstResult", 0)), max = Math.max(0, q.qInt("maxResults", 50));
        List<Map<String, Object>> page = mine.stream().skip(first).limit(max).map(ic -> issuedView(q, ic, false)).toList();
        return Reply.json(page).withHeader("X-Total-Count", String.valueOf(mine.size()));
    }

    private String imageColour(String id) {
        JsonElement c = s.seed.getAsJsonObject("images").get(id);
        return c == null ? "file-" + id : c.getAsString();
    }

    // ---- ledger -------------------------------------------------------------------------------

    private Object transactions(Req q) {
        s.sweepPins(q.customer);
        LocalDate from = Http.parseDate(q.q("dateFrom")), to = Http.parseDate(q.q("dateTo"));
        List<String> ext = q.qs("extTransactionTypeName"), types = q.qs("type");
        Comparator<Txn> order = "points".equals(q.q("orderField")) ? Comparator.comparingLong(t -> t.points) : Comparator.comparing(t -> t.date);
        if (!"ASCENDING".equalsIgnoreCase(q.q("orderType"))) order = order.reversed();
        int first = Math.max(0, q.qInt("firstResult", 0)), max = Math.max(0, q.qInt("maxResults", 50));
        return s.txns(q.customer).stream().filter(t -> {
            LocalDate d = LocalDate.ofInstant(t.date, Store.ZONE);
            return matches(q.q("status"), t.status) && (from == null || !d.isBefore(from)) && (to == null || !d.isAfter(to))
                    && matches(q.q("partnerCode"), t.partnerCode)
                    && (ext.isEmpty() || ext.contains(t.extTransactionTypeName)) && (types.isEmpty() || types.contains(t.type));
        }).sorted(order).skip(first).limit(max).toList();
    }

    /** One row per calendar month of the range, oldest first, empty months included. */
    private Object aggregates(Req q) {
        LocalDate from = Http.parseDate(q.q("dateFrom")), to = Http.parseDate(q.q("dateTo"));
        if (from == null || to == null) throw bad("VALIDATION_ERROR", "dateFrom and dateTo are required");
        if (from.isAfter(to) || from.plusYears(10).isBefore(to)) throw bad("INVALID_DATES_PERIOD", "The date range is not valid");
        s.sweepPins(q.customer);
        TreeMap<YearMonth, long[]> months = new TreeMap<>();
        for (YearMonth m = YearMonth.from(from); !m.isAfter(YearMonth.from(to)); m = m.plusMonths(1)) months.put(m, new long[2]);
        for (Txn t : s.txns(q.customer)) {
            LocalDate d = LocalDate.ofInstant(t.date, Store.ZONE);
            if (d.isBefore(from) || d.isAfter(to)) continue;
            months.get(YearMonth.from(d))[t.points >= 0 ? 0 : 1] += Math.abs(t.points);
        }
        List<Map<String, Object>> out = new ArrayList<>();
        months.forEach((m, v) -> out.add(Map.of("date", m.atDay(1), "totalEarnedPoints", v[0], "totalBurnedPoints", v[1])));
        return out;
    }

    private Object transaction(Req q) {
        long id;
        try { id = Long.parseLong(q.var("id")); } catch (NumberFormatException e) { throw notFound("transaction " + q.var("id")); }
        return s.txns(q.customer).stream().filter(t -> t.transactionId == id).findFirst()
                .orElseThrow(() -> notFound("transaction " + id));
    }

    // ---- redemption ---------------------------------------------------------------------------

    private Map<String, Object> fuelPin(Customer c, String kind, double amount) {
        Pin p = new Pin();
        do { p.pin = s.digits(4); } while (s.pins.stream().anyMatch(x -> x.pin.equals(p.pin) && "PENDING".equals(x.status)));
        p.kind = kind;
        p.customerId = c.id;
        p.amount = amount;
        p.expires = Instant.now().plus(Duration.ofMinutes(s.setting("pinMinutes", 5)));
        if ("REDEMPTION".equals(kind)) {
            p.points = (long) Math.ceil(amount * Double.parseDouble(s.parameter("pointsCalculationRatio")) - 1e-9);
            if (p.points > s.balance(c)) throw bad("TRN_NOT_ENOUGH_POINTS", "You do not have enough points");
            p.txnId = s.record(c, Instant.now(), "ER", "Redemption", "REDEMPTION_FUEL", -p.points,
                    s.settingText("fuelPartner", null), amount, "Fuel", null, false).transactionId;
        }
        s.pins.add(p);
        s.console.accept("Fuel " + kind.toLowerCase() + " PIN " + p.pin + " for " + c.login + " (until " + p.expires + ")");
        return Map.of("expiryDate", p.expires, "otp", p.pin);
    }

    private Object fuelRedemption(Req q) {
        Double amount = q.json(Passwords.class).amount;
        if (amount == null || amount <= 0 || amount.isNaN()) throw bad("VALIDATION_ERROR", "The amount must be positive");
        double ratio = Double.parseDouble(s.parameter("pointsCalculationRatio"));
        if (amount * ratio < Double.parseDouble(s.parameter("minFuelRedeemAmount")))
            throw bad("VALIDATION_ERROR", "The amount is below the minimum of " + s.parameter("minFuelRedeemAmount") + " points");
        s.sweepPins(q.customer);
        return fuelPin(q.customer, "REDEMPTION", amount);
    }

    /** R3: coupons (issued and returned) and donations; one burn entry in the ledger. */
    private Object redeem(Req q) {
        RedemptionRequest r = q.json(RedemptionRequest.class);
        Customer c = q.customer;
        if (r.rewards == null || r.rewards.isEmpty()) throw bad("ORDER_EMPTY_BASKET", "Nothing to redeem");
        String region = region(c);
        long total = 0;
        List<Object[]> lines = new ArrayList<>();   // {reward, plan, request line, points}
        for (Reward w : r.rewards) {
            JsonObject[] found = w.pricePlanCode == null ? null : s.rewardForPlan(w.pricePlanCode);
            if (found == null || !active(found[0]) || !inRegion(found[0], region) || !"O".equalsIgnoreCase(str(found[1], "channel")))
                throw bad("TRN_REWARD_NOT_AVAILABLE", "This reward is not available");
            if (w.quantity < 1) throw bad("VALIDATION_ERROR", "The quantity must be at least 1");
            boolean charity = found[0].has("foundationCode");
            long unit = found[1].get("points").getAsLong();
            long points = charity ? w.quantity * Math.max(unit, w.points) : w.quantity * unit;   // a donation is the amount chosen
            if (charity && points < Long.parseLong(s.parameter("minDonationAmount")))
                throw bad("VALIDATION_ERROR", "The smallest donation is " + s.parameter("minDonationAmount") + " points");
            if (!charity && found[0].has("_single") && (w.quantity > 1 || s.issuedCoupons.stream()
                    .anyMatch(ic -> ic.customerId == c.id && ic.couponCode.equals(str(found[0], "code")))))
                throw bad("TRN_REWARD_ONLY_SINGLE", "This coupon can be redeemed only once");
            lines.add(new Object[]{found[0], found[1], w, points});
            total += points;
        }
        s.sweepPins(c);
        if (total > s.balance(c)) throw bad("TRN_NOT_ENOUGH_POINTS", "You do not have enough points");
        if (Boolean.TRUE.equals(q.qBool("simulate"))) return Map.of("issuedCoupons", List.of());

        JsonObject firstReward = (JsonObject) lines.get(0)[0];
        boolean donation = firstReward.has("foundationCode");
        String partner = str(firstReward, donation ? "foundationCode" : "partnerCode");
        Txn t = s.record(c, Instant.now(), "ER", "Redemption", "REDEMPTION_NON_FUEL", -total,
                r.partner != null && s.partner(r.partner) != null ? r.partner : partner, 0, "Rewards", null, donation);
        t.products.clear();
        t.extProductsInBasket.clear();
        List<Map<String, Object>> issued = new ArrayList<>();
        for (Object[] line : lines) {
            JsonObject reward = (JsonObject) line[0];
            Reward w = (Reward) line[2];
            long points = (long) line[3];
            boolean charity = reward.has("foundationCode");
            t.products.add(Map.of("name", str(reward, "name"), "quantity", w.quantity, "value", points, "extAmountFromExtDiscounts", 0));
            Map<String, Object> basket = new LinkedHashMap<>();
            basket.put("extAmount", 0);
            basket.put("extCode", w.pricePlanCode);
            basket.put("extDiscounted", false);
            basket.put("extQuantity", w.quantity);
            basket.put("extPoints", List.of(Map.of("extBusinessRuleCode", "REDEEM", "extPointType", "BURN", "extPoints", -points,
                    "extResultingEventName", "Redemption")));
            basket.put("extDiscounts", List.of());
            basket.put("extIsCharityAward", charity);
            t.extProductsInBasket.add(basket);
            if (!charity) for (int i = 0; i < w.quantity; i++) issued.add(issuedView(q, s.issue(c, w.pricePlanCode, Instant.now()), true));
        }
        t.comments = donation ? "Donation" : "Coupon redemption";
        s.notify(c, donation ? "Thank you for your donation" : "Your coupon is ready",
                donation ? "You donated " + total + " points." : "You redeemed " + total + " points for " + issued.size() + " coupon(s).",
                "", Instant.now());
        return Map.of("issuedCoupons", issued);
    }

    // ---- app version, passwords, contact, notifications ---------------------------------------

    private Object putAppVersion(Req q) {
        JsonObject b = q.json(JsonObject.class);
        String version = str(b, "mobileAppVersion");
        if (version == null || version.isBlank()) throw bad("VALIDATION_ERROR", "mobileAppVersion is required");
        Map<String, Object> v = new LinkedHashMap<>();
        v.put("mobileSystem", str(b, "mobileSystem") == null ? "" : str(b, "mobileSystem"));
        v.put("mobileAppVersion", version);
        q.customer.appVersion = v;
        return null;
    }

    /** P1 (no code: send one, 400 OTP_REQUIRED) and P2 (with the code: a reset token). */
    private Object passwordReset(Req q) {
        String email = q.json(Passwords.class).email;
        s.checkEmail(email);
        Customer c = s.byLogin(email);
        String otp = q.header("X-CLM-OTP-Token"), purpose = "password-reset:" + email.trim().toLowerCase();
        if (otp == null) {
            if (c == null) return Reply.text("If " + email.trim() + " belongs to a member, a reset link is on its way");   // unknown e-mails are not revealed
            s.sendOtp(purpose, email.trim(), c.id);
            throw otpRequired("your e-mail address");
        }
        s.checkOtp(purpose, email.trim(), otp);
        String token = s.opaque();
        s.resetTokens.put(token, new Object[]{c.id, Instant.now().plus(Duration.ofHours(s.setting("resetTokenHours", 24)))});
        s.lastResetToken = token;
        s.console.accept("Password reset token for " + c.login + ": " + token);
        return Reply.text(token);   // the verified code's answer: the token that opens the new-password screen
    }

    private Object newPassword(Req q) {
        Passwords r = q.json(Passwords.class);
        Object[] t = r.token == null ? null : s.resetTokens.get(r.token);
        if (t == null) throw bad("CUSTOMER_WRONG_RECOVERY_PASSWORD_LINK", "This password reset link is not valid");
        if (Instant.now().isAfter((Instant) t[1])) {
            s.resetTokens.remove(r.token);
            throw bad("CUSTOMER_LINK_EXPIRED", "This password reset link has expired");
        }
        if (r.newPassword == null || !r.newPassword.equals(r.confirmPassword)) throw bad("VALIDATION_ERROR", "The passwords do not match");
        s.checkPolicy(r.newPassword);
        Customer c = s.customers.get((Long) t[0]);
        s.setPassword(c, r.newPassword);
        s.resetTokens.remove(r.token);
        s.revokeAll(c);
        return null;
    }

    private Object changePassword(Req q) {
        Passwords r = q.json(Passwords.class);
        if (!s.passwordMatches(q.customer, r.oldPassword)) throw bad("CUSTOMER_WRONG_OLD_PASSWORD", "The current password is wrong");
        s.checkPolicy(r.newPassword);
        s.setPassword(q.customer, r.newPassword);
        return null;
    }

    private Object contact(Req q, Customer c) {
        ContactRequest r = q.json(ContactRequest.class);
        if (r.messageTitle == null || Store.findIn(s.dictionary("contactSubjects"), r.messageTitle) == null)
            throw bad("VALIDATION_ERROR", "Choose a subject");
        if (r.messageBody == null || r.messageBody.isBlank()) throw bad("VALIDATION_ERROR", "The message is empty");
        String email = c != null && (r.customerEmail == null || r.customerEmail.isBlank()) ? c.login : r.customerEmail;
        s.checkEmail(email);
        if (c == null && (r.customerFirstName == null || r.customerFirstName.isBlank())) throw bad("VALIDATION_ERROR", "Your name is required");
        StubServer.ContactMessage m = new StubServer.ContactMessage(Instant.now(), c == null ? null : c.login,
                c == null ? r.customerFirstName : c.firstName, c == null ? r.customerLastName : c.lastName,
                email.trim(), r.messageTitle, r.messageBody.trim());
        s.contactMessages.add(m);
        s.console.accept("Contact message from " + m.email() + " [" + m.subject() + "]: " + m.body());
        return null;
    }

    private Object ack(Req q) {
        Notification n = s.notifications.stream().filter(x -> x.customerId == q.customer.id
                && String.valueOf(x.id).equals(q.var("id"))).findFirst().orElseThrow(() -> notFound("notification " + q.var("id")));
        if (n.ackDate == null) n.ackDate = Instant.now();
        return null;
    }
}
