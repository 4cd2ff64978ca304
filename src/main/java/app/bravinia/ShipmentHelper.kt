/*
 * Prepares shipment data for tariff lookups and product choice. It builds the keyed parameter map
 * for a tariff check, filters and orders recommended products, decides whether a shipment's
 * product cannot be offered, and splits a multi-quantity shipment into single units. The tariff
 * parameters reuse the chargeable weight rule. No method reads the stored shipment list.
 */
package app.bravinia

import app.content.DisabledProductType
import app.content.WeightBaseProductRecommendation
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.format.ValueSplitter

class ShipmentHelper(shipmentData: List<ShipmentData>) {

    val shipmentList = shipmentData

    fun buildCheckTariffParams(
        item: ShipmentData,
        isReceiverPage: Boolean,
        originRoute: Route?,
        originString: String,
    ): Map<String, Any> {
        // The tariff element of a given route wins. The free text origin is used only when the
        // route is null.
        val origin = originRoute?.tariffApiElement ?: originString
        val weight = getChargeableWeight(item.packageData.weight, isReceiverPage)
        // On the receiver page, package details become fixed values: no insurance, zero goods and
        // COD value, 1.0 per dimension, a dropoff page type and a weight of 1.0.
        val isCodInsured = if (isReceiverPage) false else item.isCodInsured()
        val goodsValue = if (isReceiverPage) 0L else item.packageData.goodsValue
        val length = if (isReceiverPage) 1.0 else item.packageData.length
        val width = if (isReceiverPage) 1.0 else item.packageData.width
        val height = if (isReceiverPage) 1.0 else item.packageData.height
        val pageType = if (isReceiverPage) "dropoff" else item.getDeliveryType(true)
        val codValue = if (isReceiverPage) 0L else item.packageData.codValue
        // Unlike the fields above, the shipment type follows the COD flag on both pages.
        val shipmentType = if (item.packageData.isCod)
            ShipmentType.DROPOFF_COD else ShipmentType.DROPOFF

        return mapOf(
            "ORIGIN" to origin,
            "DESTINATION" to item.receiverData.route,
            "WEIGHT" to weight,
            "IS_WOOD_PACKAGE" to false,
            "HAS_INSURANCE" to isCodInsured,
            "GOODS_VALUE" to goodsValue,
            "COMMODITY" to item.packageData.categoryName,
            "length" to length,
            "width" to width,
            "height" to height,
            "FROM_CHECK_TARIFF_PAGE" to true,
            "PAGE_TYPE" to pageType,
            "COD_VALUE" to codValue,
            "IS_NEW_COD" to true,
            "SHIPMENT_TYPE" to shipmentType.value,
            "IS_DFOD" to item.packageData.isDfod
        )
    }

    fun getSortedAvailableProducts(weightBaseProductRecommendation: WeightBaseProductRecommendation?, isJumboPackActive: Boolean?):
            List<WeightBaseProductRecommendation.WeightBaseProduct> {
        // A null recommendation or null data gives an empty list through orEmpty. Jumbo pack
        // products are kept only when isJumboPackActive is exactly true, so null counts as
        // inactive.
        val availableProducts = weightBaseProductRecommendation?.data?.filter { weightbase ->
            if (isJumboPackActive != true) !weightbase.productType.isJumboPackOrJumboPackH2H()
            else true
        }

        // ProductPriceComparator orders products by weight, lightest first.
        return availableProducts.orEmpty().sortedWith(ProductPriceComparator())
    }

    fun isDisabledProductType(disabledProductType: List<DisabledProductType>, item: ShipmentData): Boolean {
        // Uses the first entry with the same product type. With no such entry, or with an empty
        // list, the result is false.
        return disabledProductType.find { it.productType == item.packageData.productType }?.disabledToday ?: false
    }

    fun isShipmentUnavailable(
        item: ShipmentData,
        disabledProductTypeData: List<DisabledProductType>?,
        bossPackAvailable: Boolean,
    ): Boolean {
        // A null list is treated as empty. The checks run in order, and the first that holds
        // returns true. For example, a BOSSPACK item gives true when bossPackAvailable is false.
        val disabledProductType = disabledProductTypeData.orEmpty()
        if (item.isProductTypeAvailable(disabledProductType, true)) return true
        if (item.packageData.productType == null) return true
        if (isDisabledProductType(disabledProductType, item)) return true
        if (item.packageData.productType == TariffProductType.BOSSPACK && !bossPackAvailable) return true
        return false
    }

    fun splitShipmentByWeight(shipmentData: ShipmentData): List<ShipmentData> {
        val shipmentList: MutableList<ShipmentData> = mutableListOf(shipmentData)

        val weightList = ValueSplitter.splitEvenly(shipmentData.packageData.weight, shipmentData.packageData.quantity)
        val goodsValueList = ValueSplitter.splitEvenlyLong(shipmentData.packageData.goodsValue, shipmentData.packageData.quantity)

        // The original shipment keeps the first split values; the others are copies with the last split values.
        val partialShipmentData = shipmentData.apply {
            // apply changes the caller's shipment in place. That object now holds the first split
            // values, quantity 1 and zero dimensions.
            packageData.apply {
                weight = weightList.first()
                goodsValue = goodsValueList.first()
                codValue = goodsValueList.first()
                quantity = 1
                length = 0.0
                width = 0.0
                height = 0.0
            }
        }
        shipmentList[0] = partialShipmentData

        // Adds one copy per split value after the first, so three split weights give three
        // shipments. Each copy is made from the already changed shipment.
        for (count in 0..weightList.lastIndex)
            if (count != 0)
                shipmentList.add(shipmentData.copyWithGoodsValue(goodsValueList.last(), weightList.last()))

        return shipmentList
    }

    fun getChargeableWeight(weight: Double, isReceiverPage: Boolean): Double {
        // For example, weight 0.0 or -2.0 gives 1.0, weight 2.5 gives 2.5, and any weight on the
        // receiver page gives 1.0.
        return if (isReceiverPage) 1.0
        else {
            if (weight <= 0.0) 1.0 else weight
        }
    }

    class ProductPriceComparator : Comparator<WeightBaseProductRecommendation.WeightBaseProduct> {
        override fun compare(a: WeightBaseProductRecommendation.WeightBaseProduct,
                             b: WeightBaseProductRecommendation.WeightBaseProduct): Int {
            return compareValues(a.weight, b.weight)
        }
    }
}
