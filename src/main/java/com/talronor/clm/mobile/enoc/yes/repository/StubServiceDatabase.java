/*
 * Serves fixed sample response data: one customer profile plus lists of coupons, offers, partners,
 * stamps, monthly totals, issued coupons, notifications, charities and transactions. Callers reach
 * it through INSTANCE. The only shared state is the static customer. It is built once when the
 * class loads, read by customer() and getCustomer(), replaced by setCustomer, and edited in place
 * by changeCustomerData. Every list method builds new objects on each call, so most dates are
 * computed from the current clock, while transaction timestamps are fixed in UTC. charities() and
 * transactions() look up partner code, name and image in partners() by position, so reordering
 * that list changes what they attach.
 */
package com.talronor.clm.mobile.enoc.yes.repository;

import com.talronor.clm.mobile.enoc.yes.repository.charity.model.CharityResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.CouponResponse;
import com.talronor.clm.mobile.enoc.yes.repository.coupon.model.IssuedCouponResponse;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerRequest;
import com.talronor.clm.mobile.enoc.yes.repository.customer.model.CustomerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.dto.Address;
import com.talronor.clm.mobile.enoc.yes.repository.dto.PricePlanResponse;
import com.talronor.clm.mobile.enoc.yes.repository.notification.model.NotificationResponse;
import com.talronor.clm.mobile.enoc.yes.repository.offers.model.OfferResponse;
import com.talronor.clm.mobile.enoc.yes.repository.partner.PartnerResponse;
import com.talronor.clm.mobile.enoc.yes.repository.stamp.model.StampResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionAggregateResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionPointBalanceResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TransactionResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnProductResponse;
import com.talronor.clm.mobile.enoc.yes.repository.transaction.model.TrnTriggeredRuleResponse;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZoneId;
import org.threeten.bp.ZonedDateTime;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Holds no instance fields. Every method either builds sample data or reads and writes the static
 * customer, so all callers share one profile whichever reference they hold.
 */
public final class StubServiceDatabase {

    /**
     * Initialized before the static block runs, because it comes first in the class. This causes
     * no problem because the constructor touches no state and customer is read only later, through
     * methods.
     */
    public static final StubServiceDatabase INSTANCE = new StubServiceDatabase();

    /**
     * Static and mutable, so there is one profile per loaded class. It becomes null only if
     * setCustomer is given null. customer() hands out this very object, so in-place edits made
     * later by changeCustomerData show through any reference already returned.
     */
    private static CustomerResponse customer;

    /**
     * Private, so INSTANCE is the only instance. It sets nothing because all state is static.
     */
    private StubServiceDatabase() {
    }

    static {
        // Computed once at class load, so the birth date stays fixed afterwards, and a process
        // still running past the anniversary sees an age of 31 from the same value.
        // LocalDate.minusYears clamps an invalid day, so a load on a leap day yields the 28th of
        // the same month thirty years back.
        LocalDate birth = LocalDate.now().minusYears(30);
        // Starts with the fourth and last fields null, which is also what changeCustomerData
        // writes to those positions, so the address keeps the same shape after an update.
        Address address = new Address("12", "Blue", "Ney York", null, "NY",
                "john.doe@mail.com", "500500500", null);
        // The three long values are starting amounts that no code here changes. changeCustomerData
        // sets only first name, last name, nationality and address, so these stay as built unless
        // setCustomer swaps the whole object.
        customer = new CustomerResponse("Mr.", "John", "Doe", null, "1234567891011285",
                "john.doe@mail.com", birth, "us", "500500500", address, 15_000L, 25_000L, 10_000L,
                null);
    }

    /**
     * Returns the shared object itself, not a copy. Edits made by changeCustomerData after this
     * call are visible through the returned reference. After setCustomer, though, that reference
     * still points to the old object, not the new one.
     */
    public CustomerResponse customer() {
        return customer;
    }

    /**
     * Gives the same result as customer(), since both read the same static field. Either can be
     * used without any difference in state.
     */
    public CustomerResponse getCustomer() {
        return customer;
    }

