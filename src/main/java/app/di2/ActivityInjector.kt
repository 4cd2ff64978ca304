/*
 * Declares one entry point per activity type, each taking the activity and returning nothing. The
 * one for InitiateCODActivity is a bare overload named inject, resolved by argument type.
 */
package app.di2

import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.cod.initiate.InitiateCODActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.splash.BrandingActivity

interface ActivityInjector {
    fun injectChatActivity(activity: ChatActivity)

    fun injectMainActivity(activity: MainActivity)

    fun injectBrandingActivity(activity: BrandingActivity)

    fun inject(activity: InitiateCODActivity)
}
