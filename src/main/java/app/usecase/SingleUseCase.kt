package app.usecase

import error.handler.ErrorHandlingCompletable
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class SingleUseCase(private val errorTransformer: ErrorHandlingCompletable) {
    /**
     * Each subclass defines the keys it reads from data. execute passes an empty map by default.
     */
    abstract fun buildSingle(data: Map<String, Any?> = mapOf()): Completable

    // Works on a background scheduler and delivers the result on the main thread.
    fun execute(data: Map<String, Any?> = mapOf()): Completable =
        buildSingle(data)
            .compose(errorTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
