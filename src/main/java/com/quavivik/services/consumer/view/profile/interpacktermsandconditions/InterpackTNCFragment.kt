/*
 * Shows a list of terms entries in a RecyclerView and chooses between interpack and flat-rate
 * terms from the hosting activity's intent. The mode comes from the IS_INTERPACK_PAGE extra or,
 * when the intent carries a non-empty action, from whether the data path matches the terms
 * app-link string. That flag is passed to the view model factory and also selects the toolbar
 * title. The view model's contents LiveData feeds the adapter, a remote config broadcast triggers
 * a refetch, and tapped items route to their target URL.
 */
package com.quavivik.services.consumer.view.profile.interpacktermsandconditions

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.profile.interpacktnc.InterpackTncViewModelFactory
import app.ui.binding.InterpackTncFragmentBinding
import app.ui4.ViewBindingProvider
import app.util.observe
import app.util.orFalse
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.InterpackTNC
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver

class InterpackTNCFragment :
    BaseSimpleFragment<InterpackTNCViewModel>(),
    ViewBindingProvider<InterpackTncFragmentBinding> {

    /**
     * Read once, on first access; null only if there is no activity or intent at that moment,
     * otherwise the extra or its false default.
     */
    private val interPackPage: Boolean? by lazy {
        val isInterpackPage = activity?.intent?.getBooleanExtra("IS_INTERPACK_PAGE", false)

        isInterpackPage
    }

    /**
     * Set only by consumeIntentAction when the intent has a non-empty action, and null otherwise,
     * so the extra decides the mode.
     */
    private var interPackAction: Boolean? = null

    /**
     * On each remote config update the view model fetches the terms again, so the list reflects
     * new config.
     */
    private val remoteConfigUpdateBroadcastReceiver: RemoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            context = requireContext(),
            lifecycle = lifecycle,
            onReceive = {
                viewModel.requestInterpackTNC()
            }
        )
    }

    private val contentsAdapter by lazy {
        InterpackTNCContentAdapter(requireContext(), arrayListOf()) {
            onLinkClicked(it)
        }
    }

    override lateinit var binding: InterpackTncFragmentBinding
    override fun createViewModel(): InterpackTNCViewModel {
        // The app-link result wins over the extra. A matching path gives true even if the extra is
        // false, and a non-matching path gives false even if the extra is true.
        val isInterpackPage = interPackAction ?: interPackPage.orFalse()

        return ViewModelProvider(this, InterpackTncViewModelFactory(isInterpackPage)).get(InterpackTNCViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Touching the lazy property creates and registers the receiver here, instead of waiting
        // for its first use.
        remoteConfigUpdateBroadcastReceiver

        consumeIntentAction()
    }

    private fun consumeIntentAction() {
        val action = activity?.intent?.action
        val dataUri = activity?.intent?.data

        // With an action present, the mode is true only when the link path equals the terms
        // app-link resource.
        action?.takeIf { it.isNotEmpty() }?.let {
            interPackAction = dataUri?.path == getString(R.string.applink_terms_condition_interpack)
        }

        // Clearing the action and data means a later read of the same intent, such as by a
        // recreated fragment, sees no action and falls back to the extra.
        activity?.intent?.run {
            this.action = ""
            this.data = null
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()

        binding.rvTermsAndConditions.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.rvTermsAndConditions.adapter = contentsAdapter
        // The cast fails unless this fragment is hosted by InterpackTNCActivity.
        val tncActivity = requireActivity() as InterpackTNCActivity
        tncActivity.binding.run {
            interpackTNCAppBar.txtToolbarTitle.run {
                visibility = View.VISIBLE
                // The interpack title is shown if either source flags interpack, and the flat-rate
                // title otherwise.
                text = if ((interPackPage == true) || (interPackAction == true)) {
                    tncActivity.getString(R.string.profile_interpack_tnc)
                } else {
                    tncActivity.getString(R.string.profile_flat_rate_tnc)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): InterpackTncFragmentBinding {
        binding = InterpackTncFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    // No layout resource; the view comes from the binding.
    override fun getLayoutId(): Int {
        return -1
    }

    override fun initObservers() {
        super.initObservers()

        with(viewModel) {
            contents.observe(viewLifecycleOwner, ::handleContentsData)
        }
    }

    /**
     * Function to submit the fetched Terms and Conditions data
     * to the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleContentsData(contentsData: List<InterpackTNC>) {
        // The whole list is replaced, so the full redraw below is needed to show it.
        contentsAdapter.items = contentsData
        contentsAdapter.notifyDataSetChanged()
    }

    /**
     * Opens the clicked item's target URL when it is set.
     */
    private fun onLinkClicked(data: InterpackTNC) {
        // Items with a null or empty URL do nothing when tapped.
        data.targetUrl.takeIf { !it.isNullOrEmpty() }?.let { targetUrl ->
            Router.navigate(requireContext(), targetUrl, "")
        }
    }
}
