/*
 * Builds a clickable subscription banner card from an inflated view binding and exposes setters
 * for its text, colors, badge image and click action. The init block inflates the layout first,
 * which assigns the lateinit binding, and only then attaches the click handler. Every setter
 * writes straight into the binding's views. Clicks on the root are forwarded to whatever listener
 * is stored when the click happens.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.SubscriptionBannerBinding
import app.ui4.ViewBindingProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

/**
 * Clickable subscription banner card showing a badge image, a title, a description and a chevron.
 */
class SubscriptionBannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), ViewBindingProvider<SubscriptionBannerBinding> {

    /**
     * Assigned only inside inflateBinding; reading it before inflateLayout has run throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SubscriptionBannerBinding

    private var bannerClickListener: (() -> Unit)? = null

    /**
     * The order matters: bindClickListener reads binding, so it must run after inflateLayout has
     * assigned it.
     */
    init {
        inflateLayout()
        bindClickListener()
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SubscriptionBannerBinding {
        // Passing true attaches the inflated layout to container (this view), and also stores the
        // result so the setters can reach the views.
        return SubscriptionBannerBinding.inflate(inflater, container, true).also { binding ->
            this.binding = binding
        }
    }

    fun inflateLayout() {
        val inflater = LayoutInflater.from(context)
        inflateBinding(inflater, this)
    }

    fun bindClickListener() {
        // The lambda looks up bannerClickListener at click time, so a listener set after
        // construction still takes effect; with none set, a click does nothing.
        binding.root.setOnClickListener { onCardClicked(it) }
    }

    private fun onCardClicked(view: View) {
        bannerClickListener?.invoke()
    }

    fun setTitle(title: String) {
        binding.txtSubscriptionTitle.text = title
    }

    fun setDescription(description: String) {
        binding.txtSubscriptionSubtitle.text = description
    }

    /**
     * The subtitle defaults to the title color, so setTextColor(red) colors both texts red, while
     * setTextColor(red, gray) keeps a gray subtitle.
     */
    fun setTextColor(titleColor: Int, subtitleColor: Int = titleColor) {
        binding.txtSubscriptionTitle.setTextColor(titleColor)
        binding.txtSubscriptionSubtitle.setTextColor(subtitleColor)
    }

    fun setBackgroundTint(color: Int) {
        binding.root.setCardBackgroundColor(color)
    }

    fun setContainerBackground(drawable: Drawable?) {
        binding.llContainer.background = drawable
    }

    fun setContainerBackgroundResource(resId: Int) {
        binding.llContainer.setBackgroundResource(resId)
    }

    fun setChevronTint(color: Int) {
        binding.imgToSubscriptionPage.setColorFilter(color)
    }

    /**
     * The placeholder and error drawables are applied only when non-null. The load is cached on
     * disk with DiskCacheStrategy.ALL and bound to the context's lifecycle through Glide.with.
     */
    fun setSubscriptionBadge(
        imageUrl: String,
        placeholder: Int? = null,
        error: Int? = null
    ) {
        val request = Glide.with(context)
            .load(imageUrl)
            .apply { placeholder?.let { this.placeholder(it) } }
            .apply { error?.let { this.error(it) } }
            .diskCacheStrategy(DiskCacheStrategy.ALL)
        request.into(binding.imgSubscriptionBadge)
    }

    fun setSubscriptionBadgeResource(imageResId: Int) {
        binding.imgSubscriptionBadge.setImageResource(imageResId)
    }

    /**
     * This overload always replaces the container background with a resource. The chevron tint
     * falls back to the text color when iconTint is omitted.
     */
    fun setColors(
        cardBackgroundColor: Int,
        containerBackgroundResId: Int,
        textColor: Int,
        iconTint: Int = textColor
    ) {
        setBackgroundTint(cardBackgroundColor)
        setContainerBackgroundResource(containerBackgroundResId)
        setTextColor(textColor)
        setChevronTint(iconTint)
    }

    /**
     * A call such as setColors(bg, textColor = c) resolves here, because the other overload has no
     * default for its resource parameter.
     */
    fun setColors(
        cardBackgroundColor: Int,
        containerBackground: Drawable? = null,
        textColor: Int,
        iconTint: Int = textColor
    ) {
        setBackgroundTint(cardBackgroundColor)
        // A null drawable leaves the existing container background unchanged instead of clearing
        // it.
        containerBackground?.let { setContainerBackground(it) }
        setTextColor(textColor)
        setChevronTint(iconTint)
    }

    fun setOnBannerClickListener(listener: () -> Unit) {
        this.bannerClickListener = listener
    }

    /**
     * Disabling the root stops touches from triggering the click listener, though the listener
     * itself stays stored. The chevron is removed from layout with GONE rather than merely hidden.
     */
    fun hideSubscriptionPrompt() {
        binding.root.isEnabled = false
        binding.imgToSubscriptionPage.visibility = GONE
    }
}
