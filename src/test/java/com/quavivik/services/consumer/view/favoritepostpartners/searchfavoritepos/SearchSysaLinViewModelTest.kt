package com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos

import app.sysalin.SearchSysaLinViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J107: a keyword finds the POS partners it names (not yet favourites, so they can be bound) and is kept in the search history. */
@RunWith(RobolectricTestRunner::class)
class SearchSysaLinViewModelTest {

    private lateinit var server: ApiServer

    @Before
    fun setUp() {
        server = Jobs.startServer()
        Jobs.signIn()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun keywordFindsPosAndIsRemembered() {
        val vm = SearchSysaLinViewModelFactory().create(SearchSysaLinViewModel::class.java)
        vm.submitKeyword("Tebet")
        val found = Jobs.await(vm.posListLiveData) { it.status == Status.SUCCESS || it.status == Status.ERROR }
        assertEquals(listOf("POS Tebet Raya" to false), found.data!!.map { it.postName to it.favoriteAgent })
        val history = Jobs.await(vm.historyLiveData) { it.status == Status.SUCCESS && it.data.orEmpty().isNotEmpty() }
        assertEquals(listOf("Tebet"), history.data!!.map { it.keyword })
    }
}
