package com.quavivik.services.consumer.view.pickup.newdetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.quavivik.services.consumer.R.styleable as AutoSerialNumberStyleable
import app.ui.binding.SuggestionViewBinding
import com.quavivik.services.consumer.R
import app.ui4.ViewBindingProvider

class SuggestionPickUpDataView : FrameLayout, ViewBindingProvider<SuggestionViewBinding> {

  internal var seeAllLabelStringRes: Int = 0

  override lateinit var binding: SuggestionViewBinding

  var singleSelection = false
  var maxSuggestions = 0
  var labelStyleRes: Int = 0
  var itemStyleRes: Int = 0
  var highlightCurrentlySelectedItem: Boolean = false

  @JvmOverloads
  constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
  ) : super(context, attrs, defStyleAttr) {

    // Must run first, because it assigns binding, which the attribute handling below reads.
    inflateBinding(LayoutInflater.from(context), this)
    View.inflate(context, R.layout.suggestion_view, this)

    val a = context.theme.obtainStyledAttributes(
      attrs,
      AutoSerialNumberStyleable.SuggestionPickUpDataView,
      0,
      0
    )

    // The label is shown unless attribute 6 says otherwise.
    val labelVisible = a.getBoolean(6, true)

    binding.txtLabel.visibility = if (labelVisible) View.VISIBLE else View.GONE

    singleSelection = a.getBoolean(0, false)
    maxSuggestions = a.getInteger(1, 0)
    // Text from attribute 5 is applied only to a visible label. With no string set, the layout's
    // own text stays.
    if (labelVisible) {
      a.getString(5)?.let {
        binding.txtLabel.text = it
      }
    }

    // Each resource id is 0 when its attribute is absent.
    labelStyleRes = a.getResourceId(4, 0)
    itemStyleRes = a.getResourceId(3, 0)
    seeAllLabelStringRes = a.getResourceId(2, 0)
    binding.rvSuggestion.let { recyclerView ->
      recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
      recyclerView.setHasFixedSize(false)
    }

  }

  override fun inflateBinding(
    layoutInflater: LayoutInflater,
    container: ViewGroup?
  ): SuggestionViewBinding {
    binding = SuggestionViewBinding.inflate(layoutInflater, container, true)
    return binding
  }

  /**
   * Only the label changes state, and the suggestion list is left as it is.
   */
  fun setEnable(enable: Boolean) {
    binding.txtLabel.isEnabled = enable
  }

}
