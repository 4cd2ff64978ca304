/*
 * Shows the account deletion reasons screen: a header title and subtitle, the user's name, and a
 * vertical list of reasons. Two live data streams from the view model feed handleContents and
 * handleMyAccount, which write into the binding and the adapter. A remote config broadcast
 * receiver, created in onCreate, holds a callback that requests the reasons again. The binding is
 * set in onCreateView, so anything touching it must run after the view exists.
 */
package com.quavivik.services.consumer.view.profile.deleteaccountreasons

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding2.DeleteAccountReasonsAdapter
import app.binding2.DeleteAccountReasonsViewModelFactory
import app.ui.binding.DeleteAccountReasonsBinding
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeChanges
import com.quavivik.services.consumer.data.config.entity.AccountDeletionReasons
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver

class DeleteAccountReasonsFragment :
    BaseSimpleFragment<DeleteAccountReasonsViewModel>(), ViewBindingProvider<DeleteAccountReasonsBinding> {

    override fun onRefresh() {
        super.onRefresh()

        binding.rvAccountDeletionReasons.run {
            // Each refresh builds a new vertical layout manager but reuses the same lazily created
            // adapter, so loaded items are kept.
            layoutManager = LinearLayoutManager(this@DeleteAccountReasonsFragment.context, RecyclerView.VERTICAL, false)
            adapter = reasonsAdapter
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Passing viewLifecycleOwner instead of the fragment scopes these observations to the view
        // that owns the binding.
        viewModel.accountDeletionReasonsLiveData.observeChanges(viewLifecycleOwner) {
            handleContents(it)
        }

        viewModel.myAccountLiveData.observeChanges(viewLifecycleOwner) {
            handleMyAccount(it)
        }
    }

    override fun createViewModel(): DeleteAccountReasonsViewModel {
        val viewModelFactory = DeleteAccountReasonsViewModelFactory()
        return ViewModelProvider(this, viewModelFactory)[DeleteAccountReasonsViewModel::class.java]
    }

    /**
     * Replaces all adapter items with the new contents and redraws the whole list, which is why
     * the full-refresh lint warning is suppressed.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun handleContents(accountDeletionReasons: AccountDeletionReasons) {
        binding.tvTitle.text = accountDeletionReasons.header.title
        binding.tvSubtitle.text = accountDeletionReasons.header.subtitle
        reasonsAdapter.run {
            setItems(accountDeletionReasons.contents)
            notifyDataSetChanged()
        }
    }

    private fun handleMyAccount(account: Account) {
        binding.tvUserName.text = account.fullname
    }

    /**
     * Returns -1 because the view comes from the binding in onCreateView, not from a layout id.
     */
    override fun getLayoutId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): DeleteAccountReasonsBinding {
        return DeleteAccountReasonsBinding.inflate(inflater, container, false).also {
            binding = it
        }
    }

    override lateinit var binding: DeleteAccountReasonsBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading the lazy property forces the receiver to be built here, with the context and
        // lifecycle, rather than on first use.
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Registers the inflated root with the base class and returns that same view.
        setRootView(inflateBinding(inflater = inflater, container = container).root)
        return getRootView()
    }

    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(
            requireContext(), lifecycle
        ) { viewModel.requestAccountDeletionReasons() }
    }

    /**
     * Starts empty; handleContents fills it once reasons arrive.
     */
    private val reasonsAdapter: DeleteAccountReasonsAdapter by lazy {
        DeleteAccountReasonsAdapter(mutableListOf())
    }
}
