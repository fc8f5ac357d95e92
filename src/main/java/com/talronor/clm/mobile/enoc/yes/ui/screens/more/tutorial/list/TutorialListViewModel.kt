package com.talronor.clm.mobile.enoc.yes.ui.screens.more.tutorial.list

import com.enoc.yesrewards.R
import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel

/**
 * The tutorials the list offers, each a screen tag that TutorialViewModel knows (its steps and
 * title) with the title shown in the list.
 */
class TutorialListViewModel(provider: AppDependencies) : BaseViewModel(provider) {

    val tutorials: List<Pair<String, Int>> = listOf(
        "tutorial_earn" to R.string.tutorial_earn,
        "tutorial_redeem" to R.string.tutorial_redeem,
        "tutorial_catalog" to R.string.tutorial_catalog,
        "tutorial_card" to R.string.tutorial_card
    )

    /**
     * The tag becomes the tutorial screen's name, from which it picks its steps.
     */
    fun openTutorial(tag: String) = router.openTutorial(tag)
}
