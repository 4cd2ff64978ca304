/*
 * Runs the package-detail step of the pickup flow. It collects weight, dimensions, quantity, goods
 * value, commodity, drop-shipper, COD/DFOD and insurance choices for the selected shipment and
 * writes them into the activity-scoped ShipmentViewModel, and most edits then ask
 * PickupImprovementViewModel to check the tariff again. The fragment's own
 * PickupPackageDetailViewModel loads reference data such as saved packages, categories, COD
 * values, schedules and the subscription. Observers in initLiveDataObservers and observerAndAssign
 * copy that data into the two shared view models, and onRefresh rebinds every section from them.
 * Most edits end in refreshPackageData or refreshDimensionSection, which redraw the sections and
 * set whether the continue and form-link buttons are enabled, while PickupPackageDetailRenderer
 * draws the package, price, insurance and COD parts. Continue either submits an edited consignee
 * form or confirms the shipment and opens the summary.
 */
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
import app.content.CodValue
import androidx.activity.result.ActivityResult
import analytics.promo.CheckTariffEvent

/**
 * The lint suppression covers text built by concatenation or set from literals, such as the "-"
 * written to the total price in showError. The class exposes binding for ViewBindingProvider;
 * binding is lateinit and only assigned in inflateBinding, so every method that touches views must
 * run after onCreateView.
 */
@SuppressLint("SetTextI18n")
class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {
    /**
     * Read once, on first use, from the hosting activity's intent, and null when that extra is
     * absent. A null value or the PROCESS_THE_CONSIGNEE_FORM name means the normal pickup flow,
     * where the button reads continue and submit goes to the summary. Any other value means a
     * consignee form is being edited, where the button reads save and submit calls
     * submitConsigneeForm.
     */
    private val editConsigneeFormType by lazy { activity?.intent?.getStringExtra("CONSIGNEE_FORM_TYPE") }

    /**
     * Shared with the hosting activity and created by the no-argument NewInstanceFactory. It holds
     * the shipments, the current package and the reference lists that this fragment reads and
     * writes.
     */
    private val shipmentViewModel: ShipmentViewModel by activityViewModels {
        ViewModelProvider.NewInstanceFactory()
    }

    /**
     * Also activity-scoped, and built with the shared ShipmentViewModel, so the first access also
     * creates that view model. This fragment uses it for tariff checks, the selected route,
     * schedules, disabled product types and consignee-form state.
     */
    private val pickupViewModel: PickupImprovementViewModel by activityViewModels {
        PickupImprovementViewModelFactory(
            shipmentViewModel
        )
    }

    override lateinit var binding: PickupPackageDetailBinding

    /**
     * Set to true by showError after a tariff weight or validation error, and back to false at the
     * start of every handleResult call. While it is true, taps on the price summary and on the
     * commodity pickers are ignored.
     */
    private var isProcessing: Boolean = false

    /**
     * Latest value from getDfodFeePercentage, null until it arrives. While it is null,
     * bindTariffSection falls back to pickupViewModel.estimatedDuration and then to 3.
     */
    private var dfodFeePercentage: Int? = null

    lateinit var dropShipperHelper: MixpanelTracker

    lateinit var dialogHelper: TrackingView

    /**
     * Set by handleCategoryResult when a category comes back from the picker.
     * clearPendingTrackerChanges consumes it by clearing the current package and redrawing.
     */
    private var hasCategoryItem = false

    private var hasSelectedOrigin: Boolean = false

    /**
     * Set just before the category picker is launched. The next onResume, which follows the return
     * from that picker, clears it and skips its own tariff check, because handleCategoryResult
     * asks for a check through setShipmentCategory.
     */
    private var isCategoryPending: Boolean = false

    /**
     * Mirrors the latest getShouldShowCodNeedToKnow value (see observerAndAssign). When a tariff
     * check succeeds while it is true, handleResult resets it and shows the COD need-to-know
     * dialog, so each true value shows that dialog at most once.
     */
    private var isInsuranceEnabled = false

    /**
     * The last state the dimension checkbox reached, whether the user or code changed it.
     * refreshDimensionSection keeps the box checked while this is true.
     */
    private var isDimensionForced = false

