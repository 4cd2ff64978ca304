/*
 * Supplies the CacheDao for injection: get resolves the database from its provider on each call
 * and passes it to provideRepository. provideRepository asks AppModule.provideCacheDao for the DAO
 * over that database.
 */
package app.placedata;

import com.quavivik.services.consumer.data.RoomDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DatabaseFactory implements Provider {
  public final AppModule module;

  public final Provider<RoomDatabase> databaseProvider;

  public DatabaseFactory(AppModule module, Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public CacheDao get() {
    return provideRepository(module, databaseProvider.get());
  }

  public static DatabaseFactory create(AppModule module,
      Provider<RoomDatabase> databaseProvider) {
    return new DatabaseFactory(module, databaseProvider);
  }

  /**
   * Static, so it needs no factory instance; Preconditions.checkNotNullFromProvides throws if the
   * module returns a null DAO.
   */
  public static CacheDao provideRepository(AppModule module, RoomDatabase database) {
    CacheDao item = module.provideCacheDao(database);
    return Preconditions.checkNotNullFromProvides(item);
  }
}
