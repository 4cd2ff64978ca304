package com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo

import android.content.Intent
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import bradetor.SysaLinInfoViewModelFactory
import com.quavivik.services.consumer.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.favoritepostpartners.FavoritePostPartnersActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J108: the favourite-POS info page shows the benefits and the steps to subscribe that Remote Config holds. */
@RunWith(RobolectricTestRunner::class)
class SysaLinInfoJobTest {

    @After
    fun tearDown() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("subscription_pos_info" to ""))
    }

    @Test
    fun showsBenefitsAndHowToSubscribe() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("subscription_pos_info" to """{
            "benefits":[{"title":"Promo agen","description":"Diskon di agen langganan","image_url":"https://img.example/1.png"}],
            "how_to_subscribe":[{"title":"Cari agen","description":"Pilih agen terdekat","image_url":"https://img.example/2.png"},
                {"title":"Langganan","description":"Tekan tombol langganan","image_url":"https://img.example/3.png"}]}"""))
        val vm = SysaLinInfoViewModelFactory().create(SysaLinInfoViewModel::class.java)
        vm.loadPage()
        val info = Jobs.await(vm.subscriptionPosInfo)
        assertEquals(listOf("Promo agen" to "Diskon di agen langganan"), info.benefits.map { it.title to it.description })
        assertEquals(listOf("Cari agen", "Langganan"), info.howToSubscribe.map { it.title })
    }

    @Test
    fun signedInUserGoesOnToBindAPos() {
        val intent = Intent(RuntimeEnvironment.getApplication(), SysaLinInfoActivity::class.java).putExtra("isLoggedIn", true)
        val activity = Robolectric.buildActivity(SysaLinInfoActivity::class.java, intent).setup().get()
        val host = activity.supportFragmentManager.findFragmentById(R.id.contentFragment) as NavHostFragment
        val screen = host.childFragmentManager.primaryNavigationFragment as SysaLinInfoFragment
        screen.requireView().findViewById<View>(R.id.btnStartSubscription).performClick()
        assertEquals(FavoritePostPartnersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
