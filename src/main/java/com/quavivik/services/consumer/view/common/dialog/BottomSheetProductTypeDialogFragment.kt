/*
 * Shows a bottom sheet that lists tariff product types in a RecyclerView, lets the user pick one
 * and returns the pick through a callback. newInstance copies every input into fields. The adapter
 * is built lazily from those fields the first time setupViews touches it, so the fields must be
 * set before the view is created. The adapter calls notifyChanges whenever the selection changes,
 * and the confirm button stays enabled only while a type is selected. Confirming passes the
 * adapter's selected type to onButtonClicked and dismisses the sheet. Badge clicks are mapped back
 * to their ProductType, and any dismissal runs onDismissCallback.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.BossPackTimeLimit
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.pickup.newdetail.ShipmentTariffProductTypeAdapter
import com.skydoves.balloon.Balloon
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.highlightStrings as setTextHtml
import app.util.showErrorSnackbar
import qh.BottomSheetProductTypeBinding

class BottomSheetProductTypeDialogFragment : BaseSheetDialogFragment(), ViewBindingHost<BottomSheetProductTypeBinding> {
    private var onDismissCallback: (() -> Unit)? = null
    private var bossPackTimeLimit: BossPackTimeLimit? = null
    override lateinit var binding: BottomSheetProductTypeBinding
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * Starts at 1, and newInstance overwrites it before the adapter reads it.
     */
    private var displayStyle: Int = 1

    fun clearViewCache() {
        viewCache.clear()
    }

    private var tariffList: List<Tariff> = emptyList()
    private var productList: List<ProductType> = emptyList()
    private var activeProductTypes: List<TariffProductType> = emptyList()

    private var selectedType: TariffProductType? = null
    private var isBossPack: Boolean = false
    private var isSelectionEnabled: Boolean = false

    /**
     * The lazy block reads the fields once, on first access. Field changes made after setupViews
     * never reach the adapter.
     */
    private val adapter by lazy {
        ShipmentTariffProductTypeAdapter(
            activeProductTypes,
            productList,
            tariffList,
            isBossPack,
            selectedType,
            ::showTooltipInfo,
            isSelectionEnabled,
            { message ->
                context?.let {
                    // The snackbar is anchored to clContent and is skipped when the fragment has
                    // no context.
                    it.showErrorSnackbar(
                        binding.clContent,
                        message,
                        null,
                        null,
                    )
                }
            },
            displayStyle,
            ::handleBadgeClick,
            ::notifyChanges,
        )
    }

    private var onProductBadgeClicked: ((ProductType) -> Unit)? = null
    private var onButtonClicked: ((TariffProductType) -> Unit)? = null

    companion object {
        /**
         * This time is shown when bossPackTimeLimit or its timeLimit is null.
         */
        private const val DEFAULT_TIME_LIMIT = "14:00"

        fun newInstance(
            tariffList: List<Tariff>,
            productList: List<ProductType>,
            selectedType: TariffProductType?,
            activeProductType: List<TariffProductType>,
            displayStyle: Int,
            isBossPack: Boolean,
            isSelectionEnabled: Boolean,
            onProductBadgeClicked: (ProductType) -> Unit,
            onDismissCallback: (() -> Unit)?,
            bossPackTimeLimit: BossPackTimeLimit?,
            onButtonClicked: (TariffProductType) -> Unit,
        ): BottomSheetProductTypeDialogFragment {
            return BottomSheetProductTypeDialogFragment().apply {
                this.tariffList = tariffList
                this.productList = productList
                this.onProductBadgeClicked = onProductBadgeClicked
                this.onButtonClicked = onButtonClicked
                this.selectedType = selectedType
                this.displayStyle = displayStyle
                this.isBossPack = isBossPack
                this.isSelectionEnabled = isSelectionEnabled
                this.onDismissCallback = onDismissCallback
                this.activeProductTypes = activeProductType
                this.bossPackTimeLimit = bossPackTimeLimit
            }
        }
    }

    /**
     * Stores the binding in the field as well as returning it, because setupViews, notifyChanges
     * and the snackbar all use the field. It inflates without attaching to the container.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): BottomSheetProductTypeBinding {
        binding = BottomSheetProductTypeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismissal for every kind of dismiss, including the one triggered by
        // confirm.
        onDismissCallback?.invoke()
    }

    private fun handleBadgeClick(type: TariffProductType) {
        // Takes the first ProductType whose productType matches. If none matches, the badge
        // callback is not called.
        productList.find { it.productType == type }?.let {
            onProductBadgeClicked?.invoke(it)
        }
    }

    private fun showTooltipInfo(view: View) {
        context?.let {
            val balloon = Balloon.Builder(it).apply {
                setArrowSize(10)
                setDismissWhenTouchOutside(false)
                setDismissWhenClicked(false)
                setCornerRadius(8.0f)
                setWidth(225)
                setHeight(Int.MIN_VALUE)
                setPadding(16)
                setPaddingVertical(8)
                setArrowPosition(0.9f)
                setText(getString(com.quavivik.services.consumer.R.string.general_product_type_embargo_info))
                setTextColorResource(com.quavivik.services.consumer.R.color.white)
                setBackgroundColorResource(com.quavivik.services.consumer.R.color.shades5)
                setAutoDismissDuration(2000L)
                // Builder setters apply in order, so this later true overrides the earlier false
                // and a touch outside dismisses the tooltip.
                setDismissWhenTouchOutside(true)
            }.build()
            // The tooltip is aligned below the clicked view with an x offset of -240.
            balloon?.showAlignBottom(view, -240, 0)
        }
    }

    private fun onConfirmClick(view: View) {
        // With no selection the click does nothing and the sheet stays open.
        adapter.selectedType?.let {
            onButtonClicked?.invoke(it)
            dismiss()
        }
    }

    private fun notifyChanges() {
        // Also called once at the end of setupViews, so the button's initial state matches any
        // preselected type.
        binding.btnConfirm.isEnabled = adapter.selectedType != null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    override fun setupViews() {
        super.setupViews()
        binding.apply {
            // The block runs unless isTimeLimitActive is false. For example, a null
            // bossPackTimeLimit still shows the text, using the one-pack title and "14:00".
            if (bossPackTimeLimit?.isTimeLimitActive != false) {
                // The title depends only on whether timeLimit is non-null, not on its value.
                val bossPackTitle = if (bossPackTimeLimit?.timeLimit != null) {
                    getString(com.quavivik.services.consumer.R.string.pickup_detail_shipment_detail_row_boss_pack)
                } else {
                    getString(com.quavivik.services.consumer.R.string.pickup_detail_shipment_detail_row_one_pack)
                }

                val timeLimit = bossPackTimeLimit?.timeLimit ?: DEFAULT_TIME_LIMIT
                txtOnePackInfo.run {
                    // The formatted message is passed together with the title as the only entry of
                    // the array.
                    setTextHtml(
                        getString(com.quavivik.services.consumer.R.string.pickup_detail_one_pack_message, bossPackTitle, timeLimit),
                        arrayOf(bossPackTitle),
                    )
                }
            } else {
                txtOnePackInfo.isVisible = false
            }

            with(rvProductType) {
                // Inside with(rvProductType), a bare adapter would mean the RecyclerView's own
                // property, so the qualifier selects the fragment's lazy adapter. This access is
                // what creates it.
                rvProductType.adapter = this@BottomSheetProductTypeDialogFragment.adapter
                layoutManager = LinearLayoutManager(context)
                setHasFixedSize(true)
            }

            btnConfirm.setOnClickListener { onConfirmClick(it) }

            notifyChanges()
        }
    }
}
