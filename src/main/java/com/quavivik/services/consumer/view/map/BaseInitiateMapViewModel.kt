/*
 * Base view model for map screens that, on initial load, fetches the supported routes once and
 * caches them in routes for subclasses to use.
 */
package com.quavivik.services.consumer.view.map

import app.auth2.Logout
import app.usecase.routes.RouteDefaultListQuery
import com.quavivik.services.consumer.domain.route.entity.Route
import com.quavivik.services.consumer.view.common.extensions.subscribeSingle
import app.ui4.ResourceViewModel

abstract class BaseInitiateMapViewModel(
    logoutUseCase: Logout,
    protected val getSupportedRoutesUseCase: RouteDefaultListQuery
) : ResourceViewModel(logoutUseCase) {
    /**
     * Stays empty until the route query succeeds; each successful result replaces the whole list.
     */
    var routes: List<Route> = listOf()

    override fun onInitialLoad() {
        super.onInitialLoad()
        requestSupportedRoutes()
    }

    private fun requestSupportedRoutes() = addDisposable(
        getSupportedRoutesUseCase.execute()
            .asPageLoadEventSource() subscribeSingle { routeList ->
            routes = routeList
        }
    )
}
