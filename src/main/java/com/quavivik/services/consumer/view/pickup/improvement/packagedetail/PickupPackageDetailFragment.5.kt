package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.Manifest
import android.content.Intent
import android.os.Build
import android.provider.ContactsContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.navigation.fragment.findNavController
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DropShipperData
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentCategoryItem
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.common.PermissionHelper
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.CheckTariffWeightException
import com.quavivik.services.consumer.view.common.exceptions.EmbargoAddressException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.pickup.category.CategoryPackageActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementViewModel
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import com.quavivik.services.consumer.view.pickup.improvement.savedpackage.SavedPackageDetailActivity
import com.quavivik.services.consumer.view.profile.dropshipper.DropShipperManagementActivity
import com.quavivik.services.consumer.view.webview.SimpleWebViewActivity
import androidx.core.content.ContextCompat
import app.util2.ScheduleUtils
import app.ui.binding.PickupPackageDetailBinding
import app.content.LinkFormCashbackTNC
import app.navigation.PickupImprovementDirections
import app.insider.tracking.TrackingView
import app.format.PhoneNumberFormatter
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.args.webview.SimpleWebViewActivityArgs

class PickupPackageDetailFragment :
    BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {
    private lateinit var viewModelDelegate: Lazy<PickupPackageDetailViewModel>

    private val shipmentViewModelDelegate: Lazy<ShipmentViewModel> = shippingViewModel()
    private val pickupViewModelDelegate: Lazy<PickupImprovementViewModel> = pickupViewModel()

    /**
     * Lateinit: it must be assigned before any renderer call, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var packageDetailRendererDelegate: Lazy<PickupPackageDetailRenderer>

    private var hasCategoryItem = false
    private var isCategoryPending = false
    private var isProcessing = false
    private var isInsuranceEnabled = false

    private lateinit var categoryLauncher: ActivityResultLauncher<Intent>
    private lateinit var dropShipperLauncher: ActivityResultLauncher<Intent>
    private lateinit var dropShipperLauncher2: ActivityResultLauncher<Intent>
    private lateinit var trackingView: TrackingView

    /**
     * Returns an error text when the input fails a check; when it passes, it returns the prefix
     * from countryCodePrefix instead, so callers must tell the two results apart. Checks run in
     * order and only the first failure is reported.
     */
    private fun validatePhoneNumber(): String {
        val phoneNumber = getBinding().edtDropShipSenderPhone.text.toString()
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
        with(getBinding()) {
            // Fields are filled only for drop-shipper packages with a non-empty value, so existing
            // input is never cleared by an empty stored value.
            if (current.isDropShipper && current.dropShipperName.isNotEmpty()) tfbDropShipperName.editText.setText(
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

    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): PickupPackageDetailBinding {
        // attachToParent is false because the fragment host adds the returned root view itself.
        setBinding(PickupPackageDetailBinding.inflate(inflater, container, false))
        return getBinding()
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
        with(getBinding()) {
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
        with(getBinding()) {
            llOtherCommodity.setOnClickListener { onEditDetailsClicked(this@PickupPackageDetailFragment, it) }
            txtChangeCommodity.setOnClickListener { onEditContactClicked(this@PickupPackageDetailFragment, it) }
            edtChooseCommodity.setOnClickListener { onEditSenderClicked(this@PickupPackageDetailFragment, it) }
            llOtherDropShipper.setOnClickListener { onSaveFormClicked(this@PickupPackageDetailFragment, it) }
            ivEdit.setOnClickListener { onNavigateBack(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun setAddressClickListeners() {
        with(getBinding()) {
            edtQuantity.setOnClickListener { onQuantityConfirmed(this@PickupPackageDetailFragment, this, it) }
            llTariff.setOnClickListener { onNextClicked(this@PickupPackageDetailFragment, it) }
            ivDropShipperInfo.setOnClickListener { onRetryClicked(this@PickupPackageDetailFragment, it) }
            swcSavePackageData.setOnClickListener { onPackageEditRequested(this@PickupPackageDetailFragment, it) }
        }
    }

    private fun setPackageTypeClickListeners() {
        with(getBinding()) {
            ivWeightInfo.setOnClickListener { onWeightInfoClicked(this@PickupPackageDetailFragment, this, it) }
            ivGoodsValueInfo.setOnClickListener { onGoodsValueInfoClicked(this@PickupPackageDetailFragment, this, it) }
            ivFlatRateWeightInfo.setOnClickListener { onFlatRateWeightInfoClicked(this@PickupPackageDetailFragment, this, it) }
        }
    }

    private fun setOptionClickListeners() {
        with(getBinding()) {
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
                    id = categoryId,
                    value = categoryName,
                    imageUrl = "",
                    name = ""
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
                        isProductDisabled(isToday = true, type, ShipmentType.PICKUP.value)
                    type.disabledTomorrow =
                        isProductDisabled(isToday = false, type, ShipmentType.PICKUP.value)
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
        with(getBinding()) {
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
                    getImprovementViewModel(this).triggerCheckTariff()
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
        getBinding().apply {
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
            with(getBinding()) {
                clFlatRateSection.visibility = if (enabled) View.VISIBLE else View.GONE
                if (enabled) {
                    getPackageDetailRenderer().setFlatRateSection(
                        packageData = packageData,
                        flatRateMessage = flatRateMessage,
                        adapter = getPriceOptionAdapter()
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
        with(getBinding()) {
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
                    0 -> optDropShipper1.text = dropShipperData.data[i].name
                    1 -> optDropShipper2.text = dropShipperData.data[i].name
                    2 -> optDropShipper3.text = dropShipperData.data[i].name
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
}
