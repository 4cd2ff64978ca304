/*
 * Shows the privacy policy sections in a vertical list fed by the view model. initObservers pushes
 * each emitted list into the contents adapter, which onRefresh attaches to the recycler view. In
 * onCreate a remote config update receiver is created with this fragment's lifecycle. Its callback
 * asks the view model to request the policy again, and the result reaches the list through the
 * same observer. The adapter and receiver are lazy because both need requireContext, which only
 * works once the fragment is attached.
 */
package com.quavivik.services.consumer.view.profile.privacypolicy

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.analytics4.MixpanelTracker
import app.privacypolicy.PrivacyPolicyViewModelFactory
import app.ui.binding.CodTermsAndConditionsBinding
import app.ui4.ViewBindingProvider
import app.util.observe
import com.quavivik.services.consumer.data.config.entity.PrivacyPolicy
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import javax.inject.Inject

class PrivacyPolicyFragment : BaseSimpleFragment<PrivacyPolicyViewModel>(), ViewBindingProvider<CodTermsAndConditionsBinding> {

    override lateinit var binding: CodTermsAndConditionsBinding

    private val contentsAdapterLazy = lazy {
        PrivacyPolicyContentsAdapter(
            requireContext(),
            arrayListOf()
        )
    }

    private val remoteConfigReceiverLazy = lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.requestPrivacyPolicy()
        }
    }

    /**
     * Set by component.inject(this) in onCreate; reading it earlier throws.
     */
    @Inject
    lateinit var fragmentDependencies: MixpanelTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the property forces the lazy receiver to be built now, while the fragment is
        // attached.
        remoteConfigReceiver
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun onRefresh() {
        super.onRefresh()

        binding.txtSubTitle.isVisible = false
        // Only the layout manager is new on each refresh; the adapter is the same lazy instance,
        // so loaded items persist.
        binding.rvTermsAndConditions.layoutManager = LinearLayoutManager(
            context,
            LinearLayoutManager.VERTICAL,
            false
        )
        binding.rvTermsAndConditions.adapter = contentsAdapter
    }

    override fun inflateBinding(
        layoutInflater: LayoutInflater,
        container: ViewGroup?
    ): CodTermsAndConditionsBinding {
        binding = CodTermsAndConditionsBinding.inflate(layoutInflater, container, false)
        return binding
    }

    override fun initObservers() {
        super.initObservers()

        // Observation is tied to viewLifecycleOwner, whose lifetime follows the fragment's view
        // rather than the fragment.
        observe(viewModel.getPolicies(), viewLifecycleOwner, ::handleContentsData)
    }

    override fun createViewModel(): PrivacyPolicyViewModel {
        // viewModels scopes the instance to this fragment, so the factory runs only when no view
        // model is stored yet.
        val privacyPolicyViewModel: PrivacyPolicyViewModel by viewModels { PrivacyPolicyViewModelFactory() }
        return privacyPolicyViewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun handleContentsData(contents: List<PrivacyPolicy>) {
        contentsAdapter.setItems(contents)
        // A full refresh is needed because setItems swaps the whole list without computing
        // changes.
        contentsAdapter.notifyDataSetChanged()
    }

    private val contentsAdapter: PrivacyPolicyContentsAdapter
        get() = contentsAdapterLazy.value

    private val remoteConfigReceiver: RemoteConfigUpdateBroadcastReceiver
        get() = remoteConfigReceiverLazy.value
}