    /**
     * Replaces the profile for every caller at once, because the field is static. A null argument
     * is stored as is, and after that changeCustomerData throws a NullPointerException at its
     * first getter call on customer.
     */
    public void setCustomer(CustomerResponse customer) {
        StubServiceDatabase.customer = customer;
    }

    /**
     * Builds five coupons whose dates are relative to today at call time, so each call covers the
     * same cases: id 1 ends in four days, id 2 has a null end date, id 3 ends in six days, id 4
     * ended a week ago, and id 5 ends today. Their price plan lists hold zero, one or two entries.
     * Partner names, codes and numbers pair up exactly as in partners(). Arrays.asList gives a
     * fixed-size list, so add or remove throws UnsupportedOperationException, while set works.
     */
    public List<CouponResponse> coupons() {
        return Arrays.asList(
                new CouponResponse("1", "Coupon 1",
                        "Partner Two",
                        "P2", 2156L, Collections.emptyList(), 1005L, 0L,
                        LocalDate.now().minusMonths(1), LocalDate.now().plusDays(4L),
                        "first coupon", "SPECIAL", null),
                new CouponResponse("2", "Coupon 2",
                        "Partner One",
                        "P1", 2152L, Collections.singletonList(
                        new PricePlanResponse("O", 200L, null)
                ), 1005L, 0L,
                        LocalDate.now().minusMonths(1), null,
                        "second coupon", "SPECIAL", null),
                new CouponResponse("3", "Coupon 3",
                        "Partner Two",
                        "P2", 2156L, Arrays.asList(
                        new PricePlanResponse("O", 200L, null),
                        new PricePlanResponse("O", 100L, null)
                ), 1005L, 0L,
                        LocalDate.now().minusMonths(1), LocalDate.now().plusDays(6L),
                        "3rd coupon that has some serious long description,\"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.",
                        "FUEL", null),
                new CouponResponse("4", "Coupon 4",
                        "Partner Two",
                        "P2", 2156L, Arrays.asList(
                        new PricePlanResponse("W", 200L, null),
                        new PricePlanResponse("O", 100L, null)
                ), 1005L, 0L,
                        LocalDate.now().minusMonths(2), LocalDate.now().minusDays(7L),
                        "fourth coupon",
                        "RESTAURANT", null),
                new CouponResponse("5", "Coupon 4",
                        "Partner Two",
                        "P2", 2156L, Arrays.asList(
                        new PricePlanResponse("W", 200L, null),
                        new PricePlanResponse("O", 100L, null)
                ), 1005L, 0L,
                        LocalDate.now().minusMonths(2), LocalDate.now(),
                        "fourth coupon",
                        "RESTAURANT", null)
        );
    }

    /**
     * Returns two offers. Id "2" also appears in meOffers() with the same title and text, but its
     * fourth and seventh arguments differ: 1052 here and 1001 there. Each entry repeats one number
     * in those two positions. All five trailing arguments are false or null, so nothing reads
     * differently between entries except the text and partner fields.
     */
    public List<OfferResponse> offers() {
        return Arrays.asList(
                new OfferResponse(0L, "3", "Anonymous Title",
                        1003L, null, "That is anonymous description",
                        1003L,
                        "Partner Three", 2155L, "P3",
                        false, null, null, false, null),
                new OfferResponse(0L, "2", "Another title",
                        1052L, null, "That is the longest description. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc massa tellus, rhoncus eu tincidunt ac, tincidunt ut odio. Sed mauris erat, pretium ut scelerisque a, vulputate volutpat mi. Nam vel iaculis orci. In feugiat justo lorem. Etiam posuere nisi quis magna lobortis placerat. Nunc lobortis ullamcorper est, nec condimentum lacus viverra et. Pellentesque varius lobortis purus, hendrerit semper quam pretium nec. Quisque interdum metus at nulla blandit placerat. Sed at porta dolor, sit amet interdum ante. Etiam ultricies neque eu libero iaculis, sed dictum risus pretium.",
                        1052L,
                        "P1",
                        2152L,
                        "Partner One", false, null, null, false,
                        null
                )
        );
    }

