/*
 * Maps each Route to its city, via a property reference.
 */
package com.quavivik.services.consumer.view.shop.checkout

import com.quavivik.services.consumer.domain.route.entity.Route

internal val RouteCityLabel: (Route) -> String = Route::city
