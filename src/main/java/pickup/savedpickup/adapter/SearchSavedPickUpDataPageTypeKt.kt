/*
 * Classifies each SearchSavedPickUpDataPageType value on two axes, receiver versus package and
 * choose versus search, so CHOOSE_RECEIVER is both a receiver page and a choose page.
 */
package pickup.savedpickup.adapter

import com.quavivik.services.consumer.view.pickup.savedpickupdata.SearchSavedPickUpDataPageType

internal val SearchSavedPickUpDataPageType.isReceiverPage: Boolean
    get() = this == SearchSavedPickUpDataPageType.CHOOSE_RECEIVER ||
        this == SearchSavedPickUpDataPageType.SEARCH_RECEIVER

internal val SearchSavedPickUpDataPageType.isPackagePage: Boolean
    get() = this == SearchSavedPickUpDataPageType.SEARCH_PACKAGE ||
        this == SearchSavedPickUpDataPageType.CHOOSE_PACKAGE

/**
 * SEARCH_RECEIVER and SEARCH_PACKAGE give false here.
 */
internal val SearchSavedPickUpDataPageType.isChoosePage: Boolean
    get() = this == SearchSavedPickUpDataPageType.CHOOSE_RECEIVER ||
        this == SearchSavedPickUpDataPageType.CHOOSE_PACKAGE
