/*
 * Shows the cash-on-delivery entry screen: a pickup option, a drop-off option and an optional FAQ
 * call-to-action, all filled from the LiveData of InitiateCODViewModel. The activity inflates
 * ActivityInitiateCodBinding into the lateinit binding, observes the menu entries and the FAQ
 * link, and binds each to fixed views. Tapping an enabled option tracks an event and opens
 * PickUpCodActivity or DropOffCodActivity with IS_FROM_COD_MENU_KEY set to true. Trackers are
 * injected in onCreate before the base class runs, and screen-view events go out when views are
 * set up.
 */
package com.quavivik.services.consumer.view.cod.initiate

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider

import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodMenuEntry
import com.quavivik.services.consumer.data.config.entity.FaqCategoryLink
import com.quavivik.services.consumer.domain.shipment.entity.ShipmentType
import com.quavivik.services.consumer.view.cod.dropoff.DropOffCodActivity
import com.quavivik.services.consumer.view.cod.pickup.PickUpCodActivity
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.base.BaseSimpleActivity

import javax.inject.Inject

import app.ui4.ViewBindingProvider as ViewBindingHolder

import app.util.observeLiveData as observeData

import factory.InitiateCodViewModelFactory

import databinding.ActivityInitiateCodBinding

import app.analytics4.MixpanelTracker

import app.insider.tracking.TrackingView
import mixpanelevent.InitiateCodMixpanelEvent

import insiderevent.InitiateCodInsiderEvent

