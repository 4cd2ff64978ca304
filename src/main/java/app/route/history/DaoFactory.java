/*
 * Provides a RouteHistoryDao by passing the RoomDatabase from databaseProvider to the module's
 * provideRouteHistoryDao. Each get call asks databaseProvider for a database again rather than
 * keeping one.
 */
package app.route.history;

import com.quavivik.services.consumer.data.RoomDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class DaoFactory implements Provider<RouteHistoryDao> {
    public final RouteHistoryModule module;

    public final Provider<RoomDatabase> databaseProvider;

    public DaoFactory(RouteHistoryModule module, Provider<RoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public RouteHistoryDao get() {
        return provideRouteHistoryDao(module, databaseProvider.get());
    }

    public static DaoFactory create(RouteHistoryModule module,
            Provider<RoomDatabase> databaseProvider) {
        return new DaoFactory(module, databaseProvider);
    }

    public static RouteHistoryDao provideRouteHistoryDao(RouteHistoryModule module,
            RoomDatabase database) {
        // checkNotNullFromProvides throws NullPointerException when the module method returns
        // null, so callers never receive a null dao.
        return Preconditions.checkNotNullFromProvides(module.provideRouteHistoryDao(database));
    }
}
