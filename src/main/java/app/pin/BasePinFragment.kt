/*
 * Base for PIN screens. It inflates PinBinding, observes the view model's countdown and OTP
 * result, and leaves success and OTP-request errors to subclasses through onPinVerified and
 * handleRequestOtpError. While time remains, the timer text shows, the keyboard is hidden and taps
 * on the PIN field do nothing. At zero the countdown is disposed, the timer hidden and the
 * keyboard toggled onto the PIN field after 300 ms. handleError splits failures into
 * snackbar-level algo errors and a full error page.
 */
package app.pin

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.format.TimeFormatter
import app.ui.binding.PinBinding
import app.ui4.ViewBindingProvider
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError403Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError440Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showSimpleSnackbarInView
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import com.quavivik.services.consumer.view.pin.base.BasePinViewModel

abstract class BasePinFragment<T : BasePinViewModel> :
    BaseSimpleFragment<T>(),
    ViewBindingProvider<PinBinding> {

    override lateinit var binding: PinBinding

    /**
     * The view comes from inflateBinding in onCreateView, not from a layout id.
     */
    override fun getLayoutResId(): Int = -1

    abstract fun onPinVerified(otp: Otp)
    abstract fun handleRequestOtpError(throwable: Throwable)

    override fun initObservers() {
        super.initObservers()
        // Null emissions are ignored by both observers.
        viewModel.countDown.observe(viewLifecycleOwner) {
            it?.let { updateTimer(it) }
        }

        viewModel.otpResult.observe(viewLifecycleOwner) {
            it?.let { value -> handleOtpResource(value) }
        }
    }

    override fun onRefresh() {
        super.onRefresh()
        with(binding) {
            pinView.setOnClickListener {
                // The keyboard opens only once the timer is hidden, meaning the countdown has
                // reached zero. The container and the edit text get the same check.
                if (txtTimer.visibility != View.VISIBLE) {
                    showKeyboard(pinView.binding.edtPinNumber)
                }
            }
            pinView.binding.edtPinNumber.setOnClickListener {
                if (txtTimer.visibility != View.VISIBLE) {
                    showKeyboard(pinView.binding.edtPinNumber)
                }
            }
        }
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): PinBinding {
        binding = PinBinding.inflate(inflater, container, false)
        return binding
    }

    fun updateTimer(remainingTime: Long) {
        binding.txtTimer.run {
            // The text is refreshed even at zero, just before the view is hidden.
            text = getString(
                R.string.pin_timer_description,
                TimeFormatter.formatMinutesSeconds(remainingTime)
            )
            if (remainingTime == 0L) {
                // Disposing stops further ticks. The safe call skips this when no countdown
                // subscription exists.
                viewModel.countDownDisposable?.dispose()
                focusPinAfterDelay()
            } else {
                // Runs on every tick with time left, closing any keyboard the user opened.
                this@BasePinFragment.hideKeyboard()
            }
            // Set last, and this visibility also gates the tap listeners registered in onRefresh.
            visibility = if (remainingTime == 0L) View.GONE else View.VISIBLE
        }
    }

    fun handleOtpResource(resource: Resource<Otp>) {
        // Loading is hidden first on every emission, and only LOADING shows it again.
        hideLoading()
        when (resource.status) {
            Status.SUCCESS -> {
                resetPageState()
                // onPinVerified runs only when the success carries data. The page state is reset
                // either way.
                resource.data?.let { onPinVerified(it) }
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                // An ERROR without a throwable does nothing beyond hiding loading.
                resource.error?.let { handleRequestOtpError(it) }
            }
            else -> Unit
        }
    }

    fun focusPinAfterDelay() {
        // Posted to the main looper, so the keyboard toggle runs on the UI thread 300 ms later
        // whatever thread calls this.
        Handler(Looper.getMainLooper()).postDelayed({
            toggleKeyboard(binding.pinView.binding.edtPinNumber)
        }, 300L)
    }

    // Picked over the base page's handleError(throwable, isNewDesign) for a call with the error alone.
    fun handleError(throwable: Throwable) = handleError(throwable, null)

    fun handleError(
        throwable: Throwable,
        callBackRetry: (() -> Unit)? = null
    ) {
        hideLoading()
        // Algo errors are shown as a snackbar; anything else replaces the screen with an error page
        when (throwable) {
            is AlgoError440Exception,
            is AlgoError403Exception,
            is BadRequestAlgoErrorException -> {
                // Algo errors keep the user on the PIN page: state is reset, the message is shown
                // and the field is refocused for another try.
                resetPageState()
                showSimpleSnackbarInView(throwable.localizedMessage)
                focusPinAfterDelay()
            }
            else -> {
                hideKeyboard()
                // Both calls receive the same error container. The title is empty, and
                // callBackRetry is null when reached through the one-argument overload.
                showErrorPage(binding.pageErrorView.root, throwable)
                handleGenericPageError(
                    binding.pageErrorView.root,
                    throwable,
                    title = "",
                    callBackRetry = callBackRetry
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding assigns binding before the root view is set, so anything it triggers can
        // use binding.
        setRootView(inflateBinding(inflater, container).root)
        // This is the binding root set just above.
        return rootView
    }
}
