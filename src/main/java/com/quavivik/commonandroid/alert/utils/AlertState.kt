package com.quavivik.commonandroid.alert.utils

/**
 * The look of an alert bar.
 */
enum class AlertState {
    BLOC_INFO
}
