/*
 * Lets an agent type or scan a package tracking number for a damaged or lost claim, checks it
 * through ClaimPackageViewModel, and then opens the matching claim form or shows an error.
 * initViews wires the input field, the clear icon, the scanner and the search button. Typed and
 * scanned numbers both end in viewModel.validatePackage. The validationResult LiveData then drives
 * handleValidateClaimPackage, which either navigates on success or picks a dialog, a no-connection
 * page or the base error handler. claimType is resolved lazily when the view model is created and
 * is passed to its factory.
 */
package com.quavivik.services.consumer.view.claim.selectstt.agent.damagedorlost

import activity.result.PassThroughIntentContract
import android.app.Activity
import android.content.Intent
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.claim3.ClaimPackageViewModel
import app.claim3.ClaimPackageViewModelFactory
import app.claim3.SearchSttClaimAgentFragmentArgs
import app.claim3.SearchSttClaimAgentFragmentDirections
import app.dialog.BottomInfoDialogFragment
import app.format.TextSpanHelper
import app.navigation.ClaimDirections2
import app.shipment4.TrackingNumberFormatWatcher
import app.ui.binding.SearchSttClaimAgentBinding
import app.ui3.StatusResult as Resource
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider
import app.util.observe
import claim.ClaimPagerArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.claim.entity.ClaimType
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.PackageAlreadyClaimedErrorException
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.shipment.search.scan.SearchByScanShipmentActivity
import androidx.core.content.ContextCompat
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date
import com.jakewharton.rxbinding2.view.touches
import com.jakewharton.rxbinding2.widget.textChanges

class SearchSttClaimAgentFragment : BaseSimpleFragment<ClaimPackageViewModel>(), ViewBindingProvider<SearchSttClaimAgentBinding> {

    /**
     * Assigned only in inflateBinding, so any access before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var binding: SearchSttClaimAgentBinding

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): SearchSttClaimAgentBinding {
        binding = SearchSttClaimAgentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also sets binding as a side effect, so both binding and the inherited
        // rootView point at the same inflated layout.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    // The hosting activity's extras take precedence over the fragment arguments
    private val claimType: String by lazy {
        // If the activity's intent carries any extras bundle, that bundle is read as
        // ClaimPagerArgs. Only when there is no activity or no extras does this fall back to the
        // fragment arguments, and requireArguments throws if none were set.
        activity?.intent?.extras?.let { bundle ->
            ClaimPagerArgs.fromBundle(bundle).claimType
        } ?: SearchSttClaimAgentFragmentArgs.fromBundle(requireArguments()).claimType
    }

    /**
     * One watcher instance is created on first use and attached to the input in initViews.
     */
    private val ixnoToInputTextWatcherV2 by lazy { TrackingNumberFormatWatcher() }

