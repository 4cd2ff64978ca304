package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.SameDayPickupFeeResponse
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * J56: the same-day pickup fee answer of POST shipment/product/SAMEDAY/fee becomes the fee shown
 * on the same-day screen.
 */
class SameDayPickupFeeMapper2Test {

    private val mapper = SameDayPickupFeeMapper2(SameDayPickupFeeMapper())

    @Test
    fun mapsProductTypeAndCurrentFee() {
        val fee = mapper.map(
            SameDayPickupFeeResponse(
                "SAMEDAY",
                SameDayPickupFeeResponse.Fee(2, 15000.0, 5000.0, "Min. 2 paket")
            )
        )
        assertEquals(TariffProductType.SAMEDAY, fee.productType)
        assertEquals(2, fee.currentFee.minPackage)
        assertEquals(15000.0, fee.currentFee.pickupFee, 0.0)
        assertEquals(5000.0, fee.currentFee.pickupFeeDiscount, 0.0)
        assertEquals("Min. 2 paket", fee.currentFee.label)
    }

    @Test
    fun namesEveryMissingField() {
        val error = try {
            mapper.map(SameDayPickupFeeResponse(null, null))
            null
        } catch (e: MissingFieldsException) {
            e
        }
        assertTrue(error!!.message!!.contains("productType"))
        assertTrue(error.message!!.contains("currentFee"))
    }
}
