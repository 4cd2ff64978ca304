/*
 * Drives a personal-data screen: each public method sets LOADING in one LiveData, subscribes to a
 * use case, and sends the result to a private success or error method that replaces the value with
 * SUCCESS or ERROR. onInitialLoad starts the city and account loads. Every successful account load
 * then starts a progress load, so progress data always follows a fresh account. Cities are fetched
 * at most once per instance, guarded by shouldLoadCities, while the other requests run again on
 * every call. Each subscription is handed to addDisposable, and the screen observes only the
 * read-only LiveData views declared after the backing holders.
 */
package personal.data.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.account.progress.PersonalDataProgress
import app.auth2.RequestOtp
import app.usecase.routes.AllRoutesQuery

import account2.GetAccountUseCase
import account2.GetAccountInfoUseCase
import account2.GetDeferStatusUseCase
import account2.GetSuccessStatusUseCase
import account2.UpdatePersonalDataUseCase

import com.quavivik.services.consumer.data.common.entity.SuccessResponse
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.account.entity.UpdatePersonalData
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.authentication.entity.Otp
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

import app.ui3.SingleLiveEvent
import app.ui3.StatusResult

import java.util.Locale

/**
 * The constructor parameters are supplied by PersonalDataViewModelFactory in this exact order, so
 * reordering them means changing the factory's create call too.
 */
