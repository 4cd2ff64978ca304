/*
 * Holds the state of a form that builds one or more shipments, each with receiver, package and
 * tariff data, alongside shared sender details and lookup lists that callers supply. A mutable
 * list of shipments and a selected index sit at the centre. Nearly every setter reads
 * shipments[selectedIndex], changes its receiver or package in place and stores it back, so the
 * index must point at an existing item before those calls. Lookup lists such as flat-rate
 * categories, tariff product types and the weight-based suggestion then drive tariff ordering,
 * flat-rate sizing and goods-value limits. Split, sort, draft-loading and bulk-tariff methods work
 * over the whole list, and every callback that runs is invoked synchronously before its method
 * returns.
 */
package com.quavivik.services.consumer.view.pickup.improvement

import com.quavivik.services.consumer.data.config.entity.DropShipInfo
import com.quavivik.services.consumer.data.config.entity.GoodsValueAmount
import com.quavivik.services.consumer.data.config.entity.ProductRecommendationInfo
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import com.quavivik.services.consumer.data.shipment.entity.CreateNewShipmentRequest
import com.quavivik.services.consumer.data.shipment.entity.EditConsigneeFormResponseRequest
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormItem
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.EditShipmentDetail
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverData
import com.quavivik.services.consumer.domain.shipment.entity.ReceiverLabel
import com.quavivik.services.consumer.domain.shipment.entity.SenderData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.NullableTariff
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import app.content.FlatRateCategory
import app.content.InfoDfodFreeCreateShipment
import content.ShipmentSetting
import app.content.Subscription
import app.content.WeightBaseProductRecommendation
import app.util.orZero
import app.format.ValueSplitter
import app.util.orFalse

class ShipmentViewModel : BaseViewModel() {
    private var senderData: SenderData? = null
    /**
     * Set by loadDraft and setDraftLoaded, and read through isDraftLoaded.
     */
    private var draftLoaded = false
    private var senderName: String? = null
    private var senderAddress: String? = null
    private var addressNote: String? = null
    private var senderPhone: PhoneNumber? = null
    /**
     * Becomes true in applySenderData and can also be set directly through setSenderLoaded.
     */
    private var senderLoaded = false
    private var fromDeeplink = false
    private var selectedStep = 1
    /**
     * Set to true by applySenderData. While it is true, updateReceiverFields ignores its route
     * argument, so the receiver route cannot be changed through that method.
     */
    private var prefillReceiverData = false
    private var receiverDataList: List<ReceiverData>? = null
    private var productTypes: List<ProductType>? = null
    private var tariffProductTypes: List<TariffProductType>? = null
    private var productRecommendations: List<ProductRecommendationInfo>? = null
    private var packageDataList: List<PackageData>? = null
    private var shipmentCategories: List<ShipmentCategoryItem>? = null
    private var shipmentSetting: ShipmentSetting? = null
    private var dropShipperData: DropShipperData? = null
    private var dropShipInfo: DropShipInfo? = null
    private var goodsValueAmount: GoodsValueAmount? = null
    private var insuranceOption: InfoDfodFreeCreateShipment? = null
    /**
     * Starts with one shipment whose package weight is 1.0, so index 0 is valid from construction.
     * resetDimension restores the same 1.0 weight. splitAllShipments and loadDraft assign a new
     * list to this field, while the other methods change the existing list in place.
     */
    private var shipments = mutableListOf(
        ShipmentData().copy(packageData = PackageData(weight = 1.0))
    )
    private var editShipmentDetail: EditShipmentDetail? = null
    /**
     * Read only by getTariffTypesForWeight, and only while its isActive flag is true.
     */
    private var tariffSuggestion: WeightBaseProductRecommendation? = null
    private var lastEditShipmentDetail: EditShipmentDetail? = null
    /**
     * setSelectedIndex does not range-check this value. addShipment, removeShipment and
     * removeLastShipment all move it to the last index.
     */
    private var selectedIndex = 0
    private var senderId: Long = 0
    private var flatRateCategories: List<FlatRateCategory>? = null
    /**
     * When true, switching COD on in toggleCod sets isInsured to false instead of true.
     */
    private var skipCodInsurance = false
    /**
     * Only the two split methods set this flag, and nothing in this class sets it back to false.
     */
    private var isShipmentSplit = false
    /**
     * Only the second element is read, for isSubscriptionActive and isSubscriptionEligible.
     */
    private var subscriptionPair: Pair<Subscription, SubscriptionMe>? = null
    /**
     * True while the package is filled for a consignee form link instead of a direct pickup.
     */
    private var flatRateOverride = false

    /**
     * The index is range-checked before list access. With two shipments, index 1 passes (1 + 1 <=
     * 2), while index 2 gets a fresh ReceiverData instead of an exception.
     */
    fun getReceiverAt(shipmentIndex: Int = selectedIndex): ReceiverData {
        return if (shipmentIndex + 1 <= shipments.size) {
            shipments[shipmentIndex].receiverData
        } else {
            ReceiverData()
        }
    }

    fun getTariffAt(shipmentIndex: Int = selectedIndex): Tariff? = shipments[shipmentIndex].getSelectedTariff()

    /**
     * A null index selects the current shipment, but the range check treats null as 0. With an
     * empty list 0 > -1 holds, so an empty ShipmentData is returned. With three shipments, index 5
     * also returns ShipmentData().
     */
    fun getShipment(index: Int? = null): ShipmentData {
        return if (index.orZero() > shipments.size - 1) {
            ShipmentData()
        } else {
            shipments.getOrNull(index ?: selectedIndex) ?: ShipmentData()
        }
    }

