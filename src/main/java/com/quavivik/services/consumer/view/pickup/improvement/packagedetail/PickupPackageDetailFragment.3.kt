package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModelProvider
import app.util.orZero
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomPickupDetailDialogFragment
import com.quavivik.services.consumer.view.common.dialog.NumberSelectorDialogFragment
import com.quavivik.services.consumer.view.common.dialog.TariffProductTypeImprovementDialogFragment
import com.quavivik.services.consumer.view.common.extensions.clearText
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.setOnTextFocusClear
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.extensions.ellipsize as truncateWithEllipsis
import com.skydoves.balloon.ArrowOrientation
import com.skydoves.balloon.Balloon
import dimension.dpToPx
import app.analytics.event.ConsigneeFormCreatedInsiderEvent
import java.net.URI
import app.ui.binding.PickupPackageDetailBinding
import com.jakewharton.rxbinding2.widget.textChanges
import app.analytics4.MixpanelTracker
import analytics.event2.ConsigneeFormCreatedEvent
import app.format.ScreenUtils
import adapter.PickupPackageDetailViewModelFactory
import app.ui4.ViewBindingProvider

class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {
    override lateinit var binding: PickupPackageDetailBinding

    private lateinit var dropShipperLauncher: ActivityResultLauncher<Intent>

