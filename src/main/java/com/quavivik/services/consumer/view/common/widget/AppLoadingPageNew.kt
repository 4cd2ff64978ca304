/*
 * Shows an animated loading indicator: construction inflates the loading binding into this frame,
 * then loads a raw animation resource into the binding's loader view through GlideHelper. The
 * binding is lateinit and is only assigned once init has run loadAnimation.
 */
package com.quavivik.services.consumer.view.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import app.di2.GlideHelper
import app.ui.binding.LoadingPageBinding
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R

class AppLoadingPageNew @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), ViewBindingProvider<LoadingPageBinding> {

  override lateinit var binding: LoadingPageBinding

  init {
    loadAnimation()
  }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingPageBinding {
    // Passing true attaches the inflated root to container, which here is this frame.
    binding = LoadingPageBinding.inflate(inflater, container, true)
    return binding
  }

  fun loadAnimation() {
    val inflater = LayoutInflater.from(context)
    // Must run before the image load below, because reading the lateinit binding before it is
    // assigned throws.
    inflateBinding(inflater, this)
    GlideHelper.with(context)
      .load(R.raw.loading_component)
      .override(72)
      .into(binding.loader)
  }
}
