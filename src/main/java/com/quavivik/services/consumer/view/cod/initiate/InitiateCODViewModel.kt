package com.quavivik.services.consumer.view.cod.initiate

import androidx.lifecycle.LiveData

import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSuccess

import q2.r_2

import configusecase.GetFaqCategoryLinkUseCase
import configusecase.GetCodMenuEntryUseCase

import preferenceusecase.SetCodMenuHasBeenShownUseCase

class InitiateCODViewModel(
    private val getCodMenuEntryUseCase: GetCodMenuEntryUseCase,
    private val setCodMenuHasBeenShownUseCase: SetCodMenuHasBeenShownUseCase,
    private val getFaqCategoryLinkUseCase: GetFaqCategoryLinkUseCase

) : BaseViewModel() {

    private val _codMenuEntries =
        r_2<List<CodMenuEntry>>()

    private val _faqCategoryLink =
        r_2<FaqCategoryLink>()

    override fun initialize() {
        super.initialize()

        // The three requests start independently. The menu is marked as shown without waiting for
        // its entries to load.
        getCodMenuEntry()
        markCodMenuShown()
        requestFaqCategoryLink()
    }

    fun getCodMenuEntries(): LiveData<List<CodMenuEntry>> = _codMenuEntries

    fun getFaqCategoryLink(): LiveData<FaqCategoryLink> = _faqCategoryLink

    private fun getCodMenuEntry() {
        // addDisposable registers the subscription with the base view model. Only a successful
        // result is posted, so observers get no value until the entries load.
        addDisposable(
            getCodMenuEntryUseCase
                .execute()
                .subscribeSuccess { data ->
                    _codMenuEntries.p(data)
                }
        )
    }

    private fun requestFaqCategoryLink() {
        addDisposable(
            getFaqCategoryLinkUseCase
                .execute()
                .subscribeSuccess { data ->
                    _faqCategoryLink.p(data)
                }
        )
    }

    /**
     * The result is ignored. The call only records that the COD menu has been shown.
     */
    private fun markCodMenuShown() {
        addDisposable(
            setCodMenuHasBeenShownUseCase
                .execute()
                .subscribe()
        )
    }
}
