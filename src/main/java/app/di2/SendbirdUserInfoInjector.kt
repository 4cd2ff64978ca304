/*
 * Declares a single entry point that takes a SendbirdUserInfo instance and returns nothing.
 */
package app.di2

import com.quavivik.services.consumer.view.chat.SendbirdUserInfo

interface SendbirdUserInfoInjector {
    fun injectSendbirdUserInfo(activity: SendbirdUserInfo)
}
