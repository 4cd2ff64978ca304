package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.content.Intent
import android.view.View
import android.widget.CompoundButton
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import app.ui.binding.PickupPackageDetailBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.account.entity.SubscriptionMe
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.LinkFormCashbackTNCDialogFragment
import com.quavivik.services.consumer.view.common.dialog.OverweightWarningDialog
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue as toDoubleValue
import app.content.Subscription
import app.format.CurrencyFormatter
import app.ui4.ViewBindingProvider

class PickupPackageDetailFragment :
    BaseSimpleFragment<PickupPackageDetailViewModel>(),
    ViewBindingProvider<PickupPackageDetailBinding> {

    private var hasCategoryItem = false
    private var suggestionApplied = false
    private var isProcessing = false
    private var isDimensionForced: Boolean = false

    private lateinit var dropShipperLauncher: ActivityResultLauncher<Intent>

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
            shipmentViewModel.setSubscriptionPair(it)
            pickupViewModel.updateSubscription(it)
            if (shipmentViewModel.isSubscriptionEligible) {
                shipmentViewModel.setCurrentShipmentMark(true) { }
                bindSubscriptionState(shipmentViewModel.currentPackage)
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
        shipmentViewModel.infoDFODFreeCreateShipment?.dialog?.let { info ->
            showDialog(
                "DFOD_PASTI_INFO_DIALOG",
                BottomConfirmationV3DialogFragment.newInstance(
                    title = info.title,
                    message = info.message,
                    illustrationUrl = info.imageUrl,
                    textActionConfirmation = getString(R.string.general_button_ok_understand4),
                    onPrimaryActionConfirmationClick = { dialog, _ -> dialog.dismiss() }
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
        val packageData = shipmentViewModel.currentPackage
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
            shipmentViewModel.selectPackageSuggestion(it) {
                pickupViewModel.calculateTariff()
            }
            suggestionApplied = true
            refreshSuggestionSection()
        }
    }

    fun showDropShipInfoDialog() {
        // Without drop ship info, no dialog is shown.
        val info = shipmentViewModel.dropShipInfo ?: return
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
        val packageData = shipmentViewModel.currentPackage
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
            viewModel.updateConsigneeForm(pickupViewModel.pickupData, item)
        } else {
            viewModel.createConsigneeForm(pickupViewModel.pickupData)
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
                pageIllustration = R.drawable.ill_spot_embargo,
                textActionConfirmation = getString(R.string.general_change_detail),
                textSecondaryAction = getString(R.string.general_see_constraint_detail),
                onPrimaryActionConfirmationClick = { dialog, _ ->
                    resetPackageSection()
                    dialog.dismiss()
                },
                onDismissListener = {
                    refreshBottomSection()
                },
                onSecondaryActionClick = {
                    resetPackageSection()
                    dismissDialog("EMBARGO_INFO_DIALOG")
                },
                onCloseClick = {
                    dismissDialog("EMBARGO_INFO_DIALOG")
                },
                isCancelable = false
            )
        )
    }

    /**
     * A null drop shipper or an empty suggestion list hides the suggestions. The save toggle and
     * its label stay hidden once a drop shipper is already saved.
     */
    fun applyDropShipperToggle(isChecked: Boolean) {
        val hasSuggestion = !shipmentViewModel.dropShipperData?.suggestions.isNullOrEmpty()
        binding.clDropShipperSuggestion.isVisible = isChecked && hasSuggestion
        binding.clDropShipperForm.isVisible = isChecked
        binding.txtSaveDropShipperLabel.isVisible = isChecked && !pickupViewModel.isDropShipperSaved
        binding.swcSaveDropShipper.isVisible = isChecked && !pickupViewModel.isDropShipperSaved
        shipmentViewModel.setDropShipperEnabled(isChecked)
        validateForm()
    }

    fun submitForm() {
        // Nothing is submitted until a request has been built.
        val request = pickupViewModel.consigneeFormItemRequest ?: return
        viewModel.submitConsigneeForm(
            pickupViewModel.pickupData,
            shipmentViewModel.dropShipperForm,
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
                onDismiss = { },
                onContinue = {
                    shipmentViewModel.confirmOverweight { refreshPackageData() }
                },
                showCloseButton = true
            )
        )
    }

    fun initViews() {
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

    companion object
}
