/*
 * Backs a RecyclerView of paid payments with one filter header row at position 0, followed by one
 * row per PaidPaymentResource. View types are told apart by the ordinal of ItemType, so list
 * positions are shifted by one against items. The header sends taps to showFilterDialog and shows
 * filterAppliedCount, while item rows get the current subscription and onItemClicked.
 */
package com.quavivik.services.consumer.view.payment.paid.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import app.ui.binding.InfoBarBinding
import app.content.Subscription

class PaidPaymentListAdapter(
  var items: List<PaidPaymentResource>,
  private val onItemClicked: (pymtFormCode: String?) -> Unit,
  private val showFilterDialog: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

  enum class ItemType {
    HEADER,
    ITEM,
  }

  var subscription: Subscription? = null
  var filterAppliedCount: Int = 0

  /**
   * The extra row is the header, so three items give a count of four and the list never reports
   * zero rows.
   */
  override fun getItemCount() = items.size + 1

  override fun getItemViewType(position: Int): Int {
    return if (position == 0) {
      ItemType.HEADER.ordinal
    } else {
      ItemType.ITEM.ordinal
    }
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    // Position 2 binds items[1], and getOrNull leaves a row unbound rather than throwing if items
    // no longer reach that index.
    when (holder) {
      is FilterHeaderViewHolder -> holder.bind()
      is PaidPaymentViewHolder -> items.getOrNull(position - 1)?.let { res ->
        holder.bind(res, subscription, onItemClicked)
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return if (viewType == ItemType.HEADER.ordinal) {
      val view = LayoutInflater
        .from(parent.context)
        .inflate(R.layout.parcel_point_history_header, parent, false)

      FilterHeaderViewHolder(view)
    } else {
      PaidPaymentViewHolder.create(parent)
    }
  }

  inner class FilterHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: InfoBarBinding = InfoBarBinding.bind(itemView)

    /**
     * filterAppliedCount is read at bind time, so a new count appears only once the header row is
     * bound again.
     */
    fun bind() {
      with(binding) {
        lbbFilter.setOnClickListener { onFilterClick(it) }

        lbbFilter.run {
          setStatus(true, filterAppliedCount)
        }

        checkLabel.text = root.context.getString(R.string.paid_payment_filter_title)
        descriptionLabel.text = root.context.getString(R.string.paid_payment_filter_desc)
      }
    }

    private fun onFilterClick(view: View) {
      showFilterDialog.invoke()
    }
  }
}
