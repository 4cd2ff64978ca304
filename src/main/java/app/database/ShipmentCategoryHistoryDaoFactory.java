/*
 * Supplies ShipmentCategoryHistoryDao instances. The constructor and create only store a
 * ShipmentModule and a RoomDatabase supplier; get() fetches the database and passes it to the
 * static provide method, which asks module.getShipmentCategoryHistoryDao for the DAO and rejects a
 * null result.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;

public final class ShipmentCategoryHistoryDaoFactory implements javax.inject.Provider {
  public final ShipmentModule module;

  public final javax.inject.Provider<RoomDatabase> databaseProvider;

  public ShipmentCategoryHistoryDaoFactory(ShipmentModule module, javax.inject.Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ShipmentCategoryHistoryDaoFactory create(ShipmentModule module,
      javax.inject.Provider<RoomDatabase> databaseProvider) {
    return new ShipmentCategoryHistoryDaoFactory(module, databaseProvider);
  }

  public static ShipmentCategoryHistoryDao provideShipmentCategoryHistoryDao(ShipmentModule module,
      RoomDatabase database) {
    // The module's DAO goes through dagger.internal.Preconditions.checkNotNullFromProvides, and whatever that returns is handed back.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getShipmentCategoryHistoryDao(database));
  }

  @Override
  public ShipmentCategoryHistoryDao get() {
    // Keeps no cache: each call fetches the database and calls the module again, so any reuse of
    // the DAO is up to the module.
    return provideShipmentCategoryHistoryDao(module, databaseProvider.get());
  }
}
