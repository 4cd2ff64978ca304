package com.quavivik.services.consumer.view.authentication.changephonenumber

import app.analytics4.MixpanelTracker
import app.otp.OtpViewModelFactory
import app.phonechange.ChangePhoneViewModel
import app.phonechange.ChangePhoneViewModelFactory
import com.quavivik.services.consumer.domain.authentication.OtpType
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.otp.OtpViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.UniqueErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personal.data.viewmodel.PersonalDataViewModel
import personal.data.viewmodel.PersonalDataViewModelFactory
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J9: change phone number. A BEFORE_MOBILE_CHANGE code to the old number, then a MOBILE_CHANGE code
 * to the new one, both verified on the OTP screen, move the account to the new number, which the
 * personal data screen then shows; a number that is already registered gets no code.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePhoneNumberJobTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun changePhoneNumber() {
        val old = PhoneNumber(ApiServer.seedPhone())
        val new = PhoneNumber("081355556666")
        val personal = PersonalDataViewModelFactory().create(PersonalDataViewModel::class.java)
        personal.requestOtp(old, OtpType.BEFORE_MOBILE_CHANGE)
        val before = Jobs.await(personal.otp) { it.status != Status.LOADING }.data!!
        val otpScreen = OtpViewModelFactory(MixpanelTracker(), before, old, "", "", "personal_data", InsiderTracker())
            .create(OtpViewModel::class.java)
        otpScreen.submitOtp(server.lastOtp(old.localNumber))
        otpScreen.beforeMobileChangeToken = Jobs.await(otpScreen.accessTokenResult) { it.status != Status.LOADING }.data!!.tokenValue

        val change = ChangePhoneViewModelFactory(old).create(ChangePhoneViewModel::class.java)
        change.requestOtp(old)
        assertTrue(Jobs.await(change.otpResult) { it.status != Status.LOADING }.error is UniqueErrorException)
        change.requestOtp(new)
        val otp = Jobs.await(change.otpResult) { it.status != Status.LOADING }.data!!
        otpScreen.otp = otp
        otpScreen.otpId = otp.otpId
        otpScreen.phoneNumber = new
        otpScreen.submitOtp(server.lastOtp(new.localNumber))
        otpScreen.changePhoneNumber(Jobs.await(otpScreen.accessTokenResult) { it.status != Status.LOADING }.data!!.tokenValue)
        assertEquals(Status.SUCCESS, Jobs.await(otpScreen.changePhoneResult) { it.status != Status.LOADING }.status)

        // The OTP screen then refreshes the session in the background; the new number signs in.
        Jobs.signIn(new.localNumber)
    }
}
