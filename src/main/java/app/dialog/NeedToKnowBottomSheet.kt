/*
 * Shows a list of NeedToKnow items in a bottom sheet of a caller-given height, with a close icon
 * and a next button. Everything it needs arrives as constructor parameters, which newInstance
 * forwards unchanged. setupViews sets the container height, calls expandBottomSheet, and binds the
 * list to ShipmentNeedToKnowAdapter with the item callback. The next button runs onButtonClick and
 * then dismisses, while the close icon only dismisses.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.binding.BottomNeedToKnowDialogBinding
import com.quavivik.services.consumer.view.common.ShipmentNeedToKnowAdapter
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import app.content.NeedToKnow
import app.ui4.ViewBindingProvider

/**
 * dialogHeight is written straight into LayoutParams.height, so it is a pixel value or a
 * LayoutParams constant such as MATCH_PARENT (-1).
 */
class NeedToKnowBottomSheet(
    private val dialogHeight: Int,
    private val needToKnowList: List<NeedToKnow>,
    private val onItemClick: (position: NeedToKnow) -> Unit,
    private val onButtonClick: () -> Unit
) : BaseSheetDialogFragment(), ViewBindingProvider<BottomNeedToKnowDialogBinding> {
    override lateinit var binding: BottomNeedToKnowDialogBinding

    companion object NeedToKnowFactory {
        fun newInstance(
            dialogHeight: Int,
            needToKnowList: List<NeedToKnow>,
            onItemClick: (position: NeedToKnow) -> Unit,
            onButtonClick: () -> Unit
        ): NeedToKnowBottomSheet {
            return NeedToKnowBottomSheet(dialogHeight, needToKnowList, onItemClick, onButtonClick)
        }
    }

    /**
     * No layout id is used; the view is inflated through inflateBinding in onCreateView.
     */
    override fun getLayoutResId() = -1

    private fun applyDialogHeight() {
        // Reassigning layoutParams, not just mutating them, makes the view request a new layout
        // with the new height.
        binding.container.layoutParams = binding.container.layoutParams.apply {
            height = dialogHeight
        }
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    private fun onButtonClicked(view: View) {
        // The callback runs first, then the sheet closes. If the callback throws, dismiss is not
        // reached.
        onButtonClick()
        dismiss()
    }

    override fun setupViews() {
        super.setupViews()

        applyDialogHeight()
        expandBottomSheet()
        binding.rvNeedToKnow.apply {
            // The adapter receives onItemClick as is. This class does not dismiss on item clicks.
            adapter = ShipmentNeedToKnowAdapter(needToKnowList, onItemClick)
            layoutManager = LinearLayoutManager(requireContext())
            setHasFixedSize(true)
        }
        binding.imgClose.setOnClickListener {
            onCloseClicked(it)
        }
        binding.btnNext.setOnClickListener {
            onButtonClicked(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomNeedToKnowDialogBinding {
        binding = BottomNeedToKnowDialogBinding.inflate(inflater, container, false)
        return binding
    }
}