    /**
     * Registered while the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is created. Only RESULT_OK with data reaches
     * handleCategoryResult, so cancelling the picker leaves the package unchanged.
     */
    private val categoryLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleCategoryResult(it) }
            }
        }

    /**
     * Launched by openSavedPackages. An OK result carries a saved PackageData, which
     * handleChoosePackageData applies to the current package.
     */
    private val dropShipperLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleChoosePackageData(it) }
            }
        }

    /**
     * Launched by openDropShipperManagement. An OK result with data fills the sender fields
     * through handleDropShipperResult.
     */
    private val dropShipperLauncher2 =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { handleDropShipperResult(it) }
            }
            // Runs on every return from the drop-shipper screen, whatever the result code. Only
            // the sixth positional flag is true, and the route id passed is 0L.
            viewModel.applyLoadState(
                false, false, false, false, false, true, false, false, false, false,
                false, false, false, false, false, false, false, false, false, false,
                0L, false, false, false, false
            )
        }

    /**
     * Receives the contact chosen in pickContact. Only an OK result with a content Uri reaches
     * handleContactPicked, which copies the name and phone into the drop-shipper fields.
     */
    private val photoLauncher =
        registerForActivityResult(PassThroughIntentContract()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.data?.let { handleContactPicked(it) }
            }
        }

    /**
     * Built on first use from the flat-rate categories held at that moment; a null list gives an
     * adapter with no items. Tapping an option passes its index to onFlatRateSelected.
     */
    private val flatRateAdapter by lazy {
        PriceOptionAdapter(shipmentViewModel.getFlatRateCategories().orEmpty()) { onFlatRateSelected(it) }
    }

    /**
     * Created lazily over the current binding. onResume reassigns its binding, because a recreated
     * view has a new binding object while this lazy value keeps the renderer first built.
     */
    private val packageDetailRenderer: PickupPackageDetailRenderer by lazy { PickupPackageDetailRenderer(binding) }

    /**
     * Only the name changes. The phone and id are read back from the current package and passed
     * through as they are, so a drop shipper picked earlier keeps its id while its name is edited.
     */
    private fun onDropShipperNameChanged(text: CharSequence) {
        shipmentViewModel.setSenderInfo(
            text.toString(),
            shipmentViewModel.getCurrentPackage().dropShipperPhone,
            shipmentViewModel.getCurrentPackage().dropShipperId
        )
    }

    // endregion

    override fun onRefresh() {
        super.onRefresh()

        binding.apply {
            chooseCodSection.apply {
                // LinkMovementMethod lets link spans inside the COD and DFOD messages respond to
                // taps; without it, those spans render but do nothing when tapped.
                txtCodMessage.movementMethod = LinkMovementMethod.getInstance()
                txtDfodMessage.movementMethod = LinkMovementMethod.getInstance()
            }
        }

        // Runs on every refresh. Each call sets the click and check listeners again and replaces
        // the old ones, so repeated refreshes do not stack handlers.
        initListeners()

        // Each flag is true while the view-model value on its right is still null. originRouteId
        // carries the selected route id, or 0 when there is no route, and jumboPackConfigurationIsNonNull is
        // always true.
        viewModel.applyLoadState(
            listPackageIsNull = shipmentViewModel.getPackageDataList() == null,
            commoditySuggestionIsNull = shipmentViewModel.getShipmentCategories() == null,
            codValueIsNull = viewModel.getCodValue().value == null,
            codNeedToKnowIsNull = pickupViewModel.needToKnowItems == null,
            shouldShowCodNeedToKnowIsNull = viewModel.getShouldShowCodNeedToKnow().value == null,
            dropShipperHistoryIsNull = shipmentViewModel.getDropShipperData() == null,
            dropShipInfoIsNull = shipmentViewModel.getDropShipInfo() == null,
            goodsValueAmountIsNull = shipmentViewModel.getGoodsValueAmount() == null,
            isGuestMode = pickupViewModel.account == null,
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
            shouldShowJumboPackNeedToKnowIsNull = shipmentViewModel.getFlatRateOverride() || editConsigneeFormType != null,
            shouldGetConsigneeFormProductInfo = shipmentViewModel.getInsuranceOption() == null,
            jumboPackConfigurationIsNonNull = true
        )

        // Draws receiver info, suggestions and recommendation text from what the shared view
        // models already hold. Values still loading reach the screen later through the observers
        // set in initLiveDataObservers.
        bindAllSections()

        // Runs 100 ms after this refresh has returned, on the main thread, so
        // refreshPickupSchedule sees the sections that bindAllSections has already drawn.
        Handler(Looper.getMainLooper()).postDelayed({
            refreshPickupSchedule()
        }, 100)
        // Runs at once, before the delayed schedule refresh above, so the package sections are
        // drawn from the current package right away.
        refreshPackageData()
    }

    /**
     * Validation runs only when focus leaves the phone field, not on each keystroke. validateForm
     * is passed as the callback to the field's validatePhoneNumber extension.
     */
    private fun onDropShipperPhoneFocusChanged(editText: TextInputEditText, hasFocus: Boolean) {
        if (!hasFocus) {
            editText.validatePhoneNumber { validateForm() }
        }
    }

    private fun onCloseClicked() {
        if (shipmentViewModel.getEditShipmentDetail() != null) {
            showDiscardEditDialog()
            return
        }
        navigateBack()
    }

    /**
     * The typed text is paired with the phone code already stored on the package, so editing the
     * number keeps the stored country code. The name and id are passed through unchanged.
     */
    private fun onDropShipperPhoneChanged(text: CharSequence) {
        val phoneNumber = PhoneNumber(text.toString(), shipmentViewModel.getCurrentPackage().dropShipperPhone.phoneCode)
        shipmentViewModel.setSenderInfo(
            shipmentViewModel.getCurrentPackage().dropShipperName,
            phoneNumber,
            shipmentViewModel.getCurrentPackage().dropShipperId
        )
    }

    /**
     * Writes to the current shipment rather than the package. It also runs when applyPackageLabel
     * or resetSavePackageSwitch set the switch from code.
     */
    private fun onSavePackageChecked(isChecked: Boolean) {
        shipmentViewModel.getCurrentShipment().savePackageData = isChecked
    }

    /**
     * Reached from the drop-shipper checkbox. applyDropShipperToggle shows or hides the
     * drop-shipper form and stores the state on the view model.
     */
    private fun onDropShipperCheckedChanged(isChecked: Boolean) {
        applyDropShipperToggle(isChecked)
    }

    /**
     * Selects the commodity suggestion chip at index 0, the first category shown by
     * updateSuggestions.
     */
    private fun onFirstPackageOriginClicked() {
        handleCommoditySuggestionClick(0)
    }

    private fun onWoodPackingChecked(isChecked: Boolean) {
        shipmentViewModel.setUsePacking(isChecked)
    }

    /**
     * Selects the commodity suggestion chip at index 1, the second category shown by
     * updateSuggestions.
     */
    private fun onSecondPackageOriginClicked() {
        handleCommoditySuggestionClick(1)
    }

    /**
     * Writes the flag straight onto the current package object. No tariff check or redraw follows.
     */
    private fun onFragileChecked(isChecked: Boolean) {
        shipmentViewModel.getCurrentPackage().isFragile = isChecked
    }

    /**
     * Ignored while isProcessing is set after a tariff error. The renderer is told whether a
     * positive tariff rate is known; a null rate counts as 0, so it reads as no rate.
     */
    private fun onPriceSummaryClicked() {
        if (!isProcessing) {
            packageDetailRenderer.updatePriceDetailSection(
                shipmentViewModel.getCurrentPackage(),
                viewModel.getTariffRate().value.orZero() > 0.0
            )
        }
    }

    /**
     * Same renderer call as the price summary but without the isProcessing guard, so the close
     * icon of the price detail still responds after a tariff error.
     */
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
        openCodWebViewPageAction()
    }

    private fun onPriceListClicked() {
        onPriceDetailClicked()
    }

    /**
     * The insurance flag is stored and its callback asks for a new tariff. Then the insurance
     * checkbox, info text and max badge are redrawn for the current package, and the buttons are
     * re-evaluated.
     */
    private fun onInsuranceChecked(isChecked: Boolean) {
        shipmentViewModel.setInsurance(isChecked) { pickupViewModel.triggerCheckTariff() }
        bindSubscriptionState(shipmentViewModel.getCurrentPackage())
        validateForm()
    }

    private fun onAddPhotoClicked() {
        pickContact()
    }

    private fun onRemovePhotoClicked() {
        shipmentViewModel.getCurrentPackage().photoUrl = null
    }

    /**
     * The three package tabs map to saved-package suggestions 0, 1 and 2, in the order
     * bindPackageSuggestions labels them.
     */
    private fun onFirstTabClicked() {
        onPackageSuggestionClick(0)
    }

    private fun onCancelClicked() {
        showDiscardEditDialog()
    }

    private fun onSecondTabClicked() {
        onPackageSuggestionClick(1)
    }

    private fun onThirdTabClicked() {
        onPackageSuggestionClick(2)
    }

    private fun onLengthClicked() {
        binding.cbUseDimension.isChecked = true
    }

    private fun onWidthClicked() {
        binding.cbUseDimension.isChecked = true
    }

    /**
     * Opens the flat-rate info sheet under a fixed tag. The message comes from
     * pickupViewModel.flatRateMessage, read when bindFlatRateSection sets the listener.
     */
    private fun showFlatRateInfo(flatRateMessage: FlatRateMessage) {
        showDialog("FLAT_RATE_INFO_DIALOG", ProductRateSheetFragment.newInstance(flatRateMessage))
    }

    private fun onHeightClicked() {
        binding.cbUseDimension.isChecked = true
    }

    private fun onWeightCalculatorClicked() {
        binding.edtWeight.requestFocus()
    }

    private fun onBackClicked() {
        navigateBack()
    }

    /**
     * The quantity field text must parse as an Int; empty or non-numeric text makes toInt throw
     * NumberFormatException. The parsed number becomes the selector's starting value.
     */
    private fun onQuantityClicked(binding: PickupPackageDetailBinding) {
        showSelectQuantityDialog(binding.edtQuantity.text.toString().toInt())
    }

    /**
     * Ignored while isProcessing is true after a tariff error; otherwise it opens the category
     * picker.
     */
    private fun onGoodsCategoryClicked() {
        if (!isProcessing) {
            openCategoryPackage()
        }
    }

    /**
     * Selects the drop-shipper suggestion at index 0, the one labelled on optDropShipper1.
     */
    private fun onFirstInsuranceOptionClicked() {
        onDropShipperSelected(0)
    }

    private fun onInsuranceInfoClicked() {
        showInfoBalloon(
            binding.useInsuranceSection.cbUseInsurance,
            binding.useInsuranceSection.txtInsuranceMessage.text.toString(),
            isBasePriceInfo = false,
            isFlatRateWeightInfo = false
        )
    }

    /**
     * Selects the drop-shipper suggestion at index 1, shown on optDropShipper2.
     */
    private fun onSecondInsuranceOptionClicked() {
        onDropShipperSelected(1)
    }

    private fun onDeletePackageClicked() {
        val packageData = shipmentViewModel.getCurrentPackage()
        if (shipmentViewModel.getEditShipmentDetail() != null) {
            showDeletePackageDialog(packageData)
        }
    }

    /**
     * Selects the drop-shipper suggestion at index 2, shown on optDropShipper3.
     */
    private fun onThirdInsuranceOptionClicked() {
        onDropShipperSelected(2)
    }

    private fun onFormLinkClicked() {
        openConsigneeForm()
    }

    /**
     * Shows the weight help text in a balloon above the weight info icon, with no offset.
     */
    private fun onWeightInfoClicked(binding: PickupPackageDetailBinding) {
        showInfoBalloon(binding.ivWeightInfo, getString(R.string.saved_package_detail_weight_info), false, false)
    }

    private fun onGoodsValueInfoClicked(binding: PickupPackageDetailBinding) {
        showInfoBalloon(binding.ivGoodsValueInfo, getString(R.string.saved_package_detail_goods_value_info), false, false)
    }

    private var suggestionApplied = false

    /**
     * The flat-rate weight variant left-aligns the text, puts the arrow at 30% of the balloon
     * width and shifts the balloon 90 px right, all in showInfoBalloon.
     */
    private fun onFlatRateWeightInfoClicked(viewBinding: PickupPackageDetailBinding, view: View) {
        showInfoBalloon(
            viewBinding.ivFlatRateWeightInfo,
            getString(R.string.general_flat_rate_weight_info),
            isBasePriceInfo = false,
            isFlatRateWeightInfo = true
        )
    }

    private fun onPackageDataChanged() {
        refreshPackageData()
    }

    /**
     * Shows the charged weight computed in bindTariffSection, such as "3", in a balloon below the
     * base-price icon with the arrow pointing up.
     */
    private fun onBasePriceInfoClicked(
        viewBinding: PickupPackageDetailBinding,
        weightString: String,
        view: View
    ) {
        showInfoBalloon(
            viewBinding.ivBasePriceInfo,
            getString(R.string.pickup_package_charged_weight_template, weightString),
            isBasePriceInfo = true,
            isFlatRateWeightInfo = false
        )
    }

    /**
     * Unchecking writes "0" into all three dimension fields before validating. Each setText fires
     * that field's onTextChanged listener, so validation runs several times.
     * refreshDimensionSection also sets isChecked from code, and any state change made there
     * reaches this listener and is stored in isDimensionForced.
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
     * A null pair is ignored. Otherwise both view models get the pair. Insurance is switched on
     * only when the package's goods value and COD flag pass isSubscriptionEligible, and its
     * callback is empty, so no tariff check starts here.
     */
    fun observeSubscriptionPayload(subscription: Pair<Subscription, SubscriptionMe>?) {
        subscription?.let {
            shipmentViewModel.setSubscription(it)
            pickupViewModel.subscriptionPairValue = it
            if (shipmentViewModel.getCurrentPackage().let { p -> shipmentViewModel.isSubscriptionEligible(p.goodsValue, p.isCod) }) {
                shipmentViewModel.setInsurance(true) { }
                bindSubscriptionState(shipmentViewModel.getCurrentPackage())
                refreshDimensionSection()
                validateForm()
            }
        }
    }

    /**
     * Setting the switch from code also fires its change listener, which writes the same false to
     * the shipment through onSavePackageChecked.
     */
    fun resetSavePackageSwitch() {
        shipmentViewModel.getCurrentShipment().savePackageData = false
        binding.swcSavePackageData.isChecked = false
    }

    /**
     * Shows nothing when there is no insurance option or it has no modals. The OK button only
     * dismisses the sheet.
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
     * The subscription banner replaces the insurance chooser only when free insurance is active,
     * the subscription is active and the package is not flat rate. For example, a flat-rate
     * package always shows the chooser. The free-insurance note needs the typed goods value to be
     * within maxPrice as well, and the separator follows the note's visibility.
     */
    fun bindInsuranceSection(subscription: Pair<Subscription, SubscriptionMe>) {
        val packageData = shipmentViewModel.getCurrentPackage()
        val isInsuranceEnabled = subscription.second.extraBenefit.freeInsurance.active
        val isNotFlatRate = packageData.isFlatRate != true
        val maxCoverage = subscription.second.extraBenefit.freeInsurance.maxPrice
        val banner = subscription.first.activeFreeInsurance
        with(binding.layoutInsurance) {
            if (isInsuranceEnabled && shipmentViewModel.isSubscriptionActive() && isNotFlatRate) {
                subscriptionBanner.isVisible = true
                subscriptionBanner.setTitle(banner?.title ?: "")
                subscriptionBanner.setDescription(
                    "${banner?.subtitle ?: ""} " +
                        CurrencyFormatter.formatWithSymbol(
                            getString(R.string.general_rupiah_symbol),
                            maxCoverage
                        )
                )
                subscriptionBanner.setSubscriptionBadge(
                    banner?.icon ?: "",
                    R.drawable.ic_subscription_banner,
                    R.drawable.ic_subscription_banner
                )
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
                isFreeInsuranceEligible() && isInsuranceEnabled && isNotFlatRate
            vSeparator.isVisible = clFreeInsuranceMax.isVisible
        }
    }

    /**
     * A null index does nothing. Otherwise the saved package at that index is applied, its
     * callback asks for a new tariff, and the whole package section is redrawn.
     */
    fun onPackageSuggestionClick(index: Int?) {
        index?.let {
            shipmentViewModel.applyPackageSuggestion(it) {
                pickupViewModel.triggerCheckTariff()
            }
            suggestionApplied = true
            refreshPackageData()
        }
    }

    /**
     * Returns without a dialog while no drop-ship info has been loaded into the shipment view
     * model.
     */
    fun showDropShipInfoDialog() {
        val info = shipmentViewModel.getDropShipInfo() ?: return
        showDialog(
            "DROP_SHIP_INFO_DIALOG",
            SuccessDialogFragment.create(
                title = info.title,
                message = info.message,
                buttonMessage = getString(R.string.general_button_ok_understand4),
                buttonOnClick = { it.dismiss() }
            )
        )
    }

    /**
     * The badge shows only for an active subscription with active free insurance on a
     * non-flat-rate package, but the icon is loaded every time. A failed load falls back to
     * ic_max_badge, and the image is kept in Glide's disk cache.
     */
    fun bindMaxBadge(subscription: Pair<Subscription, SubscriptionMe>) {
        val packageData = shipmentViewModel.getCurrentPackage()
        val isInsuranceEnabled = subscription.second.extraBenefit.freeInsurance.active
        val isFlatRate = packageData.isFlatRate == true
        val showBadge = shipmentViewModel.isSubscriptionActive() && !isFlatRate && isInsuranceEnabled
        with(binding.imgMaxBadge) {
            isVisible = showBadge
            Glide.with(context)
                .load(subscription.first.activeFreeInsurance?.icon ?: "")
                .placeholder(R.drawable.ic_max_badge)
                .error(R.drawable.ic_max_badge)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(this)
        }
    }

    fun openConsigneeForm() {
        // An open form is edited, otherwise a new one is created
        if (pickupViewModel.consigneeFormItem != null) {
            val item = pickupViewModel.consigneeFormItem ?: return
            viewModel.submitEditConsigneeForm(pickupViewModel.buildCreateFormLinkRequest(), item)
        } else {
            viewModel.submitCreateFormLink(pickupViewModel.buildCreateFormLinkRequest())
        }
    }

    /**
     * Touching outside does not cancel this sheet. Both the positive and the negative button reset
     * the package section; the positive one closes through the sheet's own dismiss and the
     * negative one closes by tag. Dismissing the sheet redraws the dimension section.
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
                    refreshDimensionSection()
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
     * The suggestion row needs the box checked and a non-empty drop-shipper history. The save
     * switch and its label are hidden once the package's drop shipper is already marked to be
     * saved. The state is stored on the view model before the buttons are re-evaluated.
     */
    fun applyDropShipperToggle(isChecked: Boolean) {
        val hasSuggestion = !shipmentViewModel.getDropShipperData()?.data.isNullOrEmpty()
        binding.clDropShipperSuggestion.isVisible = isChecked && hasSuggestion
        binding.clDropShipperForm.isVisible = isChecked
        binding.txtSaveDropShipperLabel.isVisible = isChecked && !shipmentViewModel.getCurrentPackage().isSaveDropShipper
        binding.swcSaveDropShipper.isVisible = isChecked && !shipmentViewModel.getCurrentPackage().isSaveDropShipper
        shipmentViewModel.setCurrentDropShipperState(isChecked)
        validateForm()
    }

    /**
     * Does nothing without a consignee form item request. Otherwise it sends the current form-link
     * request, the edited consignee request and that item request together.
     */
    fun submitConsigneeForm() {
        val request = pickupViewModel.consigneeFormItemRequest ?: return
        viewModel.submitEditConsigneeFormResponse(
            pickupViewModel.buildCreateFormLinkRequest(),
            shipmentViewModel.getEditConsigneeRequest(),
            request
        )
    }

    /**
     * Shows nothing until the cashback terms, stored by the observer in initLiveDataObservers,
     * carry tncContent.
     */
    fun showLinkFormCashbackTncDialog() {
        pickupViewModel.linkFormCashbackTnc?.tncContent?.let { terms ->
            showDialog(
                "LINK_FORM_CASHBACK_TNC_DIALOG",
                LinkFormCashbackTNCDialogFragment.newInstance(terms)
            )
        }
    }

    /**
     * When the weight or a required dimension is not positive, nothing is written and the view
     * model keeps the previous size. Otherwise the size is stored and its callback asks for a
     * tariff with the flag true, the same flag onFlatRateSelected passes.
     */
    fun validateWeightAndDimension() {
        if (isWeightAndDimensionValid()) {
            with(binding) {
                tvDimensionValidation.isVisible = false
                shipmentViewModel.setPackageSize(
                    edtWeight.toDoubleValue(),
                    edtDimensionWidth.toDoubleValue(),
                    edtDimensionHeight.toDoubleValue(),
                    edtDimensionLength.toDoubleValue(),
                    cbUseDimension.isChecked
                ) {
                    pickupViewModel.triggerCheckTariff(true)
                }
            }
        }
    }

    /**
     * Order matters: the size is stored first, so the dimension section, tariff selection and
     * weight error read the new values.
     */
    fun showPackageWeightAndDimensionSection() {
        validateWeightAndDimension()
        refreshDimensionSection()
        bindTariffSelection()
        binding.llWeightErrorMessage.isVisible = hasWeightError()
    }

    /**
     * The negative callback is empty. The positive one calls onConfirmOverWeight, which clears the
     * package's weight error and redraws.
     */
    fun showOverWeightWarningDialog() {
        showDialog(
            "OVERWEIGHT_WARNING_DIALOG_KEY",
            OverweightWarningDialog.newInstance(
                onNegativeButtonClicked = { },
                onPositiveButtonClicked = {
                    onConfirmOverWeight()
                },
                useCloseButton = true
            )
        )
    }

    /**
     * Runs the listener setup that adds text-change streams, watchers and disposables, so the code
     * here sets up the drop-shipper fields, the weight and dimension fields, the goods value, the
     * saved-package and commodity chips and the submit button.
     */
    override fun initViews() {
        initDropShipperNameListener()
        initDropShipperPhoneNumberListener()
        setDropShipperClickListeners()
        setWeightAndDimensionListener()
        setPriceFieldListener()
        setOptionClickListeners()
        initCommodityOptionListeners()
        setupSubmitButton()
    }

    /**
     * Clears the current package and its dimensions in the view model, then redraws the whole
     * package section. No tariff check is asked for here.
     */
    fun resetPackageSection() {
        shipmentViewModel.clearCurrentPackage()
        shipmentViewModel.resetDimension()
        refreshPackageData()
    }

    lateinit var mixpanelTracker: MixpanelTracker

    private var pendingResetChanges = false

    /**
     * The COD value last loaded. Its charge percentage is shown in the COD fee note and its
     * maximum weight limits Boss Pack and Jumbo Pack packages.
     */
    private var codValue: CodValue? = null

    // region Dialogs

    fun showProductTypeDialog() {
        // Returns at once while a tariff check is running, so the dialog is built only from a
        // finished tariff list.
        if (pickupViewModel.isTariffCheckInProgress) return

        // A product is disabled according to today's or tomorrow's flag, depending on the selected
        // schedule. A null flag counts as enabled, and a null list disables nothing.
        val disabledProductType = pickupViewModel.disabledProductTypes?.filter {
            if (pickupViewModel.isTodaySchedule) {
                it.disabledToday == true
            } else {
                it.disabledTomorrow == true
            }
        } ?: emptyList()

        val selectedWeight = shipmentViewModel.getShipment().getTariffPrice().orZero()
        val tariffTypes = shipmentViewModel.getTariffTypesForWeight(selectedWeight)
        // The dialog height is 80% of the screen width, truncated to Int: a 1080 px wide screen
        // gives 864 px.
        val screenWidth = (ScreenUtils.getScreenWidth(requireActivity()) * 0.8)
        // Picking an item stores its product type on the package, redraws the selection, closes
        // the dialog and redraws the tariff section. No new tariff check is asked for.
        val dialogFragment = TariffProductTypeImprovementDialogFragment.newInstance(
            dialogHeight = screenWidth.toInt(),
            tariffList = shipmentViewModel.getCurrentTariffs(),
            productTypeList = shipmentViewModel.getProductTypes().orEmpty(),
            productTypeRecommendationOrder = tariffTypes,
            onItemClick = { tariffProductType ->
                shipmentViewModel.getCurrentPackage().productType = tariffProductType
                bindTariffSelection()

                dismissDialog(productTypeTag)
                bindTariffSection()
            },
            timeLimit = pickupViewModel.bossPackTimeLimit,
            disabledProductType = disabledProductType
        )
        showDialogFragment(productTypeTag, dialogFragment)
    }

    /**
     * The selector offers values up to 15. A pick stores the quantity and writes it into the
     * field. When the form is invalid and no product type is set, flat rate is switched off, and
     * the buttons are then re-evaluated before the dialog closes.
     */
    fun showSelectQuantityDialog(defaultValue: Int) {
        showDialogFragment(
            selectQuantityTag,
            NumberSelectorDialogFragment.newInstance(
                getString(R.string.general_goods_quantity),
                R.plurals.general_simple_quantity,
                defaultValue,
                { quantity ->
                    shipmentViewModel.setCurrentQuantity(quantity)
                    binding.edtQuantity.setText(quantity.toString())
                    if (!isFormComplete() && !isSelectionValid()) {
                        setFlatRateEnabled(false)
                    }

                    resetFormState()
                    dismissDialog(selectQuantityTag)
                },
                getString(R.string.general_button_save),
                maxRangeValue = 15
            )
        )
    }

    fun showInfoBalloon(
        targetView: View,
        message: String,
        isBasePriceInfo: Boolean,
        isFlatRateWeightInfo: Boolean
    ) {
        // Without an attached context no balloon is built, and the calls below do nothing through
        // the null-safe calls.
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
                // This second call overrides the false set above, so touching outside closes the
                // balloon, while clicks on the balloon itself do not. It also closes itself after
                // 2000 ms.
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

        // Only the flat-rate weight balloon is shifted, by 90 px. The base-price balloon opens
        // below its icon and all others open above theirs.
        val xOffset = if (isFlatRateWeightInfo) 90 else 0

        if (isBasePriceInfo) {
            balloon?.showAlignBottom(targetView, xOffset, 0)
        } else {
            balloon?.showAlignTop(targetView, xOffset, 0)
        }
    }

    // endregion

    override fun createViewModel(): PickupPackageDetailViewModel {
        // Scoped to this fragment through its own factory, unlike the two view models shared with
        // the activity.
        val factory = PickupPackageDetailViewModelFactory()
        return ViewModelProvider(this, factory)[PickupPackageDetailViewModel::class.java]
    }

    // region Formatting & Listeners

    fun initDropShipperNameListener() {
        // skipInitialValue drops the text present at subscription. Later changes, including
        // setText from fillFormFromPackage, pass through doOnNext into the package. The stream and
        // the focus-clear listener are both handed to addDisposable.
        binding.tfbDropShipperName.getEditText().also { editText ->
            editText.textChanges()
                .skipInitialValue()
                .doOnNext {
                    onDropShipperNameChanged(it)
                }
                .safeSubscribe {
                    showReceiverNameError()
                    editText.clearText()

                    resetFormState()
                }
                .also {
                    addDisposable(it)
                }

            addDisposable(editText.setOnTextFocusClear {})

            editText.setOnDoneClick { v ->
                v.clearFocus()
                hideKeyboard()
            }
        }
    }

    /**
     * Leaving the field validates it through onDropShipperPhoneFocusChanged. Each typed change is
     * stored with the existing phone code by onDropShipperPhoneChanged, and the Done key drops
     * focus and hides the keyboard.
     */
    fun initDropShipperPhoneNumberListener() {
        binding.edtDropShipSenderPhone.also { editText ->
            editText.setOnFocusChangeListener { view, hasFocus ->
                onDropShipperPhoneFocusChanged(editText, hasFocus)
            }

            editText.textChanges()
                .skipInitialValue()
                .doOnNext {
                    onDropShipperPhoneChanged(it)
                }
                .safeSubscribe {
                    binding.tflDropShipSenderPhone.error = validatePhoneNumber()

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
        // initViews runs before any listener is set, once per view from onViewCreated, as it adds
        // text streams and watchers. Every set*Listener call replaces the one before it.
        binding.apply {
            // Sets the info icon, action and address click listeners first, then the checkbox,
            // switch, price, recommendation, form-link and COD/DFOD listeners below.
            setPackageTypeClickListeners()
            setActionClickListeners()
            setAddressClickListeners()
            cbFragileCommodity.setOnCheckedChangeListener { _, isChecked ->
                onFragileChecked(isChecked)
            }
            cbUseDropShipper.setOnCheckedChangeListener { _, isChecked ->
                onDropShipperCheckedChanged(isChecked)
            }

            swcSavePackageData.setOnCheckedChangeListener { _, isChecked ->
                onSavePackageChecked(isChecked)
            }

            // Writes straight onto the current package. applyDropShipperToggle reads this flag to
            // hide the switch and its label.
            swcSaveDropShipper.setOnCheckedChangeListener { _, isChecked ->
                shipmentViewModel.getCurrentPackage().isSaveDropShipper = isChecked
            }

            tfbDropShipperName.setOnContactClick {
                pickContact()
            }

            clPrice.setOnClickListener {
                onPriceSummaryClicked()
            }

            ivClosePriceDetail.setOnClickListener {
                onPriceDetailClicked()
            }

            txtUseRecommendation.setOnClickListener {
                showProductTypeDialog()
            }

            clLinkFormTnc.setOnClickListener {
                showLinkFormCashbackTncDialog()
            }

            btnSaveFormLink.setOnClickListener {
                onFormLinkClicked()
            }

            useInsuranceSection.cbUseInsurance.setOnCheckedChangeListener { _, isChecked ->
                onInsuranceChecked(isChecked)
            }

            chooseCodSection.apply {
                rbUseCod.setOnClickListener {
                    handleCodButtonClicked()
                }
                rbUseDfod.setOnClickListener {
                    handleDfodButtonClicked()
                }

                llDfodPastiSection.setOnClickListener {
                    showDfodPastiInfoDialog()
                }
            }
        }
    }

    /**
     * Passed with applyPackageLabel to the package dialog in savePackageDataDialog. When a
     * category was picked since the last call, it clears the current package and redraws.
     */
    fun clearPendingTrackerChanges() {
        if (hasCategoryItem) {
            hasCategoryItem = false

            shipmentViewModel.clearCurrentPackage()

            refreshPackageData()
        }

        if (pendingResetChanges) {
            pendingResetChanges = false
            shipmentViewModel.resetCurrentPackage {
                pickupViewModel.triggerCheckTariff()
            }
        }
    }

    // region UI Logics

    fun initCommodityOptionListeners() {
        // The two commodity chips select suggestions 0 and 1 through
        // handleCommoditySuggestionClick.
        binding.apply {
            optCommodity1.setOnClickListener {
                onFirstPackageOriginClicked()
            }

            optCommodity2.setOnClickListener {
                onSecondPackageOriginClicked()
            }
        }
    }

    fun sendShareLink(link: String) {
        // The form id is the last path segment of the link
        val path = URI(link).path
        // With a path of /f/abc the form id is abc. When the path has no slash, lastIndexOf gives
        // -1 and the whole path is used. URI throws URISyntaxException on a malformed link.
        val formIdLink = path.substring(path.lastIndexOf('/') + 1)

        // The sender's local number, or an empty string without a sender phone, replaces the
        // request's sender phone only in the tracked copy.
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

    /**
     * Sends the created form id and the request, with the sender's local number, to
     * mixpanelTracker under the source "pickup".
     */
    fun sendFormLink(formId: String) {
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

    /**
     * Shows the current package's category, weight, quantity, goods value (as Double) and fragile
     * flag. applyPackageLabel and clearPendingTrackerChanges are handed to the dialog as its two
     * callbacks.
     */
    fun savePackageDataDialog(packageData: PackageData) {
        showDialogFragment(
            packageDialogTag,
            BottomPickupDetailDialogFragment.create(
                getString(R.string.general_package_detail),
                packageData.categoryName,
                packageData.weight,
                packageData.quantity,
                packageData.goodsValue.toDouble(),
                packageData.isFragile,
                ::applyPackageLabel,
                ::clearPendingTrackerChanges,
            )
        )
    }

    fun updateSuggestions(suggestion: List<ShipmentCategoryItem>) {
        binding.apply {
            // No categories shows the dropdown instead of chips. One category shows a single chip,
            // truncated to 11 characters, in a weight sum of 2. Two or more show both chips,
            // truncated to 9 characters, in a weight sum of 3, and categories past the second are
            // not shown.
            when (suggestion.size) {
                0 -> setCommoditySuggestionVisibility(false)

                1 -> {
                    setCommoditySuggestionVisibility(true)
                    optCommodity2.visibility = View.GONE
                    llCommoditySuggestion.weightSum = 2f
                    optCommodity1.setText(
                        suggestion[0].shipmentCategoryName
                            .toTitleCase()
                            .truncateWithEllipsis(11))
                }

                else -> {
                    setCommoditySuggestionVisibility(true)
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
        // The dialog closes first, then the label is stored as the package note and the shipment
        // is marked to save its package data.
        dismissDialogFragment(packageDialogTag)
        shipmentViewModel.setCurrentPackageNote(label)
        shipmentViewModel.getCurrentShipment().savePackageData = true
        // Setting isChecked from code still calls the listener set in initListeners when the state
        // changes, so onSavePackageChecked runs here too.
        binding.swcSavePackageData.isChecked = true
    }

    /**
     * The button text follows editConsigneeFormType. Editing a consigneee form other than
     * PROCESS_THE_CONSIGNEE_FORM reads save, and every other case reads continue.
     */
    fun setupSubmitButton() {
        binding.btnNext.apply {
            setOnClickListener {
                submitForm()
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

    /**
     * Redraws the package 200 ms later on the main thread rather than at once.
     * handleChoosePackageData calls it right after storing a saved package.
     */
    fun scheduleDelayedInit() {
        Handler(
            Looper.getMainLooper()
        )
            .postDelayed({
                refreshPackageData()
            }, 200)
    }

    /**
     * lateinit: a tracking call that runs before this is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var insiderTracker: TrackingView

    /**
     * Read once, on first access by updateCommoditySuggestion. Later changes to the package's
     * category do not change it.
     */
    val defaultCommodity: String? by lazy(::readDefaultCommodity)

    /**
     * Registered while the fragment is constructed. An OK result with data is handled like a saved
     * package through handleActivityResult.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::handleActivityResult)

    val priceOptionAdapter: PriceOptionAdapter by lazy(::createPriceOptionAdapter)

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // The plain values are copied into the shared view models first, so the observers below
        // find them already set.
        observerAndAssign()
        viewModel.getLoadingStatus().observeNonNull(viewLifecycleOwner, ::handleSaveResult)
        // Packages whose product type is JUMBOPACK are left out of the list kept on
        // ShipmentViewModel before the suggestion chips are drawn.
        viewModel.getPackageData().observeNonNull(viewLifecycleOwner) { packageDataList ->
            shipmentViewModel.setPackageDataList(packageDataList.filter {
                it.productType != TariffProductType.JUMBOPACK
            })

            bindPackageSuggestions(packageDataList)
        }

        // The history is stored first, because applyDropShipperToggle reads it back from the view
        // model to decide whether the suggestion row shows.
        viewModel.getDropShipperData().observeNonNull(viewLifecycleOwner) { dropShipperData ->
            shipmentViewModel.setDropShipperData(dropShipperData)
            showDropShipperSuggestions(dropShipperData)
        }

        // The categories are stored before the chips are drawn and the default commodity is
        // matched, since both steps read from the view model.
        viewModel.getShipmentCategories().observeNonNull(viewLifecycleOwner) { shipmentCategories ->
            shipmentViewModel.setShipmentCategories(shipmentCategories)
            updateSuggestions(shipmentCategories)
            updateCommoditySuggestion(shipmentCategories)
        }

        // The option is stored in this fragment before bindTariffSection, which takes no
        // argument, is called.
        viewModel.getCodValue().observeNonNull(viewLifecycleOwner) {
            codValue = it
            bindTariffSection()
        }

        // Every tariff-check status goes to handleResult, which switches the shimmer, price,
        // dimension and error views.
        pickupViewModel.getCheckTariffLiveData().observeNonNull(viewLifecycleOwner, ::handleResult)

        // A positive tariff rate shows the estimated parcel points; zero or less hides the footer.
        viewModel.getTariffRate().observeNonNull(viewLifecycleOwner, ::showEstimatePoint)

        // Form creation and consigneee edits each report through their own handler, and both open
        // the track menu on success.
        viewModel.getCreateFormLinkResult().observeNonNull(viewLifecycleOwner, ::handleCreateFormLinkResult)

        viewModel.getEditConsigneeFormStatus().observeNonNull(viewLifecycleOwner, ::handleSubmitResult)
        // One value drives both the terms on pickupViewModel and the terms section here.
        viewModel.getLinkFormCashbackTnc().observeNonNull(viewLifecycleOwner) {
            pickupViewModel.linkFormCashbackTnc = it
            bindFormTnc(it)
        }

        viewModel.getConsigneeFormProductInfo().observeNonNull(viewLifecycleOwner, ::showConsigneeProductInfo)
    }

    fun showReceiverNameError() {
        with(binding) {
            // An empty result from validateReceiverName is set as the error, which is how a valid
            // name clears a previous error.
            tfbDropShipperName.setError(validateReceiverName())
        }
    }

    fun refreshPickupSchedule() {
        // Nothing happens until getDateTimeNow has emitted a value.
        val dateTimeNow = viewModel.getDateTimeNow().value ?: return
        // A start time is derived only when none is selected yet (the summary does the same).
        // This is skipped whenever the time, schedule or schedule buffer is missing.
        if (!pickupViewModel.chooseFirstSchedule(dateTimeNow)) return
        // Runs only after chooseFirstSchedule succeeds, so the disabled-product flags are computed
        // against a selected schedule.
        fillShipmentTypes()
    }

    fun setCommoditySuggestionVisibility(isShow: Boolean) {
        // Exactly one of the chips row and the dropdown field is visible at any time.
        binding.llCommoditySuggestion.visibility = if (isShow) View.VISIBLE else View.GONE
        binding.tflChooseCommodity.visibility = if (isShow) View.GONE else View.VISIBLE
    }

    fun updateCommoditySuggestion(commoditySuggestions: List<ShipmentCategoryItem>) {
        // Nothing is matched when the package had no commodity when defaultCommodity was first
        // read.
        val defaultCommodity = defaultCommodity
        if (defaultCommodity == null) return

        // first() throws if the shipment list is empty.
        val commodity = shipmentViewModel
            .getShipmentList().first().packageData

        if (commodity.categoryIndex == null && commodity.categoryName.isNotEmpty()) {
            // The chip is selected only when the package has a category name but no chip index
            // yet. find returns null when no id matches, indexOf(null) then gives -1 and nothing
            // is selected; a matching id at index 1 selects the second chip.
            commoditySuggestions.find { it.shipmentCategoryId == commodity.categoryId }.let { item ->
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
        // Tracking is skipped silently when there is no form item or it has no form identifier.
        val formId = consigneeFormItemRequest.formIdentifier ?: return
        // The event reports the first receiver's phone, the current shipment type, insurance fee,
        // commodity, reference point, product type, default schedule time, flat-rate name and
        // weight.
        val createFormLinkRequest = pickupViewModel.buildCreateFormLinkRequest()
        val packageData = shipmentViewModel.getCurrentPackage()
        val commodityName = packageData.categoryName
        val senderPhone = shipmentViewModel.getSenderPhone()
        insiderTracker.showEvent(
            FilledLinkEditEvent(
                formId,
                senderPhone?.internationalNumber.orEmpty(),
                shipmentViewModel.getReceiverAt(0)
                    .phone
                    .internationalNumber,
                getShipmentType().value,
                shipmentViewModel.getCurrentShipment().getInsuranceFee(),
                commodityName,
                createFormLinkRequest.referencePoint.orEmpty(),
                packageData.isInsured,
                packageData.productType?.value.orEmpty(),
                pickupViewModel.getDefaultScheduleTime(),
                packageData.flatRateCategoryName,
                packageData.weight
            )
        )
    }

    fun validateReceiverName(): String {
        // With no context the length message is empty. Names of 3 to 50 characters pass: "" gives
        // the empty-field message, "ab" the length message and "abc" an empty string.
        val invalidLengthMessage = context?.getString(
            R.string.general_error_receiver_name_length_not_in_range,
            MIN_RECEIVER_NAME_LENGTH
        ).orEmpty()
        val fieldEmptyMessage = getString(R.string.general_error_field_empty)
        val value = binding.tfbDropShipperName.getEditText()?.text.toString()
        return when {
            value.isEmpty() -> fieldEmptyMessage

            value.length !in MIN_RECEIVER_NAME_LENGTH..MAX_RECEIVER_NAME_LENGTH -> invalidLengthMessage

            else -> ""
        }
    }

    // Goods value is only validated when COD or insurance is selected
    fun validatePriceInput() {
        // With COD or insurance chosen, a minimum of 10000 and a maximum of 5000000: 0 gives the
        // empty-price error, 5000 gives the minimum message, 6000000 the maximum message and 20000
        // no error. Neither option clears the error whatever the value.
        val rupiahSymbol = getString(R.string.general_rupiah_symbol)
        val isCodNeeded = binding.chooseCodSection.rbUseCod.isChecked
        val isInsuranceNeeded = binding.useInsuranceSection.cbUseInsurance.isChecked
        val price =
            binding.pfGoodsValue.textInputEditText.textToLong().orZero()
        val codThreshold = shipmentViewModel.getMinGoodsValue()
        val goodsValueLimit = shipmentViewModel.getMaxGoodsValue()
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

        binding.pfGoodsValue.errorMessage = errorMessage
    }

    fun PickupPackageDetailBinding.adjustWeightToMinimum() {
        // The flat-rate minimum comes from the last flat-rate category. If that list is null, the
        // minimum is 0 and nothing is adjusted. An empty list makes last() throw.
        val minimum = if (shipmentViewModel.getCurrentPackage().isFlatRate == true) {
            // The typed weight is compared with this minimum: flat rate with a last minWeight of 5
            // turns a typed 3 into "5". Outside flat rate the minimum is 0, so only a negative
            // value is replaced. The replacement uses the last minWeight, or 1.0 when the list is
            // null.
            shipmentViewModel.getFlatRateCategories()?.last()?.minWeight.orZero()
        } else {
            0.0
        }
        if (edtWeight.getTextValue().toDoubleOrNull().orZero() < minimum) {
            // setText fires edtWeight's onTextChanged listener, which validates the new weight and
            // updates the weight error.
            edtWeight.setText(
                (shipmentViewModel.getFlatRateCategories()?.last()?.minWeight ?: 1.0).toStringWithoutTrailingZero()
            )
        }
    }

    fun showConsigneeProductInfo(productInfo: ConsigneeFormProductInfo) {
        // When isActive is false, the views are left in whatever state they already have; they are
        // not hidden here.
        if (!productInfo.isActive) return
        with(binding.txtConsigneeProductInfo) {
            visibility = View.VISIBLE
            // Phrases marked bold in the description are rendered bold through TextSpanHelper;
            // without any, the description is shown as plain text.
            val boldTexts = productInfo.description.getBoldTextList()
            if (boldTexts.isEmpty()) {
                text = productInfo.description
            } else {
                val boldHtmlTexts = boldTexts.map { it.toBoldHtml() }
                text = TextSpanHelper.fromBoldHtmlText(
                    context,
                    productInfo.description.toHtml(),
                    boldHtmlTexts
                )
            }
        }
        binding.bgConsigneeProductInfo.visibility = View.VISIBLE
    }

    fun trackPickupSummary() {
        val receiver = shipmentViewModel.getReceiverAt()
        val packageData = shipmentViewModel.getCurrentPackage()
        // Without a selected route neither event is sent. Otherwise the summary goes to
        // mixpanelTracker and to insiderTracker, and the ninth Mixpanel argument is the literal
        // true.
        val route = pickupViewModel.selectedRoute ?: return
        mixpanelTracker.trackAnalyticsEvent(
            PickupSummaryFlowEvent(
                receiver.route.toAnalyticsFormat(),
                receiver.city,
                route.city.toAnalyticsFormat(),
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
                route.city,
                receiver.route,
                packageData.isFlatRate == true,
                packageData.isDfod
            )
        )
    }

    fun trackUnfilledLinkEdit() {
        val consigneeFormItem = pickupViewModel.consigneeFormItem
        // The token is what follows the last slash of the form link: a link ending in /f/abc gives
        // abc. Without a form item or link nothing is tracked.
        val consigneeFormItemLink = consigneeFormItem?.formLink ?: return
        val consigneeFormItemLinkToken =
            consigneeFormItemLink.substringAfterLast("/") ?: return
        val createFormLinkRequest = pickupViewModel.buildCreateFormLinkRequest()
        val commodityName = shipmentViewModel.getCurrentPackage().categoryName
        val senderPhone = shipmentViewModel.getSenderPhone()

        insiderTracker.showEvent(
            UnfilledLinkEditEvent(
                consigneeFormItemLinkToken,
                senderPhone?.internationalNumber.orEmpty(),
                getShipmentType().value,
                commodityName,
                createFormLinkRequest.referencePoint.orEmpty(),
                shipmentViewModel.getCurrentPackage().isInsured,
                pickupViewModel.getDefaultScheduleTime()
            )
        )
    }

    private lateinit var viewModelDelegate: Lazy<PickupPackageDetailViewModel>

    private val shipmentViewModelDelegate: Lazy<ShipmentViewModel> = lazy { shipmentViewModel }

    private val pickupViewModelDelegate: Lazy<PickupImprovementViewModel> = lazy { pickupViewModel }

    private val packageDetailRendererDelegate: Lazy<PickupPackageDetailRenderer> = lazy { packageDetailRenderer }

    private lateinit var trackingView: TrackingView

    internal fun validatePhoneNumber(): String {
        val phoneNumber = binding.edtDropShipSenderPhone.text.toString()
        // The number is checked in order: empty, then format, then length. "081234567" passes all
        // three: 0, one 8, then 1, 2 and 3 from the allowed set, then the digits 4567 fill the
        // final group, and its 9 digits lie within 7 to 16.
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
            !phoneNumber.matches(Regex("08+[1235789]+([0-9]+)")) -> invalidFormat
            phoneNumber.length !in minLength..maxLength -> invalidLength
            else -> countryCode
        }

        return length
    }

    private fun fillFormFromPackage() {
        val current = getShipmentViewModel().getCurrentPackage()
        with(binding) {
            // Only a drop-ship package with stored values fills the fields; an empty name or phone
            // leaves the typed text as it is. Each setText passes through the text listeners,
            // which write the values back to the package.
            if (current.isDropShipper && current.dropShipperName.isNotEmpty()) tfbDropShipperName.getEditText().setText(
                current.dropShipperName
            )
            if (current.isDropShipper && current.dropShipperPhone.value.isNotEmpty()) {
                edtDropShipSenderPhone.setText(
                    current.dropShipperPhone.localNumber
                )
            }
            // Redraws the dimension section and buttons after the fields are filled.
            refreshDimensionSection()
        }
    }

    private fun showTariffInfo() {
        with(getShipmentViewModel()) {
            val tariff = getTariffAt()
            // Nothing is tracked without a tariff or with a price of zero or less.
            if (tariff == null || tariff.price <= 0) {
                return
            }
            val packageData = getCurrentPackage()
            // The dimension is sent as length x width x height without trailing zeros: 30.0, 20.5
            // and 10.0 give "30x20.5x10".
            mixpanelTracker.trackAnalyticsEvent(
                CheckTariffEvent(
                    origin = getPickupViewModel().selectedRoute?.city.orEmpty(),
                    destination = getReceiverAt().route,
                    totalWeight = tariff.chargableWeight,
                    dimension = "${packageData.length.toStringWithoutTrailingZero()}x" +
                        "${packageData.width.toStringWithoutTrailingZero()}x" +
                        packageData.height.toStringWithoutTrailingZero(),
                    packageCategory = packageData.categoryName,
                    withInsurance = packageData.isInsured,
                    product_type = tariff.productType?.value.orEmpty()
                )
            )
        }
    }

    /**
     * These getters go through lazy delegates that wrap the properties, so they return the same
     * instances as pickupViewModel, shipmentViewModel and packageDetailRenderer.
     */
    internal fun getPickupViewModel(): PickupImprovementViewModel {
        return pickupViewModelDelegate.value
    }

    internal fun getShipmentViewModel(): ShipmentViewModel {
        return shipmentViewModelDelegate.value
    }

    @JvmName("obtainPackageDetailRenderer")
    private fun getPackageDetailRenderer(): PickupPackageDetailRenderer {
        return packageDetailRendererDelegate.value
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickupPackageDetailBinding {
        // Inflated without attaching to the container, since the fragment manager attaches the
        // returned root. Assigning binding here is what makes the lateinit binding usable.
        binding = PickupPackageDetailBinding.inflate(inflater, container, false)
        return binding
    }

    private fun openHelpCenter() {
        startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
    }

    private fun pickContact() {
        // Asks for READ_CONTACTS and hands over a lambda that opens the contact picker over
        // ContactsContract.Contacts; the picked contact comes back through photoLauncher.
        PermissionHelper.requestPermissions(
            requireActivity(),
            arrayOf(Manifest.permission.READ_CONTACTS),
            {
                photoLauncher.launch(
                    Intent(
                        Intent.ACTION_PICK,
                        ContactsContract.Contacts.CONTENT_URI
                    )
                )
            }
        )
    }

    private fun navigateToSummary() {
        // An added shipment is complete here: back from a later receiver step keeps it.
        getPickupViewModel().isNewShipmentAdded = false
        val isSummaryReady = getPickupViewModel().isSummaryVisible
        if (isSummaryReady) {
            findNavController().popBackStack(R.id.pickupSummaryFragment, false)
        } else {
            findNavController().navigate(PickupImprovementDirections.actionToPickupSummary())
        }
    }

    private fun setDropShipperClickListeners() {
        with(binding) {
            optDropShipper1.setOnClickListener { onFirstInsuranceOptionClicked() }
            optDropShipper2.setOnClickListener { onSecondInsuranceOptionClicked() }
            optDropShipper3.setOnClickListener { onThirdInsuranceOptionClicked() }
        }
    }

    private fun openDropShipperManagement() {
        // The GET_DROP_SHIPPER extra is set to true, and the result comes back through
        // dropShipperLauncher2.
        dropShipperLauncher2.launch(
            Intent(activity, DropShipperManagementActivity::class.java)
                .putExtra("GET_DROP_SHIPPER", true)
        )
    }

    private fun openTrackMenu(formLink: String, isSuccessEdit: Boolean, subItemIndex: Int) {
        // Starts MainActivity on the track tab, with the form link, the edit flag and item and
        // sub-item indexes, in a new task that clears the existing one, so this pickup flow is not
        // reachable by back afterwards.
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
            // All three commodity views open the same category picker through
            // onGoodsCategoryClicked, which is ignored while isProcessing is true.
            llOtherCommodity.setOnClickListener { onGoodsCategoryClicked() }
            txtChangeCommodity.setOnClickListener { onGoodsCategoryClicked() }
            edtChooseCommodity.setOnClickListener { onGoodsCategoryClicked() }
            llOtherDropShipper.setOnClickListener { openDropShipperManagement() }
            ivEdit.setOnClickListener { onBackClicked() }
        }
    }

    private fun setAddressClickListeners() {
        with(binding) {
            // The quantity field opens the quantity selector instead of taking typed input through
            // this listener.
            edtQuantity.setOnClickListener { onQuantityClicked(this) }
            llTariff.setOnClickListener { showProductTypeDialog() }
            ivDropShipperInfo.setOnClickListener { showDropShipInfoDialog() }
            // The click fires after the state changed, so the package dialog opens only when the
            // switch has just been turned on. Turning it off only writes false through the change
            // listener.
            swcSavePackageData.setOnClickListener {
                if (swcSavePackageData.isChecked) {
                    savePackageDataDialog(shipmentViewModel.getCurrentPackage())
                }
            }
        }
    }

    private fun setPackageTypeClickListeners() {
        with(binding) {
            // Each info icon opens a balloon with its own help text through showInfoBalloon.
            ivWeightInfo.setOnClickListener { onWeightInfoClicked(this) }
            ivGoodsValueInfo.setOnClickListener { onGoodsValueInfoClicked(this) }
            ivFlatRateWeightInfo.setOnClickListener { onFlatRateWeightInfoClicked(this, it) }
        }
    }

    private fun setOptionClickListeners() {
        with(binding) {
            // The three tabs apply saved packages 0, 1 and 2; the fourth view opens the full
            // saved-package list.
            optPackage1.setOnClickListener { onFirstTabClicked() }
            optPackage2.setOnClickListener { onSecondTabClicked() }
            optPackage3.setOnClickListener { onThirdTabClicked() }
            llOtherPackage.setOnClickListener { onSavedPackagesClicked() }
        }
    }

    private fun bindSubscriptionState(packageData: PackageData) {
        with(getViewModel()) {
            // The max badge is redrawn only when a subscription has been loaded.
            getSubscription().value?.let {
                bindMaxBadge(it)
            }
            // Read once, so the checkbox and the info text use the same subscription state. An
            // active subscription makes insurance mandatory.
            val isSubscriptionActive = shipmentViewModel.isSubscriptionActive()
            getPackageDetailRenderer().setInsuranceCheckbox(
                packageData = packageData,
                isInsuranceMandatory = isSubscriptionActive
            )
            getPackageDetailRenderer().setInsuranceInfo(
                packageData = packageData,
                isInsuranceMandatory = isSubscriptionActive
            )
        }
    }

    internal fun handleResult(res: StatusResult<Unit>) {
        // Loading is stopped and the processing guard is cleared before every status. A LOADING
        // status then turns loading straight back on and hides the footer.
        setTariffLoading(false)
        isProcessing = false
        when (res.status) {
            Status.LOADING -> {
                setFooterVisible(false)
                setTariffLoading(true)
                refreshDimensionSection()
            }

            Status.SUCCESS -> {
                hideLoading()
                bindTariffSelection()
                bindTariffSection()
                // The COD need-to-know dialog is shown once per true flag, after the tariff is
                // drawn.
                if (isInsuranceEnabled) {
                    isInsuranceEnabled = false
                    showCodNeedToKnowDialog()
                }
                showTariffInfo()
                refreshDimensionSection()
            }

            Status.ERROR -> res.error?.let {
                setFooterVisible(false)
                when (it) {
                    is EmbargoAddressException -> {
                        showEmbargoDialog()
                        // After an embargo, the current subscription is applied again through
                        // observeSubscriptionPayload, which ignores a null value.
                        observeSubscriptionPayload(viewModel.getSubscription().value)
                    }

                    is CheckTariffWeightException, is ValidationErrorException -> showError(it)
                    else -> handleThrowable(it, false)
                }
                refreshDimensionSection()
            }

            else -> {}
        }
    }

    private fun openCategoryPackage() {
        // Set before launching so the onResume that follows the picker skips its own tariff check.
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
            // A categoryId of 0 means no category yet, so the picker opens with nothing selected.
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
        getPickupViewModel().disabledProductTypes?.let {
            // Availability has already been computed once any product carries it
            if (it.any { product -> product.disabledToday != null }) {
                return
            }
            // Each product type gets a disabled flag for today and for tomorrow from ScheduleUtils
            // for pickup shipments, and the updated list is stored back on the pickup view model.
            it.forEach { type ->
                with(ScheduleUtils) {
                    type.disabledToday =
                        isProductDisabled(isTodaySchedule = true, type, ShipmentType.PICKUP.value)
                    type.disabledTomorrow =
                        isProductDisabled(isTodaySchedule = false, type, ShipmentType.PICKUP.value)
                }
            }
            getPickupViewModel().disabledProductTypes = it
            // A full tariff check runs only when the package has no product type yet.
            if (getShipmentViewModel().getCurrentPackage().productType == null) {
                getPickupViewModel().checkTariff()
            }
        }
    }

    private fun bindFormTnc(tncLinkForm: LinkFormCashbackTNC) {
        val isExpress = getShipmentViewModel().getFlatRateOverride()
        with(binding) {
            // The terms row shows only when the terms say isShown and the flat-rate override is
            // set. Its texts are written in every case.
            clLinkFormTnc.visibility = if (tncLinkForm.isShown && isExpress) View.VISIBLE else View.GONE
            txtLinkFormTncTitle.text = tncLinkForm.title
            txtLinkFormTncSubtitle.text = tncLinkForm.subtitle
            txtLinkFormTncLabel.text = tncLinkForm.tncLabel
        }
    }

    internal fun openCodWebViewPageAction() {
        // Opens the COD terms page in SimpleWebViewActivity, with the link and title taken from
        // string resources.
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
        // The saved-package screen is told it was opened while creating a shipment, and its result
        // comes back through dropShipperLauncher.
        dropShipperLauncher.launch(
            Intent(requireContext(), SavedPackageDetailActivity::class.java)
                .putExtra("FROM_CREATE_SHIPMENT", true)
        )
    }

    private fun handleCategoryResult(intent: Intent) {
        // From API 33 the typed getParcelableExtra overload is used; older versions use the
        // deprecated untyped one.
        val current = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "key_current_category",
                ShipmentCategoryItem::class.java
            )
        } else {
            intent.getParcelableExtra<ShipmentCategoryItem>("key_current_category")
        }
        current?.let {
            hasCategoryItem = true

            getShipmentViewModel().setShipmentCategory(
                data = it,
                callback = {
                    pickupViewModel.triggerCheckTariff()
                }
            )
            bindCommodities()
            // A null index clears both commodity chips, because the category came from the picker
            // rather than from a chip.
            handleCommoditySuggestionClick(null)
        }
    }

    private fun updateFieldColors() {
        val currentPackage = getShipmentViewModel().getCurrentPackage()
        var isCategoryEmpty = false
        var isCategoryNull = false

        // The flags below are named the other way round from what they test: isCategoryEmpty means
        // no chip index, and isCategoryNull means an empty name.
        if (currentPackage.categoryIndex == null) {
            isCategoryEmpty = true
        }
        if (currentPackage.categoryName.isEmpty()) {
            isCategoryNull = true
        }
        binding.apply {
            // The other-commodity row is highlighted in blue only when a category name is set
            // without a chip index, that is after choosing from the full picker.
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

    internal fun bindFlatRateSection(packageData: PackageData) {
        // Returns without drawing while either the flat-rate categories or the flat-rate message
        // is missing.
        getShipmentViewModel().getFlatRateCategories()?.let {
            val flatRateMessage = getPickupViewModel().flatRateMessage ?: return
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
                // Set on every call, so the info sheet always opens with the latest flat-rate
                // message.
                clFlatRateInfo.setOnClickListener {
                    showFlatRateInfo(flatRateMessage)
                }
            }

            // last() throws NoSuchElementException on an empty list, so the flat-rate categories
            // must hold at least one entry. Only the last entry's maximum weight is compared, with
            // a missing maximum read as 0.
            val isAnyVehicleWeightMoreThanEighty =
                packageData.weight >= it.last().maxWeight.orZero()

            // When not flat rate, the weight section is always enabled. When flat rate, it is
            // enabled only at or above the last category's maximum: with a last maximum of 10, a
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
            // The suggestion row needs at least one entry and the drop-shipper box checked. Chips
            // 2 and 3 show only when there are at least 2 and 3 entries, and entries past the
            // third get no chip.
            clDropShipperSuggestion.visibility =
                if (size > 0 && cbUseDropShipper.isChecked) View.VISIBLE else View.GONE

            optDropShipper1.visibility = if (size > 0) View.VISIBLE else View.GONE
            optDropShipper2.visibility = if (size >= 2) View.VISIBLE else View.GONE
            optDropShipper3.visibility = if (size >= 3) View.VISIBLE else View.GONE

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
        // The loaded flag is true only while the views below are rebound and is set back to
        // false afterwards. Any early exit added in between would leave it set.
        isLoaded = true
        with(getShipmentViewModel().getCurrentPackage()) {
            // Commodities and chip colors are drawn first, then the package fields, COD,
            // insurance, tariff selection, flat rate and sender fields, and the tariff section
            // last.
            bindCommodities()
            updateFieldColors()
            handleCommoditySuggestionClick(categoryIndex)

            getPackageDetailRenderer().bindPackageData(
                packageData = this,
                isGuestMode = getPickupViewModel().account == null,
                isPackageDataEmpty = getShipmentViewModel().getPackageDataList().isNullOrEmpty(),
                isFormLink = getShipmentViewModel().getFlatRateOverride(),
                isSavePackageData = getShipmentViewModel().getCurrentShipment().savePackageData,
                isOverWeight = hasWeightError()
            )

            bindCodSection(packageData = this)

            bindSubscriptionState(packageData = this)
            bindTariffSelection()
            bindFlatRateSection(packageData = this)
            fillFormFromPackage()
            bindTariffSection()
        }
        isLoaded = false
    }

    private lateinit var bindingDelegate: Lazy<PickupPackageDetailBinding>

    private var packageChosen: Boolean = true

    private fun setPriceFieldListener() {
        addDisposable(
            TextChanges.textChanges(binding.pfGoodsValue.textInputEditText)
                .skipInitialValue()
                .safeSubscribe { sequence: CharSequence? ->
                    val goodsValue = binding.pfGoodsValue.textInputEditText.textToLong().orZero()
                    val isPriceChanged = isPriceChanged(goodsValue)
                    // A tariff check is asked for when the form is valid outside the flat-rate
                    // override, or when the typed value differs from the stored one. Typing 20000
                    // over a stored 10000 always stores it and asks for a tariff.
                    if ((isFormValid(shipmentViewModel.getCurrentPackage()) && !shipmentViewModel.getFlatRateOverride()) || isPriceChanged) {
                        shipmentViewModel.setGoodsValue(goodsValue) {
                            pickupViewModel.triggerCheckTariff()
                        }
                    }
                    validatePriceInput()
                    bindFlatRateSection(shipmentViewModel.getCurrentPackage())
                    resetFormState()
                }
        )

        binding.pfGoodsValue.textInputEditText.setOnDoneClick {
            it.clearFocus()
            hideKeyboard()
        }

        // When focus leaves the field with no error message, the typed value is stored and a
        // tariff check is asked for.
        binding.pfGoodsValue.setOnFocusChangeListener {
            if (!binding.pfGoodsValue.textInputEditText.hasFocus() && binding.pfGoodsValue.errorMessage.isEmpty()) {
                shipmentViewModel.setGoodsValue(
                    value = binding.pfGoodsValue.textInputEditText.textToLong().orZero(),
                    callback = {
                        pickupViewModel.triggerCheckTariff()
                    }
                )
                resetFormState()
            }
        }
    }

    private fun showError(exception: Throwable) {
        val maxWeight = shipmentViewModel.getCurrentPackage().run {
            // Weight and limit are packed into a Triple whose second and third values are the same
            // limit. Boss Pack and Jumbo Pack use the COD value's maxWeight, as the existing
            // comment notes.
            val packageWeight = weight
            val maxPackageWeight =
                if (isBossPack || isJumboPack)
                    // Only Boss Pack and Jumbo Pack packages use the COD value's limit. Other
                    // packages, or a missing COD value, fall back to 400.0.
                    this@PickupPackageDetailFragment.codValue?.maxWeight ?: 400.0
                else 400.0

            Triple(packageWeight, maxPackageWeight, maxPackageWeight)
        }

        binding.apply {
            txtTotalEstimationPrice.text = "-"
            isProcessing = true

            // The dimension exception text shows only when the weight is within the limit. With a
            // limit of 150, a weight of 120 shows it and 200 does not.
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
        // Each of the three lookups ends the method when it finds nothing, so a missing product
        // type, tariff or product leaves the views from the last draw.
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

            // The struck-through base price shows only when it exceeds the current price, and the
            // upsize promo shows only under a visible base price.
            txtPriceDiscount.visibility = if (selectedTariff.priceBase > selectedTariff.price) View.VISIBLE else View.GONE
            txtPriceDiscount.text = CurrencyFormatter.formatWithCurrency(getString(R.string.general_rupiah_symbol), selectedTariff.priceBase)
            txtPriceDiscount.setStrikeThrough(true)
            txtDiscountInfo.visibility = if (txtPriceDiscount.visibility == View.VISIBLE && selectedTariff.upsizePromo.isNotEmpty()) View.VISIBLE else View.GONE
            txtDiscountInfo.text = selectedTariff.upsizePromo

            // The badges and the short message depend only on badgeUrl. The long message shows
            // only when the product has no badge and isLongMessageOnly is true.
            ivEtaBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            ivMessageBadge.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            llProductShortMessage.visibility = if (selectedProduct.badgeUrl != null) View.VISIBLE else View.GONE
            txtTariffMessage.text = selectedProduct.productShortMessage
            txtProductLongMessage.visibility = if (selectedProduct.isLongMessageOnly() && selectedProduct.badgeUrl == null) View.VISIBLE else View.GONE

            // Phrases marked semi-bold in the long message are drawn bold in box7 over the text
            // with its HTML tags removed.
            selectedProduct.productLongMessage?.let { longMessage ->
                val semiBoldTexts = longMessage.extractSemiBoldTexts()
                val semiBoldColor = R.color.box7
                val spans: List<Map<String, Any>> = semiBoldTexts.map {
                    createBoldSpanMap(
                        text = it,
                        colorRes = semiBoldColor
                    )
                }

                txtProductLongMessage.text = TextSpanHelper.buildSpannableText(
                    requireContext(),
                    longMessage.stripHtmlTags(),
                    spans
                )
            }
        }
    }

    private fun handleChoosePackageData(intent: Intent) {
        // A result without PACKAGE_DATA_KEY ends the method before anything changes.
        val packageData: PackageData =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra("PACKAGE_DATA_KEY", PackageData::class.java) ?: return
            } else {
                intent.getParcelableExtra("PACKAGE_DATA_KEY") ?: return
            }

        packageChosen = true
        // The saved package is stored as chosen from the list, and its callback asks for a new
        // tariff.
        shipmentViewModel.savePackageData(
            packageData = packageData,
            isFromListPackageData = true,
            callback = {
                pickupViewModel.triggerCheckTariff()
            }
        )
        // The package is redrawn 200 ms later through scheduleDelayedInit.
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
            val shipmentReceiverInformation = shipmentViewModel.getReceiverAt()

            // The header shows the name and local number joined by the dash template.
            txtReceiverNameAndPhone.text = getString(
                R.string.general_two_string_with_dash_template,
                shipmentReceiverInformation.name,
                shipmentReceiverInformation.phone.localNumber
            )
            // The optional address is appended through the template only when it is non-empty;
            // otherwise only the address shows.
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
        // The toggle's callback asks for a tariff. The COD, insurance, tariff and dimension
        // sections are then redrawn from the updated package.
        shipmentViewModel.toggleCod {
            pickupViewModel.triggerCheckTariff()
        }

        val packageData = shipmentViewModel.getCurrentPackage()

        bindCodSection(packageData)

        bindSubscriptionState(packageData)
        bindTariffSection()
        refreshDimensionSection()
    }

    /**
     * Synchronizes the commodity summary section with the selected package data.
     */
    private fun bindCommodities() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // A selected commodity here means one with a name but no suggestion chip picked.
        val hasSelectedCommodities =
            packageData.categoryIndex == null &&
                packageData.categoryName.isNotEmpty()
        val isNoCommodity =
            shipmentViewModel.getShipmentCategories()?.isEmpty() == true

        binding.apply {
            when {
                // With an empty category list, the dropdown shows the package's category name in
                // title case without a hint.
                isNoCommodity -> {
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

        // The dimension section is redrawn last, so the buttons reflect the commodity just shown.
        refreshDimensionSection()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after the base onCreate, so injected members are not yet set while the
        // base class creates itself.
        component().inject(this)
    }

    /**
     * The shipment this step was opened for. Coming back (the summary's back) selects it again before the step's fields
     * are restored, so they, and its "Lanjut", go to the package they were typed for.
     */
    private var shipmentIndex = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The first view creation records the selected index. A later recreation selects it again,
        // clamped to the last shipment: a stored 3 with 2 shipments selects 1.
        if (shipmentIndex < 0) shipmentIndex = shipmentViewModel.getSelectedIndex()
        else shipmentViewModel.setSelectedIndex(shipmentIndex.coerceAtMost(shipmentViewModel.getShipmentCount() - 1))
        val root = inflateBinding(
            inflater = inflater,
            container = container
        ).root
        // The root is also kept in rootView for the base class.
        rootView = root

        return root
    }

    override fun onResume() {
        super.onResume()
        // The renderer is pointed at the binding of the current view, because a recreated view has
        // a new binding object.
        packageDetailRenderer.binding = binding
        if (isCategoryPending) {
            isCategoryPending = false
            return
        }

        // Every other resume asks for a tariff check marked as coming from a resume.
        pickupViewModel.triggerCheckTariff(triggeredByResume = true)
    }

    private fun handleCommoditySuggestionClick(selectedIndex: Int?) {
        // The category is selected in the view model, which asks for a tariff through the
        // callback. Index 0 or 1 highlights that chip and null clears both.
        shipmentViewModel.selectShipmentCategory(selectedIndex) {
            pickupViewModel.triggerCheckTariff()
        }
        binding.optCommodity1.setState(selectedIndex == 0)
        binding.optCommodity2.setState(selectedIndex == 1)
        updateFieldColors()
        bindCommodities()
    }

    private fun hasValidDimensions(): Boolean {
        // All three dimensions must be positive: 10, 10 and 0 is invalid.
        return binding.edtDimensionHeight.getDoubleValue() > 0 &&
                binding.edtDimensionLength.getDoubleValue() > 0 &&
                binding.edtDimensionWidth.getDoubleValue() > 0
    }

    private fun bindPackageSuggestions(packageData: List<PackageData>) {
        val size = packageData.size
        val hidden = pickupViewModel.account == null
        // Guests, who have no account, never see saved-package suggestions.
        if (hidden) {
            binding.llPackageSuggestion.isVisible = false
            return
        }
        binding.apply {
            // Tabs 2 and 3 show only for at least 2 and 3 packages. Labels are written for the
            // first three, and the rest are skipped.
            optPackage1.isVisible = packageData.isNotEmpty()
            optPackage2.isVisible = size >= 2
            optPackage3.isVisible = size >= 3
            llPackageSuggestion.isVisible = packageData.isNotEmpty() == true
            vSpace2.isVisible = packageData.isNotEmpty() == true
        }
        packageData.let {
            if (packageData.isEmpty()) return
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
        // The contact Uri is turned into a name and phone; when that gives null, nothing changes.
        val (name, phone) = uri.getContactFromUri(requireContext(), requireActivity()) ?: return
        val currentPackage = shipmentViewModel.getCurrentPackage()
        // The values are written straight onto the package and then copied into the fields by
        // fillFormFromPackage.
        currentPackage.dropShipperName = name
        currentPackage.dropShipperPhone = phone

        fillFormFromPackage()
    }

    private fun isValidWeightAndQuantity(): Boolean {
        return binding.edtWeight.getDoubleValue() > 1 || binding.edtQuantity.getIntValue() != 1
    }

    /**
     * The base class uses these views as the content and the error page of this screen.
     */
    override fun getContentView(): View? = binding.clContent

    override fun getErrorView(): View? = binding.pageErrorView.clErrorPageContainer

    private fun bindTariffSection() {
        val packageData = shipmentViewModel.getCurrentPackage()
        // Nothing is drawn until a tariff exists.
        val tariff = shipmentViewModel.getTariffAt() ?: return
        // The product types suited to the chargeable weight come back in recommendation order.
        // first() throws NoSuchElementException when that list is empty.
        val typeList = shipmentViewModel.getTariffTypesForWeight(tariff.chargableWeight)
        val recommendation = shipmentViewModel.getProductRecommendations()?.firstOrNull { it.productType == typeList.first() }
        // The COD fee note shows the charge percentage without trailing zeros, such as "3" for
        // 3.0, or an empty string while no COD value is loaded.
        val percentage = codValue?.let { it.chargePercentage.toStringWithoutTrailingZero() }.orEmpty()

        // The recommendation shows only while another product type than the first one for this
        // weight is selected.
        packageDetailRenderer.setRecommendation(
            isCod = packageData.isCod,
            isDfod = packageData.isDfod,
            firstRecommendation = typeList.first().value,
            firstRecommendationTariffMessage = recommendation?.wording,
            shouldShowRecommendation = packageData.productType != typeList.first(),
        )
        packageDetailRenderer.setTotalPrice(tariff)
        packageDetailRenderer.setTariffPrice(tariff)

        packageDetailRenderer.setInsuranceSurcharge(
            packageData = packageData,
            insuranceSurcharge = tariff.insuranceRate,
            isOnSubscriptionFreeInsurance = isFreeInsuranceEligible(),
        )
        // The DFOD percentage falls back first to estimatedDuration and then to 3.
        packageDetailRenderer.setCodFeeInfo(
            dfodFeePercentage = dfodFeePercentage ?: pickupViewModel.estimatedDuration ?: 3,
            codFeePercentage = percentage,
            tariff = tariff,
            isCod = packageData.isCod,
            isDfod = packageData.isDfod,
        )
        packageDetailRenderer.setWeightSurcharge(tariff.heavyWeightSurcharge)
        packageDetailRenderer.setCommoditySurcharge(
            commoditySurcharge = tariff.commoditySurcharge,
            categoryName = packageData.categoryName,
        )
        // Chargeable weight is the larger of gross and volume weight, with null read as 0. Gross 2.5
        // and volume 3 gives "3".
        val weightString = maxOf(tariff.grossWeight.orZero(), tariff.volumeWeight.orZero()).toStringWithoutTrailingZero()
        with(binding) {
            ivBasePriceInfo.setOnClickListener {
                onBasePriceInfoClicked(this, weightString, it)
            }
        }

        // The insurance section is redrawn only when a subscription has been loaded.
        viewModel.getSubscription().value?.let { bindInsuranceSection(it) }
    }

    private fun requiresSenderDetails(packageData: PackageData): Boolean {
        // Non-drop-ship packages always need sender details. Drop-ship packages need them only when
        // validateReceiverName() and validatePhoneNumber() are both empty.
        return !packageData.isDropShipper || (validateReceiverName().isEmpty() && validatePhoneNumber().isEmpty())
    }

    private fun handleDfodButtonClicked() {
        // The toggle's callback asks for a tariff. Another check follows below when the typed
        // goods value differs from the stored one.
        shipmentViewModel.toggleDfod {
            pickupViewModel.triggerCheckTariff()
        }

        shipmentViewModel.getCurrentPackage().let { packageData ->
            val shouldRecheckTariff = isPriceChanged(
                binding.pfGoodsValue.textInputEditText.textToLong().orZero()
            )

            bindCodSection(packageData)

            // Tariff is fetched again only when the typed goods value differs from the stored one.
            if (shouldRecheckTariff) {
                pickupViewModel.triggerCheckTariff()
            }
        }
        bindSubscriptionState(shipmentViewModel.getCurrentPackage())
        // Section visibility and the dimension section are redrawn after the COD and insurance
        // parts.
        updateSectionVisibility()
        refreshDimensionSection()
    }

    private fun isAmountAboveLimit() =
        binding.pfGoodsValue.textInputEditText.textToLong().orZero() >= MAX_COMMODITY_PRICE

    private fun setTariffLoading(isLoading: Boolean) {
        binding.apply {
            // The blockers and shimmers show together while loading. Stopping only stops the
            // shimmers, since their visibility is already set by isVisible.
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

    internal fun handleCreateFormLinkResult(viewData: Resource<CreateFormLinkResponse>) {
        // Loading is hidden first. A LOADING status then shows it again right away.
        hideLoading()
        when (viewData.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                val data = viewData.data ?: return
                // An existing form identifier means a form was edited, which is tracked as an
                // unfilled edit. A new form sends both creation events. In both cases the track
                // menu opens with the form link.
                if (pickupViewModel.consigneeFormItem?.formIdentifier != null) {
                    trackUnfilledLinkEdit()
                } else {
                    sendShareLink(data.formLink.orEmpty())
                    sendFormLink(data.formId.orEmpty())
                }
                openTrackMenu(formLink = data.formLink.orEmpty(), isSuccessEdit = false, subItemIndex = 1)
            }

            Status.ERROR -> viewData.error?.let { showErrorSnackbar(it.localizedMessage) }
            else -> {}
        }
    }

    private fun handleDropShipperResult(data: Intent?) {
        // From API 33 the typed getParcelableExtra overload is used; a null intent or a missing
        // extra changes nothing.
        val dropShipperData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            data?.getParcelableExtra("DROP_SHIPPER_DATA_KEY", DropShipper::class.java)
        } else {
            data?.getParcelableExtra<DropShipper>("DROP_SHIPPER_DATA_KEY")
        }

        dropShipperData?.let {
            // The picked drop shipper's name, phone and id replace the sender info and are copied
            // into the fields.
            shipmentViewModel.setSenderInfo(name = it.name, phoneNumber = it.phoneNumber, id = it.id)
            fillFormFromPackage()
        }
    }

    private fun onDropShipperSelected(position: Int?) {
        // The drop shipper at that index in the history is selected in the view model and copied
        // into the fields.
        shipmentViewModel.selectDropShipper(position)
        fillFormFromPackage()
    }

    private fun isFreeInsuranceEligible(): Boolean {
        // Without a subscription or its free-insurance data, the result is false.
        val subscriptionData = viewModel.getSubscription().value ?: return false
        val freeInsurance = subscriptionData.second?.extraBenefit?.freeInsurance ?: return false
        // With a maxPrice of 1000000, a typed 800000 is eligible and 1200000 is not, provided free
        // insurance is active.
        return freeInsurance.active && binding.pfGoodsValue.textInputEditText.textToLong().orZero() <= freeInsurance.maxPrice
    }

    private fun isAmountAboveInsurance(): Boolean {
        val subscriptionData = viewModel.getSubscription().value ?: return false
        val freeInsurance = subscriptionData.second?.extraBenefit?.freeInsurance ?: return false
        return binding.pfGoodsValue.textInputEditText.textToLong().orZero() > freeInsurance.maxPrice
    }

    private fun setWeightAndDimensionListener() {
        binding.apply {
            edtWeight.onTextChanged {
                // While the weight field has focus, the minimum is not enforced; it is enforced
                // when focus leaves through the listener below.
                if (!edtWeight.hasFocus()) adjustWeightToMinimum()
                validateWeightAndDimension()
                llWeightErrorMessage.isVisible = hasWeightError()
            }

            edtWeight.setOnFocusChangeListener { _, hasFocus ->
                if (!hasFocus) adjustWeightToMinimum()
            }

            edtDimensionHeight.setOnDoneClick {
                edtDimensionHeight.clearFocus()
            }

            edtDimensionHeight.onTextChanged { validateWeightAndDimension() }
            edtDimensionLength.onTextChanged { validateWeightAndDimension() }
            edtDimensionWidth.onTextChanged { validateWeightAndDimension() }

            // The weight watcher caps at 400 and the dimension watchers at 999. The weight
            // watcher's callback switches flat rate off for an invalid form without a product
            // type, and the dimension callbacks re-evaluate the buttons.
            edtWeight.addTextChangedListener(
                edtWeight.maxValueWatcher(400.0) {
                    if (!isFormComplete() && !isSelectionValid()) {
                        setFlatRateEnabled(false)
                    }
                },
            )
            edtDimensionWidth.addTextChangedListener(edtDimensionWidth.maxValueWatcher(999.0) { resetFormState() })
            edtDimensionHeight.addTextChangedListener(edtDimensionHeight.maxValueWatcher(999.0) { resetFormState() })
            edtDimensionLength.addTextChangedListener(edtDimensionLength.maxValueWatcher(999.0) { resetFormState() })

            // Replaced only here, so checks made from code reach onDimensionSwitchChanged too.
            cbUseDimension.setOnCheckedChangeListener { button, isChecked ->
                onDimensionSwitchChanged(button, isChecked)
            }
        }
    }

    private fun isEligibleForHeavyPackage(): Boolean {
        val tariffType = shipmentViewModel.getCurrentPackage().productType
        // BIGPACK and JUMBOPACK never force dimensions.
        if (tariffType == TariffProductType.BIGPACK || tariffType == TariffProductType.JUMBOPACK) return false

        val weight = binding.edtWeight.textToDouble()
        val qty = binding.edtQuantity.textToInt()

        // Dimensions are forced for more than one item, or zero, heavier than 70: 3 items of 71
        // force them, while 1 item of 100 or 3 items of 70 do not.
        return qty != 1 && weight > 70
    }

    internal fun handleSubmitResult(result: Resource<Unit>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // Success records the filled-form edit and opens the track menu with an empty form
                // link, flagged as a successful edit.
                hideLoading()
                trackFilledLinkEdit()
                openTrackMenu(formLink = "", isSuccessEdit = true, subItemIndex = 1)
            }

            Status.ERROR -> {
                hideLoading()
                result.error?.let { showErrorSnackbar(it.localizedMessage) }
            }

            else -> {}
        }
    }

    private fun bindAllSections() {
        // Each suggestion list is drawn only when already loaded.
        bindReceiverInfo()
        shipmentViewModel.getPackageDataList()?.let(::bindPackageSuggestions)
        shipmentViewModel.getShipmentCategories()?.let(::updateSuggestions)
        shipmentViewModel.getDropShipperData()?.let(::showDropShipperSuggestions)

        // The recommendation text uses the wording for the first recommended product type, or a
        // template with that type's value. first() throws NoSuchElementException on an empty list.
        shipmentViewModel.getTariffProductTypes()?.first()?.let { productType ->
            val recommendation = shipmentViewModel.getProductRecommendations()
                ?.firstOrNull { it.productType == productType }

            binding.txtRecommendationMessage.text = recommendation
                ?.let { it.wording }
                ?: getString(R.string.pickup_package_recommendation_product_type_message, productType.value)
        }
        refreshDimensionSection()
        updateSectionVisibility()
    }

    internal fun handleSaveResult(result: Resource<Unit>) {
        hideLoading()
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                // Success shows the content page and redraws the package section.
                showContentPage()
                refreshPackageData()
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
            if (!cbUseDimension.isChecked) return true

            // Dimensions must be valid if toggle is enabled
            return edtDimensionHeight.textToDouble() > 0 &&
                    edtDimensionLength.textToDouble() > 0 &&
                    edtDimensionWidth.textToDouble() > 0
        }
    }

    private fun isPackageReadyToSubmit(packageData: PackageData): Boolean {
        // Submission needs a valid form, a tariff for the current shipment and no tariff check
        // running.
        if (!isFormValid(packageData)) return false
        if (shipmentViewModel.getTariffAt() == null) return false
        return !pickupViewModel.isTariffCheckInProgress
    }

    private var isLoaded = false

    /**
     * The view comes from inflateBinding in onCreateView, which does not use a layout id.
     */
    override fun getLayoutId(): Int {
        return -1
    }

    internal fun showEstimatePoint(point: Double) {
        // Points above zero are drawn with the parcel-point phrase in its own color. The footer
        // shows only for a positive point value.
        if (point > 0) {
            binding.txtEstimateParcelPoint.setColoredText(
                getString(
                    R.string.choose_payment_estimate_point_label,
                    CurrencyFormatter.formatPoint(point)
                ),
                *arrayOf(
                    Pair(
                        getString(
                            R.string.parcel_point,
                            CurrencyFormatter.formatPoint(point)
                        ),
                        R.color.interpack7
                    )
                )
            )
        }

        setFooterVisible(point > 0)
    }

    private fun refreshDimensionSection() {
        val packageData = shipmentViewModel.getCurrentPackage()

        // The flat-rate limit is the last category's maxWeight, or 0 while there are none.
        val totalWeight = shipmentViewModel.getFlatRateCategories()?.last()?.maxWeight
            .orZero()

        // A flat-rate package shows its dimension fields only at or above that limit: with a limit
        // of 10, a weight of 12 shows them and 6 hides them. Other packages are not limited.
        val weightValid = if (packageData.isFlatRate == true) {
            packageData.weight >= totalWeight
        } else {
            true
        }

        val dimensionRequired = isEligibleForHeavyPackage()
        // Forced dimensions check the box and disable it. Setting isChecked here also runs
        // onDimensionSwitchChanged when the state changes.
        binding.cbUseDimension.isChecked =
            isDimensionForced || dimensionRequired || hasValidDimensions()
        binding.clDimension.visibility =
            if (binding.cbUseDimension.isChecked && weightValid) View.VISIBLE else View.GONE
        binding.cbUseDimension.isEnabled = !dimensionRequired

        // The validation hint shows only while the box is disabled and a dimension is still
        // missing.
        binding.tvDimensionValidation.visibility =
            if (hasValidDimensions() || binding.cbUseDimension.isEnabled) View.GONE else View.VISIBLE

        // Continue also needs a tariff and no running check; the form-link button needs only a
        // valid form.
        binding.btnNext.isEnabled = isPackageReadyToSubmit(packageData)
        binding.btnSaveFormLink.isEnabled = isFormValid(packageData)
        binding.llWeightErrorMessage.visibility =
            if (hasWeightError()) View.VISIBLE else View.GONE
    }

    /**
     * The checks run in order: package validity for the shipment type, sender details, the
     * goods-value maximum and any goods-value error.
     */
    private fun isFormValid(packageData: PackageData): Boolean {
        if (!packageData.isValidFor(getShipmentType())) {
            return false
        }
        if (!requiresSenderDetails(packageData)) {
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

            // The footer slides up from its own height to place over 2000 ms and stays there.
            // Hiding makes it invisible and moves it down with no delay.
            val animate = TranslateAnimation(
                0F,
                0F,
                binding.llEstimatePoint.height.toFloat(),
                0F
            )
            animate.duration = 2000
            animate.fillAfter = true
            binding.llEstimatePoint.startAnimation(animate)
        } else {
            binding.llEstimatePoint.visibility = View.INVISIBLE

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
        // Each observer copies its value into a shared view model or a field, with no redraw, for
        // the later binding code to read.
        viewModel.getCodNeedToKnow().observeNonNull(viewLifecycleOwner, { pickupViewModel.needToKnowItems = it })
        viewModel.getShouldShowCodNeedToKnow().observeNonNull(
            viewLifecycleOwner,
            { isInsuranceEnabled = it }
        )
        viewModel.getDropShipInfo().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setDropShipInfo(it) })
        viewModel.getGoodsValueAmount().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setGoodsValueAmount(it) })
        viewModel.getFilteredPackages().observeNonNull(viewLifecycleOwner, { pickupViewModel.disabledProductTypes = it })
        viewModel.getPickupSchedules().observeNonNull(viewLifecycleOwner, { pickupViewModel.availableSchedules = it })
        viewModel.getPickupScheduleBuffer().observeNonNull(viewLifecycleOwner, { pickupViewModel.timeLimitMinutes = it })
        viewModel.getFlatRateCategories().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setFlatRateCategories(it) })
        viewModel.getFlatRateMessage().observeNonNull(viewLifecycleOwner, { pickupViewModel.flatRateMessage = it })
        viewModel.getWordingCodToggle().observeNonNull(viewLifecycleOwner, { pickupViewModel.wordingCodToggle = it })
        viewModel.getDfodFeePercentage().observeNonNull(viewLifecycleOwner, { dfodFeePercentage = it })
        viewModel.getDynamicPickupEnabled().observeNonNull(viewLifecycleOwner, { pickupViewModel.isSameDayBlocked = it })
        viewModel.getDynamicPickupScheduleState().observeNonNull(
            viewLifecycleOwner,
            { pickupViewModel.dynamicPickupSchedule = it }
        )
        viewModel.getWeightBaseProductRecommendation().observeNonNull(
            viewLifecycleOwner, { shipmentViewModel.setTariffSuggestion(it) }
        )
        viewModel.getInfoDfodFree().observeNonNull(viewLifecycleOwner, { shipmentViewModel.setInsuranceOption(it) })
        // One subscription feeds both view models. The tariff is checked again once both hold it.
        viewModel.getSubscription().observeNonNull(viewLifecycleOwner, {
            shipmentViewModel.setSubscription(it)
            pickupViewModel.subscriptionPairValue = it
            // The tariff is checked once both view models hold the subscription.
            pickupViewModel.triggerCheckTariff()
        })
    }

    private fun isCodOverLimit(): Boolean {
        val codValue = binding.pfGoodsValue.textInputEditText.textToLong()
        return codValue >= 50000L
    }

    private fun updateSectionVisibility() {
        // sender section visibility
        binding.clSenderDetail.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE

        binding.clDropShipper.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE

        binding.llTariff.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE

        binding.txtProductTypeLabel.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE

        binding.useInsuranceSection.root.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE

        if (shipmentViewModel.getFlatRateOverride()) {
            binding.vSpace.setMargins(marginTop = dpToPx(4))
            activity?.title = TextSpanHelper.buildSpannableText(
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
            if (shipmentViewModel.getFlatRateOverride()) View.VISIBLE else View.GONE

        binding.clPriceSection.visibility =
            if (shipmentViewModel.getFlatRateOverride()) View.GONE else View.VISIBLE
    }

    private fun submitForm() {
        // The typed drop-shipper name and phone are stored before either submit path runs.
        shipmentViewModel.setDropShipper(
            binding.tfbDropShipperName.getEditText().text.toString(),
            binding.edtDropShipSenderPhone.text.toString()
        )
        if (editConsigneeFormType != null && editConsigneeFormType != ConsigneeFormType.PROCESS_THE_CONSIGNEE_FORM.name) {
            submitConsigneeForm()
        } else {
            // The normal flow confirms the shipment, asks for a tariff, tracks the summary and
            // opens the summary.
            shipmentViewModel.setCurrentShipmentConfirmed(true)
            pickupViewModel.triggerCheckTariff()
            trackPickupSummary()
            navigateToSummary()
        }
    }

    private fun showCodNeedToKnowDialog() {
        // Nothing shows without loaded need-to-know items.
        val codNeedToKnow = pickupViewModel.needToKnowItems ?: return

        val height = ScreenUtils.getScreenHeight(requireActivity())

        val dialog = CodNeedToKnowDialogFragment.create(
            height,
            codNeedToKnow
        ) { hasRead: Boolean ->
            if (hasRead) {
                // Only a read confirmation stops the dialog from being requested again.
                viewModel.setShouldShowCodNeedToKnowFalse()
            }
        }

        showDialogFragment("COD_NEED_TO_KNOW_DIALOG", dialog)
    }

    private fun onFlatRateSelected(index: Int) {
        // The tariff is checked again, marked as triggered by the weight, once the category is set.
        shipmentViewModel.selectFlatRateCategory(index) {
            pickupViewModel.triggerCheckTariff(true)
        }
    }

    private fun validateForm() {
        refreshDimensionSection()
    }

    private fun resetFormState() {
        refreshDimensionSection()
    }

    /**
     * Both helpers read the current package on every call, so they reflect the latest edits.
     */
    private fun isFormComplete(): Boolean = isFormValid(shipmentViewModel.getCurrentPackage())

    private fun isSelectionValid(): Boolean = shipmentViewModel.getCurrentPackage().productType != null

    private fun setFlatRateEnabled(isEnabled: Boolean) {
        shipmentViewModel.setFlatRateState(isEnabled)
    }

    /**
     * True when the typed goods value differs from the one stored on the current package.
     */
    private fun isPriceChanged(goodsValue: Long): Boolean =
        goodsValue != shipmentViewModel.getCurrentPackage().goodsValue

    /**
     * Cleared by onConfirmOverWeight when the overweight warning is accepted.
     */
    private fun hasWeightError(): Boolean = shipmentViewModel.getCurrentPackage().isWeightInvalid

    /**
     * COD packages use the PICKUP_COD type for validation and tracking; all others use PICKUP.
     */
    private fun getShipmentType(): ShipmentType =
        if (shipmentViewModel.getCurrentPackage().isCod) ShipmentType.PICKUP_COD else ShipmentType.PICKUP

    /**
     * The typed goods value may not exceed the maximum for the current package; an empty field
     * counts as 0.
     */
    private fun isGoodsValueValid(): Boolean =
        binding.pfGoodsValue.textInputEditText.textToLong().orZero() <= shipmentViewModel.getMaxGoodsValue()

    /**
     * COD and DFOD can be chosen only for an editable, unrestricted package off a flat-rate route.
     */
    private fun bindCodSection(packageData: PackageData) {
        // A receiver without a route entity counts as supporting COD; only an explicit false
        // disables it.
        packageDetailRenderer.setCodSectionState(
            isEnable = packageData.isCodEditable && !packageData.isCodRestricted && !pickupViewModel.isFlatRateRoute(),
            isCodChecked = packageData.isCod,
            isDfodChecked = packageData.isDfod,
            isEditShipmentNull = shipmentViewModel.getEditShipmentDetail() == null,
            isRouteSupportCod = shipmentViewModel.getReceiverAt().routeEntity?.isCodDestination != false,
            gotoCodWebViewPage = ::openCodWebViewPageAction,
            infoDfodFree = shipmentViewModel.getInsuranceOption()
        )
    }

    /**
     * Confirms the overweight package and then refreshes the package data.
     */
    fun onConfirmOverWeight() {
        // The weight error is cleared and the whole package is redrawn.
        shipmentViewModel.getCurrentPackage().isWeightInvalid = false
        refreshPackageData()
    }

    private fun showDiscardEditDialog() {
        showDialog(
            "DISCARD_EDIT_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.cancel_edit_shipment_confirmation_dialog_title),
                message = getString(R.string.cancel_edit_shipment_confirmation_dialog_subtitle),
                positiveButtonText = getString(R.string.general_yes),
                negativeButtonText = getString(R.string.general_button_cancel),
                onPositiveButtonClick = {
                    dismiss()
                    this@PickupPackageDetailFragment.navigateBack()
                },
                onNegativeButtonClick = { dismiss() }
            )
        )
    }

    private fun showDeletePackageDialog(packageData: PackageData) {
        showDialog(
            "DELETE_PACKAGE_DIALOG",
            BottomConfirmationV3DialogFragment.newInstance(
                title = getString(R.string.pickup_summary_delete_package_title_template, packageData.categoryName),
                message = getString(R.string.pickup_summary_delete_package_message),
                positiveButtonText = getString(R.string.general_delete),
                negativeButtonText = getString(R.string.general_button_cancel),
                onPositiveButtonClick = {
                    resetPackageSection()
                    dismiss()
                },
                onNegativeButtonClick = { dismiss() }
            )
        )
    }

    /**
     * The commodity of the current package, or null while it has none.
     */
    private fun readDefaultCommodity(): String? =
        shipmentViewModel.getCurrentPackage().categoryName.takeIf { it.isNotEmpty() }

    private fun handleActivityResult(result: ActivityResult) {
        // Only an OK result with data is applied as a chosen saved package.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { handleChoosePackageData(it) }
        }
    }

    private fun createPriceOptionAdapter(): PriceOptionAdapter = flatRateAdapter

    companion object {
        /**
         * Dialog tags used to show and later dismiss these dialogs by name.
         */
        private const val packageDialogTag = "DIALOG_PACKAGE_DATA"
        private const val productTypeTag = "PRODUCT_TYPE_INFO_DIALOG"
        private const val selectQuantityTag = "SELECT_QUANTITY_DIALOG"

        /**
         * Receiver name length bounds, inclusive, used by validateReceiverName.
         */
        private const val MAX_RECEIVER_NAME_LENGTH = 50
        private const val MIN_RECEIVER_NAME_LENGTH = 3

        private const val MAX_COMMODITY_PRICE = 5_000_000L
    }
}