    /**
     * Returns three offers, built anew on each call. As in offers(), each entry repeats one number
     * in its fourth and seventh arguments and passes false, null, null, false, null at the end. Id
     * "2" is the only id shared with offers().
     */
    public List<OfferResponse> meOffers() {
        return Arrays.asList(
                new OfferResponse(0L, "1", "User Title",
                        1004L, null, "That is short description",
                        1004L,
                        "P1", 2152L, "Partner One", false, null, null, false, null
                ),
                new OfferResponse(0L, "2", "Another title",
                        1001L, null, "That is the longest description. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc massa tellus, rhoncus eu tincidunt ac, tincidunt ut odio. Sed mauris erat, pretium ut scelerisque a, vulputate volutpat mi. Nam vel iaculis orci. In feugiat justo lorem. Etiam posuere nisi quis magna lobortis placerat. Nunc lobortis ullamcorper est, nec condimentum lacus viverra et. Pellentesque varius lobortis purus, hendrerit semper quam pretium nec. Quisque interdum metus at nulla blandit placerat. Sed at porta dolor, sit amet interdum ante. Etiam ultricies neque eu libero iaculis, sed dictum risus pretium.",
                        1001L,
                        "P1",
                        2152L,
                        "Partner One", false, null, null, false,
                        null
                ),
                new OfferResponse(0L, "4", "Another",
                        1005L, null, "That is long description. " +
                        "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc massa tellus, rhoncus eu tincidunt ac, tincidunt ut odio. Sed mauris erat, pretium ut scelerisque a, vulputate volutpat mi. Nam vel iaculis orci. In feugiat justo lorem. Etiam posuere nisi quis magna lobortis placerat. Nunc lobortis ullamcorper est, nec condimentum lacus viverra et.",
                        1005L,
                        "Partner Three",
                        2155L,
                        "P3", false, null, null, false,
                        null
                )
        );
    }

    /**
     * This is the list that charities() and transactions() index into: position 0 is the P1 entry
     * and the last position is the P3 entry, while P2 in the middle is not used by them. Adding,
     * removing or reordering entries changes which partner those methods attach. Only P1 has true
     * in the seventh argument.
     */
    public List<PartnerResponse> partners() {
        return Arrays.asList(
                new PartnerResponse(0L, null, "P1", "Partner One", 2152L, "This is the first partner", true, null),
                new PartnerResponse(0L, null, "P2", "Partner Two", 2156L, "This is the second partner", false, null),
                new PartnerResponse(0L, null, "P3", "Partner Three", 2155L, "This is the third partner", false, null)
        );
    }

    /**
     * Returns two stamp entries with 0 in both the seventh and eighth arguments. meStamps()
     * returns the same two entries with those values filled in.
     */
    public List<StampResponse> stamps() {
        return Arrays.asList(
                new StampResponse(0L, "3", "Anonymous Title",
                        "That is anonymous description",
                        1003L,
                        1003L,
                        0L,
                        0L,
                        "Partner Three",
                        "P3",
                        2155L, null, null, null),
                new StampResponse(0L, "2", "Another title",
                        "That is the longest description. " +
                                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc massa tellus, rhoncus eu tincidunt ac, tincidunt ut odio. Sed mauris erat, pretium ut scelerisque a, vulputate volutpat mi. Nam vel iaculis orci. In feugiat justo lorem. Etiam posuere nisi quis magna lobortis placerat. Nunc lobortis ullamcorper est, nec condimentum lacus viverra et. Pellentesque varius lobortis purus, hendrerit semper quam pretium nec. Quisque interdum metus at nulla blandit placerat. Sed at porta dolor, sit amet interdum ante. Etiam ultricies neque eu libero iaculis, sed dictum risus pretium.",
                        1052L, 1052L, 0L, 0L, "P1", "Partner One", 2152L, null, null, null)
        );
    }

