package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;

/**
 * Gets a ShowedSnackbarShipmentIdDao from the module for the database the supplier yields. The
 * database is fetched only inside get(), and the module is asked again on each call.
 */
public final class ShowedSnackbarShipmentIdDaoFactory implements b20.a_2 {
  public final ShipmentModule module;

  public final b20.a_2<RoomDatabase> databaseProvider;

  public ShowedSnackbarShipmentIdDaoFactory(ShipmentModule module, b20.a_2<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ShowedSnackbarShipmentIdDaoFactory create(ShipmentModule module,
      b20.a_2<RoomDatabase> databaseProvider) {
    return new ShowedSnackbarShipmentIdDaoFactory(module, databaseProvider);
  }

  public static ShowedSnackbarShipmentIdDao provideShowedSnackbarShipmentIdDao(ShipmentModule module,
      RoomDatabase database) {
    // The module's DAO goes through b10.b_2.d, and whatever that returns is handed back.
    return b10.b_2.d(module.getShowedSnackbarShipmentIdDao(database));
  }

  @Override
  public ShowedSnackbarShipmentIdDao get() {
    return provideShowedSnackbarShipmentIdDao(module, databaseProvider.get());
  }
}
