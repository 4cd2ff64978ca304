/*
 * Shows a confirmation screen for activating or deactivating a DANA or OVO e-wallet, choosing
 * image, texts, toolbar title and button actions from a payment method and page type read from
 * fragment or activity arguments. onRefresh wires the activation flow, then setupUnbindView
 * overrides texts and the positive button when the page type is E_WALLET_UNBIND. A
 * PaymentBindingViewModel scoped to the host activity carries the DANA binding URL, the OVO unbind
 * request and a payment method type shared with other screens. An OVO unbind request ends in
 * handleUnBindOVO, which reports a status through OVOUnBindStatusSubject, opens an OVO web view,
 * or shows an error snackbar.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.confirmation

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.analytics4.MixpanelTracker
import app.payment.binding.PaymentBindingViewModel
import app.payment.binding.PaymentBindingViewModelFactory
import app.payment.binding.PaymentMethodActivityArgs
import app.ui.binding.ConfirmationEwalletBinding
import app.ui4.ViewBindingProvider
import app.util.highlightTextColors
import app.util.observeLiveData
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import activity.result.PassThroughIntentContract
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.domain.common.exceptions.HasOVOPendingPaymentException
import com.quavivik.services.consumer.domain.payment.entity.PaymentMethodType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.dana.DanaWebViewActivity
import com.quavivik.services.consumer.view.dana.DanaWebViewPageType
import com.quavivik.services.consumer.view.dana.DanaWebViewType
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import com.quavivik.services.consumer.view.payment.paymentmethod.PaymentMethodPageType
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.EWalletActivateSuccessSubject
import com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo.OVOUnBindStatusSubject
import payment.ewallet.confirmation.ConfirmationEWalletFragmentDirections
import payment.ewallet.confirmation.PaymentMethodArgsReader
import javax.inject.Inject

class ConfirmationEWalletFragment : BaseSimpleFragment<PaymentBindingViewModel>(),
    ViewBindingProvider<ConfirmationEwalletBinding> {

    @Inject
    lateinit var injector: MixpanelTracker

    override lateinit var binding: ConfirmationEwalletBinding

    /**
     * Fragment arguments win over the activity intent here, the opposite order of paymentMethod
     * below; both are null when neither source has a bundle.
     */
    private val pageType: PaymentMethodPageType? by lazy {
        val argsFragment = arguments?.let { PaymentMethodArgsReader.fromBundle(it).pageType }

        return@lazy argsFragment
            ?: activity?.intent?.extras?.let { PaymentMethodActivityArgs.fromBundle(it).pageType }
    }

    /**
     * Activity intent extras are read first and fragment arguments only as a fallback, so with
     * both present the activity's value is used.
     */
    private val paymentMethod: String? by lazy {
        val argsActivity =
            activity?.intent?.extras?.let { PaymentMethodActivityArgs.fromBundle(it).paymentMethod }

        return@lazy argsActivity
            ?: arguments?.let { PaymentMethodArgsReader.fromBundle(it).paymentMethod }
    }

    /**
     * Registered as a field initializer because the Activity Result API requires registration
     * before the fragment is created; only an OK result from the launched web view closes this
     * page, any other result leaves it open.
     */
    private val startActivityLauncher =
        registerForActivityResult(
            PassThroughIntentContract()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                navigateBack()
            }
        }

    override fun onRefresh() {
        super.onRefresh()

        // Copies the DANA binding URL from the activity extras into the shared view model only
        // when present, so a value set earlier by another screen is not overwritten with null.
        activity?.intent?.extras?.let { PaymentMethodActivityArgs.fromBundle(it).urlDanaBinding }
            ?.let { viewModel.urlBindingDana = it }
        setupToolbarTitle()

        // This listener is the activation action; setupUnbindView later replaces it for unbind
        // pages, since a view keeps a single click listener.
        binding.btnPositive.setOnClickListener {
            if (paymentMethod == PaymentMethodType.OVO.type) {
                findNavController().navigate(
                    ConfirmationEWalletFragmentDirections.actionToInputPhoneNumberOVOFragment()
                )
                return@setOnClickListener
            }

            // Without a stored DANA URL the tap does nothing.
            val nonNullUrlDanaBinding = viewModel.urlBindingDana ?: return@setOnClickListener

            val intent = DanaWebViewActivity.createIntent(
                requireContext(),
                DanaWebViewType.UNBIND,
                nonNullUrlDanaBinding,
                DanaWebViewPageType.E_WALLET
            )

            startActivity(intent)
        }
        binding.btnNegative.setOnClickListener {
            navigateBack()
        }

        binding.apply {
            if (paymentMethod == PaymentMethodType.OVO.type) {
                // OVO activation illustration
                imgIllustration.setImageResource(2131232622)
                txtHeader.text = getString(R.string.ewallet_ovo_activation_confirmation_title)
                txtMessage.text = getString(R.string.ewallet_ovo_activation_confirmation_message)
                btnPositive.text =
                    getString(R.string.ewallet_ovo_activation_confirmation_positive_button)

                return@apply
            }
        }

        // Must run after the activation setup above so its texts and listener take precedence on
        // unbind pages.
        setupUnbindView()
    }

    override fun initObservers() {
        super.initObservers()

        // Results of requestUnbindOvo, triggered from the unbind button, arrive here.
        viewModel.unbindOvoResult.observeLiveData(viewLifecycleOwner, ::handleUnBindOVO)
        // The value is reset to null before leaving so a redelivered LiveData value cannot
        // navigate back a second time, for example when this view is recreated.
        viewModel.paymentMethodType.observeLiveData(viewLifecycleOwner) {
            if (it != null) {
                viewModel.setPaymentMethodType(null)
                navigateBack()
            }
        }

        // An activation success published elsewhere is stored in the view model, which fires the
        // observer above and closes this page.
        EWalletActivateSuccessSubject.subscribe(lifecycle) {
            viewModel.setPaymentMethodType(it)
        }
    }

    override fun createViewModel(): PaymentBindingViewModel {
        // Scoped to the activity, so every fragment of that activity using this factory gets the
        // same view model instance and state.
        return ViewModelProvider(requireActivity(), PaymentBindingViewModelFactory())[PaymentBindingViewModel::class.java]
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ConfirmationEwalletBinding {
        // attachToRoot is false because the returned root is attached by the fragment framework
        // from onCreateView.
        return ConfirmationEwalletBinding.inflate(inflater, container, false)
    }

    private fun handleUnBindOVO(resources: Resource<BindingOVOResponse>) {
        // Hidden on every emission and shown again only for LOADING, so SUCCESS and ERROR always
        // leave the loader off.
        hideLoading()

        when (resources.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                // A SUCCESS with null data changes nothing on screen.
                resources.data?.let { data ->
                    val url = data.redirect
                    // A null or empty redirect URL is reported immediately as status (true, false,
                    // null) and the page closes without a web view.
                    if (url.isNullOrEmpty()) {
                        OVOUnBindStatusSubject.emitStatus(Triple(true, false, null))
                        navigateBack()
                        return@let
                    }

                    // With a redirect URL the OVO web view opens for unbinding;
                    // startActivityLauncher closes this page when it returns OK.
                    startActivityLauncher.launch(
                        OVOWebViewActivity.createIntent(
                            requireContext(),
                            url,
                            OVOWebViewType.UNBINDING.value
                        )

                    )
                }
            }
            Status.ERROR -> {
                val err = resources.error

                // A pending OVO payment is reported as status (false, true, null) and closes the
                // page instead of showing the generic error.
                if (err is HasOVOPendingPaymentException) {
                    OVOUnBindStatusSubject.emitStatus(Triple(false, true, null))
                    navigateBack()
                    return
                }

                requireContext().showIconSnackbarWithDefaults(
                    viewGroup = binding.root,
                    message = getString(R.string.general_error_message)
                )
            }
            else -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens after super.onCreate, so injected fields are usable only from this
        // point on.
        component().inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so it must be assigned before setRootView or any later access.
        binding = inflateBinding(inflater, container)
        setRootView(binding.root)
        return binding.root
    }

    override fun getMenuResId(): Int {
        return -1
    }

    private fun setupUnbindView() {
        // Any other page type, including null, keeps the activation setup from onRefresh
        // unchanged.
        if (pageType == PaymentMethodPageType.E_WALLET_UNBIND) {
            binding.apply {
                btnPositive.text =
                    getString(R.string.ewallet_dana_deactivate_confirmation_positive_button)
                btnPositive.setOnClickListener {
                    // OVO unbinding goes through the view model and its result is handled in
                    // handleUnBindOVO; every other method finishes the activity with RESULT_OK and
                    // leaves the unbinding to the caller.
                    if (paymentMethod == PaymentMethodType.OVO.type) {
                        viewModel.requestUnbindOvo()
                        return@setOnClickListener
                    }

                    activity?.apply {
                        setResult(Activity.RESULT_OK)
                        finish()
                    }
                }
                btnNegative.text =
                    getString(R.string.ewallet_dana_deactivate_confirmation_negative_button)

                // DANA returns early, so the OVO branch below never runs for it; a method matching
                // neither keeps only the button texts changed.
                if (paymentMethod == PaymentMethodType.DANA.type) {
                    imgIllustration.setImageResource(R.drawable.ill_spot_pembayaran_nonaktivasi_dana)
                    txtHeader.text =
                        getString(R.string.ewallet_dana_deactivate_confirmation_title)
                    txtMessage.text =
                        getString(R.string.ewallet_dana_deactivate_confirmation_message)
                    return@apply
                }

                if (paymentMethod == PaymentMethodType.OVO.type) {
                    // OVO deactivation illustration
                    imgIllustration.setImageResource(2131232624)
                    txtHeader.text =
                        getString(R.string.ewallet_ovo_deactivate_confirmation_title)
                    // The full message is passed with a pair of highlight text and color resource
                    // for highlightTextColors to apply.
                    txtMessage.highlightTextColors(
                        getString(R.string.ewallet_ovo_deactivate_confirmation_message),
                        Pair(
                            getString(R.string.ewallet_ovo_deactivate_confirmation_message_highlight),
                            R.color.blue3
                        )
                    )
                }
            }
        }
    }

    private fun setupToolbarTitle() {
        // The title lives in the activity layout, not in this fragment's binding, so it is looked
        // up through the activity.
        activity?.apply {
            findViewById<TextView>(R.id.txtToolbarTitle).apply {
                // For example DANA with E_WALLET_UNBIND gets the deactivate DANA title, DANA with
                // any other or null page type gets the activate title, and a method that is
                // neither DANA nor OVO gets an empty title.
                text = if (paymentMethod == PaymentMethodType.DANA.type) {
                    when (pageType) {
                        PaymentMethodPageType.E_WALLET_UNBIND -> getString(R.string.ewallet_deactivate_dana_title_page)
                        else -> getString(R.string.ewallet_activate_dana_title_page)
                    }
                } else if (paymentMethod == PaymentMethodType.OVO.type) {
                    when (pageType) {
                        PaymentMethodPageType.E_WALLET_UNBIND -> getString(R.string.ewallet_deactivate_ovo_title_page)
                        else -> getString(R.string.ewallet_activate_ovo_title_page)
                    }
                } else {
                    ""
                }
            }
        }
    }
}
