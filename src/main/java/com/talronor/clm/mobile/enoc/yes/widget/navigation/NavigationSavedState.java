/*
 * Saved view state that carries one NavigationItem selection across a save and restore.
 * writeToParcel writes the superclass state and then the selection as a Serializable. CREATOR's
 * private Parcel constructor reads them back in that same order. The selection must be set before
 * getSelection or writeToParcel runs, because both end in a throw instead of handling null.
 */
package com.talronor.clm.mobile.enoc.yes.widget.navigation;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import e.a0.d.Intrinsics;

public final class NavigationSavedState extends View.BaseSavedState {

    /**
     * Left null by the Parcelable constructor until setSelection assigns it.
     */
    public NavigationItem selection;

    public NavigationSavedState(Parcelable parcelable) {
        super(parcelable);
    }

    private NavigationSavedState(Parcel parcel) {
        super(parcel);
        // This read must come after super(parcel) has consumed the base state, to match the write
        // order in writeToParcel.
        this.selection = (NavigationItem) parcel.readSerializable();
    }

    public static final Parcelable.Creator<NavigationSavedState> CREATOR = new Parcelable.Creator<NavigationSavedState>() {
        @Override
        public NavigationSavedState createFromParcel(Parcel parcel) {
            return new NavigationSavedState(parcel);
        }

        @Override
        public NavigationSavedState[] newArray(int size) {
            return new NavigationSavedState[size];
        }
    };

    public final NavigationItem getSelection() {
        NavigationItem navigationItem = this.selection;
        // The getter never returns null: when selection is unset, control reaches the throw
        // instead.
        if (navigationItem != null) {
            return navigationItem;
        }
        Intrinsics.c("selection");
        throw null;
    }

    public final void setSelection(NavigationItem navigationItem) {
        Intrinsics.b(navigationItem, "<set-?>");
        this.selection = navigationItem;
    }

    @Override // android.view.AbsSavedState, android.os.Parcelable, android.view.View.BaseSavedState
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        // A null parcel skips the selection write entirely, so no check on selection happens in
        // that case.
        if (parcel != null) {
            NavigationItem selected = this.selection;
            if (selected != null) {
                parcel.writeSerializable(selected);
            } else {
                Intrinsics.c("selection");
                throw null;
            }
        }
    }
}