class InitiateCODActivity : BaseSimpleActivity<InitiateCODViewModel>(),
    ViewBindingHolder<ActivityInitiateCodBinding> {

    /**
     * Assigned only inside inflateBinding, so getToolbar, setupViews or any handler running before
     * setupContentView throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: ActivityInitiateCodBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    companion object {}

    /**
     * No layout resource is used. The content view comes from the binding in setupContentView.
     */
    override fun getLayoutResource(): Int = -1

    override fun getToolbar(): Toolbar = binding.toolbarSection.toolbar

    override fun setupViews() {
        super.setupViews()

        binding.toolbarSection.txtToolbarTitle.run {
            visibility = View.VISIBLE
            text = getString(R.string.general_cod)
        }
        // Screen-view events are sent to both mixpanelTracker and insiderTracker each time
        // setupViews runs.
        sendInitialTracking()
    }

    override fun setupContentView() {
        setContentView(inflateBinding(layoutInflater).root)
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Entries and the FAQ link arrive through separate LiveData, so either handler may run
        // first, and each touches only its own views.
        viewModel.getCodMenuEntries().observeData(this) {
            handleCodEntryMenu(it)
        }
        viewModel.getFaqCategoryLink().observeData(this, ::handleFaqCategoryLink)
    }

    /**
     * ViewModelProvider keeps one view model per activity scope, so a recreated activity reuses
     * the existing instance and the factory builds it only the first time.
     */
    override fun createViewModel(): InitiateCODViewModel =
        ViewModelProvider(this, InitiateCodViewModelFactory())[InitiateCODViewModel::class.java]

    /**
     * The also block stores the binding as a side effect; attach is false so setContentView does
     * the attaching.
     */
    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?) =
        ActivityInitiateCodBinding.inflate(inflater, container, false).also { binding = it }

    /**
     * Entries are matched by shipmentType: PICKUP_COD binds the pickup views, DROPOFF_COD the
     * drop-off views, and other types are ignored. An empty list binds nothing. If two entries
     * share a type, the later one overwrites the text and click listener on the same views.
     */
    private fun handleCodEntryMenu(menuEntries: List<CodMenuEntry>) {
        menuEntries.forEach { menuEntry ->
            if (menuEntry.shipmentType == ShipmentType.PICKUP_COD) {
                with(binding) {
                    bindMenuEntry(
                        menuEntry = menuEntry,
                        imageView = imgPickupCod,
                        titleText = txtPickupTitle,
                        subtitleText = txtPickupSubtitle,
                        container = llPickUpCod
                    ) {
                        // Both options send this same event name, so the event alone does not tell
                        // pickup from drop-off.
                        mixpanelTracker.trackEvent("select_cod_entry")
                        startActivity(
                            Intent(
                                this@InitiateCODActivity,
                                PickUpCodActivity::class.java
                            ).putExtra(
                                "IS_FROM_COD_MENU_KEY",
                                true
                            )
                        )
                    }
                }
            }

            if (menuEntry.shipmentType == ShipmentType.DROPOFF_COD) {
                with(binding) {
                    bindMenuEntry(
                        menuEntry = menuEntry,
                        imageView = imgDropOffCod,
                        titleText = txtDropTitle,
                        subtitleText = txtDropSubtitle,
                        container = llDropOffCod
                    ) {
                        mixpanelTracker.trackEvent("select_cod_entry")
                        startActivity(
                            Intent(
                                this@InitiateCODActivity,
                                DropOffCodActivity::class.java
                            ).putExtra(
                                "IS_FROM_COD_MENU_KEY",
                                true
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * An enabled entry gets its image, title, description and click handler; a disabled one only
     * has its container hidden, and earlier bindings on those views stay in place.
     */
    private fun bindMenuEntry(
        menuEntry: CodMenuEntry,
        imageView: ImageView,
        titleText: TextView,
        subtitleText: TextView,
        container: LinearLayout,
        onMenuClicked: () -> Unit
    ) {
        if (menuEntry.isEnable) {
            // Glide shows image_empty until imageUrl loads, and ties the request to this
            // activity's lifecycle.
            Glide.with(this)
                .load(menuEntry.imageUrl)
                .placeholder(R.drawable.image_empty)
                .into(imageView)

            titleText.text = menuEntry.title
            subtitleText.text = menuEntry.description

            container.setOnClickListener {
                onMenuClicked()
            }
        } else {
            container.visibility = View.GONE
        }
    }

    private fun handleFaqCategoryLink(faqCategoryLink: FaqCategoryLink) {
        with(binding) {
            // The FAQ call-to-action replaces the "choose COD type" label when enabled
            ctaToFaqView.ctaLayout.visibility = if (faqCategoryLink.isActive) View.VISIBLE else View.GONE
            tvChooseCodType.visibility = if (faqCategoryLink.isActive) View.GONE else View.VISIBLE

            // Icon, background, text and click target are set only when active; an inactive link
            // just hides the CTA.
            if (faqCategoryLink.isActive) {
                ctaToFaqView.ctaIcon.setImageResource(R.drawable.ill_badge_paket_cod)
                ctaToFaqView.ctaBackground.background = androidx.core.content.ContextCompat.getDrawable(this@InitiateCODActivity, R.drawable.cod_bg)
                ctaToFaqView.descriptionText.text = getString(R.string.cod_cta_to_faq_description)
                ctaToFaqView.faqLayout.setOnClickListener {
                    Router.navigate(this@InitiateCODActivity, faqCategoryLink.cod.url, "")
                }
            }
        }
    }

    private fun sendInitialTracking() {
        mixpanelTracker.trackAnalyticsEvent(
            InitiateCodMixpanelEvent()
        )
        insiderTracker.showEvent(
            InitiateCodInsiderEvent()
        )
    }

    /**
     * Injection precedes super.onCreate so the lateinit trackers are assigned before base-class
     * setup can read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        getComponent().inject(this)
        super.onCreate(savedInstanceState)
    }

    /**
     * The default title is hidden, leaving txtToolbarTitle from setupViews as the visible title
     * beside the Up button.
     */
    override fun setupActionBar(actionBar: ActionBar) {
        actionBar.setHomeButtonEnabled(true)
        actionBar.setDisplayHomeAsUpEnabled(true)
        actionBar.setDisplayShowTitleEnabled(false)
    }
}
