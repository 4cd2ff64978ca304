package com.quavivik.services.consumer.view.feedback

import app.analytics4.MixpanelTracker
import app.shipping.FeedbackViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J121: app feedback is sent under one of the listed categories; an unknown category is refused with the server's message. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModelJobTest {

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
    fun feedbackIsSentUnderAListedCategory() {
        val vm = FeedbackViewModelFactory(MixpanelTracker()).create(FeedbackViewModel::class.java)
        vm.loadPage()
        val categories = Jobs.await(vm.feedbackCategories)
        assertEquals(listOf("Aplikasi", "Pengiriman", "Pembayaran"), categories.map { it.categoryName })

        vm.submitFeedback("budi@example.com", categories.first().id, "Tombol bayar sulit ditemukan", "Pixel", "15", "2.81.0")
        assertEquals(Status.SUCCESS, Jobs.await(vm.submitStatus) { it.status != Status.LOADING }.status)

        vm.submitFeedback("budi@example.com", "99", "Kategori lain", "Pixel", "15", "2.81.0")
        val refused = Jobs.await(vm.submitStatus) { it.status == Status.ERROR }
        assertEquals("Kategori tidak dikenal", refused.error!!.message)
    }
}
