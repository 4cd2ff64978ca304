/*
 * Shows one package's tracking timeline. loadPage asks the view model for the id held in the
 * activity's extras. The observer set in initObservers maps each StatusResult to the base class's
 * loading, content or error page. On success the timeline container is cleared and refilled with
 * one OrderStatusViewHolder row per history entry. Trackers are injected in onCreate and the
 * binding is assigned in onCreateView, and the three page getters read that binding.
 */
package com.quavivik.services.consumer.view.shipment.detail.ixnoto

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.belvitia.IxnoToDetailActivityArgs
import app.insider.tracking.TrackingView
import app.ixnoto.IxnoToDetailViewModel
import app.ixnoto.IxnoToViewModelFactory
import app.ui.binding.IxnoToDetailFragmentBinding
import app.ui3.StatusResult
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.shipment.detail.OrderStatusViewHolder
import javax.inject.Inject

/**
 * Tracking detail of one package: its status timeline, newest entry first. The package id comes
 * from the activity intent.
 */
class IxnoToDetailFragment :
    BaseResourceFragment<IxnoToDetailViewModel>(),
    ViewBindingProvider<IxnoToDetailFragmentBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: IxnoToDetailFragmentBinding

    /**
     * Lazy, so the activity's extras are read on first use, once the fragment is attached; when
     * the intent has no extras an empty Bundle is parsed instead.
     */
    private val args by lazy {
        IxnoToDetailActivityArgs.fromBundle(activity?.intent?.extras ?: Bundle())
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the @Inject fields; they are lateinit, so reading either tracker before this call
        // throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    /**
     * The provider is keyed on this fragment, so a view model already stored for it is returned
     * rather than a new one.
     */
    override fun createViewModel(): IxnoToDetailViewModel =
        ViewModelProvider(this, IxnoToViewModelFactory())[IxnoToDetailViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): IxnoToDetailFragmentBinding {
        binding = IxnoToDetailFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is assigned here, so every later use of binding depends on this call.
        val view = inflateBinding(inflater, container).root
        // The same root view is stored in the base class's rootView and returned to the framework.
        rootView = view
        return view
    }

    override fun getContentView(): View = binding.rootView2

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.awbDetailLoadingView

    override fun loadPage() {
        // First read of args, so this is where the intent extras get parsed.
        viewModel.getIxnoToDetail(args.ixnoToId)
    }

    override fun initObservers() {
        super.initObservers()
        // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a recreated
        // view gets one observer, not one per creation.
        viewModel.ixnoToDetailResult.observe(viewLifecycleOwner) { handleIxnoToDetail(it) }
    }

    private fun handleIxnoToDetail(result: StatusResult<IxnoTo>) {
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            // A SUCCESS without data is ignored, leaving whatever page was already showing.
            Status.SUCCESS -> result.data?.let {
                handlePageSuccess()
                renderStatuses(it)
            }
            // Likewise an ERROR without an error object changes nothing.
            Status.ERROR -> result.error?.let { showErrorPage(binding.pageErrorView.root, it) }
            else -> Unit
        }
    }

    /**
     * One row per history entry; the first row is marked as the latest and the last one closes
     * the line.
     */
    private fun renderStatuses(ixnoTo: IxnoTo) {
        val histories = ixnoTo.shipmentHistories
        with(binding.llUpdatedStatus) {
            // Clearing first makes a repeated SUCCESS replace the rows instead of appending a
            // second timeline.
            removeAllViews()
            // With three entries, index 0 is first, index 2 is last and index 1 is neither; a
            // single entry is both first and last, and an empty list leaves the container empty.
            histories.forEachIndexed { index, history ->
                val holder = OrderStatusViewHolder.create(
                    this,
                    isFirstIndex = index == 0,
                    isLastView = index == histories.lastIndex,
                    onPhoneNumberClicked = {},
                    onDeliveryProofClicked = null,
                    shipmentType = ixnoTo.shipmentType
                )
                // Each row is filled from its entry before being added; phone taps do nothing here
                // and no delivery-proof handler is given.
                holder.render(history)
                addView(holder.itemView)
            }
        }
    }
}
