/*
 * Rebuilds a ShipmentData, with receiver details, package details and one tariff, from the
 * shipment part of an edit-shipment detail response. verify first gathers the name of each
 * required field that is null and throws MissingFieldsException with all of them, which is what
 * lets map assert those fields with !!. The result is marked as filled in and valid throughout.
 * Values the response does not carry, such as country, forward area and eta, are set to empty
 * strings, zero, false or null.
 */
package app.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shipment.entity.EditShipmentDetailResponse.EditShipmentDetailShipmentResponse
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.TariffServiceType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.extensions.getValueFromSquareBracket
import app.util.orFalse
import app.base.Mapper

class ShipmentDataMapper : Mapper<EditShipmentDetailShipmentResponse, ShipmentData>() {
  /**
   * Every field asserted with !! below is among those verify checks, so those assertions hold once
   * it returns. TariffProductType.valueOf is different: it throws IllegalArgumentException unless
   * productType is exactly the name of one of its constants, and it runs twice, once for the
   * package and once for the tariff. The tariff's membership fields, codValue and codFee are
   * copied from the response without checks.
   */
  override fun map(item: EditShipmentDetailShipmentResponse): ShipmentData {
    // The receiver address keeps only the text before the first "[", while
    // getValueFromSquareBracket supplies optionalAddress from the same string; an address with no
    // "[" is kept whole. isInterPack is true only when productType equals
    // TariffProductType.INTERPACK.value.
    verify(item)

    // In the package data, weight is grossWeight divided by 1000, and useDimension is true only
    // when height, width and length all exceed 1.0, so 10, 10 and 1.0 give false. isCod needs a
    // PICKUP_COD or DROPOFF_COD shipment type with isDfod not true. The two money values fill in
    // for each other: goodsValue 0 with codValue 150000.0 gives insuredValue 150000, and codValue
    // 0.0 with goodsValue 200000 gives codValue 200000. When both are non-zero, each keeps its own
    // value.
    return ShipmentData(
      receiverData = ReceiverData(
        name = item.recipientName!!,
        phone = PhoneNumber(
          value = item.recipientPhoneNumber!!,
          phoneCode = PhoneCode(
            id = item.phoneCodeId!!,
            country = "",
            countryCode = item.phoneCode!!,
            countryIso = item.phoneCodeIso!!
          )
        ),
        route = item.destination!!,
        // the part before the first "[" is the address itself
        address = item.address!!.split("[").first(),
        isFilledBefore = true,
        isInterPack = item.productType == TariffProductType.INTERPACK.value,
        postalCode = item.postalCode!!,
        optionalAddress = item.address.getValueFromSquareBracket()
      ),
      packageData = PackageData(
        categoryId = item.shipmentCategoryId!!,
        categoryName = item.shipmentCategoryName!!,
        productType = TariffProductType.valueOf(item!!.productType!!),
        quantity = item.quantity!!,
        packageLabel = item.label!!,
        weight = item.grossWeight!! / 1000,
        width = item.width!!,
        length = item.length!!,
        height = item.height!!,
        useDimension = item.height!! > 1.0 && item.width!! > 1.0 && item.length!! > 1.0,
        isInsured = item.isInsurance!!,
        isCod = (item.shipmentType == ShipmentType.PICKUP_COD.value || item.shipmentType == ShipmentType.DROPOFF_COD.value) && !item.isDfod.orFalse(),
        isDfod = item.isDfod.orFalse(),
        // goods value, or the COD value when the goods value is zero
        insuredValue = if (item.goodsValue == 0L && item.codValue!! > 0) item.codValue!!.toLong() else item.goodsValue!!,
        // COD value, or the goods value when the COD value is zero
        codValue = if (item.codValue == 0.0 && item.goodsValue!! > 0) item.goodsValue!! else item.codValue!!.toLong(),
        isRequestPickup = true,
        isFragile = item.isFragile.orFalse(),
        isDropShipper = item.isDropShipper!!,
        dropShipperName = item.dropShipper?.name.orEmpty(),
        dropShipperPhone = PhoneNumber(value = item.dropShipper?.phoneNumber.orEmpty()),
        agentId = item.agentDropoffId
      ),
      receiverDataValid = true,
      packageDataValid = true,
      productTypeValid = true,
      listTariff = listOf(
        Tariff(
          serviceType = TariffServiceType.PACKAGE,
          productType = TariffProductType.valueOf(item.productType!!),
          forwardArea = "",
          isCodArea = false,
          publishRate = item.publishRate!!,
          forwardRate = item.forwardRate!!,
          shippingSurcharge = item.shippingSurchargeRate!!,
          commoditySurcharge = item.commoditySurchargeRate!!,
          heavyWeightSurcharge = item.heavyWeightSurchargeRate!!,
          insuranceRate = item.insuranceRate!!,
          woodPackingRate = item.woodPackingRate!!,
          chargableWeight = 0.0,
          price = item.price!!,
          priceBase = item.priceBase!!,
          eta = "",
          totalEstimatePrice = item.estimatePrice!!,
          upsizeDiscountEnabled = null,
          membershipLevel = item.membershipLevel,
          membershipExpiredPromo = item.membershipDiscountPercentage,
          membershipDiscount = item.membershipDiscount,
          volumeWeight = null,
          grossWeight = null,
          codValue = item.codValue,
          codFee = item.codFee,
          isEmbargo = false,
          isFlatRate = null,
          upsizePromo = ""
        )
      ),
      shipmentId = item.shipmentId.orEmpty()
    )
  }

