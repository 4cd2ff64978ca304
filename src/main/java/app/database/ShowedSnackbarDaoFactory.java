/*
 * A Dagger-style Provider whose static create builds the factory and whose static provideDao lets
 * callers bypass an instance. get re-reads the database from databaseProvider each time, then
 * delegates to the module and rejects a null result.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;

import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies an IxnoToDao built by the module from the database that databaseProvider returns.
 */
public final class ShowedSnackbarDaoFactory implements Provider<IxnoToDao> {
  public final ShipmentModule module;

  public final Provider<RoomDatabase> databaseProvider;

  public ShowedSnackbarDaoFactory(ShipmentModule module,
      Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public IxnoToDao get() {
    // The database is fetched anew and the module consulted again on every get.
    return provideDao(module, databaseProvider.get());
  }

  public static ShowedSnackbarDaoFactory create(ShipmentModule module,
      Provider<RoomDatabase> databaseProvider) {
    return new ShowedSnackbarDaoFactory(module, databaseProvider);
  }

  public static IxnoToDao provideDao(ShipmentModule module, RoomDatabase database) {
    // checkNotNullFromProvides raises NullPointerException if getIxnoToDao returns null.
    return Preconditions.checkNotNullFromProvides(module.getIxnoToDao(database));
  }
}
