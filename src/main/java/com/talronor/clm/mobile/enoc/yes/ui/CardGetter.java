/*
 * Factory for the card screen, which openCard hands to navigateTo for child navigation; invoke
 * calls CardFragment's companion newInstance, and the shared INSTANCE is reused.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.card.CardFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CardGetter extends Lambda<CardFragment>
        implements Function0<CardFragment> {

    public static final CardGetter INSTANCE = new CardGetter();

    CardGetter() {
        super(0);
    }

    @Override
    public final CardFragment invoke() {
        return CardFragment.Companion.newInstance();
    }
}