  /**
   * Checks run in a fixed order and all complete before the throw, so a response missing address
   * and price yields one exception listing both, address first.
   */
  private fun verify(item: EditShipmentDetailShipmentResponse) {
    val missingFields = arrayListOf<String>()

    if (item.address == null) missingFields.add("address")
    if (item.destination == null) missingFields.add("destination")
    if (item.recipientName == null) missingFields.add("recipientName")
    if (item.recipientPhoneNumber == null) missingFields.add("recipientPhoneNumber")
    if (item.quantity == null) missingFields.add("quantity")
    if (item.grossWeight == null) missingFields.add("grossWeight")
    if (item.height == null) missingFields.add("height")
    if (item.length == null) missingFields.add("length")
    if (item.width == null) missingFields.add("width")
    if (item.isInsurance == null) missingFields.add("isInsurance")
    if (item.goodsValue == null) missingFields.add("goodsValue")
    if (item.productType == null) missingFields.add("productType")
    if (item.shipmentCategoryId == null) missingFields.add("shipmentCategoryId")
    if (item.shipmentCategoryName == null) missingFields.add("shipmentCategoryName")
    if (item.estimatePrice == null) missingFields.add("estimatePrice")
    if (item.codValue == null) missingFields.add("codValue")
    if (item.phoneCodeId == null) missingFields.add("phoneCodeId")
    if (item.phoneCode == null) missingFields.add("phoneCode")
    if (item.phoneCodeIso == null) missingFields.add("phoneCodeIso")
    if (item.postalCode == null) missingFields.add("postalCode")
    if (item.deliveryFee == null) missingFields.add("deliveryFee")
    if (item.convenienceFee == null) missingFields.add("convenienceFee")
    if (item.commoditySurchargeRate == null) missingFields.add("commoditySurchargeRate")
    if (item.heavyWeightSurchargeRate == null) missingFields.add("heavyWeightSurchargeRate")
    if (item.woodPackingRate == null) missingFields.add("woodPackingRate")
    if (item.publishRate == null) missingFields.add("publishRate")
    if (item.forwardRate == null) missingFields.add("forwardRate")
    if (item.shippingSurchargeRate == null) missingFields.add("shippingSurchargeRate")
    if (item.insuranceRate == null) missingFields.add("insuranceRate")
    if (item.price == null) missingFields.add("price")
    if (item.priceBase == null) missingFields.add("priceBase")
    if (item.shippingFee == null) missingFields.add("shippingFee")
    if (item.isDropShipper == null) missingFields.add("isDropShipper")
    if (item.label == null) missingFields.add("label")
    if (item.shipmentType == null) missingFields.add("shipmentType")

    // An empty list means every required field is present, and map may go on to build the result.
    if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
  }
}
