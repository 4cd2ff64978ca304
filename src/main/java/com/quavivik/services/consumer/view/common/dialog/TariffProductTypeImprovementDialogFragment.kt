/*
 * Shows a bottom sheet whose RecyclerView is filled by TariffProductAdapter, with Balloon tooltips
 * explaining ETA, disabled product types, time limits or embargo. Callers build it through
 * newInstance, which copies every input into the fields below. setupViews then sizes the content
 * layout, attaches the adapter and expands the sheet. The adapter is built lazily on first use, so
 * it reads those fields only after newInstance has filled them. It calls back onItemClick for a
 * chosen product type and showTooltipInfo to anchor a tooltip on a row view.
 */
package com.quavivik.services.consumer.view.common.dialog

import adapter.TariffProductAdapter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.skydoves.balloon.Balloon
import app.content.BossPackTimeLimit
import app.content.DisabledProductType
import app.ui.binding.TariffProductTypeImprovementDialogBinding
import dimension.dp
import app.ui4.ViewBindingProvider

/**
 * Holds its inputs in plain fields that only newInstance fills. Nothing here writes them to or
 * reads them from a Bundle, so a sheet that the framework rebuilds after the activity is recreated
 * has lost them, and onCreate closes it.
 */
class TariffProductTypeImprovementDialogFragment : BaseSheetDialogFragment(),
    ViewBindingProvider<TariffProductTypeImprovementDialogBinding> {
    /**
     * Pixel height written into contentLayout by updateDialogHeight; it stays 0 unless newInstance
     * sets it.
     */
    private var dialogHeight = 0
    /**
     * Given to the adapter, and its timeLimit text fills the bosspack-disabled tooltip; null
     * yields an empty string there.
     */
    private var timeLimit: BossPackTimeLimit? = null
    private var useJumboPackH2H = false
    private var bosspackAvailable = true
    private val tariffs = mutableListOf<Tariff>()
    private val productTypes = mutableListOf<ProductType>()
    private val productTypeRecommendationOrder = mutableListOf<TariffProductType>()
    /**
     * The adapter receives only the product types from this list, while showTooltipInfo looks up
     * each entry's tooltipWording here.
     */
    private val disabledProductTypes = mutableListOf<DisabledProductType>()
    /**
     * No-op default, so a fragment not built through newInstance ignores item clicks.
     */
    private var onItemClick: (TariffProductType) -> Unit = { _ -> }

    override lateinit var binding: TariffProductTypeImprovementDialogBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TariffProductTypeImprovementDialogBinding {
        return TariffProductTypeImprovementDialogBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    /**
     * The scalar fields and onItemClick are read once, on first access in setupViews, and the
     * disabled list is mapped into a new list. Changing those fields afterwards does not reach the
     * adapter.
     */
    private val adapter: TariffProductAdapter by lazy {
        TariffProductAdapter(
            tariffs,
            productTypes,
            productTypeRecommendationOrder,
            onItemClick,
            ::showTooltipInfo,
            timeLimit,
            disabledProductTypes.map { it.productType },
            bosspackAvailable,
            useJumboPackH2H
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    /**
     * The content height is set before the list is attached, and the sheet is expanded last.
     */
    override fun setupViews() {
        super.setupViews()
        with(binding) {
            updateDialogHeight()
            with(rvContent) {
                adapter = this@TariffProductTypeImprovementDialogFragment.adapter
                layoutManager = LinearLayoutManager(context)
                // With a fixed size, adapter changes do not resize the RecyclerView, which fits
                // the fixed height set on contentLayout.
                setHasFixedSize(true)
            }
            ivClose.setOnClickListener { dialog?.dismiss() }
        }
        expandBottomSheet()
    }

    private fun updateDialogHeight() {
        val layoutParams = binding.contentLayout.layoutParams
        layoutParams.height = dialogHeight
        binding.contentLayout.layoutParams = layoutParams
    }

    /**
     * The Balloon is built only while the fragment has a context; otherwise tooltip stays null and
     * nothing is shown. The text is chosen in this order: disabled product type, then ETA, then
     * disabled bosspack, then embargo. For example, a disabled type with isEtaInfo true shows the
     * disabled wording with the arrow at 0.85.
     */
    private fun showTooltipInfo(
        targetView: View,
        isLastItem: Boolean,
        isEtaInfo: Boolean,
        disabledProductType: TariffProductType?,
        disableBossPack: Boolean
    ) {
        val timeLimitString = timeLimit?.timeLimit.orEmpty()
        var tooltip: Balloon? = null
        context?.let { ctx ->
            tooltip = Balloon.Builder(ctx).apply {
                setArrowSize(10)
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8f)
                setWidth(70.dp)
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)
                // The arrow sits at 0.3 only for an ETA tooltip with no disabled type; every other
                // case uses 0.85.
                setArrowPosition(if (disabledProductType == null && isEtaInfo) 0.3f else 0.85f)
                setText(
                    if (disabledProductType != null) {
                        // A type with no matching entry in disabledProductTypes gets empty text.
                        disabledProductTypes.find { it.productType == disabledProductType }?.tooltipWording.orEmpty()
                    } else if (isEtaInfo) {
                        getString(R.string.general_eta_info)
                    } else if (disableBossPack) {
                        getString(R.string.general_disable_product_type_with_time_limit_message, timeLimitString)
                    } else {
                        getString(R.string.general_product_type_embargo_info_improvement)
                    }
                )
                setTextColorResource(R.color.white)
                setBackgroundColorResource(R.color.shades5)
                // The tooltip closes itself after 2000 ms even if untouched.
                setAutoDismissDuration(2000L)
                // This later call sets the outside-touch flag to true, and that is the value the
                // built tooltip uses.
                setDismissWhenTouchOutside(true)
                setTextGravity(Gravity.START)
            }.build()
        }

        // ETA info and the last item show above the target, with offsets 104 and -185. Every
        // other item shows below it with -185.
        if (isEtaInfo) tooltip?.showAlignTop(targetView, 104, 0)
        else if (isLastItem) tooltip?.showAlignTop(targetView, -185, 0)
        else tooltip?.showAlignBottom(targetView, -185, 0)
    }

    companion object {
        /**
         * addAll copies the elements into the fragment's own lists, so later changes to the
         * caller's lists are not seen. The last two flags default to bosspack available and no
         * jumbo pack.
         */
        fun newInstance(
            dialogHeight: Int,
            tariffList: List<Tariff>,
            productTypeList: List<ProductType>,
            productTypeRecommendationOrder: List<TariffProductType>,
            onItemClick: (TariffProductType) -> Unit,
            timeLimit: BossPackTimeLimit?,
            disabledProductType: List<DisabledProductType>,
            bosspackAvailable: Boolean = true,
            isUseJumboPackH2HValue: Boolean = false
        ): TariffProductTypeImprovementDialogFragment {
            return TariffProductTypeImprovementDialogFragment().also { dialog ->
                dialog.tariffs.addAll(tariffList)
                dialog.productTypes.addAll(productTypeList)
                dialog.productTypeRecommendationOrder.addAll(productTypeRecommendationOrder)
                dialog.onItemClick = onItemClick
                dialog.timeLimit = timeLimit
                dialog.disabledProductTypes.addAll(disabledProductType)
                dialog.dialogHeight = dialogHeight
                dialog.bosspackAvailable = bosspackAvailable
                dialog.useJumboPackH2H = isUseJumboPackH2HValue
            }
        }
    }
}
