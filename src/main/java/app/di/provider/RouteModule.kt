/*
 * Builds the route layer by hand: provideRouteApi creates the API from Retrofit, and
 * provideRouteDao takes a DAO from the database. provideRouteRepository then combines both with
 * preferences and two mappers.
 */
package app.di.provider

import app.route.RouteRepository
import app.di.singletons.LastUpdateRouteMapper
import app.di.singletons.RouteMapper
import app.preferences.PreferenceStore
import com.quavivik.services.consumer.data.RoomDatabase
import com.quavivik.services.consumer.data.route.repository.RouteDataRepository
import retrofit2.Retrofit

class RouteModule {

    fun provideRouteRepository(
        routeApi: RouteApi,
        routeDao: RouteDao,
        preference: PreferenceStore,
        routeMapper: RouteMapper,
        lastUpdateRouteMapper: LastUpdateRouteMapper,
    ): RouteRepository {
        // Arguments are passed positionally, so their order must track RouteDataRepository's
        // constructor parameters.
        return RouteDataRepository(
            routeApi,
            routeDao,
            preference,
            routeMapper,
            lastUpdateRouteMapper,
        )
    }

    fun provideRouteApi(retrofit: Retrofit): RouteApi {
        return retrofit.create(RouteApi::class.java)
    }

    fun provideRouteDao(database: RoomDatabase): RouteDao {
        // The DAO comes from getDraftDao(), whose return type must be a RouteDao for this to
        // compile.
        return database.getDraftDao()
    }
}
