package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import activity.result.PassThroughIntentContract
import adapter.PriceOptionAdapter
import android.app.Activity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.content.FlatRateMessage
import app.dialog.ProductRateSheetFragment
import app.insider.tracking.TrackingView
import app.ui.binding.PickupPackageDetailBinding
import com.google.android.material.textfield.TextInputEditText
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.validatePhoneNumber
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import app.ui4.ViewBindingProvider
import pickup2.PickupImprovementViewModelFactory
import app.util.orZero
import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.LinkFormCashbackTNCDialogFragment
import com.quavivik.services.consumer.view.common.dialog.OverweightWarningDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue as toDoubleValue
import app.content.Subscription
import app.format.CurrencyFormatter
import android.os.Handler
import android.os.Looper
import android.text.method.LinkMovementMethod
import android.view.Gravity
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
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
import com.jakewharton.rxbinding2.widget.textChanges
import analytics.event2.ConsigneeFormCreatedEvent
import app.format.ScreenUtils
import adapter.PickupPackageDetailViewModelFactory
import androidx.activity.result.contract.ActivityResultContracts
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.extensions.getBoldTextList
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.common.extensions.getTextValue
import com.quavivik.services.consumer.view.common.extensions.toAnalyticsFormat
import com.quavivik.services.consumer.view.common.extensions.toBoldHtml
import com.quavivik.services.consumer.view.common.extensions.toHtml
import extension.mapBooleanToIntegerValue
import app.util.observeNonNull
import extension.safeRound
import app.analytics.event.FilledLinkEditEvent
import app.analytics.event.UnfilledLinkEditEvent
import mixpanelevent.PickupSummaryFlowEvent
import app.content.ConsigneeFormProductInfo
import app.util2.ScheduleUtils
import analytics.events.PickupSummaryEvent
import app.format.TextSpanHelper
import android.Manifest
import android.os.Build
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.pickup.improvement.savedpackage.SavedPackageDetailActivity
import com.quavivik.services.consumer.view.profile.dropshipper.DropShipperManagementActivity
import com.quavivik.services.consumer.view.webview.SimpleWebViewActivity
import androidx.core.content.ContextCompat
import app.content.LinkFormCashbackTNC
import app.navigation.PickupImprovementDirections
import app.format.PhoneNumberFormatter
import app.ui3.StatusResult
import app.args.webview.SimpleWebViewActivityArgs
import android.net.Uri
import android.os.Bundle
import app.util.getContactFromUri
import app.util.setStrikeThrough
import com.jakewharton.rxbinding2.widget.RxTextView as TextChanges
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue
import com.quavivik.services.consumer.view.common.extensions.getIntValue
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import android.annotation.SuppressLint
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.view.common.extensions.maxValueWatcher
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue as textToDouble
import com.quavivik.services.consumer.view.common.extensions.getIntValue as textToInt
import app.ui3.StatusResult as Resource
import app.util.toStringWithoutTrailingZero
import android.view.animation.TranslateAnimation
import com.quavivik.services.consumer.view.common.dialog.CodNeedToKnowDialogFragment
import com.quavivik.services.consumer.view.common.extensions.setMargins
import app.util.highlightTextColors as setColoredText

@SuppressLint("SetTextI18n")
class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {
    /**
     * This is read once, on first use, from the host activity's intent. It is null if the fragment
     * is detached at that moment or the extra is absent.
     */
    private val editConsigneeFormType by lazy { activity?.intent?.getStringExtra("CONSIGNEE_FORM_TYPE") }

