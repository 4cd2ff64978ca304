/*
 * List adapter for DetailPackage rows, built on ItemAdapter, with row clicks forwarded to the
 * given callback. Each row is bound by the viewConfigurator lambda set in init. That lambda reads
 * adapter state: the selection mode, the selected packages, the product background images and one
 * shared date. Only setProductImages calls notifyDataSetChanged. After changing selectable,
 * selectedPackages or selectedDate, the caller must refresh the rows itself.
 */
package com.quavivik.services.consumer.view.shipment.barcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.DetailPackage
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import app.ui.binding.ShipmentDetailBarcodeRowBinding
import dimension.dp
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import app.util2.ScheduleUtils
import java.util.Date

class BarcodeListAdapter(
    val detailPackages: MutableList<DetailPackage> = mutableListOf(),
    onShipmentClicked: (DetailPackage, Int) -> Unit
) : ItemAdapter<DetailPackage>(
    detailPackages, -1, itemClickListener = onShipmentClicked
),
    ViewBindingProvider<ShipmentDetailBarcodeRowBinding> {

    /**
     * This is reassigned on every row inflation; viewConfigurator binds the View it is given
     * instead of reading this field.
     */
    override lateinit var binding: ShipmentDetailBarcodeRowBinding

    /**
     * When true, rows show the selection mark and the id margin shrinks from 16dp to 8dp; setting
     * it does not redraw rows.
     */
    var selectable = false

    var selectedPackages: MutableList<DetailPackage> = ArrayList()

    /**
     * Looked up with find, so only the first URL per product type is used: for
     * [(A,"u1"),(A,"u2")], type A gets "u1".
     */
    val productImages: MutableList<Pair<TariffProductType, String>> = mutableListOf()

    /**
     * One date for every row, not per package; it defaults to the moment the adapter was created.
     */
    var selectedDate: Date = Date()

    init {

        // Binds a row: product background image, selection state and shipment details
        viewConfigurator = { detailPackage: DetailPackage, view: View ->
            ShipmentDetailBarcodeRowBinding.bind(view).run {
                val backgroundUrl = productImages
                    .find { it.first == detailPackage.productType }
                    ?.second

                // Hiding the view when no URL matches keeps a recycled row's old image from
                // showing, since Glide is only called when a URL exists.
                imgMbg.isVisible = backgroundUrl != null

                backgroundUrl?.let {
                    Glide.with(root)
                        .load(it)
                        .into(imgMbg)
                }

                // Selection is matched by packageId, not by object identity, so an equal package
                // from another list still counts as selected.
                val selected = selectedPackages.any { it.packageId == detailPackage.packageId }
                imgSelectedShipment.isVisible = selectable
                imgSelectedShipment.isSelected = selected

                // A selected package in non-selectable mode gets no highlight; the mark's selected
                // state is still set but the mark is hidden.
                clParent.isSelected = selected && selectable

                txtShipmentId.updateLayoutParams<ConstraintLayout.LayoutParams> {
                    marginStart = if (selectable) 8.dp else 16.dp
                }

                txtShipmentId.text =
                    txtShipmentId.context.getString(
                        R.string.shipment_list_shipment_id,
                        detailPackage.packageId
                    )
                txtShipmentDate.text =
                    ScheduleUtils.formatDate(selectedDate, "dd MMM yyyy · HH:mm")
                txtShipmentName.text = detailPackage.recipientName
                txtShipmentAddress.text = detailPackage.address
            }
        }
    }

    override fun inflateItemView(inflater: LayoutInflater, parent: ViewGroup): View {
        return inflateBinding(inflater, parent).root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ShipmentDetailBarcodeRowBinding {
        binding = ShipmentDetailBarcodeRowBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Replaces rather than appends, copying the entries into the adapter's own list so later
     * changes to data do not affect it.
     */
    fun setProductImages(data: List<Pair<TariffProductType, String>>) {
        this.productImages.clear()
        this.productImages.addAll(data)

        notifyDataSetChanged()
    }
}
