/*
 * Shows a list of services supplied by the view model and opens each chosen service's deeplink
 * through the Router. The view model's menu list feeds the adapter, and its login status triggers
 * a single analytics event. When the screen is opened directly from its applink with no source and
 * an empty back stack, it hands over to the main activity instead. The binding is created in
 * inflateBinding, so the loading, error and list views can be used only after onCreateView has
 * run.
 */
package com.quavivik.services.consumer.view.calreza.selecttransaction

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.Service
import app.ui3.MemoryStore
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.main.MainActivity
import app.ui.binding.SelectTransactionFragmentBinding
import app.analytics.transaction.ChooseTransactionOpenedEvent
import javax.inject.Inject
import app.analytics4.MixpanelTracker
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeData
import app.selecttransaction.SelectTransactionViewModel
import app.selecttransaction.SelectTransactionViewModelFactory

class SelectTransactionFragment : BaseSimpleFragment<SelectTransactionViewModel>(),
    ViewBindingProvider<SelectTransactionFragmentBinding> {

    override val screen: Screen
        get() = Screen.SELECT_TRANSACTION

    override fun getMenuResId(): Int = -1

    override fun onRefresh() {
        super.onRefresh()
        (activity as BaseActivity?)?.supportActionBar?.setTitle(R.string.board_of_sender_choose_transaction_title)
    }

    /**
     * Assigned as a side effect of inflateBinding, so any read before onCreateView throws.
     */
    override lateinit var binding: SelectTransactionFragmentBinding

    /**
     * The screen that opened this one, as the voucher screens store it before navigating here.
     */
    private val previousScreen: String
        get() = MemoryStore.get("previous_screen") as String? ?: ""

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before any observer can call trackScreenOpenedEvent, which needs
        // mixpanelTracker.
        appComponent().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // inflateBinding also stores the binding, so setRootView and the later view getters see
        // the same instance.
        val root = inflateBinding(inflater, container).root
        setRootView(root)
        return root
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each emission of the menu list goes to handleServicesResource, which acts only on
        // success.
        viewModel.menuList.observeData(viewLifecycleOwner, ::handleServicesResource)
        // Each login status value reaches trackScreenOpenedEvent, but only the first one is sent.
        viewModel.isUserLogged.observeData(viewLifecycleOwner, ::trackScreenOpenedEvent)
    }

    override fun handleDeeplinkIntent() {
        val uri: android.net.Uri? = requireActivity().intent.data
        val backStackCount = parentFragmentManager.backStackEntryCount
        val source = uri?.getQueryParameter("source")
        // The match ignores case. A null uri becomes the text "null", which counts as a deeplink
        // only if the applink string is itself contained in "null".
        val isDeeplink = uri.toString().contains(getString(R.string.applink_choosetransaction), true)
        // Opened straight from the applink with no source and nothing behind it: fall back to the main screen
        if (isDeeplink && source == null && backStackCount < 1) {
            // For example, with the applink, no source parameter and zero back stack entries, the
            // user goes to main instead of the default deeplink handling.
            navigateToMain()
        } else {
            super.handleDeeplinkIntent()
        }
    }

    private fun navigateToMain() {
        val intent = Intent(requireActivity(), MainActivity::class.java)
            .apply {
                // If MainActivity is already in the task, the activities above it are cleared
                // rather than a second copy being stacked.
                flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
        startActivity(intent)
        // Finishes the host activity so that back does not return to this screen.
        requireActivity().finish()
    }

    private fun handleServicesResource(resource: Resource<List<Service>>) {
        when (resource.status) {
            // Loading and error states, and a success with null data, leave the current list
            // untouched.
            Status.SUCCESS -> resource.data?.let {
                initList(it)
            }
            else -> Unit
        }
    }

    private fun initList(services: List<Service>) {
        // A fresh adapter is set on every successful emission. The Int that the adapter passes
        // with the clicked service is ignored.
        binding.rvServices.adapter = ServiceListAdapter(services) { url, _ ->
            openDeeplink(url.deeplink)
        }
    }

    private fun openDeeplink(deeplinkUrl: String) {
        // While detached the context is null and the click does nothing.
        context?.let { Router.navigate(it, deeplinkUrl, "") }
    }

    private fun trackScreenOpenedEvent(loginStatus: Boolean) {
        if (screenOpenTracked) return
        screenOpenTracked = true
        mixpanelTracker.trackAnalyticsEvent(ChooseTransactionOpenedEvent(loginStatus, previousScreen))
    }

    /**
     * Scoped to this fragment, so the same view model is returned across configuration changes.
     */
    override fun createViewModel(): SelectTransactionViewModel = ViewModelProvider(
        this,
        SelectTransactionViewModelFactory()
    ).get(SelectTransactionViewModel::class.java)

    override fun getLoadingView(): View = binding.pageLoading

    override fun getErrorView(): View = binding.pageErrorView.root

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SelectTransactionFragmentBinding {
        // The view is not attached to the container here; the caller returns it as the fragment's
        // root.
        return SelectTransactionFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    // The opened event is sent only once per fragment instance
    private var screenOpenTracked: Boolean = false
}
