/*
 * Builds a button-like row with a start icon, a label and a count badge. The init block inflates
 * the binding into this layout first, then sets the label and loads the icon from XML attributes.
 * setStatus later chooses which of the three parts are visible.
 */
package com.quavivik.services.consumer.view.common.widget.lion

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.view.common.extensions.setDpSize
import app.ui.binding.LionButtonBadgeBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable

class LionButtonWithBadge @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), ViewBindingProvider<LionButtonBadgeBinding> {

  override lateinit var binding: LionButtonBadgeBinding

  init {
    inflateBinding(LayoutInflater.from(context), this)

    context.theme.obtainStyledAttributes(
      attrs,
      AutoSerialNumberStyleable.LionButtonWithBadge,
      0,
      0
    ).apply {
      // Attribute index 1 is the label text; when it is absent, the label is left as inflated.
      getString(1)
        ?.let {
          binding.txtButtonText.text = it
        }

      // Index 0 is the icon resource; 0 means unset, so Glide is only asked to load a real id.
      getResourceId(
        0,
        0
      ).takeIf { it != 0 }
        ?.let {
          Glide.with(context)
            .load(it)
            .into(binding.imgStartIcon)
        }
      recycle()
    }
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LionButtonBadgeBinding {
    // Always attaches to this layout, whatever container is passed, and sets the lateinit binding
    // that the init block reads next.
    binding = LionButtonBadgeBinding.inflate(inflater, this, true)
    return binding
  }

  fun setStatus(isShowText: Boolean, badgeContent: Int = 0, isShowBadgeOnly: Boolean = false) {
    binding.txtButtonText.visibility = when (isShowText) {
      true -> VISIBLE
      else -> GONE
    }

    binding.txtBadge.visibility = when (badgeContent > 0) {
      true -> VISIBLE
      else -> GONE
    }

    // Any non-zero count hides the icon. setStatus(true, 3) shows the label and a badge reading 3
    // with no icon, while a negative count hides both the badge and the icon.
    binding.imgStartIcon.visibility = when (badgeContent != 0) {
      true -> GONE
      else -> VISIBLE
    }

    binding.txtBadge.text = when (isShowBadgeOnly) {
      true -> ""
      else -> badgeContent.toString()
    }

    if (isShowBadgeOnly) {
      binding.txtBadge.setDpSize(8, 8)
    }
  }
}
