/*
 * Supplies two settings pages to a ViewPager. Position 0 is an account page and any other position
 * an address page, with titles read from string resources through the given context.
 */
package com.talronor.clm.mobile.enoc.yes.ui.profile.settings;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.talronor.clm.mobile.enoc.yes.ui.customer.profile.AccountFragment;
import com.talronor.clm.mobile.enoc.yes.ui.customer.edit.AddressFragment;
import com.enoc.yesrewards.R;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class SettingsPagerAdapter extends FragmentStatePagerAdapter {
    private final Context context;

    public SettingsPagerAdapter(@NotNull Context context, @NotNull FragmentManager fragmentManager) {
        // Behavior flag 1 resumes only the fragment of the current page, while the others are held
        // at a lower lifecycle state.
        super(fragmentManager, 1);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(fragmentManager, "fragmentManager");
        this.context = context;
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            Context context = this.context;
            return context.getString(R.string.settings_my_account);
        }
        Context context2 = this.context;
        return context2.getString(R.string.settings_address);
    }

    @Override
    @NotNull
    public Fragment getItem(int position) {
        // Each call creates a new fragment. The state adapter may drop off-screen pages and call
        // this again to rebuild them.
        return position == 0 ? AccountFragment.Companion.newInstance() : AddressFragment.Companion.newInstance();
    }
}
