/*
 * Lets the user choose a regular, favorite or COD pickup, and offers a FAQ shortcut and a link to
 * past pickups. In onCreate it injects the trackers, logs a screen view and reads product_type
 * from the launching intent's URI; the resulting flags later hide the COD option. View model
 * LiveData then drive the screen. The favorite state either keeps the page or jumps straight to
 * regular pickup and closes the activity, the COD entry fills and shows its row, and the FAQ link
 * swaps the heading for a call to action. Each choice sends Mixpanel events before it navigates.
 */
package com.quavivik.services.consumer.view.pickup.initiate.favreg

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.shop.merchant.LoginOfferActivity
import databinding.FragmentInitiatePickupAppbarContentBinding
import app.insider.tracking.TrackingView
import insiderevent.InsiderEvent
import app.util.observeNonNull
import app.analytics4.MixpanelTracker
import resources.PickupNavActions
import com.quavivik.services.consumer.R.id as ViewIds
import screenview.ScreenViewParams
import tracking.MixpanelEvent
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.pickup.InitiatePickupFavRegViewModelFactory
import javax.inject.Inject

class InitiatePickupFavRegFragment :
    BaseSimpleFragment<InitiatePickupFavRegViewModel>(),
    ViewBindingHost<FragmentInitiatePickupAppbarContentBinding> {

    /**
     * Assigned in inflateBinding, which onCreateView calls, so it must not be read before the view
     * is created.
     */
    override lateinit var binding: FragmentInitiatePickupAppbarContentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Stays false when the intent has no URI or no product_type parameter; it is set only in
     * onCreate.
     */
    private var isInterpack: Boolean = false

    private var isDocupack: Boolean = false

    override val screen: Screen get() = Screen.PICKUP

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentInitiatePickupAppbarContentBinding {
        binding = FragmentInitiatePickupAppbarContentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Logged-in users go through the nav graph, while guests get the login offer screen with a
     * title extra naming this option.
     */
    private fun openFavoritePickup() {
        mixpanelTracker.trackEvent("select_pickup")
        mixpanelTracker.trackEvent("full_create_pu_favorite")

        if (viewModel.isUserLogged()) {
            findNavController().navigate(R.id.action_to_pickupFavoriteActivity)
        } else {
            startActivity(
                Intent(requireContext(), LoginOfferActivity::class.java).apply {
                    putExtra("TITLE", getString(R.string.shipment_list_pick_up_favorite))
                }
            )
        }
    }

    /**
     * The info icon sits in the activity's app bar rather than in this binding, hence the cast.
     * Hosting this fragment in another activity would make the cast throw ClassCastException.
     */
    override fun setupViews() {
        super.setupViews()
        binding.let {
            it.llRegularPickup.setOnClickListener { view ->
                openRegularPickup()
            }

            it.llFavoritePickup.setOnClickListener { view ->
                openFavoritePickup()
            }

            (requireActivity() as InitiatePickupFavRegActivity)
                .findViewById<ImageView>(ViewIds.imgAppBarInfo)
                .setOnClickListener { view ->
                    openTaskHistory()
                }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.getPickupFavoriteState().observeNonNull(viewLifecycleOwner, ::handlePickupFavoriteStatusResource)
        viewModel.getCodMenuEntry().observeNonNull(viewLifecycleOwner, ::handleCodMenu)
        viewModel.getFaqCategoryLink().observeNonNull(viewLifecycleOwner, ::handleFaqCategoryLink)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        getComponent().inject(this)
        trackScreenView()

        // The parameter is upper-cased before comparing, so "interpack" and "INTERPACK" give the
        // same result whenever the tariff values are upper case.
        activity?.intent?.data?.getQueryParameter("product_type")?.let { productType ->
            productType.uppercase().let {
                isInterpack = it == TariffProductType.INTERPACK.value
                isDocupack = it == TariffProductType.DOCUPACK.value
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // setRootView stores the binding root, which is then returned as this fragment's view.
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun createViewModel(): InitiatePickupFavRegViewModel {
        return ViewModelProvider(this, InitiatePickupFavRegViewModelFactory()).get(InitiatePickupFavRegViewModel::class.java)
    }

    private fun openCodPickup() {
        mixpanelTracker.trackEvent("select_pickup")
        mixpanelTracker.trackEvent("full_create_pu_cod")
        startActivity(Intent(requireContext(), PickUpCodActivity::class.java))
    }

    private fun openRegularPickup() {
        mixpanelTracker.trackEvent("select_pickup")
        mixpanelTracker.trackEvent("full_create_pu_reguler")
        findNavController().navigate(R.id.action_to_pickupRegularActivity)
    }

    private fun openTaskHistory() {
        trackReorderPickup()
        findNavController().navigate(PickupNavActions.toShipmentList(ShipmentType.PICKUP))
    }

    private fun handleCodMenu(
        item: CodMenuEntry
    ) {
        binding.let {
            // .not() applies to the whole parenthesized OR, so the row shows only when enabled and
            // neither product flag is set. For example, isEnable true with isInterpack true hides
            // the row.
            val isVisible = item.isEnable &&
                (isInterpack || isDocupack)
                    .not()
            it.llPickupCod.visibility = if (isVisible) View.VISIBLE else View.GONE

            // Content and the click handler are set whenever the entry is enabled, even when the
            // row stays hidden for interpack or docupack.
            if (item.isEnable) {
                Glide.with(this)
                    .load(item.imageUrl)
                    .placeholder(R.drawable.image_empty)
                    .into(it.ivCodImage)
                it.tvCodTitle.text = item.title
                it.tvCodDescription.text = item.description

                it.llPickupCod.setOnClickListener { view ->
                    openCodPickup()
                }
            }
        }
    }

    private fun handleFaqCategoryLink(link: FaqCategoryLink) {
        binding.let {
            val ctaFaqBinding = it.ctaToFaqView
            val isVisible = link.isActive
            // The FAQ call to action and the "choose pickup type" heading are shown alternately,
            // never both.
            ctaFaqBinding.ctaLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
            it.tvChoosePickupType.visibility = if (isVisible) View.GONE else View.VISIBLE

            if (isVisible) {
                ctaFaqBinding.ctaIcon.setImageResource(R.drawable.ill_badge_pickup_paket)
                ctaFaqBinding.ctaBackground.background = ContextCompat.getDrawable(requireContext(), R.drawable.pick_up_bg)
                ctaFaqBinding.descriptionText.text = getString(R.string.pickup_cta_to_faq_description)
                ctaFaqBinding.faqLayout.setOnClickListener {
                    Router.navigate(requireContext(), link.pickup.url, String())
                }
            }
        }
    }

    private fun handleFavoriteState(isFav: Boolean) {
        // With no favorite, the chooser is skipped: regular pickup opens and this activity
        // finishes, so going back does not return here. Only the favorite case hides the loading
        // view.
        if (isFav.not()) {
            openRegularPickup()
            requireActivity().finish()
        } else {
            binding.pageLoadingView.visibility = View.GONE
        }
    }

    private fun handlePickupFavoriteStatusResource(resource: Resource<Boolean>) {
        when (resource.status) {
            // Statuses other than LOADING and SUCCESS leave the screen as it is.
            Status.LOADING -> {
                binding.pageLoadingView.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                // A SUCCESS without data is ignored.
                resource.data?.let {
                    handleFavoriteState(isFav = it)
                }
            }
            else -> {}
        }
    }

    private fun trackScreenView() {
        val queryParams = requireActivity().intent.data
        val productTypeParam = queryParams?.getQueryParameter("product_type")

        // Guests always report 0.0, and a logged-in user whose amount LiveData has no value yet
        // also falls back to 0.0.
        val amount = if (viewModel.isUserLogged()) viewModel.getOutstandingPaymentAmount().value else 0.0
        val mixpanelEvent = ScreenViewParams(
            amount = amount ?: 0.0,
            screenName = screenName(),
            productType = productTypeParam ?: ""
        )

        mixpanelTracker.trackAnalyticsEvent(mixpanelEvent)
    }

    /**
     * The same event name is sent to both Mixpanel and the Insider tracker.
     */
    private fun trackReorderPickup() {
        mixpanelTracker.trackAnalyticsEvent(
            MixpanelEvent("riwayat_reorder_pickup")
        )

        insiderTracker.showEvent(
            InsiderEvent("riwayat_reorder_pickup")
        )
    }

    // Layout comes from the view binding, so no layout resource is provided here
    override fun getLayoutId(): Int = -1
}
