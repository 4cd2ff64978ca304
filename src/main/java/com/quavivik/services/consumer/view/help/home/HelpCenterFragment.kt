/*
 * Drives a help screen that shows a greeting, a grid of FAQ categories and a list of starred FAQs,
 * and that also runs the account deletion flow. HelpViewModel publishes LiveData that
 * initObservers routes to handlers, which switch shimmer placeholders, lists and error views by
 * Status. Account deletion runs in order: a deletion-availability request, then a confirmation
 * dialog, then the deletion request, then a success or failure dialog. handleError is shared by
 * both the list flows and the deletion flows, and its flag tells a validation error during the
 * availability check apart from one during deletion. The two adapters' item lists also act as
 * state that click handlers and updateEmptyState read later.
 */
package com.quavivik.services.consumer.view.help.home

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.analytics4.MixpanelTracker
import androidx.core.content.ContextCompat
import app.format.TextSpanHelper
import app.help.FaqAdapter
import app.help.FaqCategoryAdapter
import app.help.HelpDirections
import app.help.HelpViewModelFactory
import app.insider.tracking.TrackingView
import app.ui.binding.HelpCenterFragmentBinding
import app.ui3.StatusResult as Resource
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as observeData
import app.util.orFalse
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.FaqCategory
import com.quavivik.services.consumer.domain.shipment.entity.FaqItem
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.broadcastreceiver.RemoteConfigUpdateBroadcastReceiver
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationV3DialogFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import tracking.DeleteAccountCancelledEvent
import tracking.DeleteAccountIntentionEvent
import tracking.DeleteAccountSuccessEvent
import insiderevents.DeleteAccountSuccessInsiderEvent
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject

/**
 * Screen fragment whose layout comes from HelpCenterFragmentBinding rather than a layout id, with
 * analytics sent through two injected trackers.
 */
class HelpCenterFragment : BaseSimpleFragment<HelpViewModel>(), ViewBindingProvider<HelpCenterFragmentBinding> {

    /**
     * Filled by component.inject in onCreate, so it must not be read before onCreate runs.
     */
    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    /**
     * Assigned in inflateBinding on each onCreateView, so any view access before that throws an
     * uninitialized lateinit error.
     */
    override lateinit var binding: HelpCenterFragmentBinding

    /**
     * Clicks report the tapped position to handleCategoryClicked; items start empty and are
     * replaced in showFaqCategories.
     */
    private val categoryFaqListAdapter by lazy {
        FaqCategoryAdapter(requireContext(), mutableListOf(), ::handleCategoryClicked)
    }

    /**
     * Clicks hand the tapped FaqItem to gotoAnswerPage; items start empty and are replaced in
     * showFavoriteFaqs.
     */
    private val favoriteFaqListAdapter by lazy {
        FaqAdapter(requireContext(), mutableListOf(), ::gotoAnswerPage)
    }

    /**
     * Built with the fragment lifecycle, and each callback asks the view model to re-check whether
     * account deletion is offered.
     */
    private val remoteConfigUpdateBroadcastReceiver by lazy {
        RemoteConfigUpdateBroadcastReceiver(requireContext(), lifecycle) {
            viewModel.requestAccountDeletionStatus()
        }
    }

    override val screen: Screen
        get() = Screen.HELP_PAGE

    /**
     * Never used to inflate here, because onCreateView inflates through inflateBinding instead.
     */
    override fun getLayoutId(): Int = -1

    override fun getContentView(): SwipeRefreshLayout = binding.srlContent

    override fun getErrorView(): ConstraintLayout = binding.pageErrorView.root

