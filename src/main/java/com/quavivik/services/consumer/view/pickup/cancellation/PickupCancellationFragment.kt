/*
 * Builds the view model from the fragment arguments, or from the activity's intent extras when
 * there are none. It shows the full loading page until the reason list arrives, then fills the
 * list. Picking a reason enables the submit button, which sends the reason id and the note to the
 * view model. A successful cancellation returns RESULT_OK to the host activity and finishes it. A
 * failed reason load swaps the content for the error page, while a failed cancel only hides the
 * progress and goes to handleThrowable.
 */
package com.quavivik.services.consumer.view.pickup.cancellation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.insider.tracking.TrackingView
import app.pickup3.CancellationReasonAdapter
import app.pickup3.PickupCancellationFragmentArgs
import app.pickup3.PickupCancellationViewModelFactory
import app.pickup4.PickupCancellationReason
import app.ui.binding.PickupCancellationFragmentBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeNonNull
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import javax.inject.Inject

/**
 * Lists the cancellation reasons that fit the shipment and cancels the pickup with the chosen
 * reason and the typed note. The arguments are the ones PickupCancellationActivity was started
 * with.
 */
class PickupCancellationFragment : BaseSimpleFragment<PickupCancellationViewModel>(),
    ViewBindingProvider<PickupCancellationFragmentBinding> {

    @Inject lateinit var appsFlyerTracker: AppsFlyerTracker
    @Inject lateinit var insiderTracker: TrackingView
    @Inject lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: PickupCancellationFragmentBinding

    /**
     * Fragment arguments win; otherwise the activity's extras are used, and requireNotNull throws
     * when neither exists. Being lazy, it is first read in createViewModel, so an attached
     * activity is needed by then.
     */
    private val args by lazy {
        PickupCancellationFragmentArgs.fromBundle(
            arguments ?: requireNotNull(requireActivity().intent.extras)
        )
    }

    /**
     * Created with an empty list as a fragment field, so handleReasons only swaps the list in;
     * onReasonClicked is its click callback.
     */
    private val reasonAdapter = CancellationReasonAdapter(mutableListOf(), ::onReasonClicked)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Fills the lateinit @Inject fields; reading them before this throws.
        appComponent.inject(this)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PickupCancellationFragmentBinding {
        binding = PickupCancellationFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * The layout comes from the binding inflated in onCreateView, so no layout resource id is
     * given.
     */
    override fun getLayoutId(): Int = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // rootView is kept for the base class as well as returned.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getContentView(): View = binding.pageContentView

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun getLoadingView(): View = binding.pageLoadingView

    /**
     * The group id is read from the shipment argument. ViewModelProvider scoped to this fragment
     * hands back the same instance after a configuration change.
     */
    override fun createViewModel(): PickupCancellationViewModel = ViewModelProvider(
        this,
        PickupCancellationViewModelFactory(
            args.shipmentId,
            args.shipment.groupId,
            args.lastCourierStatus,
            args.pickupCancellationPageType,
            args.timeLeft,
            args.shipment
        )
    )[PickupCancellationViewModel::class.java]

    override fun setupViews() {
        super.setupViews()
        with(binding) {
            rvCancellationReasons.layoutManager = LinearLayoutManager(requireContext())
            rvCancellationReasons.adapter = reasonAdapter
            // Stays disabled until onReasonClicked runs, so a submit always has a selected reason.
            btnSubmitCancellation.isEnabled = false
            btnSubmitCancellation.setOnClickListener {
                // With no selection the click does nothing; a null note text is sent as an empty
                // string.
                reasonAdapter.selectedReason?.let {
                    viewModel.cancelPickup(it.id, edtDescription.text?.toString().orEmpty())
                }
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to viewLifecycleOwner, so the observers are dropped when the view is destroyed.
        viewModel.getCancellationReasonsResult().observeNonNull(viewLifecycleOwner, ::handleReasons)
        viewModel.getCancelPickupResult().observeNonNull(viewLifecycleOwner, ::handleCancelPickup)
    }

    private fun onReasonClicked(reason: PickupCancellationReason) {
        reasonAdapter.selectedReason = reason
        // Every row is redrawn, so the adapter can show the new selection and clear the old one.
        reasonAdapter.notifyDataSetChanged()
        binding.btnSubmitCancellation.isEnabled = true
    }

    private fun handleReasons(result: StatusResult<List<PickupCancellationReason>>) {
        when (result.status) {
            Status.LOADING -> showLoadingPage()
            Status.SUCCESS -> {
                hideLoadingPage()
                showContentPage()
                // Null data shows an empty list; the result is copied into a new mutable list.
                reasonAdapter.cancellationReasons = result.data.orEmpty().toMutableList()
                reasonAdapter.notifyDataSetChanged()
            }
            // An ERROR without a throwable changes nothing, and the loading page stays up.
            Status.ERROR -> result.error?.let { showErrorPage(getErrorView(), it) }
        }
    }

    private fun handleCancelPickup(result: StatusResult<Unit>) {
        when (result.status) {
            // The smaller loading indicator is used here, so the reason list stays on screen.
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                hideLoading()
                // The result is set before finish, so the caller receives RESULT_OK.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
            Status.ERROR -> {
                hideLoading()
                result.error?.let { handleThrowable(it) }
            }
        }
    }
}
