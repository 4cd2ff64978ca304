/*
 * A RecyclerView adapter that shows one row per tariff product type, pairing each type with its
 * ProductType info and any matching Tariff, and keeps track of the type the user has picked. A tap
 * on an available row goes through onProductTypeSelected. That method checks DOCUPACK against
 * isDocupackAllowed and BIGPACK against quantity, and reports a refusal through onErrorMessage. An
 * accepted pick goes to updateSelectedType, which stores it, fires onItemClick and rebinds every
 * row so the highlight moves. The selection lives only in selectedType, which callers can read but
 * not set.
 */
package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff
import app.ui.binding.ProductTypeItemBinding
import app.ui4.ViewBindingProvider as ViewBindingHost

internal class ShipmentTariffProductTypeAdapter(
    private val productTypeList: List<TariffProductType>,
    private val productTypeInfoList: List<ProductType>,
    private val tariffList: List<Tariff>,
    private val isSingleSelect: Boolean,
    selectedType: TariffProductType?,
    private val onInfoIconClick: ((View) -> Unit)?,
    private val isDocupackAllowed: Boolean,
    private val onErrorMessage: ((String) -> Unit)?,
    private val quantity: Int,
    private val onBadgeClick: ((TariffProductType) -> Unit)?,
    private val onItemClick: () -> Unit
) : RecyclerView.Adapter<ShipmentTariffProductTypeAdapter.ProductTypeViewHolder>(), ViewBindingHost<ProductTypeItemBinding> {

    /**
     * Holds only the most recently inflated row binding; each inflateBinding call replaces it.
     */
    override lateinit var binding: ProductTypeItemBinding

    /**
     * Starts from the constructor value and changes only in updateSelectedType, so it is already
     * updated when onItemClick runs.
     */
    var selectedType: TariffProductType? = selectedType
        private set

    inner class ProductTypeViewHolder(val itemBinding: ProductTypeItemBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    /**
     * Passes attachToRoot false because RecyclerView attaches rows itself; the result is also kept
     * in binding.
     */
    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): ProductTypeItemBinding {
        binding = ProductTypeItemBinding.inflate(inflater, parent, false)
        return binding
    }

    override fun getItemCount(): Int = productTypeList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductTypeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(inflater, parent)
        return ProductTypeViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ProductTypeViewHolder, position: Int) {
        val context = holder.itemBinding.root.context
        val productType = productTypeList[position]
        // A type with no matching ProductType entry gets nothing bound for that row.
        val productTypeInfo = productTypeInfoList.firstOrNull { it.productType == productType } ?: run {
            return
        }
        // The tariff may be missing; eta, price and base price then pass as null and the embargo
        // flag as false.
        val tariff = tariffList.firstOrNull { it.productType == productType }

        // unavailable is true only for ONEPACK or BOSSPACK in multi-select mode; for example,
        // BOSSPACK with isSingleSelect false is passed as unavailable, and with isSingleSelect
        // true it is not.
        holder.itemBinding.sendCategory.bindData(
            productTypeInfo,
            tariff?.eta,
            tariff?.price,
            tariff?.priceBase,
            tariff?.isEmbargo ?: false,
            unavailable = (productType == TariffProductType.ONEPACK || productType == TariffProductType.BOSSPACK) &&
                !isSingleSelect
        )

        // ONEPACK is only shown as selected in single-select mode
        val isSelected = selectedType == productType && (
            selectedType != TariffProductType.ONEPACK || isSingleSelect
        )

        // Example: with selectedType ONEPACK and isSingleSelect false, the ONEPACK row gets
        // setState(false), while a selected BIGPACK row gets true in either mode.
        holder.itemBinding.sendCategory.setState(isSelected)

        // Reports this row's own type whether or not it is selected.
        holder.itemBinding.sendCategory.setOnBadgeClick {
            onBadgeClick?.invoke(productType)
        }

        // The available callback runs the selection checks, and the embargo callback hands the
        // row's info icon view to onInfoIconClick.
        holder.itemBinding.sendCategory.setOnCategoryClick(
            productAvailableCallback = {
                onProductTypeSelected(productType, context)
            },
            productEmbargoCallback = {
                onInfoIconClick?.invoke(holder.itemBinding.sendCategory.getInfoIconView())
            }
        )
    }

    private fun onProductTypeSelected(productType: TariffProductType, context: Context) {
        when (productType) {
            TariffProductType.DOCUPACK -> {
                if (isDocupackAllowed) {
                    updateSelectedType(productType)
                } else {
                    onErrorMessage?.invoke(context.getString(R.string.general_docupack_quantity_or_weight_over_error_message))
                }
            }

            TariffProductType.BIGPACK -> {
                // A quantity of 5 selects BIGPACK, while 6 shows the error and leaves selectedType
                // unchanged.
                if (quantity <= 5) {
                    updateSelectedType(productType)
                } else {
                    onErrorMessage?.invoke(context.getString(R.string.general_bigpack_quantity_over_5_error_message))
                }
            }

            else -> updateSelectedType(productType)
        }
    }

    private fun updateSelectedType(productType: TariffProductType) {
        selectedType = productType
        onItemClick.invoke()
        // Rebinds all rows because the previously selected row must drop its highlight as well.
        notifyDataSetChanged()
    }
}
