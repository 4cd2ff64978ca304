/*
 * Lets the user submit a password before a one-time code is requested, using a view model shared
 * with the hosting activity. Typing toggles the Next button and a clear icon, and Next sends the
 * text to verifyPassword. A successful verification calls requestOtp on the same view model, and a
 * successful OTP result pops back to otpFragment. Password errors appear on the input field, while
 * OTP request errors appear in a snackbar.
 */
package com.quavivik.services.consumer.view.authentication.otp.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import app.ui4.EmptyViewModel
import app.ui4.ViewBindingProvider
import app.ui.binding.OtpPasswordVerificationBinding
import app.util.observe
import app.injection.fields.OtpSharedViewModel
import app.injection.fields.OtpViewModelFactory
import app.ui3.TextChangesFactory
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView

class OtpPasswordVerificationFragment :
    BaseSimpleFragment<EmptyViewModel>(),
    ViewBindingProvider<OtpPasswordVerificationBinding> {

    val optionsMenuId = -1

    override fun createViewModel() = EmptyViewModel()

    /**
     * Scoped to the activity, so this screen and the OTP screen see the same instance and the same
     * results.
     */
    private val otpSharedViewModel: OtpSharedViewModel by activityViewModels { OtpViewModelFactory() }

    override lateinit var binding: OtpPasswordVerificationBinding

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): OtpPasswordVerificationBinding {
        binding = OtpPasswordVerificationBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is assigned here, before initViews and initLiveDataObservers run, so those
        // methods can use the lateinit binding.
        setRootView(inflateBinding(inflater, container).rootLayout)
        return getRootView()
    }

    override fun initViews() {
        super.initViews()
        setupListeners()
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()
        // Tied to viewLifecycleOwner, so results stop arriving once this fragment's view is
        // destroyed.
        observe(otpSharedViewModel.passwordVerifyResult, viewLifecycleOwner, ::handleVerifyPassword)
        observe(otpSharedViewModel.otpResult, viewLifecycleOwner, ::handleOtpEmail)
    }

    private fun handleVerifyPassword(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // Starts the second step; the result comes back through otpResult and is handled
                // by handleOtpEmail.
                otpSharedViewModel.requestOtp()
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.run {
                    // An error with no message sets a null error.
                    binding.tflPassword.setError(this.localizedMessage)
                }
            }
            else -> {}
        }
    }

    private fun handleOtpEmail(resource: Resource<Otp>) {
        when (resource.status) {
            Status.LOADING -> {
                showLoading()
            }
            Status.SUCCESS -> {
                hideLoading()
                // Go back to the OTP screen, keeping it on the back stack
                findNavController().popBackStack(R.id.otpFragment, false)
            }
            Status.ERROR -> {
                hideLoading()
                resource.error?.run {
                    // The qualified receiver is needed because the run block's receiver is the
                    // error, not the fragment.
                    this@OtpPasswordVerificationFragment.showSimpleSnackbarInView(this.localizedMessage)
                }
            }
            else -> {}
        }
    }

    private fun setupListeners() {
        binding.apply {
            // Text made only of spaces counts as blank, so Next stays disabled and the clear icon
            // stays hidden.
            addDisposable(TextChangesFactory.textChanges(edtPassword).safeSubscribe {
                btnNext.isEnabled = it.isNotBlank()
                ivClear.visibility = if (it.isNotBlank()) View.VISIBLE else View.GONE
            })
            ivClear.setOnClickListener {
                edtPassword.text?.clear()
            }
            btnNext.setOnClickListener {
                submitPassword()
            }
        }
    }

    private fun submitPassword() {
        // Sends the text exactly as typed, with no trimming.
        otpSharedViewModel.verifyPassword(
            password = binding.edtPassword.text.toString()
        )
    }
}
