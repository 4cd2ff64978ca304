/*
 * Parcelable launch type that decides which Dana fragment the activity starts on.
 */
package com.quavivik.services.consumer.view.dana

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class DanaWebViewType : Parcelable {
    BIND,
    UNBIND,
    PAYMENT
}
