/*
 * Produces a RouteDao on each get() by asking the RoomDatabase provider for a database and passing
 * it to RouteModule.provideRouteDao. Nothing is cached, so repeated calls repeat the module call.
 */
package app.di.provider;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.quavivik.services.consumer.data.RoomDatabase;

public final class DaoFactory implements Provider<RouteDao> {
  public final RouteModule module;

  public final Provider<RoomDatabase> databaseProvider;

  public DaoFactory(RouteModule module, Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(RouteModule module, Provider<RoomDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static RouteDao provideDao(RouteModule module, RoomDatabase database) {
    // A null DAO from the module fails at once with a NullPointerException instead of reaching its
    // users.
    return Preconditions.checkNotNullFromProvides(module.provideRouteDao(database));
  }

  @Override
  public RouteDao get() {
    return provideDao(module, databaseProvider.get());
  }
}