    fun getTariffProductTypes(): List<TariffProductType>? = tariffProductTypes

    fun setShipmentSetting(setting: ShipmentSetting?) { shipmentSetting = setting }

    fun setPackageSize(
        weight: Double,
        width: Double,
        height: Double,
        length: Double,
        useDimension: Boolean,
        callback: () -> Unit
    ) {
        // The weight and all three dimensions are written onto the current package object before
        // the callback runs.
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        pkg.weight = weight
        pkg.width = width
        pkg.height = height
        pkg.length = length
        pkg.useDimension = useDimension
        shipments[selectedIndex] = shipment
        callback.invoke()
    }

    /**
     * Returns the product types to offer for a weight, with the suggested type first. The
     * suggested type is taken from the active weight-based suggestion, and JUMBOPACK is always
     * left out of the result.
     */
    fun getTariffTypesForWeight(weight: Double): List<TariffProductType> {
        // Without base types the result is empty. This return comes before the INTERPACK check, so
        // even an INTERPACK package gets an empty list here.
        val baseTariffs = tariffProductTypes ?: return emptyList()
        // The suggestions are sorted by their own weight, lowest first, and JUMBOPACK entries are
        // dropped. WeightComparator does not use the parcel weight it is built with, so that
        // weight has no effect on the order. A missing or inactive suggestion yields an empty
        // list.
        val inLoopTariff = tariffSuggestion
            ?.takeIf { it.isActive }
            ?.data
            ?.sortedWith(WeightComparator(weight))
            ?.filterNot { it.productType == TariffProductType.JUMBOPACK }
            .orEmpty()
        val interPackType = shipments[selectedIndex].packageData.productType
        // A package already typed INTERPACK gets a one-item list, whatever the suggestion says.
        if (interPackType == TariffProductType.INTERPACK) {
            return listOf(TariffProductType.INTERPACK)
        }
        // Picks the heaviest suggestion the parcel reaches. With suggestions at 1.0 and 5.0 and a
        // weight of 3.0, the 1.0 entry is chosen. With a weight of 0.5 none qualifies, so the base
        // order is kept.
        val suggested = inLoopTariff.lastOrNull { it.weight <= weight }
        return buildList {
            // The suggested type is listed first, then the base types in their given order,
            // without that type and without JUMBOPACK.
            if (inLoopTariff.isNotEmpty() && suggested != null) {
                add(suggested.productType)
                addAll(baseTariffs.filter { it != suggested.productType }.filterNot { it == TariffProductType.JUMBOPACK })
            } else {
                addAll(baseTariffs.filterNot { it == TariffProductType.JUMBOPACK })
            }
        }
    }

    fun setShipmentCategory(data: ShipmentCategoryItem, callback: () -> Unit) {
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        pkg.categoryId = data.shipmentCategoryId
        pkg.categoryName = data.shipmentCategoryName
        pkg.categoryDescription = data.commodityName
        shipments[selectedIndex] = shipment
        callback.invoke()
    }

    /**
     * Tells whether the selected tariff differs from the first product type now preferred, and
     * whether a quoted tariff of that preferred type exists to switch to.
     */
    fun needTariffChange(): Boolean {
        val packages = shipments[selectedIndex].listTariff
        if (packages.isEmpty()) return false
        // The preference is computed from the chargeable weight of the first quoted tariff, not
        // from the package weight.
        val tariffs = getTariffTypesForWeight(packages.first().chargableWeight)
        if (tariffs.isEmpty()) return false
        val selectedTariff = shipments[selectedIndex].getSelectedTariff()
        val nearestTariff = packages.find { it.productType == tariffs.first() }
        // Both conditions must hold. A null selected tariff counts as differing, but the result is
        // still false unless listTariff contains the preferred type.
        return selectedTariff?.productType != tariffs.first() && nearestTariff != null
    }

    fun selectShipmentCategory(index: Int?, callback: () -> Unit) {
        // Bounds guard. With three categories, index 3 returns (3 < 4) and index 2 passes. A null
        // index also passes, because both sides become 0.
        if (shipmentCategories?.size.orZero() < (index?.plus(1)).orZero()) return
        val item = index?.let { shipmentCategories?.get(it) }
        val shipment = shipments[selectedIndex]
        // categoryIndex is stored even when null. The category id, name and description change
        // only when an item was found, and only then does the callback run.
        shipment.packageData.categoryIndex = index
        shipments[selectedIndex] = shipment
        if (item != null) {
            setShipmentCategory(item, callback)
        }
    }

    /**
     * Orders shipments as: regular first, then DFOD, then COD.
     */
    fun sortShipments() {
        // filter keeps the original relative order inside each group.
        val dfodShipments = shipments.filter { it.packageData.isDfod }
        val regularShipments = shipments.filter { !it.packageData.isCod && !it.packageData.isDfod }
        val codShipments = shipments.filter { it.packageData.isCod }
        // The list is cleared and refilled in place, so the same list object keeps its identity.
        shipments.clear()
        shipments.addAll(regularShipments)
        shipments.addAll(dfodShipments)
        shipments.addAll(codShipments)
    }

    fun setShipmentCategories(list: List<ShipmentCategoryItem>?) { shipmentCategories = list }

