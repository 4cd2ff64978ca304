package com.quavivik.services.consumer.view.help.home

import android.widget.EditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.testing.Screens
import com.quavivik.services.consumer.testing.UiSteps
import com.quavivik.services.consumer.view.help.search.HelpSearchFaqFragment
import com.quavivik.services.consumer.view.profile.ProfileSteps
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/**
 * J120: the help centre that the profile's "Pusat Bantuan" row opens lists the FAQ categories and starred questions;
 * its search finds questions across categories by a keyword, and asks for more than two characters.
 */
@RunWith(RobolectricTestRunner::class)
class HelpViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun categoriesAndStarredQuestionsThenKeywordSearch() {
        val main = ProfileSteps.openProfile()
        ProfileSteps.tapRow(main, R.id.clHelpCenter)
        val help = ProfileSteps.next(main, HelpCenterActivity::class.java)
        for (text in listOf("Pengiriman", "Pembayaran", "Bagaimana cara meminta penjemputan?", "Metode pembayaran apa saja yang tersedia?")) {
            Screens.awaitText(help, text)
        }
        Jobs.tap(help.findViewById(R.id.edtSearch)!!)
        var search: EditText? = null
        Screens.waitFor("the search page") {
            search = (UiSteps.current(help, R.id.contentFragment) as? HelpSearchFaqFragment)?.view?.findViewById(R.id.edtSearch)
            search?.isShown == true
        }
        Jobs.type(search!!, "cara")
        // One question of each category has the word.
        Screens.awaitText(help, "Bagaimana cara meminta penjemputan?")
        Screens.awaitText(help, "Bagaimana cara mengisi saldo?")
        Jobs.type(search!!, "ca")
        Screens.awaitText(help, help.getString(R.string.help_page_search_faq_minimal_character))
    }
}
