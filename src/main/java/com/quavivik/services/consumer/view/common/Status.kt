package com.quavivik.services.consumer.view.common

/**
 * Three states, SUCCESS, LOADING and ERROR, with no attached data or behavior.
 */
enum class Status {
    SUCCESS,
    LOADING,
    ERROR
}