    /**
     * Every shipment marked shouldSplit becomes one shipment per piece. The rebuilt list replaces
     * shipments before the callback runs.
     */
    fun splitAllShipments(callback: () -> Unit) {
        isShipmentSplit = true
        val list = mutableListOf<ShipmentData>()
        for (shipment in shipments) {
            if (shipment.packageData.shouldSplit) {
                // splitShipment changes the original shipment in place and returns it first,
                // followed by its copies.
                list.addAll(splitShipment(shipment))
            } else {
                list.add(shipment)
            }
        }
        // The field now points at a new list. Any list obtained earlier from getShipmentList or
        // getAllShipments still holds the old entries.
        shipments = list
        callback.invoke()
    }

    fun getSenderData(): SenderData? = senderData

    fun setReceiverRoute(route: Route) {
        val shipment = shipments[selectedIndex]
        val receiver = shipment.receiverData
        // The route text, route id and route object are written together here.
        // updateReceiverFields sets only the text and the id.
        receiver.route = route.tariffApiElement
        receiver.routeId = route.id
        receiver.routeEntity = route
        shipments[selectedIndex] = shipment
    }

    /**
     * Splits a multi-piece shipment into one shipment per piece.
     */
    fun splitShipment(shipmentData: ShipmentData): List<ShipmentData> {
        // The list starts with the caller's own object. Its package is then changed in place, so
        // the passed instance becomes the first piece.
        val list = mutableListOf(shipmentData)
        val quantity = shipmentData.packageData.quantity
        // The weight and goods value are shared out over the quantity. If the splitter returns
        // three weights, the result holds three shipments.
        val weights = ValueSplitter.splitEvenly(shipmentData.packageData.weight, quantity)
        val goodsValues = ValueSplitter.splitEvenlyLong(shipmentData.packageData.goodsValue, quantity)
        val pkg = shipmentData.packageData
        pkg.weight = weights.first()
        pkg.goodsValue = goodsValues.first()
        pkg.insuredValue = goodsValues.first()
        pkg.quantity = 1
        // The dimensions are zeroed before any copy is made, so every copy is taken from the
        // already reset first piece.
        pkg.height = 0.0
        pkg.width = 0.0
        pkg.length = 0.0
        list[0] = shipmentData
        // Adds one copy for each share after the first. Each copy gets the last weight share and
        // the last goods-value share.
        for (i in weights.indices) {
            if (i != 0) {
                list.add(shipmentData.copyWithGoodsValue(goodsValues.last(), weights.last()))
            }
        }
        return list
    }

    fun setDropShipInfo(info: DropShipInfo?) { dropShipInfo = info }

    fun splitCurrentShipment(callback: () -> Unit) {
        // The flag is set before the quantity check, so it is true even when nothing gets split.
        isShipmentSplit = true
        val shipment = shipments[selectedIndex]
        val quantity = shipment.packageData.quantity
        // A quantity of 0 or 1 returns without invoking the callback.
        if (quantity <= 1) return
        val weights = ValueSplitter.splitEvenly(shipment.packageData.weight, quantity)
        val goodsValues = ValueSplitter.splitEvenlyLong(shipment.packageData.goodsValue, quantity)
        val pkg = shipment.packageData
        pkg.weight = weights.first()
        pkg.goodsValue = goodsValues.first()
        pkg.insuredValue = goodsValues.first()
        pkg.quantity = 1
        pkg.height = 0.0
        pkg.width = 0.0
        pkg.length = 0.0
        shipments[selectedIndex] = shipment
        for (i in weights.indices) {
            if (i != 0) {
                // The copies are appended at the end of the whole list, not next to the split
                // shipment, and selectedIndex stays on the first piece.
                shipments.add(shipment.copyWithGoodsValue(goodsValues.last(), weights.last()))
            }
        }
        callback.invoke()
    }

    fun setDropShipperData(data: DropShipperData?) { dropShipperData = data }

    fun getSenderId(): Long = senderId

    /**
     * Set drop shipper data only for current shipment
     */
    fun setSenderInfo(
        name: String,
        phoneNumber: PhoneNumber,
        id: Long? = null
    ) {
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        // The values go into the drop-shipper fields of the current package. The sender fields of
        // this class stay untouched.
        pkg.dropShipperName = name
        pkg.dropShipperPhone = phoneNumber
        pkg.dropShipperId = id
        shipments[selectedIndex] = shipment
    }

    fun getSenderName(): String? = senderName

    fun getSenderPhone(): PhoneNumber? = senderPhone

    fun selectDropShipper(index: Int?) {
        // The same bounds guard as in selectShipmentCategory. A null index passes it.
        if (dropShipperData?.data?.size.orZero() < (index?.plus(1)).orZero()) return
        val shipper = index?.let { dropShipperData?.data?.get(it) }
        val shipment = shipments[selectedIndex]
        // isDropShipper becomes true even when the index is null and no shipper is applied.
        shipment.packageData.isDropShipper = true
        shipments[selectedIndex] = shipment
        if (shipper != null) {
            setSenderInfo(shipper.name, shipper.phoneNumber, shipper.id)
        }
    }

    fun setEditShipmentDetail(detail: EditShipmentDetail?) { editShipmentDetail = detail }

    /**
     * Returns the live backing list, so callers see later in-place changes made by these methods.
     */
    fun getShipmentList(): List<ShipmentData> = shipments

    fun setSelectedStep(step: Int) { selectedStep = step }

