package com.quavivik.services.consumer.view.pickup.improvement.packagedetail

import android.view.View
import android.view.animation.TranslateAnimation
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.ConsigneeFormType
import com.quavivik.services.consumer.domain.shipment.entity.PackageData
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.CodNeedToKnowDialogFragment
import com.quavivik.services.consumer.view.common.extensions.setMargins
import com.quavivik.services.consumer.view.common.extensions.textToLong
import app.ui.binding.PickupPackageDetailBinding
import dimension.dpToPx
import app.util.observeNonNull
import app.util.orZero
import app.util.highlightTextColors as setColoredText
import app.format.CurrencyFormatter
import app.format.ScreenUtils
import app.format.TextSpanHelper
import app.ui4.ViewBindingProvider

internal class PickupPackageDetailFragment :
  BaseSimpleFragment<PickupPackageDetailViewModel>(),
  ViewBindingProvider<PickupPackageDetailBinding> {

  private var isLoaded = false
  private var isDimensionForced = false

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
    val packageData = shipmentViewModel.getPackageData()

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
    viewModel.codNeedToKnow.observeNonNull(viewLifecycleOwner, { pickupViewModel.setCodNeedToKnow(it) })
    viewModel.shouldShowCodNeedToKnow.observeNonNull(
      viewLifecycleOwner,
      { pickupViewModel.setShowCodNeedToKnow(it) }
    )
    viewModel.dropShipInfo.observeNonNull(viewLifecycleOwner, { shipmentViewModel.setDropShipInfo(it) })
    viewModel.goodsValueAmount.observeNonNull(viewLifecycleOwner, { shipmentViewModel.setGoodsValueAmount(it) })
    viewModel.filteredPackages.observeNonNull(viewLifecycleOwner, { pickupViewModel.setFilteredPackages(it) })
    viewModel.pickupSchedules.observeNonNull(viewLifecycleOwner, { pickupViewModel.setPickupSchedules(it) })
    viewModel.pickupScheduleBuffer.observeNonNull(viewLifecycleOwner, { pickupViewModel.setPickupScheduleBuffer(it) })
    viewModel.flatRateCategories.observeNonNull(viewLifecycleOwner, { shipmentViewModel.setFlatRateCategories(it) })
    viewModel.flatRateMessage.observeNonNull(viewLifecycleOwner, { pickupViewModel.setFlatRateMessage(it) })
    viewModel.wordingCodToggle.observeNonNull(viewLifecycleOwner, { pickupViewModel.setWordingCodToggle(it) })
    viewModel.dynamicPickupEnabled.observeNonNull(viewLifecycleOwner, { pickupViewModel.setDynamicPickupEnabled(it) })
    viewModel.dynamicPickupScheduleState.observeNonNull(
      viewLifecycleOwner,
      { pickupViewModel.setDynamicPickupScheduleState(it) }
    )
    viewModel.weightBaseProductRecommendation.observeNonNull(
      viewLifecycleOwner, { shipmentViewModel.setWeightBaseProductRecommendation(it) }
    )
    viewModel.infoDfodFree.observeNonNull(viewLifecycleOwner, { shipmentViewModel.setInfoDfodFree(it) })
    // One subscription feeds both view models. Price and promo are refreshed after the discount
    // and insurance are updated.
    viewModel.subscription.observeNonNull(viewLifecycleOwner, {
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

    binding.useInsuranceSection.llContainer.visibility =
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
      binding.tfbDropShipperName.editText.text.toString(),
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
        viewModel.hideCodNeedToKnow()
      }
    }

    showDialogFragment("COD_NEED_TO_KNOW_DIALOG", dialog)
  }

  companion object
}
