/*
 * Tests SearchSysaLinViewModel paging against a dynamic-proxy ShipmentRepository whose
 * searchPlaces calls take canned answers from a queue in call order. Each run is set up the same
 * way: the Rx io and main-thread schedulers become trampoline, so the chains run inline on the
 * calling thread. The test then drains the main looper so queued LiveData updates land. It queues
 * page 1, a failed page 2 and a good page 2, and checks that a retry after the failure appends to
 * the kept first page. Every searchPlaces call must have a queued answer, since removeFirst throws
 * NoSuchElementException on an empty deque.
 */
package com.quavivik.services.consumer.view.favoritepostpartners.searchfavoritepos

import android.os.Looper
import app.domain.voucher.ListPosPage
import app.shipment5.ShipmentRepository
import com.google.gson.Gson
import com.quavivik.services.consumer.domain.common.entity.PhoneNumber
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.view.common.Status
import error.handler.ErrorHandlingCompletable
import error.handler.ErrorHandlingSingle
import error.handler.ErrorResponseMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import shipment.usecase.GetSysaLinList
import shipment.usecase.ListKeywordSearchHistory
import shipment.usecase.NearbyShipmentsUseCase
import shipment.usecase.RefreshRequest
import shipment.usecase.SaveKeywordSearchHistory
import shipment.usecase.SearchKeywordUseCase

@RunWith(RobolectricTestRunner::class)
class SearchSysaLinViewModelTest {

    /** Answers of searchPlaces, one per call, in order. */
    private val searchAnswers = ArrayDeque<Single<ListPosPage>>()

    /**
     * Trampoline makes subscribeOn(io) and observeOn(main) run where they are called, so a request
     * finishes within the view model call that starts it.
     */
    @Before
    fun setUp() {
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // The handlers are global to the process, so they are reset after each test.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    /**
     * The id becomes agentId, the field the assertions map each row to; the other fields are
     * fixed.
     */
    private fun pos(id: Long) = ListPos(id, "POS $id", "Jl. $id", PhoneNumber("0812$id"), -6.2, 106.8, "Jakarta", "OPEN", false, 1.0, false)

    private fun viewModel(): SearchSysaLinViewModel {
        // Only searchPlaces answers; every other request stays pending.
        val repository = Proxy.newProxyInstance(
            ShipmentRepository::class.java.classLoader, arrayOf(ShipmentRepository::class.java)
        ) { _, method, _ ->
            when {
                // Each call consumes the head of the queue, so the first search takes page 1, the
                // next takes the error and the third takes the last page.
                method.name == "searchPlaces" -> searchAnswers.removeFirst()
                // never() keeps every other use case pending without emitting or failing, so only
                // the search drives posListLiveData.
                method.returnType == Single::class.java -> Single.never<Any>()
                method.returnType == Completable::class.java -> Completable.never()
                method.returnType == Observable::class.java -> Observable.never<Any>()
                else -> null
            }
        } as ShipmentRepository
        // One mapper serves all the error-handling wrappers below.
        val mapper = ErrorResponseMapper(Gson())
        return SearchSysaLinViewModel(
            NearbyShipmentsUseCase(repository, ErrorHandlingSingle(mapper)),
            ListKeywordSearchHistory(repository, ErrorHandlingSingle(mapper)),
            SearchKeywordUseCase(repository, ErrorHandlingCompletable(mapper)),
            SaveKeywordSearchHistory(repository, ErrorHandlingCompletable(mapper)),
            RefreshRequest(repository, ErrorHandlingCompletable(mapper)),
            GetSysaLinList(repository, ErrorHandlingSingle(mapper))
        )
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Page 2 fails once and is then asked again: the list holds page 1 and page 2. */
    @Test
    fun retryAfterAFailedSecondPageKeepsTheFirstPage() {
        searchAnswers.add(Single.just(ListPosPage(3, listOf(pos(1), pos(2)))))
        // The second searchPlaces call fails with this error.
        searchAnswers.add(Single.error(RuntimeException("timeout")))
        searchAnswers.add(Single.just(ListPosPage(3, listOf(pos(3)))))
        val viewModel = viewModel()

        viewModel.submitKeyword("pos")
        idle()
        // submitKeyword made the first call; its two rows are ids 1 and 2.
        assertEquals(listOf(1L, 2L), viewModel.posListLiveData.value?.data?.map { it.agentId })

        viewModel.retrySearch()
        idle()
        // The second call took the queued error, so the status is ERROR.
        assertEquals(Status.ERROR, viewModel.posListLiveData.value?.status)

        viewModel.retrySearch()
        idle()
        assertEquals(Status.SUCCESS, viewModel.posListLiveData.value?.status)
        // The third call returned id 3, appended after 1 and 2 that stayed through the error.
        assertEquals(listOf(1L, 2L, 3L), viewModel.posListLiveData.value?.data?.map { it.agentId })
    }
}
