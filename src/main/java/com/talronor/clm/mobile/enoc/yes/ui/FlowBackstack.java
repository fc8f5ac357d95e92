/*
 * Keeps two stacks of screens, a main one and an offers one, and builds them for each kind of
 * entry into the app. The Companion factories create a fresh instance, usually seed it with
 * pushHome(), then push the target screen with a tag that becomes its screen name. The add methods
 * return this so that calls chain. popAndApply() later removes the top of each stack and hands
 * both tops, plus the remaining stacks, to a caller-supplied function.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.base.BaseFragment;
import com.talronor.clm.mobile.enoc.yes.ui.account.register.RegisterFragment;
import com.talronor.clm.mobile.enoc.yes.ui.enrollment.welcome.WelcomeFragment;
import com.talronor.clm.mobile.enoc.yes.ui.anonymous.AnonymousFragment;
import com.talronor.clm.mobile.enoc.yes.ui.donate.DonateFragment;
import com.talronor.clm.mobile.enoc.yes.ui.home.HomeFragment;
import com.talronor.clm.mobile.enoc.yes.ui.main.more.MoreFragment;
import com.talronor.clm.mobile.enoc.yes.ui.coupon.detail.CouponFragment;
import com.talronor.clm.mobile.enoc.yes.ui.offer.details.OfferDetailsFragment;
import com.talronor.clm.mobile.enoc.yes.ui.offers.home.OffersHomeFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.Stack;

public final class FlowBackstack {
  public static final Companion Companion = new Companion(null);

  private final Stack<BaseFragment<?>> mainBackstack;

  private final Stack<BaseFragment<?>> offersBackstack;

  private FlowBackstack() {
    this.mainBackstack = new Stack<>();
    this.offersBackstack = new Stack<>();
  }

  public FlowBackstack(DefaultConstructorMarker marker) {
    this();
  }

  /**
   * Stack.add appends at the end, which pop() removes first, so the screen added last is shown
   * first; the tag becomes the fragment's screen name.
   */
  public final FlowBackstack addToMainBackstack(BaseFragment<?> fragment, String tag) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(tag, "tag");
    this.mainBackstack.add(fragment);
    fragment.setScreenName(tag);
    return this;
  }

  /**
   * Seeds the bottom of both stacks: the anonymous or signed-in home goes on main and the offers
   * home on offers.
   */
  public final FlowBackstack pushHome(boolean anonymous) {
    if (anonymous) {
      AnonymousFragment anonymousFragment = AnonymousFragment.Companion.newInstance();
      anonymousFragment.setScreenName("anonymous");
      this.mainBackstack.add(anonymousFragment);
    } else {
      HomeFragment homeFragment = HomeFragment.Companion.newInstance();
      homeFragment.setScreenName("home");
      this.mainBackstack.add(homeFragment);
    }
    OffersHomeFragment offersHomeFragment = OffersHomeFragment.Companion.newInstance();
    offersHomeFragment.setScreenName("offers_home");
    this.offersBackstack.add(offersHomeFragment);
    return this;
  }

  public final void popAndApply(Function4<? super BaseFragment<?>, ? super BaseFragment<?>, ? super Stack<BaseFragment<?>>, ? super Stack<BaseFragment<?>>, Unit> func) {
    Intrinsics.checkNotNullParameter(func, "func");
    // pop() throws EmptyStackException on an empty main stack; every factory below puts at least
    // one screen there.
    BaseFragment<?> mainFragment = this.mainBackstack.pop();
    Intrinsics.checkNotNullExpressionValue(mainFragment, "mainBackstack.pop()");
    // An empty offers stack passes null as the second argument instead of throwing. The stacks are
    // passed after popping, so func sees them without the two tops.
    boolean hasOffers = this.offersBackstack.isEmpty() ^ true;
    BaseFragment<?> offersFragment = null;
    if (hasOffers) {
      offersFragment = this.offersBackstack.pop();
    }
    func.invoke(mainFragment, offersFragment, this.mainBackstack, this.offersBackstack);
  }

  public final FlowBackstack addToOffersBackstack(BaseFragment<?> fragment, String tag) {
    Intrinsics.checkNotNullParameter(fragment, "fragment");
    Intrinsics.checkNotNullParameter(tag, "tag");
    this.offersBackstack.add(fragment);
    fragment.setScreenName(tag);
    return this;
  }

  public static final class Companion {
    private Companion() {}

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final FlowBackstack createHome() {
      return (new FlowBackstack(null)).pushHome(false);
    }

    /**
     * No home is pushed: main ends with welcome below register, so register is popped first, and
     * offers stays empty.
     */
    public final FlowBackstack createRegistration(String registrationData) {
      FlowBackstack flowBackstack = new FlowBackstack(null);
      flowBackstack.addToMainBackstack(WelcomeFragment.Companion.newInstance(), "welcome");
      return flowBackstack.addToMainBackstack(RegisterFragment.Companion.newInstanceWithPromoterId(registrationData), "register");
    }

    /**
     * The tag joins "coupon" with the code; for example, code ABC gives the screen name couponABC.
     */
    public final FlowBackstack createCouponFlow(boolean anonymous, String couponCode) {
      Intrinsics.checkNotNullParameter(couponCode, "couponCode");
      FlowBackstack flowBackstack = (new FlowBackstack(null)).pushHome(anonymous);
      // the second and third arguments take their default values (no serial number, not from a push)
      return flowBackstack.addToMainBackstack(CouponFragment.Companion.newInstance(couponCode, null, false), "coupon" + couponCode);
    }

    /**
     * Skips pushHome(): main gets a home screen tagged home, and offers gets the more screen
     * instead of the offers home.
     */
    public final FlowBackstack createMore() {
      FlowBackstack flowBackstack = new FlowBackstack(null);
      flowBackstack.addToMainBackstack(HomeFragment.Companion.newInstance(), "home");
      return flowBackstack.addToOffersBackstack(MoreFragment.Companion.newInstance("more_inviteFriends"), "more");
    }

    /**
     * Same as createCouponFlow for a signed-in user, except that the third flag passed to
     * CouponFragment is true.
     */
    public final FlowBackstack createCouponFromHome(String couponCode) {
      Intrinsics.checkNotNullParameter(couponCode, "couponCode");
      FlowBackstack flowBackstack = (new FlowBackstack(null)).pushHome(false);
      // the second argument takes its default value (no serial number)
      return flowBackstack.addToMainBackstack(CouponFragment.Companion.newInstance(couponCode, null, true), "coupon" + couponCode);
    }

    public final FlowBackstack createDonation(boolean anonymous, String charityCode) {
      Intrinsics.checkNotNullParameter(charityCode, "charityCode");
      FlowBackstack flowBackstack = (new FlowBackstack(null)).pushHome(anonymous);
      return flowBackstack.addToMainBackstack(DonateFragment.Companion.newInstance(charityCode), "donate" + charityCode);
    }

    /**
     * Pushes the offer details over the home, tagged "offer" plus the code; the offers stack keeps
     * only the offers home.
     */
    public final FlowBackstack createOffer(boolean anonymous, String offerCode) {
      Intrinsics.checkNotNullParameter(offerCode, "offerCode");
      FlowBackstack flowBackstack = (new FlowBackstack(null)).pushHome(anonymous);
      return flowBackstack.addToMainBackstack(OfferDetailsFragment.Companion.newInstance(offerCode), "offer" + offerCode);
    }
  }
}
