/*
 * A withdrawal success screen. onCreateView inflates the layout through inflateBinding and
 * registers its root with setRootView. initViews paints the status bar white, pushes the content
 * down by 17% of the screen height, loops a Lottie animation and wires the back button. Both the
 * back button and the system back action finish the host activity rather than popping the
 * fragment.
 */
package com.quavivik.services.consumer.view.balance.withdraw

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.airbnb.lottie.LottieDrawable
import com.quavivik.services.consumer.view.common.base.BaseFragment
import app.ui.binding.SuccessWithdrawFragmentBinding
import app.format.ScreenUtils
import app.ui4.ViewBindingProvider

class SuccessWithdrawFragment : BaseFragment(), ViewBindingProvider<SuccessWithdrawFragmentBinding>{
    override lateinit var binding: SuccessWithdrawFragmentBinding

    override fun initViews() {
      super.initViews()
      activity?.window?.statusBarColor = statusBarColor

      binding.container.apply {
        setPadding(
          paddingStart,
          (ScreenUtils.getScreenHeight(requireActivity()) * 0.17).toInt(),
          paddingEnd,
          paddingBottom
        )
      }
      binding.withdrawProcess.apply {
        // RESTART combined with INFINITE replays the animation from its start with no end.
        repeatMode = LottieDrawable.RESTART
        repeatCount = LottieDrawable.INFINITE
        playAnimation()
      }

      binding.backButton.setOnClickListener {
        activity?.finish()
      }
    }

    override fun onBackPressed() {
      // finish() returns Unit, so the fallback to the base handler runs only when no activity is
      // attached.
      activity?.finish() ?: run { super.onBackPressed() }
    }

  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SuccessWithdrawFragmentBinding {
    // Not attached here, because the fragment manager adds the root returned by onCreateView.
    binding = SuccessWithdrawFragmentBinding.inflate(inflater, container, false)
    return binding
  }

  // The status bar colour of this screen; initViews applies it to the host window.
  private val statusBarColor: Int
    get() = Color.WHITE

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // binding is assigned inside inflateBinding, so nothing may read it before this call.
    setRootView(
      inflateBinding(inflater, container).root
    )

    return rootView
  }
}
