/*
 * A card for one product category. bindData fills it with an illustration, badge, delivery
 * estimate and prices, and remembers whether the category is available and whether it is
 * embargoed. The click handler set by setOnCategoryClick reads those remembered flags at click
 * time, so it follows the latest bindData call whatever order setup runs in. setState only changes
 * the card outline.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import app.format.CurrencyFormatter
import com.quavivik.services.consumer.R.id as ViewIds

class SendCategory @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Written and read only by setState.
     */
    private var selected: Boolean = false

    private var available: Boolean = false

    private var embargoed: Boolean = false

    init {
        inflate(context, R.layout.send_category_layout, this)
    }

    fun bindData(
        productType: ProductType,
        estimatedDelivery: String?,
        realPrice: Double?,
        discountedPrice: Double?,
        embargo: Boolean,
        unavailable: Boolean
    ) {
        // A category counts as available only when it has a price, is not embargoed and is not
        // flagged unavailable; this flag chooses between the active and disabled images, colors
        // and click behavior.
        available = realPrice != null && !embargo && !unavailable

        Glide.with(this)
            .load(if (available) productType.imageUrl else productType.productType?.disableIllustration)
            .into(findViewById<ImageView>(ViewIds.ivIllustration))
        findViewById<TextView>(ViewIds.txtDuration).isVisible = available
        if (available) {
            // A null estimate sets the text to null, which leaves the label empty.
            findViewById<TextView>(ViewIds.txtDuration).text = estimatedDelivery?.let {
                context.getString(R.string.check_tariff_estimation, it)
            }
            // With no inner product type the background is cleared to null.
            findViewById<TextView>(ViewIds.txtDuration).background = productType.productType?.let {
                ContextCompat.getDrawable(context, it.priceBackgroundId)
            }
        }

        Glide.with(this)
            .load(if (available) productType.badgeUrl else productType.inactiveBadgeUrl)
            .into(findViewById<ImageView>(ViewIds.ivBadge))

        findViewById<TextView>(ViewIds.txtPrice).setTextColor(
            ContextCompat.getColor(context, if (available) R.color.shades5 else R.color.shades3)
        )
        // A null price shows the not-available string instead of an amount.
        findViewById<TextView>(ViewIds.txtPrice).text = realPrice?.let {
            CurrencyFormatter.formatCurrencyWithPrice(
                context.getString(R.string.general_rupiah_symbol),
                it
            )
        } ?: run {
            context.getString(R.string.general_service_not_available)
        }

        // discountedPrice is shown struck through only when it is greater than realPrice. Example:
        // realPrice 10000 with discountedPrice 12000 shows 12000 crossed out, while equal values
        // keep the label hidden.
        findViewById<TextView>(ViewIds.txtBeforeDiscountPrice).isVisible = discountedPrice != null && realPrice != null && discountedPrice > realPrice
        findViewById<TextView>(ViewIds.txtBeforeDiscountPrice).isVisible.let {
            if (it) {
                findViewById<TextView>(ViewIds.txtBeforeDiscountPrice).text = context.getString(R.string.balance_value, CurrencyFormatter.format(discountedPrice ?: 0.0))
                findViewById<TextView>(ViewIds.txtBeforeDiscountPrice).paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        // Stored for setOnCategoryClick, which uses it only when the category is unavailable.
        embargoed = embargo
        findViewById<ImageView>(ViewIds.ivEmbargoInfo).isVisible = embargo
    }

    /**
     * Exposes the embargo icon so callers can anchor to it or attach behavior; it is visible only
     * when the last bindData call passed embargo as true.
     */
    fun getInfoIconView(): ImageView {
        return findViewById<ImageView>(ViewIds.ivEmbargoInfo)
    }

    fun setOnBadgeClick(callback: () -> Unit) {
        findViewById<ImageView>(ViewIds.ivBadge).setOnClickListener {
            callback()
        }
    }

    /**
     * A click on a category that is unavailable and not embargoed does nothing.
     */
    fun setOnCategoryClick(productAvailableCallback: () -> Unit, productEmbargoCallback: () -> Unit) {
        findViewById<CardView>(ViewIds.cardCategory).setOnClickListener {
            if (available) {
                productAvailableCallback.invoke()
            } else {
                if (embargoed) {
                    productEmbargoCallback.invoke()
                }
            }
        }
    }

    fun setState(isSelected: Boolean) {
        this.selected = isSelected
        findViewById<CardView>(ViewIds.cardCategory).background = ContextCompat.getDrawable(
            context,
            if (selected) R.drawable.bg_rounded_sexy_red_outlined_4 else R.drawable.bg_rounded_outline_pensive4_4
        )
    }
}
