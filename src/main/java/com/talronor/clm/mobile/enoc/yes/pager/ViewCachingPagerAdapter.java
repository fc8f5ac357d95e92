/*
 * Supplies ViewPager pages that a subclass builds in createView. Each new page is added to the
 * container and stored by position so getCachedView can return it later. The view itself is the
 * page key object, and destroyItem casts that key back to a View to detach it.
 */
package com.talronor.clm.mobile.enoc.yes.pager;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import e.a0.d.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class ViewCachingPagerAdapter extends PagerAdapter {
    // Views created per position, kept for later lookup
    private final Map<Integer, View> pageViews = new LinkedHashMap();

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int position) {
        Intrinsics.b(viewGroup, "container");
        View view = createView(position);
        // A second instantiation of the same position replaces the earlier entry. destroyItem
        // leaves entries in place, so the map keeps the latest view made for every position seen.
        pageViews.put(position, view);
        viewGroup.addView(view);
        return view;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        Intrinsics.b(view, "view");
        Intrinsics.b(object, "object");
        return Intrinsics.a(view, object);
    }

    public abstract View createView(int position);

    /**
     * Returns null for a position never instantiated, and may return a view that destroyItem has
     * already detached.
     */
    public final View getCachedView(int position) {
        return pageViews.get(position);
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int position, Object object) {
        Intrinsics.b(viewGroup, "container");
        Intrinsics.b(object, "object");
        viewGroup.removeView((View)object);
    }
}
