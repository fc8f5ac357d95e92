/*
 * Keeps the tutorial screen's state in LiveData, starting from a default TutorialState.
 * selectTutorial maps a tutorial id to a fixed list of (title resource, asset folder) steps and a
 * screen title resource. It applies them through StepsUpdater, which mutates the state object it
 * is given. The ids tutorial_redeem, tutorial_catalog, tutorial_card and tutorial_earn are
 * recognised. Any other id, or null, produces an empty step list and title 0.
 */
package com.talronor.clm.mobile.enoc.yes.ui.tutorial.detail;

import androidx.lifecycle.MutableLiveData;

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies;
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel;
import com.talronor.clm.mobile.enoc.yes.base.LiveDataUtilsKt;
import com.enoc.yesrewards.R;

import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class TutorialViewModel extends BaseViewModel {

    /**
     * Initial value comes from StateInitializer: title 0 and no steps.
     */
    private final MutableLiveData<TutorialState> state = LiveDataUtilsKt.mutableLiveDataOf(this, StateInitializer.INSTANCE);

    public final void selectTutorial(final String tutorialId) {
        // StepsUpdater changes the TutorialState it receives in place rather than building a new
        // one.
        LiveDataUtilsKt.resetValue(this.state, new StepsUpdater(tutorialId));
    }

    static final class StateInitializer extends Lambda<TutorialState> implements Function0<TutorialState> {
        public static final StateInitializer INSTANCE = new StateInitializer();

        StateInitializer()  {
            super(0);
        }

        @Override
        public final TutorialState invoke()  {
            // Mask 3 selects the defaults for both fields.
            return new TutorialState(0, null, 3, null);
        }
    }

    /**
     * Sets a state's steps and title from the tutorial id it captured.
     */
    static final class StepsUpdater extends Lambda implements Function1 {

        final String tutorialId;

        StepsUpdater(String tutorialId) {
            super(1);
            this.tutorialId = tutorialId;
        }

        @Override
        public Object invoke(Object state) {
            this.update((TutorialState) state);
            return Unit.INSTANCE;
        }

        public final void update(TutorialState it) {
            List steps;
            // Checked first because a switch on a null String throws NullPointerException.
            if (tutorialId != null) {
                switch (tutorialId) {
                    case "tutorial_redeem":
                        // Produces four steps, so the pager and indicator show four pages. Folders
                        // can be shared across tutorials, as "earn/2/" is here.
                        steps = CollectionsKt.listOf(TuplesKt.to(R.string.tutorial_redeem_step1, "redeem/1/"), TuplesKt.to(R.string.tutorial_redeem_step2, "earn/2/"), TuplesKt.to(R.string.tutorial_redeem_step3, "earn/3/"), TuplesKt.to(R.string.tutorial_redeem_step4, "redeem/4/"));
                        break;
                    case "tutorial_catalog":
                        steps = CollectionsKt.listOf(TuplesKt.to(R.string.tutorial_catalog_step1, "catalog/1/"), TuplesKt.to(R.string.tutorial_catalog_step2, "catalog/2/"));
                        break;
                    case "tutorial_card":
                        steps = CollectionsKt.listOf(TuplesKt.to(R.string.tutorial_card_step1, "card/1/"), TuplesKt.to(R.string.tutorial_card_step2, "earn/4/"), TuplesKt.to(R.string.tutorial_card_step3, "card/3/"));
                        break;
                    case "tutorial_earn":
                        steps = CollectionsKt.listOf(TuplesKt.to(R.string.tutorial_earn_step1, "earn/1/"), TuplesKt.to(R.string.tutorial_earn_step2, "earn/2/"), TuplesKt.to(R.string.tutorial_earn_step3, "earn/3/"), TuplesKt.to(R.string.tutorial_earn_step4, "earn/4/"));
                        break;
                    default:
                        // An unrecognised id leaves the pager with no pages.
                        steps = CollectionsKt.emptyList();
                        break;
                }
            } else {
                steps = CollectionsKt.emptyList();
            }

            it.setTutorialItems(steps);
            int title = 0;
            // This switch must list the same ids as the steps switch, or a tutorial would get
            // steps but title 0.
            if (tutorialId != null) {
                switch (tutorialId) {
                    case "tutorial_redeem":
                        title = R.string.tutorial_redeem;
                        break;
                    case "tutorial_catalog":
                        title = R.string.tutorial_catalog;
                        break;
                    case "tutorial_card":
                        title = R.string.tutorial_card;
                        break;
                    case "tutorial_earn":
                        title = R.string.tutorial_earn;
                        break;
                    default:
                        break;
                }
            }

            it.setTitle(title);
        }
    }

    public final MutableLiveData<TutorialState> getState() {
        return this.state;
    }

    /**
     * The dependencies are passed straight to BaseViewModel.
     */
    public TutorialViewModel(AppDependencies provider) {
        super(provider);

    }

}
