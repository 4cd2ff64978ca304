/*
 * Shows a Subscription's active shipping guarantee terms as a bottom sheet: a banner image loaded
 * with Glide and one text row per terms entry. newInstance stores the subscription in a field, and
 * setupViews builds the content from it. setupViews also wires the close icon and the understand
 * button, both of which only dismiss.
 */
package app.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.content.Subscription
import app.ui.binding.BottomSubscriptionTncBinding
import app.ui.binding.OnTimeGuaranteeItemBinding
import app.ui3.HtmlFormatter
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment

class GuaranteeTncDialog : BaseSheetDialogFragment(),
    ViewBindingProvider<BottomSubscriptionTncBinding> {

    override lateinit var binding: BottomSubscriptionTncBinding
    private var subscription: Subscription? = null

    companion object {
        fun newInstance(subscription: Subscription): GuaranteeTncDialog {
            return GuaranteeTncDialog().apply {
                this.subscription = subscription
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): BottomSubscriptionTncBinding {
        binding = BottomSubscriptionTncBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutResId(): Int = -1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflateBinding(inflater, container).root

    override fun setupViews() {
        super.setupViews()
        // Besides the two buttons, the sheet can also be closed by the back key or by tapping
        // outside it.
        dialog?.setCancelable(true)
        dialog?.setCanceledOnTouchOutside(true)

        binding.imgCloseRegular.setOnClickListener(::onCloseClick)

        // With no subscription or no active guarantee, the banner and rows are skipped, but both
        // buttons are still wired below.
        subscription?.activeShippingGuarantee?.let {
            // The same drawable serves as placeholder and error image, so it shows both while
            // loading and when the load fails. ALL caches both the source and the transformed
            // images on disk.
            Glide.with(binding.root.context)
                .load(it.tncBanner)
                .placeholder(R.drawable.bg_on_time_guarantee_tnc_banner)
                .error(R.drawable.bg_on_time_guarantee_tnc_banner)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.imgBanner)

            // Rows are appended in list order, so three entries give three rows. Each row is
            // inflated against llTnc for its layout params but attached by addView, and its string
            // is converted from HTML to styled text.
            it.tncContent.forEach { content ->
                val view = OnTimeGuaranteeItemBinding.inflate(
                    LayoutInflater.from(binding.root.context),
                    binding.llTnc,
                    false
                )
                view.txtItem.text = HtmlFormatter.toSpanned(content)
                binding.llTnc.addView(view.root)
            }
        }

        binding.btnUnderstand.setOnClickListener(::onDismissClick)
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDismissClick(view: View) {
        dismiss()
    }

}
