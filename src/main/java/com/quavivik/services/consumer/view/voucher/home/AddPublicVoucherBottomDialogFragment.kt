/*
 * Bottom sheet where the user enters a voucher code and submits it to the callback given to
 * newInstance. Each edit clears any error on the text field layout and shows the end clear icon
 * only while the text is non-empty. Tapping that icon empties the field, and the text watcher then
 * hides the icon again. The Rx subscription for the icon tap is kept in clearButtonListener and
 * disposed in onDestroy. showError lets the caller mark a rejected code, and the next edit removes
 * the mark.
 */
package com.quavivik.services.consumer.view.voucher.home

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import app.ui.binding.AddPublicVoucherBottomDialogBinding
import app.ui4.ViewBindingProvider
import util.EditTextDrawableHelper
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setEndDrawable
import io.reactivex.disposables.Disposable
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper

open class AddPublicVoucherBottomDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<AddPublicVoucherBottomDialogBinding> {

    override lateinit var binding: AddPublicVoucherBottomDialogBinding
    private lateinit var clearButtonListener: Disposable
    /**
     * Set only through newInstance and not saved, so a fragment the framework recreates with the
     * no-arg constructor keeps it null, and submit taps then do nothing.
     */
    private var submitListener: ((String) -> Unit)? = null

    companion object {
        fun newInstance(onCodeSubmitListener: (String) -> Unit) = AddPublicVoucherBottomDialogFragment()
            .also {
                it.submitListener = onCodeSubmitListener
            }
    }

    override fun getLayoutResId(): Int = R.layout.add_public_voucher_bottom_dialog_fragment

    override fun setupViews() {
        super.setupViews()

        with(binding) {
            btnSubmitVoucherCode.setOnClickListener {
                submitListener?.invoke(edtVoucherCode.text.toString())
            }

            // Clears the entered code when the end drawable is tapped
            clearButtonListener = RxViewHelper
                .touches(edtVoucherCode) { EditTextDrawableHelper.isTouchOnEndDrawable(edtVoucherCode, it) }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    // Skipping setText on an empty field avoids firing the text watcher for no
                    // change.
                    if (edtVoucherCode.text.toString().isNotEmpty()) {
                        edtVoucherCode.setText("")
                    }
                }

            edtVoucherCode.addTextChangedListener(object : TextWatcher {

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

                override fun afterTextChanged(s: Editable?) {
                    tflVoucherCode.error = null
                    updateClearIcon(s.toString())
                }
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container).root

    override fun onDestroy() {
        clearButtonListener.dispose()
        super.onDestroy()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): AddPublicVoucherBottomDialogBinding {
        binding = AddPublicVoucherBottomDialogBinding.inflate(inflater, container, false)
        return binding
    }

    private fun updateClearIcon(code: String) {
        // An empty code passes null and removes the icon, while "A" shows ics_f_close_circle.
        binding.edtVoucherCode.setEndDrawable(if (code.isEmpty()) null else R.drawable.ics_f_close_circle)
    }

    /**
     * The error stays visible until the next edit, because afterTextChanged resets it to null.
     */
    fun showError(errorMessage: String) {
        binding.tflVoucherCode.error = errorMessage
    }
}
