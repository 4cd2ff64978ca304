package app.placedata;

import com.quavivik.services.consumer.data.RoomDatabase;

import b10.b_2;

import b20.a_2;

/**
 * RoomDatabase here is the class imported from the app's data package, not the androidx.room class
 * of the same name used by PlaceDaoImpl. get() builds the CacheDao anew on every call.
 */
public final class DatabaseFactory implements a_2 {
  public final AppModule module;

  public final a_2<RoomDatabase> databaseProvider;

  public DatabaseFactory(AppModule module, a_2<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CacheDao get() {
    return provideRepository(module, databaseProvider.get());
  }

  public static DatabaseFactory create(AppModule module,
      a_2<RoomDatabase> databaseProvider) {
    return new DatabaseFactory(module, databaseProvider);
  }

  public static CacheDao provideRepository(AppModule module, RoomDatabase database) {
    CacheDao item = module.provideCacheDao(database);
    return b_2.d(item);
  }
}
