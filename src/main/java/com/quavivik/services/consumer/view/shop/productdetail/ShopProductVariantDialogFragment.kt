/*
 * Bottom sheet that lets the user pick variant values for the product held by a shared
 * ShopProductDetailViewModel, then hands the matching product to a callback. setupViews builds
 * chip rows for at most two variant groups, each wired to addSelectedVariant, and then observes
 * the view model. Selection changes re-highlight chips through the key-to-RecyclerView map.
 * Selected-product changes update the button, overlay, price and stock text. The view model must
 * be given through newInstance, because setupViews reads it.
 */
package com.quavivik.services.consumer.view.shop.productdetail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui4.ViewBindingProvider as ViewBindingHost
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shop.entity.ShopProduct
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import databinding.ShopProductVariantDialogBinding
import app.format.CurrencyFormatter
import androidx.core.content.ContextCompat

class ShopProductVariantDialogFragment() : BaseSheetDialogFragment(), ViewBindingHost<ShopProductVariantDialogBinding> {

    private lateinit var viewModel: ShopProductDetailViewModel
    /**
     * Defaults to doing nothing for a sheet built through the no-argument constructor.
     */
    private var onProductVariantSelected: (ShopProduct) -> Unit = {}

    /**
     * The framework rebuilds a shown sheet through the no-argument constructor when the activity is
     * recreated. The view model and callback given here are gone then, so onCreate closes the rebuilt sheet.
     */
    constructor(
        viewModel: ShopProductDetailViewModel,
        onProductVariantSelected: (ShopProduct) -> Unit
    ) : this() {
        this.viewModel = viewModel
        this.onProductVariantSelected = onProductVariantSelected
    }

    override lateinit var binding: ShopProductVariantDialogBinding
    /**
     * Maps a variant group key to the row showing its options. It is filled in setupViews and read
     * by onSelectedVariantsChanged.
     */
    private val variantRecyclerViews: MutableMap<String, RecyclerView> = mutableMapOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    override fun setupViews() {
        super.setupViews()

        // No rows or observers are set up if the variants have not loaded yet.
        val productVariants = viewModel.variants.value?.data ?: return

        val firstVariants = productVariants.variantList.firstOrNull()

        if (firstVariants != null) {
            binding.tvFirstVariant.text = "${firstVariants.key}:"
            variantRecyclerViews[firstVariants.key] = binding.rvVariantValues1
            // Tapping a chip only reports the value to the view model. The highlight comes back
            // through the selectedVariants observer.
            binding.rvVariantValues1.adapter =
                VariantAdapter(firstVariants.value) { selectedVariant ->
                    viewModel.addSelectedVariant(
                        key = firstVariants.key,
                        value = selectedVariant
                    )
                }
        }

        // Only the first two groups get a row, so any further group shows no chips and its
        // selection is never highlighted here.
        val secondVariants = productVariants.variantList.getOrNull(1)

        if (secondVariants != null) {
            binding.tvSecondVariant.text = "${secondVariants.key}:"
            variantRecyclerViews[secondVariants.key] = binding.rvVariantValues2
            binding.rvVariantValues2.adapter =
                VariantAdapter(secondVariants.value) { selectedVariant ->
                    viewModel.addSelectedVariant(
                        key = secondVariants.key,
                        value = selectedVariant
                    )
                }
        }

        binding.ivClose.setOnClickListener(::onCloseClick)
        binding.btnSelectVariant.setOnClickListener(::onSelectClick)

        // Observers are added after the adapters exist, so the current selection highlights its
        // chips at once. Observing selectedProduct also activates the view model's mediator chain.
        viewModel.selectedVariants.observe(viewLifecycleOwner, ::onSelectedVariantsChanged)
        viewModel.selectedProduct.observe(viewLifecycleOwner, ::onProductChanged)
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
    ): ShopProductVariantDialogBinding {
        // The field is stored here because setupViews and onProductChanged read binding directly.
        binding = ShopProductVariantDialogBinding.inflate(inflater, container, false)
        return binding
    }

    private fun onCloseClick(ignored: View) {
        dismiss()
    }

    private fun onSelectClick(ignored: View) {
        // With no matching product the tap does nothing. This method does not dismiss the sheet in
        // either case.
        val selectedProduct = viewModel.selectedProduct.value ?: return
        onProductVariantSelected(selectedProduct)
    }

    private fun onSelectedVariantsChanged(selectedVariants: Map<String, String>) {

        for (variant in selectedVariants) {
            val variantAdapter =
                variantRecyclerViews[variant.key]?.adapter as VariantAdapter? ?: continue
            variantAdapter.selectedValue = variant.value
        }
    }

    private fun onProductChanged(product: ShopProduct?) {
        // A null product falls back to 99 and so counts as in stock. The button then shows the add
        // label but stays disabled, because active is not true.
        val productQty = product?.qty ?: 99
        val isStockAvailable = productQty > 0
        val isActive = product?.active == true && isStockAvailable

        binding.btnSelectVariant.isEnabled = isActive

        // The overlay hides for any product whose active flag is not false, so a null flag hides
        // it while the button stays disabled. Example: active=true with qty=0 hides the overlay,
        // disables the button and shows both out-of-stock texts.
        binding.vTransparentView.visibility =
            if (product != null && product.active != false) View.INVISIBLE else View.VISIBLE

        binding.btnSelectVariant.text = getString(
            if (isStockAvailable) R.string.shop_add_product
            else R.string.shop_product_out_of_stock
        )

        // Price and stock text keep their previous values when no product matches.
        product?.let {
            binding.tvPrice.text = getString(
                R.string.general_rupiah_symbol_template,
                CurrencyFormatter.format(it.price)
            )

            if (isStockAvailable) {
                binding.tvQty.text = getString(
                    R.string.shop_variant_stock_left_label,
                    productQty.toString()
                )
                binding.tvQty.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.shades5
                    )
                )
            } else {
                binding.tvQty.text = getString(R.string.shop_empty_stock_label)
                binding.tvQty.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.interpack7
                    )
                )
            }
        }
    }

    companion object {
        fun newInstance(
            viewModel: ShopProductDetailViewModel,
            onProductVariantSelected: (ShopProduct) -> Unit
        ) = ShopProductVariantDialogFragment(viewModel, onProductVariantSelected)
    }
}
