/*
 * Shows the need-to-know items in a bottom sheet whose height the caller sets. newInstance is the
 * only path that fills the height, the item list and both callbacks, and it keeps them in fields
 * of the instance, not in fragment arguments. setupViews then applies the height, expands the
 * sheet, builds the list with an adapter that routes link taps to the stored callback, and wires
 * the close icon and the confirm button.
 */
package dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BottomNeedToKnowDialogBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow.ShipmentNeedToKnowItem
import com.quavivik.services.consumer.view.bravinia.regular.ShipmentNeedToKnowAdapter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

/**
 * Lists the need-to-know items of a shipment before it is created. A tapped link goes to
 * onLinkClicked; the confirm button runs onGotItClicked, then the sheet closes.
 */
class NeedToKnowDialog : BaseSheetDialogFragment(), ViewBindingProvider<BottomNeedToKnowDialogBinding> {
    override lateinit var binding: BottomNeedToKnowDialogBinding

    private var dialogHeight = 0

    /**
     * Filled with addAll in newInstance, so later changes to the caller's list do not reach this
     * list; the adapter reads this list.
     */
    private val items = mutableListOf<ShipmentNeedToKnowItem>()

    private var onLinkClicked: ((ShipmentNeedToKnowItem) -> Unit)? = null

    private var onGotItClicked: (() -> Unit)? = null

    companion object Factory {
        fun newInstance(
            screenHeight: Int,
            shipmentNeedToKnowItem: List<ShipmentNeedToKnowItem>,
            onLinkClicked: (ShipmentNeedToKnowItem) -> Unit,
            onGotItClicked: () -> Unit
        ) = NeedToKnowDialog().apply {
            this.dialogHeight = screenHeight
            items.addAll(shipmentNeedToKnowItem)
            this.onLinkClicked = onLinkClicked
            this.onGotItClicked = onGotItClicked
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        BottomNeedToKnowDialogBinding.inflate(inflater, container, false).also { binding = it }

    private fun updateDialogHeight() {
        // Applies the height from newInstance, in pixels; if newInstance was not used it stays 0.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = dialogHeight
        }
    }

    override fun setupViews() {
        super.setupViews()
        updateDialogHeight()
        expandBottomSheet()

        // A tap on a link with no stored callback does nothing instead of failing.
        binding.rvNeedToKnow.adapter = ShipmentNeedToKnowAdapter(items) { onLinkClicked?.invoke(it) }
        binding.rvNeedToKnow.layoutManager = LinearLayoutManager(binding.rvNeedToKnow.context)
        // The items are fixed once newInstance has run, so a change in the list's contents never
        // has to resize the RecyclerView.
        binding.rvNeedToKnow.setHasFixedSize(true)

        // The close icon only dismisses; onGotItClicked does not run for it.
        binding.imgClose.setOnClickListener { dialog?.dismiss() }
        binding.btnNext.setOnClickListener {
            // The callback runs before dismiss; without a stored callback the button still closes
            // the sheet.
            onGotItClicked?.invoke()
            dialog?.dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }
}
