package com.quavivik.services.consumer.view.common.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.ui3.StatusResult
import im.SchedulerTransformer
import com.quavivik.services.consumer.view.common.Status
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import kotlin.random.Random

/**
 * Pages register load events through asPageLoadEventSource. loadAllPages then waits for all of
 * them and publishes a single page status.
 */
abstract class BaseViewModel : ViewModel() {

    val disposables = CompositeDisposable()

    fun Disposable.addDisposable() = disposables.add(this)

    @JvmName("addDisposableTo")
    fun addDisposable(disposable: Disposable) = disposables.add(disposable)

    private val _pageStatus = MutableLiveData<StatusResult<Unit>>()
    val pageStatus: LiveData<StatusResult<Unit>> get() = _pageStatus

    /**
     * Keyed by event id. A repeated id replaces the earlier mirror, so only the last one is
     * awaited.
     */
    private var pageLoadEvents = mutableMapOf<Int, Single<Any>>()

    fun loadPage() {
        resetAndRun {
            // loadAllPages sets isInitialLoad to false, so later calls run onRetryLoad. Events are
            // cleared first so the hooks register fresh ones.
            if (isInitialLoad) onInitialLoad() else onRetryLoad()
            onLoadFinished()
            if (retryEnabled) loadAllPages()
        }
    }

    /**
     * The page's refresh and retry actions load it again; after the first load that runs
     * onRetryLoad.
     */
    open fun onRefresh() = loadPage()

    /**
     * Hook for the screen's resume; a view model that reloads on every resume overrides it.
     */
    open fun onResume() = Unit

    /**
     * Shows the page as loading while [single] runs, then as loaded or failed.
     */
    protected fun <T> withLoadingState(single: Single<T>): Single<T> = single
        .doOnSubscribe { showLoading() }
        .doOnSuccess { showSuccess() }
        .doOnError { _pageStatus.postValue(StatusResult(Status.ERROR, it)) }

    protected fun <T> Single<T>.withLoading(): Single<T> = withLoadingState(this)

    /**
     * Runs the request on the io scheduler and delivers its result on the main thread.
     */
    fun <T> Single<T>.applySchedulers(): Single<T> = compose(SchedulerTransformer())

    /**
     * The request counts as one of the page's load events, so a failure puts the page in its error
     * state and the page's retry loads it again (unless retries are turned off).
     */
    fun <T> Single<T>.withRetry(): Single<T> = applySchedulers().asPageLoadEventSource()

    @JvmName("withRetryOf")
    fun <T> withRetry(single: Single<T>): Single<T> = single.withRetry()


    /**
     * Hooks for the screen's creation and start.
     */
    open fun onCreate() = Unit

    open fun onStart() = Unit

    open fun onInitialLoad() = Unit
    open fun onRetryLoad() = Unit
    open fun onLoadFinished() = Unit

    open fun mapEventError(event: Int, throwable: Throwable): Throwable = throwable
    open fun mapEventMap(events: Map<Int, Any>): Map<Int, Any> = events

    fun showLoading() {
        _pageStatus.postValue(StatusResult(Status.LOADING))
    }

    fun showSuccess() {
        _pageStatus.postValue(StatusResult(Status.SUCCESS))
    }

    fun resetAndRun(callback: () -> Unit) {
        pageLoadEvents.clear()
        callback.invoke()
    }

    open fun reloadPage() {
        resetAndRun {
            onInitialLoad()
            onLoadFinished()
            if (retryEnabled) loadAllPages()
        }
    }

    fun loadAllPages() {
        // Assigns value directly, so this must run on the main thread, unlike showLoading which
        // posts.
        _pageStatus.value = StatusResult(Status.LOADING)
        isInitialLoad = false

        if (pageLoadEvents.isNotEmpty()) {
            Observable.fromIterable(pageLoadEvents.entries)
                .flatMapSingle { page ->
                    page.value
                        .map { page.key to it }
                        .onErrorReturn { page.key to mapEventError(event = page.key, throwable = it) }
                }
                .toList()
                .map { it.toMap() }
                .map { mapEventMap(it) }
                .doOnSuccess {
                    // Errors were mapped into values so every event finishes. The first Throwable
                    // still present after mapEventMap turns the result into ERROR.
                    it.values.firstOrNull { it is Throwable }
                        ?.let { throwable -> throw throwable as Throwable }
                }
                .subscribe(
                    {
                        _pageStatus.value = StatusResult(Status.SUCCESS)
                    },
                    {
                        _pageStatus.value = StatusResult(Status.ERROR, it)
                    }
                )
                .addDisposable()
        } else {
            // Having no registered events counts as success.
            _pageStatus.value = StatusResult(Status.SUCCESS)
        }
    }

    // Registers a mirror single under eventId that completes when this one does.
    open fun <T> Single<T>.asPageLoadEventSource(eventId: Int = Random.nextInt()): Single<T> {
        // This is set only when loadAllPages subscribes to the mirror. A result emitted before
        // then is not forwarded.
        var emitter: SingleEmitter<Any>? = null
        val single = Single.create<Any> { emitter = it }

        pageLoadEvents[eventId] = single

        return this
            .doOnSuccess { emitter?.onSuccess(it as Any) }
            .doOnError { emitter?.tryOnError(it) }
    }

    fun setRetryEnabled(isEnable: Boolean) {
        retryEnabled = isEnable
    }

    fun isRetryEnabled(): Boolean = retryEnabled

    override fun onCleared() {
        super.onCleared()
        disposables.dispose()
    }

    private var isInitialLoad = true
    private var retryEnabled = true
}