    /**
     * Resizes a package to fit a flat-rate category, using the last category in flatRateCategories
     * as the reference. isFlatRateIsNull is true when applyFlatRate calls this, which keeps
     * isWeightChanged false.
     */
    fun applyFlatRateCategory(
        flatRateCategory: FlatRateCategory,
        isFlatRateIsNull: Boolean = false,
        shipmentIndex: Int = selectedIndex
    ) {
        // The last category's default weight serves as the upper reference, and its minimum weight
        // as the lower one.
        val lastCategory = flatRateCategories?.last()
        val maxWeight = lastCategory?.defaultWeight.orZero()
        val minWeight = lastCategory?.minWeight.orZero()
        val isWeightChanged = !isFlatRateIsNull && maxWeight != flatRateCategory.defaultWeight
        val shipment = shipments[shipmentIndex]
        // Only the length is compared against defaultVolume, but all three dimensions are set
        // together below.
        val isDimensionSmaller = shipment.packageData.length < flatRateCategory.defaultVolume
        // Example: the last category has default weight 10 and minimum 5, and the chosen category
        // has default weight 3 and volume 20. Picked by the user, 3 != 10 marks a change, so the
        // dimensions become 20 and the weight becomes 3. Called from applyFlatRate with weight 7
        // and length 30, no dimension condition holds, but 7 < 10 still sets the weight to 3.
        if (shipment.packageData.weight < minWeight || isWeightChanged || isDimensionSmaller) {
            shipment.packageData.length = flatRateCategory.defaultVolume
            shipment.packageData.height = flatRateCategory.defaultVolume
            shipment.packageData.width = flatRateCategory.defaultVolume
        }
        if (shipment.packageData.weight < maxWeight || isWeightChanged) {
            shipment.packageData.weight = flatRateCategory.defaultWeight
        }
    }

    fun getShipmentsForSummary(): List<ShipmentData> {
        // The returned items have every '-' removed from the receiver name. The package and tariff
        // fields are passed through unchanged.
        return shipments.map {
            val tariffs = it.listTariff
            val packageData = it.packageData
            it.copy(
                receiverData = it.receiverData.copy(name = it.receiverData.name.replace("-", "")),
                packageData = packageData,
                listTariff = tariffs
            )
        }
    }

    fun getShipmentCount(): Int = shipments.size

    fun selectFlatRateCategory(flateRateIndex: Int, callback: () -> Unit) {
        val list = flatRateCategories ?: return
        // An out-of-range index returns without applying anything. The callback is invoked after
        // the category is applied.
        if (flateRateIndex >= list.size) return
        applyFlatRateCategory(list[flateRateIndex], shipmentIndex = selectedIndex)
        callback.invoke()
    }

    /**
     * The sum of each shipment's getQuantity, not the number of shipments.
     */
    fun getTotalQuantity(): Int = shipments.sumOf { it.getQuantity() }

    fun setFlatRateCategories(list: List<FlatRateCategory>?) { flatRateCategories = list }

    fun getTariffSuggestion(): WeightBaseProductRecommendation? = tariffSuggestion

    /**
     * A null isFlatRate counts as false.
     */
    fun isFlatRateShipment(): Boolean = shipments[selectedIndex].packageData.isFlatRate.orFalse()

    fun setFlatRateState(state: Boolean) {
        shipments[selectedIndex].packageData.isFlatRate = state
    }

    fun hasCodOrDfod(): Boolean = shipments.any { it.packageData.isCod || it.packageData.isDfod }

    fun setSkipCodInsurance(value: Boolean) { skipCodInsurance = value }

    /**
     * On an empty list this returns true, because Kotlin's all holds vacuously.
     */
    fun isAllCodOrDfod(): Boolean = shipments.all { it.packageData.isCod || it.packageData.isDfod }

    fun setUsePacking(state: Boolean) {
        // Does nothing when selectedIndex is outside the list, unlike most setters here.
        val shipment = shipments.getOrNull(selectedIndex)
        if (shipment != null) {
            shipment.packageData.usePacking = state
            shipments[selectedIndex] = shipment
        }
    }

    fun hasPackageError(): Boolean = shipments.any { it.packageData.hasError }

    /**
     * Insured value always follows the goods value. The callback runs only when a goods value is
     * required (an international receiver) or the package is COD.
     */
    fun setGoodsValue(value: Long, callback: () -> Unit) {
        val shipment = shipments[selectedIndex]
        shipment.packageData.goodsValue = value
        shipment.packageData.insuredValue = value
        shipments[selectedIndex] = shipment
        if (shipment.receiverData.isInterPack || shipment.packageData.isCod) {
            callback.invoke()
        }
    }

    fun isSkipCodInsurance(): Boolean = skipCodInsurance

    fun setGoodsValueAmount(amount: GoodsValueAmount?) { goodsValueAmount = amount }

    fun hasBossPack(): Boolean = shipments.any { it.packageData.productType == TariffProductType.BOSSPACK }

    fun setInsuranceOption(option: InfoDfodFreeCreateShipment?) { insuranceOption = option }

    fun hasOnePack(): Boolean = shipments.any { it.packageData.productType == TariffProductType.ONEPACK }

    fun setPackageDataList(list: List<PackageData>?) { packageDataList = list }

    fun isLastShipment(): Boolean = selectedIndex == shipments.lastIndex

    fun setProductRecommendations(list: List<ProductRecommendationInfo>?) { productRecommendations = list }

    /**
     * The new shipment becomes the selected one.
     */
    fun addShipment(data: ShipmentData) {
        shipments.add(data)
        selectedIndex = shipments.lastIndex
    }

    fun isSubscriptionEligible(goodValue: Long, isCod: Boolean): Boolean {
        // Returns false when no subscription pair is set.
        return subscriptionPair?.second?.canCoverGoodValue(goodValue, isCod).orFalse()
    }

