/*
 * Shows a feedback form and sends it through FeedbackViewModel. The form has a category spinner,
 * free-text feedback, an optional email and a privacy-policy consent checkbox. onRefresh wires the
 * views: the checkbox state enables or disables Send, the spinner records the chosen category id,
 * and input filters cap length and apply an emoji filter. Pressing Send runs the checks built by
 * buildFieldValidations, then asks the view model to submit the form with device and app details.
 * The view model's submitStatus drives loading, the success dialog and error handling, and its
 * category list fills the spinner.
 */
package com.quavivik.services.consumer.view.feedback

import android.os.Build
import android.os.Bundle
import android.text.InputFilter
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.ui3.ClickSpanBase
import app.ui3.InputValidator
import app.ui3.StatusResult as Resource
import app.dialog.PrivacyPolicyDialogFragment
import app.shipping.FeedbackViewModelFactory
import app.ui.binding.FeedbackSubmitBinding
import app.ui4.ViewBindingProvider
import androidx.core.content.ContextCompat
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.TypefaceSpanCompat
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.AlertDialogFragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import androidx.core.content.res.ResourcesCompat
import app.util.observeNonNull as observeNotNull
import text.filter.EmojiInputFilter
import validation.PhoneInputValidations
import validation.FieldValidation as Validation
import com.jakewharton.rxbinding2.widget.RxCompoundButton.checkedChanges

