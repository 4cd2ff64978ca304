/*
 * Checks the login rules without Robolectric or screens. A Retrofit AuthenticationApi, with Gson
 * and RxJava2 adapters, calls an ApiServer on port 18080. Failures go through
 * ErrorHandlingCompletable, so the exceptions the tests see are the ones the app's own error
 * mapping produces.
 */
package com.quavivik.services.consumer.view.authentication.login

import app.di.service.AuthenticationApi
import com.google.gson.Gson
import com.quavivik.services.consumer.data.authentication.entity.LoginRequest
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.view.common.exceptions.AlgoError2Exception
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import error.handler.ErrorHandlingCompletable
import error.handler.ErrorResponseMapper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import stubs.server.ApiServer

/**
 * J3 (log in with phone and password): the number typed in local form goes out in international
 * form; a wrong password comes back as ValidationErrorException and an unknown number as
 * AlgoError2Exception (the screen sends that user to registration), through the app's own error
 * mapping.
 */
class LoginWithPasswordRuleTest {

    private lateinit var server: ApiServer
    private lateinit var api: AuthenticationApi
    /**
     * Applied with compose to a Completable; it maps a failed response to the app's exception
     * types through ErrorResponseMapper.
     */
    private val errors = ErrorHandlingCompletable(ErrorResponseMapper(Gson()))

    @Before
    fun setUp() {
        // Started directly on 18080, the port that the baseUrl below points at.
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
     * Converts the typed local number with PhoneNumber.internationalNumber before sending; the
     * "CUSTOMER" argument and the null are fixed for every call.
     */
    private fun login(phone: String, password: String) =
        api.login(LoginRequest(PhoneNumber(phone).internationalNumber, password, "CUSTOMER", null))

    @Test
    fun rightPasswordGivesSession() {
        val token = login(ApiServer.seedPhone(), ApiServer.seedPassword()).blockingGet()
        assertFalse(token.accessToken.isNullOrEmpty())
        assertFalse(token.refreshToken.isNullOrEmpty())
    }

    @Test
    fun wrongPasswordIsValidationError() {
        // ignoreElement turns the Single into a Completable so the error mapping can be composed
        // onto it. Completable.blockingGet returns the error it ended with, or null on success.
        val error = login(ApiServer.seedPhone(), "Salah12345").ignoreElement().compose(errors).blockingGet()
        assertTrue(error is ValidationErrorException)
        assertEquals("Kata sandi salah", error!!.message)
    }

    @Test
    fun unknownPhoneIsAlgoError2() {
        // An unknown number must map to AlgoError2Exception, not to ValidationErrorException.
        val error = login("081299990000", "Rahasia123").ignoreElement().compose(errors).blockingGet()
        assertTrue(error is AlgoError2Exception)
    }
}