    fun setReceiverDataList(list: List<ReceiverData>?) { receiverDataList = list }

    fun toggleCod(callback: () -> Unit) {
        val shipment = shipments[selectedIndex]
        // Flips COD. Switching it on clears DFOD and sets insurance to the opposite of
        // skipCodInsurance. Switching it off leaves DFOD and insurance as they were.
        shipment.packageData.isCod = !shipment.packageData.isCod
        if (shipment.packageData.isCod) {
            shipment.packageData.isDfod = false
            shipment.packageData.isInsured = !skipCodInsurance
        }
        shipments[selectedIndex] = shipment
        // The minimum is read after the toggle, so a package just switched to COD is compared with
        // the COD minimum.
        if (shipment.packageData.goodsValue >= getMinGoodsValue()) {
            callback.invoke()
        }
    }

    fun isCurrentShipmentComplete(): Boolean =
        shipments[selectedIndex].receiverDataValid == true && shipments[selectedIndex].packageDataValid == true

    fun replaceShipments(data: List<ShipmentData>) {
        // Replaces the contents in place, and selectedIndex is not adjusted to the new size.
        shipments.clear()
        shipments.addAll(data)
    }

    fun toggleDfod(callback: () -> Unit) {
        val shipment = shipments[selectedIndex]
        // Switching DFOD on clears COD. Unlike toggleCod, the callback always runs here.
        shipment.packageData.isDfod = !shipment.packageData.isDfod
        if (shipment.packageData.isDfod) {
            shipment.packageData.isCod = false
        }
        shipments[selectedIndex] = shipment
        callback.invoke()
    }

    fun isCurrentShipmentValid(): Boolean = shipments[selectedIndex].packageData.isValid

    /**
     * Save package with user-applied side effects
     */
    fun savePackageData(
        packageData: PackageData,
        isFromListPackageData: Boolean,
        callback: () -> Unit
    ) {
        val shipment = shipments[selectedIndex]
        // The flat-rate flag is taken from the package being replaced, so the incoming package
        // cannot change it.
        val isFlatRate = shipments[selectedIndex].packageData.isFlatRate
        // An insured value of 0 falls back to the goods value. This and isSaved are written onto
        // the caller's object before it is copied.
        if (packageData.insuredValue == 0L) {
            packageData.insuredValue = packageData.goodsValue
        }
        packageData.isSaved = true
        // An active subscription forces insurance on, and the package is marked as manually
        // entered.
        shipment.packageData = packageData.copy(
            isInsured = if (isSubscriptionActive()) true else packageData.isInsured,
            isManualInput = true,
            isFlatRate = isFlatRate
        )
        if (isFromListPackageData) {
            shipment.packageData.markAsFromList()
        }
        shipments[selectedIndex] = shipment
        // applyFlatRate may still change the weight and dimensions of a flat-rate package before
        // the callback runs.
        applyFlatRate { callback.invoke() }
    }

    fun clearCurrentSenderData() {
        senderName = null
        senderPhone = null
        senderAddress = null
    }

    fun isShipmentSplit(): Boolean = isShipmentSplit

    fun applyPackageSuggestion(index: Int, callback: () -> Unit) {
        // With two suggestions, index 2 returns (2 < 3) without invoking the callback.
        if (packageDataList?.size.orZero() < index + 1) return
        val isFlatRate = shipments[selectedIndex].packageData.isFlatRate
        // Works like savePackageData but leaves isManualInput as the suggestion has it. A null
        // entry skips everything, including the callback.
        packageDataList?.get(index)?.copy(isFlatRate = isFlatRate)?.let { newPackage ->
            if (newPackage.insuredValue == 0L) {
                newPackage.insuredValue = newPackage.goodsValue
            }
            newPackage.isInsured = if (isSubscriptionActive()) true else newPackage.isInsured
            newPackage.isSaved = true
            val shipment = shipments[selectedIndex]
            shipment.packageData = newPackage
            shipment.packageData.markAsFromList()
            shipments[selectedIndex] = shipment
            applyFlatRate { callback.invoke() }
        }
    }

    fun clearShipments() {
        // selectedIndex is left as it was, so a shipment must be added before the per-shipment
        // setters are used again.
        shipments.clear()
    }

    fun isSenderLoaded(): Boolean = senderLoaded

    fun setCurrentPackageNote(value: String) {
        val shipment = shipments[selectedIndex]
        shipment.packageData.note = value
        shipments[selectedIndex] = shipment
    }

    /**
     * Matches the receiver's route text to the route's tariff name, ignoring case. Only the route
     * text and route id are updated; routeEntity is not. Shipments with no match stay unchanged.
     */
    fun updateReceiverRoutes(routes: List<Route>) {
        for (shipment in shipments) {
            val route = routes.find {
                // Example: route text "north area" matches a tariff element "NORTH AREA", and the
                // stored text is then rewritten through toTitleCase.
                it.tariffApiElement.uppercase() == shipment.receiverData.route.uppercase()
            }
            if (route != null) {
                shipment.receiverData.route = route.tariffApiElement.toTitleCase()
                shipment.receiverData.routeId = route.id
            }
        }
    }

    /**
     * Active only with a non-empty subscription name and an isActive flag. A missing pair counts as
     * inactive.
     */
    fun isSubscriptionActive(): Boolean {
        val subscriptionName = subscriptionPair?.second?.name
        if ((subscriptionName ?: "").length > 0) {
            if (subscriptionPair?.second?.isActive().orFalse()) {
                return true
            }
        }
        return false
    }

