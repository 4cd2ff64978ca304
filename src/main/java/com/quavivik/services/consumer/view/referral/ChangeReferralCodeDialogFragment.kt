/*
 * A bottom sheet that lets the user edit a referral code, enables submitting only for an
 * acceptable new value, and reports how the update went. Input passes through uppercase and length
 * filters. A text watcher then clears any field error, shows or hides the clear icon, and
 * re-evaluates the submit button. Submitting hands the text to a callback supplied by newInstance.
 * The outcome returns through the view model shared with the parent fragment and
 * handleReferralCodeUpdate turns it into a snackbar or a field error. Touch streams on the field
 * and the title clear the text or close the sheet.
 */
package com.quavivik.services.consumer.view.referral

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSheetDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.setEndDrawable
import app.ui.binding.ChangeReferralCodeBinding
import app.util.orZero
import androidx.core.content.res.ResourcesCompat
import io.reactivex.disposables.Disposable as SubscriptionHandle
import app.format.TextSpanHelper as ViewTouchHelper
import app.ui4.ViewBindingProvider
import app.util.observeLiveData as reduceBoolean
import app.util.showIconSnackbar as showIconSnackbarWithDefaults
import app.util.showSuccessSnackbar as showSuccessSnackbarWithDefaults
import com.jakewharton.rxbinding2.view.RxView.touches
import app.referral.ReferralViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException

class ChangeReferralCodeDialogFragment : BaseSheetDialogFragment(), ViewBindingProvider<ChangeReferralCodeBinding> {
    /**
     * Assigned only in setupViews, so onDestroy checks isInitialized before disposing it.
     */
    private lateinit var clearButtonListener: SubscriptionHandle
    /**
     * Scoped to the parent fragment, so this sheet reads and observes the same instance the parent
     * uses; the factory is used only if that instance does not exist yet.
     */
    private val referralViewModel by viewModels<ReferralViewModel>({ requireParentFragment() }) { ReferralViewModelFactory() }
    /**
     * Stays null unless set by newInstance, in which case the submit click does nothing.
     */
    private var onCodeSubmitListener: ((code: String) -> Unit)? = null

    override lateinit var binding: ChangeReferralCodeBinding

    private var showLoadingDialog: () -> Unit = {}
    private var hideLoadingDialog: () -> Unit = {}
    private var trackReferralEdit: ((code: String) -> Unit)? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangeReferralCodeBinding {
        binding = ChangeReferralCodeBinding.inflate(inflater, container, false)
        return binding
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the framework is recreating this sheet, which is dismissed at
        // once.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflateBinding(inflater, container).root
    }

    override fun setupViews() {
        super.setupViews()
        val maxLength = resources.getInteger(R.integer.max_nominal_length)
        // AllCaps stores typed lowercase as uppercase, so the later comparison with the saved code
        // works on the capitalised text.
        binding.edtReferralCode.filters = arrayOf(InputFilter.AllCaps(), InputFilter.LengthFilter(maxLength))
        // Evaluated on whatever the field holds before the watcher exists; the setText of the
        // saved code below recomputes it through the watcher.
        updateSubmitButton(binding.edtReferralCode.text?.length.orZero() >= 5)
        binding.btnSubmitReferralCode.setOnClickListener {
            onCodeSubmitListener?.invoke(binding.edtReferralCode.text.toString())
        }

        // A handled touch released on the code field empties it
        clearButtonListener = touches(binding.edtReferralCode) { ViewTouchHelper.isTouchOnEndDrawable(binding.edtReferralCode, it) }
            .filter { it.action == MotionEvent.ACTION_UP }
            .safeSubscribe {
                // Skipping an already empty field avoids a setText that would fire the watcher
                // again for no change.
                if (binding.edtReferralCode.text.toString().orEmpty().isNotEmpty()) {
                    binding.edtReferralCode.setText("")
                }
            }
        // Added before the saved code is set so that setText updates the clear icon and submit
        // button.
        binding.edtReferralCode.addTextChangedListener(ReferralCodeTextWatcher(binding, this))

        val typeface = ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular)
        binding.tflReferralCode.typeface = typeface

        val initialCode = referralViewModel.referralDetailLiveData.value?.referralCode.orEmpty()
        binding.edtReferralCode.setText(initialCode)