    /**
     * Registered in a property initializer so the launcher exists before the fragment is started,
     * as the Activity Result API requires. Cancelled results, and OK results with no data Intent,
     * are ignored.
     */
    private val scanLauncher =
        registerForActivityResult(PassThroughIntentContract ()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let(::handleScanResult)
            }
        }

    private fun showErrorSttClaimDialog(
        title: String,
        icon: Int,
        buttonMessage: String,
        buttonOnClick: (() -> Unit)?,
        desc: String
    ) {
        // The same tag identifies the dialog to showDialogFragment and is the event name logged
        // when its button is pressed.
        val tag = "ERROR_STT_CLAIM_DIALOG"
        val dialog = BottomInfoDialogFragment.create(
            title = title,
            message = desc,
            buttonMessage = buttonMessage,
            imageRes = icon,
            isCanceledOnTouchOutside = true
        ) {
            // Logging runs before the caller's action, and with a null buttonOnClick it is the
            // only thing that happens.
            logScreenEvent(tag)
            buttonOnClick?.invoke()
        }
        showDialogFragment(
            tag = tag,
            dialogFragment = dialog
        )
    }

    override fun getLayoutResId(): Int {
        return R.layout.search_stt_claim_agent_fragment
    }

    override fun showNoConnectionPage(pageErrorView: View, pageTitle: String?, callBackRetry: (() -> Unit)?) {
        // The error view is shown and the content hidden before the base class handles the title
        // and retry callback.
        pageErrorView.visibility = View.VISIBLE
        binding.pageContentLayout.visibility = View.GONE
        super.showNoConnectionPage(pageErrorView, pageTitle, callBackRetry)
    }

    override fun initViews() {
        super.initViews()
        binding.sttSearchInput.addTextChangedListener(ixnoToInputTextWatcherV2)

        // setFilters replaces any existing filters: input is forced to upper case and capped at
        // the max_stt_length integer resource.
        binding.sttSearchInput.setFilters(
            arrayOf(
                InputFilter.AllCaps(), InputFilter.LengthFilter(
                    requireContext().resources.getInteger(
                        R.integer.max_stt_length
                    )
                )
            )
        )

        addDisposable(
            TextChangesFactory.textChanges(binding.sttSearchInput).safeSubscribe {
                // The clear icon is shown only while the field holds non-blank text, so clearing
                // the field also removes the icon.
                updateClearIcon(show =  !binding.sttSearchInput.text.isNullOrBlank())
            }
        )

        // Add action when clear button is clicked
        addDisposable(
            binding.sttSearchInput.touches { TextSpanHelper.isTouchOnEndDrawable(binding.sttSearchInput, it) }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    // Only touches on the end drawable reach here, and only ACTION_UP clears, so
                    // one tap clears once instead of on both down and up. Clearing fires the text
                    // listeners, which hide the icon and disable the search button.
                    binding.sttSearchInput.text?.clear()
                }
        )

        binding.scanImage.setOnClickListener {
            openScanner()
        }

        addDisposable(
            binding.sttSearchInput.textChanges()
                .map {
                    // rxbinding's textChanges emits the current text on subscribe, so the button
                    // starts disabled for an empty field. For example, "   " maps to false.
                    it.isNotBlank()
                }
                .safeSubscribe {
                    binding.searchButton.isEnabled = it
                }
        )
        binding.searchButton.setOnClickListener{
            // Sends the field's current text, as shaped by the input filters and the format
            // watcher.
            viewModel.validatePackage(binding.sttSearchInput.text.toString())
        }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Bound to viewLifecycleOwner, so results stop arriving once the view is destroyed.
        viewModel.validationResult.observe(viewLifecycleOwner, ::handleValidateClaimPackage)
    }

    override fun getContentView(): View {
        return binding.pageContentLayout
    }

    override fun getLoadingView(): View {
        return binding.pageLoadingView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun createViewModel(): ClaimPackageViewModel {
        // Reading claimType here triggers its lazy lookup. The provider is scoped to this
        // fragment, so the factory only builds a new instance when none is stored.
        return ViewModelProvider(this, ClaimPackageViewModelFactory(claimType)).get(
            ClaimPackageViewModel::class.java
        )
    }

    private fun navigateToClaimDetail(claimId: String) {
        findNavController().navigate(ClaimDirections2.actionToClaimDetail(claimId))
    }

    private fun navigateToClaimForm(packageData: Pair<String, String>) {
        // Only the package id (first) and product type (second) come from validation. The other
        // fields are empty placeholders, and the date is the time of navigation.
        val claimPackage = ClaimablePackage(
            packageId = packageData.first,
            packageStatusId = "",
            packageStatus = "",
            shipmentId = "",
            recipientName = "",
            recipientAddress = "",
            packageCreatedAt = Date(),
            productType = packageData.second
        )
        // For example, LOST with a non-Otopack package opens the lost form and DAMAGED with a
        // non-Otopack package opens the damaged form. Any Otopack package, or any other claim
        // type, goes to the personal data form.
        if(claimType == ClaimType.LOST.value && !claimPackage.isOtopack()){
            findNavController().navigate(
                SearchSttClaimAgentFragmentDirections.actionToFormClaimLostFragment(
                    claimType, claimPackage
                )
            )
        } else if (claimType == ClaimType.DAMAGED.value && !claimPackage.isOtopack()){
            findNavController().navigate(
                SearchSttClaimAgentFragmentDirections.actionToFormClaimDamagedFragment(
                    claimType, claimPackage
                )
            )
        } else {
            findNavController().navigate(
                SearchSttClaimAgentFragmentDirections.actionToFormClaimPersonalDataFragment(
                    claimType, claimPackage
                )
            )
        }
    }



    //Scan Feature
    private fun openScanner() {
        // The SCAN_TYPE extra tells the scan activity which search this is. Its result is read
        // back under KEY_SCAN_RESULT in handleScanResult.
        scanLauncher.launch(
            Intent(activity, SearchByScanShipmentActivity::class.java)
                .putExtra("SCAN_TYPE", "SCAN_SEARCH_STT_AGENT")
        )
    }

    private fun updateClearIcon(show: Boolean) {
        // Passing null removes the end drawable instead of leaving an old icon.
        TextSpanHelper.setRightDrawable(
            binding.sttSearchInput,
            drawable = if (show) ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle) else null
        )
    }

    private fun handleScanResult(intent: Intent) {
        // A missing result extra is ignored. A scanned value goes straight to validation without
        // being written into the field, so the input filters do not apply to it.
        intent.getStringExtra("KEY_SCAN_RESULT")?.let { scanResult ->
            viewModel.validatePackage(scanResult)
        }
    }

    //Scan Feature Finish

    private fun handleValidateClaimPackage(resource: Resource<Pair<String, String>>) {
        // SUCCESS shows the content and navigates only when data is present. ERROR acts only when
        // an error object is attached.
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> {
                showContentPage()
                resource.data?.let { onClaimPackageLoaded(it) }
            }
            Status.ERROR -> resource.error?.let { throwable ->
                hideLoading()
                handleValidateClaimPackageError(throwable = throwable)
            }
        }
    }

    private fun handleValidateClaimPackageError(throwable: Throwable) {
        showContentPage()
        var title: String
        // The throwable's own message is the default text. Only the not-found case replaces it
        // with a fixed string.
        var message = throwable.localizedMessage ?: getString(R.string.general_error_message)
        var buttonText = getString(R.string.general_button_ok)
        var action: (() -> Unit)? = null

        when (throwable) {
            is UniqueErrorException -> {
                title = getString(R.string.search_stt_claim_agent_damaged_lost_claim_error_title)
                return showErrorSttClaimDialog(
                    title,
                    R.drawable.ill_cannot_claimed,
                    buttonText,
                    action,
                    message
                )
            }

            is PackageAlreadyClaimedErrorException -> {
                title =
                    getString(R.string.search_stt_claim_agent_damaged_lost_already_claimed_error_title)
                buttonText =
                    getString(R.string.search_stt_claim_agent_damaged_lost_already_claimed_error_button_message)
                return showErrorSttClaimDialog(
                    title,
                    R.drawable.ic_ill_process,
                    buttonText,
                    {
                        // If the exception carries no claimId, the button only logs the event and
                        // does not navigate.
                        throwable.claimId?.toString()?.let(::navigateToClaimDetail)
                    },
                    message
                )
            }

            is BadRequestAlgoErrorException -> {
                title =
                    getString(R.string.search_stt_claim_agent_damaged_lost_claim_not_found_error_title)
                message =
                    getString(R.string.search_stt_claim_agent_damaged_lost_claim_not_found_error_message)
                return showErrorSttClaimDialog(
                    title,
                    R.drawable.ic_empty_shipments_search,
                    buttonText,
                    action,
                    message
                )
            }

            is NoNetworkException,
            is UnknownHostException,
            is ConnectException -> {
                // Retry re-runs validation with the view model's packageId, and does nothing when
                // that value is null.
                showNoConnectionPage(
                    pageErrorView = getErrorView(),
                    callBackRetry = {
                        viewModel.packageId?.let { viewModel.validatePackage(it) }
                    }
                )
            }

            else -> {
                // Any other error goes to the base class handler with its flag set to true.
                handleThrowable(throwable, true)
            }
        }
    }

    private fun onClaimPackageLoaded(packageData: Pair<String, String>) {
        // Loading is hidden before navigating, so the next screen is not reached with the loading
        // view still showing.
        hideLoading()
        navigateToClaimForm(packageData)
    }

    companion object
}
