/*
 * Renders one row per entry of productTypeRecommendationOrder. Each row looks up the ProductType
 * config and the Tariff that share the row's type. onBindViewHolder hides rows that have no config
 * and resets visibility through bindSectionVisibility. It then either binds the tariff (image,
 * prices, ETA, background, messages) or shows the disabled long image, and finally applies or
 * undoes the greyed embargo style. Clicks go to onItemClick or showTooltipInfo. Each holder
 * records the layout's default text colors when it is created, so a reused row can be restored
 * after the embargo style has changed it.
 */
package adapter

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.core.content.ContextCompat
import app.content.BossPackTimeLimit
import app.format.CurrencyFormatter
import app.format.TextSpanHelper
import app.ui.binding.TariffProductTypeBinding
import app.ui4.ViewBindingProvider
import app.util.highlightTextColors
import app.util.setStrikeThrough
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags

/**
 * productTypeRecommendationOrder sets both the order and the number of rows; tariffList and
 * productTypeList are searched by type for each row. As called here, showTooltipInfo receives the
 * anchor view, whether the row is last, true for the ETA tooltip, the disabled type or null, and
 * true only for an embargoed Boss Pack.
 */
class TariffProductAdapter(
    private val tariffList: List<Tariff>,
    private val productTypeList: List<ProductType>,
    private val productTypeRecommendationOrder: List<TariffProductType>,
    private val onItemClick: (TariffProductType) -> Unit,
    private val showTooltipInfo: (View, Boolean, Boolean, TariffProductType?, Boolean) -> Unit,
    private val timeLimit: BossPackTimeLimit?,
    private val disabledProductType: List<TariffProductType>,
    private val bossPackAvailable: Boolean,
    private val isUseJumboPackH2HValue: Boolean
) : RecyclerView.Adapter<TariffProductAdapter.ItemViewHolder>(), ViewBindingProvider<TariffProductTypeBinding> {

    /**
     * Reassigned by every inflateBinding call, so it refers to the most recently created row;
     * binding work in onBindViewHolder uses the holder's own itemBinding.
     */
    override lateinit var binding: TariffProductTypeBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TariffProductTypeBinding {
        return TariffProductTypeBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    /**
     * Each holder gets its own freshly inflated binding; attachToParent is false because
     * RecyclerView attaches the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater = layoutInflater, container = parent)
        return ItemViewHolder(itemBinding = binding)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val binding = holder.itemBinding
        val context = binding.root.context
        // getItemCount returns the size of this same list, so position is always a valid index.
        val type = productTypeRecommendationOrder[position]

        // A type with no ProductType config is hidden and not bound.
        val productType = productTypeList.firstOrNull { it.productType == type } ?: run {
            binding.root.visibility = View.GONE
            return
        }
        // Restored because a reused holder may have been hidden for a type without config.
        binding.root.visibility = View.VISIBLE
        // May be null when a type is configured but has no tariff; such rows show the embargo icon
        // and message instead of price and ETA.
        val tariff = tariffList.firstOrNull { it.productType == type }

        val isBossPack = type == TariffProductType.BOSSPACK
        val bossPackExist = tariffList.filter { it.productType == TariffProductType.BOSSPACK }.isNotEmpty()
        // first() would throw on an empty list, but no row is bound when getItemCount is zero.
        val firstRecommend = productTypeRecommendationOrder.first() == TariffProductType.BOSSPACK
        val isDisabled = disabledProductType.filter { it == type }.isNotEmpty()
        // Depends only on whether BOSSPACK is disabled, not on the current row; it is used below
        // to move the badge to the second row.
        val showRecommendBadge = disabledProductType.filter { it == TariffProductType.BOSSPACK }.isNotEmpty()
        // With the flag on, a JUMBOPACK row takes its price and ETA from the JUMBOPACKH2H tariff
        // but keeps the JUMBOPACK config for images and texts; if no such tariff exists, the
        // JUMBOPACK tariff is used.
        val useJumbopackH2H = (tariff?.productType == TariffProductType.JUMBOPACK) && isUseJumboPackH2HValue
        val jumbopackH2HTariff = if (useJumbopackH2H) tariffList.find { it.productType == TariffProductType.JUMBOPACKH2H } else null
        val lastPosition = position == productTypeRecommendationOrder.size - 1
        // A Boss Pack that has a tariff but is not available is treated like a disabled row for
        // styling and clicks.
        val isEmbargoBossPack = tariff?.productType == TariffProductType.BOSSPACK && !bossPackAvailable
        bindSectionVisibility(binding, position, tariff, productType, isBossPack)
        // The first row always gets a badge: the recommendBadge image when it has a tariff,
        // otherwise the disabledRecommendBadge image plus the extra space.
        if (position == 0) {
            if (tariff != null) {
                showRecommendBadge(binding, context, productType)
            } else {
                bindRecommended(binding, context, productType)
            }
        }

        if (useJumbopackH2H && jumbopackH2HTariff != null) {
            bindTariff(binding, context, jumbopackH2HTariff, productType, position == 0)
        } else if (tariff != null) {
            bindTariff(binding, context, tariff, productType, position == 0)
        } else {
            bindProductLongImage(binding, context, productType)
        }

        binding.etaInfoIcon.imageTintList = ContextCompat.getColorStateList(context, if (isBossPack) R.color.purple4 else R.color.shades3)
        binding.etaInfoIcon.setOnClickListener { showTooltipInfo(binding.etaInfoIcon, lastPosition, true, null, false) }
        // Decided at click time from values captured during binding. For example, a disabled
        // JUMBOPACK with a tariff falls to the last branch and passes its type to the tooltip,
        // while an enabled row with a tariff calls onItemClick.
        binding.content.setOnClickListener {
            if (isEmbargoBossPack) {
                showTooltipInfo(binding.embargoInfoIcon, lastPosition, false, null, true)
            } else if (tariff != null && !isDisabled) {
                onItemClick(type)
            } else {
                showTooltipInfo(binding.embargoInfoIcon, lastPosition, false, if (isDisabled) type else null, false)
            }
        }

        // The first group also requires isDisabled, so a row takes the greyed style exactly when
        // its type is disabled or it is an embargoed Boss Pack. applyEmbargoStyle runs after the
        // badge step, so it also hides any badge set for position 0.
        if ((position == 0 && firstRecommend && isDisabled && bossPackExist) || isDisabled || isEmbargoBossPack) {
            bindProductLongImage(binding, context, productType)
            applyEmbargoStyle(binding, context)
        } else {
            // A recycled holder may come from a disabled or embargoed row, so the layout's own
            // look that applyEmbargoStyle replaced is put back.
            binding.etaLayout.background = null
            binding.etaText.setTextColor(holder.etaTextColors)
            binding.etaBadge.clearColorFilter()
            binding.priceText.setTextColor(holder.priceTextColors)
            binding.discountPrice.setTextColor(holder.discountPriceTextColors)
            binding.etaInfoIcon.clearColorFilter()
        }
        // When the Boss Pack in first position is disabled, the second item gets the recommendation badge
        if ((position == 1 && firstRecommend && !isDisabled && showRecommendBadge )) {
            showRecommendBadge(binding, context, productType)
        }
    }

    /**
     * The badge view becomes visible even when the config has no URL; an image is loaded only when
     * one is given.
     */
    private fun showRecommendBadge(binding: TariffProductTypeBinding, context: Context, productType: ProductType) {
        binding.recommendBadge.visibility = View.VISIBLE
        productType.recommendBadge?.let { badgeUrl ->
            Glide.with(context)
                .load(badgeUrl)
                .into(binding.recommendBadge)
        }
    }

    /**
     * isRecommendation is true only for position 0, and it changes styling only for BOSSPACK and
     * JUMBOPACK rows.
     */
    private fun bindTariff(binding: TariffProductTypeBinding, context: Context, tariff: Tariff, productType: ProductType, isRecommendation: Boolean) {
        val isBossPack = productType.productType == TariffProductType.BOSSPACK
        val isJumboPack = productType.productType == TariffProductType.JUMBOPACK
        val isRecommendationBossPack = isBossPack && isRecommendation
        val isRecommendationJumboPack = isJumboPack && isRecommendation

        bindProductTypeImage(binding, productType, context)
        bindPrices(binding, context, tariff)
        bindEstimation(binding, context, tariff)
        setItemBackground(binding, context, isBossPack, isRecommendation, isJumboPack)
        bindShortMessage(binding, isRecommendationBossPack || isRecommendationJumboPack, productType)
        bindProductLabel(binding, context, isRecommendationBossPack || isRecommendationJumboPack, isBossPack, productType)
    }

    /**
     * For example, a JUMBOPACK row at position 0 gets the jumbopack illustration, while the same
     * type at position 2 gets the plain outlined background.
     */
    private fun setItemBackground(binding: TariffProductTypeBinding, context: Context, isBossPack: Boolean, isRecommendation: Boolean, isJumboPack: Boolean) {
        binding.content.background = ContextCompat.getDrawable(context,
            when {
                isBossPack && isRecommendation -> R.drawable.ill_background_bosspack
                isJumboPack && isRecommendation -> R.drawable.ill_background_jumbopack
                else -> R.drawable.bg_rounded_outlined_pensive3_10
            }
        )
    }

    /**
     * Every view's visibility is set on each bind because holders are reused; the later steps then
     * show or hide views on top of this baseline.
     */
    private fun bindSectionVisibility(binding: TariffProductTypeBinding, position: Int, tariff: Tariff?, productType: ProductType, isBossPack: Boolean) {
        binding.separator.visibility = when {
            // The separator appears only under the first row, and only when a second row follows
            // it.
            position == 0 && productTypeRecommendationOrder.size > 1 -> View.VISIBLE
            else -> View.GONE
        }
        binding.recommendBadge.visibility = View.GONE
        binding.space.visibility = View.GONE
        binding.etaLayout.visibility = if (tariff != null) View.VISIBLE else View.GONE
        binding.priceText.visibility = if (tariff != null) View.VISIBLE else View.GONE
        binding.productShortMessage.visibility = if (tariff != null) View.VISIBLE else View.GONE
        binding.productLongMessage.visibility =
            if (tariff != null && productType.productLongMessage != null && (!isBossPack || timeLimit?.isTimeLimitActive == true)) View.VISIBLE else View.GONE
        binding.etaBadge.visibility = if (productType.badgeUrl != null) View.VISIBLE else View.GONE
        binding.embargoInfoIcon.visibility = if (tariff == null) View.VISIBLE else View.GONE
        binding.embargoMessage.visibility = if (tariff == null) View.VISIBLE else View.GONE
        // The new badge is never shown on the first row, even when the config asks for it.
        binding.newBadge.visibility = if (productType.showNewBadge == true && (position != 0)) View.VISIBLE else View.GONE
    }

    /**
     * Used for a first row without a tariff, so it loads the disabled variant of the badge.
     */
    private fun bindRecommended(binding: TariffProductTypeBinding, context: Context, productType: ProductType) {
        binding.recommendBadge.visibility = View.VISIBLE
        productType.disabledRecommendBadge?.let { imageUrl ->
            Glide.with(context)
                .load(imageUrl)
                .into(binding.recommendBadge)
        }
        binding.space.visibility = View.VISIBLE
    }

    /**
     * When called after bindTariff, this replaces the background and the icon set there with the
     * greyed versions.
     */
    private fun bindProductLongImage(binding: TariffProductTypeBinding, context: Context, productType: ProductType) {
        binding.content.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_pensive1_outlined_pensive3_10)
        productType.disabledLongImageUrl?.let { imageUrl ->
            Glide.with(context)
                .load(imageUrl)
                .into(binding.productTypeIcon)
        }
    }

    /**
     * The tariff's eta is passed as the format argument of the lowercase estimation string.
     */
    private fun bindEstimation(binding: TariffProductTypeBinding, context: Context, tariff: Tariff) {
        binding.etaText.text = context.getString(
            R.string.check_tariff_estimation_lowercase,
            tariff.eta
        )
    }

    private fun bindProductTypeImage(binding: TariffProductTypeBinding, productType: ProductType, context: Context) {
        productType.longImageUrl?.let { imageUrl ->
            Glide.with(context)
                .load(imageUrl)
                .into(binding.productTypeIcon)
        }
    }

    /**
     * The rupiah symbol from resources is passed to CurrencyFormatter along with each amount.
     */
    private fun bindPrices(binding: TariffProductTypeBinding, context: Context, tariff: Tariff) {
        binding.priceText.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), tariff.price)
        // The struck-through original price shows only on a real discount, e.g. price 10000 with
        // priceBase 12000.
        binding.discountPrice.visibility = if (tariff.priceBase > tariff.price) View.VISIBLE else View.GONE
        binding.discountPrice.text = CurrencyFormatter.formatWithCurrency(context.getString(R.string.general_rupiah_symbol), tariff.priceBase)
        binding.discountPrice.setStrikeThrough(true)
        // Reads the visibility set just above, so these two statements must stay in this order;
        // promo text shows only alongside a visible discount.
        binding.discountInfo.visibility =
            if (binding.discountPrice.visibility == View.VISIBLE && tariff.upsizePromo.isNotEmpty()) View.VISIBLE else View.GONE
        binding.discountInfo.text = tariff.upsizePromo
    }

    private fun bindProductLabel(binding: TariffProductTypeBinding, context: Context, isRecommendation: Boolean, isBossPack: Boolean, type: ProductType) {
        binding.productLongMessage.background = ContextCompat.getDrawable(context, if (isRecommendation) R.drawable.bg_white_rounded_outline_shades1_8 else
            R.drawable.bg_rounded_yellow1_8
        )
        // For a Boss Pack, the time-limit text is appended to the message. Other types with no
        // long message return early and leave the existing text unchanged.
        val message = if (isBossPack) "${type.productLongMessage} ${timeLimit?.timeLimit ?: ""}" else (type.productLongMessage ?: return)

        val semiBoldTexts = message.extractSemiBoldTexts().toMutableList()
        // Added as a bold span so the appended time limit is emphasized like the semi-bold parts
        // extracted from the message.
        if (isBossPack) semiBoldTexts.add(timeLimit?.timeLimit ?: "")
        val spanColor = if (isRecommendation) R.color.shades4 else  R.color.box7
        // The first span colors the whole tag-stripped message; the bold spans added after it
        // reuse the same color.
        val spans = mutableListOf<Map<String, Any>>(
            mapOf("SPAN_STRING" to message.stripHtmlTags(), "SPAN_COLOR" to spanColor)
        )

        semiBoldTexts.forEach { spans.add(createBoldSpanMap(it, spanColor)) }

        binding.productLongMessage.text = TextSpanHelper.buildSpannableText(
            context,
            message.stripHtmlTags(),
            spans
        )
    }

    private fun bindShortMessage(binding: TariffProductTypeBinding, isRecommendation: Boolean, type: ProductType) {
        // Recommended Boss Pack and Jumbo Pack rows show checkTariffInfo highlighted in shades5
        // instead of the short message.
        if (isRecommendation) {
            binding.productShortMessage.highlightTextColors(
                content = type.checkTariffInfo ?: "",
                (type.checkTariffInfo ?: "") to R.color.shades5
            )
            return
        }
        binding.productShortMessage.text = type.productShortMessage
    }

    /**
     * Every color and background changed here is put back in the else branch of onBindViewHolder,
     * using the colors cached in ItemViewHolder.
     */
    private fun applyEmbargoStyle(binding: TariffProductTypeBinding, context: Context) {
        binding.recommendBadge.visibility = View.GONE
        binding.embargoInfoIcon.visibility = View.VISIBLE
        binding.embargoMessage.visibility = View.VISIBLE
        binding.etaLayout.background = ContextCompat.getDrawable(context, R.drawable.bg_rounded_shades3_10)
        binding.etaText.setTextColor(ContextCompat.getColor(context, R.color.white))
        binding.etaBadge.setColorFilter(ContextCompat.getColor(context, R.color.white))
        binding.priceText.setTextColor(ContextCompat.getColor(context, R.color.shades3))
        binding.discountPrice.setTextColor(ContextCompat.getColor(context, R.color.shades3))
        binding.etaInfoIcon.setColorFilter(ContextCompat.getColor(context, R.color.shades3))
        binding.productLongMessage.visibility = View.GONE
        binding.productShortMessage.visibility = View.GONE
    }

    override fun getItemCount(): Int {
        return productTypeRecommendationOrder.size
    }

    /**
     * The colors are read right after inflation, before any binding changes them, so they hold the
     * layout's defaults used when undoing the embargo style.
     */
    inner class ItemViewHolder(val itemBinding: TariffProductTypeBinding) : RecyclerView.ViewHolder(itemBinding.root) {
        val etaTextColors: ColorStateList = itemBinding.etaText.textColors
        val priceTextColors: ColorStateList = itemBinding.priceText.textColors
        val discountPriceTextColors: ColorStateList = itemBinding.discountPrice.textColors
    }
}
