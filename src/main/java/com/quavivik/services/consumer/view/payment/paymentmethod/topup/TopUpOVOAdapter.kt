/*
 * Renders top-up instruction rows, each with an icon and its display text. A tap passes the row's
 * url to onMenuClicked. The incoming list is copied into a mutable list for ItemAdapter.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.topup

import com.quavivik.services.consumer.R
import app.di2.GlideHelper
import app.payment10.OvoTopUpInstruction
import app.ui.binding.IconTitleItemBinding
import app.ui4.ItemAdapter

class TopUpOVOAdapter(
  ovoTopUpInstruction: List<OvoTopUpInstruction>,
  private val onMenuClicked: (url: String) -> Unit
): ItemAdapter<OvoTopUpInstruction>(
  items = ovoTopUpInstruction.toMutableList(),
  layoutRes = R.layout.ovo_top_up_menus_row
) {

  init {
    viewConfigurator = { item, view ->
      val binding = IconTitleItemBinding.bind(view)
      val context = binding.root.context
      binding.apply {
        // Only the exact display texts Tokopedia and Grab use bundled drawables; any other text,
        // including a different case, loads item.icon through GlideHelper.
        when(item.displayText) {
          "Tokopedia" -> imgIcon.setImageResource(R.drawable.ic_tokopedia)
          "Grab" -> imgIcon.setImageResource(R.drawable.ic_grab)
          else -> GlideHelper.with(context).load(item.icon).into(imgIcon)
        }
        txtTitle.text = item.displayText
        root.setOnClickListener {
          onMenuClicked.invoke(item.url)
        }
      }
    }
  }

  companion object
}
