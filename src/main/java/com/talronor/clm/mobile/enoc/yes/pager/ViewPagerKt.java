package com.talronor.clm.mobile.enoc.yes.pager;

import androidx.viewpager.widget.ViewPager;

import e.Unit;
import e.a0.c.Function1;
import e.a0.d.Intrinsics;

public final class ViewPagerKt {
    /**
     * Only the position passed to b reaches the listener. The other two callbacks ignore their
     * arguments.
     */
    public static final void onPageChange(ViewPager viewPager, Function1<? super Integer, Unit> listener) {
        Intrinsics.b(viewPager, "$this$onPageChange");
        Intrinsics.b(listener, "listener");
        viewPager.a(new ViewPager.j(){

            @Override
            public void a(int value) {
            }

            @Override
            public void b(int position) {
                listener.invoke(position);
            }

            @Override
            public void a(int position, float offset, int offsetPixels) {
            }
        });
    }
}
