/*
 * Holds the city-picker state: a sorted route list, a load status and the typed keyword. Each is
 * exposed as read-only LiveData over a private mutable holder. handleCitiesLoaded chooses between
 * a keyword search, which fills routes, and a cached route load, which only updates status. Every
 * subscription is passed to addDisposable.
 */
package com.quavivik.services.consumer.view.authentication.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult
import app.usecase.routes.RouteByKeywordQuery
import app.usecase.routes.RouteCachedListQuery
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle as observeSingle

class ChooseCityViewModel(
    private val getCitySearchUseCase: RouteByKeywordQuery,
    private val getRoutesUseCase: RouteCachedListQuery
) : BaseViewModel() {

    private val _routes = MutableLiveData<List<Route>>()
    val routes: LiveData<List<Route>>
        get() = _routes

    private val _status = MutableLiveData<StatusResult<Unit>>()
    val status: LiveData<StatusResult<Unit>>
        get() = _status

    private val _keyword = MutableLiveData<String>()
    val keyword: LiveData<String> = _keyword

    private fun onRoutesLoaded(routes: List<Route>) {
        _status.setValue(StatusResult(Status.SUCCESS))
    }

    private fun onRoutesLoadError(throwable: Throwable) {
        _status.setValue(StatusResult(Status.ERROR, throwable))
    }

    fun handleCitiesLoaded(isCitiesLoadedSuccessfully: Boolean){
        if(isCitiesLoadedSuccessfully){
            // Searches with an empty keyword instead of one the user typed.
            searchCity(String())
        }else{
            loadRoutes()
        }
    }

    fun loadRoutes() {
        // LOADING is published before subscribing, so observers see it ahead of SUCCESS or ERROR.
        _status.setValue(StatusResult(Status.LOADING))
        val r = getRoutesUseCase.execute()
            .subscribe(this::onRoutesLoaded, this::onRoutesLoadError)
        addDisposable(r)
    }

    fun searchCity(keyword: String) {
        // The keyword reaches the use case under the map key "KEYWORD".
        val params = mapOf("KEYWORD" to keyword)
        val disposable = observeSingle(getCitySearchUseCase.execute(params)) {
            // Results are ordered by city before publishing: cities B, A, C arrive as A, B, C.
            // This path sets no status.
            val sortedData = it.sortedBy { route -> route.city }
            _routes.setValue(sortedData)
        }
        addDisposable(disposable)
    }

    fun setKeyword(keyword: String) {
        // postValue may be called from any thread but delivers later, so a read of keyword right
        // after this can still return the old value.
        _keyword.postValue(keyword)
    }
}