class FeedbackSubmitFragment :
    BaseSimpleFragment<FeedbackViewModel>(),
    ViewBindingProvider<FeedbackSubmitBinding> {

    /**
     * Created on first access, which happens in createViewModel when the factory is built.
     */
    private val mixpanelTracker by lazy { MixpanelTracker() }

    override lateinit var binding: FeedbackSubmitBinding
    /**
     * Holds the id of the chosen category, not its label. It stays null until the spinner reports
     * a selection, and is sent as an empty string in that case.
     */
    private var selectedCategory: String? = null

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): FeedbackSubmitBinding {
        binding = FeedbackSubmitBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getLayoutId(): Int = R.layout.feedback_submit_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        appComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The scroll view, not the binding root, becomes rootView and is returned as the
        // fragment's view.
        rootView = inflateBinding(inflater, container).scrollView
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()

        binding.btnSend.setOnClickListener { submitFeedback() }

        // RxBinding's checkedChanges emits the current checked state on subscribe. Send therefore
        // starts disabled whenever the consent box starts unchecked, and then follows every
        // toggle. The subscription is handed to addDisposable.
        addDisposable(
            checkedChanges(binding.cbAgreePolicy)
                .doOnNext { setSubmitEnabled(it) }
                .subscribe()
        )

        binding.spinnerCategory.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // Maps the spinner position back into the view model's category list. If that list
                // has not loaded yet, the result is null.
                selectedCategory = viewModel.feedbackCategories.value?.get(position)?.id
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        })

        // Assigning the array replaces any filters the view already had. The length cap comes from
        // the integer resource.
        binding.actEmail.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(resources.getInteger(R.integer.max_email_length))
        )

        // This cap uses the same max_feedback_length resource as the upper bound of the length
        // check in buildFieldValidations. Typed text therefore cannot exceed that bound.
        binding.actFeedback.filters = arrayOf(
            EmojiInputFilter(),
            InputFilter.LengthFilter(resources.getInteger(R.integer.max_feedback_length))
        )

        setupPrivacyPolicyText()
    }

    private fun setupPrivacyPolicyText() {
        val sp = SpannableStringBuilder()
        // getString without format arguments returns the raw text, so the literal "%1$"
        // placeholder survives for the replacement below.
        val firstPart = getString(R.string.feedback_agree_policy)
        sp.append(firstPart)

        val privacyPolicy = getString(R.string.feedback_privacy_policy)
        val spannableText = SpannableString(privacyPolicy)
        val semiBoldFont = ResourcesCompat.getFont(requireContext(), R.font.montserrat_semi_bold)
        // All styling spans cover the whole privacy-policy text, from 0 to its length. The
        // semi-bold font is looked up from resources and passed as the typeface.
        spannableText.setSpan(
            TypefaceSpanCompat("", semiBoldFont!!),
            0,
            privacyPolicy.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )

        // Apply different color to a specific text using ForegroundColorSpan
        val specificColor = ContextCompat.getColor(requireContext(), R.color.interpack7)
        spannableText.setSpan(ForegroundColorSpan(specificColor), 0, privacyPolicy.length, 0)

        // The clickable span uses the same range, so any tap on the styled words opens the policy
        // dialog.
        spannableText.setSpan(privacyPolicyClickListener, 0, privacyPolicy.length, 0)

        // Replace the "%1$" placeholder with the styled, clickable privacy policy text
        val placeholderIndex = sp.indexOf("%1$", ignoreCase = true)
        sp.replace(placeholderIndex, placeholderIndex + 3, spannableText)

        with(binding.txtAgreePolicy) {
            // LinkMovementMethod is what delivers taps to the ClickableSpan; without it the span
            // would never receive onClick.
            movementMethod = LinkMovementMethod.getInstance()
            setText(sp, TextView.BufferType.SPANNABLE)
        }
    }

    override fun initObservers() {
        super.initObservers()

        // Observers are bound to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment lives on.
        viewModel.submitStatus.observeNotNull(viewLifecycleOwner, ::handleSendFeedback)
        viewModel.feedbackCategories.observeNotNull(viewLifecycleOwner) { binding.spinnerCategory.setData(it) }
    }

    override fun createViewModel(): FeedbackViewModel {
        val factory = FeedbackViewModelFactory(mixpanelTracker)
        // The provider is scoped to this fragment, so the same view model instance is reused
        // across view recreation. The factory is needed to pass in the tracker.
        return ViewModelProvider(this, factory)[FeedbackViewModel::class.java]
    }

    private fun submitFeedback() {
        // Passes the validation list, the per-field callback and a lambda that sends the form to
        // handleValidationResults.
        PhoneInputValidations.handleValidationResults(
            buildFieldValidations(),
            ::onSingleEventValidation,
            {
                viewModel.submitFeedback(
                    email = binding.actEmail.text.toString(),
                    categoryId = selectedCategory.orEmpty(),
                    feedback = binding.actFeedback.text.toString(),
                    deviceName = "${Build.MANUFACTURER} ${Build.MODEL}",
                    osVersion = "Android ${Build.VERSION.RELEASE}",
                    appVersion = getAppVersionName()
                )
            }
        )

        // Runs after the validation call regardless of its outcome.
        hideKeyboard()
    }

    /**
     * Builds four checks in this order: category not empty, feedback not empty, email format, and
     * feedback length. The feedback field appears twice, once for emptiness and once for length,
     * with different invalid messages. Each data map names the input layout that shows the error
     * and the messages for invalid, valid and default states.
     */
    private fun buildFieldValidations(): List<Validation<*>> {
        val validator = TextViewValidations

        return listOf(
            Validation(
                view = binding.spinnerCategory.editText,
                isValid = validator.notEmptyValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.spinnerCategory.inputLayout,
                    "INVALID_MESSAGE" to getString(
                        R.string.general_error_dynamic_field_select_required,
                        binding.spinnerCategory.inputLayout.hint
                    )
                )
            ),
            Validation(
                view = binding.actFeedback,
                isValid = validator.notEmptyValidator(),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflFeedback,
                    "VALID_MESSAGE" to getString(R.string.feedback_feedback_help),
                    "DEFAULT_MESSAGE" to getString(R.string.feedback_feedback_help),
                    "INVALID_MESSAGE" to getString(
                        R.string.general_error_dynamic_field_required,
                        binding.tflFeedback.hint
                    )
                )
            ),
            Validation(
                view = binding.actEmail,
                isValid = { textView: TextView ->
                    validator.matchRegexValidator(InputValidator.emailRegex).invoke(textView) || textView.text.isEmpty()
                },
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflEmail,
                    "VALID_MESSAGE" to "",
                    "DEFAULT_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(R.string.feedback_email_invalid)
                )
            ),
            Validation(
                view = binding.actFeedback,
                isValid = validator.lengthInRangeValidator(
                    IntRange(
                        resources.getInteger(R.integer.min_feedback_length),
                        resources.getInteger(R.integer.max_feedback_length)
                    )
                ),
                data = mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflFeedback,
                    "VALID_MESSAGE" to getString(R.string.feedback_feedback_help),
                    "DEFAULT_MESSAGE" to getString(R.string.feedback_feedback_help),
                    "INVALID_MESSAGE" to getString(R.string.feedback_feedback_min_length)
                )
            )
        )
    }

    /**
     * LOADING, SUCCESS and ERROR each get a handler; any other status leaves the screen unchanged.
     */
    private fun handleSendFeedback(resource: Resource<Unit>) {
        when (resource.status) {
            Status.LOADING -> showLoading()
            Status.SUCCESS -> showSuccessDialog()
            Status.ERROR -> showError(resource.error)
            else -> {}
        }
    }

    private fun getAppVersionName(): String {
        // Flags 0 requests basic package info, which includes versionName.
        val pInfo = requireContext().packageManager.getPackageInfo(requireContext().packageName, 0)
        return pInfo.versionName
    }

    fun setSubmitEnabled(enabled: Boolean) {
        binding.btnSend.isEnabled = enabled
    }

    fun showLoading() {
        // Delegates to the base implementation with false.
        super.showLoading(false)
    }

    override fun hideLoading() {
        super.hideLoading()
    }

    /**
     * Loading is hidden first in every case. A null throwable only hides loading and shows nothing
     * else.
     */
    fun showError(throwable: Throwable?) {
        hideLoading()
        throwable?.let {
            handleError(it)
        }
    }

    fun showSuccessDialog() {
        hideLoading()

        // The dialog cannot be cancelled. Tapping it triggers the activity's back handling, which
        // moves the user off the form.
        showDialog(
            "DIALOG_SUCCESS",
            AlertDialogFragment.newInstance(
                iconResId = R.drawable.ic_other_success,
                title = getString(R.string.feedback_success),
                isCancelable = false,
                onDialogTapEvent = { requireActivity().onBackPressed() }
            )
        )
    }

    // Define the ClickableSpan
    private val privacyPolicyClickListener = object : ClickSpanBase() {
        // The isDialogShowing check under the same tag stops repeated taps from stacking several
        // policy dialogs.
        override fun onClick(widget: View) {
            if (!isDialogShowing("DIALOG_PRIVACY_POLICY")) {
                val privacyDialogFragment = PrivacyPolicyDialogFragment()
                showDialogFragment(
                    "DIALOG_PRIVACY_POLICY",
                    privacyDialogFragment
                )
            }
        }
    }

    companion object
}
