package com.quavivik.services.consumer.view.bravinia.initiate.favreg

import app.bravinia.InitiateBraviNiaFavRegViewModelFactory
import com.quavivik.services.consumer.data.config.entity.IndopaketInfo
import com.quavivik.services.consumer.domain.shipment.entity.DateTimeNow
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Calendar
import java.util.Date

/** The Indomaret option follows the server's clock, also when the device's date differs from the server's. */
@RunWith(RobolectricTestRunner::class)
class InitiateBraviNiaFavRegViewModelTest {

    @Test
    fun serverTimeWithinHoursOnAnotherDayThanTheDeviceIsOpen() {
        val viewModel = InitiateBraviNiaFavRegViewModelFactory().create(InitiateBraviNiaFavRegViewModel::class.java)
        // The server says 10:00 yesterday (the device's clock runs a day ahead); hours are 08 to 17.
        val serverTime = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, -1)
            set(Calendar.HOUR_OF_DAY, 10)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }.time

        val open = viewModel.isWithinOperatingHours(
            IndopaketInfo(8, 17, "Indomaret", "Drop off at Indomaret"),
            DateTimeNow(serverTime, Date())
        )

        assertTrue(open)
    }
}
