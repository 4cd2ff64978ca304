/*
 * Binds a list of PosData to QuataVoViewHolder rows. Every row gets the same partner data, display
 * flags and click callbacks. onSubscribeClick does nothing unless the caller supplies one. items
 * and data are var, so the caller can swap them.
 */
package com.quavivik.services.consumer.view.home.quatavo

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.data.config.entity.PosPartner
import com.quavivik.services.consumer.domain.shipment.entity.PosData
import format.PriceFormat
import pos.QuataVoViewHolder

class HomeQuataVoAdapter(
  var items: List<PosData>,
  var data: PosPartner?,
  val shouldShowPhoneNumber: Boolean = false,
  val shouldShowAddress: Boolean = false,
  val isWidthMatchParent: Boolean = false,
  private val onSubscribeClick: () -> Unit = {},
  val shouldShowSubscription: Boolean = false,
  private val onItemClicked: (PosData) -> Unit
) : RecyclerView.Adapter<QuataVoViewHolder>() {

  override fun onBindViewHolder(holder: QuataVoViewHolder, position: Int) {
    // A new PriceFormat is created for each bind. The item click gets the bound PosData, and the
    // subscribe click gets no argument.
    holder.bind(
      items[position],
      onItemClicked,
      PriceFormat.create(),
      data,
      shouldShowPhoneNumber,
      shouldShowAddress,
      isWidthMatchParent,
      shouldShowSubscription = shouldShowSubscription,
      onSubscribeClick = onSubscribeClick
    )
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuataVoViewHolder {
    return QuataVoViewHolder.create(parent)
  }

  // The row count follows the current items list, so an empty list shows no rows.
  override fun getItemCount(): Int {
    return items.size
  }
}
