/*
 * Binds one FAQ entry to a row of the item_question layout. On each bind, the question and answer
 * are formatted and set. Tapping the row rotates its expand icon by 180 degrees and toggles
 * whether the answer is shown. The icon's animator carries a listener that disables the row while
 * the rotation runs. A disabled view does not dispatch clicks, so taps during the animation are
 * dropped and the icon's orientation stays in step with the answer's visibility.
 */
package com.talronor.clm.mobile.enoc.yes.ui.faq;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.talronor.clm.mobile.enoc.yes.ViewIds;
import com.talronor.clm.mobile.enoc.yes.util.TextFormatter;
import com.talronor.clm.mobile.enoc.yes.base.ViewUtilsKt;
import com.talronor.clm.mobile.enoc.yes.decoration.BindableItem;
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem;
import com.enoc.yesrewards.R;

import kotlin.jvm.internal.Intrinsics;

public final class FaqItem extends BindableItem {

    /**
     * The CMS entry shown by this row. FaqFragment diffs rows by its id.
     */
    private final CmsFaqItem item;
    private final int layoutId = R.layout.item_question;

    public FaqItem(CmsFaqItem cmsFaqItem) {
        Intrinsics.checkParameterIsNotNull(cmsFaqItem, "item");
        this.item = cmsFaqItem;
    }

    public final CmsFaqItem getItem() {
        return this.item;
    }

    @Override
    public int getLayoutRes() {
        return this.layoutId;
    }

    /**
     * animate() returns the icon's reusable ViewPropertyAnimator, so the listener set here stays
     * attached for later rotations of the same icon.
     */
    private final ViewPropertyAnimator createExpandAnimator(final View view) {
        // Keeps the item disabled while the expand icon is rotating.
        AnimatorListenerAdapter expandListener = new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animation");
                super.onAnimationStart(animator);
                // The row is disabled at the start and re-enabled at the end, so a second tap
                // cannot start an overlapping rotation.
                view.setEnabled(false);
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkParameterIsNotNull(animator, "animation");
                super.onAnimationEnd(animator);
                view.setEnabled(true);
            }
        };
        AppCompatImageView appCompatImageView = (AppCompatImageView) view.findViewById(ViewIds.faqQuestionExpandIcon);
        ViewPropertyAnimator listener = appCompatImageView.animate().setListener(expandListener);
        Intrinsics.checkExpressionValueIsNotNull(listener, "view.faqQuestionExpandIc\u2026\n            }\n        })");
        return listener;
    }

    @Override
    public void bindView(final View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        TextView textView = (TextView) view.findViewById(ViewIds.faqQuestionTitle);
        Intrinsics.checkExpressionValueIsNotNull(textView, "view.faqQuestionTitle");
        textView.setText(TextFormatter.format(getItem().getQuestion()));
        TextView textView2 = (TextView) view.findViewById(ViewIds.faqQuestionDescription);
        Intrinsics.checkExpressionValueIsNotNull(textView2, "view.faqQuestionDescription");
        textView2.setText(TextFormatter.format(getItem().getAnswer()));
        // Created once per bind and captured by the click listener, so every tap on this row
        // drives the same icon animator.
        final ViewPropertyAnimator expandAnimator = createExpandAnimator(view);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View clicked) {
                // rotationBy is relative, so the angle builds up, for example 0 to 180 to 360, and
                // the icon flips direction on each tap.
                expandAnimator.rotationBy(180.0F).setInterpolator(new DecelerateInterpolator()).start();
                TextView description = (TextView) view.findViewById(ViewIds.faqQuestionDescription);
                Intrinsics.checkExpressionValueIsNotNull(description, "view.faqQuestionDescription");
                TextView description2 = (TextView) view.findViewById(ViewIds.faqQuestionDescription);
                Intrinsics.checkExpressionValueIsNotNull(description2, "view.faqQuestionDescription");
                // Toggles the answer: shown when it was gone, hidden otherwise.
                ViewUtilsKt.setVisible(description, description2.getVisibility() == View.GONE);
            }
        });
    }
}
