/*
 * Binds the second level of a privacy-policy list, where each row shows plain text, a bullet, or a
 * number taken from its position. A row with child contents hosts another nested vertical list
 * backed by PrivacyPolicyAdapter. Every bind resets padding, margin and visibility, so a recycled
 * row never keeps the look of the item it showed before.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import app.privacypolicy.PrivacyPolicyAdapter
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import app.ui.binding.CodContentItemRowBinding
import util.DimensionUtils

class PrivacyPolicySubItemAdapter(
  private val context: Context,
  private var subContents: List<PrivacyPolicy.SubItem>
) : RecyclerView.Adapter<PrivacyPolicySubItemAdapter.SubItemViewHolder>() {

  override fun onBindViewHolder(
    holder: PrivacyPolicySubItemAdapter.SubItemViewHolder,
    position: Int
  ) {
    val binding = CodContentItemRowBinding.bind(holder.itemView)
    val item = subContents[position]

    with(binding) {
      txtContentItem.text = item.content
      with(root) {
        // Sets the left and right padding to 8dp and keeps the current top and bottom padding.
        setPadding(DimensionUtils.dpToPx(8), paddingTop, DimensionUtils.dpToPx(8), paddingBottom)
      }

      // A recycled row may have lost its start margin; the layout's 8dp comes back.
      (txtContentItem.layoutParams as LinearLayout.LayoutParams).apply {
        marginStart = DimensionUtils.dpToPx(8)
        txtContentItem.layoutParams = this
      }
      // Any type other than BULLET or NUMBER, null included, is shown as plain text with no
      // marker.
      when (item.type) {
        BULLET -> {
          ivBullet.visibility = View.VISIBLE
          txtNumbering.visibility = View.GONE
        }
        NUMBER -> {
          ivBullet.visibility = View.GONE
          txtNumbering.apply {
            visibility = View.VISIBLE
            // The number comes from the adapter position, not from the item. The third row reads
            // "3." even when earlier rows are bullets.
            text = "${position.plus(1)}."
          }
        }
        else -> {
          ivBullet.visibility = View.GONE
          txtNumbering.visibility = View.GONE

          (txtContentItem.layoutParams as LinearLayout.LayoutParams).apply {
            // Undoes the 8dp margin set above, so unmarked text starts at the row's padding.
            marginStart = 0
            txtContentItem.layoutParams = this
          }
        }
      }

      item.childContents?.let { childItem ->
        val contentsAdapter = lazy {
          PrivacyPolicyAdapter(
            context,
            childItem
          )
        }

        val layoutManager = LinearLayoutManager(
          rvContents.context,
          LinearLayoutManager.VERTICAL,
          false
        )
        // Prefetches all child rows when this row is laid out, the same way the parent adapter
        // handles sub-items.
        layoutManager.initialPrefetchItemCount = childItem.size

        with(rvContents) {
          visibility = View.VISIBLE
          this.layoutManager = layoutManager
          adapter = contentsAdapter.value
        }
      } ?: run {
        // Hides the nested list outright, whereas the parent adapter restores the inflated
        // visibility.
        rvContents.visibility = View.GONE
      }
    }
  }

  override fun onCreateViewHolder(
    parent: ViewGroup,
    viewType: Int
  ): PrivacyPolicySubItemAdapter.SubItemViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      R.layout.cod_content_item_row,
      parent,
      false
    )

    return SubItemViewHolder(view)
  }

  override fun getItemCount(): Int {
    return subContents.size
  }

  class SubItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

  companion object {
    private const val BULLET = "BULLET"
    private const val NUMBER = "NUMBER"
  }
}
