/*
 * Collects a phone number for linking an OVO e-wallet and runs a two-step check-then-bind flow
 * through the view model. The Next button starts the check. A valid check result starts binding
 * with the field's text, and a successful binding opens OVOWebViewActivity with the returned
 * redirect. A RESULT_OK from that activity closes the page. Check failures become helper text
 * under the input, a no-connection page with retry, or a general snackbar, and the account result
 * prefills the field.
 */
package com.quavivik.services.consumer.view.payment.paymentmethod.ewallet.ovo

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import app.factory.InputPhoneNumberOVOViewModelFactory
import app.format.TextSpanHelper
import androidx.core.content.ContextCompat
import com.jakewharton.rxbinding2.view.RxView as RxViewHelper
import app.ui3.PhonePrefixWatcher
import app.ui3.TextChangesFactory
import app.ui.binding.InputPhoneNumberOvoBinding
import app.util.observeLiveData as observeData
import app.util.setHelperMessage
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.payment.entity.BindingOVOResponse
import com.quavivik.services.consumer.data.payment.entity.CheckPhoneNumberOVOResponse
import com.quavivik.services.consumer.domain.account.entity.Account
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError404Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.ovo.OVOWebViewActivity
import com.quavivik.services.consumer.view.ovo.OVOWebViewType
import java.net.ConnectException
import java.net.UnknownHostException

