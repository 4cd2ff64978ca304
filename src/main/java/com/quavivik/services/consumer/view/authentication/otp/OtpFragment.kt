/*
 * Drives the OTP entry screen. It builds an OtpViewModel from the navigation arguments, mirrors a
 * hidden text field into six digit boxes, and submits the code as soon as six characters are
 * entered. Every result from the view model arrives through a LiveData observer registered in
 * initLiveDataObservers, and a handle…State method maps its SUCCESS, ERROR or LOADING status to a
 * UI change or a navigation step. After verification, the Otp's otpType selects the flow:
 * registration, password reset, phone change, PIN setup, bank account saving, withdrawal or
 * voucher redemption. The fields lastAction, messagingType and pinAccessToken carry state from a
 * request to its later result, and an activity-scoped OtpSharedViewModel passes OTP data to and
 * from the email verification screen.
 */
package com.quavivik.services.consumer.view.authentication.otp

import android.app.Activity
import android.app.TaskStackBuilder
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.forEach
import androidx.core.view.forEachIndexed
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import javax.inject.Inject

import app.analytics.RegisterEvent
import app.analytics.login.LoginSuccessEvent
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.domain.voucher.RedeemVoucherConfig
import app.format.TimeFormatter
import app.injection.fields.OtpSharedViewModel
import app.insider.tracking.TrackingView
import app.navigation.AuthDirections
import app.navigation.AuthenticationNavigationArgs
import app.navigation.OtpFragmentDirections
import app.navigation.WithdrawalDirections
import app.otp.OtpFragmentArgs
import app.otp.OtpSmsParser
import app.otp.OtpViewModelFactory
import otp.OtpErrorEvent
import app.obnoto.PinActivityArgs
import app.ui.binding.OtpBinding
import analytics.AnalyticsTracker
import analytics.register.RegisterSuccessEvent
import pin.settings.ChangePinSuccessEvent
import personal.data.viewmodel.PhoneVerificationDirections
import app.ui3.NotificationNavigator
import app.ui3.StatusResult as Resource
import app.ui3.TextChangesFactory
import app.ui4.ViewBindingProvider

import app.util.highlightStrings
import app.util.observeLiveData
import app.util.orFalse
import app.util.orZero

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.common.exceptions.NoNetworkException
import com.quavivik.services.consumer.data.shipment.entity.RedeemExternalVoucherRequest
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.PinRequestType
import com.quavivik.services.consumer.domain.authentication.entity.AccessToken
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.balance.entity.BankAccount
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawActivity
import com.quavivik.services.consumer.view.balance.withdraw.BalanceWithdrawViewModel
import com.quavivik.services.consumer.view.common.SingletonTimer
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseSimpleFragment
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogFragment
import com.quavivik.services.consumer.view.common.dialog.SuccessDialogV2Fragment
import com.quavivik.services.consumer.view.common.exceptions.AlgoError412Exception
import com.quavivik.services.consumer.view.common.exceptions.AlgoError440Exception
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.extensions.hideKeyboard
import com.quavivik.services.consumer.view.common.extensions.showSimpleSnackbar as showErrorSnackbar
import com.quavivik.services.consumer.view.common.extensions.showKeyboard
import com.quavivik.services.consumer.view.common.extensions.toggleKeyboard
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.maskEmailAddress
import com.quavivik.services.consumer.view.common.extensions.setThrottledClickListener
import com.quavivik.services.consumer.view.common.smsretriever.SmsLiveData
import com.quavivik.services.consumer.view.help.home.HelpCenterActivity
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.personaldata.change.ChangePersonalDataActivity
import com.quavivik.services.consumer.view.pin.PinStatusType

import java.net.ConnectException
import java.net.UnknownHostException
import java.util.Date

import torvetia.TorveTiaSheet

/**
 * The injected fields are only usable after component.inject runs in onCreate, so nothing may read
 * them earlier in the lifecycle.
 */
