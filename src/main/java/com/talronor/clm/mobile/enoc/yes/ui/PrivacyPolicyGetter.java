/*
 * Factory for the "privacy_policy" tag used by openPrivacyPolicy; invoke calls
 * AgreementFragment.Companion.newInstance(false), while TermsGetter builds the same fragment type
 * with true.
 */
package com.talronor.clm.mobile.enoc.yes.ui;

import com.talronor.clm.mobile.enoc.yes.ui.main.more.agreement.AgreementFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PrivacyPolicyGetter extends Lambda<AgreementFragment>
        implements Function0<AgreementFragment> {

    public static final PrivacyPolicyGetter INSTANCE = new PrivacyPolicyGetter();

    PrivacyPolicyGetter() {
        super(0);
    }

    @Override
    public final AgreementFragment invoke() {
        return AgreementFragment.Companion.newInstance(false);
    }
}
