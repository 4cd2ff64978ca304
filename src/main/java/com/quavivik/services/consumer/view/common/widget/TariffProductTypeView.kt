/*
 * Renders one tariff option card and keeps its look in line with availability and selection.
 * setTariff derives the image, ETA text, prices, badge and discount from a Tariff and an optional
 * ProductType. setDefaultState builds a priceless placeholder from a TariffProductType instead.
 * Both pass their values to bindProductInfo, which styles every child view and updates the enabled
 * and embargoed fields. setSelected and setOnItemClick read those fields, so call setSelected
 * after binding data for the background to match the current state.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import androidx.core.content.ContextCompat
import app.ui.binding.TariffProductTypeViewBinding
import dimension.dpToPx
import app.format.CurrencyFormatter
import app.ui4.ViewBindingProvider
import app.util.setStrikeThrough

class TariffProductTypeView : FrameLayout, ViewBindingProvider<TariffProductTypeViewBinding> {
    /**
     * Assigned in the constructor through inflateBinding, so every setter below can use it.
     * Reading it before that point throws.
     */
    override lateinit var binding: TariffProductTypeViewBinding

    private var selected = false
    /**
     * Public and written by bindProductInfo from the tariff's embargo flag. setSelected reads it
     * to choose the grey background.
     */
    var embargoed = false
    /**
     * The enabled and selected overrides keep their state only in these private fields and never
     * call super.
     */
    private var enabled = false

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflater = LayoutInflater.from(context)
        // Inflates the layout and attaches it to this view before any setter can touch binding.
        inflateBinding(inflater)
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    override fun isSelected(): Boolean {
        return selected
    }

    override fun setSelected(selected: Boolean) {
        this.selected = selected
        // The cases are checked in order, so selection outranks everything else. For example,
        // selected=false, enabled=true and embargoed=true skips the first two cases and gets the
        // grey shades background.
        binding.ivTariffBackGround.setImageResource(
            when {
                selected -> R.drawable.bg_rounded_outlined_interpack7_4
                isEnabled && !embargoed -> R.drawable.bg_rounded_outlined_pensive2_4
                else -> R.drawable.bg_rounded_shades3_4
            }
        )
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TariffProductTypeViewBinding {
        // Passing this with attachToParent=true makes the inflated layout a child of this
        // FrameLayout.
        binding = TariffProductTypeViewBinding.inflate(inflater, this, true)
        return binding
    }

    fun setTariff(tariff: Tariff, productType: ProductType?) {
        val productTypeImage = productType?.longImageUrl
        val disableProductTypeImage = productType?.disabledLongImageUrl
        // Formats tariff.eta into the estimation string resource.
        val etaDay = context.getString(R.string.check_tariff_estimation, tariff.eta)
        val etaPrice = tariff.price
        val isEmbargo = tariff.isEmbargo
        // An embargoed tariff always gets the grey price background, whatever background its
        // product type configures. The product type's background is used only when the tariff is
        // not embargoed and it is non-null.
        val etaBackground = ContextCompat.getDrawable(
            context,
            if (isEmbargo) {
                R.drawable.bg_rounded_shades3_4
            } else {
                tariff.productType?.newPriceBackgroundId ?: R.drawable.bg_rounded_shades3_4
            }
        )
        val badgeUrl = productType?.newBadgeUrl
        val beforeDiscountPrice = tariff.priceBase
        // A missing info text becomes an empty string, so txtInfo is cleared rather than left
        // holding text from an earlier binding.
        val tariffInfo = productType?.checkTariffInfo ?: ""
        // The promo text is shown only when a strikethrough price is visible. A '+' in it selects
        // the wide discount image.
        val discount = tariff.upsizePromo
        val showNewBadge = productType?.showNewBadge ?: false

        bindProductInfo(
            productTypeImage = productTypeImage,
            disableProductTypeImage = disableProductTypeImage,
            etaDay = etaDay,
            tariffInfo = tariffInfo,
            etaPrice = etaPrice,
            etaBackground = etaBackground,
            badgeUrl = badgeUrl,
            beforeDiscountPrice = beforeDiscountPrice,
            isEmbargo = isEmbargo,
            discount = discount,
            showNewBadge = showNewBadge
        )
    }

    fun setDefaultState(
        product: TariffProductType,
        productType: ProductType?
    ) {
        // Maps the product enum to its ETA string. Any value not listed, including the regular
        // one, falls back to the regpack text.
        val strResId = when (product) {
            TariffProductType.BOSSPACK -> R.string.pickup_detail_bosspack_eta
            TariffProductType.INTERPACK -> R.string.pickup_detail_interpack_eta
            TariffProductType.ONEPACK -> R.string.pickup_detail_onepack_eta
            TariffProductType.LANDPACK -> R.string.pickup_detail_landpack_eta
            TariffProductType.BIGPACK -> R.string.pickup_detail_bigpack_eta
            else -> R.string.pickup_detail_regpack_eta
        }
        val etaDay = context.getString(
            strResId
        )
        val productTypeImage = productType?.longImageUrl
        val disableProductTypeImage = productType?.disabledLongImageUrl
        // Prefers the product type's description and uses the ETA string only when there is no
        // ProductType or its description is null.
        val tariffName = productType?.description ?: etaDay
        val tariffInfo = productType?.checkTariffInfo ?: ""
        val etaBackground = ContextCompat.getDrawable(
            context,
            R.drawable.bg_rounded_shades3_4
        )
        val badgeUrl = productType?.newBadgeUrl
        val showNewBadge = productType?.showNewBadge ?: false

        // Zero prices render as '-' and hide the strikethrough. emptyState=true disables the card,
        // so it gets the disabled image, grey colours and an empty discount box.
        bindProductInfo(
            productTypeImage = productTypeImage,
            disableProductTypeImage = disableProductTypeImage,
            etaDay = tariffName,
            tariffInfo = tariffInfo,
            etaPrice = 0.0,
            etaBackground = etaBackground,
            showNewBadge = showNewBadge,
            badgeUrl = badgeUrl,
            beforeDiscountPrice = 0.0,
            emptyState = true,
            discount = ""
        )
    }

    fun bindProductInfo(
        productTypeImage: String?,
        disableProductTypeImage: String?,
        etaDay: String?,
        tariffInfo: String?,
        etaPrice: Double,
        etaBackground: Drawable?,
        badgeUrl: String? = null,
        beforeDiscountPrice: Double,
        emptyState: Boolean = false,
        isEmbargo: Boolean = false,
        discount: String,
        showNewBadge: Boolean = false
    ) {
        // The card counts as enabled only when it is neither a placeholder nor embargoed. This
        // local shadows the field, so the next line needs the qualified receiver to update the
        // view's own state.
        val enabled = !emptyState && !isEmbargo
        this@TariffProductTypeView.isEnabled = enabled
        embargoed = isEmbargo
        // Enabled cards load the normal image and disabled ones load the disabled image. A null
        // URL leaves whatever image was loaded before.
        if (enabled) {
            productTypeImage?.let { url ->
                Glide.with(context).load(url).into(binding.ivTariffProductType)
            }
        } else {
            disableProductTypeImage?.let { url ->
                Glide.with(context).load(url).into(binding.ivTariffProductType)
            }
        }
        binding.txtEta.text = etaDay
        binding.txtEta.setTextColor(
            ContextCompat.getColor(
                context,
                if (enabled) {
                    R.color.shades5
                } else {
                    R.color.shades3
                }
            )
        )
        // The ETA badge is visible only when a badge URL exists. Its tint follows the enabled
        // state.
        binding.ivEtaBadge.visibility = if (badgeUrl != null) {
            VISIBLE
        } else {
            GONE
        }
        badgeUrl?.let { badgeUrl ->
            Glide.with(context).load(badgeUrl).into(binding.ivEtaBadge)
            binding.ivEtaBadge.setColorFilter(
                ContextCompat.getColor(
                    context,
                    if (enabled) R.color.interpack7 else R.color.shades3
                )
            )
        }
        binding.llEta.background = ContextCompat.getDrawable(
            context,
            if (enabled) {
                R.drawable.bg_rounded_pensive1_10
            } else {
                R.drawable.bg_rounded_white_radius_10
            }
        )
        // Colours are inverted here compared with the ETA text: disabled cards get a white info
        // icon and white info text.
        binding.ivEtaInfo.setColorFilter(
            ContextCompat.getColor(
                context,
                if (!enabled) {
                    R.color.white
                } else {
                    R.color.shades3
                }
            )
        )
        binding.txtInfo.text = tariffInfo
        binding.txtInfo.setTextColor(
            ContextCompat.getColor(
                context,
                if (!enabled) {
                    R.color.white
                } else {
                    R.color.shades5
                }
            )
        )
        // The strikethrough needs a base price above the current price on an enabled card. For
        // example, base 15000 against price 12000 shows it, while equal prices or a disabled card
        // hide it.
        val hasStrikethroughPrice = beforeDiscountPrice > etaPrice && enabled
        binding.txtBeforeDiscountPrice.visibility = if (hasStrikethroughPrice) {
            VISIBLE
        } else {
            GONE
        }
        if (hasStrikethroughPrice) {
            binding.txtBeforeDiscountPrice.text = context.getString(
                R.string.balance_value,
                CurrencyFormatter.formatPrice(beforeDiscountPrice)
            )
            binding.txtBeforeDiscountPrice.setStrikeThrough(true)
        }
        // Any price that is zero or below shows '-' inside the balance format instead of an
        // amount.
        binding.txtEstimatedPrice.text = context.getString(
            R.string.balance_value,
            if (etaPrice > 0.0) {
                CurrencyFormatter.formatPrice(etaPrice)
            } else {
                "-"
            }
        )
        binding.txtEstimatedPrice.background = etaBackground
        // Adds 8dp of left padding only when enabled and keeps the other three sides as they are.
        binding.txtEstimatedPrice.setPadding(
            if (enabled) 8.dpToPx() else 0,
            binding.txtEstimatedPrice.paddingTop,
            binding.txtEstimatedPrice.paddingRight,
            binding.txtEstimatedPrice.paddingBottom
        )
        binding.vSeparator.setBackgroundColor(
            ContextCompat.getColor(
                context,
                if (enabled) R.color.shades1 else R.color.white
            )
        )
        // This reads the strikethrough visibility set above, so this step must stay after that
        // one. A discount shows only with a non-empty text and a visible old price.
        val hasDiscount = discount.isNotEmpty() && binding.txtBeforeDiscountPrice.visibility == VISIBLE
        binding.clDiscountInfo.visibility = if (hasDiscount) {
            VISIBLE
        } else {
            GONE
        }
        binding.txtDiscountInfo.text = discount
        binding.txtNewBadge.visibility = if (showNewBadge) {
            VISIBLE
        } else {
            GONE
        }

        // The image choice and the width below go together: a '+' selects the long image at 58dp,
        // otherwise the short one at 30dp.
        val hasPlusSign = discount.contains("+")
        if (hasPlusSign) {
            binding.ivDiscountInfo.setImageResource(R.drawable.bg_discount_info)
        } else {
            binding.ivDiscountInfo.setImageResource(R.drawable.bg_discount_info_short)
        }

        // Set layout params after setting the image resource.
        binding.ivDiscountInfo.layoutParams = (binding.ivDiscountInfo.layoutParams as ConstraintLayout.LayoutParams)
            .also { layoutParams ->
                if (hasPlusSign){
                    layoutParams.width = 58.dpToPx()
                } else
                    layoutParams.width = 30.dpToPx()
            }
    }

    /**
     * Forwards info-icon clicks whatever the enabled or selected state.
     */
    fun setOnInfoClick(callback: (view: View) -> Unit) {
        binding.ivEtaInfo.setOnClickListener { view ->
            callback(view)
        }
    }

    /**
     * The callback fires only for an enabled card that is not already selected. It does not change
     * the selection itself.
     */
    fun setOnItemClick(callback: () -> Unit) {
        binding.clContainer.setOnClickListener { view ->
            if (isEnabled && !selected) {
                callback()
            }
        }
    }
}
