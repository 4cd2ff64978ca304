/*
 * Builds a clickable shipment badge from an inflated view binding, showing a remotely loaded or
 * sized icon and a title. The init block inflates the layout, which assigns the lateinit binding,
 * before wiring the click handler. Clicks land on the inner container view, not the root, and are
 * forwarded to the listener stored at click time.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SubscriptionShipmentBadgeBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.quavivik.services.consumer.view.common.extensions.setLayoutSize
import util.DimensionUtils

/**
 * Clickable subscription shipment badge showing an icon and a title.
 */
class SubscriptionShipmentBadgeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingProvider<SubscriptionShipmentBadgeBinding> {

    /**
     * Set only by inflateBinding; any access before inflateLayout runs throws.
     */
    override lateinit var binding: SubscriptionShipmentBadgeBinding

    private var infoClickListener: (() -> Unit)? = null

    /**
     * bindClickListener depends on binding, so inflation must come first.
     */
    init {
        inflateLayout()
        bindClickListener()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SubscriptionShipmentBadgeBinding {
        // With true, the inflated layout becomes a child of this view; the result is also kept in
        // binding.
        return SubscriptionShipmentBadgeBinding.inflate(inflater, container, true).also { binding ->
            this.binding = binding
        }
    }

    fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)
    }

    fun bindClickListener() {
        // Only the container view is clickable here. A click with no listener set is ignored.
        binding.container.setOnClickListener { onInfoClicked(it) }
    }

    private fun onInfoClicked(view: View) {
        infoClickListener?.invoke()
    }

    fun setOnInfoClickListener(listener: () -> Unit) {
        this.infoClickListener = listener
    }

    fun setContainerBackgroundResource(resId: Int) {
        binding.container.setBackgroundResource(resId)
    }

    fun setTitle(title: String) {
        binding.titleText.text = title
    }

    /**
     * Placeholder and error images are used only when given. The image is disk-cached with
     * DiskCacheStrategy.ALL.
     */
    fun setSubscriptionIconUrl(imageUrl: String, placeholder: Int? = null, error: Int? = null) {
        val request = Glide.with(context)
            .load(imageUrl)
            .apply { placeholder?.let { this.placeholder(it) } }
            .apply { error?.let { this.error(it) } }
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        request.into(binding.subscriptionImage)
    }

    fun setHeightBadgeImage(height: Int){
        // The height passes through DimensionUtils.toPixels before being applied, so callers
        // supply the unit that function converts from, not raw pixels.
        binding.subscriptionImage.setLayoutSize(height = DimensionUtils.toPixels(height))
    }

}
