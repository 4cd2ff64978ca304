/*
 * Supplies ShowedSnackbarShipmentIdDao instances. The constructor and create store a
 * ShipmentModule and a RoomDatabase supplier; get() fetches the database and hands it to the
 * static provide method, which calls module.getShowedSnackbarShipmentIdDao and rejects a null DAO.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;

public final class ShowedSnackbarShipmentIdDaoFactory implements javax.inject.Provider {
  public final ShipmentModule module;

  public final javax.inject.Provider<RoomDatabase> databaseProvider;

  public ShowedSnackbarShipmentIdDaoFactory(ShipmentModule module, javax.inject.Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ShowedSnackbarShipmentIdDaoFactory create(ShipmentModule module,
      javax.inject.Provider<RoomDatabase> databaseProvider) {
    return new ShowedSnackbarShipmentIdDaoFactory(module, databaseProvider);
  }

  public static ShowedSnackbarShipmentIdDao provideShowedSnackbarShipmentIdDao(ShipmentModule module,
      RoomDatabase database) {
    // The module's DAO goes through dagger.internal.Preconditions.checkNotNullFromProvides, and whatever that returns is handed back.
    return dagger.internal.Preconditions.checkNotNullFromProvides(module.getShowedSnackbarShipmentIdDao(database));
  }

  @Override
  public ShowedSnackbarShipmentIdDao get() {
    // No caching here: each call fetches the database again and asks the module again, so whether
    // callers share one DAO depends on the module.
    return provideShowedSnackbarShipmentIdDao(module, databaseProvider.get());
  }
}