    /**
     * Differs from stamps() only in the seventh and eighth arguments: 4 and 0 for id "3", 3 and 1
     * for id "2". Every other value is written out again rather than shared, so a text or id
     * changed in one list stays unchanged in the other.
     */
    public List<StampResponse> meStamps() {
        return Arrays.asList(
                new StampResponse(0L, "3", "Anonymous Title",
                        "That is anonymous description",
                        1003L,
                        1003L,
                        4L,
                        0L,
                        "Partner Three",
                        "P3",
                        2155L, null, null, null),
                new StampResponse(0L, "2", "Another title",
                        "That is the longest description. " +
                                "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Nunc massa tellus, rhoncus eu tincidunt ac, tincidunt ut odio. Sed mauris erat, pretium ut scelerisque a, vulputate volutpat mi. Nam vel iaculis orci. In feugiat justo lorem. Etiam posuere nisi quis magna lobortis placerat. Nunc lobortis ullamcorper est, nec condimentum lacus viverra et. Pellentesque varius lobortis purus, hendrerit semper quam pretium nec. Quisque interdum metus at nulla blandit placerat. Sed at porta dolor, sit amet interdum ante. Etiam ultricies neque eu libero iaculis, sed dictum risus pretium.",
                        1052L, 1052L, 3L, 1L, "P1", "Partner One", 2152L, null, null, null)
        );
    }

    /**
     * Produces six monthly points, oldest first, from five months before today up to today. Each
     * call recomputes them, so the window slides with the clock. LocalDate.minusMonths clamps to a
     * month's last valid day, so when run on the 31st, an entry whose month is shorter lands on
     * that month's final day instead.
     */
    public List<TransactionAggregateResponse> transactionsAggregate() {
        return Arrays.asList(
                new TransactionAggregateResponse(0L, LocalDate.now().minusMonths(5), 180L, 0L),
                new TransactionAggregateResponse(0L, LocalDate.now().minusMonths(4), 500L, 2L),
                new TransactionAggregateResponse(0L, LocalDate.now().minusMonths(3), 8L, 1200L),
                new TransactionAggregateResponse(0L, LocalDate.now().minusMonths(2), 320L, 1000L),
                new TransactionAggregateResponse(0L, LocalDate.now().minusMonths(1), 600L, 579L),
                new TransactionAggregateResponse(0L, LocalDate.now(), 1200L, 120L)
        );
    }

    /**
     * Returns twenty-eight issued coupons with ids "1" to "28". Only the id varies: the three
     * numbers are zero and every other argument is null. Ids 1 to 5 match ids in coupons(), while
     * 6 to 28 have no counterpart there, so a caller joining the two lists by id finds no coupon
     * for those.
     */
    public List<IssuedCouponResponse> myCoupons() {
        return Arrays.asList(
                new IssuedCouponResponse(null, "1", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "2", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "3", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "4", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "5", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "6", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "7", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "8", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "9", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "10", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "11", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "12", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "13", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "14", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "15", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "16", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "17", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "18", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "19", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "20", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "21", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "22", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "23", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "24", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "25", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "26", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "27", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null),
                new IssuedCouponResponse(null, "28", null, null, 0L, 0L, 0L,
                        null, null, null, null, null, null, null)
        );
    }

    /**
     * Returns six notifications with ids 1 to 6, listed by id rather than by time. The second
     * argument goes back one, two and three days, then is now, then one hour and ten hours back.
     * Only the first three carry a fifth argument, set to one day ago; the rest pass null.
     * ZonedDateTime.now() uses the system default zone, so the stored offsets depend on the host
     * setting.
     */
    public List<NotificationResponse> notifications() {
        return Arrays.asList(
                new NotificationResponse(1L, ZonedDateTime.now().minusDays(1), "Notification 1", "This is first notification", ZonedDateTime.now().minusDays(1), null),
                new NotificationResponse(2L, ZonedDateTime.now().minusDays(2), "Notification 2", "This is second notification", ZonedDateTime.now().minusDays(1), null),
                new NotificationResponse(3L, ZonedDateTime.now().minusDays(3), "Notification 3", "This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication This is long notitication", ZonedDateTime.now().minusDays(1), null),
                new NotificationResponse(4L, ZonedDateTime.now(), "Notification 4 with some pretty long title title title title title title title title title title title title title title title title title title title title title title title title title title title title title title title title title title", "This is first notification", null, null),
                new NotificationResponse(5L, ZonedDateTime.now().minusHours(1), "Notification 5", "This is first notification", null, null),
                new NotificationResponse(6L, ZonedDateTime.now().minusHours(10), "Notification 6", "This is first notification", null, null)
        );
    }

