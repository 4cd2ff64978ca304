package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import activity.result.PassThroughIntentContract
import adapter.PriceOptionAdapter
import android.app.Activity
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.content.FlatRateMessage
import app.dialog.FlatRateInfoDialog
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

class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {

    companion object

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
    private lateinit var dropShipperHelper: MixpanelTracker
    private lateinit var dialogHelper: TrackingView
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
            viewModel.updateViewState(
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
        PriceOptionAdapter(shipmentViewModel.flatRateCategories.orEmpty()) { onFlatRateSelected() }
    }
    /**
     * Touching this before binding is assigned throws, because the lateinit property is still
     * unset.
     */
    private val packageDetailRenderer: PickupPackageDetailRenderer by lazy { PickupPackageDetailRenderer(binding) }

    private fun onDropShipperNameChanged(text: CharSequence) {
        // The stored phone is passed back unchanged so that only the name is replaced.
        shipmentViewModel.updateDropShipper(text.toString(), shipmentViewModel.currentPackage.dropShipperPhone)
    }

    private fun onRefresh() {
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
        val phoneNumber = PhoneNumber(text.toString(), shipmentViewModel.currentPackage.dropShipperPhone.countryCode)
        shipmentViewModel.updateDropShipper(shipmentViewModel.currentPackage.dropShipperName, phoneNumber)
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
        shipmentViewModel.setWoodPacking(isChecked)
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
            packageDetailRenderer.showPriceDetail(
                shipmentViewModel.currentPackage,
                viewModel.estimatedPoint.value.orZero() > 0.0
            )
        }
    }

    private fun onPriceDetailClicked() {
        packageDetailRenderer.showPriceDetail(
            shipmentViewModel.currentPackage,
            viewModel.estimatedPoint.value.orZero() > 0.0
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
        renderPackage(shipmentViewModel.currentPackage)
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
        showDialog("FLAT_RATE_INFO_DIALOG", FlatRateInfoDialog.newInstance(flatRateMessage))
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
        val packageData = shipmentViewModel.currentPackage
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
}
