/*
 * Shows a bottom sheet where the user picks pickup or the BraviNia option and reports the choice
 * through onNext as a Boolean, with true meaning pickup. The factory stores the callbacks and
 * flags in fields before the sheet is shown, and setupViews reads them to wire the views. With
 * useButton set, a tap only marks a choice through updateSelection and btnNext sends it. Without
 * it, a tap sends the choice at once and the button stays hidden. haveJumboPack greys out pickup
 * and makes its taps do nothing.
 */
package app.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.ui.binding.ChooseReorderTypeDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

open class ChoiceSheet : BaseSheetDialogFragment(),
        ViewBindingProvider<ChooseReorderTypeDialogBinding> {

    companion object Factory {
        fun create(
            onNext: (isPickup: Boolean) -> Unit,
            onDismissCallback: () -> Unit,
            isUseButton: Boolean = true,
            haveJumboPack: Boolean = false
        ): ChoiceSheet {

            return ChoiceSheet().apply {
                this.onNext = onNext
                dismissCallback = onDismissCallback
                useButton = isUseButton
                this.haveJumboPack = haveJumboPack
            }
        }
    }

    private var dismissCallback: (() -> Unit)? = null
    private var onNext: ((isPickup: Boolean) -> Unit)? = null
    /**
     * Stays null until a tap in button mode, so btnNext sends nothing before a choice is made.
     */
    private var selectedPickup: Boolean? = null // false -> braviNia, true -> pickup
    private var useButton: Boolean = true
    private var haveJumboPack: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ChooseReorderTypeDialogBinding {
        binding = ChooseReorderTypeDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            // Only pickup is disabled here, and onPickupClick also returns early, so the BraviNia
            // option is the single usable choice.
            if (haveJumboPack) {
                ivPickup.setImageResource(R.drawable.ic_consignee_form_pickup_disabled)
                txtJumboPackInfo.isVisible = true
            }

            imgClose.setOnClickListener(::onCloseClick)
            ivPickup.setOnClickListener(::onPickupClick)
            ivBraviNia.setOnClickListener(::onBraviNiaClick)
            btnNext.isVisible = useButton
            btnNext.setOnClickListener(::onNextClick)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClick(v: View) {
        // Runs the dismiss callback without closing the sheet, so closing is left to that
        // callback.
        dismissCallback?.invoke()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onPickupClick(v: View) {
        if (haveJumboPack) {
            return
        }

        if (useButton) {
            updateSelection(true)
        } else {
            onNext?.invoke(true)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onBraviNiaClick(v: View) {
        if (useButton) {
            updateSelection(false)
        } else {
            onNext?.invoke(false)
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onNextClick(v: View) {
        selectedPickup?.let {
            onNext?.invoke(it)
        }
    }

    /**
     * Writes to binding, so calling it before inflateBinding throws because the lateinit property
     * is still unset.
     */
    fun updateSelection(isPickup: Boolean) {
        selectedPickup = isPickup

        with(binding) {
            ivPickupSelected.isVisible = isPickup
            ivBraviNiaSelected.isVisible = !isPickup
            // A selection always exists from this point on, so the button can send it.
            btnNext.isEnabled = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for any dismissal, including ones the close icon did not start.
        dismissCallback?.invoke()
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
    }

    override fun getLayoutResId(): Int {
        return -1
    }

    override lateinit var binding: ChooseReorderTypeDialogBinding
}
