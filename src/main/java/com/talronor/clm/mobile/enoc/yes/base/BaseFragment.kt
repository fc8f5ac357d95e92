/*
 * Base for screens driven by a view model. It inflates layoutId and forwards view creation and
 * start to the view model; resume and pause are passed on through resumeViewModel and
 * pauseViewModel. After the view is built, it pads the first Toolbar in the view tree by the
 * status bar height. Rx subscriptions collect in disposables, which are cleared when the view goes
 * and disposed when the fragment is destroyed.
 */
package com.talronor.clm.mobile.enoc.yes.base

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.Fragment
import com.talronor.clm.mobile.enoc.yes.widget.input.TextChangeSource
import com.crashlytics.android.Crashlytics
import io.reactivex.processors.FlowableProcessor
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

abstract class BaseFragment<out VIEW_MODEL : BaseViewModel> : Fragment() {

    protected abstract val viewModel: VIEW_MODEL

    var screenName: String = ""
    protected abstract val layoutId: Int

    /**
     * onDestroyView only clears this, so it can still take subscriptions for a view rebuilt from
     * the backstack; onDestroy disposes it for good.
     */
    protected val disposables = CompositeDisposable()

    fun resumeViewModel() = viewModel.onResume()

    fun pauseViewModel() = viewModel.onPause()

    /**
     * Called by the navigator when it shows this fragment again from a backstack; the view model
     * takes up its work again.
     */
    open fun restoreFromBackstack() = resumeViewModel()

    /**
     * Throws a NullPointerException if the fragment is not attached, so call it only while
     * attached.
     */
    override fun getContext(): Context = super.getContext()!!

    protected val statusBarHeight: Int
        get() {
            val rect = Rect()
            // With no activity or window, the rect stays empty and the height is 0.
            activity?.window?.decorView?.getWindowVisibleDisplayFrame(rect)
            return rect.top

        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Crashlytics.log("current_fragment: $screenName")
        return inflater.inflate(layoutId, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.onViewCreated()
        // Depth-first search, so the first Toolbar in child order gets the padding.
        findToolbar(view)?.apply {
            applyStatusBarPadding()
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.onStart()
    }

    private fun Toolbar.applyStatusBarPadding() {
        // Replaces the top padding rather than adding to it.
        setPadding(paddingLeft, statusBarHeight, paddingRight, paddingBottom)
    }

    /**
     * Returns the view itself if it is a Toolbar; otherwise it searches the children recursively
     * and returns null when none is found.
     */
    private fun findToolbar(view: View): Toolbar? {
        if (view is Toolbar) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val toolbar = findToolbar(view.getChildAt(i))
                if (toolbar != null) return toolbar
            }
        }
        return null
    }

    protected fun setupToolbar(toolbar: Toolbar) {
        (activity as AppCompatActivity).apply {
            setSupportActionBar(toolbar)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Only user edits reach the processor, because the text already present at subscribe time is
     * skipped; the subscription ends when the view is destroyed.
     */
    protected fun TextChangeSource.bindTextChanges(processor: FlowableProcessor<String>) {
        textChanges()
            .skipInitialValue()
            .map { it.toString() }
            .subscribeBy(onNext = { processor.onNext(it) })
            .addTo(disposables)
    }

    protected fun setToolbarTitle(title: String?) {
        (activity as AppCompatActivity).apply {
            supportActionBar?.setTitle(title)
            // A null title hides the title area instead of showing empty text.
            supportActionBar?.setDisplayShowTitleEnabled(title != null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.dispose()
    }

    /**
     * Hook for subclasses that keep their looked-up views by id: they drop them here. Runs when
     * the view is destroyed; the base keeps no such views.
     */
    open fun clearViewCache() {}

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
        disposables.clear()
        (activity as AppCompatActivity).setSupportActionBar(null)
    }
}
