/*
 * Backs a product list whose rows are either shimmer placeholders or credit products, chosen by
 * each item's Status. The init block installs a viewConfigurator that toggles the shimmer and
 * content sections per row and calls bindProduct for successful items with data. bindProduct
 * treats products whose productTypeName maps to PAKET_DATA differently from the others in text,
 * description and spacing. It also reflects active, selected and discounted states.
 * selectedProduct is read only while binding, so a new selection shows once a row is bound again.
 */
package com.quavivik.services.consumer.view.ppob.topup.credit

import android.text.TextUtils
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.binding.ProductSummaryBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.ppob.home.ProductTypeName
import androidx.core.content.ContextCompat
import util.DimensionUtils
import app.format.CurrencyFormatter
import app.ui4.ItemAdapter
import ppob.PPOBCreditProduct
import app.ui3.StatusResult
import app.util.setStrikeThrough

class PPOBCreditProductsAdapter(
    private val products: List<StatusResult<PPOBCreditProduct>>,
    private val productClicked: (PPOBCreditProduct) -> Unit,
    private val showDetailDialog: (PPOBCreditProduct) -> Unit,
) : ItemAdapter<StatusResult<PPOBCreditProduct>>(
    products.toMutableList(),
    R.layout.ppob_credit_products_row,
) {

    var selectedProduct: PPOBCreditProduct? = null

    init {
        // Both sections get their visibility set on every call, so any state the view held before
        // is overwritten. Statuses other than LOADING and SUCCESS hide both sections.
        viewConfigurator = { item, view ->
            val binding = ProductSummaryBinding.bind(view)

            binding.llShimmerHeader.visibility = if (item.status == Status.LOADING) {
                View.VISIBLE
            } else {
                View.GONE
            }
            with(binding.llShimmerHeader) {
                if (visibility == View.VISIBLE) {
                    binding.sflHeader.startShimmer()
                }
            }
            binding.clContent.visibility = if (item.status == Status.SUCCESS) {
                View.VISIBLE
            } else {
                View.GONE
            }

            with(binding.clContent) {
                if (visibility == View.VISIBLE) {
                    // A SUCCESS item without data leaves the content visible but unbound.
                    val data = item.data ?: return@with
                    bindProduct(data, binding)
                }
            }
        }
    }

    fun showLoadingPlaceholders() {
        val placeholders = mutableListOf<StatusResult<PPOBCreditProduct>>()
        // 0..10 is inclusive, giving 11 placeholder rows that replace the current items.
        for (i in 0..10) {
            placeholders += StatusResult(Status.LOADING)
        }
        setItems(placeholders)
    }

    private fun bindProduct(
        item: PPOBCreditProduct,
        binding: ProductSummaryBinding,
    ) {
        val context = binding.root.context
        // An unknown productTypeName yields null, so the product is treated as not a data package.
        val productTypeName = ProductTypeName.values().firstOrNull { productTypeName ->
            productTypeName.value == item.productTypeName
        }
        val isDataPackage = productTypeName == ProductTypeName.PAKET_DATA
        with(binding.clContent) {
            isEnabled = item.isActive
            setOnClickListener {
                productClicked(item)
            }
            isSelected = (item.productId == selectedProduct?.productId)
        }
        // Inactive products stay visible at half opacity, and their content is disabled.
        binding.root.alpha = if (item.isActive) 1.0f else 0.5f
        with(binding.txtProductDescription) {
            // A description and its "see detail" link appear only for data packages with a
            // non-empty description.
            visibility = if (isDataPackage && item.description.isNotEmpty()) View.VISIBLE else View.GONE
            text = item.description
        }
        with(binding.txtSeeDetail) {
            visibility = if (binding.txtProductDescription.visibility == View.VISIBLE) {
                View.VISIBLE
            } else {
                View.GONE
            }
            setOnClickListener {
                showDetailDialog(item)
            }
        }

        with(binding.txtProductAmount) {
            // When the description is shown, the product name is kept to one ellipsized line.
            ellipsize = if (isDataPackage && item.description.isNotEmpty()) TextUtils.TruncateAt.END else null
            maxLines = if (isDataPackage && item.description.isNotEmpty()) 1 else Int.MAX_VALUE
            text = if (isDataPackage) {
                item.productName
            } else {
                CurrencyFormatter.formatPrice(item.amount)
            }
        }
        with(binding.txtDiscountPrice) {
            // For example, a product with discountPrice 500 shows its price struck through and the
            // voucher label, and finalPrice takes the interpack7 colour. With no discount, only
            // finalPrice shows, in shades5.
            visibility = if (item.discountPercent > 0.0 || item.discountPrice > 0.0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.price,
            )
            setStrikeThrough(visibility == View.VISIBLE)
        }
        binding.txtVoucherAvailable.visibility = if (binding.txtDiscountPrice.visibility == View.VISIBLE) {
            View.VISIBLE
        } else {
            View.GONE
        }
        with(binding.txtPriceLabel) {
            val params = layoutParams as ConstraintLayout.LayoutParams
            val margin = if (isDataPackage) {
                DimensionUtils.dpToPx(8)
            } else {
                DimensionUtils.dpToPx(4)
            }
            // Only the top margin changes, to 8dp for data packages and 4dp otherwise. The other
            // margins are kept.
            params.setMargins(params.leftMargin, margin, params.rightMargin, params.bottomMargin)
            layoutParams = params
        }
        with(binding.txtPrice) {
            text = CurrencyFormatter.formatWithCurrency(
                context.getString(R.string.general_rupiah_symbol),
                item.finalPrice,
            )
            setTextColor(
                ContextCompat.getColor(
                    context,
                    if (binding.txtDiscountPrice.visibility == View.VISIBLE) {
                        R.color.interpack7
                    } else {
                        R.color.shades5
                    },
                ),
            )
        }
    }
}
