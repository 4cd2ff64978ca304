/*
 * Shows a list of terms-and-conditions items in a RecyclerView and opens an item's target link
 * when it is tapped. The view model supplies the items through LiveData, and each emission
 * replaces the adapter's whole list. onCreate injects dependencies and builds a remote-config
 * receiver whose callback asks the view model to fetch the terms again, so new content comes back
 * through the same observer. The binding is inflated in onCreateView and must exist before
 * onRefresh attaches the adapter.
 */
package com.quavivik.services.consumer.view.cod.termsandconditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.MixpanelTracker
import app.cod.CodTermsViewModelFactory
import app.ui.binding.CodTermsAndConditionsBinding
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditions
import com.quavivik.services.consumer.data.config.entity.CodTermsAndConditionsItem
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver

class CodTermsAndConditionsFragment : 
    BaseSimpleFragment<CodTermsAndConditionsViewModel>(),
    ViewBindingProvider<CodTermsAndConditionsBinding> {

    override lateinit var binding: CodTermsAndConditionsBinding

    var navigator: MixpanelTracker? = null

    /**
     * Built once, on first access; it needs an attached context, so onCreate touches it. Its
     * callback re-requests the terms, and the fresh result reaches the list through
     * handleCodContentsData.
     */
    private val remoteConfigUpdateReceiver : RemoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.requestCodTermsAndConditions()
        }
    }

    /**
     * Starts empty and is filled by handleCodContentsData; taps on an item are passed to
     * onLinkClicked. It is lazy because requireContext throws before the fragment is attached.
     */
    private val contentsAdapter: CodContentsAdapter by lazy {
        CodContentsAdapter(
            context = requireContext(),
            items = mutableListOf()
        ) {
            onLinkClicked(codContent = it)
        }
    }

    override fun onRefresh() {
        super.onRefresh()

        // Reads the binding, so this works only after onCreateView has inflated it.
        with(binding.rvTermsAndConditions) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)

            adapter = contentsAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Both observers are tied to the view lifecycle, so they stop receiving updates once the
        // view is destroyed.
        viewModel.getCodTermsAndConditionsLiveData().observeData(
            owner = viewLifecycleOwner,
            observer = ::handleCodContentsData
        )

        viewModel.getAccountLiveData().observeData(
            owner = viewLifecycleOwner,
            observer = ::handleAccountData
        )
    }

    override fun createViewModel(): CodTermsAndConditionsViewModel {
        // A factory is needed because the view model's constructor takes two use cases;
        // ViewModelProvider keeps one instance for this fragment across configuration changes.
        val viewModelProvider = CodTermsViewModelFactory()
        return ViewModelProvider(this, viewModelProvider)[CodTermsAndConditionsViewModel::class.java]
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CodTermsAndConditionsBinding {
        // Kept in the field so the rest of the fragment reaches the views through binding.
        binding = CodTermsAndConditionsBinding.inflate(inflater, container, false)

        return binding
    }

    override fun getLayoutId(): Int = -1

    private fun handleAccountData(resource: StatusResult<Account>) {
        when (resource.status) {
            Status.LOADING -> {}
            Status.SUCCESS -> {
                resource.data?.run {

                }
            }
            Status.ERROR -> {}
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleCodContentsData(contents: CodTermsAndConditions) {
        // The list is replaced wholesale with the general items rather than diffed, so the whole
        // adapter is redrawn.
        with(contentsAdapter) {
            items = contents.general
            notifyDataSetChanged()
        }
    }

    private fun onLinkClicked(codContent: CodTermsAndConditionsItem) {
        // Only an item with a non-null, non-empty target URL navigates; a tap on any other item
        // does nothing.
        if (!codContent.targetUrl.isNullOrEmpty() && codContent.targetUrl?.isNotEmpty() == true) {
            Router.navigate(requireContext(), codContent.targetUrl!!, getString(R.string.dangerous_goods_title))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getAppComponent().inject(this)
        // Accessing the lazy property creates the receiver
        remoteConfigUpdateReceiver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val bindingView = inflateBinding(inflater, container)

        setRootView(view = bindingView.root)

        return getRootView()
    }
}
