package app.usecase

import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

abstract class TypedSingleUseCase<T>(private val errorTransformer: ErrorHandlingSingle<T>) {
    /**
     * Each subclass defines the keys it reads from data. execute passes an empty map by default.
     */
    abstract fun buildSingle(data: Map<String, Any?> = mapOf()): Single<T>

    // Works on a background scheduler and delivers the result on the main thread.
    fun execute(data: Map<String, Any?> = mapOf()): Single<T> =
        buildSingle(data)
            .compose(errorTransformer)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