    override fun createViewModel(): HelpViewModel =
        ViewModelProvider(this, HelpViewModelFactory()).get(HelpViewModel::class.java)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs before the receiver is built so that everything onCreate touches
        // afterwards sees the trackers set.
        component.inject(this)
        // Creates the lazily initialized receiver
        remoteConfigUpdateBroadcastReceiver
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): HelpCenterFragmentBinding {
        binding = HelpCenterFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Reapplies every adapter, layout manager and listener on each call, so running it again
     * rebinds the same adapters without creating new ones.
     */
    override fun onRefresh() {
        super.onRefresh()
        setupDeleteAccountView()
        binding.rvFaqCategoryList.adapter = categoryFaqListAdapter
        // Four columns, so the category at index 7 is the last cell of the second row, which
        // handleCategoryClicked uses as the overflow slot.
        binding.rvFaqCategoryList.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.rvFavoriteFaqList.adapter = favoriteFaqListAdapter
        binding.rvFavoriteFaqList.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.edtSearch.setOnClickListener(::onViewAllCategoriesClick)
        binding.tvOpenWebsite.setOnClickListener(::onFaqWebsiteClick)
        // The spinner is cleared at once because loading progress is shown by the shimmer
        // placeholders that the view model's LOADING states turn on.
        binding.srlContent.setOnRefreshListener {
            viewModel.onRefresh()
            binding.srlContent.isRefreshing = false
        }
    }

    /**
     * All observers use viewLifecycleOwner, so they are dropped when the view is destroyed and
     * added again when it is recreated.
     */
    override fun initObservers() = with(viewModel) {
        super.initObservers()
        accountLiveData.observeData(viewLifecycleOwner, ::showGreeting)
        faqCategoriesLiveData.observeData(viewLifecycleOwner, ::handleFaqs)
        faqItemsLiveData.observeData(viewLifecycleOwner, ::handleStarredFaqs)

        // Shows or hides the delete-account row based on the flag the view model publishes.
        accountDeletionInFaqLiveData.observeData(viewLifecycleOwner) {
            binding.iDeleteButton.root.visibility = if (it) View.VISIBLE else View.GONE
        }

        accountDeletionResult.observeData(viewLifecycleOwner, ::handleAccountDeletionAvailability)
        deleteAccountResult.observeData(viewLifecycleOwner, ::handleAccountDeletion)
    }

    /**
     * Routes a failure by type; isCheckDeletionAvailability is true for the availability check and
     * false for the deletion request, and callBackRetry replaces the default full refresh on the
     * no-connection page.
     */
    private fun handleError(
        throwable: Throwable,
        isCheckDeletionAvailability: Boolean = true,
        callBackRetry: (() -> Unit)? = null
    ) {
        hideLoading()
        // Resyncs the footer and background with whatever the adapters still hold, because the
        // failing section may just have been hidden.
        updateEmptyState()
        when (throwable) {
            is ValidationErrorException -> {
                resetPageState()
                // A validation error during the availability check moves the user on to the
                // deletion reasons screen, while the same error during deletion shows the failure
                // dialog.
                if (isCheckDeletionAvailability) {
                    findNavController().navigate(HelpDirections.toDeleteAccountReasonsActivity())
                } else {
                    showDeleteAccountFailedDialog()
                }
            }
            is NoNetworkException, is ConnectException, is UnknownHostException -> {
                // Both the generic error page and the no-connection page are shown on the same
                // error view, with the no-connection page set up last.
                showErrorPage(
                    getErrorView(),
                    throwable = throwable
                )
                // For example, a network failure from handleAccountDeletion retries with
                // deleteAccount, while one from a list load has no callback and refreshes every
                // list.
                showNoConnectionPage(getErrorView(), String()) {
                    if (callBackRetry != null) {
                        callBackRetry()
                    } else {
                        viewModel.onRefresh()
                    }
                }
            }
            else -> {
                // Any other error clears the page state and shows only its localized message in a
                // snackbar.
                resetPageState()
                showSimpleSnackbar(throwable.localizedMessage)
            }
        }
    }

    /** A list's validation error says nothing of account deletion, so it is shown as a plain error. */
    private fun handleListError(throwable: Throwable) =
        handleError(if (throwable is ValidationErrorException) Exception(throwable.localizedMessage, throwable) else throwable)

    /**
     * Tracks the intent first, then starts the availability check; the result reaches
     * handleAccountDeletionAvailability.
     */
    private fun onDeleteAccountButtonClick(view: View) {
        trackDeleteAccountClicked()
        viewModel.requestAccountDeletionAvailability()
    }

    /**
     * Search opens only after categories have loaded, since the search screen is given the current
     * category array.
     */
    private fun onViewAllCategoriesClick(view: View) {
        if (categoryFaqListAdapter.items.isNotEmpty()) {
            goToAllCategories()
        }
    }

    private fun onFaqWebsiteClick(view: View) {
        openFaqWebsite()
    }

    /**
     * Reuses a favorite-FAQ row layout as the delete-account entry by swapping its text, icon and
     * click handler.
     */
    private fun setupDeleteAccountView() = with(binding.iDeleteButton) {
        tvFavoriteFaq.text = getString(R.string.help_delete_account_text)

        ivFavoriteFaq.scaleType = ImageView.ScaleType.CENTER_INSIDE
        ivFavoriteFaq.setImageResource(R.drawable.ics_o_inactive_client)

        layoutRoot.setOnClickListener(::onDeleteAccountButtonClick)
    }

    /**
     * LOADING shows the section with a running shimmer, SUCCESS swaps the shimmer for the list,
     * and ERROR hides the whole section; a SUCCESS with null data leaves the old items in place.
     */
    private fun handleFaqs(resource: Resource<List<FaqCategory>>) = with(binding) {
        when (resource.status) {
            Status.LOADING -> {
                clFaqCategorySection.visibility = View.VISIBLE
                sflShimmerFaqCategoryList.startShimmer()
                rvFaqCategoryList.visibility = View.GONE
                llShimmerFaqCategoryList.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                sflShimmerFaqCategoryList.stopShimmer()
                rvFaqCategoryList.visibility = View.VISIBLE
                llShimmerFaqCategoryList.visibility = View.GONE
                resource.data?.let { data -> showFaqCategories(data) }
            }
            Status.ERROR -> {
                sflShimmerFaqCategoryList.stopShimmer()
                clFaqCategorySection.visibility = View.GONE
                // Passes through handleListError so that a validation error here does not start
                // the deletion flow.
                resource.error?.let(::handleListError)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFaqCategories(items: List<FaqCategory>) = with(binding) {
        resetPageState()
        categoryFaqListAdapter.items = items
        categoryFaqListAdapter.notifyDataSetChanged()
        // An empty result hides the section even though SUCCESS has already made the list visible.
        clFaqCategorySection.isVisible = items.isNotEmpty()
        updateEmptyState()
    }

    /**
     * The footer and its background show when at least one list has items; with both empty, the
     * content area turns white.
     */
    private fun updateEmptyState() = with(binding) {
        val isShow = categoryFaqListAdapter.items.isNotEmpty() || favoriteFaqListAdapter.items.isNotEmpty()
        clFooter.isVisible = isShow
        ivFooterBackground.isVisible = isShow
        srlContent.background = if (isShow) {
            ContextCompat.getDrawable(requireContext(), R.color.pensive1)
        } else {
            ContextCompat.getDrawable(requireContext(), R.color.white)
        }
    }

    /**
     * Mirrors handleFaqs for the starred list, with its own shimmer and section views.
     */
    private fun handleStarredFaqs(resource: Resource<List<FaqItem>>) = with(binding) {
        when (resource.status) {
            Status.LOADING -> {
                clFavoriteFaqSection.visibility = View.VISIBLE
                sflShimmerFavoriteFaqList.startShimmer()
                rvFavoriteFaqList.visibility = View.GONE
                llShimmerFavoriteFaqList.visibility = View.VISIBLE
            }
            Status.SUCCESS -> {
                sflShimmerFavoriteFaqList.stopShimmer()
                rvFavoriteFaqList.visibility = View.VISIBLE
                llShimmerFavoriteFaqList.visibility = View.GONE
                resource.data?.let { data -> showFavoriteFaqs(data) }
            }
            Status.ERROR -> {
                sflShimmerFavoriteFaqList.stopShimmer()
                clFavoriteFaqSection.visibility = View.GONE
                resource.error?.let(::handleListError)
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun showFavoriteFaqs(items: List<FaqItem>) = with(binding) {
        resetPageState()
        favoriteFaqListAdapter.items = items
        favoriteFaqListAdapter.notifyDataSetChanged()
        // An empty result hides the section, just as showFaqCategories does for categories.
        clFavoriteFaqSection.isVisible = items.isNotEmpty()
        updateEmptyState()
    }

    private fun openFaqWebsite() {
        try {
            // Hands the address to any app that handles ACTION_VIEW, which is normally a browser.
            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("http://courier.example/faq"))
            startActivity(browserIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun showGreeting(account: Account) {
        // Runs on each account emission, so the greeting follows later account updates.
        binding.tvGreeting.text = getString(R.string.help_page_greeting, account.fullname)
    }

    /**
     * With more than eight categories, index 7 opens a dialog listing all of them; for example, 10
     * items at position 7 open the dialog, while exactly 8 items at position 7 go straight to
     * category 7.
     */
    private fun handleCategoryClicked(position: Int) {
        if (categoryFaqListAdapter.items.size > 8 && position == 7) {
            showExpandedCategoryFaqDialog(categoryFaqListAdapter.items)
        } else {
            goToQuestionPage(position)
        }
    }

    private fun showExpandedCategoryFaqDialog(items: List<FaqCategory>) {
        // The dialog is given goToQuestionPage, which closes the dialog by tag before it
        // navigates.
        val dialog = BottomCategoryFaqDialogFragment.newInstance(items, ::goToQuestionPage)
        showDialogFragment(EXPANDED_CATEGORY_DIALOG_FRAGMENT_TAG, dialog)
    }

    /**
     * Builds the confirmation dialog, whose linked phrase opens the first FAQ category if any
     * categories have loaded.
     */
    private fun showDeleteAccountConfirmation() {
        val dialogContent = getString(R.string.profile_delete_account_message)

        // A one-entry span spec keyed by the string names TextSpanHelper reads: text to match,
        // color and click action.
        val clickableTextList = listOf(
            mapOf(
                "SPAN_STRING" to getString(R.string.profile_delete_account_message_hyperlink),
                "SPAN_COLOR" to R.color.interpack7,
                "SPAN_ONCLICK" to { if (categoryFaqListAdapter.items.isNotEmpty()) goToQuestionPage(0) }
            )
        )

        val spannableString = TextSpanHelper.buildSpannableText(
            requireContext(),
            dialogContent,
            clickableTextList,
            false
        )

        // The destructive action is the "other" button and the positive button is "no"; confirming
        // closes this dialog by tag before deleteAccount starts, and the close button only records
        // a cancellation.
        val dialog = BottomConfirmationV3DialogFragment.newInstance(
            title = getString(R.string.profile_delete_account_title),
            message = dialogContent,
            illustrationRes = R.drawable.ill_spot_delete_account,
            otherButtonText = getString(R.string.profile_delete_account),
            positiveButtonText = getString(R.string.general_no),
            onOtherButtonClick = {
                dismissDialogFragment(DELETE_ACCOUNT_DIALOG_FRAGMENT_TAG)
                viewModel.deleteAccount()
            },
            onPositiveButtonClick = { _ ->
                dismiss()
            },
            messageSpan = spannableString,
            closeButtonClickListener = { trackDeleteAccountCancelled() }
        )
        showDialogFragment(DELETE_ACCOUNT_DIALOG_FRAGMENT_TAG, dialog)
    }

    /**
     * Hides any loading indicator first, then shows a failure badge that closes on its own after 5
     * of the dialog's duration units and does nothing on dismiss.
     */
    private fun showDeleteAccountFailedDialog() {
        hideLoading()
        val title = getString(R.string.profile_delete_account_failed_title)
        val content = getString(R.string.profile_delete_account_failed_message)
        val illustration = R.drawable.ill_badge_failed
        showDialogFragment(
            DELETE_ACCOUNT_FAILED_DIALOG_FRAGMENT_TAG,
            SuccessDialogV2Fragment.createWithImage(
                imageRes = illustration,
                title = title,
                message = content,
                autoDismiss = true,
                autoDismissDuration = 5L,
                onDismissListener = {}
            )
        )
    }

    /**
     * On dismiss it tracks success, schedules the user-property reset TIME_SHOW_DIALOG later on
     * the main looper, and goes to onboarding right away, so the reset runs after this fragment's
     * activity has been finished.
     */
    private fun showDeleteAccountSuccessDialog() {
        hideLoading()
        val title = getString(R.string.profile_delete_account_success_title)
        val content = getString(R.string.profile_delete_account_success_message)
        val illustration = R.drawable.ill_badge_success
        showDialogFragment(
            DELETE_ACCOUNT_SUCCESS_DIALOG_FRAGMENT_TAG,
            SuccessDialogV2Fragment.createWithImage(
                imageRes = illustration,
                title = title,
                message = content,
                autoDismiss = true,
                autoDismissDuration = 5L,
                onDismissListener = {
                    trackDeleteAccountSuccess()
                    Handler(Looper.getMainLooper()).postDelayed({
                        mixpanelTracker.setUserProperties(null, "android", false)
                    }, TIME_SHOW_DIALOG)
                    navigateToOnBoarding()
                }
            )
        )
    }

    /**
     * The phone number is empty when the account has not loaded, so the event is still sent.
     */
    private fun trackDeleteAccountCancelled() {
        val phoneNumber = viewModel.accountLiveData.value?.phoneNumber?.internationalNumber.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(DeleteAccountCancelledEvent(phoneNumber))
    }

    /**
     * Sends the success event to both trackers, reading the phone number from the last account
     * value.
     */
    private fun trackDeleteAccountSuccess() {
        val phoneNumber = viewModel.accountLiveData.value?.phoneNumber?.internationalNumber.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(DeleteAccountSuccessEvent(phoneNumber))
        insiderTracker.showEvent(DeleteAccountSuccessInsiderEvent())
    }

    private fun trackDeleteAccountClicked() {
        val phoneNumber = viewModel.accountLiveData.value?.phoneNumber?.internationalNumber.orEmpty()
        mixpanelTracker.trackAnalyticsEvent(DeleteAccountIntentionEvent(phoneNumber))
    }

    /**
     * Finishing the host activity after starting onboarding keeps the deleted account's screens
     * out of the back stack.
     */
    private fun navigateToOnBoarding() {
        val intend = Intent(requireContext(), OnBoardingActivity::class.java)
        startActivity(intend)
        activity?.finish()
    }

    /**
     * Handles the deletion request; ERROR passes false so a validation error shows the failure
     * dialog, and a network retry calls deleteAccount again.
     */
    private fun handleAccountDeletion(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                showDeleteAccountSuccessDialog()
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                resource.error?.let {
                    handleError(it, false) {
                        viewModel.deleteAccount()
                    }
                }
            }
        }
    }

    /**
     * SUCCESS means deletion is allowed, so the confirmation dialog opens; ERROR uses the default
     * flag, so a validation error goes to the reasons screen and a network retry repeats the
     * availability check.
     */
    private fun handleAccountDeletionAvailability(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                hideLoading()
                resetPageState()
                showDeleteAccountConfirmation()
            }
            Status.LOADING -> {
                showLoading()
            }
            Status.ERROR -> {
                resource.error?.let {
                    handleError(it) {
                        viewModel.requestAccountDeletionAvailability()
                    }
                }
            }
        }
    }

    /**
     * A null logged-in value counts as false.
     */
    private fun gotoAnswerPage(item: FaqItem) {
        findNavController().navigate(
            HelpDirections.toHelpAnswerFragment(
                item,
                viewModel.isUserLoggedLiveData.value.orFalse()
            )
        )
    }

    /**
     * Closes the expanded dialog if it is showing, because this is also its click callback; the
     * position must be a valid index into the current category items.
     */
    private fun goToQuestionPage(position: Int) {
        dismissDialogFragment(EXPANDED_CATEGORY_DIALOG_FRAGMENT_TAG)
        val category = categoryFaqListAdapter.items[position]
        findNavController().navigate(
            HelpDirections.toHelpQuestionFragment()
                .setSelectedFaqCategory(category)
        )
    }

    /**
     * Sends the whole category list as an array together with the logged-in flag, which also
     * counts null as false.
     */
    private fun goToAllCategories() {
        findNavController().navigate(
            HelpDirections.toHelpSearchFragment(
                categoryFaqListAdapter.items.toTypedArray(),
                viewModel.isUserLoggedLiveData.value.orFalse()
            ),
        )
    }

    companion object {
        private const val EXPANDED_CATEGORY_DIALOG_FRAGMENT_TAG = "EXPANDED_CATEGORY_DIALOG"
        private const val DELETE_ACCOUNT_DIALOG_FRAGMENT_TAG = "DIALOG_DELETE_ACCOUNT"
        private const val DELETE_ACCOUNT_SUCCESS_DIALOG_FRAGMENT_TAG = "DIALOG_DELETE_ACCOUNT_SUCCESS"
        private const val DELETE_ACCOUNT_FAILED_DIALOG_FRAGMENT_TAG = "DIALOG_DELETE_ACCOUNT_FAILED"
        /**
         * Delay in milliseconds before the tracker's user properties are reset after the success
         * dialog closes.
         */
        private const val TIME_SHOW_DIALOG = 2000L
    }
}
