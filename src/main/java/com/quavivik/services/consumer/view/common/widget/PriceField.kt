/*
 * A price input view that inflates its own layout into itself and reads styled attributes for the
 * hint, label, info icon and label colour. Every edit of the inner field goes through an Rx chain.
 * The chain transforms the text, strips a leading zero, writes the result back, moves the cursor
 * to the end and refreshes the hint views. Focus changes refresh the same hints and then notify
 * the caller's callback. The subscription is held in a composite that is disposed when the view
 * leaves the window.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui.binding.PriceFieldBinding
import app.numeric.MaxValueTransformer
import app.log.EditableRxTextView
import app.ui4.ViewBindingProvider
import java.util.concurrent.TimeUnit

class PriceField(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    FrameLayout(context, attrs, defStyleAttr),
    ViewBindingProvider<PriceFieldBinding> {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Created on first use inside the Rx chain built in init; what it does to the text is up to
     * MaxValueTransformer.
     */
    private val priceEditTextTransformer by lazy { MaxValueTransformer() }

    /**
     * Reads and writes the error text view directly, so the binding must be inflated before either
     * accessor runs.
     */
    var errorMessage: String
        get() = binding.errorMessageText.text.toString()
        set(value) = binding.errorMessageText.setText(value)

    private var onFocusChangeCallback: (() -> Unit)? = null
    val textInputEditText: TextInputEditText get() = binding.priceField
    val textInputLayout: TextInputLayout get() = binding.priceFieldLayout
    /**
     * Assigned by inflateBinding during init; any access before that throws.
     */
    override lateinit var binding: PriceFieldBinding
    private val disposables = io.reactivex.disposables.CompositeDisposable()

    /**
     * Both start from styled attributes and are both replaced by setHint; setHintVisibility only
     * shows hintText while label is non-empty.
     */
    private var hintText = ""
    private var label = ""

    init {
        val layoutInflater = LayoutInflater.from(context)
        // Inflation comes first because every later step writes to binding.
        inflateBinding(layoutInflater, this)
        val typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.PriceField,
            0,
            0
        )

        // Attributes are read by index from the PriceField styleable, and a missing string becomes
        // empty.
        hintText = typedArray.getString(3).orEmpty()
        binding.priceHintText.text = hintText

        label =
            typedArray.getString(1).orEmpty()
        binding.hintText.text =
            label

        binding.priceInfoImage.visibility =
            if (typedArray.getBoolean(4, false)) View.VISIBLE else View.GONE

        // A true value at index 2 hides the price hint, while the default false shows it.
        binding.priceHintText.visibility =
            if (!typedArray.getBoolean(2, false)) View.VISIBLE else View.GONE


        // -1 marks an absent colour resource, which leaves the label colour as inflated.
        val labelColor = typedArray.getResourceId(0, -1)
        typedArray.recycle()
        if (labelColor != -1) {
            binding.priceLabel.setTextColor(androidx.core.content.ContextCompat.getColor(context, labelColor))
        }

        val textChangesObservable = EditableRxTextView.textChanges(binding.priceField)
            .compose(priceEditTextTransformer)
            .map { it.toString().removePrefix("0") }
            .doOnNext {
                binding.priceField.setText(if (it.isBlank()) "" else it)
            }
            .doOnNext {
                if (it.isNotEmpty()) {
                    // Puts the cursor back at the end after the rewrite.
                    binding.priceField.setSelection(it.length)
                }
                setHintVisibility()
            }
            .debounce(500, TimeUnit.MILLISECONDS)

        // The subscriber does nothing, because all the work happens in the doOnNext steps.
        safeSubscribe(textChangesObservable) {}.addDisposable()

        binding.priceField.setOnFocusChangeListener { v, hasFocus ->
            run {
                setHintVisibility()
                onFocusChangeCallback?.invoke()
            }
        }

    }

    fun io.reactivex.disposables.Disposable.addDisposable(): Boolean = disposables.add(this)

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PriceFieldBinding {
        // attachToParent true adds the inflated root to this FrameLayout.
        binding = PriceFieldBinding.inflate(
            inflater,
            container,
            true
        )
        return binding
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The subscription is made only in init, so a view reattached after this has no text
        // handling.
        disposables.dispose()
    }

    fun setHint(hint: String) {
        this.hintText = hint
        // The same string sets both, so the label check in setHintVisibility passes for any
        // non-empty hint.
        this.label = hint

        binding.priceHintText.text = hint
        binding.hintText.text = hint


    }

    fun setHintVisibility() {
        // With an empty label, the price hint text is left as it was.
        if (label.isNotEmpty())
            binding.priceHintText.text =
                if (binding.priceField.hasFocus() || !binding.priceField.text.isNullOrEmpty()) {
                    hintText
                } else {
                    ""
                }

        // The placeholder hint is shown only while the field is unfocused and empty
        binding.hintText.visibility =
            if (!binding.priceField.hasFocus() && binding.priceField.text.isNullOrEmpty()) {
                View.VISIBLE

            } else {
                View.GONE
            }

    }

    /**
     * This overload takes a lambda and is separate from View's listener setter; a second call
     * replaces the earlier callback.
     */
    fun setOnFocusChangeListener(callback: () -> Unit) {
        this.onFocusChangeCallback = callback
    }

    /**
     * The info image is visible only when its attribute is true.
     */
    fun setOnRightIconClick(
        callback: () -> Unit
    ) = binding.priceInfoImage.setOnClickListener { callback() }


}
