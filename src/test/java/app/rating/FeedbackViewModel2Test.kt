package app.rating

import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.Parcels
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J68: the user rates a delivered drop-off package with a category and reasons, once. */
@RunWith(RobolectricTestRunner::class)
class FeedbackViewModel2Test {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun ratesADeliveredPackageOnce() {
        val packageId = Parcels.packageId(Parcels.book("dropoff"))
        Parcels.deliver(server, packageId)
        val vm = FeedbackViewModelFactory(ShipmentType.DROPOFF).create(FeedbackViewModel2::class.java)
        vm.loadReasons()
        val reasons = Jobs.await(vm.getFeedback()) { it.status != Status.LOADING }
        // A drop-off met no pickup courier, so there is no courier category.
        assertEquals(reasons.error?.toString(), listOf("Paket", "Aplikasi"), reasons.data?.map { it.feedbackCategoryName })
        val category = reasons.data!![0]
        vm.submitFeedback(packageId, category.feedbackCategoryEnc, listOf(category.feedbackReason[0].feedbackReasonEnc), "Rapi", "1.0")
        val sent = Jobs.await(vm.getSubmitResult()) { it.status != Status.LOADING }
        assertEquals(sent.error?.toString(), Status.SUCCESS, sent.status)
        vm.submitFeedback(packageId, category.feedbackCategoryEnc, listOf(category.feedbackReason[0].feedbackReasonEnc), "Lagi", "1.0")
        // Once per package: the second one is refused (the wait fails if it is not).
        Jobs.await(vm.getSubmitResult()) { it.status == Status.ERROR }
    }
}
