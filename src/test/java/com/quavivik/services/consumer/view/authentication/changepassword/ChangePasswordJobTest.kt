package com.quavivik.services.consumer.view.authentication.changepassword

import analytics.AnalyticsTracker
import app.analytics3.AppsFlyerTracker
import app.analytics4.MixpanelTracker
import app.injection.LoginViewModelFactory
import app.injector.ChangePasswordViewModelFactory
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.authentication.login.LoginViewModel
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.exceptions.ValidationErrorException
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.server.ApiServer
import tracking.InsiderTracker

/**
 * J8: change password. A wrong current password shows the server's message; the right one sets
 * the new password, which then logs in while the old one no longer does.
 */
@RunWith(RobolectricTestRunner::class)
class ChangePasswordJobTest {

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

    private fun login(password: String): Status {
        val vm = LoginViewModelFactory(AppsFlyerTracker(RuntimeEnvironment.getApplication()), MixpanelTracker(), AnalyticsTracker(), InsiderTracker())
            .create(LoginViewModel::class.java)
        vm.login(PhoneNumber(ApiServer.seedPhone()), password)
        return Jobs.await(vm.loginStatus) { it.status != Status.LOADING }.status
    }

    @Test
    fun changePassword() {
        val vm = ChangePasswordViewModelFactory().create(ChangePasswordViewModel::class.java)
        vm.changePassword("Salah12345", "Baru12345")
        val wrong = Jobs.await(vm.changePasswordResult) { it.status != Status.LOADING }
        assertTrue(wrong.error is ValidationErrorException)
        assertEquals("Kata sandi lama salah", wrong.error!!.message)

        vm.changePassword(ApiServer.seedPassword(), "Baru12345")
        assertEquals(Status.SUCCESS, Jobs.await(vm.changePasswordResult) { it.status != Status.LOADING }.status)
        assertEquals(Status.ERROR, login(ApiServer.seedPassword()))
        assertEquals(Status.SUCCESS, login(vm.password))
    }
}
