/*
 * Calls the authentication API straight against a local stub server, with no screens. setUp starts
 * the stub on port 18080 and points a Retrofit client at it; each test then blocks on the Rx
 * result. Calls whose failure is checked drop their value with ignoreElement and pass through the
 * shared error transformer, so blockingGet gives back the mapped exception, or null when the call
 * succeeds. tearDown stops the server so the next test can start it on the same port.
 */
package com.quavivik.services.consumer.view.authentication.otp

import app.di.service.AuthenticationApi
import com.google.gson.Gson
import com.quavivik.services.consumer.data.authentication.entity.LoginRequest
import com.quavivik.services.consumer.data.authentication.entity.OtpRequest
import com.quavivik.services.consumer.data.authentication.entity.RegisterRequest
import com.quavivik.services.consumer.domain.authentication.MessagingType
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.exceptions.BadRequestAlgoErrorException
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import error.handler.ErrorHandlingCompletable
import error.handler.ErrorResponseMapper
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J2/J5 (register with phone and OTP): a REGISTER code sent over WhatsApp is exchanged for a token
 * that creates the account; a wrong code is a BadRequestAlgoErrorException; asking a REGISTER code
 * for a number that is already registered is the ValidationErrorException that the registration
 * screen answers with its "already registered" dialog.
 */
class RegisterWithOtpRuleTest {

    private lateinit var server: ApiServer
    private lateinit var api: AuthenticationApi
    /**
     * One transformer serves every call whose error type is checked, so each one maps errors the
     * same way.
     */
    private val errors = ErrorHandlingCompletable(ErrorResponseMapper(Gson()))

    @Before
    fun setUp() {
        // The port must match the one in the base URL below; Retrofit also needs that URL to end
        // in "/".
        server = ApiServer.start(18080)
        api = Retrofit.Builder()
            .baseUrl("http://127.0.0.1:18080/v1/")
            .addConverterFactory(GsonConverterFactory.create())
            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
            .build()
            .create(AuthenticationApi::class.java)
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * The request carries the number's international form, while the stub's sent code is looked up
     * by its local form.
     */
    private fun registerOtp(phone: PhoneNumber) = api.requestOtp(
        OtpRequest(phone.internationalNumber, OtpType.REGISTER.value, "CUSTOMER", MessagingType.WHATSAPP.value, null)
    )

    @Test
    fun otpCreatesAccountThatCanLogIn() {
        val phone = PhoneNumber("081377778888")
        val otp = registerOtp(phone).blockingGet()
        val code = server.lastOtp(phone.localNumber)

        // This picks a six-digit code that can never equal the real one: a sent "000000" is
        // answered with "111111", and any other code with "000000".
        val wrong = api.exchangeOtp(otp.otpId!!, if (code == "000000") "111111" else "000000")
            .ignoreElement().compose(errors).blockingGet()
        assertTrue(wrong is BadRequestAlgoErrorException)

        // The same otpId is used after the refusal, so the wrong attempt must leave that OTP
        // usable.
        val token = api.exchangeOtp(otp.otpId!!, code).blockingGet()
        val account = api.register(
            RegisterRequest(token.accessToken!!, "Sari Dewi", phone.internationalNumber, "Rahasia456", "Rahasia456", "android", "2.81.0")
        ).blockingGet()
        assertNotNull(account.accountId)
        assertFalse(account.accessToken.isNullOrEmpty())

        val login = api.login(LoginRequest(phone.internationalNumber, "Rahasia456", "CUSTOMER", null))
            .ignoreElement().compose(errors).blockingGet()
        // A null from blockingGet means the login raised no error.
        assertNull(login)
    }

    @Test
    fun registeredNumberIsValidationError() {
        // The seed number is one the stub already has an account for.
        val error = registerOtp(PhoneNumber(ApiServer.seedPhone())).ignoreElement().compose(errors).blockingGet()
        assertTrue(error is ValidationErrorException)
    }
}