    fun setCurrentQuantity(quantity: Int) {
        // Written directly into the current package, with no write-back step.
        shipments[selectedIndex].packageData.quantity = quantity
    }

    fun getSenderAddress(): String? = senderAddress

    fun setAddressNote(note: String?) { addressNote = note }

    fun getAddressNote(): String? = addressNote

    /**
     * True when any package is flagged shouldSplit, which is the condition splitAllShipments acts
     * on.
     */
    fun hasShipmentToSplit(): Boolean = shipments.any { it.packageData.shouldSplit }

    fun setProductTypes(list: List<ProductType>?) { productTypes = list }

    fun getAllShipments(): List<ShipmentData> = shipments

    fun isFromDeeplink(): Boolean = fromDeeplink

    fun setTariffProductTypes(list: List<TariffProductType>?) { tariffProductTypes = list }

    fun getLastEditShipmentDetail(): EditShipmentDetail? = lastEditShipmentDetail

    fun isDraftLoaded(): Boolean = draftLoaded

    /**
     * Set receiver data only for current shipment
     */
    fun setReceiverForCurrent(receiverData: ReceiverData) {
        val shipment = shipments[selectedIndex]
        // The flag is set on the caller's object, and that object becomes the receiver.
        receiverData.isFilledBefore = true
        shipment.receiverData = receiverData
        // The tariffs are cleared, so they must be fetched again for the new receiver.
        shipment.listTariff = emptyList()
        shipments[selectedIndex] = shipment
    }

    fun getShipmentSetting(): ShipmentSetting? = shipmentSetting

    fun isReceiverPrefilled(): Boolean = prefillReceiverData

    fun setCurrentPackageChecked(state: Boolean) {
        val shipment = shipments[selectedIndex]
        shipment.packageData.isChecked = state
        shipments[selectedIndex] = shipment
    }

    fun getShipmentCategories(): List<ShipmentCategoryItem>? = shipmentCategories

    fun removeLastShipment() {
        // Removes the last shipment and selects the new last one. With one shipment left, the
        // index becomes -1.
        shipments.removeLast()
        setSelectedIndex(shipments.lastIndex)
    }

    fun setCurrentShipmentConfirmed(state: Boolean) {
        val shipment = shipments.getOrNull(selectedIndex)
        if (shipment != null) {
            shipment.packageData.isTermsAccepted = state
            shipments[selectedIndex] = shipment
        }
    }

    fun getDropShipInfo(): DropShipInfo? = dropShipInfo

    fun removeShipment(index: Int) {
        shipments.removeAt(index)
        // The selection jumps to the last shipment, not to a neighbour of the removed one.
        selectedIndex = shipments.lastIndex
    }

    fun setCurrentReceiverFlag(state: Boolean) {
        val shipment = shipments[selectedIndex]
        shipment.saveReceiverData = state
        shipments[selectedIndex] = shipment
    }

    fun getDropShipperData(): DropShipperData? = dropShipperData

    fun clearCurrentPackage() {
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        // Clears the index, name and description, but keeps categoryId.
        pkg.categoryIndex = null
        pkg.categoryDescription = ""
        pkg.categoryName = ""
        shipments[selectedIndex] = shipment
    }

    fun setSenderData(data: SenderData?) { senderData = data }

    fun getEditConsigneeRequest(): EditConsigneeFormResponseRequest {
        // The receiver fields and the tariff come from the last shipment, while the product type,
        // drop shipper and insurance come from the first.
        val destination = getReceiverAt(shipments.lastIndex).route
        val phoneNumber = getReceiverAt(shipments.lastIndex).phone.value
        val address = getReceiverAt(shipments.lastIndex).address
        val name = getReceiverAt(shipments.lastIndex).name
        val labelTitle = getReceiverAt(shipments.lastIndex).receiverLabel.value
        // Without a product type, REGPACK's value is used.
        val productType = shipments.first().packageData.productType?.value
            ?: TariffProductType.REGPACK.value
        // The price is 0 when the last shipment has no selected tariff.
        val tariff = getTariffAt(shipments.lastIndex)?.totalEstimatePrice.orZero()
        val dropShipperName = shipments.first().packageData.dropShipperName
        val dropShipperPhone = shipments.first().packageData.dropShipperPhone.internationalNumber
        val isInsured = shipments.first().packageData.isInsured
        val addressDetail = getReceiverAt(shipments.lastIndex).optionalAddress
        // The arguments are passed by position, so their order must match the request constructor.
        return EditConsigneeFormResponseRequest(
            destination,
            labelTitle,
            address,
            name,
            phoneNumber,
            tariff,
            productType,
            dropShipperName,
            dropShipperPhone,
            isInsured,
            addressDetail
        )
    }

    /**
     * Clear current package data for the selected shipment
     */
    fun resetCurrentPackage(callback: () -> Unit) {
        val shipment = shipments[selectedIndex]
        shipment.packageData = PackageData()
        shipments[selectedIndex] = shipment
        callback.invoke()
    }

    fun setSenderId(id: Long) { senderId = id }

    fun getEditShipmentDetail(): EditShipmentDetail? = editShipmentDetail

    /**
     * Clear current tariffs for the selected shipment
     */
    fun clearCurrentTariffs() {
        val shipment = shipments[selectedIndex]
        shipment.listTariff = emptyList()
        shipments[selectedIndex] = shipment
    }

    fun setSenderName(name: String?) { senderName = name }

