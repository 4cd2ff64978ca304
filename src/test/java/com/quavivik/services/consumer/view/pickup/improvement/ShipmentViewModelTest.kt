/*
 * Unit-tests two behaviours of ShipmentViewModel, each on a fresh view model with nothing shared
 * between the tests. One gives it a current shipment whose tariff list is already filled while no
 * product type order has been loaded, and expects needTariffChange to answer false rather than
 * throw. The other loads a single flat-rate category, selects it by index with a callback and
 * counts how often that callback runs. The tariff helper builds the tariff list.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import app.content.FlatRateCategory
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ShipmentViewModelTest {

    /**
     * Builds a Tariff whose sums are all fixed, with 10,000 as price, base and estimate and a
     * chargableWeight of 1.0, so that only the product type differs between calls.
     */
    private fun tariff(productType: TariffProductType) = Tariff(
        serviceType = null,
        productType = productType,
        forwardArea = "",
        isCodArea = false,
        publishRate = 10_000.0,
        forwardRate = 0.0,
        shippingSurcharge = 0.0,
        commoditySurcharge = 0.0,
        heavyWeightSurcharge = 0.0,
        insuranceRate = 0.0,
        woodPackingRate = 0.0,
        chargableWeight = 1.0,
        price = 10_000.0,
        priceBase = 10_000.0,
        eta = "1-2",
        totalEstimatePrice = 10_000.0,
        upsizeDiscountEnabled = null,
        membershipLevel = null,
        membershipExpiredPromo = null,
        membershipDiscount = null,
        volumeWeight = null,
        grossWeight = null,
        codValue = null,
        codFee = null,
        isEmbargo = false,
        isFlatRate = null,
        upsizePromo = ""
    )

    /** Tariffs came back before the product type order was loaded: nothing to change, no crash. */
    @Test
    fun needTariffChangeIsFalseWhileProductTypeOrderIsNotLoaded() {
        val vm = ShipmentViewModel()
        // The current shipment is a 1.0 kg REGPACK package with one REGPACK tariff, and no product
        // type order is set before the check.
        vm.replaceCurrentShipment(
            ShipmentData().copy(
                packageData = PackageData(weight = 1.0, productType = TariffProductType.REGPACK),
                listTariff = listOf(tariff(TariffProductType.REGPACK))
            )
        )

        assertFalse(vm.needTariffChange())
    }

    /** Picking a flat-rate category runs the caller's follow-up, which rechecks the tariff. */
    @Test
    fun selectFlatRateCategoryRunsTheFollowUp() {
        val vm = ShipmentViewModel()
        // The list holds one category, so index 0 in the next call is its only valid position.
        vm.setFlatRateCategories(listOf(FlatRateCategory("Kecil", 1.0, 3.0, "1 - 3 kg", 3.0, 10.0)))
        var followUps = 0

        // The trailing lambda is the follow-up, and each time the view model invokes it the
        // counter goes up by one.
        vm.selectFlatRateCategory(0) { followUps++ }

        // Exactly one run is required, so a follow-up that is skipped or run twice fails here.
        assertEquals(1, followUps)
    }
}
