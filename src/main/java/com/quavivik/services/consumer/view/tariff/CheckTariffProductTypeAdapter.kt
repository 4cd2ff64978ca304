/*
 * Shows one selectable row per tariff product type in a RecyclerView, and draws each row from the
 * tariff and display info that match its type. updateData replaces the product types, tariffs,
 * infos and the JUMBOPACKH2H option together, then rebinds every row. onBindViewHolder looks up
 * the matching entries by product type for each row. A row click goes through selectProductType,
 * which stores the choice, redraws all rows and then runs onItemClick, so that callback can read
 * selectedProductTypeModel.
 */
package com.quavivik.services.consumer.view.tariff

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.binding.CheckTariffProductTypeItemBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.config.entity.ProductType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.domain.tariff.entity.Tariff

class CheckTariffProductTypeAdapter(
    private val showTooltipInfo: ((View, Boolean) -> Unit)?,
    private var onItemClick: () -> Unit,
) : RecyclerView.Adapter<CheckTariffProductTypeAdapter.ItemViewHolder>(),
    ViewBindingProvider<CheckTariffProductTypeItemBinding> {
    private var productTypes: List<TariffProductType> = emptyList()
    private var tariffs: List<Tariff> = emptyList()
    private var productTypeInfos: List<ProductType> = emptyList()
    /**
     * Null until updateData or a click sets it; while it is null, selectedProductTypeModel reports
     * ONEPACK.
     */
    private var selectedProductType: TariffProductType? = null
    private var useJumboPackH2H: Boolean = false
    /**
     * Holds whichever row binding was inflated last; rows are drawn through their own holder's
     * binding, not this field.
     */
    override lateinit var binding: CheckTariffProductTypeItemBinding

    val selectedProductTypeModel: TariffProductType
        get() = selectedProductType ?: TariffProductType.ONEPACK

    override fun getItemCount(): Int = productTypes.size

    @SuppressLint("NotifyDataSetChanged")
    fun selectProductType(productType: TariffProductType) {
        selectedProductType = productType
        notifyDataSetChanged()
        onItemClick.invoke()
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val productType = productTypes[position]
        // A type with no tariff still gets a row, but that row shows its default state and is
        // disabled.
        val tariff = tariffs.find { it.productType == productType }
        val productTypeInfo = productTypeInfos.find { it.productType == productType }

        // A JUMBOPACK item shows the JUMBOPACKH2H tariff when that option is enabled
        val switchJumbo = tariff?.productType == TariffProductType.JUMBOPACK && useJumboPackH2H

        // Used only when switchJumbo holds; if no JUMBOPACKH2H tariff exists, the plain JUMBOPACK
        // tariff is shown instead.
        val tariffHiddenPrice = tariffs.find { it.productType == TariffProductType.JUMBOPACKH2H }

        with(holder.binding) {
            if (switchJumbo && tariffHiddenPrice != null) {
                productTypeView.setTariff(tariffHiddenPrice, productTypeInfo)
            } else if (tariff != null) {
                productTypeView.setTariff(tariff, productTypeInfo)
            } else {
                productTypeView.setDefaultState(productType, productTypeInfo)
            }

            // Enabled and selected depend on the row's own tariff, not the H2H one, so a stored
            // selection whose type has no tariff shows as unselected.
            productTypeView.setEnabled(tariff != null)
            productTypeView.setSelected(selectedProductType == productType && tariff != null)
            productTypeView.setOnItemClick {
                selectProductType(productType)
            }
            // The second argument tells whether the item sits at an odd position
            productTypeView.setOnInfoClick {
                // The position is captured at bind time; for example, row 3 passes true and row 2
                // passes false.
                showTooltipInfo?.invoke(it, position % 2 == 1)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = inflateBinding(layoutInflater, parent)
        return ItemViewHolder(binding)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CheckTariffProductTypeItemBinding {
        return CheckTariffProductTypeItemBinding.inflate(inflater, container, false)
            .also { binding = it }
    }

    inner class ItemViewHolder(val binding: CheckTariffProductTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(
        productTypeList: List<TariffProductType>,
        tariffList: List<Tariff>,
        selectedTariff: TariffProductType,
        productTypeInfoList: List<ProductType>,
        isUseJumboPackH2HValue: Boolean,
    ) {
        /**
         * The current selection is kept only if the new tariffs include its type; otherwise
         * selectedTariff replaces it. On the first call the selection is null, so the caller's
         * value is taken unless some tariff has a null type.
         */
        val getProductType = tariffList.find { it.productType == selectedProductType }

        if (getProductType == null) {
            selectedProductType = selectedTariff
        }

        /**
         * If INTERPACK is the only tariff, only INTERPACK rows remain; otherwise INTERPACK is
         * dropped, so four types including INTERPACK yield three rows.
         */
        productTypes = if (tariffList.size == 1 && tariffList.first().productType == TariffProductType.INTERPACK) {
            productTypeList.filter { it == TariffProductType.INTERPACK }
        } else {
            productTypeList.filter { it != TariffProductType.INTERPACK }
        }

        tariffs = tariffList
        productTypeInfos = productTypeInfoList
        useJumboPackH2H = isUseJumboPackH2HValue
        notifyDataSetChanged()
    }
}
