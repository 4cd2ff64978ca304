/*
 * Parcelable page type that can be passed in the launch extras; it has one value.
 */
package com.quavivik.services.consumer.view.dana

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DanaWebViewPageType : Parcelable {
    E_WALLET
}