    fun getSelectedStep(): Int = selectedStep

    fun resetDimension(shouldResetWeight: Boolean = true) {
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        if (shouldResetWeight) {
            // 1.0 is the same weight a new form starts with. customWeight is cleared along with
            // it.
            pkg.weight = 1.0
            pkg.customWeight = null
        }
        pkg.length = 0.0
        pkg.height = 0.0
        pkg.width = 0.0
        pkg.useDimension = false
        shipments[selectedIndex] = shipment
    }

    fun setSenderPhone(phone: PhoneNumber?) { senderPhone = phone }

    fun getFlatRateCategories(): List<FlatRateCategory>? = flatRateCategories

    fun replaceCurrentShipment(data: ShipmentData) {
        shipments[selectedIndex] = data
    }

    fun getGoodsValueAmount(): GoodsValueAmount? = goodsValueAmount

    fun setDropShipper(name: String, phoneNumber: String) {
        val shipment = shipments[selectedIndex]
        val pkg = shipment.packageData
        pkg.dropShipperName = name
        // Wraps the raw number in PhoneNumber. Unlike setSenderInfo, the drop shipper id is left
        // unchanged.
        pkg.dropShipperPhone = PhoneNumber(phoneNumber)
        shipments[selectedIndex] = shipment
    }

    fun loadDraft(draft: DraftShipmentData) {
        draftLoaded = true
        senderName = draft.senderData.name
        senderPhone = draft.senderData.phoneNumber
        senderAddress = draft.senderData.place.address
        // The draft's shipments replace the whole list under a new object, and selectedIndex is
        // not reset.
        shipments = draft.list.toMutableList()
        for (shipment in shipments) {
            if (shipment.packageData.isCod) {
                // Every COD shipment in the draft is forced to insured.
                shipment.packageData.isInsured = true
            }
        }
    }

    fun getInsuranceOption(): InfoDfodFreeCreateShipment? = insuranceOption

    /**
     * Update specific receiver fields only for current shipment
     */
    fun updateReceiverFields(
        name: String? = null,
        phoneNumber: PhoneNumber? = null,
        address: String? = null,
        route: Route? = null,
        optionalAddress: String? = null,
        saveReceiverData: Boolean? = null
    ) {
        val shipment = shipments[selectedIndex]
        val receiver = shipment.receiverData
        // A null argument leaves its field unchanged.
        if (name != null) {
            receiver.name = name
        }
        if (phoneNumber != null) {
            receiver.phone = phoneNumber
        }
        if (address != null) {
            receiver.address = address
        }
        // The route applies only while receiver prefill is off. See applySenderData.
        if (!prefillReceiverData && route != null) {
            receiver.route = route.tariffApiElement
            receiver.routeId = route.id
        }
        if (optionalAddress != null) {
            receiver.optionalAddress = optionalAddress
        }
        if (saveReceiverData != null) {
            shipment.saveReceiverData = saveReceiverData
        }
        shipments[selectedIndex] = shipment
    }

    fun applyConsigneeForm(consigneeFormItem: ConsigneeFormItem) {
        senderName = consigneeFormItem.senderName
        senderPhone = PhoneNumber(consigneeFormItem.senderPhoneNumber ?: "")
        senderAddress = consigneeFormItem.senderAddress
        // Only the first shipment is filled from the form.
        val pkg = shipments.first().packageData
        // DFOD wins: when the form says DFOD, COD is set to false whatever the form's COD value
        // is.
        pkg.isCod = if (consigneeFormItem.isDfod == true) false else consigneeFormItem.isCod.orFalse()
        pkg.goodsValue = consigneeFormItem.goodsValue.orZero()
        pkg.insuredValue = consigneeFormItem.goodsValue.orZero()
        pkg.width = consigneeFormItem.dimensionWidth.orZero()
        pkg.height = consigneeFormItem.dimensionHeight.orZero()
        pkg.length = consigneeFormItem.dimensionLength.orZero()
        pkg.isFragile = consigneeFormItem.isFragile.orFalse()
        // Missing numbers become zero through orZero. The insured value copies the goods value,
        // and flat rate is switched off.
        pkg.weight = consigneeFormItem.grossWeight.orZero()
        pkg.categoryId = consigneeFormItem.category.categoryId.orZero()
        pkg.categoryName = consigneeFormItem.category.categoryName ?: ""
        pkg.isFlatRate = false
        pkg.quantity = consigneeFormItem.pieces.orZero()
        pkg.isDfod = consigneeFormItem.isDfod.orFalse()
    }

    fun getPackageDataList(): List<PackageData>? = packageDataList

    fun applySenderData(data: SenderData) {
        senderLoaded = true
        // Turning prefill on here makes updateReceiverFields ignore route changes afterwards.
        prefillReceiverData = true
        senderId = data.senderAddressId
        senderName = data.name
        senderPhone = data.phone
        senderAddress = data.address
    }

    fun getProductRecommendations(): List<ProductRecommendationInfo>? = productRecommendations

    /**
     * Select the default tariff for the current shipment
     */
    fun selectDefaultTariff() {
        // Stores the first type that getTariffTypesForWeight offers for the package weight. An
        // empty offer leaves the type unchanged.
        val tariffs = getTariffTypesForWeight(shipments[selectedIndex].packageData.weight)
        if (tariffs.isEmpty()) return
        shipments[selectedIndex].packageData.productType = tariffs.first()
    }

    fun setSenderLoaded(value: Boolean) { senderLoaded = value }

