/*
 * Passes each homepage entry promo to the view model's promotion stream, but drops "sameday"
 * promos unless the account is whitelisted.
 */
package com.quavivik.services.consumer.view.home

import app.content.HomepageEntryPromo

internal class HomepageEntryPromoHandler(
        private val accountInWhiteList: Boolean,
        private val viewModel: HomeViewModel
) : (HomepageEntryPromo) -> Unit {
    override fun invoke(it: HomepageEntryPromo) {
        if (accountInWhiteList || it.promoTheme != "sameday")
            viewModel.observablePromotion.onNext(it)
    }
}
