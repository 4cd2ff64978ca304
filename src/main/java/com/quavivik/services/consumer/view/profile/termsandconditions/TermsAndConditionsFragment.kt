/*
 * Shows the terms and conditions list in a fragment driven by TermsAndConditionsViewModel. The
 * view model's contents LiveData feeds handleContentsData, which replaces the list in a single
 * ContentsAdapter and redraws it. A broadcast receiver created in onCreate calls
 * requestTermsAndConditions again when it fires, so fresh data flows through the same observer.
 * onRefresh hides the subtitle and attaches the adapter with a new vertical layout manager each
 * time it runs.
 */
package com.quavivik.services.consumer.view.profile.termsandconditions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.analytics4.MixpanelTracker
import app.ui.binding.CodTermsAndConditionsBinding
import app.util.observeLiveData as observeData
import termsandconditions.TermsAndConditionsViewModelFactory
import app.ui4.ViewBindingProvider

import javax.inject.Inject

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TermsAndConditions
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver

class TermsAndConditionsFragment : BaseSimpleFragment<TermsAndConditionsViewModel>(), ViewBindingProvider<CodTermsAndConditionsBinding> {

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override lateinit var binding: CodTermsAndConditionsBinding

    /**
     * The receiver needs requireContext(), so it can only be built once the fragment is attached.
     * Its callback reads viewModel when it fires, not when the receiver is built.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            requireContext(),
            lifecycle
        ) { viewModel.requestTermsAndConditions() }
    }

    /**
     * One adapter instance outlives view recreation and stays empty until the first LiveData value
     * arrives.
     */
    private val contentsAdapter: ContentsAdapter by lazy {
        ContentsAdapter(
            items = ArrayList()
        )
    }

    override fun getLayoutId(): Int = R.layout.cod_terms_and_conditions_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Forces creation of the lazily built receiver
        remoteConfigUpdateBroadcastReceiver
        // Fills the @Inject fields, so reading mixpanelTracker before this line throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is assigned here, and its root is kept as the fragment root view.
        val root = inflateBinding(inflater, container).root
        setRootView(root)
        return root
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.txtSubTitle.visibility = View.GONE

        with(binding.rvTermsAndConditions) {
            // The context is qualified because a bare context inside with() would resolve to the
            // RecyclerView's context.
            layoutManager = LinearLayoutManager(this@TermsAndConditionsFragment.context, RecyclerView.VERTICAL, false)
            adapter = contentsAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Using viewLifecycleOwner removes the observer when the view is destroyed rather than
        // when the fragment is.
        viewModel.contents.observeData(viewLifecycleOwner, ::handleContentsData)
    }

    private fun handleContentsData(data: List<TermsAndConditions>) {
        contentsAdapter.items = data
        // The whole list is replaced, so every row is rebound, and each rebound row builds a new
        // inner adapter.
        contentsAdapter.notifyDataSetChanged()
    }

    override fun createViewModel(): TermsAndConditionsViewModel {
        // The delegate is read at once, and the factory builds the view model only if none exists
        // for this fragment yet.
        return viewModels<TermsAndConditionsViewModel> { TermsAndConditionsViewModelFactory() }.value
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): CodTermsAndConditionsBinding {
        // The view is not attached to the container here, because the fragment host adds the
        // returned root itself.
        binding = CodTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding
    }

}
