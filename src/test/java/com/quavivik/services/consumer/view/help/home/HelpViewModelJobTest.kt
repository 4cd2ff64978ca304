package com.quavivik.services.consumer.view.help.home

import app.faq.FaqViewModel
import app.faq.FaqViewModelFactory
import app.help.HelpViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J120: the help center lists FAQ categories and starred questions; a keyword finds questions across categories. */
@RunWith(RobolectricTestRunner::class)
class HelpViewModelJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun categoriesAndStarredQuestionsThenKeywordSearch() {
        val vm = HelpViewModelFactory().create(HelpViewModel::class.java)
        vm.loadPage()
        val categories = Jobs.await(vm.faqCategories) { it.status != Status.LOADING }
        assertEquals(categories.error?.toString(), listOf("Pengiriman", "Pembayaran"), categories.data!!.map { it.categoryName })
        val starred = Jobs.await(vm.starredFaqs) { it.status != Status.LOADING }
        assertEquals(starred.error?.toString(), listOf("Bagaimana cara meminta penjemputan?", "Metode pembayaran apa saja yang tersedia?"),
            starred.data!!.map { it.question })
        assertEquals(false, Jobs.await(vm.isUserLogged))

        val faq = FaqViewModelFactory(categories.data!!).create(FaqViewModel::class.java)
        faq.search("cara")
        assertEquals(listOf("Pengiriman", "Pembayaran"), Jobs.await(faq.faqItems).map { it.categoryName })
        faq.search("ca")
        assertEquals(emptyList<String>(), Jobs.await(faq.faqItems).map { it.question })
    }
}
