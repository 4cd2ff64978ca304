/*
 * Supplies the chat user's profile from the account held in the preference store. The init block
 * looks up the chat component and injects the preference store. The account is read lazily on the
 * first property access and then kept, so later changes to the stored account are not seen by this
 * instance.
 */
package com.quavivik.services.consumer.view.chat

import users.ChatUser
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.app.App
import app.di2.SendbirdUserInfoInjector
import javax.inject.Inject
import app.preferences.PreferenceStore

class SendbirdUserInfo : ChatUser {

    @Inject
    lateinit var preference: PreferenceStore

    private val appComponentLazy = lazy { App.instance.chatComponent }
    /**
     * Resolved on its first access, which is the init block below.
     */
    private val appComponent: SendbirdUserInfoInjector by appComponentLazy

    private val accountLazy: Lazy<Account?> = lazy { preference.getAccount() }
    private val account: Account? by accountLazy

    init {
        appComponent.injectSendbirdUserInfo(this)
    }

    override val userId: String
        get() = ""

    override val userNickname: String
        get() = account?.id?.let { "$ACCOUNT_ID_PREFIX$it" }.orEmpty()

    override val profileUrl: String
        get() = account?.fullname.orEmpty()

    companion object {
        private const val ACCOUNT_ID_PREFIX = "customer-"
    }
}
