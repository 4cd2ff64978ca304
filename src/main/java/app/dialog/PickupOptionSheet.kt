/*
 * Shows a bottom sheet offering pickup or the BraviNia option, where each tap closes the sheet and
 * then runs the matching no-argument callback. The factory sets the callbacks and the
 * haveJumboPack flag as fields before the sheet is shown, and setupViews wires the click listeners
 * from them. When haveJumboPack is set, the pickup image is swapped for a disabled one, an info
 * text appears and pickup taps are ignored.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ConsigneeFormProcessDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

open class PickupOptionSheet : BaseSheetDialogFragment(),
        ViewBindingProvider<ConsigneeFormProcessDialogBinding> {

    companion object Factory {
        fun create(
            onPickupClicked: () -> Unit,
            onBraviNiaClicked: () -> Unit,
            onDismissCallback: () -> Unit,
            haveJumboPack: Boolean
        ): PickupOptionSheet {

            return PickupOptionSheet().apply {
                pickupCallback = onPickupClicked
                braviNiaCallback = onBraviNiaClicked
                dismissCallback = onDismissCallback
                this.haveJumboPack = haveJumboPack
            }
        }
    }

    private var dismissCallback: (() -> Unit)? = null
    private var pickupCallback: (() -> Unit)? = null
    private var braviNiaCallback: (() -> Unit)? = null
    /**
     * Defaults to false, so a sheet built without the factory shows pickup as enabled.
     */
    private var haveJumboPack = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view comes from the binding, not from getLayoutResId.
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ConsigneeFormProcessDialogBinding {
        binding = ConsigneeFormProcessDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            if (haveJumboPack) {
                imgPickup.setImageResource(R.drawable.ic_consignee_form_pickup_disabled)
                txtJumboPackInfo.isVisible = true
            }

            imgClose.setOnClickListener(::onCloseClick)
            imgPickup.setOnClickListener(::onPickupClick)
            imgBraviNia.setOnClickListener(::onBraviNiaClick)
        }
    }

    private fun onCloseClick(v: View) {
        // The close icon only reports through dismissCallback and leaves the sheet open.
        dismissCallback?.invoke()
    }

    private fun onPickupClick(v: View) {
        // Returns before dismiss, so the sheet stays open and no callback runs.
        if (haveJumboPack) {
            return
        }

        // dismiss() leads to onDismiss, so dismissCallback also fires for a pickup or BraviNia
        // choice, alongside that choice's own callback.
        dismiss()
        pickupCallback?.invoke()
    }

    private fun onBraviNiaClick(v: View) {
        dismiss()
        braviNiaCallback?.invoke()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    override lateinit var binding: ConsigneeFormProcessDialogBinding
}
