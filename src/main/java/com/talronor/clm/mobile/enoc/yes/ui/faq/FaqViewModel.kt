/*
 * Loads the FAQ items, shows them, and filters a cached copy by the text pushed into
 * searchProcessor. The CMS load fills both the LiveData and the cache. Each search result then
 * replaces the LiveData contents.
 */
package com.talronor.clm.mobile.enoc.yes.ui.faq

import androidx.lifecycle.MutableLiveData

import com.talronor.clm.mobile.enoc.yes.base.AppDependencies
import com.talronor.clm.mobile.enoc.yes.base.BaseViewModel
import com.talronor.clm.mobile.enoc.yes.base.mutableLiveDataOf
import com.talronor.clm.mobile.enoc.yes.repository.ccms.CmsUseCase
import com.talronor.clm.mobile.enoc.yes.repository.ccms.model.CmsFaqItem

import io.reactivex.processors.PublishProcessor
import io.reactivex.rxkotlin.addTo
import io.reactivex.rxkotlin.subscribeBy

import java.util.concurrent.TimeUnit

class FaqViewModel(cmsUseCase: CmsUseCase, provider: AppDependencies) : BaseViewModel(provider) {

    /**
     * Search filters this list, so text entered before the CMS load emits yields an empty result.
     */
    private var cachedFaqItems = listOf<CmsFaqItem>()

    val faqItems: MutableLiveData<List<CmsFaqItem>> = mutableLiveDataOf { emptyList<CmsFaqItem>() }
    val searchProcessor: PublishProcessor<String> = PublishProcessor.create()

    init {
        cmsUseCase.getFaq().trackLoading().subscribeBy {
            faqItems.postValue(it)
            cachedFaqItems = it
        }.addTo(disposables)

        // With the debounce, quickly typed "pu" then "pum" emits only "pum". Re-sending the text
        // just searched emits nothing.
        val searchResults = searchProcessor
            .toObservable()
            .debounce(600, TimeUnit.MILLISECONDS)
            .distinctUntilChanged()
            .map { text ->
                val resultList = mutableListOf<CmsFaqItem>()
                // Matches are case-insensitive substrings of the question or answer. Empty text
                // matches every item.
                cachedFaqItems.forEach { item ->
                    if (item.question.contains(text, ignoreCase = true)
                            || item.answer.contains(text, ignoreCase = true)) {
                        resultList.add(item)
                    }
                }
                resultList
            }

        searchResults.subscribeBy {
            faqItems.postValue(it)
        }.addTo(disposables)
    }
}
