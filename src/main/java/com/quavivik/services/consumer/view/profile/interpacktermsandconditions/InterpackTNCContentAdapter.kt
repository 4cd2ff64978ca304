/*
 * Binds a list of InterpackTNC entries into rows, each with a styled subtitle and a nested list of
 * its contents. For each row, render pulls semi-bold and link fragments out of the raw subtitle
 * and turns them into span configs. TextSpanHelper then builds the displayed text from the
 * tag-stripped subtitle. Tapping any link passes the whole entry to onItemClick. Rows of any type
 * other than BASIC get a bullet and an indented subtitle. On every bind, the nested RecyclerView
 * gets a new InterpackTncAdapter built from the entry's contents and tableContents.
 */
package com.quavivik.services.consumer.view.profile.interpacktermsandconditions

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.format.TextSpanHelper
import app.profile.interpacktnc.InterpackTncAdapter
import app.ui.binding.BulletListBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.createClickableSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractLinkTexts
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import dimension.dpToPx
import app.util.orZero

class InterpackTNCContentAdapter(
  private val context: Context,
  var items: List<InterpackTNC>,
  private val onItemClick: (InterpackTNC) -> Unit
) : RecyclerView.Adapter<InterpackTNCContentAdapter.ViewHolder>() {

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
    val view = LayoutInflater.from(parent.context)
      .inflate(R.layout.interpack_tnc_content_row, parent, false)
    return ViewHolder(view)
  }

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    holder.render(items[position])
  }

  override fun getItemCount(): Int = items.size

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val binding = BulletListBinding.bind(itemView)

    fun render(tnc: InterpackTNC) {
      // Both lists are null when subtitle is null. In that case the plain-text branch is skipped,
      // and the else branch renders an empty string with no spans.
      val semiBoldTexts = tnc.subtitle?.extractSemiBoldTexts()
      val linkTexts = tnc.subtitle?.extractLinkTexts()

      binding.txtSubtitle.visibility =
        if (!tnc.subtitle.isNullOrEmpty()) View.VISIBLE else View.GONE

      binding.ivBullet.visibility =
        if (tnc.type != "BASIC") {
          android.view.View.VISIBLE
        } else {
          android.view.View.GONE
        }

      // The 8 dp indent clears the bullet when it is shown; otherwise the subtitle aligns with the
      // row start. This uses the same type check as the bullet visibility above, so the two stay
      // consistent.
      binding.txtSubtitle.updateLayoutParams<ConstraintLayout.LayoutParams> {
        marginStart = if (tnc.type != "BASIC") dpToPx(8) else dpToPx(0)
      }

      // Plain text only when both extracted lists exist and are empty
      if (semiBoldTexts?.isEmpty() == true && linkTexts?.isEmpty() == true) {
        binding.txtSubtitle.text = tnc.subtitle
      } else {
        val spanConfigs = buildList {
          semiBoldTexts?.forEach { text ->
            add(text.createBoldSpanMap())
          }
          linkTexts?.forEach { text ->
            add(
              text.createClickableSpanMap(
                callback = { onItemClick(tnc) },
                spanColor = R.color.interpack5,
                spanFace = R.font.montserrat_semi_bold
              )
            )
          }
        }
        binding.txtSubtitle.apply {
          // LinkMovementMethod is what lets the clickable spans receive taps. Without it, the link
          // text would render but not respond.
          movementMethod = LinkMovementMethod.getInstance()
          text = TextSpanHelper.buildSpannableText(
            this@InterpackTNCContentAdapter.context,
            tnc.subtitle?.stripHtmlTags() ?: "",
            spanConfigs
          )
        }
      }

      // The lazy value is local to this call, so the adapter is created when it is first used
      // below and is never shared between binds. Null contents or tableContents are replaced with
      // empty lists.
      val sectionAdapter by lazy {
        InterpackTncAdapter(
          context = context,
          contents = tnc.contents ?: arrayListOf(),
          tableContents = tnc.tableContents ?: arrayListOf()
        )
      }

      val layoutManager = LinearLayoutManager(
        binding.rvContents.context,
        LinearLayoutManager.VERTICAL,
        false
      ).apply {
        // Sets how many nested items are prefetched when this row is about to scroll into view,
        // using the number of content entries.
        initialPrefetchItemCount = tnc.contents?.size.orZero()
      }

      binding.rvContents.apply {
        this.layoutManager = layoutManager
        adapter = sectionAdapter
      }
    }
  }

  companion object
}
