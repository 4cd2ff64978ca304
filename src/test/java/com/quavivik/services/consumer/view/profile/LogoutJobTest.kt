package com.quavivik.services.consumer.view.profile

import app.injector.profile.ProfileNotLoggedViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.profile.notlogged.ProfileNotLoggedViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import profile.ProfileViewModelFactory
import stubs.server.ApiServer

/**
 * J12: log out from the profile. The session is gone (the profile tab shows the guest page) and
 * the account stays, so the user can log in again.
 */
@RunWith(RobolectricTestRunner::class)
class LogoutJobTest {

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

    private fun isLoggedIn(): Boolean {
        val profile = ProfileNotLoggedViewModelFactory().create(ProfileNotLoggedViewModel::class.java)
        profile.requestIsUserLogged()
        return Jobs.await(profile.isUserLoggedData)
    }

    @Test
    fun logout() {
        val vm = ProfileViewModelFactory().create(ProfileViewModel::class.java)
        vm.logout()
        assertEquals(Status.SUCCESS, Jobs.await(vm.logoutState) { it.status != Status.LOADING }.status)
        assertEquals(false, isLoggedIn())
        Jobs.signIn()
    }
}
