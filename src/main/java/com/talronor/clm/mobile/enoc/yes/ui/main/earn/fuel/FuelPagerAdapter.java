/*
 * Builds the two pages of the fuel pager and their titles. When the flag is true, both pages are
 * MaintenanceFragment instances built with false. Otherwise page 0 is EarnFragment and page 1 is
 * RedeemFragment. FuelFragment passes FuelViewModel.isRedeemAvailable as the flag.
 */
package com.talronor.clm.mobile.enoc.yes.ui.main.earn.fuel;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talronor.clm.mobile.enoc.yes.ui.fuelredemption.EarnFragment;
import com.talronor.clm.mobile.enoc.yes.ui.pointsredemption.RedeemFragment;
import com.talronor.clm.mobile.enoc.yes.ui.maintenance.MaintenanceFragment;
import com.enoc.yesrewards.R;

import e.a0.d.Intrinsics;

public final class FuelPagerAdapter extends FragmentStatePagerAdapter {
    private final Context appContext;
    private final boolean redeemOnly;

    public FuelPagerAdapter(boolean redeemOnly, Context context, FragmentManager fm) {
        // Behavior 1 is the library's resume-only-current-fragment mode: only the visible page's
        // fragment reaches RESUMED.
        super(fm, 1);
        Intrinsics.b(context, "context");
        Intrinsics.b(fm, "fm");
        this.redeemOnly = redeemOnly;
        this.appContext = context;
    }

    @Override
    public Fragment getItem(int i) {
        return this.redeemOnly ? MaintenanceFragment.Companion.newInstance(false) : i == 0 ? EarnFragment.Companion.newInstance() : RedeemFragment.Companion.newInstance();
    }

    @Override
    public int getCount() {
        // The count is 2 in both modes, so the slider shows two tabs either way.
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // Index 1 gets the redeem title; any other index gets the earn title.
        return this.appContext.getString(i == 1 ? R.string.fuel_redeem_title : R.string.fuel_earn_title);
    }
}
