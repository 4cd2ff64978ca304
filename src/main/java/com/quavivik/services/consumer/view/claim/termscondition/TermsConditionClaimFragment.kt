/*
 * Shows the terms and conditions page for one claim type and routes the user into the claim flow.
 * The type comes from the hosting activity's intent in onCreate, and an override stored in the
 * fragment's own arguments by newInstance wins wherever both are read. onRefresh sets the button
 * label, title and subtitle and wires the click. Content arrives through the view model's
 * tncClaimContent, is filtered by type, and fills two lists. A remote config receiver created in
 * onCreate asks the view model to reload claim provisions.
 */
package com.quavivik.services.consumer.view.claim.termscondition

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.args.TermsConditionClaimFragmentArgs
import app.args.TermsConditionClaimViewModelFactory
import app.ui.binding.ImageTextContentBinding
import app.ui.binding.TermsConditionClaimBinding
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider
import app.util.observe
import claim.ClaimPagerArgs
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.TncClaimContent
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.view.claim.pager.ClaimPagerActivity
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_DAMAGED
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_GENERAL
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LATE
import com.quavivik.services.consumer.view.claim.termscondition.TermsConditionClaimPageType.TERMS_CONDITION_CLAIM_LOST
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver

/**
 * Fragment with content terms and condition based on requirement claim process.
 */
class TermsConditionClaimFragment : BaseSimpleFragment<TermsConditionClaimViewModel>(),
    ViewBindingProvider<TermsConditionClaimBinding> {

    /**
     * Set once in onCreate and read by onRefresh and handleTncClaimContent; it is the fallback
     * whenever overrideType is null.
     */
    private lateinit var termsType: TermsConditionClaimPageType
    override lateinit var binding: TermsConditionClaimBinding

    /**
     * Read from the arguments that newInstance sets, so a page that the framework rebuilds after
     * activity recreation keeps its type.
     */
    private val overrideType: TermsConditionClaimPageType?
        get() = arguments?.getParcelable("OVERRIDE_TYPE")

    /**
     * Built on first access, which onCreate forces; the callback reloads claim provisions through
     * the view model.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.loadClaimProvisions()
        }
    }

    companion object {
        /**
         * Stores the type under the same key that overrideType reads; the enum goes into the
         * Bundle by its name.
         */
        fun newInstance(pageType: TermsConditionClaimPageType): TermsConditionClaimFragment {
            return TermsConditionClaimFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("OVERRIDE_TYPE", pageType)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Comparing with true turns a missing activity, intent or extra into false.
        val useDefaultValue = activity?.intent?.getBooleanExtra("USE_DEFAULT_VALUE", false) == true
        termsType =
            when {
                // The flag takes priority over any args: with it set, the page is general even if
                // the extras name lost; without extras it is also general.
                useDefaultValue -> TERMS_CONDITION_CLAIM_GENERAL
                else -> activity?.intent?.extras?.let { TermsConditionClaimFragmentArgs.fromBundle(it).termsType }
                    ?: TERMS_CONDITION_CLAIM_GENERAL
            }

        // Reading the lazy property here makes the receiver exist before the view is created.
        remoteConfigUpdateBroadcastReceiver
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
        // Passes termsType only as a fallback, because updateAdditionalInfoVisibility checks the
        // override first.
        updateAdditionalInfoVisibility(termsType)
        with(binding.btnUnderstand) {
            // The override drives the label, the title, the subtitle and the click. For example,
            // an intent type of general with an override of lost shows lost texts and starts a
            // LOST claim.
            val buttonType = overrideType ?: termsType
            text = getString(buttonType.getButtonStringRes())

            binding.txtTitle.text = getString(buttonType.getInfoTitleStringRes())
            binding.txtSubTitle.text = getString(buttonType.getInfoSubTitleStringRes())

            // Late, lost and damaged open the claim pager at the same destination with different
            // claim types; general and any other type only close the activity.
            setOnClickListener {
                when (buttonType) {
                    TERMS_CONDITION_CLAIM_LATE -> {
                        startClaimPager(ClaimType.OVERDUE.value, R.id.selectSttDamagedOrLostFragment)
                    }
                    TERMS_CONDITION_CLAIM_LOST -> {
                        startClaimPager(ClaimType.LOST.value, R.id.selectSttDamagedOrLostFragment)
                    }
                    TERMS_CONDITION_CLAIM_DAMAGED -> {
                        startClaimPager(ClaimType.DAMAGED.value, R.id.selectSttDamagedOrLostFragment)
                    }
                    else -> {
                        requireActivity().finish()
                    }
                }
            }
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each emitted content goes to handleTncClaimContent, which replaces both list adapters.
        observe(viewModel.tncClaimContent, viewLifecycleOwner, ::handleTncClaimContent)
    }

    override fun createViewModel(): TermsConditionClaimViewModel {
        val factory = TermsConditionClaimViewModelFactory()
        return ViewModelProvider(this, factory).get(TermsConditionClaimViewModel::class.java)
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): TermsConditionClaimBinding {
        binding = TermsConditionClaimBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int = R.layout.fragment_terms_condition_claim

    private fun handleTncClaimContent(item: TncClaimContent) {
        // Entries matching either the intent type or the override are kept, and only the first one
        // is shown. For example, with termsType general and override lost, both "general" and
        // "lost" entries survive, and their order in the data decides which one appears. With no
        // matching entry the page lists nothing.
        val data: List<TncClaimContent.Data> = (item.data ?: listOf())
            .filter { it.claimType == termsType.value || it.claimType == overrideType?.value }

        // Only the first matching entry's contents are listed, or an empty list if nothing
        // matched; each row loads an image only when the entry has a URL.
        binding.iTermsContent.rvTermsContent.adapter =
            ItemAdapter(
                data.firstOrNull()?.contents?.toMutableList() ?: mutableListOf(),
                R.layout.claim_terms_condition_content_row,
                viewConfigurator = { data, view ->
                    val contentLayoutBinding = ImageTextContentBinding.bind(view)
                    data.imgUrl?.let { itUrl ->
                        Glide.with(view).load(itUrl).into(contentLayoutBinding.imgContent)
                    }
                    contentLayoutBinding.txtContent.text = data.description
                }
            )

        // Additional info comes from the same first entry, so both lists always describe one
        // entry.
        binding.iAdditionalInfo.rvAdditionalInfo.adapter =
            TermsConditionClaimAdditionalInfoAdapter(data.firstOrNull()?.additionalInfo ?: listOf())
    }

    /**
     * The parameter shadows the field, and the override still wins. For example, an override of
     * late hides the block even when the intent type is general; if both are null, the block stays
     * visible.
     */
    private fun updateAdditionalInfoVisibility(termsType: TermsConditionClaimPageType?) {
        binding.iAdditionalInfo.root.isVisible =
            (overrideType ?: termsType)?.let { it != TERMS_CONDITION_CLAIM_LATE } ?: true
    }

    /**
     * The claim type and destination travel as ClaimPagerArgs extras built into a Bundle.
     */
    private fun startClaimPager(claimType: String, destination: Int) {
        startActivity(
            Intent(requireContext(), ClaimPagerActivity::class.java)
                .putExtras(
                    ClaimPagerArgs.Builder()
                        .setClaimType(claimType)
                        .setDestination(destination)
                        .build()
                        .toBundle()
                )
        )
        // Finishing the host after the launch keeps this page out of the back stack of the claim
        // flow.
        activity?.finish()
    }
}