        // A handled touch released on the title closes the sheet
        addDisposable(
            touches(binding.txtTitle) { ViewTouchHelper.isTouchOnEndDrawable(binding.txtTitle, it) }
                .filter { it.action == MotionEvent.ACTION_UP }
                .safeSubscribe {
                    dismiss()
                }
        )
        // handleReferralCodeUpdate receives each Resource from referralCodeUpdateLiveData, bound
        // to the view lifecycle.
        referralViewModel.referralCodeUpdateLiveData.reduceBoolean(viewLifecycleOwner, ::handleReferralCodeUpdate)
    }

    /**
     * The view comes from the binding inflated in onCreateView, not from a layout id.
     */
    override fun getLayoutResId(): Int = -1

    override fun onDestroy() {
        // A rebuilt sheet closed in onCreate never set up its views.
        if (::clearButtonListener.isInitialized) clearButtonListener.dispose()
        super.onDestroy()
    }

    private fun updateSubmitButton(isEnable: Boolean) {
        // Needs at least 5 characters and a value different from the saved code: with "ABCDE"
        // saved, "ABCDF" enables, while "ABCDE" or "ABCD" disables. If no detail is loaded, null
        // differs from any text, so only length decides.
        binding.btnSubmitReferralCode.isEnabled = isEnable && referralViewModel.referralDetailLiveData.value?.referralCode != binding.edtReferralCode.text.toString()
    }

    private fun updateClearIcon(text: String) {
        binding.edtReferralCode.setEndDrawable(
            if (text.isEmpty()) null else R.drawable.ics_f_close_circle
        )
    }

    private fun handleReferralCodeUpdate(resources: Resource<Boolean>) {
        // The loading dialog is hidden first and re-shown only for LOADING, so every other status
        // leaves it hidden.
        hideLoadingDialog.invoke()

        when (resources.status) {
            Status.LOADING -> showLoadingDialog.invoke()
            Status.SUCCESS -> {
                // Null data shows nothing.
                resources.data?.let { success ->
                    if (success) {
                        trackReferralEdit?.invoke(binding.edtReferralCode.text.toString())
                        // The button is disabled directly instead of waiting for the refreshed
                        // detail to reach the comparison.
                        referralViewModel.requestReferralDetail()
                        updateSubmitButton(isEnable = false)
                        showSnackbarMessage(getString(R.string.referral_change_code_success_label), isSuccess = true)
                    } else {
                        showSnackbarMessage(getString(R.string.general_error_message), isSuccess = false)
                    }
                }
            }
            Status.ERROR -> resources.error?.let { error ->
                if (error is UnknownHostException || error is NoNetworkException || error is ConnectException) {
                    showSnackbarMessage(getString(R.string.general_no_internet_error_title), isSuccess = false)
                } else if (error is UniqueErrorException) {
                    // This error stays on the field until the next edit, when the watcher clears
                    // it.
                    showFieldError(getString(R.string.referral_change_code_error_label))
                } else {
                    // Falls back to the general message when the exception carries no localized
                    // text.
                    showSnackbarMessage(error.localizedMessage ?: getString(R.string.general_error_message), isSuccess = false)
                }
            }
            else -> {}
        }
    }

    fun showFieldError(errorMessage: String) {
        binding.tflReferralCode.error = errorMessage
    }

    private fun showSnackbarMessage(message: String, isSuccess: Boolean) {
        if (isSuccess) {
            requireContext().showSuccessSnackbarWithDefaults(viewGroup = binding.root, message = message)
        } else {
            requireContext().showIconSnackbarWithDefaults(viewGroup = binding.root, message = message, drawable = R.drawable.ics_f_warning_circle)
        }
    }

    /**
     * Being nested, it may call the fragment's private update methods.
     */
    private class ReferralCodeTextWatcher(private val binding: ChangeReferralCodeBinding, private val fragment: ChangeReferralCodeDialogFragment) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

        /**
         * Each edit clears the field error, then refreshes the clear icon and the submit button
         * from the new text.
         */
        override fun afterTextChanged(s: Editable?) {
            binding.tflReferralCode.error = null
            fragment.updateClearIcon(s.toString())
            fragment.updateSubmitButton(s?.length.orZero() >= 5)
        }
    }

    companion object {
        /**
         * Creates the bottom sheet for changing the referral code.
         *
         * @param onCodeSubmitListener will be triggered when user complete input code and click submit button
         */
        fun newInstance(
            showLoadingDialog: () -> Unit,
            hideLoadingDialog: () -> Unit,
            trackReferralEdit: ((code: String) -> Unit),
            onCodeSubmitListener: ((code: String) -> Unit)
        ): ChangeReferralCodeDialogFragment {
            // Callbacks are stored as plain fields, not fragment arguments, so a sheet the framework
            // rebuilds has lost them and onCreate closes it.
            return ChangeReferralCodeDialogFragment().apply {
                // These fields are set before the fragment is attached, so they are in place by
                // the time setupViews wires the click.
                this.onCodeSubmitListener = onCodeSubmitListener
                this.showLoadingDialog = showLoadingDialog
                this.hideLoadingDialog = hideLoadingDialog
                this.trackReferralEdit = trackReferralEdit
            }
        }
    }
}
