/*
 * Shows the user's yearly shipping recap as four slides. After injection in onCreate, onCreateView
 * inflates the binding and hands its root to the base class. initViews wires the close button and
 * the two edge tap areas, then opens slide 0. initObservers loads the recap only while the view
 * model reports a logged-in user, and finishes the activity otherwise. Results then pass through
 * handleRecapResult, which toggles loading and fills the text views. currentSlide is the one piece
 * of state shared by the tap listeners and showSlide.
 */
package com.quavivik.services.consumer.view.yearlyrecap

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.format.CurrencyFormatter
import app.insider.tracking.TrackingView
import app.ui.binding.YearlyRecapBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observe
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.shipment.entity.YearlyRecap
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import javax.inject.Inject
import yearlyrecap.YearlyRecapViewModelFactory

/**
 * The year-in-review screen: four slides of the user's shipping numbers for the year, moved
 * through by tapping the left or right edge, with one progress bar per slide.
 */
class YearlyRecapFragment : BaseSimpleFragment<YearlyRecapViewModel>(),
    ViewBindingProvider<YearlyRecapBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: YearlyRecapBinding

    /**
     * Index of the shown slide, from 0 to 3. Only showSlide changes it, and only to an index it
     * accepts, so the edge listeners can add or subtract one without checking bounds.
     */
    private var currentSlide = 0

    /**
     * Built from binding on first read, so that read must come after inflateBinding has set
     * binding. The order of this list is the slide order that currentSlide indexes.
     */
    private val slides: List<View> by lazy {
        listOf(
            binding.llFirstSlideContent,
            binding.llSecondSlideContent,
            binding.llThirdSlideContent,
            binding.llFourthSlideContent
        )
    }

    /**
     * Kept in the same order as slides: bar i belongs to slide i, and showSlide relies on that
     * when it compares indices.
     */
    private val slideProgressBars: List<ProgressBar> by lazy {
        listOf(
            binding.pbYearlyRecap1,
            binding.pbYearlyRecap2,
            binding.pbYearlyRecap3,
            binding.pbYearlyRecap4
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields before any view code runs.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val root = inflateBinding(inflater, container).root
        setRootView(root)
        return root
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): YearlyRecapBinding {
        // attachToParent is false, so the inflater does not add the root to the container; the
        // fragment returns the root from onCreateView instead.
        binding = YearlyRecapBinding.inflate(inflater, container, false)
        return binding
    }

    override fun createViewModel(): YearlyRecapViewModel {
        // Passing the fragment as owner scopes the view model to this fragment, so it survives
        // configuration changes that recreate the view.
        return ViewModelProvider(this, YearlyRecapViewModelFactory())[YearlyRecapViewModel::class.java]
    }

    override fun getContentView(): View = binding.clContent

    override fun initViews() {
        super.initViews()
        binding.ivClose.setOnClickListener { activity?.finish() }
        // A left tap at slide 0 asks for -1, and a right tap at slide 3 asks for 4. showSlide
        // drops both, so the edges stop at the ends instead of wrapping.
        binding.vLeft.setOnClickListener { showSlide(currentSlide - 1) }
        binding.vRight.setOnClickListener { showSlide(currentSlide + 1) }
        // Opens the first slide with only the first bar filled, before any recap data has arrived.
        showSlide(0)
    }

    override fun initObservers() {
        super.initObservers()
        // Each emitted login value starts a fresh load. A logged-out user closes the screen
        // without loading.
        observe(viewModel.isLoggedIn, viewLifecycleOwner) { isLoggedIn ->
            if (isLoggedIn) viewModel.loadRecap() else activity?.finish()
        }
        observe(viewModel.recapResult, viewLifecycleOwner, ::handleRecapResult)
    }

    private fun handleRecapResult(result: StatusResult<YearlyRecap>) {
        when (result.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                // A success with no data only hides the loading and leaves the views as they were.
                result.data?.let(::bindRecap)
            }
            Status.ERROR -> {
                hideLoading()
                // An ERROR result without a throwable only hides the loading.
                result.error?.let { handleThrowable(it, true) }
            }
            else -> Unit
        }
    }

    private fun bindRecap(recap: YearlyRecap) {
        // The same rupiah symbol is passed to the formatter for both money amounts below.
        val currency = getString(R.string.general_rupiah_symbol)
        binding.run {
            tvNumberOfCountry.text = recap.numberOfCountry.toString()
            tvNumberOfCity.text = recap.numberOfCity.toString()
            // Top cities are joined with a comma and a space, so ["A", "B"] shows as "A, B". A
            // null list shows empty text.
            tvMostOftenDestination.text = recap.topCity.orEmpty().joinToString(", ")
            tvPerformance.text = recap.performance.toString()
            tvTotalShipment.text = recap.totalPackage.toString()
            tvTotalWeight.text = recap.totalWeight.toString()
            tvShipmentCost.text = CurrencyFormatter.formatPrice(currency, recap.totalTariff)
            tvNumberOfCodShipment.text = recap.totalCod.toString()
            tvCodIncome.text = CurrencyFormatter.formatPrice(currency, recap.totalCodValue)
            tvEarnedParcelPoint.text = recap.totalParcelPoint.toString()
            tvMembershipLevel.text = recap.membershipLevel
        }
    }

    /**
     * Positions outside the four slides are ignored. Bars of the slides up to the shown one are
     * full and the later ones are empty.
     */
    private fun showSlide(position: Int) {
        // Example: at slide 2, a right tap gives 3, which passes. The next right tap gives 4,
        // which returns here and leaves currentSlide at 3.
        if (position !in slides.indices) return
        currentSlide = position
        // GONE rather than INVISIBLE, so the hidden slides take no layout space.
        slides.forEachIndexed { index, slide ->
            slide.visibility = if (index == position) View.VISIBLE else View.GONE
        }
        // max is set on every call, so 100 always means a full bar whatever the layout declares.
        slideProgressBars.forEachIndexed { index, progressBar ->
            progressBar.max = 100
            progressBar.progress = if (index <= position) 100 else 0
        }
    }
}
