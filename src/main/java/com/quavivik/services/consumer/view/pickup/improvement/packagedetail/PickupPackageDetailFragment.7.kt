package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.shipment.entity.CreateFormLinkResponse
import com.quavivik.services.consumer.domain.shipment.entity.DropShipper
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.maxValueWatcher
import com.quavivik.services.consumer.view.common.extensions.onTextChanged
import com.quavivik.services.consumer.view.common.extensions.setOnDoneClick
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.getDoubleValue as textToDouble
import com.quavivik.services.consumer.view.common.extensions.getIntValue as textToInt
import com.quavivik.services.consumer.view.common.extensions.textToLong
import com.quavivik.services.consumer.view.pickup.improvement.ShipmentViewModel
import app.ui.binding.PickupPackageDetailBinding
import app.ui3.StatusResult as Resource
import app.insider.tracking.TrackingView
import app.util.orZero
import app.util.toStringWithoutTrailingZero

@SuppressLint("SetTextI18n")
class PickupPackageDetailFragment : BaseSimpleFragment<PickupPackageDetailViewModel>(), ViewBindingProvider<PickupPackageDetailBinding> {

  companion object {
    private const val MAX_COMMODITY_PRICE = 5_000_000L
  }

  override val contentView: View get() = binding.clContent
  override val errorPageView: View get() = binding.pageErrorView.clErrorPageContainer

  override lateinit var binding: PickupPackageDetailBinding

  private val shipmentViewModel: ShipmentViewModel by activityViewModels()

  private var isProcessing = false

  private var dialogHelper: TrackingView? = null


  private fun bindTariffSection() {
    val packageData = shipmentViewModel.currentPackage
    // Without a selected tariff nothing in the section is rebound.
    val tariff = shipmentViewModel.selectedTariff() ?: return
    val typeList = shipmentViewModel.getTariffTypesForWeight(tariff.weight)
    // typeList.first() throws if no tariff type matches the weight.
    val recommendation = shipmentViewModel.productRecommendations?.firstOrNull { it.productType == typeList.first() }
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
      insuranceFeeLabel = improvementViewModel.getInsuranceFeeLabel(packageData.goodsValue, packageData.weight),
    )
    packageDetailRenderer.setCodFeeInfo(
      eta = improvementViewModel.estimatedDuration ?: 3,
      codChargePercentage = percentage,
      tariff = tariff,
      weight = packageData.weight,
      quantity = packageData.quantity,
    )
    packageDetailRenderer.setWeightSurcharge(tariff.weightSurcharge)
    packageDetailRenderer.setCommoditySurcharge(
      commoditySurchargeValue = tariff.commoditySurcharge,
      commoditySurcharge = packageData.categoryName,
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
    viewModel.subscription.value?.let { updateSubscriptionState(it) }
  }

  private fun requiresSenderDetails(packageData: PackageData): Boolean {
    // Non-drop-ship packages always need sender details. Drop-ship packages need them only when
    // senderName() and validatePhoneNumber() are both empty.
    return !packageData.isDropShipper || (senderName().isEmpty() && validatePhoneNumber().isEmpty())
  }

  private fun handleDfodButtonClicked() {
    shipmentViewModel.toggleOptionalFlag {
      improvementViewModel.triggerCheckTariffDefault()
    }

    shipmentViewModel.currentPackage.let { packageData ->
      val shouldRecheckTariff = shipmentViewModel.shouldRecheckTariff(
        binding.pfGoodsValue.textInputEditText.textToLong(),
        shipmentViewModel.currentPackage.weight,
      )

      packageDetailRenderer.setCodSectionState(
        shouldCod = improvementViewModel.isCodActive() || packageData.isCod,
        weight = packageData.weight,
        quantity = packageData.quantity,
        isSenderChangeMode = shipmentViewModel.selectedDropShipper == null,
        isCodEligible = improvementViewModel.isCodEligible(),
        onCodHintClicked = { openCodWebViewPage() },
      )

      // Tariff is fetched again only when the typed goods value or the weight requires it.
      if (shouldRecheckTariff) {
        shipmentViewModel.setCurrentShipmentMark(isDfod = true) {
          improvementViewModel.triggerCheckTariffDefault()
        }
      }
    }
    setCodInfo(shipmentViewModel.currentPackage)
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
    val subscriptionData = viewModel.subscription.value ?: return false
    val freeInsurance = subscriptionData.second?.extraBenefit?.freeInsurance ?: return false
    return freeInsurance.isEligible(binding.pfGoodsValue.textInputEditText.textToLong())
  }

  private fun isAmountAboveInsurance(): Boolean {
    val subscriptionData = viewModel.subscription.value ?: return false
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
    val tariffType = shipmentViewModel.currentPackage.productType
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
    shipmentViewModel.packageDataList?.let(::bindPackageSuggestions)
    shipmentViewModel.shipmentCategories?.let(::updateSuggestions)
    shipmentViewModel.dropShipperData?.let(::showDropShipperSuggestions)

    // first() throws on an empty, non-null type list. The generic message names the product type
    // when no recommendation matches.
    shipmentViewModel.tariffProductTypes?.first()?.let { productType ->
      val recommendation = shipmentViewModel.productRecommendations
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
    if (shipmentViewModel.selectedTariff() == null) return false
    return !improvementViewModel.isCheckingTariff()
  }
}
