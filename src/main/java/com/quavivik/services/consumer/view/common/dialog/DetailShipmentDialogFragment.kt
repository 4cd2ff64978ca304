/*
 * Shows one shipment's details and its payment pickup details in a bottom sheet, fed by two
 * LiveData streams passed to newInstance. setupViews observes both streams with the view
 * lifecycle. Shipment updates go through handleShipmentDetail, which switches between shimmer,
 * error and content views and, on success with data, calls bindShipment to fill the header, the
 * status history row and the rating row. Payment updates rebuild one view holder per detail inside
 * a flex container. The streams and callbacks live only in nullable fields set by newInstance, so
 * an instance built any other way observes nothing and its retry button does nothing.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.payment.entity.PaymentPickupDetail
import com.quavivik.services.consumer.domain.shipment.entity.Shipment
import com.quavivik.services.consumer.domain.shipment.entity.TalvoTixStatus
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.payment.ShipmentPaymentDetailViewHolderImprovement
import com.quavivik.services.consumer.view.shipment.detail.utils.ShipmentSectionHelper
import app.ui3.NotificationNavigator
import app.ui3.StatusResult
import app.ui.binding.ShipmentDetailDialogBinding
import app.util2.ScheduleUtils
import app.format.DpConverter
import app.format.TextSpanHelper
import app.di2.GlideHelper
import app.util.observeLiveData
import app.shipment.TalvoTixSection
import app.ui4.ViewBindingProvider

open class DetailShipmentDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<ShipmentDetailDialogBinding> {

    /**
     * Besides returning the binding, this sets the lateinit binding field, which everything else
     * in the class reads; onCreateView calls it, so binding exists only from onCreateView on.
     */
    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShipmentDetailDialogBinding {
        binding = ShipmentDetailDialogBinding.inflate(inflater, container, false)

        return binding
    }

    override lateinit var binding: ShipmentDetailDialogBinding
    private var shipmentDetail: LiveData<StatusResult<Shipment>>? = null
    private var paymentPickupDetails: LiveData<List<PaymentPickupDetail>>? = null
    private var onClickRetry: (() -> Unit)? = null
    private var onClickRatingSection: ((Int) -> Unit)? = null
    private var onTrackShipmentDetailsOpened: ((Shipment) -> Unit)? = null
    /**
     * Reads binding on first access, so it must not be used before onCreateView has run.
     */
    private val shipmentSectionHelper: ShipmentSectionHelper by lazy {
        ShipmentSectionHelper(binding.llTalvoTix)
    }

    private val detailOrderStatusHelper: TalvoTixSection by lazy {
        TalvoTixSection()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun getLayoutResId(): Int = R.layout.detail_shipment_dialog_fragment

    /**
     * LOADING shows the shimmer and hides both error and content; SUCCESS and ERROR both stop the
     * shimmer and then show either content or the error state with its retry button.
     */
    fun handleShipmentDetail(resource: StatusResult<Shipment>) {
        when (resource.status) {
            Status.LOADING -> {
                binding.llShimmerLoading.visibility = View.VISIBLE
                binding.sflShipmentStatus.startShimmer()
                binding.sflDetailShipmentOne.startShimmer()
                binding.sflDetailShipmentTwo.startShimmer()
                binding.llErrorState.visibility = View.GONE
                binding.nsvContent.visibility = View.GONE
            }
            Status.SUCCESS -> {
                binding.llShimmerLoading.visibility = View.GONE
                binding.sflShipmentStatus.stopShimmer()
                binding.sflDetailShipmentOne.stopShimmer()
                binding.sflDetailShipmentTwo.stopShimmer()
                binding.nsvContent.visibility = View.VISIBLE
                binding.llErrorState.visibility = View.GONE
                // A null payload returns from the whole function, leaving the content view visible
                // but not filled for this emission.
                bindShipment(resource.data ?: return)
            }
            Status.ERROR -> {
                binding.llShimmerLoading.visibility = View.GONE
                binding.sflShipmentStatus.stopShimmer()
                binding.sflDetailShipmentOne.stopShimmer()
                binding.sflDetailShipmentTwo.stopShimmer()
                binding.llErrorState.visibility = View.VISIBLE
                binding.nsvContent.visibility = View.GONE
            }
        }
    }

    /**
     * Example: groupId "G1" with last status CRRPIC binds normally; groupId "G1" with any other
     * status, or with no last history, dismisses; a null or empty groupId always binds.
     */
    fun bindShipment(shipment: Shipment) {
        // Grouped shipments are closed here unless they are picked up or done
        if (shipment.lastHistory?.statusCode != TalvoTixStatus.CRRPIC &&
            shipment.lastHistory?.statusCode != TalvoTixStatus.CRRDON &&
            shipment.groupId.isNullOrEmpty().not()
        ) {
            // Returning here keeps the open callback and all view binding from running on a
            // dismissed dialog.
            dismiss()
            return
        }

        // Runs on every successful emission that gets past the check above, so repeated SUCCESS
        // updates fire it again.
        onTrackShipmentDetailsOpened?.invoke(shipment)

        with(binding) {
            // Loads the icon resource as a Bitmap and hands it to ShipmentIconTarget, which places
            // it in imgIcon.
            GlideHelper.with(requireContext())
                .asBitmap()
                .load(shipment.shipmentType.getShipmentTypeIconRes())
                .into(ShipmentIconTarget(binding))

            // Uses the first history entry for the status text, while the dismiss check above uses
            // lastHistory.
            vOngoingShipment.txtShipmentStatus.text = shipment.shipmentHistories.firstOrNull()?.status
            vOngoingShipment.txtShipmentType.text = getString(shipment.shipmentType.getShipmentTypeCategoryStringRes())
            vOngoingShipment.txtPackageCount.text = shipment.buildItemCountSpannable(requireContext())
            vOngoingShipment.txtShipmentTime.text = ScheduleUtils.formatDate(shipment.createdAt, "dd MMM yyyy \u00b7 HH:mm")

            // Sets only the top margin to zero and keeps the existing left, right and bottom
            // margins.
            vOngoingShipment.txtShipmentTime.setLayoutParams((vOngoingShipment.txtShipmentTime.layoutParams as ViewGroup.MarginLayoutParams).apply {
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            })

            vOngoingShipment.txtShipmentType.setLayoutParams((vOngoingShipment.txtShipmentType.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Replaces all four margins: 4dp at the top, converted to pixels for this context,
                // and zero on the other sides.
                setMargins(0, DpConverter.dpToPx(4f, requireContext()), 0, 0)
            })

            // Cleared first so each new emission replaces the status row instead of stacking
            // another one.
            llTalvoTix.removeAllViews()
            llTalvoTix.addView(
                shipmentSectionHelper.buildOrderStatusRow(
                    shipment.shipmentHistories,
                    detailOrderStatusHelper
                )
            )

            llRenriToSection.removeAllViews()
            // The rating row is added only while no rating has been submitted; a null rating from
            // the row reaches the listener as 0.
            if (shipment.ratingIsSubmitted.not()) {
                llRenriToSection.addView(
                    onClickRatingSection?.let { listener ->
                        shipmentSectionHelper.buildRenriToRow(
                            { rating -> listener(rating ?: 0) },
                            shipment.courierName
                        )
                    }
                )
            }
        }
    }

    /**
     * The package quantity text, with its count part in semi-bold.
     */
    private fun Shipment.buildItemCountSpannable(context: Context) =
        TextSpanHelper.buildSpannableText(
            context = context,
            fullString = context.getString(R.string.general_package_quantity_full_template, quantity),
            listSpanString = listOf(
                mapOf(
                    "SPAN_COLOR" to R.color.shades5,
                    "SPAN_STRING" to context.getString(R.string.general_package_quantity_template, quantity),
                    "SPAN_FACE" to R.font.montserrat_semi_bold,
                ),
            ),
        )

    /**
     * The toast is attached to the dialog window's decor view so that it appears over the sheet.
     */
    fun copyShipmentId(shipmentId: String) {
        NotificationNavigator.copyToClipboard(
            this,
            textLabel = "",
            text = shipmentId,
            toastMessage = getString(R.string.shipment_detail_copied_shipmentid),
            showToast = true,
            toastLayout = dialog?.window?.decorView as ViewGroup
        )
    }

    /**
     * Clears the container, then builds and renders one holder per detail and adds their views in
     * list order; an empty list leaves the container empty. Only the copy-shipment-id action is
     * wired; the other holder callbacks are empty lambdas.
     */
    fun renderPaymentShipmentDetail(paymentPickupDetails: List<PaymentPickupDetail>) {
        binding.flxPaymentDetails.removeAllViews()
        paymentPickupDetails.map { paymentDetail ->
            ShipmentPaymentDetailViewHolderImprovement.newInstance(
                parent = binding.flxPaymentDetails,
                lifecycleOwner = viewLifecycleOwner,
                activity = requireActivity(),
                showInsuranceDetailDialog = {},
                showDateInfoDialog = {},
                showServiceCODFeeDialog = {},
                infoPotentialDfodFree = Pair(null, false),
                onLinkClicked = {},
                onCopyShipmentIdClicked = { copyShipmentId(it) }
            ).apply {
                render(paymentDetail)
            }
        }.forEach {
            binding.flxPaymentDetails.addView(it.itemView)
        }
    }

    /**
     * Observing with viewLifecycleOwner ties both streams to the dialog's view, so updates stop
     * once the view is destroyed.
     */
    override fun setupViews() {
        super.setupViews()
        shipmentDetail?.observeLiveData(viewLifecycleOwner) {
            handleShipmentDetail(it)
        }

        paymentPickupDetails?.observeLiveData(viewLifecycleOwner) {
            renderPaymentShipmentDetail(it)
        }

        binding.vOngoingShipment.txtShipmentId.visibility = View.GONE
        binding.vOngoingShipment.ivSeparator.visibility = View.GONE
        binding.vOngoingShipment.txtPackageCount.visibility = View.VISIBLE
        // Uses the whole screen height from system resources, so the sheet peeks at nearly full
        // height; for example, 2000 px gives a peek height of 1980 px.
        val peekHeight = (Resources.getSystem().displayMetrics.heightPixels * 0.99f).toInt()
        bottomSheetBehavior.peekHeight = peekHeight
        binding.btnRetry.setOnClickListener { onClickRetry?.invoke() }

        // Touches outside the sheet do not close it.
        dialog?.setCanceledOnTouchOutside(false)
    }

    /**
     * Shows the loaded bitmap in imgIcon; onLoadCleared does nothing, so the last bitmap stays in
     * place.
     */
    class ShipmentIconTarget(private val binding: ShipmentDetailDialogBinding) : CustomTarget<Bitmap>() {
        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            binding.vOngoingShipment.imgIcon.setImageBitmap(resource)
        }

        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    companion object {

        /**
         * The only place where the streams and callbacks are assigned, so this is the only way to
         * get a working dialog.
         */
        fun newInstance(
            shipmentDetailLiveData: LiveData<StatusResult<Shipment>>,
            paymentPickupDetailLiveData: LiveData<List<PaymentPickupDetail>>,
            onClickRetry: () -> Unit,
            trackShipmentDetailsOpened: (Shipment) -> Unit,
            onClickRatingSection: ((Int) -> Unit)
        ) = DetailShipmentDialogFragment().apply {
            this.shipmentDetail = shipmentDetailLiveData
            this.paymentPickupDetails = paymentPickupDetailLiveData
            this.onClickRetry = onClickRetry
            this.onTrackShipmentDetailsOpened = trackShipmentDetailsOpened
            this.onClickRatingSection = onClickRatingSection
        }
    }
}
