/*
 * Holds the tutorial screen's data: a title string resource id and a list of step pairs, each a
 * title resource and an asset folder. Both fields can be changed in place, and equality and
 * hashing cover both. The no-argument constructor goes through the defaults-mask constructor,
 * which gives title 0 and an empty list.
 */
package com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail;

import kotlin.jvm.internal.DefaultConstructorMarker;
import e.a0.d.i_2;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TutorialState {

    private int title;
    private List<Pair<Integer, String>> tutorialItems;

    public TutorialState() {
        // Mask 3 sets both bits, so the 0 and null passed here are replaced by defaults: title 0
        // and an empty list.
        this(0, null, 3, null);
    }

    public TutorialState(int title, List<Pair<Integer, String>> tutorialItems) {
        this.title = title;
        this.tutorialItems = tutorialItems;
    }

    // Bits of defaultsMask select which arguments fall back to their defaults
    public TutorialState(int title, List tutorialItems, int defaultsMask, DefaultConstructorMarker marker) {
        // With mask 2, the given title is kept and the list becomes empty. With mask 0, both
        // arguments pass through unchanged.
        this((defaultsMask & 1) != 0 ? 0 : title, (defaultsMask & 2) != 0 ? CollectionsKt.emptyList() : tutorialItems);
    }

    public final int getTitle() {
        return title;
    }

    public final void setTitle(int title) {
        this.title = title;
    }

    public final void setTutorialItems(List<Pair<Integer, String>> tutorialItems) {
        this.tutorialItems = tutorialItems;
    }

    public final List<Pair<Integer, String>> getTutorialItems() {
        return tutorialItems;
    }

    @Override
    public boolean equals(Object other) {
        // Identity returns true at once. Otherwise the other object must be a TutorialState with
        // the same title and lists accepted by i_2.a.
        if (this != other) {
            if (other instanceof TutorialState) {
                TutorialState state = (TutorialState) other;
                if (title == state.title && i_2.a(tutorialItems, state.tutorialItems)) {
                    return true;
                }
            }
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // For example, title 0 with an empty list gives 0 * 31 + 1 = 1, because an empty list
        // hashes to 1. A null list adds 0.
        int result = title * 31;
        List<Pair<Integer, String>> items = this.tutorialItems;
        return result + (items != null ? items.hashCode() : 0);
    }

    @Override
    public String toString() {
        return "TutorialState(title=" + title + ", tutorialItems=" + tutorialItems + ")";
    }
}
