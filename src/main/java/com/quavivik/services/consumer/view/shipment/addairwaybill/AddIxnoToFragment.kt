/*
 * Screen where the user types an identifier and searches for it, or jumps to a scan screen
 * instead. The search button sends the typed text to IxnoToDetailViewModel.getIxnoToDetail, and
 * the result comes back through the ixnoToDetailResult LiveData into handleResource. A loading
 * status disables the button. An error re-enables it and either marks the text field (not found)
 * or passes the error to the base handleError. A success re-enables it and opens the detail
 * destination in a new task, carrying the found IxnoTo.
 */
package com.quavivik.services.consumer.view.shipment.addairwaybill

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import app.ixnoto.IxnoToDetailViewModel
import app.ixnoto.IxnoToViewModelFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.common.exceptions.QuaviVikHttpException
import com.quavivik.services.consumer.domain.shipment.entity.IxnoTo
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.navigateActivityNewTask
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import app.ui.binding.AddIxnoToBinding
import app.ui3.StatusResult
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import app.navigation.ShipmentNavDirections

class AddIxnoToFragment : BaseResourceFragment<IxnoToDetailViewModel>(), ViewBindingProvider<AddIxnoToBinding> {
    override lateinit var binding: AddIxnoToBinding

    override fun getLayoutId(): Int = R.layout.add_air_way_bill_fragment

    /**
     * ViewModelProvider scoped to this fragment returns the existing instance while the fragment
     * lives, so the factory only builds a view model the first time.
     */
    override fun createViewModel(): IxnoToDetailViewModel {
        val factory = IxnoToViewModelFactory()
        return ViewModelProvider(this, factory)[IxnoToDetailViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): AddIxnoToBinding {
        binding = AddIxnoToBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through inflateBinding assigns binding here, before the observers or click
        // listeners read it.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun initObservers() {
        super.initObservers()
        // Tied to viewLifecycleOwner, so the observer is dropped when the view is destroyed; null
        // resources are skipped.
        viewModel.ixnoToDetailResult.observe(viewLifecycleOwner) { resource ->
            resource?.let {
                handleResource(it)
            }
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        // setOnClickListener replaces any earlier listener, so repeated onRefresh calls do not
        // stack duplicate handlers.
        binding.btnScan.setOnClickListener(
            Navigation.createNavigateOnClickListener(R.id.action_to_searchShipmentByScanFragment)
        )

        binding.btnSearch.setOnClickListener {
            submitSearch()
        }
    }

    fun submitSearch() {
        // The text is sent as typed, with no trimming or emptiness check here.
        val ixnoToId = binding.edtIxnoToId.text.toString()

        viewModel.getIxnoToDetail(ixnoToId)
    }

    fun handleResource(resource: StatusResult<IxnoTo>) {
        // Status values other than these three leave the screen unchanged.
        when (resource.status) {
            Status.SUCCESS -> {
                resource.data?.apply {
                    navigateToIxnoToDetail(this)
                }
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                resource.error?.apply {
                    showError(this)
                }
            }
            else -> Unit
        }
    }

    fun showLoading() {
        // The button stays disabled while a request runs, so a second search cannot start. Both
        // showError and navigateToIxnoToDetail re-enable it.
        binding.btnSearch.isEnabled = false
        super.showLoading(false)
    }

    fun showError(throwable: Throwable) {
        binding.btnSearch.isEnabled = true
        hideLoading()

        // A not-found error is shown inline under the id field; every other error goes to the
        // inherited handleError.
        if (throwable is QuaviVikHttpException.NotFoundErrorHttpException) {
            binding.tlfIxnoToId.error = getString(R.string.add_air_way_bill_not_found_error_message)
        } else {
            handleError(throwable)
        }
    }

    fun navigateToIxnoToDetail(ixnoTo: IxnoTo) {
        binding.btnSearch.isEnabled = true
        hideLoading()

        // The action carries the title, the id and the SEARCH_RESULT page type, and also attaches
        // the whole IxnoTo object.
        val action = ShipmentNavDirections
            .actionToIxnoToDetail(
                getString(R.string.shipment_detail_air_way_bill_title),
                ixnoTo.id,
                IxnoToDetailPageType.SEARCH_RESULT
            )
            .setIxnoTo(ixnoTo)

        // Navigation goes through the navigateActivityNewTask extension with the fragment's
        // context.
        findNavController().navigateActivityNewTask(requireContext(), action)
    }
}
