/*
 * Enumerates three message categories: a default one, success and error.
 */
package com.quavivik.commonandroid.snackbartoast

enum class MessageType {
    DEFAULT,
    SUCCESS,
    ERROR,
}
