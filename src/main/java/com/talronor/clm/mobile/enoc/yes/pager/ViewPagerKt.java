/*
 * Registers a page-change listener on a ViewPager and forwards each selected page index to a
 * Kotlin function.
 */
package com.talronor.clm.mobile.enoc.yes.pager;

import androidx.viewpager.widget.ViewPager;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import e.a0.d.Intrinsics;

public final class ViewPagerKt {
    /**
     * Only the position passed to onPageSelected reaches the listener. The other two callbacks ignore their
     * arguments.
     */
    public static final void onPageChange(ViewPager viewPager, Function1<? super Integer, Unit> listener) {
        Intrinsics.b(viewPager, "$this$onPageChange");
        Intrinsics.b(listener, "listener");
        // Each call adds another listener without removing earlier ones, so two calls on one pager
        // invoke both functions on every selection.
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener(){

            @Override
            public void onPageScrollStateChanged(int value) {
            }

            @Override
            public void onPageSelected(int position) {
                // The int position is boxed to Integer for the function, and its Unit result is
                // discarded.
                listener.invoke(position);
            }

            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
            }
        });
    }
}
