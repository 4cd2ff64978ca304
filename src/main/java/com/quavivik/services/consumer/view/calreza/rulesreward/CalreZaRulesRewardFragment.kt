/*
 * Displays a rules-and-rewards screen by observing two LiveData streams from the view model. The
 * rules result fills two list adapters, one with prize distributions and one with terms, and shows
 * or hides the reward list container; errors switch to the error page. The reward-detail result
 * toggles a detail container and sets a button that routes to the detail URL. The binding is
 * assigned in inflateBinding, called from onCreateView, so every other method that reads binding
 * depends on the view having been created first.
 */
package com.quavivik.services.consumer.view.calreza.rulesreward

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.reward.CalreZaRulesRewardViewModelFactory
import app.reward.PrizeDistributionAdapter
import app.reward.TermsAndConditionBosAdapter
import app.ui.binding.CalreZaRulesRewardBinding
import app.util.observeLiveData as observeData
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.MissionRewardDetail
import com.quavivik.services.consumer.domain.shipment.entity.RulesAndMissionRewardCalreZa
import com.quavivik.services.consumer.view.common.Router
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseActivity
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.ui3.StatusResult
import app.ui4.ViewBindingProvider

class CalreZaRulesRewardFragment : BaseSimpleFragment<CalreZaRulesRewardViewModel>(),
    ViewBindingProvider<CalreZaRulesRewardBinding> {

    /**
     * Being lateinit, any read before inflateBinding runs throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: CalreZaRulesRewardBinding

    // ============================================================================================
    // Instantiation
    // ============================================================================================

    private val benefitRankWinnerCalreZaAdapter: PrizeDistributionAdapter by lazy {
        // Built once on first access and kept for the fragment's lifetime, so later results
        // replace its items instead of creating a new adapter.
        PrizeDistributionAdapter(emptyList())
    }

    private val termsConditionCalreZaAdapter: TermsAndConditionBosAdapter by lazy {
        TermsAndConditionBosAdapter(emptyList())
    }

    // ============================================================================================
    // Override Base Function
    // ============================================================================================

    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(pageErrorView, throwable, "")
    }

    override fun onRefresh() {
        super.onRefresh()
        (activity as BaseActivity?)?.supportActionBar?.also {
            it.setTitle(R.string.mission_and_reward_rules_title)
        }

        // Each refresh sets a new layout manager but reattaches the same adapter instances, so
        // items already loaded stay visible.
        binding.rvTermsConditionRulesReward.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = termsConditionCalreZaAdapter
        }

        binding.rvRankWinnerBenefit.also {
            it.layoutManager = LinearLayoutManager(it.context)
            it.adapter = benefitRankWinnerCalreZaAdapter
        }
    }

    override fun initObservers() {
        super.initObservers()
        // Observing with viewLifecycleOwner stops callbacks once the view is destroyed, so the
        // handlers touch binding only while the view exists.
        viewModel.getRulesAndMissionRewardLiveData().observeData(
            viewLifecycleOwner,
            ::handleRulesMissionAndReward
        )
        viewModel.getMissionRewardDetailLiveData().observeData(viewLifecycleOwner, ::handleMissionRewardDetail)
    }

    override fun createViewModel(): CalreZaRulesRewardViewModel {
        // Scoped to this fragment, so the provider returns the same view model while the fragment
        // stays in scope and no request is repeated by recreating it.
        return ViewModelProvider(
            this,
            CalreZaRulesRewardViewModelFactory()
        )[CalreZaRulesRewardViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): CalreZaRulesRewardBinding {
        // Passing false leaves attaching the root to the container to the fragment machinery; the
        // container only supplies layout parameters.
        binding = CalreZaRulesRewardBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The inflated binding root becomes the fragment's root view
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    // ============================================================================================
    // Show Methods
    // ============================================================================================

    private fun handleMissionRewardDetail(rewardDetail: MissionRewardDetail) {
        // The click listener below is set even when the container is hidden, so it always matches
        // the latest detail value.
        binding.llBenefitDetailContainer.visibility = if (rewardDetail.isEnabled) View.VISIBLE else View.GONE
        binding.btnBenefitDetail.setOnClickListener {
            // Both guards return before requireContext, which would throw on a detached fragment,
            // and before routing an empty URL.
            if (context == null) return@setOnClickListener
            if (rewardDetail.url.isEmpty()) return@setOnClickListener
            Router.navigate(requireContext(), rewardDetail.url, String())
        }
    }

    /**
     * Each result replaces the whole item list, so a full data-set refresh is used instead of
     * per-item change notices.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun showRulesAndMissionReward(rulesAndMissionRewardCalreZa: RulesAndMissionRewardCalreZa) {
        benefitRankWinnerCalreZaAdapter.also {
            it.items = rulesAndMissionRewardCalreZa.prizeDistributions
            it.notifyDataSetChanged()
        }

        termsConditionCalreZaAdapter.also {
            it.items = rulesAndMissionRewardCalreZa.termConditionCalreZa
            it.notifyDataSetChanged()
        }

        binding.llBenefitListContainer.visibility =
            if (rulesAndMissionRewardCalreZa.showRewardList) View.VISIBLE else View.GONE
    }

    private fun handleRulesMissionAndReward(resource: StatusResult<RulesAndMissionRewardCalreZa>) {
        // Only SUCCESS with non-null data and ERROR with a non-null throwable change the screen;
        // LOADING and other statuses leave it as it is.
        when (resource.status) {
            Status.LOADING -> {
                /* no-op */
            }
            Status.SUCCESS -> {
                resource.data?.also(::showRulesAndMissionReward)
            }
            Status.ERROR -> {
                resource.error?.also { throwable ->
                    showErrorPage(getErrorView(), throwable)
                }
            }
            else -> {
            }
        }
    }

    /**
     * These three views are returned for the base class to switch between content, error and
     * loading states.
     */
    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getLayoutId(): Int = R.layout.board_of_sender_rules_reward_fragment
}
