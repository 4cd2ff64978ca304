/*
 * Works out guest invoice ids from the pending payment, using its drop-off or pickup list
 * depending on the flag. It then matches those ids against the created guest shipments passed to
 * create. Three helpers turn two flags into the message, the button label and the callback type,
 * checking their conditions in the same order so the three stay consistent. The button reports the
 * type and the last matching invoice id to the listener. create must set the fields before
 * setupViews reads them.
 */
package ui.payment.outstanding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.payment10.PendingPayment
import app.ui.binding.OutstandingPaymentBottomSheetBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.payment.outstanding.OutstandingGuestShipmentType
import app.ui4.ViewBindingProvider

/**
 * Bottom sheet for an outstanding payment. Its message, button label and callback type depend on
 * two things: whether the pending payment has guest invoices, and whether any of them appear in
 * the created guest shipments. A sheet that the framework rebuilds after the activity is recreated
 * has lost the fields that create sets, so onCreate closes it.
 */
class OutstandingPaymentSheet : BaseSheetDialogFragment(),
    ViewBindingProvider<OutstandingPaymentBottomSheetBinding> {

    /**
     * Assigned in inflateBinding; reading it before onCreateView has run throws.
     */
    override lateinit var binding: OutstandingPaymentBottomSheetBinding
    /**
     * Set only by create. While it is null, tapping the button does nothing.
     */
    private var onPayClickListener: ((OutstandingGuestShipmentType, String) -> Unit)? = null
    private var pendingPayment: PendingPayment? = null
    private var isFromDropOff: Boolean = false
    private var createdGuestShipments: List<GuestShipmentCreated> = listOf()

    /**
     * Returns -1; the view is built in onCreateView from the binding instead.
     */
    override fun getLayoutResId(): Int =
        -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OutstandingPaymentBottomSheetBinding {
        binding = OutstandingPaymentBottomSheetBinding.inflate(inflater, container, false)
        return binding
    }

    @SuppressLint("HardwareIds")
    override fun setupViews() {
        super.setupViews()

        // A null pendingPayment or list gives an empty id list, which makes isGuest false.
        val invoicesId = if (isFromDropOff) {
            pendingPayment?.dropOff
                ?.filter { it.isGuest }
                ?.map { it.invoiceId }
        } else {
            pendingPayment?.pickup
                ?.filter { it.isGuest }
                ?.map { it.invoiceId }
        } ?: emptyList()

        val isGuest = invoicesId.isNotEmpty()

        // Keeps the created shipments whose invoice id is one of the guest ids, in
        // createdGuestShipments order. For example, ids [A, B] and created [B, C, A] give [B, A],
        // so the last id is A.
        val sameInvoiceId = createdGuestShipments.filter { invoicesId.contains(it.invoiceId) }
        val lastInvoiceId = if (sameInvoiceId.isNotEmpty()) {
            sameInvoiceId.last().invoiceId
        } else ""

        // Empty when there are no guest invoices, or when none of them was created.
        val selectedInvoiceId = if (isGuest) lastInvoiceId else ""

        binding.txtMessage.text = getDescriptionText(
            isGuest,
            sameInvoiceId.isNotEmpty()
        )

        binding.btnPay.apply {
            text = getPrimaryButtonText(isGuest, sameInvoiceId.isNotEmpty())
            setOnClickListener {
                // The flags and the list are captured when the views are set up, not re-read at
                // click time.
                onPayButtonClick(isGuest, sameInvoiceId, selectedInvoiceId, it)
            }
        }
    }

    private fun onPayButtonClick(
        isGuest: Boolean,
        listInvoiceId: List<GuestShipmentCreated>,
        selectedInvoiceId: String,
        view: View
    ) {
        val type = getGuestShipmentType(isGuest, listInvoiceId.isNotEmpty())
        onPayClickListener?.invoke(type, selectedInvoiceId)
    }

    private fun getDescriptionText(isGuest: Boolean, isSameInvoiceId: Boolean): String? {
        // A match can only exist when createdGuestShipments is non-empty. So guests with no
        // created shipments, or with no match, both get the different-device text.
        val idRes = when {
            !isGuest -> {
                R.string.guest_shipment_outstanding_payment_in_login_description_label
            }
            createdGuestShipments.isEmpty() -> {
                R.string.guest_shipment_outstanding_payment_different_device_id_description_label
            }
            createdGuestShipments.isNotEmpty() && isSameInvoiceId -> {
                R.string.guest_shipment_outstanding_payment_same_device_id_description_label
            }
            else -> R.string.guest_shipment_outstanding_payment_different_device_id_description_label
        }
        // Returns null if the fragment is not attached to a context.
        return context?.getString(idRes)
    }

    private fun getPrimaryButtonText(isGuest: Boolean, isSameInvoiceId: Boolean): String? {
        val idRes = when {
            !isGuest -> {
                R.string.guest_shipment_outstanding_payment_button_login_label
            }
            createdGuestShipments.isEmpty() -> {
                R.string.guest_shipment_outstanding_payment_button_dismiss_label
            }
            createdGuestShipments.isNotEmpty() && isSameInvoiceId -> {
                R.string.guest_shipment_outstanding_payment_button_pay_label
            }
            else -> R.string.guest_shipment_outstanding_payment_button_dismiss_label
        }
        return context?.getString(idRes)
    }

    private fun getGuestShipmentType(
        isGuest: Boolean,
        isSameInvoiceId: Boolean
    ): OutstandingGuestShipmentType {
        // Same branch order as the two text helpers: NOT_GUEST, then DIFFERENT_ID for no created
        // shipments or no match, and SAME_ID only when a match exists.
        return when {
            !isGuest -> {
                OutstandingGuestShipmentType.NOT_GUEST
            }
            createdGuestShipments.isEmpty() -> {
                OutstandingGuestShipmentType.DIFFERENT_ID
            }
            createdGuestShipments.isNotEmpty() && isSameInvoiceId -> {
                OutstandingGuestShipmentType.SAME_ID
            }
            else -> OutstandingGuestShipmentType.DIFFERENT_ID
        }
    }

    companion object {
        /**
         * This function is to create OutstandingPaymentSheet
         * @param pendingPayment PendingPayment
         * @param createdGuestShipment List<GuestShipmentCreated>
         * @param isFromDropOff Boolean
         * @param onBtnPayClickListener Function2<OutstandingGuestShipmentType, String, Unit>
         */
        fun create(
            pendingPayment: PendingPayment,
            createdGuestShipment: List<GuestShipmentCreated>,
            isFromDropOff: Boolean,
            onBtnPayClickListener: ((OutstandingGuestShipmentType, String) -> Unit)?
        ): OutstandingPaymentSheet {
            // Fields are set directly on the instance, so they exist only in this object and must
            // be set before the sheet is shown.
            val instance = OutstandingPaymentSheet()
            instance.pendingPayment = pendingPayment
            instance.createdGuestShipments = createdGuestShipment
            instance.isFromDropOff = isFromDropOff
            instance.onPayClickListener = onBtnPayClickListener
            return instance
        }
    }
}