    /**
     * Must be assigned before sendFormLink runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    private var hasCategoryItem = false

    private var pendingResetChanges = false

    // region Dialogs

    fun showProductTypeDialog() {
        if (pickupViewModel.isSubmitBlocked) return

        // Only product types flagged for the scheduled day are disabled: today's flag when pickup
        // is today, tomorrow's otherwise. A null list disables nothing.
        val disabledProductType = pickupViewModel.disabledProductType?.filter {
            if (pickupViewModel.isScheduleToday()) {
                it.isDisableToday == true
            } else {
                it.isDisableTomorrow == true
            }
        } ?: emptyList()

        // The weight passed on is the current shipment's price, or 0 when there is no shipment.
        val selectedWeight = shipmentViewModel.getShipmentAt()?.price.orZero()
        val tariffTypes = shipmentViewModel.getTariffTypesForWeight(selectedWeight)
        // The dialog is 80% of the screen width. For example, 1080 px gives 864.
        val screenWidth = (ScreenUtils.getScreenWidth(requireActivity()) * 0.8)
        val dialogFragment = TariffProductTypeImprovementDialogFragment.create(
            screenWidth = screenWidth.toInt(),
            tariffs = shipmentViewModel.getTariffs(),
            productTypes = shipmentViewModel.productTypes.orEmpty(),
            tariffTypes = tariffTypes,
            callback = { tariffProductType ->
                shipmentViewModel.getCurrentPackage().productType = tariffProductType
                refreshProductTypeSection()

                onMessageReceived(productTypeTag)
                refreshSummaryBinding()
            },
            checkoutLiveData = pickupViewModel.checkoutLiveData,
            disabledProductTypes = disabledProductType
        )
        showDialogFragment(productTypeTag, dialogFragment)
    }

    fun showSelectQuantityDialog(defaultValue: Int) {
        showDialogFragment(
            selectQuantityTag,
            NumberSelectorDialogFragment.newInstance(
                getString(R.string.general_goods_quantity),
                R.plurals.general_simple_quantity,
                defaultValue,
                { quantity ->
                    shipmentViewModel.setGoodsQuantity(quantity)
                    binding.edtGoodsQuantity.setText(quantity.toString())
                    // Flat rate is turned off only when the form is incomplete and the selection
                    // is invalid as well.
                    if (!isFormComplete() && !isSelectionValid()) {
                        setFlatRateEnabled(false)
                    }

                    resetFormState()
                    onMessageReceived(selectQuantityTag)
                },
                getString(R.string.general_button_save),
                maxValue = 15
            )
        )
    }

    fun showInfoBalloon(
        targetView: View,
        message: String,
        isBasePriceInfo: Boolean,
        isFlatRateWeightInfo: Boolean
    ) {
        // The balloon is null when the fragment has no context, and then nothing is shown.
        val balloon = context?.let {
            Balloon.Builder(it).apply {
                setArrowSize(10)
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8f)
                setWidth(dpToPx(70))
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)
                setText(message)
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                setAutoDismissDuration(2000L)
                setDismissWhenTouchOutside(true)
                if (isFlatRateWeightInfo) {
                    setTextGravity(Gravity.START)
                    setArrowPosition(0.3f)
                }
                if (isBasePriceInfo) {
                    setArrowOrientation(ArrowOrientation.TOP)
                }
            }.build()
        }

        // Only the flat-rate weight balloon is shifted sideways; the others line up with the
        // target.
        val xOffset = if (isFlatRateWeightInfo) 90 else 0

        if (isBasePriceInfo) {
            balloon?.showAlignBottom(targetView, xOffset, 0)
        } else {
            balloon?.showAlignTop(targetView, xOffset, 0)
        }
    }

    // endregion

    override fun createViewModel(): PickupPackageDetailViewModel {
        val factory = PickupPackageDetailViewModelFactory()
        return ViewModelProvider(this, factory)[PickupPackageDetailViewModel::class.java]
    }

    // region Formatting & Listeners

    fun initDropShipperNameListener() {
        binding.tfbDropShipperName.editText.also { editText ->
            editText.textChanges()
                .skipInitialValue()
                .doOnNext {
                    onNameTextChanged(it)
                }
                .safeSubscribe {
                    refreshWeightSection()
                    editText.clearText()

                    resetFormState()
                }
                .also {
                    // Stored so the subscription is disposed together with the fragment's other
                    // disposables.
                    addDisposable(it)
                }

            addDisposable(editText.setOnTextFocusClear {})

            editText.setOnDoneClick { v ->
                v.clearFocus()
                hideKeyboard()
            }
        }
    }

    fun initDropShipperPhoneNumberListener() {
        binding.edtDropShipSenderPhone.also { editText ->
            editText.setOnFocusChangeListener { view, hasFocus ->
                onDropShipperPhoneFocusChanged(editText, view, hasFocus)
            }

            // The focus listener is set before the text stream so focus handling is in place when
            // the first edit arrives.
            editText.textChanges()
                .skipInitialValue()
                .doOnNext {
                    onDropShipperPhoneChanged(it)
                }
                .safeSubscribe {
                    binding.tflDropShipSenderPhone.error = getFormLinkText()

                    editText.clearText()

                    resetFormState()
                }
                .also {
                    addDisposable(it)
                }

            addDisposable(editText.setOnTextFocusClear {})

            editText.setOnDoneClick {
                editText.clearFocus()
                hideKeyboard()
            }
        }
    }

    // endregion

    // region ViewListeners

    fun initListeners() {
        // initViews runs before any listener is set. Because every set*Listener call replaces the
        // one before it, calling this again from onRefresh does not stack handlers.
        binding.apply {
            initViews()
            setPackageTypeClickListeners()
            setActionClickListeners()
            setAddressClickListeners()
            cbFragileCommodity.setOnCheckedChangeListener { buttonView, isChecked ->
                onSwitchChecked(buttonView, isChecked)
            }
            cbUseDropShipper.setOnCheckedChangeListener { buttonView, isChecked ->
                onFlatRateToggled(buttonView, isChecked)
            }

            swcSavePackageData.setOnCheckedChangeListener { buttonView, isChecked ->
                onOptionSwitchChanged(buttonView, isChecked)
            }

            swcSaveDropShipper.setOnCheckedChangeListener { buttonView, isChecked ->
                onDimensionSwitchChanged(buttonView, isChecked)
            }

            tfbDropShipperName.setOnContactClick {
                refreshContactSection()
            }

            clPrice.setOnClickListener {
                onCalculateWeightClicked(it)
            }

            ivClosePriceDetail.setOnClickListener {
                onRecalculateClicked(it)
            }

            txtUseRecommendation.setOnClickListener {
                onVolumeClicked(it)
            }

            clLinkFormTnc.setOnClickListener {
                onAddPackageClicked(it)
            }

            btnSaveFormLink.setOnClickListener {
                onCancelClicked(it)
            }

            useInsuranceSection.cbUseInsurance.setOnCheckedChangeListener { buttonView, isChecked ->
                onFlatRateSwitchChanged(buttonView, isChecked)
            }

            chooseCodSection.apply {
                rbUseCod.setOnClickListener {
                    onPickupClicked(it)
                }
                rbUseDfod.setOnClickListener {
                    onSelectPhotoClicked(it)
                }

                pastiSection.setOnClickListener {
                    onEditPackageClicked(it)
                }
            }
        }
    }

    fun clearPendingTrackerChanges() {
        // Each flag is cleared before its work runs, so a second call does nothing until the flag
        // is set again.
        if (hasCategoryItem) {
            hasCategoryItem = false

            shipmentViewModel.clearCurrentPackage()

            refreshPackageData()
        }

        if (pendingResetChanges) {
            pendingResetChanges = false
            // The default tariff check is passed as a callback, so it runs only once the reset has
            // finished.
            shipmentViewModel.resetCurrentPackage {
                pickupViewModel.triggerCheckTariffDefault()
            }
        }
    }
    // endregion

    override fun onRefresh() {
        super.onRefresh()

        binding.apply {
            chooseCodSection.apply {
                txtCodMessage.movementMethod = LinkMovementMethod.getInstance()
                txtDfodMessage.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        initListeners()

        // Each flag is true while the view-model value on its right is still null. hasFormLink
        // carries the selected route id, or 0 when there is no route, and shouldUseFlatRate is
        // always true.
        viewModel.updateDisplayState(
            isFirstLoad = shipmentViewModel.packageDataList == null,
            isNewPackageData = shipmentViewModel.shipmentCategories == null,
            isPackageDataUpdated = shipmentViewModel.pickupOption == null,
            isBookingDateValid = pickupViewModel.pickupSchedule == null,
            isAddressUpdated = pickupViewModel.originAddress == null,
            isDropShipperDataComplete = shipmentViewModel.dropShipperData == null,
            isDropShipperEnabled = shipmentViewModel.dropShipInfo == null,
            isGoodsAmountValid = shipmentViewModel.goodsValueAmount == null,
            isFlatRateEnabled = pickupViewModel.hasFlatRateCheck(),
            isFlatRateAvailable = pickupViewModel.disabledProductType == null,
            isFormEnabled = pickupViewModel.scheduleOptions == null,
            isFormCompleted = pickupViewModel.tariffSuggestion == null,
            isFlatRateOkay = shipmentViewModel.flatRateCategories == null,
            isFormChecked = pickupViewModel.selectedOrigin == null,
            isFormSubmitted = pickupViewModel.shipmentDetail == null,
            shouldRedirect = shipmentViewModel.productTypes == null,
            shouldRedirectNext = shipmentViewModel.tariffProductTypes == null,
            isFormIdNull = shipmentViewModel.productRecommendations == null,
            isConsigneeNameUpdated = pickupViewModel.chosenTariff == null,
            isConsigneePhoneChecked = pickupViewModel.isTariffCheckDone == null,
            hasFormLink = pickupViewModel.selectedRoute?.id.orZero(),
            isHiddenFormlinkData = pickupViewModel.estimatedDuration == null,
            isSuggestionNull = shipmentViewModel.commoditySuggestion == null,
            shouldForcePickup = shipmentViewModel.flatRateOverride || formType != null,
            isShipmentDetailEmpty = shipmentViewModel.insuranceOption == null,
            shouldUseFlatRate = true
        )

        refreshAllSections()

        // Runs 100 ms after this refresh has returned, on the main thread, so onDelayedRefresh
        // sees the sections that refreshAllSections has already drawn.
        Handler(Looper.getMainLooper()).postDelayed({
            onDelayedRefresh()
        }, 100)
    }

    // region UI Logics

    fun initCommodityOptionListeners() {
        binding.apply {
            optCommodity1.setOnClickListener {
                onOptionZeroClicked(it)
            }

            optCommodity2.setOnClickListener {
                onOptionOneClicked(it)
            }
        }
    }

    fun sendShareLink(link: String) {
        // The form id is the last path segment of the link
        val path = URI(link).path
        // For example, a path of "/form/abc123" gives "abc123". A path with no '/' is used whole,
        // and a path ending in '/' gives an empty id.
        val formIdLink = path.substring(path.lastIndexOf('/') + 1)

        // An absent sender phone is sent as an empty number. The copy replaces only the phone in
        // the built request.
        val phoneNumber = shipmentViewModel.senderPhone?.localNumber.orEmpty()
        val request = pickupViewModel.buildCreateFormLinkRequest().copy(
            senderPhoneNumber = phoneNumber
        )

        val event = ConsigneeFormCreatedInsiderEvent(
            packageLinkId = formIdLink,
            packageLinkRequest = request,
            packageName = shipmentViewModel.getCurrentPackage().packageLabel,
            packageService = "pickup"
        )

        insiderTracker.showEvent(event)
    }

    fun sendFormLink(formId: String) {
        // An absent sender phone is sent as an empty number.
        val phoneNumber = shipmentViewModel.senderPhone?.localNumber.orEmpty()
        val request = pickupViewModel.buildCreateFormLinkRequest().copy(
            senderPhoneNumber = phoneNumber
        )

        val event = ConsigneeFormCreatedEvent(
            formId = formId,
            createFormLinkRequest = request,
            packageCategory = shipmentViewModel.getCurrentPackage().packageLabel,
            source = "pickup"
        )

        mixpanelTracker.trackAnalyticsEvent(event)
    }

    fun savePackageDataDialog(packageData: PackageData) {
        showDialogFragment(
            packageDialogTag,
            BottomPickupDetailDialogFragment.newInstance(
                getString(R.string.general_package_detail),
                packageData.packageLabel,
                packageData.weight,
                packageData.quantity,
                packageData.note,
                packageData.photoUrl,
                ::applyPackageLabel,
                ::clearPendingTrackerChanges,
            )
        )
    }

    fun updateSuggestions(suggestion: List<ShipmentCategoryItem>) {
        binding.apply {
            // Only the first two suggestions are shown. One suggestion uses weightSum 2 and cuts
            // its name at 11 characters; two or more use weightSum 3 and cut each name at 9.
            when (suggestion.size) {
                // An empty list hides the whole suggestion row.
                0 -> setSuggestionVisible(false)

                1 -> {
                    setSuggestionVisible(true)
                    optCommodity2.visibility = View.GONE
                    llCommoditySuggestion.weightSum = 2f
                    optCommodity1.text =
                        suggestion[0].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(11)
                }

                else -> {
                    setSuggestionVisible(true)
                    llCommoditySuggestion.weightSum = 3f
                    optCommodity1.text =
                        suggestion[0].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(9)
                    optCommodity2.text =
                        suggestion[1].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(9)
                }
            }
        }
    }

    // endregion

    fun applyPackageLabel(label: String) {
        // The dialog is dismissed before the note and flag are written, so it is gone before the
        // switch change below is handled.
        dismissDialogFragment(packageDialogTag)
        shipmentViewModel.setCurrentPackageNote(label)
        shipmentViewModel.setCurrentShipmentFlag(true)
        // Setting isChecked from code still calls the listener set in initListeners when the state
        // changes, so onOptionSwitchChanged runs here too.
        binding.swcSavePackageData.isChecked = true
    }

    fun setupSubmitButton() {
        binding.btnNext.apply {
            setOnClickListener {
                onConfirmClicked(it)
            }

            text = getString(
                if (formType != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name && formType != null) {
                    R.string.general_button_save
                } else {
                    R.string.general_button_continue
                }
            )
        }
    }

    fun scheduleDelayedInit() {
        Handler(
            Looper.getMainLooper()
        )
            .postDelayed({
                // Runs 200 ms later on the main thread, not during the current call.
                onFormSubmitRequested()
            }, 200)
    }

    companion object {
        /**
         * These tags pair each dialog with its later dismiss call or onMessageReceived call, so
         * every tag must stay unique.
         */
        private const val packageDialogTag = "DIALOG_PACKAGE_DATA"
        private const val productTypeTag = "PRODUCT_TYPE_INFO_DIALOG"
        private const val selectQuantityTag = "SELECT_QUANTITY_DIALOG"
    }
}
