/*
 * Shows a pop-up banner dialog with an image, a close button and a click-through link, and closes
 * it after a countdown. newInstance sets the banner, login status and tracker on a new fragment
 * and copies the banner's timer into autoDismissDuration. initViews then loads the image, wires
 * the clicks and starts the countdown. A click on the container goes through openBannerLink, which
 * records the click with trackClick before it navigates. The countdown subscription is registered
 * through addToDisposables from the base class.
 */
package com.quavivik.services.consumer.view.home.popupbanner

import app.analytics4.MixpanelTracker
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.ui.binding.HomePopupBannerBinding
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.PopUpBanner
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.analytics.event3.PopUpBannerClickedEvent
import app.ui4.BaseDialogFragment
import app.ui4.ViewBindingProvider
import app.di2.GlideHelper
import java.util.concurrent.TimeUnit

open class HomePopupBannerFragment : BaseDialogFragment(), ViewBindingProvider<HomePopupBannerBinding> {

  private var popUpBanner: PopUpBanner? = null
  private var loginStatus: Boolean = false
  private var mixpanelTracker: MixpanelTracker? = null

  /**
   * In seconds; it stays 3 unless newInstance replaces it with popUpBanner.timer.
   */
  private var autoDismissDuration: Long = 3L

  companion object {

    fun newInstance(
      popUpBanner: PopUpBanner,
      loginStatus: Boolean,
      mixpanelTracker: MixpanelTracker?
    ): HomePopupBannerFragment {
      return HomePopupBannerFragment().apply {
        this.popUpBanner = popUpBanner
        this.loginStatus = loginStatus
        this.mixpanelTracker = mixpanelTracker
        this.autoDismissDuration = popUpBanner.timer
      }
    }
  }

  override lateinit var binding: HomePopupBannerBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    makeWindowTransparent()
    return inflateBinding(inflater, container).root
  }

  override fun getLayoutResId(): Int = R.layout.home_popup_banner_fragment
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HomePopupBannerBinding {
    binding = HomePopupBannerBinding.inflate(inflater, container, false)
    return binding
  }

  override fun initViews() {
    super.initViews()
    val imageUrl = popUpBanner?.imageUrl.orEmpty()
    // A missing banner or a null image URL turns into an empty string here, which leads to
    // dismiss.
    if (imageUrl.isEmpty()) dismiss()
    GlideHelper.with(this).asBitmap().load(imageUrl).into(binding.ivHomePopupBanner)
    binding.ivClose.setOnClickListener {
      dismiss()
    }
    // Touches outside the dialog do not close it; the close button, the link click or the timer
    // close it.
    dialog?.setCanceledOnTouchOutside(false)
    binding.container.setOnClickListener {
      openBannerLink()
    }

    // Dismiss the banner automatically once its timer runs out
    val timer = io.reactivex.Completable.timer(autoDismissDuration, TimeUnit.SECONDS)
      .subscribeOn(io.reactivex.schedulers.Schedulers.io())
      .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
    // With a banner timer of 5, the dialog is dismissed 5 seconds after initViews runs. The wait
    // is scheduled on the io scheduler, and dismiss runs on the main thread.
    timer.safeSubscribe {
      dismiss()
    }.addToDisposables()
  }

  fun trackClick(url: String) {
    mixpanelTracker?.trackAnalyticsEvent(
      PopUpBannerClickedEvent(
        loginStatus = loginStatus,
        bannerUrl = url
      )
    )
  }

  /**
   * The tracked URL is the deeplink, or an empty string when the banner or its link is missing.
   */
  fun openBannerLink() {
    val link = popUpBanner?.deeplinkUrl ?: ""
    val title = popUpBanner?.title ?: ""
    trackClick(link)
    // An empty link is still tracked, but the dialog stays open and nothing is opened. A non-empty
    // link dismisses the dialog before Router.navigate opens it, with the banner title as the
    // name.
    if (link.isNotEmpty()) {
      dismiss()
      Router.navigate(
        context = requireContext(),
        link = link,
        name = title
      )
    }
  }
}