    /**
     * Builds five charities tied to partners by position. partners() is called again for every
     * lookup, building a new three-item list each time; with size 3, size() - 1 is 2, the P3
     * entry, while index 0 is P1. CC1 and CC3 take P1; CC2, CC4 and CC5 take P3. End dates fall 4,
     * 6, 10, 4 and 4 days after today. An empty partners() list would make get(0) throw
     * IndexOutOfBoundsException.
     */
    public List<CharityResponse> charities() {
        return Arrays.asList(
                new CharityResponse("CC1", "First charity", null, LocalDate.now().plusDays(4L),
                        "me/charity 1", partners().get(0).getCode(), partners().get(0).getName(),
                        partners().get(0).getImageId(), null, 1052L, 0L),
                new CharityResponse("CC2", "Second charity", null, LocalDate.now().plusDays(6L),
                        "me/charity 2", partners().get(partners().size() - 1).getCode(), partners().get(partners().size() - 1).getName(),
                        partners().get(partners().size() - 1).getImageId(), null, 1052L, 0L),
                new CharityResponse("CC3", "3rd charity that has some serious long description,\"Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit esse cillum dolore eu fugiat nulla pariatur.", null, LocalDate.now().plusDays(10L),
                        "me/charity 3", partners().get(0).getCode(), partners().get(0).getName(),
                        partners().get(0).getImageId(), null, 1052L, 0L),
                new CharityResponse("CC4", "4th charity", null, LocalDate.now().plusDays(4L),
                        "charity 1", partners().get(partners().size() - 1).getCode(), partners().get(partners().size() - 1).getName(),
                        partners().get(partners().size() - 1).getImageId(), null, 1052L, 0L),
                new CharityResponse("CC5", "5th charity", null, LocalDate.now().plusDays(4L),
                        "charity 2", partners().get(partners().size() - 1).getCode(), partners().get(partners().size() - 1).getName(),
                        partners().get(partners().size() - 1).getImageId(), null, 1052L, 0L)
        );
    }

