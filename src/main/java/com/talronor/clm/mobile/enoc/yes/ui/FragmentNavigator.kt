/*
 * Manages fragment navigation in one container with three stacks. The main backstack holds
 * top-level screens, the child backstack holds screens shown inside a root fragment's child
 * manager, and a separate stack holds fragments added on top of the rest. Navigating forward
 * detaches the visible fragment, pushes it onto its backstack, and attaches or adds the
 * destination. navigateBack undoes the latest top-stack, child or main step, in that order. Every
 * transaction goes through commitTransaction, so steps taken while not resumed are held until
 * resume().
 */
package com.talronor.clm.mobile.enoc.yes.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.talronor.clm.mobile.enoc.yes.base.BaseFragment
import com.talronor.clm.mobile.enoc.yes.ui.anonymous.AnonymousFragment
import com.talronor.clm.mobile.enoc.yes.ui.home.HomeFragment
import com.enoc.yesrewards.R
import java.util.Stack

class FragmentNavigator {

    companion object

    private val mainBackstack = Stack<BaseFragment<*>>()
    private val childBackstack = Stack<BaseFragment<*>>()
    private val fragmentStack = Stack<BaseFragment<*>>()
    private var currentFragment: BaseFragment<*>? = null
    var currentChild: BaseFragment<*>? = null
        private set
    var tagListener: ((String) -> Unit)? = null
    private var activity: AppCompatActivity? = null
    private var fragmentManager: FragmentManager? = null
    private var resumed: Boolean = false
    private val pendingTransactions = mutableListOf<FragmentTransaction>()

    /**
     * Reuses the instance already in the given stack with this tag, so its state survives, and
     * otherwise builds one and stamps the tag on it; e.g. with stack [A, B] and tag "B", the
     * existing B is returned and the getter is not called.
     */
    private fun findOrCreateFragment(
        childStack: Stack<BaseFragment<*>>,
        destinationTag: String,
        navigationFragmentGetter: () -> BaseFragment<*>,
    ): BaseFragment<*> {
        return childStack.firstOrNull { it.screenName == destinationTag }
            ?: navigationFragmentGetter().apply { screenName = destinationTag }
    }

    /**
     * Hides whatever the container shows, or parentFragment when given, then shows the target. On
     * back navigation the hidden fragment is removed when no backstack still holds its tag; in
     * every other case it is only detached so it can be reattached later.
     */
    private fun performTransaction(
        manager: FragmentManager,
        fragment: Fragment,
        isBackNavigation: Boolean = false,
        parentFragment: Fragment? = null,
    ) {
        val fragmentTransaction = manager.beginTransaction()
            .also {
                val currentFragment = parentFragment ?: manager.findFragmentById(R.id.container)

                if (currentFragment != null) {
                    if (isBackNavigation && isUnique((currentFragment as BaseFragment<*>).screenName)) {
                        it.remove(currentFragment)
                    } else {
                        it.detach(currentFragment)
                    }
                }
                // A detached fragment is still registered with the manager, so it must be
                // reattached rather than added a second time.
                if (fragment.isDetached) it.attach(fragment)
                else it.add(R.id.container, fragment)
            }

        commitTransaction(fragmentTransaction)
    }

    // Commits right away once resume() has run, otherwise keeps the transaction, after any held before, until then.
    private fun commitTransaction(fragmentTransaction: FragmentTransaction?) {
        if (resumed) fragmentTransaction?.commit()
        else fragmentTransaction?.let { pendingTransactions.add(it) }
    }

    /**
     * Only these two screen types host child screens.
     */
    private fun isRootFragment(fragment: Fragment?): Boolean {
        return fragment is AnonymousFragment || fragment is HomeFragment
    }

    // True when neither backstack holds a fragment with this tag.
    private fun isUnique(tag: String): Boolean {
        return (mainBackstack + childBackstack).none { it.screenName == tag }
    }

    fun reset() {
        mainBackstack.clear()
        childBackstack.clear()
        fragmentStack.clear()
        currentFragment = null
        currentChild = null
        tagListener = null
        activity = null
        fragmentManager = null
        pendingTransactions.clear()
        resumed = false
    }

    fun attachActivity(activity: AppCompatActivity) {
        // Attaching a different activity finishes the previous one, so a single activity drives
        // navigation.
        if (this.activity != activity) this.activity?.finish()
        this.activity = activity
        fragmentManager = activity.supportFragmentManager
    }

    /**
     * Replaces both backstacks and the current pointers with the snapshot handed over, shows that
     * fragment, and re-shows its child when it is an already added root.
     */
    fun observeStack(stack: FlowBackstack) {
        stack.popAndApply { fragment, child, mainStack, childStack ->
            mainBackstack.clear()
            mainBackstack.addAll(mainStack)
            childBackstack.clear()
            childBackstack.addAll(childStack)

            currentFragment = fragment
            currentChild = child

            fragmentManager?.let { performTransaction(it, fragment) }

            if (isRootFragment(fragment) && fragment.isAdded) restoreCurrentChild()
        }
    }

    /**
     * Adds the fragment above the container's content without detaching anything; navigateBack
     * pops these before touching either backstack.
     */
    fun pushFragment(tag: String, fragmentGetter: () -> BaseFragment<*>) {
        val destinationFragment = findOrCreateFragment(fragmentStack, tag, fragmentGetter)
        fragmentStack.push(destinationFragment)
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.add(R.id.container, destinationFragment)
        commitTransaction(fragmentTransaction)
    }

