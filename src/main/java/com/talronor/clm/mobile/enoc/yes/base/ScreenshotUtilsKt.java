/*
 * Toggles the window's secure flag on an activity. Setting it blocks screenshots and hides content
 * on non-secure displays, and clearing it allows them again.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import static android.view.WindowManager.LayoutParams.FLAG_SECURE;

import androidx.fragment.app.FragmentActivity;

public final class ScreenshotUtilsKt {

    public static final void makeActivityScreenshotsResistant(FragmentActivity $this$makeActivityScreenshotsResistant) {
        $this$makeActivityScreenshotsResistant.getWindow().setFlags(FLAG_SECURE, FLAG_SECURE);
    }

    public static final void makeActivityTakingScreenshotsPossible(FragmentActivity $this$makeActivityTakingScreenshotsPossible) {
        $this$makeActivityTakingScreenshotsPossible.getWindow().clearFlags(FLAG_SECURE);
    }
}
