package com.quavivik.services.consumer.view.dashboard.shipment

import app.domain.voucher.ShipmentTypeDashboard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardShipmentFragmentTest {

    /**
     * The shipment type chart gets only the types with a quantity above zero; an application-channel result with a
     * total but no such type gives it an empty list, which has no percentages to hand out.
     */
    @Test
    fun noShipmentTypeGivesNoPercentages() {
        val distribute = DashboardShipmentFragment::class.java
            .getDeclaredMethod("distributePercentages", List::class.java)
            .apply { isAccessible = true }
        val result = distribute.invoke(DashboardShipmentFragment(), emptyList<ShipmentTypeDashboard>())
        assertEquals(emptyList<ShipmentTypeDashboard>(), result)
    }
}
