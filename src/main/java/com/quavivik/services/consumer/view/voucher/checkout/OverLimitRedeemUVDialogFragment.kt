/*
 * Shows a sheet dialog with an optional title and message above a list of voucher names.
 * newInstance assigns these values straight to fields, and setupViews copies them into the binding
 * and the adapter. The user can close the dialog only with the close or negative button. Both
 * dismiss and onCancel then run the onBackClicked callback.
 */
package com.quavivik.services.consumer.view.voucher.checkout

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.OverLimitRedeemDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class OverLimitRedeemUVDialogFragment: BaseSheetDialogFragment(), ViewBindingProvider<OverLimitRedeemDialogBinding> {

    private var title: String? = null
    private var message: String? = null
    private var voucherNames: List<String> = emptyList()
    /**
     * Starts empty, and setupViews loads voucherNames into it.
     */
    private val adapter: OverLimitRedeemUVAdapter by lazy {
        OverLimitRedeemUVAdapter(arrayListOf())
    }
    private var onBackClicked: (() -> Unit)? = null
    override lateinit var binding: OverLimitRedeemDialogBinding

    override fun getLayoutResId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): OverLimitRedeemDialogBinding {
        binding = OverLimitRedeemDialogBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The callback runs after the dialog has been dismissed, whichever button triggered it.
     */
    override fun dismiss() {
        super.dismiss()
        onBackClicked?.invoke()
    }

    override fun setupViews() {
        super.setupViews()
        // A null title or message leaves the text from the layout in place.
        title?.let {
            binding.txtTitle.text = it
        }

        message?.let {
            binding.txtDescription.text = it
        }

        adapter.setItems(voucherNames)
        binding.rvListVoucher.adapter = adapter
        binding.rvListVoucher.layoutManager = LinearLayoutManager(binding.rvListVoucher.context)

        // The sheet can only be closed through its buttons.
        dialog?.setCanceledOnTouchOutside(false)
        dialog?.setCancelable(false)

        binding.btnNegative.setOnClickListener { dismiss() }
        binding.ivClose.setOnClickListener { dismiss() }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        onBackClicked?.invoke()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflateBinding(inflater, container).root
    }

    companion object {
        /**
         * Sets the fields directly on the new instance, so the dialog must be built through this
         * method for its title, message, list and callback to be present.
         */
        fun newInstance(
            title: String?,
            message: String?,
            voucherName: List<String>,
            onBackClicked: () -> Unit
        ): OverLimitRedeemUVDialogFragment {
            val dialog = OverLimitRedeemUVDialogFragment()
            dialog.title = title
            dialog.message = message
            dialog.voucherNames = voucherName
            dialog.onBackClicked = onBackClicked
            return dialog
        }
    }
}
