/*
 * Renders one payment method row in a RecyclerView list and decides whether the row can be tapped.
 * bind stores the selection and starts the loader, then runs bindPaymentStatus for the error or
 * initial state. It then fills in the name, icon and balance, wires the click listener and sets
 * the radio indicator. Last, bindPaymentState may disable the row against the remaining bill.
 * Later steps overwrite the visibility, listeners and layout params set by earlier ones, so the
 * call order in bind decides what the user finally sees. The selected field lets showHighlight
 * clear the radio indicator whenever a row is disabled.
 */
package app.payment.binding

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.dana.entity.PaymentStatus
import com.quavivik.services.consumer.domain.master.entity.MasterPaymentMethod
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import app.ui.binding.PaymentMethodItemRowBinding
import util.DimensionUtils
import app.format.CurrencyFormatter
import app.di2.GlideHelper
import app.payment10.isDana
import app.payment10.isOvo
import app.ui3.Resource
import app.util.orZero

/**
 * Holds the row view and three callbacks: a general row click, plus the DANA and OVO actions that
 * the insufficient-balance text triggers through handleItemClick.
 */
class PaymentMethodViewHolder(
    val containerView: View,
    private val onClickItemListener: (Resource<MasterPaymentMethod, PaymentStatus>, PaymentMethodType) -> Unit,
    private val requestMiniDana: () -> Unit,
    private val gotoTopUpInstructionOVO: () -> Unit,
) : RecyclerView.ViewHolder(containerView) {

    private val context: Context = containerView.context

    private val binding = PaymentMethodItemRowBinding.bind(containerView)

    /**
     * Copy of the last isSelected value; showHighlight reads it to decide whether the radio
     * indicator must be cleared.
     */
    private var selected = false

    /**
     *
     * Binds payment method data into the UI.
     *
     * @param resource object contains payment data that must be shown.
     * @param restOfBill Rest of bill value.
     * @param isSelected Boolean flag payment method that can be switched between [true] or [false]
     *
     **/
    fun bind(
        resource: Resource<MasterPaymentMethod, PaymentStatus>,
        restOfBill: Double,
        isSelected: Boolean,
    ) {
        // Must be set before bindPaymentState runs, because showHighlight checks it when it
        // disables the row.
        selected = isSelected
        // The loader animation restarts on every bind; only showLoadError and showActivationPrompt
        // hide it again.
        GlideHelper.with(containerView.context)
            .load(R.raw.anim_default_loader)
            .into(binding.loaderImage)
        val paymentMethod = PaymentMethodType.fromType(resource.data?.method)
        val balance = resource.data?.balance.orZero()
        // Runs before the text and icon are bound, so the later steps in this method can override
        // what the status branch set.
        bindPaymentStatus(resource.data, paymentMethod, resource.status)
        binding.run {
            // MIDTRANS and OTHER_VA rows show no icon, and the name margin below depends on this
            // visibility.
            iconLayout.isVisible = paymentMethod !in listOf(
                PaymentMethodType.MIDTRANS,
                PaymentMethodType.OTHER_VA
            )

            resource.data?.let { masterPaymentMethod ->
                paymentMethodNameText.let {
                    // Fallback chain: the row's own name, then the type's display text, then the
                    // raw method string if that display text is empty; for example, a null name
                    // with an empty display shows the method string.
                    it.text = masterPaymentMethod.name ?: paymentMethod.display.ifEmpty {
                        masterPaymentMethod.method
                    }
                    // DANA and OVO rows hide this text, so for them only the icon and the other
                    // views identify the row.
                    it.isVisible = paymentMethod.isDana().not() && paymentMethod.isOvo().not()
                    it.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The 8 dp gap is applied only when the icon is visible, otherwise the
                        // text starts flush at the edge.
                        marginStart = if (iconLayout.isVisible) DimensionUtils.dpToPx(8) else 0
                    }
                }
                iconImage.setImageResource(
                    when (paymentMethod) {
                        // DANA and OVO use fixed drawables; every other type uses the icon carried
                        // by its enum value.
                        PaymentMethodType.DANA -> R.drawable.ic_dana_v2
                        PaymentMethodType.OVO -> R.drawable.ic_ovo
                        else -> paymentMethod.icon
                    }
                )
                danBalanceText.text = CurrencyFormatter.formatWithCurrency(
                    context.getString(R.string.general_rupiah_symbol),
                    balance
                )
                nameText.text = masterPaymentMethod.name
            }
        }
        // The click listener is wired before bindPaymentState, because the insufficient-balance
        // branch replaces the action text listener afterwards.
        bindClickListener(resource, paymentMethod)
        setSelectedState(isSelected)
        bindPaymentState(paymentMethod, restOfBill, balance, resource.data)
    }

    /**
     * Acts only on activated wallets. With a balance of 50000 and 75000 left to pay, it shows the
     * insufficient message and disables the row. The action text then opens DANA or the OVO
     * top-up. An activated wallet with enough balance is left unchanged. An unactivated one is
     * disabled with the highlight shown, and null data disables it without the highlight.
     */
    private fun bindInsufficientBalance(
        restOfBill: Double,
        balance: Double,
        masterPaymentMethod: MasterPaymentMethod?,
        paymentMethodType: PaymentMethodType,
    ) {
        if (masterPaymentMethod != null && masterPaymentMethod.isActivated == true) {
            binding.run {
                paymentMethodHighlight.isVisible = balance < restOfBill
                if (balance < restOfBill) {
                    // bindStatus is passed OTHER so that the main highlight shows if the row's
                    // status is ACTIVE; it also enables or disables the row from that status.
                    bindStatus(
                        status = MasterPaymentMethod.MasterPaymentMethodStatus.OTHER.value,
                        masterPaymentMethod = masterPaymentMethod,
                        message = context.getString(
                            if (paymentMethodType.isDana()) {
                                R.string.choose_payment_method_dana_balance_insufficient_label
                            } else
                                R.string.choose_payment_method_ovo_balance_insufficient_label
                        ),
                    )
                    // Reverses the stacking that bindStatus just applied: the main highlight sits
                    // directly under the detail, and the active-note highlight sits 4 dp below it.
                    paymentMethodHighlight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = paymentMethodDetail.id
                        setMargins(leftMargin, 0, rightMargin, bottomMargin)
                    }
                    paymentMethodActiveHighlight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = paymentMethodHighlight.id
                        setMargins(leftMargin, DimensionUtils.dpToPx(4), rightMargin, bottomMargin)
                    }
                    actionMethodText.text =
                        context.getString(R.string.choose_payment_method_dana_balance_insufficient_spannable_label)
                    actionMethodText.setOnClickListener { handleItemClick(paymentMethodType) }
                    // Disables the row regardless of what bindStatus decided, while keeping the
                    // highlight visible.
                    showHighlight(showBindingView = true)
                }
            }
        } else {
            showHighlight(masterPaymentMethod?.isActivated == false)
        }
    }

    /**
     * Below the MIDTRANS minimum amount the row is disabled without a highlight; at or above it,
     * the row is enabled.
     */
    private fun bindMidtransState(restOfBill: Double) {
        if (restOfBill < PaymentMethodType.MIDTRANS.minimumAmount) {
            showHighlight()
        } else {
            enableButton()
        }
    }

    /**
     * Disables and dims the row to half opacity, and sets the main highlight from the flag. It
     * only clears the indicator view, so the selected field keeps its value.
     */
    private fun showHighlight(showBindingView: Boolean = false) {
        binding.run {
            paymentMethodDetail.isEnabled = false
            paymentMethodDetail.alpha = 0.5f
            paymentMethodHighlight.isVisible = showBindingView
            if (selected) {
                setSelectedState(false)
            }
        }
    }

    /**
     * Restores tap and full opacity only; highlights and selection are left as they are.
     */
    private fun enableButton() {
        binding.run {
            paymentMethodDetail.isEnabled = true
            paymentMethodDetail.alpha = 1f
        }
    }

    private fun bindPaymentState(
        paymentMethod: PaymentMethodType,
        restOfBill: Double,
        balance: Double,
        masterPaymentMethod: MasterPaymentMethod?,
    ) {
        // When less than 1.0 is left to pay (for example 0 or 0.5), every row is disabled; the
        // highlight stays only for an unactivated DANA or OVO.
        if (restOfBill < 1.0) {
            val shouldShowBindingView = masterPaymentMethod?.isActivated == false
                && (paymentMethod == PaymentMethodType.DANA || paymentMethod == PaymentMethodType.OVO)
            showHighlight(shouldShowBindingView)
        } else {
            when (paymentMethod) {
                // Types other than DANA, OVO and MIDTRANS keep whatever state the earlier steps
                // gave them.
                PaymentMethodType.DANA, PaymentMethodType.OVO -> bindInsufficientBalance(restOfBill, balance, masterPaymentMethod, paymentMethod)
                PaymentMethodType.MIDTRANS -> bindMidtransState(restOfBill)
                else -> {
                }
            }
        }
    }

    /**
     * The parameter shadows the field, so only the indicator view changes, never the selected
     * field.
     */
    private fun setSelectedState(selected: Boolean) {
        binding.radioIndicatorImage.isSelected = selected
    }

    /**
     * Enables the row only when its status is ACTIVE and writes the note into both note texts. The
     * main highlight shows only when the row is ACTIVE and the status argument is OTHER. The
     * active-note box is placed under the detail, with the main highlight 4 dp below it.
     */
    private fun bindStatus(
        masterPaymentMethod: MasterPaymentMethod,
        status: String,
        message: String,
    ) {
        val activeStatus = masterPaymentMethod.status == MasterPaymentMethod.MasterPaymentMethodStatus.ACTIVE.value
        val disabledStatus = masterPaymentMethod.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
        val isOther = status == MasterPaymentMethod.MasterPaymentMethodStatus.OTHER.value
        binding.run {
            if (activeStatus) {
                enableButton()
            } else {
                showHighlight()
            }
            messageActiveText.text = masterPaymentMethod.note
            messageDisabledText.text = masterPaymentMethod.note
            messageText.text = message
            paymentMethodHighlight.isVisible = activeStatus && isOther
            // Note boxes appear only for a non-empty note, and each one matches its own status.
            paymentMethodActiveHighlight.isVisible = activeStatus && masterPaymentMethod.note.isNotEmpty()
            paymentMethodDisabledHighlight.isVisible = disabledStatus && masterPaymentMethod.note.isNotEmpty()
            paymentMethodHighlight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = paymentMethodActiveHighlight.id
                setMargins(leftMargin, DimensionUtils.dpToPx(4), rightMargin, bottomMargin)
            }
            paymentMethodActiveHighlight.updateLayoutParams<ConstraintLayout.LayoutParams> {
                topToBottom = paymentMethodDetail.id
                setMargins(leftMargin, 0, rightMargin, bottomMargin)
            }
        }
    }

    /**
     * Disables the row without dimming it and shows a reload action with a load-failure message;
     * the click wiring comes later from bindClickListener.
     */
    private fun showLoadError() {
        binding.run {
            paymentMethodDetail.isEnabled = false

            loaderImage.isGone = true
            actionMethodText.text = context.getString(R.string.general_reload_2)
            messageText.text = context.getString(R.string.home_failed_load_data)
            paymentMethodHighlight.isVisible = true
            danaDetailLayout.isVisible = true
        }
    }

    /**
     * Runs only for the INITIAL status and does nothing when data is null; the detail layout is
     * shown only for DANA and OVO.
     */
    private fun bindActiveState(
        paymentMethodType: PaymentMethodType,
        masterPaymentMethod: MasterPaymentMethod?,
    ) {
        masterPaymentMethod?.let {
            binding.run {
                paymentMethodDetail.isEnabled = false
                danaDetailLayout.isVisible = paymentMethodType.isDana() || paymentMethodType.isOvo()
                // DANA always, and OVO unless disabled, ask the user to activate the wallet first
                if (paymentMethodType.isDana() || (
                    paymentMethodType.isOvo() &&
                        it.status != MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
                    )
                ) {
                    showActivationPrompt(paymentMethodType, it)
                } else {
                    paymentMethodHighlight.isVisible =
                        (it.status == MasterPaymentMethod.MasterPaymentMethodStatus.ACTIVE.value &&
                            it.note.isNotEmpty()).or(
                            it.status == MasterPaymentMethod.MasterPaymentMethodStatus.DISABLED.value
                        )
                    // The row's own status is passed, so the main highlight shows only if that
                    // status equals OTHER.
                    bindStatus(
                        masterPaymentMethod = it,
                        status = it.status,
                        message = it.note
                    )
                }
            }
        }
    }

    /**
     * Turns the action text into an activation button and picks the DANA or OVO message;
     * bindStatus then recomputes the highlights from the row's status.
     */
    private fun showActivationPrompt(
        paymentMethodType: PaymentMethodType,
        masterPaymentMethod: MasterPaymentMethod,
    ) {
        binding.run {
            paymentMethodDetail.isEnabled = false
            loaderImage.isGone = true
            actionMethodText.text = context.getString(R.string.home_button_activation)
            paymentMethodHighlight.isVisible = true
            danaDetailLayout.isVisible = true
            bindStatus(
                status = MasterPaymentMethod.MasterPaymentMethodStatus.OTHER.value,
                masterPaymentMethod = masterPaymentMethod,
                message = containerView.context.getString(
                    if (paymentMethodType.isDana()) R.string.dana_unbind_message
                    else R.string.ovo_unbind_message
                )
            )
        }
    }

    /**
     * Exactly one view gets the general click per bind. An unactivated DANA or OVO row takes it on
     * the action text, and every other row takes it on the whole detail view.
     */
    private fun bindClickListener(
        resource: Resource<MasterPaymentMethod, PaymentStatus>,
        paymentMethodType: PaymentMethodType,
    ) {
        binding.run {
            // A not yet activated wallet takes the click on its action text instead of the whole row
            if ((paymentMethodType.isDana() || paymentMethodType.isOvo()) && resource.data?.isActivated == false) {
                actionMethodText.setOnClickListener {
                    onClickItemListener(resource, paymentMethodType)
                }
            } else {
                paymentMethodDetail.setOnClickListener {
                    onClickItemListener(resource, paymentMethodType)
                }
            }
        }
    }

    /**
     * Only ERROR and INITIAL change the row here; any other status, including null, leaves it to
     * the later steps.
     */
    private fun bindPaymentStatus(
        masterPaymentMethod: MasterPaymentMethod?,
        paymentMethodType: PaymentMethodType,
        paymentStatus: PaymentStatus?,
    ) {
        when (paymentStatus) {
            PaymentStatus.ERROR -> showLoadError()
            PaymentStatus.INITIAL -> bindActiveState(paymentMethodType, masterPaymentMethod)
            else -> {}
        }
    }

    /**
     * Reached only from the insufficient-balance branch, where the type is DANA or OVO, so every
     * non-DANA type means OVO there.
     */
    private fun handleItemClick(paymentMethodType: PaymentMethodType) {
        if (paymentMethodType.isDana()) {
            requestMiniDana()
        } else {
            gotoTopUpInstructionOVO()
        }
    }

    companion object {
        /**
         * Inflates with attachToRoot false, because the RecyclerView attaches the row view itself.
         */
        fun create(
            parent: ViewGroup,
            onClickItemListener: (Resource<MasterPaymentMethod, PaymentStatus>, PaymentMethodType) -> Unit,
            requestMiniDana: () -> Unit,
            gotoTopUpInstructionOVO: () -> Unit,
        ) = PaymentMethodViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.payment_method_item_row,
                parent,
                false
            ),
            onClickItemListener,
            requestMiniDana,
            gotoTopUpInstructionOVO
        )
    }
}
