package com.quavivik.services.consumer.view.personaldata.change

import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import personal.data.viewmodel.PersonalDataViewModel
import personal.data.viewmodel.PersonalDataViewModelFactory
import stubs.server.ApiServer

/**
 * J10: edit personal data, verify the email, claim the completion points. A new email is saved
 * unverified (completion drops to 6 of 7), verifying it completes the profile again, and the
 * completion points can be claimed once.
 */
@RunWith(RobolectricTestRunner::class)
class PersonalDataJobTest {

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
    fun editVerifyAndClaim() {
        val vm = PersonalDataViewModelFactory().create(PersonalDataViewModel::class.java)
        vm.loadPage()
        val city = Jobs.await(vm.routes) { it.status == Status.SUCCESS }.data!!.first { it.id != 1L }
        assertEquals("Budi Santoso", Jobs.await(vm.account) { it.status == Status.SUCCESS }.data!!.fullname)

        vm.updatePersonalData("budi.baru@example.com", "Budi S", "male", "17/05/1990", city.id)
        assertEquals(true, Jobs.await(vm.personalDataUpdate) { it.status != Status.LOADING }.data!!.isSentEmailVerification)
        vm.loadAccount()
        val account = Jobs.await(vm.account) { it.status == Status.SUCCESS }.data!!
        assertEquals("Budi S" to "budi.baru@example.com", account.fullname to account.email)
        assertEquals(6, Jobs.await(vm.progress) { it.status == Status.SUCCESS }.data!!.currentValue)

        vm.requestEmailVerification()
        assertEquals(Status.SUCCESS, Jobs.await(vm.emailVerification) { it.status != Status.LOADING }.status)
        vm.loadPersonalDataProgress()
        assertEquals(true, Jobs.await(vm.progress) { it.status == Status.SUCCESS }.data!!.allowGetPoint)
        vm.redeemPoint()
        assertEquals(true, Jobs.await(vm.redeemPointResult) { it.status != Status.LOADING }.data)
        vm.redeemPoint()
        assertEquals(false, Jobs.await(vm.redeemPointResult) { it.status != Status.LOADING }.data)
    }
}