    fun navigateTo(
        fragmentTag: String,
        fragmentGetter: () -> BaseFragment<*>,
        shouldClearAll: Boolean,
        shouldClearCurrent: Boolean,
    ) {
        // Navigating to the screen already shown does nothing.
        if (currentFragment?.screenName == fragmentTag) return

        when {
            // Removes every main-backstack fragment and the current one and drops child state, so
            // the destination is always created fresh.
            shouldClearAll -> {
                val fragmentTransaction = fragmentManager?.beginTransaction()
                while (mainBackstack.isNotEmpty()) fragmentTransaction?.remove(mainBackstack.pop())
                currentFragment?.let { fragmentTransaction?.remove(it) }
                commitTransaction(fragmentTransaction)
                currentChild = null
                childBackstack.clear()
            }

            // Pops the main backstack down to and including the first entry with this tag; e.g.
            // [A, B, C] with tag "B" removes C and B, leaving [A].
            shouldClearCurrent -> {
                val fragmentTransaction = fragmentManager?.beginTransaction()
                while (mainBackstack.isNotEmpty() && mainBackstack.lastElement()
                        .screenName != fragmentTag
                ) fragmentTransaction?.remove(mainBackstack.pop())
                fragmentTransaction?.remove(mainBackstack.pop())
                currentFragment?.let { fragmentTransaction?.remove(it) }
                commitTransaction(fragmentTransaction)
            }

            else -> currentFragment?.also { it.resumeViewModel();mainBackstack.push(it) }
        }

        // In the default branch the previous screen was pushed onto the main backstack so back
        // returns to it.
        val manager = fragmentManager

        // A fragment found here is reused but stays in the main backstack.
        val destinationFragment = findOrCreateFragment(mainBackstack, fragmentTag, fragmentGetter)

        val previousFragment = currentFragment
        currentFragment = destinationFragment

        // Passing the previous fragment makes sure that fragment is the one hidden, even if the
        // container reports another.
        manager?.let { performTransaction(it, destinationFragment, parentFragment = previousFragment) }
    }

    fun navigateChild(fragmentTag: String, fragmentGetter: () -> BaseFragment<*>) {
        if (currentChild?.screenName == fragmentTag) return

        // Child screens need a root fragment; without one in the container or main backstack the
        // call is dropped.
        val parentFragment = resolveCurrentFragment() ?: return

        val destinationFragment = findOrCreateFragment(childBackstack, fragmentTag, fragmentGetter)

        // Listeners learn the new tag before any stack or transaction changes.
        tagListener?.invoke(fragmentTag)

        // The outgoing child is pushed so back can return to it.
        currentChild.apply { this?.resumeViewModel();this?.let(childBackstack::push) }

        currentChild = destinationFragment
        performTransaction(parentFragment.childFragmentManager, destinationFragment)
    }

    /**
     * Prefers the root fragment in the container; otherwise re-shows the first root in the main
     * backstack and returns it.
     */
    private fun resolveCurrentFragment(): Fragment? {
        val result = fragmentManager?.findFragmentById(R.id.container)
        if (isRootFragment(result)) return result
        val restored = mainBackstack.firstOrNull { isRootFragment(it) }
        restored?.let { fragment -> fragmentManager?.let { performTransaction(it, fragment) } }
        return restored
    }

    /**
     * Removes the top fragment added by pushFragment.
     */
    private fun popFragmentTransaction() {
        val fragmentTransaction = fragmentManager?.beginTransaction()
        fragmentTransaction?.remove(fragmentStack.pop())
        commitTransaction(fragmentTransaction)
    }

    /**
     * Flushes the held transactions in order. Until pause, commitTransaction commits directly.
     */
    fun resume() {
        resumed = true
        pendingTransactions.forEach { it.commit() }
        pendingTransactions.clear()
    }

    /**
     * Transactions built after this are held until resume().
     */
    fun pause() {
        resumed = false
    }

    fun navigateBack() {
        val restoredFragment: BaseFragment<*>

        when {
            fragmentStack.isNotEmpty() -> popFragmentTransaction()

            // Child history is only walked while the current main screen is a root.
            childBackstack.isNotEmpty() && isRootFragment(currentFragment) -> {
                val parent = currentFragment?.childFragmentManager ?: return

                val mockFragment = childBackstack.pop()
                val destinationTag = mockFragment.screenName

                tagListener?.invoke(destinationTag)

                restoredFragment = mockFragment.apply {
                    if (isDetached) restoreFromBackstack()
                }

                currentChild = restoredFragment
                // The child being left is removed unless a backstack still holds its tag.
                performTransaction(parent, restoredFragment, isBackNavigation = true)
            }

            else -> when {
                // With no history left, back closes the activity.
                mainBackstack.isEmpty() -> activity?.finish()
                else -> {
                    val manager = fragmentManager ?: return

                    val mockFragment = mainBackstack.pop()

                    restoredFragment = mockFragment.apply {
                        if (isDetached) restoreFromBackstack()
                    }
                    currentFragment = restoredFragment

                    performTransaction(manager, restoredFragment, isBackNavigation = true)
                }
            }
        }
    }

    /**
     * Re-shows the current child inside the current root's child manager; nothing happens unless
     * both exist.
     */
    fun restoreCurrentChild() {
        val currentActivityFragment = currentFragment
        val currentChild = currentChild
        if (isRootFragment(currentActivityFragment) && currentChild != null)
            performTransaction(currentActivityFragment?.childFragmentManager ?: return, currentChild)
    }
}