class PersonalDataViewModel(
    private val updatePersonalDataAccountUseCase: UpdatePersonalDataUseCase,
    private val getCityUseCase: AllRoutesQuery,
    private val getAccountUseCase: GetAccountUseCase,
    private val requestEmailVerificationUseCase: GetSuccessStatusUseCase,
    private val requestOtpUseCase: RequestOtp,
    private val redeemPointGamificationUseCase: GetDeferStatusUseCase,
    private val getPersonalDataProgressUseCase: GetAccountInfoUseCase
) : BaseViewModel() {
    /**
     * The backing holders are private and mutable, and each public LiveData below exposes the same
     * object. Holders built as MutableLiveData keep their last result for new observers; the
     * others are SingleLiveEvent instances.
     */
    private val routesLiveData = MutableLiveData<StatusResult<List<Route>>>()
    private val personalDataUpdateLiveData = SingleLiveEvent<StatusResult<UpdatePersonalData>>()
    private val messageLiveData = SingleLiveEvent<Pair<Boolean, String>>()
    private val accountLiveData = MutableLiveData<StatusResult<Account>>()
    private val emailVerificationLiveData = SingleLiveEvent<StatusResult<Unit>>()
    private val otpLiveData = SingleLiveEvent<StatusResult<Otp>>()
    private val redeemPointLiveData = SingleLiveEvent<StatusResult<Boolean>>()
    private val progressLiveData = MutableLiveData<StatusResult<PersonalDataProgress>>()
    /**
     * Set to false right after the city subscription is made, whatever the outcome of that
     * request.
     */
    private var shouldLoadCities = true
    private var otpType = OtpType.PASSWORD_RESET

    val routes: LiveData<StatusResult<List<Route>>> = routesLiveData
    val personalDataUpdate: LiveData<StatusResult<UpdatePersonalData>> =
        personalDataUpdateLiveData
    val message: LiveData<Pair<Boolean, String>> = messageLiveData
    val account: LiveData<StatusResult<Account>> = accountLiveData
    val emailVerification: LiveData<StatusResult<Unit>> = emailVerificationLiveData
    val otp: LiveData<StatusResult<Otp>> = otpLiveData
    val redeemPointResult: LiveData<StatusResult<Boolean>> = redeemPointLiveData
    val progress: LiveData<StatusResult<PersonalDataProgress>> = progressLiveData

    init {
        setRetryEnabled(false)
    }

    /**
     * Every update in this class uses setValue, not postValue, so these callbacks and the public
     * methods must run on the main thread; LiveData throws otherwise.
     */
    private fun postRoutesError(throwable: Throwable) {
        routesLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postEmailVerificationSuccess(response: SuccessResponse) {
        // The response body is ignored, and observers receive only a SUCCESS status with no data.
        emailVerificationLiveData.setValue(StatusResult(Status.SUCCESS))
    }

    private fun postEmailVerificationError(throwable: Throwable) {
        emailVerificationLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postAccountSuccess(account: Account) {
        accountLiveData.setValue(StatusResult(Status.SUCCESS, account))
        // Chaining here reloads progress after each successful account load, including the one
        // from onInitialLoad. A failed account load leaves progress unchanged.
        loadPersonalDataProgress()
    }

    private fun postAccountError(throwable: Throwable) {
        accountLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postOtpSuccess(otp: Otp) {
        otpLiveData.setValue(StatusResult(Status.SUCCESS, otp))
    }

    private fun postOtpError(throwable: Throwable) {
        otpLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postProgressSuccess(progress: PersonalDataProgress) {
        progressLiveData.setValue(StatusResult(Status.SUCCESS, progress))
    }

    private fun postProgressError(throwable: Throwable) {
        progressLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postPersonalDataSuccess(personalDataUpdate: UpdatePersonalData) {
        personalDataUpdateLiveData.setValue(StatusResult(Status.SUCCESS, personalDataUpdate))
    }

    private fun postPersonalDataError(throwable: Throwable) {
        personalDataUpdateLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postRedeemSuccess(status: Boolean) {
        redeemPointLiveData.setValue(StatusResult(Status.SUCCESS, status))
    }

    private fun postRedeemError(throwable: Throwable) {
        redeemPointLiveData.setValue(StatusResult(Status.ERROR, throwable))
    }

    private fun postRoutesSuccess(routes: List<Route>) {
        routesLiveData.setValue(StatusResult(Status.SUCCESS, routes))
    }

    fun requestEmailVerification() {
        // LOADING is set before subscribing, so a result delivered during subscribe replaces it
        // instead of being overwritten by it.
        emailVerificationLiveData.setValue(StatusResult(Status.LOADING))
        val adapter = requestEmailVerificationUseCase.execute().asPageLoadEventSource()
        val disposable = adapter.subscribe(
            this@PersonalDataViewModel::postEmailVerificationSuccess,
            this@PersonalDataViewModel::postEmailVerificationError
        )
        addDisposable(disposable)
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        // Cities are requested before the account, but the two requests are independent. The
        // account success later triggers the progress load.
        loadCities()
        loadAccount()
    }

    fun loadAccount() {
        accountLiveData.setValue(StatusResult(Status.LOADING))
        val adapter = getAccountUseCase.execute().asPageLoadEventSource()
        val disposable = adapter.subscribe(
            this@PersonalDataViewModel::postAccountSuccess,
            this@PersonalDataViewModel::postAccountError
        )
        addDisposable(disposable)
    }

    fun requestOtp(phoneNumber: PhoneNumber, otpType: OtpType) {
        this.otpType = otpType
        otpLiveData.setValue(StatusResult(Status.LOADING))
        // The keys are plain strings that RequestOtp reads. The messaging channel is fixed to
        // WHATSAPP whatever the caller wants.
        val params = mapOf(
            "PHONE_NUMBER" to phoneNumber,
            "OTP_TYPE" to otpType,
            "MESSAGING_TYPE" to MessagingType.WHATSAPP
        )
        // Unlike the city, account and email requests, this result is subscribed directly, without
        // asPageLoadEventSource.
        val disposable = requestOtpUseCase.execute(params).subscribe(
            this@PersonalDataViewModel::postOtpSuccess,
            this@PersonalDataViewModel::postOtpError
        )
        addDisposable(disposable)
    }

    fun loadPersonalDataProgress() {
        progressLiveData.setValue(StatusResult(Status.LOADING))
        // Also subscribed without asPageLoadEventSource. It runs both on demand and after every
        // successful loadAccount.
        val disposable = getPersonalDataProgressUseCase.execute()
            .subscribe(
                this@PersonalDataViewModel::postProgressSuccess,
                this@PersonalDataViewModel::postProgressError
            )

        addDisposable(disposable)
    }

    /**
     * birthDate must be day/month/year or empty, because it goes through formatBirthDate, and an
     * empty value is sent as an empty string. origin is sent under the CITY key.
     */
    fun updatePersonalData(email: String, fullname: String, gender: String, birthDate: String, origin: Long) {
        personalDataUpdateLiveData.setValue(StatusResult(Status.LOADING))
        // Gender is upper-cased with the device locale, so "male" becomes "MALE". Under a Turkish
        // locale, an "i" becomes a dotted capital İ.
        updatePersonalDataAccountUseCase
            .execute(
                mapOf(
                    "EMAIL" to email,
                    "FULLNAME" to fullname,
                    "GENDER" to gender.toUpperCase(Locale.getDefault()),
                    "BIRTHDATE" to formatBirthDate(birthDate),
                    "CITY" to origin
                )
            ).subscribe(
                this@PersonalDataViewModel::postPersonalDataSuccess,
                this@PersonalDataViewModel::postPersonalDataError
            ).apply {
                // apply returns the disposable itself, so the subscription is registered just as
                // in the other request methods.
                addDisposable(this)
            }
    }

    fun showMessage(isShow: Boolean, message: String) {
        // The flag and the text are stored as one pair and passed to observers unchanged.
        messageLiveData.setValue(Pair(isShow, message))
    }

    // Turns "day/month/year" into "year-month-dayT00:00:00Z"; empty input gives an empty string
    fun formatBirthDate(birthDate: String): String {
        var result = ""

        if (birthDate.isNotEmpty()) {
            val split = birthDate.split("/")
            // For "15/08/1990" the split gives ["15","08","1990"], producing
            // "1990-08-15T00:00:00Z". Parts are neither padded nor checked, so "1/2/1990" gives
            // "1990-2-1T00:00:00Z". A non-empty string without "/" throws
            // IndexOutOfBoundsException at split[1], and extra parts are ignored except the first,
            // second and last.
            result = "${split.last()}-${split[1]}-${split.first()}T00:00:00Z"
        }

        return result
    }

    fun redeemPoint() {
        redeemPointLiveData.setValue(StatusResult(Status.LOADING))
        // Only the Boolean from the use case is forwarded, and no asPageLoadEventSource adapter is
        // applied.
        redeemPointGamificationUseCase.execute()
            .subscribe(
                this@PersonalDataViewModel::postRedeemSuccess,
                this@PersonalDataViewModel::postRedeemError
            )
            .apply { addDisposable(this) }
    }

    // Cities are fetched only on the first call
    fun loadCities() {
        // The flag is only ever cleared, never reset. Later calls, including the one from
        // onInitialLoad, therefore skip the request even if the first fetch ended in ERROR.
        if (shouldLoadCities) {
            routesLiveData.setValue(StatusResult(Status.LOADING))
            val adapter = getCityUseCase.execute().asPageLoadEventSource()
            val disposable = adapter.subscribe(
                this@PersonalDataViewModel::postRoutesSuccess,
                this@PersonalDataViewModel::postRoutesError
            )
            addDisposable(disposable)
            // Cleared after subscribing, so a second call made while the first is still loading
            // does not start another fetch.
            shouldLoadCities = false
        }
    }

    companion object
}
