package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.getBoldTextList
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.getTextValue
import com.quavivik.services.consumer.view.common.extensions.toAnalyticsFormat
import com.quavivik.services.consumer.view.common.extensions.toBoldHtml
import com.quavivik.services.consumer.view.common.extensions.toHtml
import app.ui.binding.PickupPackageDetailBinding
import extension.mapBooleanToIntegerValue
import app.util.observeNonNull
import app.util.orZero
import extension.safeRound
import app.insider.tracking.TrackingView
import app.analytics.event.FilledLinkEditEvent
import app.analytics.event.UnfilledLinkEditEvent
import app.analytics4.MixpanelTracker
import mixpanelevent.PickupSummaryFlowEvent
import app.content.ConsigneeFormProductInfo
import adapter.PriceOptionAdapter
import app.util2.ScheduleUtils
import analytics.events.PickupSummaryEvent
import app.format.CurrencyFormatter
import app.format.TextSpanHelper

class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {

    lateinit var mixpanelTracker: MixpanelTracker

    lateinit var insiderTracker: TrackingView

    /**
     * The value is read once, on first access, and not refreshed afterwards.
     */
    val defaultCommodity: String? by lazy(::readDefaultCommodity)

    /**
     * registerForActivityResult has to run before the fragment reaches CREATED, which is why the
     * launcher is set up as a field initializer and not in a view callback.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    val priceOptionAdapter: PriceOptionAdapter by lazy(::createPriceOptionAdapter)

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        observeViewModel()
        viewModel.loadingStatus.observeNonNull(viewLifecycleOwner, ::onPageState)
        // The shared packageDataList drops JUMBOPACK entries, but bindPackageList still gets the
        // full list, so the two can differ in size.
        viewModel.packageData.observeNonNull(viewLifecycleOwner) { packageDataList ->
            shipmentViewModel.packageDataList = packageDataList.filter {
                it.productType != TariffProductType.JUMBOPACK
            }

            bindPackageList(packageDataList)
        }

        viewModel.dropShipperData.observeNonNull(viewLifecycleOwner) { dropShipperData ->
            shipmentViewModel.dropShipperData = dropShipperData
            updateDropShipperSection(dropShipperData)
        }

        viewModel.shipmentCategories.observeNonNull(viewLifecycleOwner) { shipmentCategories ->
            shipmentViewModel.shipmentCategories = shipmentCategories
            updateCommodityList(shipmentCategories)
            updateCommodityMenu(shipmentCategories)
        }

        // The option is stored on the shared view model before refreshPackageSummary, which takes
        // no argument, is called.
        viewModel.codValue.observeNonNull(viewLifecycleOwner) {
            shipmentViewModel.pickupOption = it
            refreshPackageSummary()
        }

        pickupViewModel.checkTariffState.observeNonNull(viewLifecycleOwner, ::onCheckTariffState)

        viewModel.tariffRateSource.observeNonNull(viewLifecycleOwner, ::onPotentialPoint)

        viewModel.createFormLinkResult.observeNonNull(viewLifecycleOwner, ::onCreateFormLink)

        viewModel.editConsigneeFormStatus.observeNonNull(viewLifecycleOwner, ::onEditConsigneeFormResponse)
        // One value drives both the banner on pickupViewModel and the terms section here.
        viewModel.linkFormCashbackTnc.observeNonNull(viewLifecycleOwner) {
            pickupViewModel.showLinkFormBanner(it)
            showLinkFormCashbackTnc(it)
        }

        viewModel.consigneeFormProductInfo.observeNonNull(viewLifecycleOwner, ::onConsigneeFormInfo)
    }

    fun showReceiverNameError() {
        with(binding) {
            tfbDropShipperName.error = validateReceiverName()
        }
    }

    fun refreshPickupSchedule() {
        val dateTimeNow = viewModel.dateTimeNow.value ?: return
        val pickupSchedule = pickupViewModel.getPickupSchedules(dateTimeNow) ?: return
        val pickupId = pickupViewModel.getSelectedPickupDay() ?: return

        // A start time is derived only when none is selected yet, so a time the user picked is
        // never overwritten. The first element of the pair is the shifted flag and the second is
        // the time.
        if (pickupViewModel.getSelectedPickupTime() == null) {
            val startingSchedule = ScheduleUtils.findNextSchedule(
                pickupId,
                dateTimeNow.currentTime,
                pickupSchedule.first,
                pickupSchedule.second,
                pickupViewModel.shouldHideLatestTime()
            )

            pickupViewModel.setScheduleShifted(startingSchedule.first)
            pickupViewModel.setSelectedPickupTime(startingSchedule.second)
        }
        // This is skipped whenever the time, schedule or selected day is missing, because of the
        // early returns above.
        fillShipmentTypes()
    }

    fun setCommoditySuggestionVisibility(isShow: Boolean) {
        // The suggestion row and the commodity picker are never visible together.
        binding.llCommoditySuggestion.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tflChooseCommodity.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun updateCommoditySuggestion(commoditySuggestions: List<ShipmentCategoryItem>) {
        val defaultCommodity = defaultCommodity
        if (defaultCommodity == null) return

        // first() throws if shipmentList is empty.
        val commodity = shipmentViewModel
            .shipmentList.first().packageData

        if (commodity.category == null && commodity.commodityName.isNotEmpty()) {
            // If no suggestion matches, find yields null and indexOf gives -1, so no click is
            // simulated. This only runs when a commodity name was typed but no category is set.
            commoditySuggestions.find { it.id == commodity.categoryId }.let { item ->
                commoditySuggestions.indexOf(item).let {
                    if (it != -1) {
                        handleCommoditySuggestionClick(it)
                    }
                }
            }
        }
    }

    fun trackFilledLinkEdit() {
        val consigneeFormItemRequest =
            pickupViewModel.getConsigneeFormItemRequest() ?: return
        // Tracking is skipped silently when there is no form item or it has no formId.
        val formId = consigneeFormItemRequest.formId ?: return
        val consigneeFormRequest = shipmentViewModel.buildConsigneeFormRequest()
        val createFormLinkRequest = pickupViewModel.getCreateFormLinkRequest()
        val commodityName = shipmentViewModel.currentPackage.categoryName
        val senderPhone = shipmentViewModel.senderPhone
        insiderTracker.showEvent(
            FilledLinkEditEvent(
                formId,
                senderPhone?.fullNumber.orEmpty(),
                shipmentViewModel.getReceiverAt(0)
                    .phoneNumber
                    .fullNumber,
                createFormLinkRequest.paymentStatus,
                consigneeFormRequest.additionalCost,
                commodityName,
                createFormLinkRequest.referenceNumber,
                createFormLinkRequest.hasInsurance,
                consigneeFormRequest.additionalServiceCode,
                createFormLinkRequest.pickupDate,
                consigneeFormRequest.flatRateCategory,
                shipmentViewModel.currentPackage.weight
            )
        )
    }

    fun validateReceiverName(): String {
        val invalidLengthMessage = context?.getString(
            R.string.general_error_receiver_name_length_not_in_range,
            MIN_RECEIVER_NAME_LENGTH
        ).orEmpty()
        val fieldEmptyMessage = getString(R.string.general_error_field_empty)
        val value = binding.tfbDropShipperName.editText?.text.toString()
        // An empty string means the name is valid. The length bounds are inclusive, so 3 to 50
        // characters pass.
        return when {
            value.isEmpty() -> fieldEmptyMessage

            value.length !in MIN_RECEIVER_NAME_LENGTH..MAX_RECEIVER_NAME_LENGTH -> invalidLengthMessage

            else -> ""
        }
    }

    // Goods value is only validated when COD or insurance is selected
    fun validatePriceInput() {
        val rupiahSymbol = getString(R.string.general_rupiah_symbol)
        val isCodNeeded = binding.chooseCodSection.cbCod.isChecked
        val isInsuranceNeeded = binding.useInsuranceSection.cbInsurance.isChecked
        val price =
            binding.pfGoodsValue.textInputEditText.textToLong()
        val codThreshold = shipmentViewModel.codThreshold
        val goodsValueLimit = shipmentViewModel.goodsValueLimit
        // Order matters: a zero or unparsed price gets the empty message before the range checks
        // run. When neither box is ticked, the empty result clears any earlier error.
        val errorMessage = when {
            (isInsuranceNeeded || isCodNeeded) && price <= 0 -> {
                getString(R.string.pickup_package_price_is_empty_error_message)
            }
            (isCodNeeded || isInsuranceNeeded) && price in 1L until codThreshold -> {
                getString(
                    R.string.general_min_template,
                    CurrencyFormatter.format(rupiahSymbol, codThreshold)
                )
            }
            (isCodNeeded || isInsuranceNeeded) && price > goodsValueLimit -> {
                getString(
                    R.string.general_max_template,
                    CurrencyFormatter.format(rupiahSymbol, goodsValueLimit)
                )
            }
            else -> ""
        }

        binding.pfGoodsValue.setErrorMessage(errorMessage)
    }

    fun PickupPackageDetailBinding.adjustWeightToMinimum() {
        // The flat-rate minimum comes from the last entry of flatRateWeights. If that list is
        // null, the minimum is 0 and nothing is adjusted. An empty list makes last() throw.
        val minimum = if (shipmentViewModel.currentPackage.isFlatRate == true) {
            shipmentViewModel.flatRateWeights?.last()?.minWeight.orZero()
        } else {
            0.0
        }
        // Unparseable text counts as 0. For example, with a last minWeight of 5.0, a typed 3 is
        // replaced by 5.0. Non-flat-rate packages are never raised, because the minimum is 0.
        if (edtWeight.getTextValue().toDoubleOrNull().orZero() < minimum) {
            edtWeight.setText(
                (shipmentViewModel.flatRateWeights?.last()?.minWeight ?: 1.0).safeRound()
            )
        }
    }

    fun showConsigneeProductInfo(productInfo: ConsigneeFormProductInfo) {
        // When isShown is false, the views are left in whatever state they already have; they are
        // not hidden here.
        if (!productInfo.isShown) return
        with(binding.txtConsigneeProductInfo) {
            visibility = View.VISIBLE
            val boldTexts = productInfo.message.getBoldTextList()
            // Without bold segments the message is shown as plain text. Otherwise it is rendered
            // as HTML with those segments in bold.
            if (boldTexts.isEmpty()) {
                text = productInfo.message
            } else {
                val boldHtmlTexts = boldTexts.map { it.toBoldHtml() }
                text = TextSpanHelper.fromBoldHtmlText(
                    context,
                    productInfo.message.toHtml(),
                    boldHtmlTexts
                )
            }
        }
        binding.bgConsigneeProductInfo.visibility = View.VISIBLE
    }

    fun trackPickupSummary() {
        val receiver = shipmentViewModel.getReceiverAt()
        val packageData = shipmentViewModel.currentPackage
        // Without a route, neither the Mixpanel event nor the Insider event is sent.
        val route = pickupViewModel.getRoute() ?: return
        mixpanelTracker.track(
            PickupSummaryFlowEvent(
                receiver.destination.toAnalyticsFormat(),
                receiver.consigneeArea,
                route.cityName.toAnalyticsFormat(),
                shipmentViewModel.senderName.orEmpty(),
                packageData.categoryName,
                packageData.weight,
                packageData.length,
                packageData.width,
                packageData.height,
                packageData.productType?.value.orEmpty(),
                true,
                packageData.isFlatRate.mapBooleanToIntegerValue(),
                packageData.flatRateCategoryName
            )
        )
        insiderTracker.showEvent(
            PickupSummaryEvent(
                packageData.categoryName,
                shipmentViewModel.getShipmentAt().tariffPrice.orZero(),
                ShipmentType.PICKUP,
                packageData.productType?.value.orEmpty(),
                route.cityName,
                receiver.destination,
                packageData.isFlatRate.mapBooleanToIntegerValue(),
                packageData.flatRateCategoryName
            )
        )
    }

    fun trackUnfilledLinkEdit() {
        val consigneeFormItem = pickupViewModel.getConsigneeFormItem()
        val consigneeFormItemLink = consigneeFormItem?.link ?: return
        val consigneeFormItemLinkToken =
            consigneeFormItemLink.substringAfterLast("/") ?: return
        val createFormLinkRequest = pickupViewModel.getCreateFormLinkRequest()
        val commodityName = shipmentViewModel.currentPackage.categoryName
        val senderPhone = shipmentViewModel.senderPhone

        insiderTracker.showEvent(
            UnfilledLinkEditEvent(
                consigneeFormItemLinkToken,
                senderPhone?.fullNumber.orEmpty(),
                createFormLinkRequest.paymentStatus,
                commodityName,
                createFormLinkRequest.referenceNumber,
                createFormLinkRequest.hasInsurance,
                createFormLinkRequest.pickupDate
            )
        )
    }

    companion object {
        private const val MAX_RECEIVER_NAME_LENGTH = 50
        private const val MIN_RECEIVER_NAME_LENGTH = 3
    }
}
