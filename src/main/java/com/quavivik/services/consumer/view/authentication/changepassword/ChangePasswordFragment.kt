/*
 * Lets a signed-in user change their password through three password fields, a Next button and a
 * server call made by the view model. As the user types, each field's clear icon and the Next
 * button's enabled state are updated. Tapping Next checks a fresh list of field rules and sends
 * the current and new password to the view model. Its changePasswordResult LiveData then drives
 * the loading, error-page and success-dialog states. The success dialog asks the view model for a
 * force-login decision, and forceLoginResult then opens a two-activity stack with the login screen
 * on top.
 */
package com.quavivik.services.consumer.view.authentication.changepassword

import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.analytics4.MixpanelTracker
import app.ui4.BaseResourceFragment
import app.ui4.ViewBindingProvider
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.view.authentication.AuthenticationActivity
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.common.AuthenticationType
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.view.common.Status
import app.ui3.TextChangesFactory
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.validation.TextViewValidations
import validation.FieldValidation as Validation
import validation.ValidationHelper
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity
import app.ui.binding.ChangePasswordFragmentBinding
import androidx.core.content.res.ResourcesCompat
import app.injector.ChangePasswordViewModelFactory
import java.net.ConnectException
import java.net.UnknownHostException
import javax.inject.Inject
import app.util.observe
import app.util.setHelperMessage

