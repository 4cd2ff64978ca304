/*
 * Shows the subscription info screen as two lists: benefits in a horizontal row and subscription
 * steps in a vertical list, both built from the SubscriptionPosInfo that the view model publishes.
 * initObservers ties that LiveData to the view lifecycle, and each emission rebuilds both adapters
 * through bindSubscriptionPosInfo. The start button is wired in onRefresh. It sends a logged-in
 * user straight on to the BradeTor activity, while other users go through the login screen first
 * and move on only if it returns RESULT_OK.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.favoriteposinfo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import app.content.SubscriptionPosInfo
import app.content.SubscriptionPosInfoItem
import app.format.TextSpanHelper
import binding.BenefitsPosFavItemBinding
import app.ui.binding.SysaLinInfoBinding
import binding.SubscribePosFavItemBinding
import app.util.observeLiveData as observeValue
import app.util.orFalse
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.createBoldSpanMap
import com.quavivik.services.consumer.view.common.extensions.extractSemiBoldTexts
import com.quavivik.services.consumer.view.common.extensions.removeHtmlTags as stripHtmlTags
import com.quavivik.services.consumer.view.profile.notlogged.LoginOfferActivity
import androidx.activity.result.contract.ActivityResultContracts
import bradetor.SysaLinInfoFragmentArgs
import app.navigation.BradeTorDirections
import bradetor.SysaLinInfoViewModelFactory
import app.ui4.ItemAdapter
import app.ui4.ViewBindingProvider

class SysaLinInfoFragment : BaseSimpleFragment<SysaLinInfoViewModel>(),
    ViewBindingProvider<SysaLinInfoBinding> {

    override lateinit var binding: SysaLinInfoBinding

    override fun getContentView(): View = binding.clContent

    override fun getErrorView(): View = binding.pageErrorView.root

    /**
     * Read once, on the first button click, from the host activity's intent extras; with no
     * activity or no extras it is false, so the user is sent to login.
     */
    private val isLoggedIn by lazy {
        activity?.intent?.extras?.let { SysaLinInfoFragmentArgs.fromBundle(it).isLoggedIn }.orFalse()
    }

    /**
     * Registered as a field initializer so it exists before the fragment is started, as the
     * activity result API requires. Any result other than RESULT_OK, such as backing out of login,
     * leaves the user on this screen.
     */
    private val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            navigateBack()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflateBinding(inflater, container).root
    }

    override fun createViewModel(): SysaLinInfoViewModel {
        // The factory takes no arguments, and ViewModelProvider scoped to this fragment returns
        // the same instance across configuration changes.
        val factory = SysaLinInfoViewModelFactory()
        return ViewModelProvider(this, factory)[SysaLinInfoViewModel::class.java]
    }

    override fun initObservers() {
        super.initObservers()
        viewModel.subscriptionPosInfo.observeValue(viewLifecycleOwner) { subscriptionPosInfo ->
            bindSubscriptionPosInfo(subscriptionPosInfo)
        }
    }

    /**
     * The click listener is set again on each refresh. Which branch runs depends on the cached
     * isLoggedIn value, not on a fresh check after login.
     */
    override fun onRefresh() {
        super.onRefresh()

        binding.btnStartSubscription.setOnClickListener {
            if (isLoggedIn) {
                navigateBack()
            } else {
                navigateToLogin()
            }
        }
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): SysaLinInfoBinding {
        binding = SysaLinInfoBinding.inflate(inflater, container, false)
        return binding
    }

    private fun navigateToLogin() {
        // The TITLE extra carries the nearby_pos_page_title string for the login offer screen, and
        // its result arrives in loginLauncher.
        loginLauncher.launch(
            Intent(requireContext(), LoginOfferActivity::class.java)
                .putExtra(
                    "TITLE",
                    getString(R.string.nearby_pos_page_title)
                )
        )
    }

    /**
     * Rather than popping the back stack, this navigates forward with the generated action to the
     * BradeTor activity, both after a successful login and for users already logged in.
     */
    override fun navigateBack() {
        NavHostFragment.findNavController(this)
            .navigate(
                BradeTorDirections.actionToBradeTorActivity()
            )
    }

    /**
     * Each call builds fresh adapters for both lists, so a new emission replaces what was shown
     * rather than merging into it.
     */
    private fun bindSubscriptionPosInfo(subscriptionPosInfo: SubscriptionPosInfo) {
        setBenefitData(subscriptionPosInfo.benefits)
        setHowToSubscribeData(subscriptionPosInfo.howToSubscribe)
    }

    private fun setBenefitData(data: List<SubscriptionPosInfoItem>) {
        // Captured by the bind lambda and set on every bind from whether the item is the first in
        // data, so only the first row shows vStartSpace.
        var isFirst = true

        binding.rvBenefits.apply {
            adapter = ItemAdapter(
                data.toMutableList(),
                R.layout.benefits_pos_fav_item,
                { item, itemView ->
                    isFirst = item === data.firstOrNull()
                    val itemViewBinding = BenefitsPosFavItemBinding.bind(itemView)
                    with(itemViewBinding) {
                        Glide.with(itemView)
                            .load(item.imageUrl)
                            .into(ivIllustration)

                        txtTitle.text = item.title
                        vStartSpace.visibility = if (isFirst) View.VISIBLE else View.GONE
                    }

                    if (isFirst) isFirst = false

                    /*Handle semibold text*/
                    val semiBoldTextsList = item.description.extractSemiBoldTexts()

                    // Descriptions without semibold parts are shown unchanged. Otherwise each
                    // semibold part becomes a bold span map, and TextSpanHelper applies those
                    // spans to the description with its HTML tags stripped.
                    if (semiBoldTextsList.isEmpty()) {
                        itemViewBinding.txtDescription.text = item.description
                    } else {
                        val listOfSpanMaps = semiBoldTextsList.mapTo(ArrayList()) { semiboldText ->
                            semiboldText.createBoldSpanMap()
                        }
                        itemViewBinding.txtDescription.text =
                            TextSpanHelper.buildSpannableText(
                                context,
                                item.description.stripHtmlTags(),
                                listOfSpanMaps
                            )
                    }
                }
            )
            // Benefits scroll horizontally, unlike the vertical how-to-subscribe list below.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            setHasFixedSize(true)
        }
    }

    private fun setHowToSubscribeData(howToSubscribeData: List<SubscriptionPosInfoItem>) {
        binding.rvHowToSubscribe.apply {
            adapter = ItemAdapter(
                howToSubscribeData.toMutableList(),
                R.layout.subscribe_pos_fav_item,
                { item, itemView ->
                    val itemViewBinding = SubscribePosFavItemBinding.bind(itemView)
                    with(itemViewBinding) {
                        Glide.with(itemView)
                            .load(item.imageUrl)
                            .into(ivIllustration)
                        txtTitle.text = item.title
                    }
                    /*Handle semibold text*/
                    val semiBoldTextsList = item.description.extractSemiBoldTexts()

                    // Same description handling as in setBenefitData, but without the first-item
                    // spacing.
                    if (semiBoldTextsList.isEmpty()) {
                        itemViewBinding.txtDescription.text = item.description
                    } else {
                        val listOfSpanMaps = semiBoldTextsList.mapTo(ArrayList()) { semiboldText ->
                            semiboldText.createBoldSpanMap()
                        }
                        itemViewBinding.txtDescription.text =
                            TextSpanHelper.buildSpannableText(
                                context,
                                item.description.stripHtmlTags(),
                                listOfSpanMaps
                            )
                    }
                }
            )
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }
    }
}
