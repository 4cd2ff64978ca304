/*
 * Builds a RouteHistoryRepository by handing the module a RouteHistoryDao taken from
 * routeHistoryDaoProvider on each get call. Because DaoFactory is itself a Provider of
 * RouteHistoryDao, it can fill that slot, so a get here first resolves the dao and then the
 * repository.
 */
package app.route.history;

import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RepositoryFactory implements Provider<RouteHistoryRepository> {
    public final RouteHistoryModule module;

    public final Provider<RouteHistoryDao> routeHistoryDaoProvider;

    public RepositoryFactory(RouteHistoryModule module,
            Provider<RouteHistoryDao> routeHistoryDaoProvider) {
        this.module = module;
        this.routeHistoryDaoProvider = routeHistoryDaoProvider;
    }

    @Override
    public RouteHistoryRepository get() {
        return provideRouteHistoryRepository(module, routeHistoryDaoProvider.get());
    }

    public static RepositoryFactory create(RouteHistoryModule module,
            Provider<RouteHistoryDao> routeHistoryDaoProvider) {
        return new RepositoryFactory(module, routeHistoryDaoProvider);
    }

    public static RouteHistoryRepository provideRouteHistoryRepository(
            RouteHistoryModule module, RouteHistoryDao routeHistoryDao) {
        // A null repository from the module is turned into a NullPointerException here rather than
        // passed on.
        return Preconditions.checkNotNullFromProvides(module.provideRouteHistoryRepository(routeHistoryDao));
    }
}
