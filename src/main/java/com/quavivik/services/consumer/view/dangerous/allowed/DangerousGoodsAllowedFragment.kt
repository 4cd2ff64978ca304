/*
 * Shows the allowed dangerous goods as an HTML-formatted description and two ordered lists filled
 * from string arrays. Each refresh loads the default arrays into both lists. The view model's
 * JagoPack status is observed, and a true value replaces the second list with an alternate array.
 * Both paths write autoSerialOL2, so whichever runs last decides which array is shown.
 */
package com.quavivik.services.consumer.view.dangerous.allowed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui.binding.DangerousGoodsAllowedFragmentBinding
import app.util.observeLiveData
import app.ui3.HtmlFormatter
import app.ui4.ViewBindingProvider
import app.dangerousgoods.viewmodel.DangerousGoodsAllowedViewModelFactory

class DangerousGoodsAllowedFragment : BaseSimpleFragment<DangerousGoodsAllowedViewModel>(),
    ViewBindingProvider<DangerousGoodsAllowedFragmentBinding> {

    override fun createViewModel(): DangerousGoodsAllowedViewModel {
        val factory = DangerousGoodsAllowedViewModelFactory()
        // ViewModelProvider scoped to this fragment returns the same instance for as long as the
        // fragment's store lives, and the factory builds it the first time.
        return ViewModelProvider(this, factory)[DangerousGoodsAllowedViewModel::class.java]
    }

    fun getDefaultTabIndex(): Int {
        return -1
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        setRootView(inflateBinding(inflater, container).root)
        return rootView
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): DangerousGoodsAllowedFragmentBinding {
        binding = DangerousGoodsAllowedFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // The observer is tied to viewLifecycleOwner, whose lifetime matches the views held by
        // binding.
        viewModel.jagoPackStatus.observeLiveData(
            viewLifecycleOwner,
            this::handleJagoPackStatus
        )
    }

    override fun onRefresh() {
        super.onRefresh()
        binding.txtAllowedDesc.text =
            HtmlFormatter.toSpanned(getString(R.string.dangerous_goods_allowed_desc))
        binding.autoSerialOL1.setItem(resources.getStringArray(R.array.dangerous_goods_allowed_ol1))
        binding.autoSerialOL2.setItem(resources.getStringArray(R.array.dangerous_goods_allowed_ol2))
    }

    /**
     * There is no else branch, so a false status leaves the list that is already shown.
     */
    private fun handleJagoPackStatus(isActive: Boolean) {
        if (isActive)
            binding.autoSerialOL2.setItem(resources.getStringArray(R.array.dangerous_goods_allowed_ol2_jagopack))
    }

    override lateinit var binding: DangerousGoodsAllowedFragmentBinding
}
