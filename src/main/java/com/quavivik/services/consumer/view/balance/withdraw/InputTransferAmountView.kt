/*
 * A withdrawal amount input. Each edit passes through a transformer and distinctUntilChanged,
 * loses its leading zeros and is written back to the field. The cleaned value then goes to
 * onPriceFieldTextChangesCallback, and the clear icon is refreshed. Lifting a touch on the end
 * drawable clears the field. The host sets the two bounds with setMinTransferAmount and
 * setBalance, and validateTransferAmount checks priceValue against both and shows one error
 * message. All subscriptions sit in a single CompositeDisposable that onViewRemoved releases.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.balance.entity.Balance
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setTextAndCursorEnd
import com.quavivik.services.consumer.view.common.extensions.textToLong
import app.ui.binding.TransferAmountViewBinding
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.CompositeDisposable
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.numeric.MaxValueTransformer
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider
import app.util.orZero

class InputTransferAmountView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<TransferAmountViewBinding> {

    override lateinit var binding: TransferAmountViewBinding

    private val priceEditTextTransformer by lazy { MaxValueTransformer() }

    private val disposables = CompositeDisposable()

    /**
     * Lower bound for validateTransferAmount; it stays 0.0 until setMinTransferAmount is called.
     */
    private var minTransferAmount: Double = 0.0

    /**
     * Supplies the upper bound for validateTransferAmount; it is null until setBalance, and then
     * the bound is whatever orZero yields for null.
     */
    private var balance: Balance? = null

    /**
     * Receives each distinct value after leading zeros are stripped, not the raw typed text.
     */
    var onPriceFieldTextChangesCallback: ((String) -> Unit)? = null

    /**
     * Read from the field on every access, so validation always sees the current text.
     */
    val priceValue: Double
        get() = binding.edtTransferAmount.textToLong().toDouble()

    init {
        val inflater = LayoutInflater.from(context)
        // This must run first, because binding is lateinit and both subscriptions below read
        // binding.edtTransferAmount.
        inflateBinding(inflater, this)

        // The rewrite in doOnNext emits again. distinctUntilChanged drops the repeated value, so
        // the loop ends. removeLeadingZero strips all leading zeros in one pass, so "007"
        // becomes "7".
        val priceOb = TextChangesFactory.textChanges(binding.edtTransferAmount)
            .compose(priceEditTextTransformer)
            .distinctUntilChanged()
          .map { removeLeadingZero(it) }
            .doOnNext { onPriceTextChanged(it) }

        // Runs after doOnNext has written the cleaned text back, so the callback and the clear
        // icon both work from the stripped value.
        priceOb.safeSubscribe {
          onPriceFieldTextChangesCallback?.invoke(it)
          updateClearIcon()
        }.addDisposable()

        // Releasing a touch on the end drawable clears the field
        RxViewHelper.touches(binding.edtTransferAmount) { onEditTextTouch(it) }
            .filter { isActionUp(it) }
            .safeSubscribe { clearPrice() }.addDisposable()

    }

    /**
     * Collects each subscription made in init so that onViewRemoved can release them together.
     */
    private fun Disposable.addDisposable() = disposables.add(this)

    /**
     * Stores the bound used by validateTransferAmount and shows it in the label, formatted by
     * CurrencyFormatter.
     */
    fun setMinTransferAmount(transferAmount: Double) {
        minTransferAmount = transferAmount
        binding.txtMinTransferAmountLabel.text = context.getString(
          R.string.withdraw_balance_min_transfer_amount_label,
          CurrencyFormatter.formatPrice(transferAmount)
        )
    }

    fun setBalance(balance: Balance) {
        this.balance = balance
    }

    fun clearPrice() {
        // Clearing the Editable fires a text change, so the pipeline normally runs and removes the
        // clear icon.
        binding.edtTransferAmount.text?.clear()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TransferAmountViewBinding {
        // attachToParent is true, so the layout becomes a child of this FrameLayout rather than a
        // root handed back to a caller.
        binding = TransferAmountViewBinding.inflate(inflater, container, true)
        return binding
    }

    private fun onPriceTextChanged(text: String) {
      // Any edit hides the error, which only shows again on the next validateTransferAmount call.
      binding.txtErrorMessage.visibility = View.GONE
      // A value that is only whitespace is written back as an empty string.
      binding.edtTransferAmount.setTextAndCursorEnd(text.ifBlank { "" })
    }

    private fun onEditTextTouch(event: MotionEvent) =
        TextSpanHelper.isTouchOnEndDrawable(binding.edtTransferAmount, event)

    private fun isActionUp(event: MotionEvent) = event.action == MotionEvent.ACTION_UP

    /**
     * trimStart removes every leading "0" in one call.
     */
    private fun removeLeadingZero(text: CharSequence): String = text.toString().trimStart('0')

    /**
     * The close icon appears only for non-blank text; passing null removes the end drawable.
     */
    fun updateClearIcon() {
        TextSpanHelper.setRightDrawable(
            binding.edtTransferAmount,
            if (binding.edtTransferAmount.text.isNullOrBlank()) {
                null
            } else {
                ContextCompat.getDrawable(context, R.drawable.ics_f_close_circle)
            }
        )
    }

    fun validateTransferAmount(): Boolean {
        // Example: with a minimum of 10000 and a balance of 50000, an entry of 5000 sets belowMin,
        // 60000 sets aboveCurrentBalance, and 20000 sets neither.
        val belowMin = priceValue < minTransferAmount
        val aboveCurrentBalance = priceValue > balance?.balanceTotalCurrentAmount.orZero()

        binding.txtErrorMessage.visibility = if (belowMin || aboveCurrentBalance) View.VISIBLE else View.GONE

        // When both checks hold, the belowMin message is shown. When neither holds, the
        // above-balance text is still assigned but stays hidden.
        binding.txtErrorMessage.text = if (belowMin) {
            context.getString(R.string.withdraw_balance_min_transfer_amount_error_label)
        } else {
            context.getString(R.string.withdraw_balance_above_current_balance_error_label)
        }

        // Returns true only when no bound was broken, because visibility was just set from those
        // two checks.
        return binding.txtErrorMessage.visibility != View.VISIBLE
    }

    override fun onViewRemoved(child: View?) {
        // Ends both subscriptions from init; after this, edits are no longer cleaned, reported or
        // reflected in the clear icon.
        disposables.dispose()
        super.onViewRemoved(child)
    }

    fun setPriceToCurrentTotalBalance() {
        // toLong drops the fraction, so 1234.56 becomes "1234", and setText then runs the text
        // pipeline just like typed input.
        binding.edtTransferAmount.setText(balance?.balanceTotalCurrentAmount?.toLong().orZero().toString())
    }
}