    /**
     * Returns ten transactions with fixed UTC timestamps, unlike the other lists, so they never
     * move with the clock. They are not ordered by time. Amounts are signed. Ids 5 and 6 sit one
     * second before a month ends and id 7 at the first instant of the next month, so viewed in a
     * zone east of UTC, id 5 falls into the following month. Ids 8 and 10 share one timestamp two
     * years before the rest. Id 9 alone fills the point balance, rule and product lists; the
     * others pass null there.
     */
    public List<TransactionResponse> transactions() {
        return Arrays.asList(
                new TransactionResponse(1L,
                        ZonedDateTime.of(2020, 6, 22, 0, 0, 0, 0, ZoneId.of("UTC")),
                        "ER", "Type of the transaction", "ACCRUAL_NON_FUEL", "AED", 500L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(2L,
                        ZonedDateTime.of(2020, 6, 3, 0, 0, 0, 0, ZoneId.of("UTC")),
                        "ER", "Type of the transaction", "REDEMPTION_FUEL", "AED", 600L,
                        "comments", partners().get(partners().size() - 1).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(3L,
                        ZonedDateTime.of(2020, 6, 1, 0, 0, 0, 0, ZoneId.of("UTC")),
                        "ER", "Redemption", "BURN", "AED", -300L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(4L,
                        ZonedDateTime.of(2020, 6, 1, 22, 0, 20, 0, ZoneId.of("UTC")),
                        "ER", "Type of the transaction", "REDEMPTION_NON_FUEL", "AED", 400L,
                        "comments", partners().get(partners().size() - 1).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(5L,
                        ZonedDateTime.of(2020, 6, 30, 23, 59, 59, 0, ZoneId.of("UTC")),
                        "ER", "typename", "REDEMPTION_NON_FUEL", "AED", -100L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(6L,
                        ZonedDateTime.of(2020, 5, 31, 23, 59, 59, 0, ZoneId.of("UTC")),
                        "RV", "Type of the transaction", "REDEMPTION_NON_FUEL", "AED", 200L,
                        "comments", partners().get(partners().size() - 1).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(7L,
                        ZonedDateTime.of(2020, 7, 1, 0, 0, 0, 0, ZoneId.of("UTC")),
                        "ER", "Type of the transaction", "REDEMPTION_NON_FUEL", "AED", -800L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(8L,
                        ZonedDateTime.of(2018, 6, 30, 16, 59, 59, 0, ZoneId.of("UTC")),
                        "RE", "Type of the transaction", "REDEMPTION_NON_FUEL", "AED", 900L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null),
                new TransactionResponse(9L,
                        ZonedDateTime.of(2020, 6, 3, 16, 59, 59, 0, ZoneId.of("UTC")),
                        "ER", "Type of the transaction", "REDEMPTION_NON_FUEL", "AED",
                        750L, "This a nice transaction", "PS", "Paavos",
                        Collections.singletonList(new TransactionPointBalanceResponse("Sale")),
                        Arrays.asList(
                                new TrnTriggeredRuleResponse("+ 200 PTS", null, null),
                                new TrnTriggeredRuleResponse("+ 100 Donated", null, null)
                        ),
                        Arrays.asList(
                                new TrnProductResponse(0L, "Product 1", 10f, 100.2f, 0f),
                                new TrnProductResponse(0L, "Product 2", 1f, 10f, 0f),
                                new TrnProductResponse(0L, "Cola cola of coca cola company in a aluminium can painted red, not black, 550 mililiters", 3f, 2f, 0f)
                        ), null, null, null, null),
                new TransactionResponse(10L,
                        ZonedDateTime.of(2018, 6, 30, 16, 59, 59, 0, ZoneId.of("UTC")),
                        "SS",
                        "Type of the transaction",
                        "REDEMPTION_NON_FUEL", "AED", 900L,
                        "comments", partners().get(0).getName(), null, null, null, null, null, null, null, null));
    }

    /**
     * Merges a partial update into the shared customer in place. A field the request leaves null
     * keeps its current value, and any non-null value, even an empty string, replaces it. Because
     * the object is edited rather than swapped, every reference from customer() or getCustomer()
     * sees the result. Both the request and the stored customer must be non-null. Example: a
     * request with first name "A", last name null and nationality "fr" changes first name and
     * nationality and keeps the last name.
     */
    public void changeCustomerData(CustomerRequest customerRequest) {
        // When the request has no value, the current value is written back, so each setter runs on
        // every call whether or not the field changed.
        customer.setFirstName(customerRequest.getFirstName() != null ? customerRequest.getFirstName() : customer.getFirstName());
        // Follows the same rule of keeping the old value when the request has null. There is no
        // blank check, so an empty string from the request clears the last name.
        customer.setLastName(customerRequest.getLastName() != null ? customerRequest.getLastName() : customer.getLastName());
        // Copied as a whole string with no format check. The static block starts it as a
        // two-letter lower-case code, but nothing here keeps new values to that form.
        customer.setNationality(customerRequest.getNationality() != null ? customerRequest.getNationality() : customer.getNationality());
        // The request's address must be non-null, because its getters are called on every line.
        // The customer's current address is read only for fields the request leaves null, so it
        // may be null as long as the request supplies all six values. A new Address replaces the
        // old one rather than being edited, so an Address reference taken earlier keeps its old
        // values. The fourth and last arguments are always null afterwards, whatever the previous address
        // held. Email and mobile change only inside the address; the customer's own email and
        // phone passed to the constructor in the static block stay as they were.
        customer.setAddress(
                new Address(
                        customerRequest.getAddress().getApartmentNumber() != null ? customerRequest.getAddress().getApartmentNumber() : customer.getAddress().getApartmentNumber(),
                        customerRequest.getAddress().getStreet() != null ? customerRequest.getAddress().getStreet() : customer.getAddress().getStreet(),
                        customerRequest.getAddress().getCity() != null ? customerRequest.getAddress().getCity() : customer.getAddress().getCity(),
                        null,
                        customerRequest.getAddress().getRegion() != null ? customerRequest.getAddress().getRegion() : customer.getAddress().getRegion(),
                        customerRequest.getAddress().getEmail() != null ? customerRequest.getAddress().getEmail() : customer.getAddress().getEmail(),
                        customerRequest.getAddress().getMobile() != null ? customerRequest.getAddress().getMobile() : customer.getAddress().getMobile(),
                        null
                ));
    }

}