    private val shipmentViewModel: ShipmentViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Both view models are activity-scoped, so this fragment shares them with the host activity's
     * other fragments. The pickup model is built from the same shipment instance.
     */
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(
            shipmentViewModel
        )
    }

    override lateinit var binding: PickupPackageDetailBinding

    private var isProcessing: Boolean = false

    lateinit var dropShipperHelper: MixpanelTracker

    lateinit var dialogHelper: TrackingView

    private var hasCategoryItem = false

    private var hasSelectedOrigin: Boolean = false

    private var isCategoryPending: Boolean = false

    private var isInsuranceEnabled = false

    private var isDimensionForced = false

    /**
     * Launchers must be registered before the fragment is created, which these field initializers
     * satisfy. Each one acts only on RESULT_OK with non-null data.
     */
    private val categoryLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { onCategoryResult(it) }
            }
        }

    private val dropShipperLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { onDropShipperResult(it) }
            }
        }

    private val dropShipperLauncher2 =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { onEditResult(it) }
            }
            // This runs whatever the result code is, so the view state is reset even when the edit
            // screen is cancelled or returns no data. Only the sixth flag is true and the long is
            // 0L.
            viewModel.applyLoadState(
                false, false, false, false, false, true, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false,
                0L, false, false, false, false
            )
        }

    private val photoLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // Only the Uri carried in the result intent is passed on.
                result.data?.data?.let { onPhotoResult(it) }
            }
        }

    private val flatRateAdapter by lazy {
        // The categories are read when the adapter is first used, so later changes to the list are
        // not seen. A null list becomes an empty one.
        PriceOptionAdapter(shipmentViewModel.getFlatRateCategories().orEmpty()) { onFlatRateSelected() }
    }

    /**
     * Touching this before binding is assigned throws, because the lateinit property is still
     * unset.
     */
    private val packageDetailRenderer: PickupPackageDetailRenderer by lazy { PickupPackageDetailRenderer(binding) }

    private fun onDropShipperNameChanged(text: CharSequence) {
        // The stored phone is passed back unchanged so that only the name is replaced.
        shipmentViewModel.updateDropShipper(text.toString(), shipmentViewModel.getCurrentPackage().dropShipperPhone)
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

        // Each flag is true while the view-model value on its right is still null. originRouteId
        // carries the selected route id, or 0 when there is no route, and jumboPackConfigurationIsNonNull is
        // always true.
        viewModel.applyLoadState(
            listPackageIsNull = shipmentViewModel.getPackageDataList() == null,
            commoditySuggestionIsNull = shipmentViewModel.getShipmentCategories() == null,
            codValueIsNull = viewModel.getCodValue().value == null,
            codNeedToKnowIsNull = pickupViewModel.selectedSchedule == null,
            shouldShowCodNeedToKnowIsNull = viewModel.getShouldShowCodNeedToKnow().value == null,
            dropShipperHistoryIsNull = shipmentViewModel.getDropShipperData() == null,
            dropShipInfoIsNull = shipmentViewModel.getDropShipInfo() == null,
            goodsValueAmountIsNull = shipmentViewModel.getGoodsValueAmount() == null,
            isGuestMode = pickupViewModel.flatRateCheckEnabled == null,
            disableProductTypeIsNull = pickupViewModel.disabledProductTypes == null,
            pickupScheduleIsNull = viewModel.getPickupSchedules().value == null,
            pickupScheduleBufferIsNull = viewModel.getPickupScheduleBuffer().value == null,
            flatRateCategoryIsNull = shipmentViewModel.getFlatRateCategories() == null,
            flatRateMessageIsNull = viewModel.getFlatRateMessage().value == null,
            wordingCodToggleIsNull = viewModel.getWordingCodToggle().value == null,
            productTypeIsNull = shipmentViewModel.getProductTypes() == null,
            productTypeRecommendationOrderIsNull = shipmentViewModel.getTariffProductTypes() == null,
            recommendationInfoIsNull = shipmentViewModel.getProductRecommendations() == null,
            linkFormCashbackTNCIsNull = viewModel.getLinkFormCashbackTnc().value == null,
            dynamicPickupScheduleStateIsNull = viewModel.getDynamicPickupScheduleState().value == null,
            originRouteId = pickupViewModel.selectedRoute?.id.orZero(),
            dfodFeePercentageIsNull = pickupViewModel.estimatedDuration == null,
            weightBaseProductRecommendationIsNull = viewModel.getWeightBaseProductRecommendation().value == null,
            shouldShowJumboPackNeedToKnowIsNull = shipmentViewModel.flatRateOverride || editConsigneeFormType != null,
            shouldGetConsigneeFormProductInfo = shipmentViewModel.getInsuranceOption() == null,
            jumboPackConfigurationIsNonNull = true
        )

        refreshAllSections()

        // Runs 100 ms after this refresh has returned, on the main thread, so onDelayedRefresh
        // sees the sections that refreshAllSections has already drawn.
        Handler(Looper.getMainLooper()).postDelayed({
            onDelayedRefresh()
        }, 100)
        reloadPackageDetail()
    }

    private fun onDropShipperPhoneFocusChanged(editText: TextInputEditText, hasFocus: Boolean) {
        // Validation runs only when focus leaves the field.
        if (!hasFocus) {
            editText.validatePhoneNumber { validateForm() }
        }
    }

    private fun onCloseClicked() {
        // While editing, closing asks for confirmation and stops here.
        if (isEditingPackage()) {
            showDiscardEditDialog()
            return
        }
        closePackageDetail()
    }

    private fun onDropShipperPhoneChanged(text: CharSequence) {
        // This keeps the existing country code and replaces only the digits.
        val phoneNumber = PhoneNumber(text.toString(), shipmentViewModel.getCurrentPackage().dropShipperPhone.countryCode)
        shipmentViewModel.updateDropShipper(shipmentViewModel.getCurrentPackage().dropShipperName, phoneNumber)
    }

    private fun onSavePackageChecked(isChecked: Boolean) {
        shipmentViewModel.setSavePackage(isChecked)
    }

    private fun onDropShipperCheckedChanged(isChecked: Boolean) {
        toggleDropShipper(isChecked)
    }

    private fun onFirstPackageOriginClicked() {
        selectPackageOrigin(0)
    }

    private fun onWoodPackingChecked(isChecked: Boolean) {
        shipmentViewModel.setUsePacking(isChecked)
    }

    private fun onSecondPackageOriginClicked() {
        selectPackageOrigin(1)
    }

    private fun onFragileChecked(isChecked: Boolean) {
        shipmentViewModel.setFragile(isChecked)
    }

    private fun onPriceSummaryClicked() {
        // Clicks are ignored while processing. onPriceDetailClicked has no such check. A null
        // estimate counts as 0, so points show only when the estimate is above 0.
        if (!isProcessing) {
            packageDetailRenderer.updatePriceDetailSection(
                shipmentViewModel.getCurrentPackage(),
                viewModel.getTariffRate().value.orZero() > 0.0
            )
        }
    }

    private fun onPriceDetailClicked() {
        packageDetailRenderer.updatePriceDetailSection(
            shipmentViewModel.getCurrentPackage(),
            viewModel.getTariffRate().value.orZero() > 0.0
        )
    }

    private fun onSavedPackagesClicked() {
        openSavedPackages()
    }

    private fun onTermsClicked() {
        showTermsAndConditions()
    }

    private fun onPriceListClicked() {
        openPriceList()
    }

    private fun onInsuranceChecked(isChecked: Boolean) {
        // The insurance is set first, so the render and validation see the new state.
        shipmentViewModel.setInsurance(isChecked) { showMessage(it) }
        renderPackage(shipmentViewModel.getCurrentPackage())
        validateForm()
    }

    private fun onAddPhotoClicked() {
        openPhotoPicker()
    }

    private fun onRemovePhotoClicked() {
        removePhoto()
    }

    private fun onFirstTabClicked() {
        selectTab(0)
    }

    private fun onCancelClicked() {
        showCancelDialog()
    }

    private fun onSecondTabClicked() {
        selectTab(1)
    }

    private fun onThirdTabClicked() {
        selectTab(2)
    }

    private fun onLengthClicked() {
        openDimensionInput()
    }

    private fun onWidthClicked() {
        openDimensionInput()
    }

    private fun showFlatRateInfo(flatRateMessage: FlatRateMessage) {
        showDialog("FLAT_RATE_INFO_DIALOG", ProductRateSheetFragment.newInstance(flatRateMessage))
    }

    private fun onHeightClicked() {
        openDimensionInput()
    }

    private fun onWeightCalculatorClicked() {
        openWeightCalculator()
    }

    private fun onBackClicked() {
        onNavigateBack()
    }

    private fun onQuantityClicked(binding: PickupPackageDetailBinding) {
        // The field must hold an integer string, otherwise toInt throws.
        showQuantityPicker(binding.edtQuantity.text.toString().toInt())
    }

    private fun onGoodsCategoryClicked() {
        if (!isProcessing) {
            openGoodsCategory()
        }
    }

    private fun onFirstInsuranceOptionClicked() {
        selectInsuranceOption(0)
    }

    private fun onInsuranceInfoClicked() {
        showInsuranceInfo()
    }

    private fun onSecondInsuranceOptionClicked() {
        selectInsuranceOption(1)
    }

    private fun onDeletePackageClicked() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // Deleting is offered only in edit mode; otherwise the click does nothing.
        if (shipmentViewModel.isEditMode()) {
            showDeletePackageDialog(packageData)
        }
    }

    private fun onThirdInsuranceOptionClicked() {
        selectInsuranceOption(2)
    }

    private fun onFormLinkClicked() {
        openFormLink()
    }

    private fun onWeightInfoClicked(binding: PickupPackageDetailBinding) {
        showTooltip(binding.ivWeightInfo, getString(R.string.saved_package_detail_weight_info))
    }

    private fun onGoodsValueInfoClicked(binding: PickupPackageDetailBinding) {
        showTooltip(binding.ivGoodsValueInfo, getString(R.string.saved_package_detail_goods_value_info))
    }

    private var suggestionApplied = false

    private fun onFlatRateWeightInfoClicked(viewBinding: PickupPackageDetailBinding, view: View) {
        showInfoTooltip(
            viewBinding.ivFlatRateWeightInfo,
            getString(R.string.general_flat_rate_weight_info),
            isAlignedStart = true
        )
    }

    private fun onPackageDataChanged() {
        refreshPackageData()
    }

    private fun onBasePriceInfoClicked(
        viewBinding: PickupPackageDetailBinding,
        weightString: String,
        view: View
    ) {
        showInfoTooltip(
            viewBinding.ivBasePriceInfo,
            getString(R.string.pickup_package_charged_weight_template, weightString),
            true
        )
    }

    /**
     * Turning the switch off also hides the dimension block, and the hidden fields are zeroed so
     * old values are not read again by the validation below.
     */
    private fun onDimensionSwitchChanged(button: CompoundButton, isChecked: Boolean) {
        isDimensionForced = isChecked
        binding.clDimension.isVisible = isChecked
        if (!isChecked) {
            // Clear dimension inputs and recalculate validation
            binding.edtDimensionHeight.setText(getString(R.string.general_numeric_zero))
            binding.edtDimensionLength.setText(getString(R.string.general_numeric_zero))
            binding.edtDimensionWidth.setText(getString(R.string.general_numeric_zero))
            validateWeightAndDimension()
        }
    }

    /**
     * A null payload is ignored. The pair is stored in both view models before
     * isSubscriptionEligible is read, and the package state is rebound only when eligible.
     */
    fun observeSubscriptionPayload(subscription: Pair<Subscription, SubscriptionMe>?) {
        subscription?.let {
            shipmentViewModel.setSubscription(it)
            pickupViewModel.updateSubscription(it)
            if (shipmentViewModel.getCurrentPackage().let { p -> shipmentViewModel.isSubscriptionEligible(p.goodsValue, p.isCod) }) {
                shipmentViewModel.setCurrentShipmentMark(true) { }
                bindSubscriptionState(shipmentViewModel.getCurrentPackage())
                refreshInsuranceSection()
                validateForm()
            }
        }
    }

    /**
     * Both the view model flag and the switch are reset, so the stored flag and the switch agree.
     */
    fun resetSavePackageSwitch() {
        shipmentViewModel.setCurrentShipmentFlag(false)
        binding.swcSavePackageData.isChecked = false
    }

    /**
     * The dialog is shown only when its info is present; otherwise nothing happens.
     */
    fun showDfodPastiInfoDialog() {
        shipmentViewModel.getInsuranceOption()?.modals?.let { info ->
            showDialog(
                "DFOD_PASTI_INFO_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = info.title,
                    message = info.description,
                    imageUrl = info.image,
                    positiveButtonText = getString(R.string.general_button_ok_understand4),
                    onPositiveButtonClick = { dismiss() }
                )
            )
        }
    }

    /**
     * The subscription banner and the manual insurance chooser are never shown together. The
     * free-insurance row is decided separately, and the separator always follows that row's
     * visibility.
     */
    fun bindInsuranceSection(subscription: Pair<Subscription, SubscriptionMe>) {
        val packageData = shipmentViewModel.getCurrentPackage()
        val isInsuranceEnabled = subscription.second.benefit.insurance.isEnabled
        val isNotFlatRate = !packageData.isFlatRate
        val maxCoverage = subscription.second.benefit.insurance.maxCoverage
        with(binding.layoutInsurance) {
            if (isInsuranceEnabled && isSubscriptionFeatureActive() && isNotFlatRate) {
                subscriptionBanner.isVisible = true
                subscriptionBanner.setTitle(subscription.first.banner?.title ?: "")
                // The description is the banner text, a space, then the max coverage with the
                // rupiah symbol. A missing banner leaves only the space and the amount.
                subscriptionBanner.setDescription(
                    "${subscription.first.banner?.description ?: ""} " +
                        CurrencyFormatter.formatWithSymbol(
                            getString(R.string.general_rupiah_symbol),
                            maxCoverage
                        )
                )
                subscriptionBanner.setSubscriptionBadge(
                    subscription.first.banner?.badge ?: "",
                    R.drawable.ic_subscription_banner,
                    R.drawable.ic_subscription_banner
                )
                subscriptionBanner.render()
                llChooseInsurance.isVisible = false
            } else {
                subscriptionBanner.isVisible = false
                llChooseInsurance.isVisible = true
            }
            tvFreeInsuranceMax.text = getString(
                R.string.pickup_package_detail_free_insurance_max_message,
                CurrencyFormatter.formatAmount(maxCoverage)
            )
            clFreeInsuranceMax.isVisible =
                isFreeInsuranceMaxActive() && isInsuranceEnabled && isNotFlatRate
            vSeparator.isVisible = clFreeInsuranceMax.isVisible
        }
    }

    /**
     * A null index is ignored. The tariff is recalculated from the selection callback, and the
     * flag is set before the suggestion section is redrawn.
     */
    fun onPackageSuggestionClick(index: Int?) {
        index?.let {
            shipmentViewModel.applyPackageSuggestion(it) {
                pickupViewModel.calculateTariff()
            }
            suggestionApplied = true
            refreshSuggestionSection()
        }
    }

    fun showDropShipInfoDialog() {
        // Without drop ship info, no dialog is shown.
        val info = shipmentViewModel.getDropShipInfo() ?: return
        showDialog(
            "DROP_SHIP_INFO_DIALOG",
            SuccessDialogFragment.create(
                title = info.title,
                description = info.description,
                onPrimaryActionClick = { },
                isPrimaryActionVisible = true
            )
        )
    }

    /**
     * The icon is loaded even while the badge is hidden. The badge drawable is used as the
     * placeholder and on error.
     */
    fun bindMaxBadge(subscription: Pair<Subscription, SubscriptionMe>) {
        val packageData = shipmentViewModel.getCurrentPackage()
        val isInsuranceEnabled = subscription.second.benefit.insurance.isEnabled
        val isFlatRate = packageData.isFlatRate
        val showBadge = isSubscriptionFeatureActive() && !isFlatRate && isInsuranceEnabled
        with(binding.ivMaxBadge) {
            isVisible = showBadge
            Glide.with(context)
                .load(subscription.first.banner?.iconUrl ?: "")
                .placeholder(R.drawable.ic_max_badge)
                .error(R.drawable.ic_max_badge)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }

    fun openConsigneeForm() {
        // An open form is edited, otherwise a new one is created
        if (editedFormId() != null) {
            // In edit mode, nothing happens when there is no form item.
            val item = pickupViewModel.consigneeFormItem ?: return
            viewModel.submitEditConsigneeForm(pickupViewModel.buildCreateFormLinkRequest(), item)
        } else {
            viewModel.submitCreateFormLink(pickupViewModel.buildCreateFormLinkRequest())
        }
    }

    /**
     * The dialog cannot be cancelled, so one of its actions or the close button must end it. Both
     * actions reset the package, while closing keeps it. Every dismissal refreshes the bottom
     * section.
     */
    fun showEmbargoDialog() {
        showDialog(
            "EMBARGO_INFO_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.general_embargo_title_message),
                message = getString(R.string.general_embargo_message),
                illustrationRes = R.drawable.ill_spot_embargo,
                positiveButtonText = getString(R.string.general_change_detail),
                negativeButtonText = getString(R.string.general_see_constraint_detail),
                onPositiveButtonClick = {
                    resetPackageSection()
                    dismiss()
                },
                onDialogDismiss = {
                    refreshBottomSection()
                },
                onNegativeButtonClick = {
                    resetPackageSection()
                    dismissDialog("EMBARGO_INFO_DIALOG")
                },
                closeButtonClickListener = {
                    dismissDialog("EMBARGO_INFO_DIALOG")
                },
                isCancelOnTouchOutside = false
            )
        )
    }

    /**
     * A null drop shipper or an empty suggestion list hides the suggestions. The save toggle and
     * its label stay hidden once a drop shipper is already saved.
     */
    fun applyDropShipperToggle(isChecked: Boolean) {
        val hasSuggestion = !shipmentViewModel.getDropShipperData()?.suggestions.isNullOrEmpty()
        binding.clDropShipperSuggestion.isVisible = isChecked && hasSuggestion
        binding.clDropShipperForm.isVisible = isChecked
        binding.txtSaveDropShipperLabel.isVisible = isChecked && !pickupViewModel.isDropShipperSaved
        binding.swcSaveDropShipper.isVisible = isChecked && !pickupViewModel.isDropShipperSaved
        shipmentViewModel.setCurrentDropShipperState(isChecked)
        validateForm()
    }

    fun submitConsigneeForm() {
        // Nothing is submitted until a request has been built.
        val request = pickupViewModel.consigneeFormItemRequest ?: return
        viewModel.submitEditConsigneeFormResponse(
            pickupViewModel.buildCreateFormLinkRequest(),
            shipmentViewModel.getEditConsigneeRequest(),
            request
        )
    }

    fun showLinkFormCashbackTncDialog() {
        pickupViewModel.linkFormCashbackTnc?.terms?.let { terms ->
            showDialog(
                "LINK_FORM_CASHBACK_TNC_DIALOG",
                LinkFormCashbackTNCDialogFragment.newInstance(terms)
            )
        }
    }

    /**
     * Nothing is sent while the weight section is not ready. The tariff is recalculated only from
     * the update callback, so it runs after the new weight and dimensions are stored.
     */
    fun validateWeightAndDimension() {
        if (isWeightSectionReady()) {
            with(binding) {
                tvDimensionValidation.isVisible = false
                shipmentViewModel.updateWeightAndDimension(
                    edtWeight.toDoubleValue(),
                    edtDimensionWidth.toDoubleValue(),
                    edtDimensionHeight.toDoubleValue(),
                    edtDimensionLength.toDoubleValue(),
                    cbUseDimension.isChecked
                ) {
                    pickupViewModel.calculateTariff(true)
                }
            }
        }
    }

    /**
     * Package state is updated first so the sections redrawn below read the new state.
     */
    fun showPackageWeightAndDimensionSection() {
        shipmentViewModel.updatePackageState()
        refreshDimensionSection()
        bindTariffSelection()
        binding.llWeightErrorMessage.isVisible = hasWeightError()
    }

    /**
     * Dismissing does nothing. Only continuing confirms the overweight package and then refreshes
     * the package data.
     */
    fun showOverWeightWarningDialog() {
        showDialog(
            "OVERWEIGHT_WARNING_DIALOG_KEY",
            OverweightWarningDialog.newInstance(
                onNegativeButtonClicked = { },
                onPositiveButtonClicked = {
                    shipmentViewModel.confirmOverweight { refreshPackageData() }
                },
                useCloseButton = true
            )
        )
    }

    override fun initViews() {
        setupDropShipper()
        setupDimension()
        setupContact()
        setupWeightForm()
        setupInfoPage()
        setupOptions()
        setupButtons()
        setupTexts()
    }

    /**
     * The package is cleared and its inputs reset before the screen is refreshed from it.
     */
    fun resetPackageSection() {
        shipmentViewModel.clearCurrentPackage()
        shipmentViewModel.resetPackageInput()
        refreshPackageData()
    }

    /**
     * Must be assigned before sendFormLink runs; reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mixpanelTracker: MixpanelTracker

    private var pendingResetChanges = false

    // region Dialogs

    fun showProductTypeDialog() {
        if (pickupViewModel.isSubmitBlocked) return

        // Only product types flagged for the scheduled day are disabled: today's flag when pickup
        // is today, tomorrow's otherwise. A null list disables nothing.
        val disabledProductType = pickupViewModel.disabledProductTypes?.filter {
            if (pickupViewModel.isScheduleToday()) {
                it.isDisableToday == true
            } else {
                it.isDisableTomorrow == true
            }
        } ?: emptyList()

        // The weight passed on is the current shipment's price, or 0 when there is no shipment.
        val selectedWeight = shipmentViewModel.getShipment().getTariffPrice().orZero()
        val tariffTypes = shipmentViewModel.getTariffTypesForWeight(selectedWeight)
        // The dialog is 80% of the screen width. For example, 1080 px gives 864.
        val screenWidth = (ScreenUtils.getScreenWidth(requireActivity()) * 0.8)
        val dialogFragment = TariffProductTypeImprovementDialogFragment.create(
            screenWidth = screenWidth.toInt(),
            tariffs = shipmentViewModel.getCurrentTariffs(),
            productTypes = shipmentViewModel.getProductTypes().orEmpty(),
            tariffTypes = tariffTypes,
            callback = { tariffProductType ->
                shipmentViewModel.getCurrentPackage().productType = tariffProductType
                refreshProductTypeSection()

                onMessageReceived(productTypeTag)
                refreshSummaryBinding()
            },
            checkoutLiveData = pickupViewModel.getCheckoutLiveData(),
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
        binding.tfbDropShipperName.getEditText().also { editText ->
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

                llDfodPastiSection.setOnClickListener {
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
                pickupViewModel.triggerCheckTariff()
            }
        }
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
        val phoneNumber = shipmentViewModel.getSenderPhone()?.localNumber.orEmpty()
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
        val phoneNumber = shipmentViewModel.getSenderPhone()?.localNumber.orEmpty()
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
                    optCommodity1.setText(
                        suggestion[0].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(11))
                }

                else -> {
                    setSuggestionVisible(true)
                    llCommoditySuggestion.weightSum = 3f
                    optCommodity1.setText(
                        suggestion[0].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(9))
                    optCommodity2.setText(
                        suggestion[1].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(9))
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
                if (editConsigneeFormType != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name && editConsigneeFormType != null) {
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
        viewModel.getLoadingStatus().observeNonNull(viewLifecycleOwner, ::onPageState)
        // The shared packageDataList drops JUMBOPACK entries, but bindPackageList still gets the
        // full list, so the two can differ in size.
        viewModel.getPackageData().observeNonNull(viewLifecycleOwner) { packageDataList ->
            shipmentViewModel.packageDataList = packageDataList.filter {
                it.productType != TariffProductType.JUMBOPACK
            }

            bindPackageList(packageDataList)
        }

        viewModel.getDropShipperData().observeNonNull(viewLifecycleOwner) { dropShipperData ->
            shipmentViewModel.dropShipperData = dropShipperData
            updateDropShipperSection(dropShipperData)
        }

        viewModel.getShipmentCategories().observeNonNull(viewLifecycleOwner) { shipmentCategories ->
            shipmentViewModel.shipmentCategories = shipmentCategories
            updateCommodityList(shipmentCategories)
            updateCommodityMenu(shipmentCategories)
        }

        // The option is stored on the shared view model before refreshPackageSummary, which takes
        // no argument, is called.
        viewModel.getCodValue().observeNonNull(viewLifecycleOwner) {
            shipmentViewModel.pickupOption = it
            refreshPackageSummary()
        }

        pickupViewModel.checkTariffState.observeNonNull(viewLifecycleOwner, ::onCheckTariffState)

        viewModel.getTariffRate().observeNonNull(viewLifecycleOwner, ::onPotentialPoint)

        viewModel.getCreateFormLinkResult().observeNonNull(viewLifecycleOwner, ::onCreateFormLink)

        viewModel.getEditConsigneeFormStatus().observeNonNull(viewLifecycleOwner, ::onEditConsigneeFormResponse)
        // One value drives both the banner on pickupViewModel and the terms section here.
        viewModel.getLinkFormCashbackTnc().observeNonNull(viewLifecycleOwner) {
            pickupViewModel.showLinkFormBanner(it)
            showLinkFormCashbackTnc(it)
        }

        viewModel.getConsigneeFormProductInfo().observeNonNull(viewLifecycleOwner, ::onConsigneeFormInfo)
    }

    fun showReceiverNameError() {
        with(binding) {
            tfbDropShipperName.error = validateReceiverName()
        }
    }

    fun refreshPickupSchedule() {
        val dateTimeNow = viewModel.getDateTimeNow().value ?: return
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
            pickupViewModel.consigneeFormItemRequest ?: return
        // Tracking is skipped silently when there is no form item or it has no formId.
        val formId = consigneeFormItemRequest.formId ?: return
        val consigneeFormRequest = shipmentViewModel.buildConsigneeFormRequest()
        val createFormLinkRequest = pickupViewModel.buildCreateFormLinkRequest()
        val commodityName = shipmentViewModel.getCurrentPackage().categoryName
        val senderPhone = shipmentViewModel.getSenderPhone()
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
                shipmentViewModel.getCurrentPackage().weight
            )
        )
    }

    fun validateReceiverName(): String {
        val invalidLengthMessage = context?.getString(
            R.string.general_error_receiver_name_length_not_in_range,
            MIN_RECEIVER_NAME_LENGTH
        ).orEmpty()
        val fieldEmptyMessage = getString(R.string.general_error_field_empty)
        val value = binding.tfbDropShipperName.getEditText()?.text.toString()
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
        val isCodNeeded = binding.chooseCodSection.rbUseCod.isChecked
        val isInsuranceNeeded = binding.useInsuranceSection.cbUseInsurance.isChecked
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
        val minimum = if (shipmentViewModel.getCurrentPackage().isFlatRate == true) {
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
        val packageData = shipmentViewModel.getCurrentPackage()
        // Without a route, neither the Mixpanel event nor the Insider event is sent.
        val route = pickupViewModel.getRoute() ?: return
        mixpanelTracker.trackAnalyticsEvent(
            PickupSummaryFlowEvent(
                receiver.destination.toAnalyticsFormat(),
                receiver.consigneeArea,
                route.cityName.toAnalyticsFormat(),
                shipmentViewModel.getSenderName().orEmpty(),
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
                shipmentViewModel.getShipment().getTariffPrice().orZero(),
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
        val consigneeFormItem = pickupViewModel.consigneeFormItem
        val consigneeFormItemLink = consigneeFormItem?.link ?: return
        val consigneeFormItemLinkToken =
            consigneeFormItemLink.substringAfterLast("/") ?: return
        val createFormLinkRequest = pickupViewModel.buildCreateFormLinkRequest()
        val commodityName = shipmentViewModel.getCurrentPackage().categoryName
        val senderPhone = shipmentViewModel.getSenderPhone()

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

    private lateinit var viewModelDelegate: Lazy<PickupPackageDetailViewModel>

    private val shipmentViewModelDelegate: Lazy<ShipmentViewModel> = lazy { shipmentViewModel }

    private val pickupViewModelDelegate: Lazy<PickupImprovementViewModel> = lazy { pickupViewModel }

    /**
     * Lateinit: it must be assigned before any renderer call, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageDetailRendererDelegate: Lazy<PickupPackageDetailRenderer>

    private lateinit var trackingView: TrackingView

    /**
     * Returns an error text when the input fails a check; when it passes, it returns the prefix
     * from countryCodePrefix instead, so callers must tell the two results apart. Checks run in
     * order and only the first failure is reported.
     */
    private fun validatePhoneNumber(): String {
        val phoneNumber = binding.edtDropShipSenderPhone.text.toString()
        val countryCode = PhoneNumberFormatter.countryCodePrefix(phoneNumber)
        val minLength = 7
        val maxLength = 16
        val invalidFormat = getString(R.string.general_phone_number_invalid_format)
        val invalidLength =
            context?.getString(R.string.general_error_length_not_in_range, minLength, maxLength)
                ?: ""
        val emptyField = getString(R.string.general_error_field_empty)

        val length = when {
            phoneNumber.isEmpty() -> emptyField
            // matches() needs the whole string to fit: a 0, one or more 8s, one or more of
            // 1,2,3,5,7,8,9, then at least one digit. For example "081234567" passes, while
            // "+6281234567" and "0712345" fail.
            !phoneNumber.matches(Regex("08+[1235789]+([0-9]+)")) -> invalidFormat
            // Length is checked only after the format passes, so a too-short number that also has
            // the wrong prefix reports the format error.
            phoneNumber.length !in minLength..maxLength -> invalidLength
            else -> countryCode
        }

        return length
    }

    private fun fillFormFromPackage() {
        val current = getShipmentViewModel().getCurrentPackage()
        with(binding) {
            // Fields are filled only for drop-shipper packages with a non-empty value, so existing
            // input is never cleared by an empty stored value.
            if (current.isDropShipper && current.dropShipperName.isNotEmpty()) tfbDropShipperName.getEditText().setText(
                current.dropShipperName
            )
            if (current.isDropShipper && current.dropShipperPhone.phoneNumber.isNotEmpty()) {
                edtDropShipSenderPhone.setText(
                    current.dropShipperPhone.formattedPhoneNumber
                )
            }
            refreshDimensionSection()
        }
    }

    private fun showTariffInfo() {
        with(getShipmentViewModel()) {
            val tariff = getSelectedTariff()
            // Nothing is logged without a selected tariff or with a price of zero or less.
            if (tariff == null || tariff.price <= 0) {
                return
            }
            getViewModel().logTariffSelection(
                selectedTariff = tariff,
                shipmentType = if (getCurrentPackage().isCod) {
                    ShipmentType.PICKUP_COD
                } else {
                    ShipmentType.PICKUP
                },
                senderPhoneNumber = getPickupViewModel().getSenderPhoneNumber()
            )
        }
    }

    private fun getPickupViewModel(): PickupImprovementViewModel {
        return pickupViewModelDelegate.value
    }

    private fun getShipmentViewModel(): ShipmentViewModel {
        return shipmentViewModelDelegate.value
    }

    private fun getPackageDetailRenderer(): PickupPackageDetailRenderer {
        return packageDetailRendererDelegate.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickupPackageDetailBinding {
        // attachToParent is false because the fragment host adds the returned root view itself.
        binding = PickupPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    private fun openHelpCenter() {
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    private fun pickContact() {
        // The contact picker is launched only from the callback run once READ_CONTACTS is granted.
        PermissionHelper.requestPermissions(
            getBaseActivity(),
            arrayOf(Manifest.permission.READ_CONTACTS),
            {
                getPhotoLauncher(
                    fragment = this@PickupPackageDetailFragment
                ).launch(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                )
            }
        )
    }

    private fun navigateToSummary() {
        val isSummaryReady = getPickupViewModel().isSummaryReady()
        // When the summary is ready, the back stack is popped to the summary, keeping it.
        // Otherwise a new summary is pushed, so it is never added twice from here.
        if (isSummaryReady) {
            findNavController().popBackStack(R.id.pickupSummaryFragment, false)
        } else {
            findNavController().navigate(PickupImprovementDirections.actionToPickupSummary())
        }
    }

    private fun setDropShipperClickListeners() {
        with(binding) {
            optDropShipper1.setOnClickListener { onTabZeroClicked(this@PickupPackageDetailFragment, it) }
            optDropShipper2.setOnClickListener { onTabOneClicked(this@PickupPackageDetailFragment, it) }
            optDropShipper3.setOnClickListener { onTabTwoClicked(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun openDropShipperManagement() {
        dropShipperLauncher2.launch(
            Intent(activity, DropShipperManagementActivity::class.java)
                .putExtra("GET_DROP_SHIPPER", true)
        )
    }

    private fun openTrackMenu(formLink: String, isSuccessEdit: Boolean, subItemIndex: Int) {
        // The menu is passed as an ordinal, so reordering MainNavBarMenu changes which tab opens.
        val intent = Intent(requireContext(), MainActivity::class.java)
            .putExtra(
                "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG",
                MainNavBarMenu.TRACK.ordinal
            )
            .putExtra("FORM_LINK_QUERY_STRING", formLink)
            .putExtra("IS_SUCCESS_EDIT_QUERY_STRING", isSuccessEdit)
            .putExtra("default_current_item", 2)
            .putExtra("category_form_current_sub_item", subItemIndex)
            .addFlags(
                Intent.FLAG_ACTIVITY_CLEAR_TASK
                    or Intent.FLAG_ACTIVITY_NEW_TASK
            )
        startActivity(intent)
    }

    private fun setActionClickListeners() {
        with(binding) {
            llOtherCommodity.setOnClickListener { onEditDetailsClicked(this@PickupPackageDetailFragment, it) }
            txtChangeCommodity.setOnClickListener { onEditContactClicked(this@PickupPackageDetailFragment, it) }
            edtChooseCommodity.setOnClickListener { onEditSenderClicked(this@PickupPackageDetailFragment, it) }
            llOtherDropShipper.setOnClickListener { onSaveFormClicked(this@PickupPackageDetailFragment, it) }
            ivEdit.setOnClickListener { onNavigateBack(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun setAddressClickListeners() {
        with(binding) {
            edtQuantity.setOnClickListener { onQuantityConfirmed(this@PickupPackageDetailFragment, this, it) }
            llTariff.setOnClickListener { onNextClicked(this@PickupPackageDetailFragment, it) }
            ivDropShipperInfo.setOnClickListener { onRetryClicked(this@PickupPackageDetailFragment, it) }
            swcSavePackageData.setOnClickListener { onPackageEditRequested(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun setPackageTypeClickListeners() {
        with(binding) {
            ivWeightInfo.setOnClickListener { onWeightInfoClicked(this@PickupPackageDetailFragment, this, it) }
            ivGoodsValueInfo.setOnClickListener { onGoodsValueInfoClicked(this@PickupPackageDetailFragment, this, it) }
            ivFlatRateWeightInfo.setOnClickListener { onFlatRateWeightInfoClicked(this@PickupPackageDetailFragment, this, it) }
        }
    }

    private fun setOptionClickListeners() {
        with(binding) {
            optPackage1.setOnClickListener { onFirstItemClicked(this@PickupPackageDetailFragment, it) }
            optPackage2.setOnClickListener { onSecondItemClicked(this@PickupPackageDetailFragment, it) }
            optPackage3.setOnClickListener { onThirdItemClicked(this@PickupPackageDetailFragment, it) }
            llOtherPackage.setOnClickListener { onDetailsClicked(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun bindSubscriptionState(packageData: PackageData) {
        with(getViewModel()) {
            getSubscription().value?.let {
                bindSubscription(it)
            }
            // Read once, so the checkbox and the info text use the same subscription state.
            val isSubscriptionActive = isSubscriptionActive()
            getPackageDetailRenderer().setInsuranceCheckbox(
                packageData = packageData,
                isSubscriptionActive = isSubscriptionActive
            )
            getPackageDetailRenderer().setInsuranceInfo(
                packageData = packageData,
                isSubscriptionActive = isSubscriptionActive
            )
        }
    }

    private fun handleResult(res: StatusResult<Unit>) {
        // Loading and isProcessing are reset for every status first. LOADING then turns loading
        // back on, so a stale spinner from an earlier call never stays up.
        setLoadingVisible(false)
        isProcessing = false
        when (res.status) {
            Status.LOADING -> {
                setFooterVisible(false)
                setLoadingVisible(true)
                refreshDimensionSection()
            }

            Status.SUCCESS -> {
                hideLoading()
                bindTariffSelection()
                refreshFormState()
                if (isInsuranceEnabled) {
                    // The flag is cleared before the dialog is shown, so one enabling shows the
                    // COD dialog on a single success only.
                    isInsuranceEnabled = false
                    showCodNeedToKnowDialog()
                }
                showTariffInfo()
                refreshDimensionSection()
            }

            // An ERROR without an attached throwable does nothing here, and the footer stays as it
            // was.
            Status.ERROR -> res.error?.let {
                setFooterVisible(false)
                when (it) {
                    is EmbargoAddressException -> {
                        applyPendingChanges()
                        refreshSubscription()
                    }

                    is CheckTariffWeightException, is ValidationErrorException -> showError(it)
                    else -> handleThrowable(it, isModal = false)
                }
                refreshDimensionSection()
            }

            else -> {}
        }
    }

    private fun openCategoryPackage() {
        // Set before launching, so the pending state is already recorded when the picker result
        // comes back.
        isCategoryPending = true
        categoryLauncher.launch(
            Intent(requireContext(), CategoryPackageActivity::class.java)
                .putExtra(
                    "args_initiate_category",
                    buildShipmentCategoryItem()
                )
        )
    }

    private fun buildShipmentCategoryItem(): ShipmentCategoryItem? {
        return with(getShipmentViewModel().getCurrentPackage()) {
            // A categoryId of 0 is treated as no category, and the picker then gets a null initial
            // item.
            if (categoryId != 0L) {
                ShipmentCategoryItem(
                    shipmentCategoryId = categoryId,
                    shipmentCategoryName = categoryName,
                    commodityName = "",
                    otherCommodities = ""
                )
            } else {
                null
            }
        }
    }

    private fun fillShipmentTypes() {
        getPickupViewModel().getProductTypes()?.let {
            // Availability has already been computed once any product carries it
            if (it.any { product -> product.disabledToday != null }) {
                return
            }
            it.forEach { type ->
                with(ScheduleUtils) {
                    type.disabledToday =
                        isProductDisabled(isTodaySchedule = true, type, ShipmentType.PICKUP.value)
                    type.disabledTomorrow =
                        isProductDisabled(isTodaySchedule = false, type, ShipmentType.PICKUP.value)
                }
            }
            getPickupViewModel().setProductTypes(it)
            // Tariff is checked right away only when no product type is chosen yet. Otherwise
            // availability is stored without a new check.
            if (getShipmentViewModel().getCurrentPackage().productType == null) {
                getPickupViewModel().checkTariff()
            }
        }
    }

    private fun bindFormTnc(tncLinkForm: LinkFormCashbackTNC) {
        val isExpress = getShipmentViewModel().getFlatRateOverride()
        with(binding) {
            // The form T&C block is shown only when the link says so and the flat-rate override is
            // on. Texts are set either way.
            clLinkFormTnc.visibility = if (tncLinkForm.isShown && isExpress) View.VISIBLE else View.GONE
            txtLinkFormTncTitle.text = tncLinkForm.title
            txtLinkFormTncSubtitle.text = tncLinkForm.subtitle
            txtLinkFormTncLabel.text = tncLinkForm.tncLabel
        }
    }

    private fun openCodWebViewPageAction() {
        val args = SimpleWebViewActivityArgs.Builder(
            getString(R.string.cod_info_link),
            getString(R.string.general_terms_and_condition_cod)
        ).build()
        val intent = Intent(requireContext(), SimpleWebViewActivity::class.java).apply {
            putExtras(args.toBundle())
        }
        startActivity(intent)
    }

    private fun openSavedPackages() {
        dropShipperLauncher.launch(
            Intent(requireContext(), SavedPackageDetailActivity::class.java)
                .putExtra("FROM_CREATE_SHIPMENT", true)
        )
    }

    private fun handleCategoryResult(intent: Intent) {
        // The typed getParcelableExtra overload exists only from API 33. Older devices use the
        // untyped one.
        val current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "key_current_category",
                ShipmentCategoryItem::class.java
            )
        } else {
            intent.getParcelableExtra<ShipmentCategoryItem>("key_current_category")
        }
        // A missing extra leaves the current category and commodity views unchanged.
        current?.let {
            hasCategoryItem = true

            getShipmentViewModel().applyShipmentCategory(
                category = it,
                onCallCheckTariff = {
                    pickupViewModel.triggerCheckTariff()
                }
            )
            bindCommodities()
            // Null is passed once a category is applied from the picker, instead of a suggestion
            // index.
            handleCommoditySuggestionClick(null)
        }
    }

    private fun updateFieldColors() {
        val currentPackage = getShipmentViewModel().getCurrentPackage()
        var isCategoryEmpty = false
        var isCategoryNull = false

        // The commodity field is highlighted only when no suggestion index is set but a category
        // name exists. Every other combination uses the neutral colours.
        if (currentPackage.categoryIndex == null) {
            isCategoryEmpty = true
        }
        if (currentPackage.categoryName.isEmpty()) {
            isCategoryNull = true
        }
        binding.apply {
            txtSelectOthersCommodity.setTextColor(
                ContextCompat.getColor(
                    requireContext(),
                    if (isCategoryEmpty && !isCategoryNull) R.color.blue3 else R.color.shades5
                )
            )
            ivArrowCommodity.setColorFilter(
                ContextCompat.getColor(
                    requireContext(),
                    if (isCategoryEmpty && !isCategoryNull) R.color.blue3 else R.color.shades5
                )
            )

            llOtherCommodity.background = ContextCompat.getDrawable(
                requireContext(),
                if (isCategoryEmpty && !isCategoryNull) R.drawable.bg_rounded_blue2_outline_blue3_16 else R.drawable.bg_rounded_outlined_shades2_16
            )
        }
    }

    private fun bindFlatRateSection(packageData: PackageData) {
        getShipmentViewModel().getFlatRateCategories()?.let {
            // If there is no flat-rate message, nothing below runs, even when categories exist.
            // The section keeps its previous visibility and weight state.
            val flatRateMessage = getPickupViewModel().getFlatRateMessage() ?: return
            val enabled = packageData.isFlatRate == true
            with(binding) {
                clFlatRateSection.visibility = if (enabled) View.VISIBLE else View.GONE
                if (enabled) {
                    getPackageDetailRenderer().setFlatRateSection(
                        packageData = packageData,
                        flatRateMessage = flatRateMessage,
                        flatRateAdapter = flatRateAdapter
                    )
                }
                clFlatRateInfo.setOnClickListener { view ->
                    onFlatRateInfoClicked(this@PickupPackageDetailFragment, flatRateMessage, view)
                }
            }

            // last() throws NoSuchElementException on an empty list, so the flat-rate categories
            // must hold at least one entry. Only the last entry's weight is compared.
            val isAnyVehicleWeightMoreThanEighty =
                packageData.weight >= it.last().weight

            // When not flat rate, the weight section is always enabled. When flat rate, it is
            // enabled only at or above the last category's weight: with a last weight of 10, a
            // total of 12 enables it and a total of 6 does not.
            val visibilityEnabled = if (enabled) {
                isAnyVehicleWeightMoreThanEighty
            } else {
                true
            }

            getPackageDetailRenderer().setWeightSection(
                showNormalFlow = visibilityEnabled,
                packageData = packageData
            )
        }
    }

    private fun showDropShipperSuggestions(dropShipperData: DropShipperData) {
        val size = dropShipperData.data.size
        with(binding) {
            // The suggestion container needs at least one drop shipper and the drop-shipper
            // checkbox checked. The three options follow list size alone.
            clDropShipperSuggestion.visibility =
                if (size > 0 && cbUseDropShipper.isChecked) View.VISIBLE else View.GONE

            optDropShipper1.visibility = if (size > 0) View.VISIBLE else View.GONE
            optDropShipper2.visibility = if (size >= 2) View.VISIBLE else View.GONE
            optDropShipper3.visibility = if (size >= 3) View.VISIBLE else View.GONE

            // Only the first three entries get a label. Later entries are ignored.
            for (i in 0 until size) {
                when (i) {
                    0 -> optDropShipper1.setText(dropShipperData.data[i].name)
                    1 -> optDropShipper2.setText(dropShipperData.data[i].name)
                    2 -> optDropShipper3.setText(dropShipperData.data[i].name)
                }
            }
        }
    }

    private fun refreshPackageData() {
        // The schedule flag is true only while the views below are rebound and is set back to
        // false afterwards. Any early exit added in between would leave it set.
        getPickupViewModel().setHasSchedule(true)
        with(getShipmentViewModel().getCurrentPackage()) {
            bindCommodities()
            updateFieldColors()
            handleCommoditySuggestionClick(categoryIndex)

            getPackageDetailRenderer().bindPackageData(
                packageData = this,
                isPickupReady = getPickupViewModel().isPickupReady(),
                isPackageEmpty = getShipmentViewModel().getPackageDataList().isNullOrEmpty(),
                isFlatRateOverride = getShipmentViewModel().getFlatRateOverride(),
                isCurrentPackageValid = getShipmentViewModel().isCurrentPackageValid(),
                isFormEditable = isFormEditable()
            )

            // COD counts as receiver-invalid when the pickup receiver is invalid or the package
            // itself is COD-restricted.
            getPackageDetailRenderer().setCodSectionStateCore(
                isReceiverInvalid = getPickupViewModel().isReceiverInvalid() || isCodRestricted,
                isCODChecked = isCod,
                isCodEditable = isCodEditable,
                isIntentShipmentNull = getShipmentViewModel().getEditShipmentDetail() == null,
                isFlatRateEligible = getPickupViewModel().isFlatRateEligible(),
                webViewPageAction = ::openCodWebViewPageAction,
                insuranceOption = getShipmentViewModel().getInsuranceOption()
            )

            bindSubscriptionState(packageData = this)
            bindTariffSelection()
            bindFlatRateSection(packageData = this)
            fillFormFromPackage()
            refreshFormState()
        }
        getPickupViewModel().setHasSchedule(false)
    }

    override lateinit var bindingDelegate: Lazy<PickupPackageDetailBinding>

    private var packageChosen: Boolean = true

    private fun setPriceFieldListener() {
        addDisposable(
            TextChanges.textChanges(binding.pfGoodsValue.textInputEditText)
                .skipInitialValue()
                .safeSubscribe { sequence: CharSequence? ->
                    val isPriceChanged = pickupViewModel.isPriceChanged(
                        goodsValue = textToLong(binding.pfGoodsValue.textInputEditText),
                        isBossPack = shipmentViewModel.getCurrentPackage().isBossPack
                    )
                    // The shipment is marked and the package reloaded when the form is valid and
                    // no flat-rate override applies, or whenever the goods value changes the
                    // price. The fields below are refreshed on every edit either way.
                    if ((checkPackageValid() && !shipmentViewModel.isFlatRateOverride) || isPriceChanged) {
                        shipmentViewModel.setCurrentShipmentMark(shouldMark = true) {
                            reloadPackageData()
                        }
                    }
                    updatePackageFields(shipmentViewModel.getCurrentPackage())
                    refreshFlatRateSection()
                    resetFormState()
                }
        )

        binding.pfGoodsValue.textInputEditText.setOnDoneClick {
            it.clearFocus()
            hideKeyboard()
        }

        binding.pfGoodsValue.setOnFocusChangeListener {
            // The goods value is sent to the view model only once the field has lost focus and
            // shows no error, so partial or invalid input typed while editing is not saved.
            if (!binding.pfGoodsValue.textInputEditText.hasFocus() && binding.pfGoodsValue.errorMessage.isEmpty()) {
                shipmentViewModel.updateGoodsValue(
                    goodsValue = textToLong(binding.pfGoodsValue.textInputEditText),
                    onGoodsValueUpdated = {
                        reloadPackageData()
                    }
                )
                resetFormState()
            }
        }
    }

    private fun showError(exception: Throwable) {
        val maxWeight = shipmentViewModel.getCurrentPackage().run {
            val packageWeight = weight
            val maxPackageWeight =
                if (isBossPack || isJumboPack)
                    // Only Boss Pack and Jumbo Pack packages use the pickup option's limit. Other
                    // packages, or a pickup option without a limit, fall back to 400.0.
                    shipmentViewModel.getPickupOption()?.maxWeight ?: 400.0
                else 400.0

            Triple(packageWeight, maxPackageWeight, maxPackageWeight)
        }

        binding.apply {
            txtTotalEstimationPrice.text = "-"
            isProcessing = true

            // The dimension exception notice is shown only when the package weight is within the
            // limit. For example, a weight of 12.0 against a limit of 400.0 shows it.
            if (maxWeight.first <= maxWeight.second) {
                tvDimensionException.visibility = View.VISIBLE
            }

            handleThrowable(exception, false)
        }
    }

    /**
     * Shows the selected tariff and its product details.
     */
    private fun bindTariffSelection() {
        // If the product type, its tariff or its product entry is missing, the method returns
        // early and the tariff views keep their previous content.
        val selectedProductType =
            shipmentViewModel.getCurrentPackage().productType ?: return
        val selectedTariff =
            shipmentViewModel.getCurrentTariffs().firstOrNull { it.productType == selectedProductType }
                ?: return
        val selectedProduct =
            shipmentViewModel.getProductTypes()?.firstOrNull { it.productType == selectedTariff.productType }
                ?: return

        val isBossPackProduct = selectedProduct.productType == TariffProductType.BOSSPACK

        binding.apply {
            tvDimensionException.visibility = View.GONE
            llTariff.background = ContextCompat.getDrawable(
                requireContext(),
                if (isBossPackProduct) R.drawable.ill_background_bosspack_selected else R.drawable.bg_rounded_outlined_pensive3_8
            )
            llProductShortMessage.background = ContextCompat.getDrawable(
                requireContext(),
                if (isBossPackProduct) {
                    R.drawable.bg_white_rounded_outline_shades1_8
                } else {
                    R.drawable.bg_rounded_pensive1_8
                }
            )

            selectedProduct.imageUrl?.let {
                Glide.with(requireContext())
                    .load(it)
                    .into(ivProductType)
            }

            txtEta.text = getString(R.string.check_tariff_estimation_lowercase, selectedTariff.eta)
            txtPrice.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), selectedTariff.price)

            // The original price is struck through only when it is above the current price. For
            // example, 20000 against 15000 shows it, and equal prices hide it.
            txtPriceDiscount.visibility = if (selectedTariff.priceBase > selectedTariff.price) View.VISIBLE else View.GONE
            txtPriceDiscount.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), selectedTariff.priceBase)
            txtPriceDiscount.setStrikeThrough(true)
            // This reads the visibility set two lines above, so the discount info can only appear
            // while the struck-through original price is shown.
            txtDiscountInfo.visibility = if (txtPriceDiscount.visibility == View.VISIBLE && selectedTariff.discountInfo.isNotEmpty()) View.VISIBLE else View.GONE
            txtDiscountInfo.text = selectedTariff.discountInfo

            ivEtaBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            ivMessageBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            llProductShortMessage.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            txtTariffMessage.text = selectedProduct.productShortMessage
            // The long message is shown only for long-message-only products without a badge. The
            // badge URL alone controls both badges and the short message.
            txtProductLongMessage.visibility = if (selectedProduct.isLongMessageOnly() && selectedProduct.badgeUrl == null) View.VISIBLE else View.GONE

            // Semi-bold segments are taken from the raw message, but the spans are applied to the
            // tag-stripped text.
            selectedProduct.productLongMessage?.let { longMessage ->
                val semiBoldTexts = longMessage.extractSemiBoldTexts()
                val semiBoldColor = R.color.box7
                val spans: ArrayList<Any> = ArrayList(
                    semiBoldTexts.map {
                        createBoldSpanMap(
                            text = it,
                            colorRes = semiBoldColor
                        )
                    }
                )

                txtProductLongMessage.text = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    longMessage.stripHtmlTags(),
                    spans
                )
            }
        }
    }

    private fun handleChoosePackageData(intent: Intent) {
        // API 33 and above use the typed getParcelableExtra overload. If the extra is missing, the
        // method returns and nothing is saved or reloaded.
        val packageData: PackageData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PACKAGE_DATA_KEY", PackageData::class.java) ?: return
            } else {
                intent.getParcelableExtra("PACKAGE_DATA_KEY") ?: return
            }

        packageChosen = true
        shipmentViewModel.savePackageData(
            packageData = packageData,
            isFromListPackageData = true,
            callback = {
                pickupViewModel.triggerCheckTariff()
            }
        )
        scheduleDelayedInit()

        // Only the first positional flag is true; every named flag stays false.
        viewModel.applyLoadState(
            true, false, false, false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false,
            dfodFeePercentageIsNull = false,
            weightBaseProductRecommendationIsNull = false,
            shouldGetConsigneeFormProductInfo = false
        )
    }

    /**
     * Shows the receiver header, including optional address details.
     */
    private fun bindReceiverInfo() {
        binding.apply {
            val shipmentReceiverInformation = shipmentViewModel.getReceiverData()

            txtReceiverNameAndPhone.text = getString(
                R.string.general_two_string_with_dash_template,
                shipmentReceiverInformation.name,
                shipmentReceiverInformation.phone.localNumber
            )
            // The optional address is merged through the template only when it is non-empty.
            // Otherwise the plain address is shown.
            txtReceiverAddress.text =
                if (shipmentReceiverInformation.optionalAddress.isNotEmpty()) {
                    getString(
                        R.string.pickup_package_detail_address_template,
                        shipmentReceiverInformation.address,
                        shipmentReceiverInformation.optionalAddress
                    )
                } else {
                    shipmentReceiverInformation.address
                }
        }
    }

    private fun handleCodButtonClicked() {
        shipmentViewModel.toggleShipmentOption {
            pickupViewModel.triggerCheckTariff()
        }

        // The package is read after the toggle call, so the sections below are rendered from the
        // package as it stands at that point.
        val packageData = shipmentViewModel.getCurrentPackage()

        packageDetailRenderer.setCodSectionState(
            isHideCod = pickupViewModel.isFlatRateRoute() || packageData.isFlatRate == true,
            isBossPack = packageData.isBossPack,
            isJumboPack = packageData.isJumboPack,
            isNewEditDraft = shipmentViewModel.getEditShipmentDetail() == null,
            isFlatRateCod = pickupViewModel.isFlatRateCod,
            onCodWebViewClicked = {
                pickupViewModel.openCodWebView()
            }
        )

        bindSubscriptionState(packageData)
        bindPriceSection()
        refreshDimensionSection()
    }

    /**
     * Synchronizes the commodity summary section with the selected package data.
     */
    private fun bindCommodities() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // A selected commodity here means one with a name but no category id.
        val hasSelectedCommodities =
            packageData.categoryId == null &&
                packageData.categoryName.isNotEmpty()
        // A null category list does not count as "no commodity", because only an empty list makes
        // this true.
        val isNoCommodity =
            shipmentViewModel.getShipmentCategories()?.isEmpty() == true

        binding.apply {
            when {
                isNoCommodity -> {
                    // With no categories available, the hint is cleared and the package's
                    // commodity label is shown in title case instead.
                    tflChooseCommodity.hint = ""
                    edtChooseCommodity.setText(packageData.categoryName.toTitleCase())
                }

                else -> {
                    txtOtherCommodities.isVisible = hasSelectedCommodities
                    llSelectedCommodities.isVisible = hasSelectedCommodities

                    if (hasSelectedCommodities) {
                        txtCommodityName.text = packageData.categoryName
                    }
                }
            }
        }

        refreshDimensionSection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // rootView must be set here before requireRootView is called.
        rootView = inflateBinding(
            inflater = inflater,
            container = container
        ).root

        return requireRootView()
    }

    override fun onResume() {
        super.onResume()
        packageDetailRenderer.binding = binding
        // A pending category flag skips exactly one tariff check on resume and is then cleared.
        // The renderer binding is still refreshed first.
        if (isCategoryPending) {
            isCategoryPending = false
            return
        }

        pickupViewModel.triggerCheckTariff(triggeredByResume = true)
    }

    private fun handleCommoditySuggestionClick(selectedIndex: Int?) {
        shipmentViewModel.selectShipmentCategory(selectedIndex) {
            pickupViewModel.triggerCheckTariff()
        }
        // A null index clears both suggestion chips.
        binding.optCommodity1.setState(selectedIndex == 0)
        binding.optCommodity2.setState(selectedIndex == 1)
        updateFieldColors()
        bindCommodities()
    }

    private fun hasValidDimensions(): Boolean {
        // All three dimensions must be strictly positive. A zero or unparsed value fails the
        // check.
        return binding.edtDimensionHeight.getDoubleValue() > 0 &&
                binding.edtDimensionLength.getDoubleValue() > 0 &&
                binding.edtDimensionWidth.getDoubleValue() > 0
    }

    private fun bindPackageSuggestions(packageData: List<PackageData>) {
        val size = packageData.size
        val hidden = pickupViewModel.isSuggestionHidden()
        // When suggestions are hidden, the whole row is hidden before any chip is touched.
        if (hidden) {
            binding.llPackageSuggestion.isVisible = false
            return
        }
        binding.apply {
            optPackage1.isVisible = packageData.isNotEmpty()
            optPackage2.isVisible = size >= 2
            optPackage3.isVisible = size >= 3
            llPackageSuggestion.isVisible = packageData.isNotEmpty() == true
            vSpace2.isVisible = packageData.isNotEmpty() == true
        }
        packageData.let {
            if (packageData.isEmpty()) return
            // At most three suggestions are shown, and entries after the third are ignored.
            it.forEachIndexed { index, packageData ->
                when (index) {
                    0 -> binding.optPackage1.setText(packageData.packageLabel)
                    1 -> binding.optPackage2.setText(packageData.packageLabel)
                    2 -> binding.optPackage3.setText(packageData.packageLabel)
                    else -> return@forEachIndexed
                }
            }
        }
    }

    private fun handleContactPicked(uri: Uri) {
        // If the picker returns no contact, the package and form are left unchanged.
        val (name, phone) = getContactFromUri(uri, requireContext(), requireActivity()) ?: return
        val currentPackage = shipmentViewModel.getCurrentPackage()
        currentPackage.setReceiverName(name)
        currentPackage.setReceiverPhone(phone)

        fillFormFromPackage()
    }

    private fun isValidWeightAndQuantity(): Boolean {
        // True when the weight exceeds 1 or the quantity is anything but 1. For example, 1.0 with
        // quantity 1 gives false, and 1.0 with quantity 2 gives true.
        return binding.edtWeight.getDoubleValue() > 1 || binding.edtQuantity.getIntValue() != 1
    }

    override val contentView: View get() = binding.clContent

    override val errorPageView: View get() = binding.pageErrorView.clErrorPageContainer

    private fun bindTariffSection() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // Without a selected tariff nothing in the section is rebound.
        val tariff = shipmentViewModel.getTariffAt() ?: return
        val typeList = shipmentViewModel.getTariffTypesForWeight(tariff.weight)
        // typeList.first() throws if no tariff type matches the weight.
        val recommendation = shipmentViewModel.getProductRecommendations()?.firstOrNull { it.productType == typeList.first() }
        val percentage = shipmentViewModel.pickupOption?.let { it.chargePercentage.toStringWithoutTrailingZero() }.orEmpty()

        packageDetailRenderer.setRecommendation(
            weight = packageData.weight,
            quantity = packageData.quantity,
            productType = typeList.first().value,
            wording = recommendation?.wording,
            freeParcelCount = shipmentViewModel.freeParcelCount,
        )
        packageDetailRenderer.setTotalPrice(tariff)
        packageDetailRenderer.setTariffPrice(tariff)

        packageDetailRenderer.setInsuranceSurcharge(
            packageData = packageData,
            feeAmount = tariff.insuranceFee,
            insuranceFeeLabel = pickupViewModel.getInsuranceFeeLabel(packageData.goodsValue, packageData.weight),
        )
        packageDetailRenderer.setCodFeeInfo(
            eta = pickupViewModel.estimatedDuration ?: 3,
            codChargePercentage = percentage,
            tariff = tariff,
            weight = packageData.weight,
            quantity = packageData.quantity,
        )
        packageDetailRenderer.setWeightSurcharge(tariff.weightSurcharge)
        packageDetailRenderer.setCommoditySurcharge(
            commoditySurcharge = tariff.commoditySurcharge,
            categoryName = packageData.categoryName,
        )
        // Chargeable weight is the larger of actual and volume weight, with null read as 0. Actual 2.5
        // and volume 3 gives "3".
        val weightString = maxOf(tariff.actualWeight.orZero(), tariff.volumeWeight.orZero()).toStringWithoutTrailingZero()
        with(binding) {
            ivChargeableWeightInfo.setOnClickListener {
                showChargeableWeightInfo(this, weightString)
            }
        }

        // Subscription state is reapplied after the tariff views are rewritten, so its changes are not
        // overwritten.
        viewModel.getSubscription().value?.let { updateSubscriptionState(it) }
    }

    private fun requiresSenderDetails(packageData: PackageData): Boolean {
        // Non-drop-ship packages always need sender details. Drop-ship packages need them only when
        // senderName() and validatePhoneNumber() are both empty.
        return !packageData.isDropShipper || (senderName().isEmpty() && validatePhoneNumber().isEmpty())
    }

    private fun handleDfodButtonClicked() {
        shipmentViewModel.toggleOptionalFlag {
            pickupViewModel.triggerCheckTariff()
        }

        shipmentViewModel.getCurrentPackage().let { packageData ->
            val shouldRecheckTariff = shipmentViewModel.shouldRecheckTariff(
                binding.pfGoodsValue.textInputEditText.textToLong(),
                shipmentViewModel.getCurrentPackage().weight,
            )

            packageDetailRenderer.setCodSectionState(
                shouldCod = pickupViewModel.isCodActive() || packageData.isCod,
                weight = packageData.weight,
                quantity = packageData.quantity,
                isSenderChangeMode = shipmentViewModel.selectedDropShipper == null,
                isCodEligible = pickupViewModel.isCodEligible(),
                onCodHintClicked = { openCodWebViewPage() },
            )

            // Tariff is fetched again only when the typed goods value or the weight requires it.
            if (shouldRecheckTariff) {
                shipmentViewModel.setCurrentShipmentMark(isDfod = true) {
                    pickupViewModel.triggerCheckTariff()
                }
            }
        }
        setCodInfo(shipmentViewModel.getCurrentPackage())
        updateSectionVisibility()
        refreshDimensionSection()
    }

    /**
      * The check is inclusive, so 5,000,000 counts as above the limit. isAmountAboveInsurance uses a
      * strict comparison instead.
      */
    private fun isAmountAboveLimit() =
        binding.pfGoodsValue.textInputEditText.textToLong() >= MAX_COMMODITY_PRICE

    private fun setTariffLoading(isLoading: Boolean) {
        binding.apply {
            vTariffBlocker.isVisible = isLoading
            sflShimmerTariff.isVisible = isLoading
            sflPriceSection.isVisible = isLoading
            clPriceSectionLoadingBlocker.isVisible = isLoading

            if (isLoading) {
                llProductShortMessage.isVisible = true
                sflShimmerTariff.startShimmer()
                sflPriceSection.startShimmer()
                txtTotalEstimationPrice.text = "Rp15.000"
                llProductRecommendation.isVisible = false
            } else {
                sflShimmerTariff.stopShimmer()
                sflPriceSection.stopShimmer()
            }
        }
    }

    private fun handleCreateFormLinkResult(viewData: Resource<CreateFormLinkResponse>) {
        // Loading is hidden before every status and LOADING shows it again, so each emission leaves at
        // most one spinner.
        hideLoading()
        when (viewData.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                val data = viewData.data ?: return
                if (existingFormId() != null) {
                    onFormAlreadyCreated()
                } else {
                    sendShareLink(data.formLink.orEmpty())
                    sendFormLink(data.formId.orEmpty())
                }
                // The share sheet opens whether or not a form already existed. A null link becomes an
                // empty string.
                openShareSheet(link = data.formLink.orEmpty(), shareType = 1)
            }

            Status.ERROR -> viewData.error?.let { showErrorSnackbar(it.localizedMessage) }
            else -> {}
        }
    }

    private fun handleDropShipperResult(data: Intent?) {
        // API 33 added a typed getParcelableExtra overload and deprecated the old one. On either path
        // a missing extra gives null and the drop shipper is left unchanged.
        val dropShipperData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("DROP_SHIPPER_DATA_KEY", DropShipper::class.java)
        } else {
            data?.getParcelableExtra<DropShipper>("DROP_SHIPPER_DATA_KEY")
        }

        dropShipperData?.let {
            shipmentViewModel.setDropShipper(name = it.name, phoneNumber = it.phoneNumber)
            fillFormFromPackage()
        }
    }

    private fun onDropShipperSelected(position: Int?) {
        shipmentViewModel.selectDropShipper(position)
        fillFormFromPackage()
    }

    private fun isFreeInsuranceEligible(): Boolean {
        val subscriptionData = viewModel.getSubscription().value ?: return false
        val freeInsurance = subscriptionData.second?.extraBenefit?.freeInsurance ?: return false
        return freeInsurance.isEligible(binding.pfGoodsValue.textInputEditText.textToLong())
    }

    private fun isAmountAboveInsurance(): Boolean {
        val subscriptionData = viewModel.getSubscription().value ?: return false
        val freeInsurance = subscriptionData.second?.extraBenefit?.freeInsurance ?: return false
        // Strictly greater, so a value equal to maxPrice is not above it. Without a subscription or
        // free-insurance benefit this is false.
        return binding.pfGoodsValue.textInputEditText.textToLong() > freeInsurance.maxPrice
    }

    private fun setWeightAndDimensionListener() {
        binding.apply {
            edtWeight.onTextChanged {
                applyLayoutState(this)
                onOptionsChanged()
                llWeightErrorMessage.isVisible = isEditMode
            }

            edtDimensionHeight.setOnDoneClick { view ->
                clearWeightFocus(view)
            }

            edtDimensionHeight.onTextChanged { onOptionsChanged() }
            edtDimensionLength.onTextChanged { onOptionsChanged() }
            edtDimensionWidth.onTextChanged { onOptionsChanged() }

            // Weight is capped at 400 and each dimension at 999. Going over resets the related form
            // state.
            addTextWatcher(
                edtWeight.maxValueWatcher(400.0) {
                    if (!isFormComplete && !isSelectionValid) {
                        setFlatRateEnabled(false)
                    }
                },
            )
            addTextWatcher(edtDimensionWidth.maxValueWatcher(999.0) { resetFormState() })
            addTextWatcher(edtDimensionHeight.maxValueWatcher(999.0) { resetFormState() })
            addTextWatcher(edtDimensionLength.maxValueWatcher(999.0) { resetFormState() })

            cbUseDimension.setOnCheckedChangeListener { _, isChecked ->
                onDimensionToggled(isChecked)
            }
        }
    }

    private fun isEligibleForHeavyPackage(): Boolean {
        val tariffType = shipmentViewModel.getCurrentPackage().productType
        // Big and jumbo product types never qualify, whatever the weight.
        if (tariffType == TariffProductType.BIGPACK || tariffType == TariffProductType.JUMBOPACK) return false

        val weight = binding.edtWeight.textToDouble()
        val qty = binding.edtQuantity.textToInt()

        // Weight must be strictly over 70, so 70 itself does not qualify. The quantity must be
        // anything other than exactly 1.
        return qty != 1 && weight > 70
    }

    private fun handleSubmitResult(result: Resource<Unit>) {
        when (result.status) {
            // Unlike the save handler, loading is hidden only in the SUCCESS and ERROR branches.
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                onFormSubmitted()
                openShareSheet(isFormSubmitted = true)
            }

            Status.ERROR -> {
                hideLoading()
                result.error?.let { showErrorSnackbar(it.localizedMessage) }
            }

            else -> {}
        }
    }

    private fun bindAllSections() {
        bindReceiverInfo()
        // Each suggestion list is bound only when it has been loaded.
        shipmentViewModel.getPackageDataList()?.let(::bindPackageSuggestions)
        shipmentViewModel.getShipmentCategories()?.let(::updateSuggestions)
        shipmentViewModel.getDropShipperData()?.let(::showDropShipperSuggestions)

        // first() throws on an empty, non-null type list. The generic message names the product type
        // when no recommendation matches.
        shipmentViewModel.getTariffProductTypes()?.first()?.let { productType ->
            val recommendation = shipmentViewModel.getProductRecommendations()
                ?.firstOrNull { it.productType == productType }

            binding.txtRecommendationMessage.text = recommendation
                ?.let { it.wording }
                ?: getString(R.string.pickup_package_recommendation_product_type_message, productType.value)
        }
        updateFormState()
    }

    private fun handleSaveResult(result: Resource<Unit>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentState()
                onSaveSuccess()
            }

            Status.ERROR -> result.error?.let {
                handleThrowable(it, false)
            }

            else -> {}
        }
    }

    private fun isWeightAndDimensionValid(): Boolean {
        binding.apply {
            val weightValue = edtWeight.textToDouble()

            // Weight must always be valid
            val isWeightValid = weightValue > 0
            if (!isWeightValid) return false

            // If not using dimensions, we only care about weight
            if (!isValidWeightAndQuantity()) return true

            // Dimensions must be valid if toggle is enabled
            return edtDimensionHeight.textToDouble() > 0 &&
                    edtDimensionLength.textToDouble() > 0 &&
                    edtDimensionWidth.textToDouble() > 0
        }
    }

    private fun isPackageReadyToSubmit(packageData: PackageData): Boolean {
        // All three must pass, so submitting is blocked while a tariff check is still running.
        if (!isFormValid(packageData)) return false
        if (shipmentViewModel.getTariffAt() == null) return false
        return !pickupViewModel.isCheckingTariff()
    }

    private var isLoaded = false

    override fun getLayoutId(): Int {
        return -1
    }

    private fun showEstimatePoint(point: Double) {
        if (point > 0) {
            binding.txtEstimateParcelPoint.setColoredText(
                getString(
                    R.string.choose_payment_estimate_point_label,
                    CurrencyFormatter.getPriceString(point)
                ),
                *arrayOf(
                    Pair(
                        getString(
                            R.string.parcel_point,
                            CurrencyFormatter.getPriceString(point)
                        ),
                        R.color.interpack7
                    )
                )
            )
        }

        // The footer hides for zero or negative points, but the old label text is left as it was.
        setFooterVisible(point > 0)
    }

    private fun refreshDimensionSection() {
        val packageData = shipmentViewModel.getCurrentPackage()

        // The top weight is the max weight of the last flat-rate category, or zero when no categories
        // are loaded.
        val totalWeight = shipmentViewModel.getFlatRateCategories()?.last()?.getMaxWeight()
            .orZero()

        // Only flat-rate packages limit the dimension section; it stays hidden until the weight
        // reaches the top category's maximum, e.g. 8 kg against a 10 kg top stays hidden.
        val weightValid = if (packageData.isFlatRate() == true) {
            packageData.weight >= totalWeight
        } else {
            true
        }

        val dimensionRequired = isDimensionRequired()
        // The box is also forced on when dimensions were already entered, so typed values are never
        // hidden behind an unchecked box.
        binding.cbUseDimension.isChecked =
            isDimensionForced || dimensionRequired || hasDimensionInput()
        binding.clDimension.visibility =
            if (binding.cbUseDimension.isChecked && weightValid) View.VISIBLE else View.GONE
        // A required dimension locks the box on so it cannot be unchecked.
        binding.cbUseDimension.isEnabled = !dimensionRequired

        // The hint shows only when the box is locked and no dimension has been entered yet.
        binding.tvDimensionValidation.visibility =
            if (hasDimensionInput() || binding.cbUseDimension.isEnabled) View.GONE else View.VISIBLE

        binding.btnNext.isEnabled = canProceed(packageData)
        binding.btnSaveFormLink.isEnabled = isFormValid(packageData)
        binding.llWeightErrorMessage.visibility =
            if (hasWeightError()) View.VISIBLE else View.GONE
    }

    /**
      * Every check must pass; a non-empty goods value error alone is enough to block saving.
      */
    private fun isFormValid(packageData: PackageData): Boolean {
        if (!packageData.isValidFor(shipmentViewModel.getShipmentType())) {
            return false
        }
        if (!isPackageValid(packageData)) {
            return false
        }
        if (!isGoodsValueValid()) {
            return false
        }
        if (binding.pfGoodsValue.errorMessage.isNotEmpty()) {
            return false
        }
        return true
    }

    private fun setFooterVisible(isVisible: Boolean) {
        if (isVisible) {
            binding.llEstimatePoint.visibility = View.VISIBLE

            // Slides up from one view height below to its resting place over 2000 ms. If the view has
            // not been laid out, its height is zero and nothing visibly moves.
            val animate = TranslateAnimation(
                0F,
                0F,
                binding.llEstimatePoint.height.toFloat(),
                0F
            )
            animate.duration = 2000
            // Keeps the final position after the animation ends.
            animate.fillAfter = true
            binding.llEstimatePoint.startAnimation(animate)
        } else {
            // INVISIBLE keeps the footer's space in the layout, unlike GONE.
            binding.llEstimatePoint.visibility = View.INVISIBLE

            // Replaces any earlier fill-after animation. With zero duration and no fill-after, it ends
            // at once and leaves no offset.
            val animate = TranslateAnimation(
                0F,
                0F,
                0F,
                binding.llEstimatePoint.height.toFloat()
            )
            animate.duration = 0
            binding.llEstimatePoint.startAnimation(animate)
        }
    }

    private fun observerAndAssign() {
        viewModel.getCodNeedToKnow().observeNonNull(viewLifecycleOwner, { pickupViewModel.setCodNeedToKnow(it) })
        viewModel.getShouldShowCodNeedToKnow().observeNonNull(
            viewLifecycleOwner,
            { pickupViewModel.setShowCodNeedToKnow(it) }
        )
        viewModel.getDropShipInfo().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setDropShipInfo(it) })
        viewModel.getGoodsValueAmount().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setGoodsValueAmount(it) })
        viewModel.getFilteredPackages().observeNonNull(viewLifecycleOwner, { pickupViewModel.setFilteredPackages(it) })
        viewModel.getPickupSchedules().observeNonNull(viewLifecycleOwner, { pickupViewModel.setPickupSchedules(it) })
        viewModel.getPickupScheduleBuffer().observeNonNull(viewLifecycleOwner, { pickupViewModel.setPickupScheduleBuffer(it) })
        viewModel.getFlatRateCategories().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setFlatRateCategories(it) })
        viewModel.getFlatRateMessage().observeNonNull(viewLifecycleOwner, { pickupViewModel.setFlatRateMessage(it) })
        viewModel.getWordingCodToggle().observeNonNull(viewLifecycleOwner, { pickupViewModel.setWordingCodToggle(it) })
        viewModel.getDynamicPickupEnabled().observeNonNull(viewLifecycleOwner, { pickupViewModel.setDynamicPickupEnabled(it) })
        viewModel.getDynamicPickupScheduleState().observeNonNull(
            viewLifecycleOwner,
            { pickupViewModel.setDynamicPickupScheduleState(it) }
        )
        viewModel.getWeightBaseProductRecommendation().observeNonNull(
            viewLifecycleOwner, { shipmentViewModel.setWeightBaseProductRecommendation(it) }
        )
        viewModel.getInfoDfodFree().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setInsuranceOption(it) })
        // One subscription feeds both view models. Price and promo are refreshed after the discount
        // and insurance are updated.
        viewModel.getSubscription().observeNonNull(viewLifecycleOwner, {
            shipmentViewModel.setSubscription(it)
            pickupViewModel.setSubscription(it)
            pickupViewModel.updateSubscriptionDiscount(it)
            pickupViewModel.updateSubscriptionInsurance(it)
            pickupViewModel.refreshPrice()
            pickupViewModel.refreshPromo()
        })
    }

    private fun isCodOverLimit(): Boolean {
        val codValue = binding.pfGoodsValue.textInputEditText.textToLong()
        // The limit is inclusive, so exactly 50000 counts as over.
        return codValue >= 50000L
    }

    private fun updateSectionVisibility() {
        // sender section visibility
        binding.clSenderDetail.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE

        binding.clDropShipper.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE

        binding.llTariff.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE

        binding.txtProductTypeLabel.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE

        binding.useInsuranceSection.root.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE

        // The styled title is only set for the simple form. Otherwise the current title is left
        // unchanged.
        if (shipmentViewModel.isSimpleForm()) {
            binding.vSpace.setMargins(marginTop = dpToPx(4))
            activity?.title = TextSpanHelper.getSpannedText(
                requireContext(),
                getString(R.string.general_fill_detail_package),
                listOf(
                    mapOf(
                        "SPAN_STRING" to getString(R.string.general_fill_detail_package),
                        "SPAN_COLOR" to R.color.shades5,
                        "SPAN_FACE" to R.font.montserrat_bold
                    )
                )
            )
        }

        binding.mcvFooter.visibility =
            if (shipmentViewModel.isSimpleForm()) View.VISIBLE else View.GONE

        binding.clPriceSection.visibility =
            if (shipmentViewModel.isSimpleForm()) View.GONE else View.VISIBLE
    }

    private fun submitForm() {
        shipmentViewModel.setDropShipper(
            binding.tfbDropShipperName.getEditText().text.toString(),
            binding.edtDropShipSenderPhone.text.toString()
        )
        // Drop-shipper data is saved on both paths. A null type or PROCESS_THE_CONSIGNEE_FORM takes
        // the normal submit path.
        if (consigneeFormType != null && consigneeFormType != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            applyConsigneeFormType()
        } else {
            shipmentViewModel.submitPackageDetail()
            pickupViewModel.refreshPickup()
            goToNextStep()
            finishForm()
        }
    }

    private fun showCodNeedToKnowDialog() {
        // No dialog is shown until COD info has arrived.
        val codNeedToKnow = pickupViewModel.getCodNeedToKnow() ?: return

        val height = ScreenUtils.getScreenHeight(requireActivity())

        val dialog = CodNeedToKnowDialogFragment.newInstance(
            height,
            codNeedToKnow
        ) { hasRead ->
            if (hasRead) {
                // Only a confirmed read hides the notice.
                viewModel.setShouldShowCodNeedToKnowFalse()
            }
        }

        showDialogFragment("COD_NEED_TO_KNOW_DIALOG", dialog)
    }

    companion object {
        /**
         * These tags pair each dialog with its later dismiss call or onMessageReceived call, so
         * every tag must stay unique.
         */
        private const val packageDialogTag = "DIALOG_PACKAGE_DATA"
        private const val productTypeTag = "PRODUCT_TYPE_INFO_DIALOG"
        private const val selectQuantityTag = "SELECT_QUANTITY_DIALOG"

        private const val MAX_RECEIVER_NAME_LENGTH = 50
        private const val MIN_RECEIVER_NAME_LENGTH = 3

        private const val MAX_COMMODITY_PRICE = 5_000_000L
    }
}
