package com.quavivik.services.consumer.view.favoritepostpartners

import app.injection2.FavoritePostPartnersViewModelFactory
import com.quavivik.services.consumer.view.common.exceptions.EmptyListException
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J106: a POS is bound as favourite only with its own binding code, shows in the favourites list and can be removed. */
@RunWith(RobolectricTestRunner::class)
class FavoritePostPartnersRevampViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun bindsListsAndRemovesFavouritePos() {
        val vm = FavoritePostPartnersViewModelFactory().create(FavoritePostPartnersRevampViewModel::class.java)
        vm.favoritesPost(202, "KBY01")
        val wrong = Jobs.await(vm.favoritesPostState) { it.status != Status.LOADING }
        assertEquals(listOf(Status.ERROR, "Kode POS salah"), listOf(wrong.status, wrong.error?.message))
        vm.favoritesPost(202, "TBT02")
        assertEquals(Status.SUCCESS, Jobs.await(vm.favoritesPostState) { it.status != Status.LOADING }.status)

        vm.loadSysaLinList()
        val favourites = Jobs.await(vm.sysaLinListState) { it.status != Status.LOADING }.data!!
        assertEquals(listOf("POS Tebet Raya"), favourites.map { it.postName })

        vm.deleteFavoritePost(202)
        assertEquals(Status.SUCCESS, Jobs.await(vm.deleteFavoritePostState) { it.status != Status.LOADING }.status)
        vm.loadSysaLinList()
        val after = Jobs.await(vm.sysaLinListState) { it.status != Status.LOADING }
        assertTrue(after.error is EmptyListException)
    }
}