class ChangePasswordFragment : BaseResourceFragment<ChangePasswordViewModel>(),
    ViewBindingProvider<ChangePasswordFragmentBinding> {

    /**
     * Assigned only in inflateBinding, called from onCreateView, so any access before the view is
     * created throws UninitializedPropertyAccessException.
     */
    override lateinit var binding: ChangePasswordFragmentBinding

    @Inject
    lateinit var mixpanelTracker: MixpanelTracker

    /**
     * ViewModelProvider is scoped to this fragment, so it returns the existing instance while the
     * fragment's store lives and uses the new factory only when none exists yet.
     */
    override fun createViewModel(): ChangePasswordViewModel {
        val factory = ChangePasswordViewModelFactory()
        return ViewModelProvider(this, factory)[ChangePasswordViewModel::class.java]
    }

    val menuId: Int
        get() = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection runs after super.onCreate, so mixpanelTracker is unset until this line has
        // run.
        appComponent().inject(this)
    }

    override fun getContentView(): View =
        binding.pageContentView

    /**
     * Returns the root of the included error layout; handleRequestError passes it to both
     * showErrorPage and handleNoConnectionPageError.
     */
    override fun getErrorView(): View =
        binding.pageErrorView.root

    /**
     * After the base behaviour runs, the throwable and the screen's title string are handed to
     * handleGenericPageError for the same view.
     */
    override fun showErrorPage(pageErrorView: View?, throwable: Throwable) {
        super.showErrorPage(pageErrorView, throwable)
        handleGenericPageError(
            pageErrorView,
            throwable,
            getString(R.string.change_password_title)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // inflateBinding both returns and stores the binding, so the field is ready before
        // setRootView receives its container view.
        val view = inflateBinding(inflater, container).containerView
        setRootView(view)

        return getRootView()
    }

    override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ChangePasswordFragmentBinding {
        // Passing false leaves attaching the view to the fragment framework; the container only
        // supplies layout parameters.
        binding = ChangePasswordFragmentBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initViews() {
        super.initViews()

        binding.tflCurrentPassword.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular))
        binding.tflNewPassword.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular))
        binding.tflConfirmPassword.setTypeface(ResourcesCompat.getFont(requireContext(), R.font.montserrat_regular))

        // Each subscription goes through addDisposable, so it stays tied to the fragment rather
        // than living on its own. The clear icon uses isNullOrBlank while the button uses
        // isNotEmpty, so three spaces hide the icon yet count as filled.
        addDisposable(
            TextChangesFactory.textChanges(binding.edtCurrentPassword).safeSubscribe {
                binding.ivClearCurrentPassword.visibility =
                    if (binding.edtCurrentPassword.text.isNullOrBlank()) View.GONE else View.VISIBLE
                updateNextButton()
            }
        )
        binding.ivClearCurrentPassword.setOnClickListener { clearCurrentPassword() }

        addDisposable(
            TextChangesFactory.textChanges(binding.edtNewPassword).safeSubscribe {
                binding.ivClearNewPassword.visibility =
                    if (binding.edtNewPassword.text.isNullOrBlank()) View.GONE else View.VISIBLE
                updateNextButton()
            }
        )
        binding.ivClearNewPassword.setOnClickListener { clearNewPassword() }

        addDisposable(
            TextChangesFactory.textChanges(binding.edtConfirmPassword).safeSubscribe {
                binding.ivClearConfirmPassword.visibility =
                    if (binding.edtConfirmPassword.text.isNullOrBlank()) View.GONE else View.VISIBLE
                updateNextButton()
            }
        )
        binding.ivClearConfirmPassword.setOnClickListener { clearConfirmPassword() }

        // Next only starts validation; the request itself is sent from handleNextClicked once the
        // rules are checked.
        binding.btnNext.setOnClickListener { handleNextClicked() }
    }

    override fun initLiveDataObservers() {
        super.initLiveDataObservers()

        // Observers are bound to viewLifecycleOwner, so results stop arriving once the view is
        // destroyed and never touch a stale binding.
        observe(viewModel.changePasswordResult, viewLifecycleOwner, ::handleChangePassword)
        observe(viewModel.forceLoginResult, viewLifecycleOwner, ::handleForceLogin)
    }

    private fun handleNextClicked() {
        // The third argument is the block that reads both fields at that moment and calls
        // changePassword; the confirmation field is never sent, only checked by its rule.
        ValidationHelper.validate(
            buildValidations(),
            ::onSingleEventValidation,
            {
                val currentPassword = binding.edtCurrentPassword.text.toString()
                val newPassword = binding.edtNewPassword.text.toString()

                viewModel.changePassword(currentPassword, newPassword)
            }
        )

        // Runs after validate returns, whatever the rules decided.
        hideKeyboard()
    }

    private fun updateNextButton() {
        // Only checks that all three fields are non-empty; length, phone-number and match rules
        // wait until Next is tapped.
        binding.btnNext.isEnabled = isFormFilled()
    }

    private fun isFormFilled(): Boolean {
        return binding.edtCurrentPassword.text.toString().isNotEmpty() &&
            binding.edtNewPassword.text.toString().isNotEmpty() &&
            binding.edtConfirmPassword.text.toString().isNotEmpty()
    }

    /**
     * Built anew on every Next tap because two rules capture values when they are created: the new
     * password's current text for the confirmation match, and viewModel.account's phone number for
     * the not-phone rule. Each rule pairs one field with one validator and names its input layout
     * and messages. IntRange(8, 72) includes both ends, and the same 8 and 72 fill the length
     * message. Rules stay in field order: not empty, then length, then the extra checks.
     */
    private fun buildValidations(): List<Validation<*>> = listOf(
        // currentPassword
        Validation(
            binding.edtCurrentPassword,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflCurrentPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
            )
        ),
        Validation(
            binding.edtCurrentPassword,
            TextViewValidations.lengthInRangeValidator(IntRange(8, 72)),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflCurrentPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(
                    R.string.general_error_length_not_in_range,
                    8,
                    72
                )
            )
        ),
        // newPassword
        Validation(
            binding.edtNewPassword,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflNewPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
            )
        ),
        Validation(
            binding.edtNewPassword,
            TextViewValidations.lengthInRangeValidator(IntRange(8, 72)),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflNewPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(
                    R.string.general_error_length_not_in_range,
                    8,
                    72
                )
            )
        ),
        Validation(
            binding.edtNewPassword,
            TextViewValidations.passwordNotPhoneNumberValidator(viewModel.account?.phoneNumber),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflNewPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.change_password_error_password_is_handphone)
            )
        ),
        // confirmPassword
        Validation(
            binding.edtConfirmPassword,
            TextViewValidations.notEmptyValidator(),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.general_error_field_empty)
            )
        ),
        Validation(
            binding.edtConfirmPassword,
            TextViewValidations.lengthInRangeValidator(IntRange(8, 72)),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(
                    R.string.general_error_length_not_in_range,
                    8,
                    72
                )
            )
        ),
        Validation(
            binding.edtConfirmPassword,
            TextViewValidations.passwordConfirmationValidator(binding.edtNewPassword.text.toString()),
            mapOf(
                "ERROR_INPUT_LAYOUT" to binding.tflConfirmPassword,
                "VALID_MESSAGE" to "",
                "INVALID_MESSAGE" to getString(R.string.change_password_error_different_confirmation)
            )
        )
    )

    /**
     * text is nullable on the edit field, so clear() is skipped when there is no Editable; the
     * helper message is then reset with false and an empty string.
     */
    private fun clearCurrentPassword() {
        binding.edtCurrentPassword.text?.clear()

        binding.tflCurrentPassword.setHelperMessage(
            false,
            ""
        )
    }

    /**
     * Same steps as clearCurrentPassword, for the new-password field and its layout.
     */
    private fun clearNewPassword() {
        binding.edtNewPassword.text?.clear()

        binding.tflNewPassword.setHelperMessage(
            false,
            ""
        )
    }

    /**
     * Same steps again, for the confirmation field and its layout.
     */
    private fun clearConfirmPassword() {
        binding.edtConfirmPassword.text?.clear()

        binding.tflConfirmPassword.setHelperMessage(
            false,
            ""
        )
    }

    private fun handleChangePassword(result: Resource<Unit>) {
        // Any status other than SUCCESS, LOADING and ERROR is ignored, and an ERROR without a
        // throwable does nothing.
        when (result.status) {
            Status.SUCCESS -> handleChangePasswordSuccess()
            Status.LOADING -> showLoading()
            Status.ERROR -> result.error?.let(::handleChangePasswordError)
            else -> {
                // Do nothing
            }
        }
    }

    private fun handleChangePasswordError(throwable: Throwable) {
        // The fields are read when the error arrives, not when the request was sent, so a retry
        // resends whatever the fields hold now.
        val currentPassword = binding.edtCurrentPassword.text.toString()
        val newPassword = binding.edtNewPassword.text.toString()

        // hide progress dialog
        hideLoading()

        handleRequestError(throwable) {
            viewModel.changePassword(currentPassword, newPassword)
        }
    }

    // Network failures show the error page with a retry action; other errors go to the generic handler
    private fun handleRequestError(throwable: Throwable, callBackRetry: () -> Unit) {
        when (throwable) {
            is NoNetworkException, is ConnectException, is UnknownHostException -> {
                // NoNetworkException, ConnectException and UnknownHostException show the error
                // page, whose retry runs callBackRetry; any other error restores the content page
                // first so the form stays usable.
                showErrorPage(getErrorView(), throwable)
                handleNoConnectionPageError(getErrorView(), "", callBackRetry)
            }
            else -> {
                showContentPage()
                handleError(throwable)
            }
        }
    }

    private fun handleChangePasswordSuccess() {
        hideLoading()

        // Shown under a fixed tag with autoDismiss set and a duration of 2L; the lambda passed to
        // createWithImage calls requestForceLogin, whose answer comes back through
        // forceLoginResult to handleForceLogin.
        showDialog(
            "DIALOG_CHANGE_PASSWORD_SUCCESS",
            SuccessDialogV2Fragment.createWithImage(
                imageRes = R.drawable.ic_badge_action_success,
                title = getString(R.string.change_password_success_title),
                message = getString(R.string.change_password_success_description),
                autoDismiss = true,
                autoDismissDuration = 2L
            ) {
                viewModel.requestForceLogin()
            }
        )
    }

    private fun handleForceLogin(isForceLogin: Boolean) {
        // hide progress dialog
        hideLoading()

        // True leads to onboarding, false to the main screen; both intents clear the existing
        // task, so the old screens are not kept.
        val intentMainPage = if (isForceLogin) {
            Intent(requireContext(), OnBoardingActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        } else {
            // The extra holds the PROFILE entry's ordinal, so reordering MainNavBarMenu changes
            // which menu entry this value names.
            Intent(requireContext(), MainActivity::class.java)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PROFILE.ordinal)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        }

        // The login intent is prefilled with the account's phone number, which may be null when no
        // account is loaded, and with viewModel.password.
        val intentLoginPage = AuthenticationActivity.createIntent(
            requireContext(),
            LoginPageType.ACCOUNT_PAGE,
            AuthenticationType.LOGIN,
            viewModel.account?.phoneNumber,
            viewModel.password
        )

        // startActivities launches both intents as one stack: the login page sits on top and the
        // page chosen above sits beneath it, so leaving login lands there.
        TaskStackBuilder.create(requireContext())
            .addNextIntent(intentMainPage)
            .addNextIntent(intentLoginPage)
            .startActivities()
    }
}
