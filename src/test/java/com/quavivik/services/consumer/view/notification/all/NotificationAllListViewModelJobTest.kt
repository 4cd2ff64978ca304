package com.quavivik.services.consumer.view.notification.all

import app.notification.NotificationAllListViewModelFactory
import com.quavivik.services.consumer.testing.Jobs
import com.quavivik.services.consumer.view.common.Status
import notification.detail.NotificationReadViewModel
import notification.detail.NotificationReadViewModelFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.server.ApiServer

/** J22: the notifications of a category, unread until the detail marks one read or "mark all" marks the category read. */
@RunWith(RobolectricTestRunner::class)
class NotificationAllListViewModelJobTest {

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
    fun categoryListThenReadOneThenMarkAllRead() {
        val vm = NotificationAllListViewModelFactory().create(NotificationAllListViewModel::class.java)
        vm.loadCategoryNotifications("BALANCE")
        val balance = Jobs.await(vm.getCategoryNotifications()) { it.status != Status.LOADING }
        assertEquals(balance.error?.toString(), 2, balance.data!!.size)
        assertEquals(listOf(false, false), balance.data!!.map { it.isRead })
        vm.loadUnreadNotificationCount()
        assertEquals(2L, Jobs.await(vm.getUnreadCount()).balance)

        val first = balance.data!!.first()
        val detail = NotificationReadViewModelFactory().create(NotificationReadViewModel::class.java)
        detail.updateReadNotification(first.notificationId, first.notificationHistoryId)
        assertEquals(Status.SUCCESS, Jobs.await(detail.getNotificationHistoryLiveData()) { it.status != Status.LOADING }.status)
        vm.loadUnreadNotificationCount()
        assertEquals(1L, Jobs.await(vm.getUnreadCount()) { it.balance != 2L }.balance)

        vm.markAllAsRead(arrayOf("BALANCE"))
        assertEquals(Status.SUCCESS, Jobs.await(vm.getMarkAllReadResult()) { it.status != Status.LOADING }.status)
        vm.loadUnreadNotificationCount()
        val unread = Jobs.await(vm.getUnreadCount()) { it.balance != 1L }
        assertEquals(0L, unread.balance)
        assertEquals(true, unread.total > 0)
    }
}