class InputPhoneNumberOVOFragment :
    BaseSimpleFragment<InputPhoneNumberOVOViewModel>(),
    ViewBindingProvider<InputPhoneNumberOvoBinding> {

    /**
     * Created on first access and attached to the phone field in initViews, so each fragment
     * instance has one watcher.
     */
    private val phoneNumberTextWatcher by lazy {
        PhonePrefixWatcher()
    }

    /**
     * Assigned only inside inflateBinding, so any access before onCreateView throws as an
     * uninitialized lateinit.
     */
    override lateinit var binding: InputPhoneNumberOvoBinding

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Each of the three results goes to its own handler below, and the view's lifecycle owner
        // is passed because every handler writes to binding.
        viewModel.getCheckPhoneNumberResult().observeData(viewLifecycleOwner, ::handleCheckPhoneNumberOVO)
        viewModel.getMyAccount().observeData(viewLifecycleOwner, ::handleMyAccount)
        viewModel.getBindingResult().observeData(viewLifecycleOwner, ::handleBindingOVO)
    }

    override fun initViews() {
        super.initViews()
        // Clears the input when its end drawable is tapped
        addDisposable(
            RxViewHelper.touches(binding.edtPhoneNumber) {
                // Only touches that land on the end drawable pass this predicate, and the filter
                // below then keeps only the finger lift, so one tap clears the text once.
                TextSpanHelper.isTouchOnEndDrawable(binding.edtPhoneNumber, it)
            }.filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    binding.edtPhoneNumber.text?.clear()
                }
        )

        addDisposable(
            TextChangesFactory.textChanges(binding.edtPhoneNumber).safeSubscribe {
                // A shown error is removed as soon as the user edits the number, while an empty
                // helper is left untouched.
                if (!binding.tflPhoneNumber.helperText.isNullOrEmpty()) {
                    binding.tflPhoneNumber.setHelperMessage(false, "")
                }
                // The close icon appears only while the field holds non-blank text, so text of
                // only spaces shows no icon.
                TextSpanHelper.setRightDrawable(
                    binding.edtPhoneNumber,
                    if (
                        !binding.edtPhoneNumber.text.isNullOrBlank()
                    ) {
                        ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_close_circle)
                    } else {
                        null
                    }
                )
            }
        )

        binding.edtPhoneNumber.addTextChangedListener(phoneNumberTextWatcher)
        binding.btnNext.setOnClickListener {
            // A stale error is cleared before each new check so it does not stay visible during
            // loading.
            binding.tflPhoneNumber.setHelperMessage(false, "")
            viewModel.checkPhoneNumber(binding.edtPhoneNumber.text.toString())
        }
    }

    override fun createViewModel(): InputPhoneNumberOVOViewModel =
        ViewModelProvider(
            this, InputPhoneNumberOVOViewModelFactory()
        ).get(InputPhoneNumberOVOViewModel::class.java)

    /**
     * No layout id is used here, because onCreateView builds the view from the binding instead.
     */
    override fun getLayoutId(): Int = -1

    override fun inflateBinding(inflater: LayoutInflater, parent: ViewGroup?): InputPhoneNumberOvoBinding =
        InputPhoneNumberOvoBinding.inflate(inflater, parent, false).also {
            // The assignment happens as a side effect so that callers get the root view and the
            // fragment keeps the binding.
            binding = it
        }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout comes from the view binding, so getLayoutId() is not used to build this
        // view.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    private fun handleCheckPhoneNumberOVO(resources: Resource<CheckPhoneNumberOVOResponse>) {
        // Loading and errors are reset on every emission and loading is shown again only for
        // LOADING, so a SUCCESS or ERROR always ends with the spinner hidden.
        clearError()
        hideLoading()
        when (resources.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                // A SUCCESS with null data does nothing at all.
                resources.data?.let {
                    // The flag is nullable, so null and false both end in the general error.
                    if (it.isValidBinding == true) {
                        // Binding reads the field again rather than reusing the checked value, so
                        // it sends whatever text is in the field at this moment.
                        viewModel.bindOVO(binding.edtPhoneNumber.text.toString())
                    } else {
                        showGeneralError()
                    }
                }
            }
            Status.ERROR -> {
                resources.error?.let {
                    handleCheckPhoneNumberOVOError(it)
                }
            }
            else -> {
            }
        }
    }

    private fun handleCheckPhoneNumberOVOError(throwable: Throwable) {
        // Three server error types become messages under the input, network failures become a full
        // page, and anything else becomes a snackbar.
        when (throwable) {
            is AlgoError404Exception -> {
                binding.tflPhoneNumber.setHelperMessage(
                    true,
                    getString(R.string.binding_ovo_dont_have_an_account)
                )
            }
            is ValidationErrorException -> {
                binding.tflPhoneNumber.setHelperMessage(
                    true,
                    getString(R.string.binding_ovo_already_binded)
                )
            }
            is BadRequestAlgoErrorException -> {
                binding.tflPhoneNumber.setHelperMessage(
                    true,
                    getString(R.string.binding_ovo_blocked)
                )
            }
            is NoNetworkException, is ConnectException, is UnknownHostException -> {
                // The retry reruns the check with the current field text.
                showErrorPage(getErrorView(), throwable)
                showNoConnectionPage(getErrorView(), "") {
                    viewModel.checkPhoneNumber(binding.edtPhoneNumber.text.toString())
                }
            }
            else -> {
                showGeneralError()
            }
        }
    }

    private fun handleMyAccount(account: Account) {
        // The text is replaced each time the account emits, including text the user has already
        // typed.
        binding.edtPhoneNumber.setText(account.phoneNumber.value)
    }

    private fun handleBindingOVO(resources: Resource<BindingOVOResponse>) {
        // Unlike the check handler, this one leaves any helper error in place.
        hideLoading()
        when (resources.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                // A missing redirect leaves the page as it is, with no message.
                resources.data?.redirect?.run {
                    webViewLauncher.launch(
                        OVOWebViewActivity.createIntent(
                            requireContext(), this, OVOWebViewType.BINDING.value
                        )
                    )
                }
            }
            Status.ERROR -> {
                showGeneralError()
            }
            else -> {
            }
        }
    }

    /**
     * Registration runs as a property initializer, during construction, before the fragment is
     * created. Any result other than RESULT_OK leaves the page open.
     */
    private val webViewLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onBindingCompleted()
    }

    /**
     * The base class's error and no-connection pages are shown in this view.
     */
    override fun getErrorView(): View = binding.pageErrorView.root

    /**
     * This is the content area that the base class pairs with the error view.
     */
    override fun getContentView(): View = binding.pageContentView

    /**
     * Removes the helper error under the phone number input.
     */
    private fun clearError() {
        binding.tflPhoneNumber.setHelperMessage(false, "")
    }

    /**
     * The OVO account is linked, so the page closes as its back button does.
     */
    private fun onBindingCompleted() {
        // Closing the page this way matches the effect of its back button.
        navigateBack()
    }

    private fun showGeneralError() {
        // The snackbar is anchored to the binding's root view.
        requireContext().showIconSnackbarWithDefaults(binding.root, getString(R.string.general_error_message))
    }
}
