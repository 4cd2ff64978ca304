/*
 * Shows a bottom sheet where the user picks a payment method for the remaining bill. newInstance
 * stores LiveData sources and callbacks in private fields, and setupViews reads them. setupViews
 * seeds the adapter and then observes three streams for the view's lifetime: the group list,
 * per-item e-wallet updates and e-wallet activation results. Taps on inactive Dana or OVO items go
 * to the binding callbacks, while other taps change the adapter's selection. The choose button
 * reports that selection through onDismissCallback.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LiveData
import app.payment10.isDana
import app.payment10.isOvo
import app.ui.binding.PaymentMethodDialogBinding
import app.ui3.Resource
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeChanges
import app.util.showIconSnackbar
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.isSafe

class PaymentMethodDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<PaymentMethodDialogBinding> {

    companion object {
        /**
         * Copies every argument into a private field. The names differ in places, for example
         * gotoTopUpInstructionOVO becomes topUpInstructionCallback and callbackDanaUnbind becomes
         * danaUnbindCallback. setupViews reads these fields.
         */
        fun newInstance(
            paymentMethodsMasterLiveData: LiveData<StatusResult<List<PaymentMethodGroup>>>,
            itemPaymentMethodMasterLiveData: LiveData<Map<Int, Resource<MasterPaymentMethod, PaymentStatus>>>,
            eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>?>,
            setEWalletActivationSuccess: () -> Unit,
            requestMiniDana: () -> Unit,
            requestDanaBalance: (amount: Int, referenceNumber: MasterPaymentMethod?) -> Unit,
            callbackDanaUnbind: () -> Unit,
            callbackOVOBinding: () -> Unit,
            gotoTopUpInstructionOVO: () -> Unit,
            restOfBill: Double,
            selectedPaymentMethod: MasterPaymentMethod?,
            onDismissDialogCallback: (MasterPaymentMethod?) -> Unit
        ) = PaymentMethodDialogFragment().apply {
            this.paymentMethodsMasterLiveData = paymentMethodsMasterLiveData
            this.itemPaymentMethodMasterLiveData = itemPaymentMethodMasterLiveData
            this.requestMiniDanaCallback = requestMiniDana
            this.requestDanaBalanceCallback = requestDanaBalance
            this.danaUnbindCallback = callbackDanaUnbind
            this.ovoBindingCallback = callbackOVOBinding
            this.restOfBill = restOfBill
            this.selectedPaymentMethod = selectedPaymentMethod
            this.onDismissCallback = onDismissDialogCallback
            this.topUpInstructionCallback = gotoTopUpInstructionOVO
            this.eWalletActivationSuccessLiveData = eWalletActivationSuccessLiveData
            this.eWalletActivationSuccessCallback = setEWalletActivationSuccess
        }
    }

    /**
     * Every callback is nullable and called with ?.invoke, so an instance built without
     * newInstance ignores those events.
     */
    private var onDismissCallback: ((MasterPaymentMethod?) -> Unit)? = null
    private var topUpInstructionCallback: (() -> Unit)? = null
    private var eWalletActivationSuccessCallback: (() -> Unit)? = null
    private var requestMiniDanaCallback: (() -> Unit)? = null
    private var requestDanaBalanceCallback: ((amount: Int, referenceNumber: MasterPaymentMethod?) -> Unit)? = null
    private var danaUnbindCallback: (() -> Unit)? = null
    private var ovoBindingCallback: (() -> Unit)? = null

    override lateinit var binding: PaymentMethodDialogBinding
    /**
     * When a source is null, setupViews skips observing it.
     */
    private var paymentMethodsMasterLiveData: LiveData<StatusResult<List<PaymentMethodGroup>>>? = null
    private var itemPaymentMethodMasterLiveData: LiveData<Map<Int, Resource<MasterPaymentMethod, PaymentStatus>>>? = null
    private var eWalletActivationSuccessLiveData: LiveData<Triple<Boolean, PaymentMethodType, String?>?>? = null

    /**
     * The adapter is built lazily, on first use in setupViews, and its row events are routed back
     * to this fragment's private methods.
     */
    private val paymentMethodsAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(
            requestMiniDana = this::requestDana,
            gotoTopUpInstructionOVO = this::topUpInstructionOVO,
            onClickItemListener = { resource, item -> applyItemPaymentMethod(resource, item) }
        )
    }
    /**
     * Defaults to 0.0. It drives the bank-transfer filter and is handed to the adapter.
     */
    private var restOfBill: Double = 0.0
    private var selectedPaymentMethod: MasterPaymentMethod? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PaymentMethodDialogBinding {
        binding = PaymentMethodDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        // The system display metrics cover the whole screen, so with a height of 2000 px the sheet
        // peeks at 1980 px.
        val metrics = Resources.getSystem().displayMetrics
        val height = (metrics.heightPixels * .99f).toInt()
        bottomSheetBehavior.peekHeight = height
        binding.closeImage.setOnClickListener { dismiss() }
        // Reports the adapter's current selection rather than the selectedPaymentMethod field,
        // which only seeds the adapter. This listener does not dismiss the dialog itself.
        binding.chooseButton.setOnClickListener { onDismissCallback?.invoke(paymentMethodsAdapter.selectedPaymentMethod) }

        // Both values are set before the adapter is attached, so the first bind already sees them.
        paymentMethodsAdapter.selectedPaymentMethod = selectedPaymentMethod
        paymentMethodsAdapter.restOfBill = restOfBill
        binding.paymentMethodsList.adapter = paymentMethodsAdapter

        paymentMethodsMasterLiveData?.observeChanges(viewLifecycleOwner, this::handlePaymentMethodsMaster)
        itemPaymentMethodMasterLiveData?.observeChanges(viewLifecycleOwner, this::handleItemPaymentMethodMaster)
        // A snackbar shows only for a non-null triple whose first value is false. The third value
        // is the message, and the general error string is used when it is null.
        eWalletActivationSuccessLiveData?.observeChanges(viewLifecycleOwner) {
            if (it != null && !it.first) {
                val context = requireContext()
                context.showIconSnackbar(
                    binding.container,
                    it.third ?: getString(R.string.general_error_message),
                    callback = { eWalletActivationSuccessCallback?.invoke() },
                    isSafe = this::isSafe
                )
            }
        }

        // Sets the first button state from the seeded selection.
        updateConfirmButton()
    }

    /**
     * -1 is returned because the view comes from the binding in onCreateView.
     */
    override fun getLayoutResId() = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflateBinding(inflater, container).root

    /**
     * The button is enabled only while the adapter holds a selection.
     */
    private fun updateConfirmButton() {
        binding.chooseButton.isEnabled = paymentMethodsAdapter.selectedPaymentMethod != null
    }

    /**
     * Each map entry is passed to the adapter under its Int key. An empty map changes nothing.
     */
    private fun handleItemPaymentMethodMaster(resource: Map<Int, Resource<MasterPaymentMethod, PaymentStatus>>) {
        resource.forEach { (key, value) ->
            paymentMethodsAdapter.updateEWalletItem(key, value)
        }
    }

    private fun handlePaymentMethodsMaster(resources: StatusResult<List<PaymentMethodGroup>>) {
        // Only SUCCESS with non-null data replaces the items. Any other status leaves the current
        // list untouched.
        when (resources.status) {
            Status.SUCCESS -> {
                resources.data?.let {
                    // Bank transfers are hidden when the bill is below the Midtrans minimum amount
                    paymentMethodsAdapter.updateItems(if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount) {
                        // The comparison is strictly less-than, so a bill equal to the minimum
                        // keeps bank transfers.
                        it.filter { group -> group.type != PaymentMethodGroup.PaymentMethodGroupType.BANK_TRANSFER }
                    } else {
                        it
                    })
                }
            }
            else -> Unit
        }
    }

    private fun applyItemPaymentMethod(resource: Resource<MasterPaymentMethod, PaymentStatus>, paymentMethodType: PaymentMethodType) {
        // The branches are checked in order. Items whose isActivated is true or null fall through
        // to selection. When data is null, neither wallet check matches and the let block skips,
        // so nothing changes.
        when {
            resource.data?.isActivated == false && paymentMethodType.isDana() -> {
                danaUnbindCallback?.invoke()
            }
            resource.data?.isActivated == false && paymentMethodType.isOvo() -> {
                ovoBindingCallback?.invoke()
            }
            else -> {
                resource.data?.let {
                    paymentMethodsAdapter.run {
                        selectedPaymentMethod = it
                        // Redraws every row so the previously selected one loses its mark.
                        notifyDataSetChanged()
                    }
                }
            }
        }

        // Runs after every branch, so the button keeps matching the adapter's selection even when
        // a binding callback was taken.
        updateConfirmButton()
    }

    /**
     * This forwarder and topUpInstructionOVO exist so the adapter can take plain method references
     * to the stored callbacks.
     */
    private fun requestDana() {
        requestMiniDanaCallback?.invoke()
    }

    private fun topUpInstructionOVO() {
        topUpInstructionCallback?.invoke()
    }
}
