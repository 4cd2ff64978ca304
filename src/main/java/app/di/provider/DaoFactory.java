package app.di.provider;

import b10.b_2;
import b20.a_2;
import com.quavivik.services.consumer.data.RoomDatabase;

/**
 * Supplies RouteDao from the Room database. The database is taken from its provider on each get
 * call and handed to the module.
 */
public final class DaoFactory implements a_2<RouteDao> {
  public final RouteModule module;

  public final a_2<RoomDatabase> databaseProvider;

  public DaoFactory(RouteModule module, a_2<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DaoFactory create(RouteModule module, a_2<RoomDatabase> databaseProvider) {
    return new DaoFactory(module, databaseProvider);
  }

  public static RouteDao provideDao(RouteModule module, RoomDatabase database) {
    return b_2.d(module.provideRouteDao(database));
  }

  @Override
  public RouteDao get() {
    return provideDao(module, databaseProvider.get());
  }
}
