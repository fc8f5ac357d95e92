/*
 * Factory for the "tnc" tag used by openTerms; invoke calls
 * AgreementFragment.Companion.newInstance(true), while PrivacyPolicyGetter builds the same
 * fragment type with false.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement.AgreementFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class TermsGetter extends Lambda<AgreementFragment>
        implements Function0<AgreementFragment> {

    public static final TermsGetter INSTANCE = new TermsGetter();

    TermsGetter() {
        super(0);
    }

    @Override
    public final AgreementFragment invoke() {
        return AgreementFragment.Companion.newInstance(true);
    }
}
