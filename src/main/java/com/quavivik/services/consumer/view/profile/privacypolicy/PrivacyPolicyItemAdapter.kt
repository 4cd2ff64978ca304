/*
 * Shows one privacy-policy section either as a list of text items, some bulleted, or as a
 * two-column table whose first row is the header. Every row inflates one layout that holds both a
 * list part and a table part, and binding shows one part and hides the other. Each ItemViewHolder
 * records the view values that binding overwrites when the row is first inflated, so a recycled
 * row can be reset. A list item with sub-items gets a nested vertical list backed by
 * PrivacyPolicySubItemAdapter.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import app.ui.binding.ContentItemBinding

/**
 * Only one of the two lists is meant to be non-empty. getItemCount checks tableContents first,
 * while onBindViewHolder checks contents first.
 */
class PrivacyPolicyItemAdapter(
  private val context: Context,
  private var contents: List<PrivacyPolicy.Item>,
  private var tableContents: List<PrivacyPolicy.TableContent>
) : RecyclerView.Adapter<PrivacyPolicyItemAdapter.ItemViewHolder>() {

  override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
    // Binding is rebuilt on every bind from the recycled item view, so the holder keeps no binding
    // of its own.
    val binding = ContentItemBinding.bind(holder.itemView)

    if (contents.isNotEmpty()) {
      val item = contents[position]

      binding.run {
        llTableItem.visibility = View.GONE
        llListItem.visibility = View.VISIBLE
        txtContentItem.text = item.content
        ivBullet.visibility =
          if (item.type == BULLET)
            View.VISIBLE
          else
            View.GONE

        // A bullet keeps the inflated start margin. Without one the margin is removed, so plain text
        // lines up with the row's left edge.
        val params = txtContentItem.layoutParams as LinearLayout.LayoutParams
        // For example, if the layout inflates with a 16px start margin, a bullet row gets 16 and a
        // plain row gets 0. Reading the value from the holder lets a recycled plain row get its
        // margin back.
        params.marginStart = if (item.type == BULLET) holder.contentMarginStart else 0
        txtContentItem.layoutParams = params

        // When subContents is null, the nested list goes back to its inflated visibility.
        item.subContents?.run {
          val subItemAdapter = lazy {
            PrivacyPolicySubItemAdapter(
              context,
              this
            )
          }

          val layoutManager = LinearLayoutManager(
            rvContents.context,
            LinearLayoutManager.VERTICAL,
            false
          )

          // The nested list's items are all plain rows, so the layout manager is asked to prefetch
          // every one when this row comes into view.
          layoutManager.initialPrefetchItemCount = this.size

          rvContents.apply {
            visibility = View.VISIBLE
            this.layoutManager = layoutManager
            adapter = subItemAdapter.value
          }
        } ?: run { rvContents.visibility = holder.contentsVisibility }
      }
    } else if (tableContents.isNotEmpty()) {
      val item = tableContents[position]

      // Row 0 is styled as the header. Every other row restores the inflated top line, text sizes
      // and typefaces, because a recycled view may last have been a header.
      if (position == 0) {
        bindTableHeader(binding)
      } else {
        binding.vLineTop.visibility = holder.lineTopVisibility
        binding.txtLeftContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.leftTextSize)
        binding.txtRightContent.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.rightTextSize)
        // Passing the saved typeface with NORMAL undoes the BOLD that bindTableHeader applied.
        binding.txtLeftContent.setTypeface(holder.leftTypeface, Typeface.NORMAL)
        binding.txtRightContent.setTypeface(holder.rightTypeface, Typeface.NORMAL)
      }

      binding.run {
        // The bottom line is drawn only under the header row and the last row
        val isShowBottomLine = position == 0 ||
            position == tableContents.size - 1

        vLineBottom.visibility =
          if (isShowBottomLine)
            View.VISIBLE
          else
            View.GONE

        llTableItem.visibility = View.VISIBLE
        llListItem.visibility = View.GONE
        txtLeftContent.text = item.leftContent
        txtRightContent.text = item.rightContent
      }
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(
      R.layout.privacy_policy_item_row,
      parent,
      false
    )

    return ItemViewHolder(view)
  }

  override fun getItemCount(): Int {
    // Table mode wins whenever it has any rows, and the list count is used only when the table is
    // empty.
    return if (tableContents.isNotEmpty())
      tableContents.size
    else
      contents.size
  }

  /**
   * Makes the header bold by re-applying each view's current typeface with BOLD, and sets both
   * columns to the sp_14 size.
   */
  fun bindTableHeader(view: ContentItemBinding) {
    view.vLineTop.visibility = View.VISIBLE

    view.txtLeftContent.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      context.resources.getDimension(R.dimen.sp_14)
    )
    view.txtRightContent.setTextSize(
      TypedValue.COMPLEX_UNIT_PX,
      context.resources.getDimension(R.dimen.sp_14)
    )

    view.txtLeftContent.setTypeface(view.txtLeftContent.typeface, Typeface.BOLD)
    view.txtRightContent.setTypeface(view.txtRightContent.typeface, Typeface.BOLD)
  }

  /**
   * Captures the state of the freshly inflated views before any bind changes them.
   * onBindViewHolder restores these values in place of hard-coded defaults.
   */
  class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private val initial = ContentItemBinding.bind(itemView)
    val contentMarginStart =
      (initial.txtContentItem.layoutParams as LinearLayout.LayoutParams).marginStart
    val contentsVisibility = initial.rvContents.visibility
    val lineTopVisibility = initial.vLineTop.visibility
    val leftTextSize = initial.txtLeftContent.textSize
    val rightTextSize = initial.txtRightContent.textSize
    val leftTypeface: Typeface? = initial.txtLeftContent.typeface
    val rightTypeface: Typeface? = initial.txtRightContent.typeface
  }

  companion object {
    private const val BULLET = "BULLET"
  }
}