    fun getReceiverDataList(): List<ReceiverData>? = receiverDataList

    fun applyFlatRate(shipmentIndex: Int = selectedIndex, callback: () -> Unit) {
        val categories = flatRateCategories
        // Without categories, or for a package that is not flat rate, only the callback runs.
        if (categories == null) {
            callback.invoke()
            return
        }
        val shipment = shipments[shipmentIndex]
        if (shipment.packageData.isFlatRate != true) {
            callback.invoke()
            return
        }
        // Takes the first category whose range holds the weight, both bounds inclusive. A null
        // maxWeight means there is no upper bound. With ranges 0–5 and 5–10, a weight of 5 matches
        // the first.
        val category = categories.find {
            val maxWeight = it.maxWeight
            if (maxWeight == null) {
                shipment.packageData.weight >= it.minWeight
            } else {
                val weight = shipment.packageData.weight
                it.minWeight <= weight && weight <= maxWeight
            }
        }
        if (category != null) {
            // Passing true keeps applyFlatRateCategory from treating this as a user-chosen weight
            // change.
            applyFlatRateCategory(category, true, shipmentIndex)
        }
        callback.invoke()
    }

    fun setSubscription(pair: Pair<Subscription, SubscriptionMe>?) { subscriptionPair = pair }

    fun setFlatRateOverride(value: Boolean) { flatRateOverride = value }

    fun getFlatRateOverride(): Boolean = flatRateOverride

    fun getCurrentTariffs(): List<Tariff> = shipments[selectedIndex].listTariff

    fun setCurrentDropShipperState(state: Boolean) {
        val shipment = shipments[selectedIndex]
        shipment.packageData.isDropShipper = state
        shipments[selectedIndex] = shipment
    }

    fun getMaxGoodsValue(): Long {
        // The limit depends on whether the current package is COD. Without a configured amount, a
        // fixed fallback is used.
        return if (getCurrentPackage().isCod) {
            goodsValueAmount?.codMaxAmount ?: 5000000L
        } else {
            goodsValueAmount?.maxAmount ?: 50000000L
        }
    }

    fun setSelectedIndex(index: Int) { selectedIndex = index }

    fun getSelectedIndex(): Int = selectedIndex

    fun setInsurance(state: Boolean, callback: () -> Unit) {
        // Does nothing at all when selectedIndex is outside the list.
        val shipment = shipments.getOrNull(selectedIndex)
        if (shipment != null) {
            shipment.packageData.isInsured = state
            shipments[selectedIndex] = shipment
            // The callback runs only when the goods value meets the minimum for the current
            // package.
            if (shipment.packageData.goodsValue >= getMinGoodsValue()) {
                callback.invoke()
            }
        }
    }

    fun getMinGoodsValue(): Long {
        // The fixed fallback applies only when no goods-value amount has been set. Otherwise the
        // COD or regular minimum replaces it.
        var minValue = 10000L
        if (getCurrentPackage().isCod) {
            goodsValueAmount?.let { minValue = it.codMinAmount }
        } else {
            goodsValueAmount?.let { minValue = it.minAmount }
        }
        return minValue
    }

    fun setSenderAddress(address: String?) { senderAddress = address }

    fun setFromDeeplink(value: Boolean) { fromDeeplink = value }

    fun getCurrentPackage(): PackageData = shipments[selectedIndex].packageData

    fun getCurrentShipment(): ShipmentData = shipments[selectedIndex]

    fun setCurrentReceiverLabel(receiverLabel: ReceiverLabel) {
        val shipment = shipments[selectedIndex]
        shipment.receiverData.receiverLabel = receiverLabel
        shipments[selectedIndex] = shipment
    }

    fun setDraftLoaded(loaded: Boolean) { draftLoaded = loaded }

    fun getDetailPackageRequests(): List<CreateNewShipmentRequest.DetailPackageRequest> {
        // Builds one request per shipment, in list order.
        return shipments.map { it.toCreateShipmentRequest(true) }
    }

    fun applyBulkTariffs(tariffList: List<NullableTariff>) {
        repeat(shipments.size) { index ->
            val shipment = shipments[index]
            // Tariff entries are matched by id one above the list index, so id 1 belongs to
            // shipments[0].
            val nullableTariff = tariffList.find { it.id == index + 1 }
            if (nullableTariff != null) {
                // A matched entry without a tariff leaves an empty tariff list and a flat-rate
                // flag of false, and keeps its error message.
                shipment.listTariff = nullableTariff.tariff?.let { listOf(it) } ?: emptyList()
                shipment.bulkCheckTariffErrorMessage = nullableTariff.error?.message
                shipment.packageData.isFlatRate = nullableTariff.tariff?.isFlatRate ?: false
                if (nullableTariff.tariff?.isFlatRate == true) {
                    // A flat-rate tariff resizes that shipment's package at once, and the empty
                    // callback discards the result.
                    applyFlatRate(index) {}
                }
            } else {
                // An unmatched shipment loses its tariffs, while its previous error message and
                // flat-rate flag stay as they were.
                shipment.listTariff = emptyList()
            }
            shipments[index] = shipment
        }
    }

    fun setReceiverPrefilled(prefilled: Boolean) { prefillReceiverData = prefilled }

    fun getProductTypes(): List<ProductType>? = productTypes

    fun setLastEditShipmentDetail(detail: EditShipmentDetail?) { lastEditShipmentDetail = detail }

    fun setTariffSuggestion(suggestion: WeightBaseProductRecommendation?) { tariffSuggestion = suggestion }
}
