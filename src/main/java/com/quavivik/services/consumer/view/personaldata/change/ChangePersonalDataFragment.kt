/*
 * Shows the signed-in account's personal data in an editable form, validates it, saves changes and
 * reacts to the results. The view model's LiveData streams (account, save result, progress, email
 * verification, OTP, point redemption) each feed a handler that switches between loading, content
 * and error states. Text and radio-group change streams call updateSaveButton, which enables
 * saving only when the form differs from the loaded account. A successful save reloads the account
 * and the progress, which can lead to identity tracking, a point redemption and a reward dialog.
 * Form state is shared through selectedGender and selectedRoute, which the account binding, the
 * city dialog and the gender listener all write.
 */
package com.quavivik.services.consumer.view.personaldata.change

import app.analytics4.MixpanelTracker
import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.ui4.ViewBindingProvider
import com.jakewharton.rxbinding2.widget.RxRadioGroup.checkedChanges
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.UpdatePersonalData
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.authentication.register.ChooseCityDialogFragment
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.dialog.BottomConfirmationDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError440Exception
import com.quavivik.services.consumer.view.common.exceptions.LimitExceededException
import com.quavivik.services.consumer.view.common.extensions.getInitials
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.showSuccessSnackbar
import com.quavivik.services.consumer.view.common.extensions.toTitleCase
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import validation.FieldValidation as Validation
import app.ui.binding.ChangePersonalDataFragmentBinding
import app.format.TextSpanHelper
import datetime.DateFormatter
import app.insider.tracking.TrackingView
import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import app.navigation.OtpFragmentDirections
import personal.data.viewmodel.PersonalDataViewModel
import personal.data.viewmodel.PersonalDataViewModelFactory
import personal.data.viewmodel.PhoneVerificationDirections
import app.account.progress.PersonalDataProgress
import androidx.core.content.ContextCompat
import app.ui3.TextChangesFactory
import app.util2.ScheduleUtils
import tracking.ProfileChangeEvent
import tracking.ProfileEvent
import tracking.SuccessGamificationPointRewardEvent
import app.util.orZero
import app.util.observeNonNull as observeNotNull
import app.util.setHelperMessage
import app.util.showIconCloseSnackbar
import validation.PhoneInputValidations

/**
 * Account data is bound only after the routes are loaded, because the city field is resolved
 * against them.
 */
