/*
 * Shows a barcode for a shipment id, along with a close button. newInstance stores the id and the
 * braviNia flag in the arguments, and getters read them back on every access. In initViews,
 * braviNia mode shows the info view, the spaced-out id and extra vertical padding. Otherwise it
 * shows a caption with the id highlighted.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.BarcodeShipmentDialogBinding
import com.quavivik.services.consumer.R
import dimension.dp
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.format.BarcodeGenerator
import app.format.TextSpanHelper

class BarcodeShipmentDialogFragment : BaseDialogFragment(), ViewBindingProvider<BarcodeShipmentDialogBinding> {
    override lateinit var binding: BarcodeShipmentDialogBinding
    /**
     * Reads the arguments on each access, so it is null whenever no arguments are attached.
     */
    private val shipmentId: String?
        get() = arguments?.getString("SHIPMENT_ID")
    /**
     * Defaults to false when the arguments are missing.
     */
    private val braviNia: Boolean
        get() = arguments?.getBoolean("IS_BRAVI_NIA") ?: false

    companion object {
        fun newInstance(shipmentId: String, isBraviNia: Boolean): BarcodeShipmentDialogFragment {
            return BarcodeShipmentDialogFragment()
                .apply {
                    arguments = Bundle().apply {
                        putString("SHIPMENT_ID", shipmentId)
                        putBoolean("IS_BRAVI_NIA", isBraviNia)
                    }
                }
        }
    }

    override fun getLayoutResId() = R.layout.barcode_shipment_dialog

    override fun initViews() {
        super.initViews()

        // Without a shipment id, no barcode or text is set, and only the close handling below is
        // wired.
        shipmentId?.let {
            val bitmap = BarcodeGenerator.generateBarcode(it)
            binding.barcodeImage.setImageBitmap(bitmap)
            if (braviNia) {
                binding.barcodeInfo.visibility = View.VISIBLE
                binding.barcodeCode.visibility = View.GONE
                binding.shipmentId.visibility = View.VISIBLE
                // Only the top and bottom padding change, to 20 dp each, while the left and right
                // padding stay as they were.
                binding.barcodeContainer.setPadding(
                    binding.barcodeContainer.paddingLeft,
                    20.dp,
                    binding.barcodeContainer.paddingRight,
                    20.dp
                )
                // Puts a space between characters, so "AB12" shows as "A B 1 2".
                binding.shipmentId.text = it.toList().joinToString(" ")
            } else {
                // Formats the caption from the string resource with the id, then styles the id
                // within that text with the given color and font. The click handler is empty.
                binding.barcodeCode.text =
                    TextSpanHelper.buildSpannableText(
                        requireContext(),
                        getString(R.string.pickup_found_courier_barcode_code, it),
                        listOf(
                            mapOf(
                                "SPAN_STRING" to it,
                                "SPAN_COLOR" to R.color.shades4,
                                "SPAN_FACE" to R.font.montserrat_semi_bold,
                                "SPAN_ONCLICK" to {}
                            )
                        )
                    )
            }
        }

        binding.closeImage.setOnClickListener { dismiss() }
        // Touches outside the dialog do not close it, which leaves the close image as the tap
        // target for dismissing.
        dialog?.setCanceledOnTouchOutside(false)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BarcodeShipmentDialogBinding {
        binding = BarcodeShipmentDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        inflateBinding(inflater, container)

        makeWindowTransparent()

        return binding.root
    }
}
