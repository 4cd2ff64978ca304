/*
 * Shows a non-cancelable loading dialog that fills the whole display over a transparent window and
 * records an analytics event each time its views are set up. onCreateView inflates the binding and
 * makes the window transparent. initViews then logs the event, sizes the container and turns off
 * cancelling.
 */
package com.quavivik.services.consumer.view.common.dialog

import android.content.res.Resources
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics3.GenericTrackingEvent
import app.analytics4.MixpanelTracker
import app.ui.binding.LoadingDialogFragmentBinding
import com.quavivik.services.consumer.R
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider

class LoadingDialogFragment : BaseDialogFragment(), ViewBindingProvider<LoadingDialogFragmentBinding> {

    private val mixpanelTracker by lazy { MixpanelTracker() }

    override lateinit var binding: LoadingDialogFragmentBinding

    override fun getLayoutResId(): Int = R.layout.loading_dialog_fragment

    override fun initViews() {
        super.initViews()
        mixpanelTracker.trackAnalyticsEvent(GenericTrackingEvent("loading_dialog_page"))
        // custom full screen size
        val displayxFactor = 1f
        val displayyFactor = 1f
        // Both factors are 1f, so the container takes the full system display size; on a 1080 by
        // 2340 pixel screen it becomes 1080 wide and 2340 tall.
        val displayHeight = (Resources.getSystem().displayMetrics.heightPixels * displayxFactor).toInt()
        val displayWidth = (Resources.getSystem().displayMetrics.widthPixels * displayyFactor).toInt()

        binding.container.layoutParams.height = displayHeight
        binding.container.layoutParams.width = displayWidth

        // prevent dismiss by tapping outside dialog
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflateBinding(inflater, container)
        makeWindowTransparent()

        return view.root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): LoadingDialogFragmentBinding {
        binding = LoadingDialogFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    companion object {
        fun newInstance() = LoadingDialogFragment()
    }
}