class OtpFragment :
  BaseSimpleFragment<OtpViewModel>(),
  ViewBindingProvider<OtpBinding> {

  companion object

  /**
   * Emits Resource<String> values. handleFormattedNumber pulls the code out of them and writes it
   * into edtOtpNumber, which triggers the box update and, at six characters, the submit.
   */
  @Inject lateinit var smsLiveData: SmsLiveData
  @Inject lateinit var appsFlyerTracker: AppsFlyerTracker
  @Inject lateinit var insiderTracker: TrackingView
  @Inject lateinit var firebaseAnalytics: AnalyticsTracker
  override lateinit var binding: OtpBinding
  override val screen: Screen
    get() = Screen.VERIFICATION
  /**
   * Scoped to the activity, so it outlives this fragment. navigateToOtpEmailVerification writes
   * into it, and its otp LiveData is observed and fed to applyOtpData.
   */
  private val otpSharedViewModel: OtpSharedViewModel by activityViewModels(factoryProducer = OtpSharedViewModelFactoryProvider)
  /**
   * Loaded once, on first use. If that first read happens while the fragment has no context, lazy
   * caches null, and later reads also return null.
   */
  private val blinkingAnim by lazy {
    context?.let {
      AnimationUtils.loadAnimation(it, R.anim.blinking_view)
    }
  }

  private val mixpanelTracker: MixpanelTracker by lazy {
    MixpanelTracker()
  }

  /**
   * Read from the activity's intent extras, not from the fragment arguments. It is null when the
   * activity was started without extras. finishOtpFlow uses it to decide between routing and
   * returning RESULT_OK.
   */
  private val loginPageType: LoginPageType? by lazy {
    val arguments = requireActivity().intent
      ?.extras?.let { AuthenticationNavigationArgs.fromBundle(it) }
    arguments?.loginPageType
  }
  /**
   * Stays null unless the caller passed a PIN. It is forwarded to createPin, to withdrawal and
   * voucher requests, and to the next OtpFragment opened by navigateToOtp.
   */
  internal val pinNumber: String?
    by lazy {
      OtpFragmentArgs.fromBundle(requireArguments()).pinNumber
    }
  /**
   * A non-empty value marks the Google flow. It selects registerWithGoogle, loginWithGoogle and
   * the "google" tracking label in place of the phone-number variants.
   */
  private val email: String?
    by lazy {
      OtpFragmentArgs.fromBundle(requireArguments()).email
    }
  private val googleTokenId: String?
    by lazy {
      OtpFragmentArgs.fromBundle(requireArguments()).googleTokenId
    }
  /**
   * Each of these three lazies parses PinActivityArgs from the activity intent on its own. Each is
   * null when the intent has no extras or the argument is missing, and the withdrawal and voucher
   * methods then return without doing anything.
   */
  private val bankAccount: BankAccount? by lazy {
    activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it) }?.bankAccount
  }

  private val withdrawalAmount: Long? by lazy {
    activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it) }?.withdrawalAmount
  }

  private val redeemExternalVoucherRequest: RedeemExternalVoucherRequest? by lazy {
    activity?.intent?.extras?.let { PinActivityArgs.fromBundle(it) }?.redeemExternalVoucherRequest
  }

  override fun getMenuResId(): Int = -1

  override fun getContentView(): View =
    binding.pageContentView

  override fun getErrorView(): View =
    binding.pageErrorView.root

  /**
   * Starts as "". requestOtpVia sets it to "REQUEST_OTP" and submitOtpCode sets it to
   * "SUBMIT_OTP". handleAccessTokenState reports an error only while the value is "SUBMIT_OTP".
   */
  private var lastAction = ""
  /**
   * Holds the token used for the last createPin call, so the retry callback in handleSetupPinState
   * can send the same request again.
   */
  private var pinAccessToken: String? = null
  /**
   * Reads the Otp, phone number, name and password from the fragment arguments. It picks the
   * ViewModel store by otpType: ADD_BANK_ACCOUNT, REQUEST_WITHDRAWAL and REDEEM_EXTERNAL_VOUCHER
   * get an instance scoped to this fragment. Every other type shares one instance with all
   * fragments of the activity. For example, the second OtpFragment opened by navigateToOtp for
   * REQUEST_WITHDRAWAL gets its own fresh view model.
   */
  override fun createViewModel(): OtpViewModel {
    val otp = OtpFragmentArgs.fromBundle(requireArguments()).otp
    val number = OtpFragmentArgs.fromBundle(requireArguments()).phoneNumber
    val fullName = OtpFragmentArgs.fromBundle(requireArguments()).fullName
    val password = OtpFragmentArgs.fromBundle(requireArguments()).password
    val screenName = screenName()
    val otpFactory =
      OtpViewModelFactory(mixpanelTracker, otp, number, fullName, password, screenName, insiderTracker)
    val store =
      if (otp.otpType == OtpType.ADD_BANK_ACCOUNT || otp.otpType == OtpType.REQUEST_WITHDRAWAL || otp.otpType == OtpType.REDEEM_EXTERNAL_VOUCHER) {
        this
      } else {
        requireActivity()
      }
    return ViewModelProvider(store, otpFactory).get(OtpViewModel::class.java)
  }

  /**
   * Also stores the result in binding, which every view access in this class goes through.
   */
  override fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?):
    OtpBinding =
    OtpBinding.inflate(inflater, container, false)
      .also { binding = it }

  /**
   * initViews can run again when the view is recreated while this instance survives. The flag
   * stops initArguments from overwriting an Otp that was applied later, for example one that
   * arrived from the email screen.
   */
  private var isFirstRun = true
  /**
   * Set by requestOtpVia and requestOtpByEmail. It picks the channel named in the verification
   * message and the channel used when a failed request is retried.
   */
  private var messagingType = MessagingType.WHATSAPP

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    component.inject(this)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    // Stores the root in the inherited rootView field and returns the same view.
    rootView = inflateBinding(inflater, container).root
    return rootView
  }

  override fun onResume() {
    super.onResume()
    // Closes the sheet opened by onOtpNotReceived each time the fragment resumes, for example
    // after the user comes back from the help center the sheet can open.
    dismissDialogFragment("DIALOG_OTP_NOT_RECEIVED")
  }

  override fun handleThrowable(throwable: Throwable, isNewDesign: Boolean) {
    // Closes the same sheet before the base class shows its own error handling.
    dismissDialogFragment("DIALOG_OTP_NOT_RECEIVED")
    super.handleThrowable(throwable, isNewDesign)
  }

  /**
   * Called for each value of remainingSecondsResult. For example, 75 is passed to
   * TimeFormatter.formatMinutesSeconds for the label. At 0 the countdown subscription is disposed
   * and the resend controls replace the timer.
   */
  private fun updateCountdown(remainingSeconds: Long) {
    binding.txtCountdownTimer.text = getString(
      R.string.otp_countdown_timer_label,
      TimeFormatter.formatMinutesSeconds(remainingSeconds)
    )

    if (remainingSeconds == 0L) {
      viewModel.countdownDisposable?.dispose()
    }

    setResendOtpVisible(remainingSeconds == 0L)
  }

  /**
   * The resend group and the countdown label are always shown opposite each other. The email
   * button is hidden for the three types that have a fragment-scoped view model (isTypeOne) and
   * for PASSWORD_RESET when the Otp has no email.
   */
  private fun setResendOtpVisible(isShow: Boolean) {
    val otpType = viewModel.otp.otpType
    val otp = viewModel.otp
    val isTypeOne =
      (otpType == OtpType.ADD_BANK_ACCOUNT || otpType == OtpType.REQUEST_WITHDRAWAL || otpType == OtpType.REDEEM_EXTERNAL_VOUCHER)
    val forgotPasswordEmail = otpType == OtpType.PASSWORD_RESET && otp.email == null
    val hideEmailOption = forgotPasswordEmail || isTypeOne

    with(binding) {
      clResendOtp.visibility = if (isShow) View.VISIBLE else View.GONE
      btnRequestOtpEmail.visibility = if (hideEmailOption) View.GONE else View.VISIBLE

      if (hideEmailOption) {
        // With the email button gone, the SMS button gets width 0 and weight 2 in its
        // LinearLayout, so it takes up the freed space.
        val params = LinearLayout.LayoutParams(
          0,
          LinearLayout.LayoutParams.WRAP_CONTENT
        )
        params.weight = 2.0f
        binding.btnRequestOtpSms.layoutParams = params
      }
      txtCountdownTimer.visibility = if (isShow) View.GONE else View.VISIBLE
    }
  }

  /**
   * Picks the channel name, the message template and the masked contact from messagingType. Any
   * type other than WHATSAPP or SMS gets the email name and the masked viewModel.email, which may
   * be null. The EMAIL template is used only for EMAIL. The channel name is highlighted inside the
   * finished text.
   */
  private fun updateVerificationMessage(messagingType: MessagingType) {
    val messagingName = when (messagingType) {
      MessagingType.WHATSAPP -> getString(R.string.whatsapp_app_name)
      MessagingType.SMS -> getString(R.string.otp_sms_type)
      else -> getString(R.string.personal_data_email)
    }

    val messageTemplate =
      if (messagingType == MessagingType.EMAIL) {
        R.string.otp_email_verification_message
      } else {
        R.string.otp_verification_message
      }

    val maskedContact =
      if (messagingType == MessagingType.EMAIL) {
        viewModel.email?.maskEmailAddress()
      } else {
        viewModel.phoneNumber.maskedValue
      }
    val text = getString(
      messageTemplate,
      messagingName,
      maskedContact
    )

    binding.txtVerificationMessage.highlightStrings(
      text,
      arrayOf(messagingName)
    )
  }
  /**
   * Clearing the text fires the text-change subscription, so updateOtpBoxes redraws the boxes
   * empty. The loop then resets outlines that handleSubmitOtpError may have switched to the error
   * drawable.
   */
  private fun requestOtpVia(messagingType: MessagingType) {
    viewModel.requestOtp(messagingType)
    this.messagingType = messagingType
    lastAction = "REQUEST_OTP"
    binding.edtOtpNumber.setText(String())
    binding.flxOtpNumber.forEach { view ->
      view.findViewById<ImageView>(R.id.ivNumberOutline).setImageResource(R.drawable.bg_shades2_outline_rounded_3)
    }
  }

  /**
   * An Otp with an email, outside REGISTER, is re-sent directly by email. REGISTER, and any type
   * without an email, goes to the email verification screen, and the new Otp comes back through
   * otpSharedViewModel.
   */
  private fun requestOtpByEmail() {
    val type = viewModel.otp.otpType
    if (type != OtpType.REGISTER && viewModel.otp.email != null) {
      requestOtpVia(MessagingType.EMAIL)
    } else {
      messagingType = MessagingType.EMAIL
      navigateToOtpEmailVerification()
    }
  }

  private fun handleOtpRequestState(resource: Resource<Unit>) {
    when (resource.status) {
      Status.SUCCESS -> showOtpInput()
      Status.ERROR -> resource.error?.let { handleRequestOtpError(it) }
      Status.LOADING -> showOtpLoading()
      else -> Unit
    }
  }

  /**
   * First restores the resend controls from the current remainingSeconds. Network failures get the
   * full error page, and its retry requests again over the current messagingType.
   * AlgoError440Exception keeps the content page and shows only a snackbar. Everything else goes
   * to handleThrowable.
   */
  private fun handleRequestOtpError(throwable: Throwable) {
    hideLoading()
    hideKeyboard()
    setResendOtpVisible(viewModel.remainingSeconds == 0L)
    when (throwable) {
      is NoNetworkException, is ConnectException -> {
        showErrorPageWithCallback(throwable) {
          viewModel.requestOtp(messagingType)
        }
      }
      is AlgoError440Exception -> {
        showContentPage(getContentView())
        showErrorSnackbar(throwable.localizedMessage)
      }
      else -> handleThrowable(throwable)
    }
  }

  private fun showOtpLoading() {
    showLoading()
    setResendOtpVisible(false)
  }

  /**
   * Redraws the message for the channel just used and shows resend only if the countdown has
   * already reached zero.
   */
  private fun showOtpInput() {
    hideLoading()
    showContentPage(getContentView())
    updateVerificationMessage(messagingType)
    setResendOtpVisible(viewModel.remainingSeconds == 0L)
  }

  private fun openHelpCenter() {
    startActivity(Intent(requireContext(), HelpCenterActivity::class.java))
  }

  /**
   * Handles registerResult. The pair's second value is used as the AppsFlyer customer id in
   * onOtpVerified.
   */
  private fun handleOtpVerifyState(resource: Resource<Pair<AccessToken, Long>>) {
    when (resource.status) {
      Status.SUCCESS -> resource.data?.let(::onOtpVerified)
      Status.ERROR -> resource.error?.let(::handleOtpVerifyError)
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  /**
   * A user eligible for a referral goes to the NortaTra screen with the new token. Otherwise the
   * user is logged in right away: through loginWithGoogle with googleTokenId, or "" if it is null,
   * when email is non-empty; otherwise with phone and password and a null third argument.
   */
  private fun onOtpVerified(item: Pair<AccessToken, Long>) {
    trackLoginMethod()
    appsFlyerTracker.setCustomerId(item.second.toString())
    appsFlyerTracker.trackEvent(RegisterSuccessEvent(false, true))

    if (viewModel.isReferralEligible) {
      navigateToNortaTra(item.first)
    } else {
      if (!email.isNullOrEmpty()) {
        viewModel.loginWithGoogle(googleTokenId ?: "")
      } else {
        viewModel.login(
          viewModel.phoneNumber,
          viewModel.password,
          null
        )
      }
    }
  }

  private fun trackLoginMethod() {
    val loginType =
      if (email.isNullOrEmpty()) "phone_number" else "google"
    firebaseAnalytics.logEvent(
      RegisterEvent(loginType)
    )
  }

  /**
   * Records the failed registration before the base error handling runs.
   */
  private fun handleOtpVerifyError(throwable: Throwable) {
    appsFlyerTracker.trackEvent(RegisterSuccessEvent(false, false))
    hideLoading()
    handleThrowable(throwable)
  }

  /**
   * All observers are bound to viewLifecycleOwner. They are removed when the view is destroyed and
   * registered again with the new view, so each handler only touches a live binding.
   */
  override fun initLiveDataObservers() {
    super.initLiveDataObservers()
    smsLiveData.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleFormattedNumber(it) }
    }

    viewModel.otpRequestResult.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleOtpRequestState(it) }
    }

    viewModel.remainingSecondsResult.observe(viewLifecycleOwner) { seconds ->
      seconds?.let { updateCountdown(it) }
    }

    viewModel.accessTokenResult.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleAccessTokenState(it) }
    }

    viewModel.registerResult.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleOtpVerifyState(it) }
    }

    viewModel.otpTypeLiveData.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleOtpTypeState(it) }
    }

    viewModel.changePhoneResult.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleChangeNumberState(it) }
    }

    viewModel.createPinResult.observe(viewLifecycleOwner) { resource ->
      resource?.let { handleSetupPinState(it) }
    }

    viewModel.bankAccountResult.observeLiveData(viewLifecycleOwner) { handleBankAccountState(it) }

    viewModel.withdrawalResult.observeLiveData(viewLifecycleOwner) { handleWithdrawResult(it) }

    viewModel.withdrawalValidateResult.observeLiveData(viewLifecycleOwner) { handleUseOtpState(it) }

    viewModel.otpWithdrawResult.observeLiveData(viewLifecycleOwner) { handleOtpState(it) }

    otpSharedViewModel.otp.observeLiveData(viewLifecycleOwner) { applyOtpData(it) }

    viewModel.voucherRedeemResult.observeLiveData(viewLifecycleOwner) { handleRedeemState(it) }

    viewModel.voucherConfigResult.observeLiveData(viewLifecycleOwner) { handleVoucherCheckState(it) }
  }

  /**
   * Handles changePhoneResult, the result of changePhoneNumber called for MOBILE_CHANGE.
   */
  private fun handleChangeNumberState(resource: Resource<Unit>) {
    when (resource.status) {
      Status.SUCCESS -> handleChangeNumberSuccess()
      Status.ERROR -> resource.error?.let { handleChangeNumberError(it) }
      Status.LOADING -> showChangeNumberLoading()

      else -> Unit
    }
  }

  /**
   * Shows the resend controls again on failure, whatever the countdown is.
   */
  private fun handleChangeNumberError(throwable: Throwable) {
    hideLoading()
    setResendOtpVisible(true)
    handleThrowable(throwable)
  }

  private fun showChangeNumberLoading() {
    showLoading()
    setResendOtpVisible(false)
  }

  /**
   * After the dialog closes itself, a task stack is started with MainActivity below
   * ChangePersonalDataActivity, so Back from the personal data screen leads to MainActivity and
   * not back into this flow.
   */
  private fun handleChangeNumberSuccess() {
    hideLoading()
    setResendOtpVisible(true)
    showDialogFragment(
      "DIALOG_CHANGE_NUMBER_SUCCESS",
      SuccessDialogV2Fragment.createWithImage(
        title = getString(R.string.change_phone_number_dialog_success),
        message = getString(R.string.change_phone_number_dialog_success_message),
        imageRes = R.drawable.ic_success_illustration,
        autoDismiss = true,
        onDismissListener = {
          val mainIntent = Intent(activity, MainActivity::class.java)
          val personalDataIntent = Intent(activity, ChangePersonalDataActivity::class.java)
          TaskStackBuilder.create(requireContext())
            .addNextIntentWithParentStack(mainIntent)
            .addNextIntent(personalDataIntent)
            .startActivities()
        }
      )
    )
  }

  /**
   * For this otpType the view model is activity-scoped, so the stored token outlives this fragment
   * after navigation.
   */
  private fun navigateToChangePhoneNumber(accessToken: AccessToken) {
    viewModel.beforeMobileChangeToken = accessToken.tokenValue
    hideKeyboard()
    findNavController().navigate(PhoneVerificationDirections.toPhoneInput(viewModel.phoneNumber))
  }

  private fun navigateToSubmitPhoneNumber(accessToken: AccessToken) {
    hideKeyboard()
    findNavController().navigate(
      PhoneVerificationDirections.toOtpVerification(
        accessToken.tokenValue,
        viewModel.phoneNumber
      )
    )
  }

  /**
   * Pops back to initiateForgotPasswordFragment and keeps it (inclusive false), so Back from the
   * submit screen skips this OTP screen.
   */
  private fun navigateToSubmitForgotPassword(accessToken: AccessToken) {
    hideKeyboard()
    val action = OtpFragmentDirections.actionOtpFragmentToSubmitForgotPasswordFragment(
      accessToken.tokenValue,
      viewModel.phoneNumber
    )

    val navOptions = NavOptions.Builder()
      .setPopUpTo(R.id.initiateForgotPasswordFragment, false)
      .build()

    findNavController().navigate(action, navOptions)
  }

  /**
   * Same back-stack pattern, with changePersonalDataFragment kept as the target of Back.
   */
  private fun navigateToSetupNewPin(accessToken: AccessToken, pinRequestType: PinRequestType) {
    hideKeyboard()
    val action = AuthDirections.toSetupNewPinFragment(
      accessToken.tokenValue,
      pinRequestType
    )

    val navOptions = NavOptions.Builder()
      .setPopUpTo(R.id.changePersonalDataFragment, false)
      .build()

    findNavController().navigate(action, navOptions)
  }

  /**
   * Passes on an Otp built here from an empty string, the current time, remainingSeconds twice,
   * null and OtpType.REGISTER. The name, password, token, email and Google token id travel with
   * it.
   */
  private fun navigateToNortaTra(token: AccessToken) {
    hideLoading()
    hideKeyboard()
    findNavController().navigate(
      OtpFragmentDirections
        .actionToNortaTraFragment(
          Otp(String(), Date(), viewModel.remainingSeconds, viewModel.remainingSeconds, null, OtpType.REGISTER),
          viewModel.phoneNumber,
          viewModel.fullName,
          viewModel.password,
          token.tokenValue
        ).setEmail(email)
        .setGoogleTokenId(googleTokenId)
    )
  }

  /**
   * Only REGISTER and REACTIVATE_ACCOUNT react to success, and other types are ignored. An error
   * finishes the activity without setting a result.
   */
  private fun handleOtpTypeState(resource: Resource<OtpType>) {
    when (resource.status) {
      Status.SUCCESS -> {
        when (resource.data) {
          OtpType.REGISTER -> handleLoginSuccess()
          OtpType.REACTIVATE_ACCOUNT -> showAccountReactivationSuccessDialog()
          else -> Unit
        }
      }
      Status.ERROR -> {
        activity?.finish()
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  /**
   * Resets the shared SingletonTimer and tracks success before the auto-dismissing dialog.
   * finishOtpFlow runs only once the dialog is dismissed.
   */
  private fun handleLoginSuccess() {
    SingletonTimer.resetTimer()
    appsFlyerTracker.trackEvent(RegisterSuccessEvent(true, true))
    trackRegistrationStarted()

    hideKeyboard()
    hideLoading()
    showDialogFragment(
      "DIALOG_REGISTER_SUCCESS",
      SuccessDialogV2Fragment.createWithImage(
        title = getString(R.string.register_success_title),
        message = getString(R.string.register_success_message),
        imageRes = R.drawable.ic_badge_action_success,
        autoDismiss = true,
        onDismissListener = {
          finishOtpFlow()
        }
      )
    )
  }

  /**
   * Uses the same pattern as handleLoginSuccess, with an explicit autoDismissDuration of 5L.
   */
  private fun showAccountReactivationSuccessDialog() {
    hideKeyboard()
    hideLoading()
    showDialogFragment(
      "DIALOG_ACCOUNT_REACTIVATION_SUCCESS",
      SuccessDialogV2Fragment.createWithImage(
        title = getString(R.string.authentication_account_reactivation_success_title),
        message = getString(R.string.authentication_account_reactivation_success_message),
        imageRes = R.drawable.ill_login_success,
        autoDismiss = true,
        autoDismissDuration = 5L,
        onDismissListener = {
          finishOtpFlow()
        }
      )
    )
  }

  private fun onOtpNotReceived() {
    showDialogFragment("DIALOG_OTP_NOT_RECEIVED", TorveTiaSheet.create { openHelpCenter() })
  }

  /**
   * A non-null, non-DEFAULT page type is routed through NotificationNavigator. Otherwise the
   * activity returns RESULT_OK. The activity is finished in both cases. The !! rests on the lazy
   * value, which cannot change between the check and the use.
   */
  private fun finishOtpFlow() {
    if (loginPageType != null && loginPageType != LoginPageType.DEFAULT) {
      NotificationNavigator.routeByPageType(requireActivity(), loginPageType!!)
    } else {
      activity?.setResult(Activity.RESULT_OK)
    }
    activity?.finish()
  }

  /**
   * Back never leaves directly. It always goes through the confirmation dialog.
   */
  override fun onBackPressed() {
    showExitConfirmation()
  }

  /**
   * The leave button uses the profile_logout text. For PIN_REGISTER, PIN_UPDATE and PIN_FORGOT it
   * finishes the whole activity. For other types it falls back to the base class's back handling.
   * The stay button only dismisses the dialog.
   */
  private fun showExitConfirmation() {
    val title = getString(R.string.otp_back_confirmation_title)
    val message = getString(R.string.otp_back_confirmation_message)
    val stayText = getString(R.string.otp_back_confirmation_first_option)
    val leaveText = getString(R.string.profile_logout)
    showDialogFragment(
      "DIALOG_BACK_CONFIRMATION",
      SuccessDialogFragment.create(
        imageRes = R.drawable.ic_confirm_illustration,
        title = title,
        message = message,
        buttonMessage2 = leaveText,
        buttonOnClick2 = {
          it.dismiss()
          when (viewModel.otp.otpType) {
            OtpType.PIN_REGISTER, OtpType.PIN_UPDATE, OtpType.PIN_FORGOT -> activity?.finish()
            else -> super.onBackPressed()
          }
        },
        buttonMessage = stayText,
        buttonOnClick = { it.dismiss() },
        onDismissListener = { }
      )
    )
  }

  /**
   * Runs once per fragment instance, guarded by isFirstRun in initViews. It copies the arguments
   * into the view model and then applies the initial Otp.
   */
  private fun initArguments() {
    val phoneNumber = OtpFragmentArgs.fromBundle(requireArguments()).phoneNumber
    val fullName = OtpFragmentArgs.fromBundle(requireArguments()).fullName
    val password = OtpFragmentArgs.fromBundle(requireArguments()).password
    val otp = OtpFragmentArgs.fromBundle(requireArguments()).otp

    viewModel.phoneNumber = phoneNumber
    viewModel.fullName = fullName
    viewModel.password = password
    applyOtpData(otp)
  }
  /**
   * Called for the initial arguments and again whenever otpSharedViewModel publishes a new Otp.
   * Each call replaces the OTP id and restarts the countdown from the new cooldown, or from the
   * expiry time when the cooldown is below 1.
   */
  internal fun applyOtpData(otp: Otp) {
    viewModel.otp = otp
    viewModel.remainingSeconds = viewModel.countdownStart(otp)
    viewModel.otpId = otp.otpId
    // The Otp's own email wins. Otherwise the email held by otpSharedViewModel is used.
    viewModel.email = otp.email ?: otpSharedViewModel.email
    // Runs after email is set, because the EMAIL message reads viewModel.email, and before the
    // countdown starts.
    updateVerificationMessage(messagingType)
    viewModel.initiateCountDown()
  }
  /**
   * Errors are handled only after a code submission. An error while lastAction is "" or
   * "REQUEST_OTP" leaves the screen unchanged.
   */
  private fun handleAccessTokenState(resource: Resource<AccessToken>) {
    when (resource.status) {
      Status.SUCCESS -> resource.data?.let(::onAccessTokenReceived)
      Status.ERROR -> if (lastAction == "SUBMIT_OTP") {
        resource.error?.let { handleSubmitOtpError(it) }
      }

      Status.LOADING -> showLoading()
      else -> Unit
    }
  }
  /**
   * Loading stays visible for REACTIVATE_ACCOUNT because a login request follows at once. Each
   * otpType then takes its next step with the token. Types without a branch, such as
   * ADD_BANK_ACCOUNT, do nothing here. PIN_REGISTER does nothing when pinNumber is null.
   */
  private fun onAccessTokenReceived(accessToken: AccessToken) {
    if (viewModel.otp.otpType != OtpType.REACTIVATE_ACCOUNT) {
      hideLoading()
    }
    when (viewModel.otp.otpType) {
      OtpType.REGISTER -> if (!email.isNullOrEmpty()) {
        viewModel.registerWithGoogle(accessToken.tokenValue, email ?: "")
      } else {
        viewModel.register(accessToken.tokenValue)
      }
      // The same OtpType leads to different screens depending on the host activity: phone-number
      // submission inside ChangePersonalDataActivity, and the forgot-password flow elsewhere.
      OtpType.PASSWORD_RESET -> if (activity is ChangePersonalDataActivity) {
        navigateToSubmitPhoneNumber(accessToken)
      } else {
        navigateToSubmitForgotPassword(accessToken)
      }
      OtpType.BEFORE_MOBILE_CHANGE -> navigateToChangePhoneNumber(accessToken)
      OtpType.MOBILE_CHANGE -> viewModel.changePhoneNumber(accessToken.tokenValue)
      OtpType.PIN_REGISTER -> pinNumber?.let {
        // Saved before the request so the retry in handleSetupPinState can reuse it.
        pinAccessToken = accessToken.tokenValue
        viewModel.createPin(accessToken.tokenValue, it)
      }
      OtpType.PIN_UPDATE -> navigateToSetupNewPin(accessToken, PinRequestType.UPDATE_PIN)
      OtpType.PIN_FORGOT -> navigateToSetupNewPin(accessToken, PinRequestType.FORGOT_PIN)

      OtpType.REACTIVATE_ACCOUNT -> viewModel.login(
        viewModel.phoneNumber,
        viewModel.password,
        accessToken.tokenValue
      )
      else -> Unit
    }
  }
  /**
   * The message is tracked when present. A bad request marks every box with the error outline.
   * Network errors show the error page, with a retry that re-submits the current input.
   * handleThrowable then runs for every error, including those two cases.
   */
  private fun handleSubmitOtpError(throwable: Throwable) {
    throwable.localizedMessage?.let { trackOtpError(it) }
    hideLoading()
    when (throwable) {
      is BadRequestAlgoErrorException -> {
        showContentPage(getContentView())
        binding.flxOtpNumber.forEach { view ->
          view.findViewById<ImageView>(R.id.ivNumberOutline).setImageResource(R.drawable.bg_interpack_7_outline)
        }
      }
      is NoNetworkException, is ConnectException, is UnknownHostException -> {
        hideKeyboard()
        showErrorPageWithCallback(throwable) {
          viewModel.submitOtp(binding.edtOtpNumber.text.toString())
        }
      }
    }
    handleThrowable(throwable)
  }
  /**
   * The retry reuses pinAccessToken and pinNumber. If either is null, the retry does nothing.
   */
  private fun handleSetupPinState(resource: Resource<Unit>) {
    when (resource.status) {
      Status.SUCCESS -> handleSetupPinSuccess()
      Status.ERROR -> resource.error?.let {
        handleCreatePinError(it) {
          pinAccessToken?.let { token -> pinNumber?.let { pin -> viewModel.createPin(token, pin) } }
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  private fun handleCreatePinError(throwable: Throwable, callBackRetry: (() -> Unit)? = null) {
    hideLoading()
    // Only network failures get the full error page. Retry does nothing unless a callback is
    // given; handleSetupPinState passes one that creates the PIN again. Other errors restore the page and show a
    // snackbar.
    if (throwable is NoNetworkException || throwable is ConnectException || throwable is UnknownHostException) {
      showErrorPage(getErrorView(), throwable)
      handleNoConnectionPageError(getErrorView(), String(), callBackRetry)
    } else {
      resetPageState()
      showErrorSnackbar(throwable.localizedMessage)
    }
  }

  /**
   * Reads the optional pinStatus extra from the activity's intent and hands it back in the result
   * once the 2L auto-dismiss dialog closes. The cast to Parcelable? picks the putExtra overload
   * that accepts null.
   */
  private fun handleSetupPinSuccess() {
    val pinType = activity?.intent?.getParcelableExtra<PinStatusType>("pinStatus")
    hideLoading()
    trackCreatePin()
    setResendOtpVisible(true)

    showDialogFragment(
      "DIALOG_SETUP_PIN_SUCCESS",
      SuccessDialogV2Fragment.createWithImage(
        title = getString(R.string.pin_setup_success_dialog_title),
        message = getString(R.string.pin_setup_success_dialog_description),
        imageRes = R.drawable.ic_badge_action_success,
        autoDismiss = true,
        autoDismissDuration = 2L,
        onDismissListener = {
          activity?.run {
            setResult(Activity.RESULT_OK, Intent().putExtra("pinStatus", pinType as Parcelable?))
            finish()
          }
        }
      )
    )
  }
  private fun trackCreatePin() {
    mixpanelTracker.trackAnalyticsEvent(
      ChangePinSuccessEvent(
        pinType = PinRequestType.CREATE_PIN.value
      )
    )
  }
  /**
   * Only SUCCESS matters here. Setting the text fires the text-change subscription, so a
   * six-character code extracted by OtpSmsParser is submitted without any tap.
   */
  private fun handleFormattedNumber(resource: Resource<String>) {
    when (resource.status) {
      Status.SUCCESS -> resource.data?.let {
        val otpNumber = OtpSmsParser.extractOtp(it)
        binding.edtOtpNumber.setText(otpNumber)
      }
      else -> Unit
    }
  }
  /**
   * Acts only inside BalanceWithdrawActivity and does nothing in other hosts. The activity-scoped
   * BalanceWithdrawViewModel is created with NewInstanceFactory. It is refreshed and told the new
   * account before the dialog, and closing the dialog moves on to the transfer amount screen.
   */
  private fun handleSaveBankAccountSuccess(bankAccount: BankAccount) {
    if (activity is BalanceWithdrawActivity) {
      val balanceWithdrawViewModel: BalanceWithdrawViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }
      balanceWithdrawViewModel.onRefresh()
      balanceWithdrawViewModel.setSelectedBankAccount(bankAccount)
      showSuccessSavedBankAccountDialog()
    }
  }

  private fun showSuccessSavedBankAccountDialog() {
    showDialogFragment(
      "DIALOG_SUCCESS_SAVED_BANK_ACCOUNT",
      SuccessDialogV2Fragment.createWithImage(
        R.drawable.ic_badge_action_success,
        getString(R.string.withdraw_balance_success_saved_bank_account_title_dialog),
        getString(R.string.withdraw_balance_success_saved_bank_account_message_dialog),
        false,
        true,
        3L,
        onDismissListener = {
          findNavController().navigate(
            WithdrawalDirections.toInputTransferAmountWithdrawal()
          )
        }
      )
    )
  }

  /**
   * Loading is hidden first, and the LOADING branch shows it again.
   */
  internal fun handleBankAccountState(resources: Resource<BankAccount>) {
    hideLoading()
    when (resources.status) {
      Status.SUCCESS -> resources.data?.let { handleSaveBankAccountSuccess(it) }
      Status.ERROR -> resources.error?.let { handleBankAccountError(it) }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  /**
   * AlgoError412Exception means the account limit was reached. Every other error becomes a
   * snackbar. The message is tracked first either way.
   */
  private fun handleBankAccountError(throwable: Throwable) {
    throwable.localizedMessage?.let { trackOtpError(it) }
    when (throwable) {
      is AlgoError412Exception -> {
        handleBankAccountReachedMax()
      }

      else -> {
        showErrorSnackbar(throwable.localizedMessage)
      }
    }
  }

  /**
   * Calls the base class's back handling directly, which skips the confirmation dialog this class
   * shows on Back. It acts only inside BalanceWithdrawActivity.
   */
  private fun handleBankAccountReachedMax() {
    if (activity is BalanceWithdrawActivity) {
      val balanceWithdrawViewModel: BalanceWithdrawViewModel by activityViewModels { ViewModelProvider.NewInstanceFactory() }
      balanceWithdrawViewModel.setReachedMax(true)
      super.onBackPressed()
    }
  }

  /**
   * Returns silently when the activity intent lacks the bank account or the amount. The otpId
   * comes from the last Otp passed to applyOtpData.
   */
  private fun submitWithdrawal(otpNumber: String) {
    val account = bankAccount ?: return
    val amount = withdrawalAmount ?: return

    viewModel.createBalanceWithdrawal(
      bankId = account.bankId,
      bankAccountOwner = account.bankAccountName,
      bankAccountNumber = account.bankAccountNumber,
      email = account.customerEmail,
      amount = amount,
      otpNumber = otpNumber,
      otpId = viewModel.otpId,
      pinNumber = pinNumber
    )
  }

  /**
   * Copies the request from the intent with the entered code, the current otpId and the PIN.
   * Without a request, nothing is sent.
   */
  private fun redeemVoucher(otpNumber: String) {
    val request = redeemExternalVoucherRequest?.copy(
      otp = otpNumber,
      otpId = viewModel.otpId,
      pin = pinNumber
    ) ?: return
    viewModel.redeemExternalVoucher(request)
  }

  /**
   * Success finishes the activity with WITHDRAW_SUCCESS_KEY set to true. Errors leave the user on
   * this screen with a snackbar and a tracked message.
   */
  internal fun handleWithdrawResult(resource: Resource<Unit>) {
    resetPageState()
    hideLoading()
    when (resource.status) {
      Status.SUCCESS -> finishWithWithdrawSuccess()
      Status.ERROR -> {
        resource.error?.let { error ->
          showErrorSnackbar(error.localizedMessage)
          error.localizedMessage?.let { trackOtpError(it) }
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }
  /**
   * The Long in the success data is not read. Only the REDEEM_SUCCESS_KEY flag goes back to the
   * caller.
   */
  internal fun handleRedeemState(resource: Resource<Long>) {
    hideLoading()
    when (resource.status) {
      Status.SUCCESS -> {
        activity?.run {
          setResult(
            Activity.RESULT_OK,
            Intent().putExtra("REDEEM_SUCCESS_KEY", true)
          )
          finish()
        }
      }
      Status.ERROR -> {
        resource.error?.let { error ->
          showErrorSnackbar(error.localizedMessage)
          error.localizedMessage?.let { trackOtpError(it) }
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  /**
   * Handles the result of validateWithdrawal. A true value requests a withdrawal OTP. A false or
   * null value (orFalse) submits the withdrawal at once with whatever edtOtpNumber holds, which
   * may be empty.
   */
  internal fun handleUseOtpState(resource: Resource<Boolean>) {
    hideLoading()
    when (resource.status) {
      Status.SUCCESS -> onUseOtpSelected(resource.data.orFalse())
      Status.ERROR -> {
        resource.error?.let { error ->
          val message = error.localizedMessage ?: getString(R.string.general_error_message)
          showErrorSnackbar(message)
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  private fun onUseOtpSelected(isUseOtp: Boolean) {
    if (isUseOtp) {
      viewModel.requestOtpWithdraw(OtpType.REQUEST_WITHDRAWAL)
    } else {
      submitWithdrawal(binding.edtOtpNumber.text.toString())
    }
  }

  /**
   * A new Otp from requestOtpWithdraw opens another OtpFragment for it. navigateToOtp returns
   * without navigating when the view model has no account phone number.
   */
  internal fun handleOtpState(resource: Resource<Otp>) {
    hideLoading()
    resetPageState()
    when (resource.status) {
      Status.SUCCESS -> resource.data?.let { navigateToOtp(it) }
      Status.ERROR -> {
        resource.error?.let { error ->
          val message = error.localizedMessage ?: getString(R.string.general_error_message)
          showErrorSnackbar(message)
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }

  /**
   * Full name and password are passed as empty strings. The PIN is carried forward so the next
   * screen can attach it.
   */
  private fun navigateToOtp(otp: Otp) {
    val phoneNumber = viewModel.account?.phoneNumber ?: return
    findNavController().navigate(
      AuthDirections.toOtpFragment(otp, phoneNumber, String(), String())
        .setPinNumber(pinNumber)
    )
  }

  // Requests an OTP when the voucher amount reaches the configured minimum, otherwise redeems directly
  private fun handleVoucherCheck(config: RedeemVoucherConfig) {
    val minRequireOtp = config.redeemVoucherMinRequireOtp
    if (minRequireOtp != null) {
      // A null amount counts as zero. With a minimum of 100000, an amount of 150000 gives 100000 >
      // 150000 false, so an OTP is requested. An amount of 50000 gives true, so the voucher is
      // redeemed directly. Equal values also request an OTP.
      if (!(minRequireOtp.toDouble() > redeemExternalVoucherRequest?.amount.orZero())) {
        // Without an account phone number, this path ends with neither an OTP request nor a
        // redemption.
        if (viewModel.account != null && viewModel.account?.phoneNumber != null) {
          viewModel.requestOtpWithdraw(OtpType.REDEEM_EXTERNAL_VOUCHER)
        }
        return
      }
    }

    // Reached when no minimum is configured or the amount is below it. The PIN is attached, but no
    // OTP fields are set.
    val request = redeemExternalVoucherRequest?.copy(
      pin = pinNumber
    ) ?: return
    viewModel.redeemExternalVoucher(request)
  }

  private fun finishWithWithdrawSuccess() {
    activity?.let {
      it.setResult(
        Activity.RESULT_OK,
        Intent().putExtra("WITHDRAW_SUCCESS_KEY", true)
      )
      it.finish()
    }
  }
  /**
   * Handles the config fetch. Success hands the config to handleVoucherCheck. An error shows a
   * snackbar, using the general message when the error has none.
   */
  internal fun handleVoucherCheckState(resource: Resource<RedeemVoucherConfig>) {
    hideLoading()
    when (resource.status) {
      Status.SUCCESS -> {
        resource.data?.let { handleVoucherCheck(it) }
      }
      Status.ERROR -> {
        resource.error?.let { error ->
          val message = error.localizedMessage ?: getString(R.string.general_error_message)
          showErrorSnackbar(message)
        }
      }
      Status.LOADING -> showLoading()
      else -> Unit
    }
  }
  /**
   * Redraws every box from the current input. For example, with "123" boxes 0–2 show bold digits,
   * box 3 shows a blinking "|" cursor, and boxes 4–5 are blank. When all six are filled no cursor
   * is shown, and the code is submitted.
   */
  private fun updateOtpBoxes() {
    val otpInputLength = binding.edtOtpNumber.text.toString().length

    with(binding) {
      flxOtpNumber.forEachIndexed { index, otpDigitView ->
        val otpInput = edtOtpNumber.text.toString() // Get the entered OTP
        val imageView = otpDigitView.findViewById<ImageView>(R.id.ivNumberOutline)
        val textView = otpDigitView.findViewById<TextView>(R.id.txtNumber)

        when {
          index < otpInput.length -> {
            textView.text = otpInput[index].toString()
            val textColor = ContextCompat.getColor(requireContext(), R.color.shades5)
            textView.setTextColor(textColor)
            textView.setTypeface(textView.typeface, android.graphics.Typeface.BOLD)
            imageView.setImageResource(R.drawable.bg_shades5_outline_rounded_3)
            textView.clearAnimation()
          }
          index == otpInputLength && otpInputLength != 6 -> {
            val textColor = ContextCompat.getColor(requireContext(), R.color.interpack7)
            textView.setTextColor(textColor)
            imageView.setImageResource(R.drawable.bg_shades2_outline_rounded_3)
            textView.text = "|"
            textView.startAnimation(blinkingAnim)
          }
          else -> {
            textView.text = ""
            textView.clearAnimation()
          }
        }
      }
    }

    if (binding.edtOtpNumber.length() == 6) {
      submitOtpCode(binding.edtOtpNumber.text.toString())
    }
  }

  /**
   * The three transaction types send the code with their own request. Every other type goes
   * through submitOtp and marks lastAction, so a failed access-token result is reported.
   * ADD_BANK_ACCOUNT needs bankAccountNumber, bankId and email in the arguments, and sends nothing
   * if any is missing.
   */
  private fun submitOtpCode(otpNumber: String) {
    when (viewModel.otp.otpType) {
      OtpType.ADD_BANK_ACCOUNT -> {
        val args = OtpFragmentArgs.fromBundle(requireArguments())
        val bankAccountNumber = args.bankAccountNumber ?: return
        val bankId = args.bankId ?: return
        val email = args.email ?: return

        viewModel.saveBankAccount(
          bankAccountNumber = bankAccountNumber,
          bankId = bankId,
          email = email,
          otpNumber = otpNumber
        )
      }
      OtpType.REQUEST_WITHDRAWAL -> submitWithdrawal(otpNumber)
      OtpType.REDEEM_EXTERNAL_VOUCHER -> redeemVoucher(otpNumber)

      else -> {
        viewModel.submitOtp(otpNumber)
        lastAction = "SUBMIT_OTP"
      }
    }
  }

  /**
   * Validates the withdrawal without a code. The answer arrives in handleUseOtpState, which
   * decides between requesting an OTP and withdrawing directly.
   */
  internal fun requestWithdrawal() {
    val account = bankAccount ?: return
    val amount = withdrawalAmount ?: return

    viewModel.validateWithdrawal(
      bankId = account.bankId,
      bankAccountOwner = account.bankAccountName,
      bankAccountNumber = account.bankAccountNumber,
      email = account.customerEmail,
      amount = amount
    )
  }

  /**
   * Copies otpType, phone number and account into the shared view model before navigating. A new
   * Otp published there comes back through the observer that calls applyOtpData.
   */
  private fun navigateToOtpEmailVerification() {
    otpSharedViewModel.apply {
      this.otpType = viewModel.otp.otpType
      this.phoneNumber = viewModel.phoneNumber
      this.account = viewModel.account
    }
    findNavController().navigate(
      OtpFragmentDirections.actionToOtpEmailVerificationFragment()
    )
  }

  private fun scheduleFocusOtpInput() {
    // Posts to the main looper with a 300 ms delay, so the keyboard opens after the view is
    // attached. The binding is read when the task runs, not when it is posted.
    Handler(Looper.getMainLooper()).postDelayed({
      showKeyboard(binding.edtOtpNumber)
    }, 300L)
  }

  override fun initViews() {
    super.initViews()
    // Starts with the WhatsApp text. initArguments, and later applyOtpData, redraw the message for
    // the current messagingType.
    updateVerificationMessage(MessagingType.WHATSAPP)
    if (isFirstRun) {
      initArguments()
      isFirstRun = false
    }
    with(binding) {
      // Cleared first so a recreated view never holds more than six boxes.
      flxOtpNumber.removeAllViews()
      (0 until 6).map {
        layoutInflater.inflate(R.layout.otp_single_number_view_improvement, flxOtpNumber, false)
      }.map { flxOtpNumber.addView(it) }

      // Added to the base class's disposables, so the subscription is tied to that lifecycle, not
      // left running on its own.
      addDisposable(
        TextChangesFactory
          .textChanges(edtOtpNumber).safeSubscribe {
            updateOtpBoxes()
          }
      )

      // Tapping the boxes toggles the keyboard for the hidden input that actually holds the code.
      flxOtpNumber.setOnClickListener {
        toggleKeyboard(edtOtpNumber)
      }

      btnRequestOtpWhatsApp.setThrottledClickListener {
        requestOtpVia(MessagingType.WHATSAPP)
      }

      btnRequestOtpSms.setThrottledClickListener {
        requestOtpVia(MessagingType.SMS)
      }

      btnRequestOtpEmail.setThrottledClickListener {
        requestOtpByEmail()
      }

      txtOtpNotReceived.setOnClickListener {
        onOtpNotReceived()
      }
    }

    scheduleFocusOtpInput()
  }

  /**
   * Called from handleLoginSuccess. It reads the phone number from the fragment arguments, not
   * from the view model.
   */
  private fun trackRegistrationStarted() {
    val number = OtpFragmentArgs.fromBundle(requireArguments()).phoneNumber
    val loginType =
      if (email.isNullOrEmpty()) "phone_number" else "google"
    // Google logins send no phone number, and email carries the email or an empty string.
    val phoneNumber =
      if (email.isNullOrEmpty()) number.internationalNumber else String()
    mixpanelTracker.trackAnalyticsEvent(
      LoginSuccessEvent(
        source = loginType,
        phoneNumber = phoneNumber,
        email = email ?: ""
      )
    )
  }

  /**
   * Called for failed submissions, bank account saves, withdrawals and redemptions. It reports the
   * international phone number and a source label from the string resource tied to the current
   * otpType.
   */
  private fun trackOtpError(errorMessage: String) {
    val phoneNumber = viewModel.phoneNumber.internationalNumber
    val otpSource = getString(viewModel.otp.otpType.getOtpSourceMixpanel())
    mixpanelTracker.trackAnalyticsEvent(
      OtpErrorEvent(
        phoneNumber = phoneNumber,
        errorMessage = errorMessage,
        source = otpSource
      )
    )
  }
}
