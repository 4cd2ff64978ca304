package route.cache

import app.route.RouteRepository
import com.quavivik.services.consumer.domain.route.entity.Route
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Subscribers receive only lists emitted after they subscribe, because PublishSubject does not
 * replay earlier values.
 */
object RouteCache {

    var routesSubject = PublishSubject.create<List<Route>>()
        private set
    private var repository: RouteRepository? = null

    private fun onRoutesLoaded(routes: List<Route>) {
        // Clearing the repository lets the next init start a fresh load.
        repository = null
        routesSubject.onNext(routes)
    }

    private fun onRoutesError(throwable: Throwable) {
        repository = null
        routesSubject.onError(throwable)
        // An ended subject would take no later list, so the next init loads into a new one.
        routesSubject = PublishSubject.create()
    }

    // Delivers the next loaded route list to the emitter, then stops listening.
    private fun subscribeRoutes(emitter: SingleEmitter<List<Route>>) {
        var disposable: Disposable? = null

        // Only the first emitted list completes the Single, after which the subscription is
        // disposed.
        disposable = routesSubject.subscribe({
            emitter.onSuccess(it)
            disposable?.dispose()
        }, { throwable ->
            emitter.onError(throwable)
        })
        emitter.setDisposable(disposable)
    }

    // Starts loading the routes unless a load is already running.
    fun init(routeRepository: RouteRepository) {
        // While a load is running, later calls are ignored.
        if (repository != null) return
        repository = routeRepository

        // The load runs on the io scheduler, and its results arrive on the main thread.
        routeRepository?.getActiveRoutes()
            ?.subscribeOn(Schedulers.io())
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribe({ routes ->
                onRoutesLoaded(routes)
            }, { throwable ->
                onRoutesError(throwable)
            }) ?: routesSubject.onError(Throwable())
    }

    fun fetchRoutes(): Single<List<Route>> = Single.create {
        subscribeRoutes(it)
    }
}
