/*
 * Gets the history DAO from the database and wraps it in RouteHistoryRepositoryImpl, so the
 * repository is built from the result of provideRouteHistoryDao.
 */
package app.route.history

import com.quavivik.services.consumer.data.RoomDatabase

class RouteHistoryModule {

    fun provideRouteHistoryRepository(routeHistoryDao: RouteHistoryDao): RouteHistoryRepository {
        return RouteHistoryRepositoryImpl(routeHistoryDao)
    }

    fun provideRouteHistoryDao(database: RoomDatabase): RouteHistoryDao {
        return database.getHistoryDao()
    }

}
