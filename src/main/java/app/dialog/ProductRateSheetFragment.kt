/*
 * Shows a bottom sheet that describes flat-rate pricing from a FlatRateMessage passed to
 * newInstance. setupViews sets the title from the detail message and builds the message text: it
 * finds the semi-bold parts in the tagged text and styles them in the tag-free text through
 * TextSpanHelper. Each product type becomes an inflated row with an icon and up to three label and
 * price pairs, appended to the productTypeInfo container. When no detail message is present, the
 * layout stays as inflated and the close button gets no listener.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import app.content.FlatRateMessage
import app.content.FlatRateMessage.FlatRateProductType
import app.format.TextSpanHelper
import app.ui.binding.FlatRateInfoDialogBinding
import app.ui.binding.ProductPriceBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.getSemiBoldSpannableMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

class ProductRateSheetFragment : BaseSheetDialogFragment(), ViewBindingProvider<FlatRateInfoDialogBinding> {

    /**
     * Set by newInstance before the fragment is shown; setupViews reads it.
     */
    private var productInfo: FlatRateMessage? = null

    override lateinit var binding: FlatRateInfoDialogBinding

    override fun getLayoutResId(): Int = -1

    override fun setupViews() {
        super.setupViews()
        productInfo?.detailMessage?.let { detailData ->
            binding.titleText.text = detailData.title

            // Keys come from the raw message because the tags mark the semi-bold parts, while
            // spans are applied to the stripped text.
            val keys = extractSemiBoldTexts(detailData.message)
            val spanMaps = keys.map { it.createBoldSpanMap() }
            binding.messageText.text = TextSpanHelper.buildSpannableText(
                requireContext(),
                detailData.message.stripHtmlTags(),
                spanMaps,
            )

            binding.closeButton.setOnClickListener {
                dialog?.dismiss()
            }

            // With an empty product type list, no rows are added and the sheet is not expanded.
            if (detailData.productType.isNotEmpty()) {
                for (pt in detailData.productType.indices) {
                    binding.productTypeInfo.addView(createProductTypeView(detailData.productType[pt]))
                }

                //ensure dialog is not in collapse mode
                expandBottomSheet()
            }
        }
    }

    /**
     * Inflates one row against binding.root with attachToRoot false, so the row gets layout params
     * but the caller adds it to productTypeInfo itself.
     */
    private fun createProductTypeView(productType: FlatRateProductType) : View {
        val context = binding.root.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.flate_rate_product_type_info,
            binding.root, false)

        val productBinding = ProductPriceBinding.bind(view)
        Glide.with(context)
            .load(productType.productTypeIcon)
            .into(productBinding.ivProductType)

        // Visibility follows the price count: 0 hides everything, 1 shows only the first pair, 2
        // adds the first divider and the second pair, and 3 or more shows all three; entries past
        // index 2 are never shown.
        val size = productType.productTypePrice.size
        productBinding.llFirstPrice.isVisible = size > 0
        productBinding.vDivider1.isVisible = size >= 2
        productBinding.llSecondPrice.isVisible = size >= 2
        productBinding.vDivider2.isVisible = size >= 3
        productBinding.llThirdPrice.isVisible = size >= 3

        if (size > 0) {
            // Labels use the semi-bold span maps, unlike the main message, which uses
            // createBoldSpanMap.
            val keys1 = extractSemiBoldTexts(productType.productTypePrice[0].label)
            val spanMaps1 = keys1.map { it.getSemiBoldSpannableMap() }
            productBinding.txtFirstLabel.text = TextSpanHelper.buildSpannableText(
                context,
                productType.productTypePrice[0].label.stripHtmlTags(),
                spanMaps1,
            )
            // Price text is set as given, without span handling.
            productBinding.txtFirstPrice.text = productType.productTypePrice[0].price
        }

        if (size >= 2) {
            val keys2 = extractSemiBoldTexts(productType.productTypePrice[1].label)
            val spanMaps2 = keys2.map { it.getSemiBoldSpannableMap() }
            productBinding.txtSecondLabel.text = TextSpanHelper.buildSpannableText(
                context,
                productType.productTypePrice[1].label.stripHtmlTags(),
                spanMaps2,
            )
            productBinding.txtSecondPrice.text = productType.productTypePrice[1].price
        }

        if (size >= 3) {
            val keys3 = extractSemiBoldTexts(productType.productTypePrice[2].label)
            val spanMaps3 = keys3.map { it.getSemiBoldSpannableMap() }
            productBinding.txtThirdLabel.text = TextSpanHelper.buildSpannableText(
                context,
                productType.productTypePrice[2].label.stripHtmlTags(),
                spanMaps3,
            )
            productBinding.txtThirdPrice.text = productType.productTypePrice[2].price
        }

        return view
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): FlatRateInfoDialogBinding {
        binding = FlatRateInfoDialogBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        /**
         * Stores the message for setupViews to read once the views exist.
         */
        fun newInstance(message: FlatRateMessage): ProductRateSheetFragment {
            return ProductRateSheetFragment().apply {
                this.productInfo = message
            }
        }
    }

}
