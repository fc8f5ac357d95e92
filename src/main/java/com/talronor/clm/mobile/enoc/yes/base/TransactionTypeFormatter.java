/*
 * Maps transaction type names to localized labels: the names handled get strings from resources,
 * and any other name is returned unchanged. The companion also checks input type codes.
 */
package com.talronor.clm.mobile.enoc.yes.base;

import android.content.Context;

import com.enoc.yesrewards.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class TransactionTypeFormatter {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        // Masks the class and variation bits of an input type and matches the password variations.
        public final boolean isTypeCodeSupported(int typeCode) {
            // For example, 4225 masks to 129 and matches, since bits above the low twelve are
            // dropped.
            int single = typeCode & 4095;
            return single == 129 || single == 225 || single == 18;
        }

        public final String formatTypeName(String typeName, Context context) {
            int hashCode = typeName.hashCode();
            // The hash check picks a candidate branch and equals then confirms it, so a different
            // name with a colliding hash still falls through to returning the input.
            if (hashCode != 2050511) {
                if (hashCode == 2120664 && typeName.equals("EARN")) {
                    String string = context.getString(R.string.transactions_points_earned);

                    return string;
                }
            } else if (typeName.equals("BURN")) {
                String string2 = context.getString(R.string.transactions_points_burned);

                return string2;
            }
            return typeName;
        }

        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

    }
}