class ChangePersonalDataFragment : BaseSimpleFragment<PersonalDataViewModel>(),
    ViewBindingProvider<ChangePersonalDataFragmentBinding> {

    companion object

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    @Inject
    lateinit var insiderTracker: TrackingView

    override lateinit var binding: ChangePersonalDataFragmentBinding

    private var selectedGender = ""
    /**
     * Set after a successful save so that the next account binding sends identity tracking once,
     * then cleared there.
     */
    private var shouldTrackIdentify: Boolean = false
    /**
     * Null until bindAccount finds the account's city among the routes or the user picks a city;
     * while null, the origin field cannot pass validation.
     */
    private var selectedRoute: Route? = null
    /**
     * Remembers whether the city dialog reported a successful load, and is handed back to the next
     * dialog instance.
     */
    private var citiesLoaded: Boolean = false
    /**
     * Filled in onCreate and reused as the previous-screen value of the reward event.
     */
    private var previousScreen: String = String()

    /**
     * Builds fresh validators on each call, so the messages and the selected route they check are
     * current when saving.
     */
    private fun buildAllValidations(): MutableList<Validation<*>> {
        return (buildValidationBirthDate() +
                buildValidationFullName() +
                buildValidationOrigin()).toMutableList()
    }

    private fun buildValidationFullName(): List<Validation<*>> {
        val notEmpty = Validation(
            binding.edtFullName,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflFullName,
                "VALID_MESSAGE" to "",
                "DEFAULT_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(
                    R.string.general_error_dynamic_field_required,
                    binding.tflFullName.hint
                )
            )
        )
        // The range is inclusive: a 2-character name fails and a 72-character name passes.
        val length = Validation(
            binding.edtFullName,
            TextViewValidations.lengthInRangeValidator(3..72),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflFullName,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.general_error_length_not_in_range, 3, 72)
            )
        )

        return listOf(notEmpty, length)
    }

    private fun buildValidationOrigin(): List<Validation<*>> {
        val notEmpty = Validation(
            binding.edtOriginAddress,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tlOriginAddress,
                "VALID_MESSAGE" to "",
                "DEFAULT_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.register_origin_empty)
            )
        )

        // Accepts the text only when it equals the selected route's city in title case, so typed
        // text that matches no chosen route fails.
        val invalid = Validation<TextView>(
            binding.edtOriginAddress,
            {
                // When selectedRoute is null the right side is null, and a String never equals
                // null, so this check fails.
                it.text.toString() == selectedRoute?.city?.toTitleCase()
            },
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tlOriginAddress,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.register_origin_invalid)
            )
        )

        return listOf(notEmpty, invalid)
    }

    private fun buildValidationBirthDate(): List<Validation<*>> {
        return listOf(
            Validation(
                binding.edtDateBirth,
                {
                    // An empty birth date is allowed; only a non-empty value must pass the date
                    // validator.
                    TextViewValidations.dateValidator().invoke(it) ||
                            it.text.isNullOrEmpty()
                },
                mapOf(
                    "ERROR_INPUT_LAYOUT" to binding.tflDateBirth,
                    "VALID_MESSAGE" to "",
                    "DEFAULT_MESSAGE" to "",
                    "INVALID_MESSAGE" to getString(
                        R.string.change_personal_data_birthdate_error,
                        ScheduleUtils.formatDate(Date(), "dd-MM-yyyy")
                    )
                )
            )
        )
    }

    override fun createViewModel(): PersonalDataViewModel {
        val factory = PersonalDataViewModelFactory()
        // With this fragment as the owner, the provider hands back the same view model instance
        // for as long as the fragment lives.
        return ViewModelProvider(this, factory)[PersonalDataViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before trackNotificationOpened, which uses the injected
        // mixpanelTracker.
        component.inject(this)
        trackNotificationOpened()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // inflateBinding also assigns the binding field, which every later view access relies on.
        rootView = inflateBinding(inflater, container).root
        return rootView
    }

    override fun onRefresh() {
        super.onRefresh()
        // Wires the change streams, click handlers and input filters each time the page is
        // refreshed.
        setupListeners()
        binding.edtDateBirth.setOnClickListener { showDatePickerDialog() }
        binding.btnSave.setOnClickListener { onSavePersonalData() }
        binding.txtResentEmailVerification.setOnClickListener { viewModel.requestEmailVerification() }
        binding.edtFullName.filters = arrayOf(TextSpanHelper.createInputFilter())
        binding.edtEmail.filters = arrayOf(TextSpanHelper.createInputFilter())
        binding.edtOriginAddress.setOnClickListener { showChooseCityDialog() }
    }

    override fun getMenuResId(): Int {
        return -1
    }

    override fun getContentView(): View {
        return binding.pageContentView
    }

    override fun getErrorView(): View {
        return binding.pageErrorView.root
    }

    override fun inflateBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ChangePersonalDataFragmentBinding {
        binding = ChangePersonalDataFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initObservers() {
        super.initObservers()

        viewModel.personalDataUpdate.observeNotNull(viewLifecycleOwner, ::handleSavePersonalData)
        // The pair's first value is the flag and the second the text passed to
        // viewModel.showMessage, as used by the email listener and the 440 error branch.
        viewModel.message.observe(viewLifecycleOwner) { binding.tflEmail.setHelperMessage(it.first, it.second) }
        viewModel.account.observeNotNull(viewLifecycleOwner, ::handleMyAccount)
        viewModel.emailVerification.observeNotNull(viewLifecycleOwner, ::handleRequestEmailVerification)
        viewModel.otp.observeNotNull(viewLifecycleOwner, ::handleRequestOtp)
        viewModel.progress.observeNotNull(viewLifecycleOwner, ::handlePersonalDataProgress)
        viewModel.redeemPointResult.observeNotNull(viewLifecycleOwner, ::handleRedeemPoint)
    }

    /**
     * Hands every validator to handleValidationResults, together with the save routine and the
     * scroll-to-top routine as callbacks.
     */
    private fun onSavePersonalData() {
        PhoneInputValidations.handleValidationResults(
            buildAllValidations(),
            ::onSingleEventValidation,
            ::savePersonalData,
            ::onValidationErrorCallback
        )
    }

    private fun savePersonalData() {
        // Nothing is sent until the account has loaded; the origin falls back to the account's
        // city, or zero when that is null, if no route was selected.
        viewModel.account.value?.data?.let { account ->
            viewModel.updatePersonalData(
                email = binding.edtEmail.text.toString(),
                fullname = binding.edtFullName.text.toString(),
                gender = selectedGender,
                birthDate = binding.edtDateBirth.text.toString(),
                origin = selectedRoute?.id ?: account.city.orZero()
            )
        }
    }

    private fun handleMyAccount(resource: Resource<Account>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // A success with no data leaves the page in its previous state.
                resource.data?.let {
                    resetPageState()
                    bindAccount(it)
                }
            }
            Status.LOADING -> {
                showLoadingPage()
                showLoading()
            }
            Status.ERROR -> {
                resource.error?.let {
                    hideLoading()
                    // Passing loadAccount as the retry callback lets the error page reload the
                    // account.
                    handleError(it, viewModel::loadAccount)
                }
            }
        }
    }

    private fun bindAccount(account: Account) {
        viewModel.routes.value?.data?.let { routes ->
            if (shouldTrackIdentify) {
                insiderTracker.setIdentify(account)
                mixpanelTracker.trackAccount(account, "android", DateFormatter.formatDate(Date(), "dd MMMM yyyy"))
                shouldTrackIdentify = false
            }

            // Initials longer than two characters are cut, so three letters become their first two
            // and one or two letters are kept as they are.
            val maxLength = 2
            val initialName = account.fullname.getInitials().let {
                if (it.length <= maxLength) {
                    it
                } else {
                    it.take(maxLength)
                }
            }
            binding.tvInitialName.text = initialName
            binding.edtEmail.setText(account.email)
            updateEmailVerificationFromAccount(account)
            binding.edtFullName.setText(account.fullname)
            // The stored timestamp is reparsed and shown as dd/MM/yyyy, the same format the date
            // picker and hasChanges use.
            account.birthdate?.let { birthDate ->
                val date = ScheduleUtils.parseDate(birthDate, "yyyy-MM-dd'T'HH:mm:ss'Z'")
                val birthDateFormatted = ScheduleUtils.formatDate(date, "dd/MM/yyyy")
                // The year 0001 is a placeholder for an unset birth date
                if (birthDateFormatted.split("/").last() != "0001") {
                    binding.edtDateBirth.setText(birthDateFormatted)
                }
            }
            // Gender is matched to the radio labels ignoring case; a value matching neither label
            // leaves both buttons and selectedGender unchanged.
            account.gender?.let { gender ->
                when {
                    gender.equals(binding.rbMan.text.toString(), ignoreCase = true) -> {
                        selectedGender = binding.rbMan.text.toString()
                        binding.rbMan.isChecked = true
                    }
                    gender.equals(binding.rbWoman.text.toString(), ignoreCase = true) -> {
                        selectedGender = binding.rbWoman.text.toString()
                        binding.rbWoman.isChecked = true
                    }
                }
            }
            // If the account's city id is not among the loaded routes, the origin field and
            // selectedRoute stay as they were.
            account.city?.let { cityId ->
                routes.firstOrNull { it.id == cityId }?.let { route ->
                    selectedRoute = route
                    binding.edtOriginAddress.setText(route.city.toTitleCase())
                    // Called here because setting the origin text from the account should not
                    // leave the save button enabled.
                    updateSaveButton()
                }
            }
            account.phoneNumber?.let { phoneNumber ->
                binding.txtPhoneNumber.setText(phoneNumber.internationalNumber)
            }
            // When the flag is null no click handler is set, so tapping the change-number link
            // does nothing.
            account.isCanChangePhoneNumber?.let { canChangePhoneNumber ->
                binding.txtChangePhoneNumber.setOnClickListener {
                    onChangePhoneNumberClick(canChangePhoneNumber, account)
                }
            }
            // Accounts with a password show the change-password block; others see the
            // create-password field instead.
            binding.clPassword.visibility = if (account.hasPasswordSetup) View.VISIBLE else View.GONE

            binding.tflCreatePassword.visibility = if (account.hasPasswordSetup) View.GONE else View.VISIBLE

            binding.edtPassword.setOnClickListener {
                // The OTP result comes back through handleRequestOtp, which opens the OTP screen.
                viewModel.requestOtp(account.phoneNumber, OtpType.PASSWORD_RESET)
            }

            binding.txtChangePassword.setOnClickListener {
                navigateToChangePassword()
            }
        }
    }

    /**
     * Shown when the account may not change its phone number; both buttons only dismiss it.
     */
    private fun showChangeNumberExceedLimitDialog() {
        val dialog: BottomConfirmationDialogFragment = BottomConfirmationDialogFragment.newInstance(
            title = getString(R.string.change_phone_number_dialog_change_info),
            message = getString(R.string.change_phone_number_dialog_change_info_description),
            cancelable = false,
            positiveButtonLabel = getString(R.string.general_button_ok),
            onPositiveButtonClicked = { it.dismiss() },
            negativeButtonLabel = null,
            onNegativeButtonClicked = { it.dismiss() }
        ).apply { isCancelable = true }
        showDialog("CHANGE_NUMBER_EXCEED_LIMIT_DIALOG", dialog)
    }

    private fun handlePersonalDataProgress(resource: Resource<PersonalDataProgress>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resetPageState()
                hideLoading()
                // Redemption needs all three conditions: for example, a percentage of 0.75, or an
                // inactive gamification, means no redeem call.
                resource.data?.let { personalDataProgress ->
                    val shouldRequestRedeem = personalDataProgress.isGamificationActive &&
                        personalDataProgress.percentage == 1.toDouble() &&
                        personalDataProgress.allowGetPoint

                    // A successful redemption reaches handleRedeemPoint, which may show the reward
                    // dialog.
                    if (shouldRequestRedeem) {
                        viewModel.redeemPoint()
                    }
                }
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { error -> handleError(error, viewModel::loadPersonalDataProgress) }
            }
        }
    }

    private fun handleRedeemPoint(resource: Resource<Boolean>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resetPageState()
                hideLoading()
                // Only an explicit true shows the reward; false or null just clears the loading
                // state.
                if (resource.data == true) {
                    showPointRewardDialog()
                }
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { error -> handleError(error, viewModel::redeemPoint) }
            }
        }
    }

    private fun handleRequestEmailVerification(resource: Resource<Unit>) {
        when (resource.status) {
            Status.SUCCESS -> {
                resetPageState()
                // The success dialog also hides the loading indicator.
                showEmailVerificationDialog()
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { error ->
                    handleError(error) { viewModel.requestEmailVerification() }
                }
            }
        }
    }

    private fun handleRequestOtp(resource: Resource<Otp>) {
        when (resource.status) {
            // Both OTP request paths, password reset and phone change, end in the same navigation.
            Status.SUCCESS -> resource.data?.let(::navigateToOtp)
            Status.LOADING -> showLoading()
            Status.ERROR -> resource.error?.let(::handleOtpError)
        }
    }

    private fun navigateToOtp(otp: Otp) {
        // Loading is hidden before the phone-number check, so a missing number ends the call
        // without navigating and without a spinner.
        hideLoading()
        val directions =
            PhoneVerificationDirections.toOtpResult(
                otp,
                accountPhoneNumber() ?: return,
                String(),
                String(),
                String()
            )
        findNavController().navigate(directions)
    }

    private fun navigateToChangePassword() {
        val directions = OtpFragmentDirections.actionToChangePasswordActivity()
        findNavController().navigate(directions)
    }

    private fun handleOtpError(throwable: Throwable) {
        hideLoading()
        handleThrowable(throwable)
    }

    private fun handleSavePersonalData(resource: Resource<UpdatePersonalData>) {
        when (resource.status) {
            Status.SUCCESS -> {
                // Reloading the account below leads to bindAccount, which uses this flag to send
                // identity tracking.
                shouldTrackIdentify = true
                hideLoading()
                viewModel.loadAccount()
                viewModel.loadPersonalDataProgress()
                showSuccessSnackbar(getString(R.string.change_personal_data_success_message))
                // Disabled here; later text changes recompute the state through updateSaveButton.
                binding.btnSave.isEnabled = false

                // When the server sent a verification email, the status row is shown as unverified
                // at once.
                if (resource.data?.isSentEmailVerification == true) {
                    showEmailVerificationDialog()
                    binding.txtResentEmailVerification.visibility = View.VISIBLE
                    binding.llVerificationStatus.visibility = View.VISIBLE
                    updateVerificationStatus(isVerified = false)
                }

                // Reads the form fields and the account value currently held by the view model.
                trackProfileChange()
            }
            Status.LOADING -> showLoading()
            Status.ERROR -> {
                hideLoading()
                resource.error?.let { error ->
                    handleError(error) { onSavePersonalData() }
                }
            }
        }
    }

    /**
     * Used while the email is being edited: the verification row is shown only when the typed
     * email equals the stored one.
     */
    private fun updateEmailVerificationViews() {
        viewModel.account.value?.data?.let { account ->
            val isCurrentEmailVerified = (account.email.orEmpty() == binding.edtEmail.text.toString()) && account.isEmailVerified
            val canShowVerificationStatus =
                (account.email.orEmpty() == binding.edtEmail.text.toString()) && !account.isEmailVerified && account.email.orEmpty().isNotEmpty()

            binding.txtResentEmailVerification.visibility =
                if (canShowVerificationStatus) View.VISIBLE else View.GONE

            if (account.email.orEmpty().isEmpty()) {
                binding.llVerificationStatus.visibility = View.GONE
            } else if (account.email.orEmpty() != binding.edtEmail.text.toString()) {
                binding.llVerificationStatus.visibility = View.GONE
            } else if (isCurrentEmailVerified) {
                binding.llVerificationStatus.visibility = View.VISIBLE
                updateVerificationStatus(isVerified = true)
            } else {
                binding.llVerificationStatus.visibility = View.VISIBLE
                updateVerificationStatus(isVerified = false)
            }
        }
    }

    /**
     * Used on account binding, where the field holds the stored email, so only the account's flags
     * decide what is shown.
     */
    private fun updateEmailVerificationFromAccount(account: Account) {
        val canShowVerificationStatus = !account.isEmailVerified && account.email.orEmpty().isNotEmpty()
        binding.txtResentEmailVerification.visibility = if (canShowVerificationStatus) View.VISIBLE else View.GONE

        if (account.email.orEmpty().isEmpty()) {
            binding.llVerificationStatus.visibility = View.GONE
        } else if (account.isEmailVerified) {
            binding.llVerificationStatus.visibility = View.VISIBLE
            updateVerificationStatus(isVerified = true)
        } else {
            binding.llVerificationStatus.visibility = View.VISIBLE
            updateVerificationStatus(isVerified = false)
        }
    }

    /**
     * Switches the background, text and icon of the status row together so they always agree.
     */
    private fun updateVerificationStatus(isVerified: Boolean) {
        if (isVerified) {
            binding.llVerificationStatus.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_green5_rounded_4
            )
            binding.tvVerificationStatus.text = getString(R.string.change_personal_data_email_is_verified)
            binding.ivVerificationStatus.setImageResource(R.drawable.ics_f_check_circle)
        } else {
            binding.llVerificationStatus.background = ContextCompat.getDrawable(
                requireContext(), R.drawable.bg_rounded_shades3_4
            )
            binding.tvVerificationStatus.text = getString(R.string.change_personal_data_email_is_not_verified)
            binding.ivVerificationStatus.setImageResource(R.drawable.ics_f_warning_circle)
        }
    }

    private fun trackProfileChange() {
        viewModel.account.value?.data?.let { account ->
            val routes = viewModel.routes.value?.data.orEmpty()
            val email = binding.edtEmail.text.toString()
            val fullName = binding.edtFullName.text.toString()
            // Gender and city are lower-cased with the device locale for the event.
            val gender = selectedGender.toLowerCase(Locale.getDefault())
            val birthDate = viewModel.formatBirthDate(binding.edtDateBirth.text.toString())
            // Uses the same city fallback as savePersonalData, and the city name becomes empty
            // when the id matches no loaded route.
            val city = selectedRoute?.id ?: account.city.orZero()
            val route = routes.firstOrNull { it.id == city }?.city?.toLowerCase(Locale.getDefault()).orEmpty()

            val event = ProfileChangeEvent(
                email = email,
                name = fullName,
                gender = gender,
                dateOfBirth = birthDate,
                cityOfResidence = route
            )
            mixpanelTracker.trackAnalyticsEvent(event)
        }
    }

    private fun trackNotificationOpened() {
        // The notification id is read from the launching activity's intent data, and is empty when
        // there is no data or no such parameter.
        val notificationId = requireActivity().intent.data?.getQueryParameter("notification_id").orEmpty()
        previousScreen = screenName()
        val event = ProfileEvent(previousScreen, notificationId, true)
        mixpanelTracker.trackAnalyticsEvent(event)
    }

    private fun trackPointRewardShown() {
        mixpanelTracker.trackAnalyticsEvent(
            SuccessGamificationPointRewardEvent(
                phoneNumber = viewModel.account.value?.data?.phoneNumber?.internationalNumber ?: "",
                previousScreen = previousScreen
            )
        )
    }

    private fun setupListeners() {
        addDisposable(TextChangesFactory.textChanges(binding.edtFullName).safeSubscribe {
            updateSaveButton()
        })
        addDisposable(TextChangesFactory.textChanges(binding.edtEmail).safeSubscribe { email ->
            viewModel.showMessage(false, String())
            // An empty field shows the pencil icon and moves the hint from the layout to the text
            // field; a filled field reverses both.
            if (email.isEmpty()) {
                updateEndIcon(binding.edtEmail, true)
                binding.tflEmail.hint = ""
                binding.edtEmail.hint = getString(R.string.change_personal_data_empty_email_hint)
            } else {
                updateEndIcon(binding.edtEmail, false)
                binding.tflEmail.hint = getString(R.string.hint_email)
                binding.edtEmail.hint = ""
            }
            updateEmailVerificationViews()
            updateSaveButton()
        })
        addDisposable(TextChangesFactory.textChanges(binding.edtDateBirth).safeSubscribe { dob ->
            if (dob.isEmpty()) {
                updateEndIcon(binding.edtDateBirth, true)
                binding.tflDateBirth.hint = ""
                binding.edtDateBirth.hint = getString(R.string.change_personal_data_empty_date_birth_hint)
            } else {
                updateEndIcon(binding.edtDateBirth, false)
                binding.tflDateBirth.hint = getString(R.string.change_personal_data_birth_date_hint)
                binding.edtDateBirth.hint = ""
            }
            updateSaveButton()
        })
        addDisposable(TextChangesFactory.textChanges(binding.edtOriginAddress).safeSubscribe { route ->
            if (route.isEmpty()) {
                updateEndIcon(binding.edtOriginAddress, true)
                binding.tlOriginAddress.hint = ""
                binding.edtOriginAddress.hint = getString(R.string.change_personal_data_empty_city_hint)
            } else {
                updateEndIcon(binding.edtOriginAddress, false)
                binding.tlOriginAddress.hint = getString(R.string.change_personal_data_city_hint)
                binding.edtOriginAddress.hint = ""
            }
            buildValidationOrigin()
            updateSaveButton()
        })
        // Only the two known radio ids change selectedGender; any other checked id keeps the
        // previous value.
        addDisposable(checkedChanges(binding.rgGender).safeSubscribe {
            when (binding.rgGender.checkedRadioButtonId) {
                R.id.rbMan -> {
                    selectedGender = binding.rbMan.text.toString()
                }
                R.id.rbWoman -> {
                    selectedGender = binding.rbWoman.text.toString()
                }
            }
            updateSaveButton()
        })
    }

    private fun updateSaveButton() {
        // Runs after every field change and after the city is set from the account.
        binding.btnSave.isEnabled = hasChanges()
    }

    /**
     * Passing true shows the pencil drawable on the right; false removes it.
     */
    private fun updateEndIcon(textView: TextView, isEnd: Boolean) {
        val icon = if (isEnd) {
            ContextCompat.getDrawable(requireContext(), R.drawable.ics_f_pencil)
        } else {
            null
        }
        TextSpanHelper.setRightDrawable(textView, icon)
    }

    private fun onValidationErrorCallback() {
        // Scrolls the form back to the top.
        binding.pageContentView.fullScroll(View.FOCUS_UP)
    }

    private fun showEmailVerificationDialog() {
        hideLoading()
        val title = getString(R.string.change_personal_data_email_verification_title)
        val message = getString(
            R.string.change_personal_data_email_verification_message,
            binding.edtEmail.text.toString()
        )
        val dialog: SuccessDialogFragment = SuccessDialogFragment.create(
            imageRes = R.drawable.ic_illustration_email_verification_sent,
            title = title,
            message = message,
            buttonMessage = getString(R.string.general_button_ok),
            buttonOnClick = { dismissDialog("EMAIL_VERIFICATION_DIALOG") },
            onCancelDialogListener = { dismissDialog("EMAIL_VERIFICATION_DIALOG") }
        ).apply { isCancelable = true }
        showDialog("EMAIL_VERIFICATION_DIALOG", dialog)
    }

    private fun showPointRewardDialog() {
        hideLoading()
        trackPointRewardShown()
        // The reward event is sent first, so it is tracked even when no progress data is present
        // and no dialog opens.
        viewModel.progress.value?.data?.let { data ->
            val title = getString(R.string.profile_gamification_reward_title, data.pointGamification.toInt())
            val message = getString(R.string.profile_gamification_reward_description)
            val dialog: SuccessDialogFragment = SuccessDialogFragment.create(
                imageRes = R.drawable.ill_badge_conffeti,
                title = title,
                message = message,
                buttonMessage = getString(R.string.general_button_ok),
                buttonOnClick = { activity?.finish() },
                onCancelDialogListener = { activity?.finish() }
            ).apply { isCancelable = true }
            showDialog("POINT_REWARD_DIALOG", dialog)
        }
    }

    private fun showDatePickerDialog() {
        // The current value is checked before the picker opens, so an invalid stored date shows
        // its error straight away.
        fireValidation(::buildValidationBirthDate)

        // The picker opens on today's date, not on the date in the field.
        val cal = Calendar.getInstance()

        // Calendar and DatePickerDialog both use zero-based months, so monthOfYear can be set
        // without adjustment.
        val dateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            cal.set(Calendar.YEAR, year)
            cal.set(Calendar.MONTH, monthOfYear)
            cal.set(Calendar.DAY_OF_MONTH, dayOfMonth)
            val dateFormat = "dd/MM/yyyy"
            val sdf = ScheduleUtils.createFormat(dateFormat)
            // Written as dd/MM/yyyy, matching the format that hasChanges compares against.
            binding.edtDateBirth.setText(sdf.format(cal.time))
            fireValidation(::buildValidationBirthDate)
        }

        DatePickerDialog(
            requireContext(),
            dateSetListener,
            cal.get(Calendar.YEAR),
            cal.get(Calendar.MONTH),
            cal.get(Calendar.DAY_OF_MONTH)
        ).show()
    }

    /**
     * Runs the given validators with an empty lambda as the third callback, so only the field
     * messages change and nothing is saved.
     */
    private fun fireValidation(validationFunc: () -> List<Validation<*>>) {
        PhoneInputValidations.handleValidationResults(
            validationFunc.invoke(),
            ::onSingleEventValidation,
            {}
        )
    }

    private fun showChooseCityDialog() {
        showDialog(
            "CHOOSE_CITY_DIALOG",
            ChooseCityDialogFragment.newInstance(
                initiateRoute = selectedRoute,
                isCitiesLoadedSuccessfully = citiesLoaded,
                onCitySelected = ::onCitySelected,
                onLoadedCities = ::onCitiesLoaded
            )
        )
    }

    private fun onCitySelected(route: Route) {
        this.selectedRoute = route
        // Setting the text fires the origin change stream, which updates the end icon, hint and
        // save button.
        binding.edtOriginAddress.setText(route.city.toTitleCase())
    }

    private fun onCitiesLoaded(isSuccess: Boolean) {
        citiesLoaded = isSuccess
    }

    /**
     * Compares every field with the account; the let yields true when nothing differs, so the
     * negation means there are changes.
     */
    private fun hasChanges(): Boolean {
        // When the account has not loaded, the let yields null and null == false is false, so the
        // save button stays disabled.
        return viewModel.account.value?.data?.let { account ->
            val dateBirth = account.birthdate?.let { dob ->
                ScheduleUtils.formatDate(
                    ScheduleUtils.parseDate(dob, "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                    "dd/MM/yyyy"
                )
            } ?: "0001"

            // An empty name, birth date or origin counts as unchanged, so clearing such a field
            // alone never enables saving.
            return@let binding.edtFullName.text.toString().let { value -> value.isEmpty() || value == account.fullname } &&
                binding.edtEmail.text.toString() == account.email.orEmpty() &&
                selectedGender.toUpperCase(Locale.getDefault()) == account.gender.orEmpty() &&
                binding.edtDateBirth.text.toString().let { value -> value.isEmpty() || value == dateBirth } &&
                binding.edtOriginAddress.text.toString().let { value -> value.isEmpty() || selectedRoute?.id == account.city }
        } == false
    }

    private fun accountPhoneNumber(): PhoneNumber? =
        viewModel.account.value?.data?.phoneNumber

    private fun handleError(throwable: Throwable, callBackRetry: () -> Unit) {
        // Rate limits keep the page and show a snackbar, network failures show a no-connection
        // page with the retry, 440 errors keep the content and show the message under the email
        // field, and anything else shows a generic error page.
        when (throwable) {
            is LimitExceededException -> {
                resetPageState()
                requireContext().showIconCloseSnackbar(
                    message = throwable.localizedMessage,
                    drawable = R.drawable.ics_f_warning_circle,
                    viewGroup = rootView as ViewGroup
                )
            }
            is NoNetworkException,
            is ConnectException,
            is UnknownHostException -> {
                showErrorPage(getErrorView(), throwable)
                showNoConnectionPage(getErrorView(), String(), callBackRetry)
            }
            is AlgoError440Exception -> {
                handlePageSuccess(getContentView())
                // The message reaches the email helper text through the message observer set up in
                // initObservers.
                viewModel.showMessage(true, throwable.localizedMessage.orEmpty())
            }
            else -> {
                showErrorPage(getErrorView(), throwable)
                handleGenericPageError(getErrorView(), throwable, String())
            }
        }
    }

    /**
     * The flag comes from the account; when it is false, no OTP is requested and an information
     * dialog is shown instead.
     */
    private fun onChangePhoneNumberClick(isCanChangePhoneNumber: Boolean, account: Account) {
        if (isCanChangePhoneNumber) {
            viewModel.requestOtp(account.phoneNumber, OtpType.BEFORE_MOBILE_CHANGE)
        } else {
            showChangeNumberExceedLimitDialog()
        }
    }
}
