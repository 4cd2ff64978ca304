/*
 * Shows two numbered lists of referral conditions, one for the user and one for their friend. The
 * content is read from commonReferralDetailLiveData on the parent fragment's shared
 * ReferralViewModel, which delivers a status-wrapped result. A SUCCESS that carries data fills the
 * two LinearLayouts, and an ERROR that carries an error goes to handleError. Every other case
 * changes nothing. The binding is inflated in onCreateView, which also sets rootView.
 */
package com.quavivik.services.consumer.view.referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.quavivik.services.consumer.data.config.entity.CommonReferralDetail
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import app.referral.ReferralViewModelFactory
import cu.TermViewHolder
import app.ui4.EmptyViewModel
import app.ui4.EmptyViewModelFactory
import app.ui4.ViewBindingProvider as ViewBindingHost
import app.util.observe
import app.ui.binding.ReferralConditionBinding

class ReferralConditionFragment : BaseSimpleFragment<EmptyViewModel>(), ViewBindingHost<ReferralConditionBinding> {
    override lateinit var binding: ReferralConditionBinding

    // Shared with the parent fragment
    private val parentViewModel: ReferralViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
        factoryProducer = { ReferralViewModelFactory() }
    )

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // This is bound to viewLifecycleOwner, so updates reach the binding only while the view
        // exists.
        parentViewModel.commonReferralDetailLiveData.observe(viewLifecycleOwner, ::handleReferralDetail)
    }

    override fun createViewModel(): EmptyViewModel = ViewModelProvider(
        this,
        EmptyViewModelFactory()
    )[EmptyViewModel::class.java]

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ReferralConditionBinding {
        binding = ReferralConditionBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int {
        return -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    private fun handleReferralDetail(resource: Resource<CommonReferralDetail>) {
        // SUCCESS with null data and ERROR with null error are both silently ignored, as is every
        // other status.
        when(resource.status) {
            Status.SUCCESS -> {
                resource.data?.let { showReferralTerms(it) }
            }
            Status.ERROR -> {
                resource.error?.let {
                    handleError(it)
                }
            }
            else -> {}
        }
    }

    private fun showReferralTerms(referralDetail: CommonReferralDetail) {
        // The terms for the user and the terms for their friend go into separate containers, each
        // numbered from 1.
        populateTermViews(referralDetail.terms, binding.llTermsForYou)
        populateTermViews(referralDetail.termsForFriends, binding.llTermsForYourFriend)
    }

    private fun populateTermViews(list: List<String>, linearLayout: LinearLayout) {
        // Each term is inflated against linearLayout and bound with a 1-based index, so ["A", "B"]
        // yields rows numbered 1 and 2. The rows are added in list order after any children the
        // layout already holds.
        list
        .mapIndexed { index, term ->
            TermViewHolder.from(linearLayout).apply {
                bind(term, index + 1)
            }.itemView
        }.forEach(linearLayout::addView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
