/*
 * Loads the COD menu entries and FAQ category link for InitiateCODActivity and records that the
 * COD menu has been shown. onInitialLoad starts three independent use-case subscriptions, each
 * handed to addDisposable. The two loads push results into private MutableLiveData exposed as
 * read-only LiveData, so only this class can write them.
 */
package com.quavivik.services.consumer.view.cod.initiate

import androidx.lifecycle.LiveData

import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

import androidx.lifecycle.MutableLiveData

import app.config.FaqCategoryLinkUseCase
import app.config.CodMenuEntriesUseCase
import preferenceusecase.SetCodMenuHasBeenShownUseCase

class InitiateCODViewModel(
    private val getCodMenuEntryUseCase: CodMenuEntriesUseCase,
    private val setCodMenuHasBeenShownUseCase: SetCodMenuHasBeenShownUseCase,
    private val getFaqCategoryLinkUseCase: FaqCategoryLinkUseCase

) : BaseViewModel() {

    private val _codMenuEntries =
        MutableLiveData<List<CodMenuEntry>>()

    private val _faqCategoryLink =
        MutableLiveData<FaqCategoryLink>()

    /**
     * The three requests have no ordering between them, and the menu is marked shown whether or
     * not the entry load succeeds.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()

        getCodMenuEntry()
        markCodMenuShown()
        requestFaqCategoryLink()
    }

    fun getCodMenuEntries(): LiveData<List<CodMenuEntry>> = _codMenuEntries

    fun getFaqCategoryLink(): LiveData<FaqCategoryLink> = _faqCategoryLink

    private fun getCodMenuEntry() {
        addDisposable(
            getCodMenuEntryUseCase
                .execute()
                .subscribeSuccess { data ->
                    _codMenuEntries.setValue(data)
                }
        )
    }

    private fun requestFaqCategoryLink() {
        addDisposable(
            getFaqCategoryLinkUseCase
                .execute()
                .subscribeSuccess { data ->
                    _faqCategoryLink.setValue(data)
                }
        )
    }

    private fun markCodMenuShown() {
        addDisposable(
            setCodMenuHasBeenShownUseCase
                .execute()
                .subscribe()
        )
    }
}
