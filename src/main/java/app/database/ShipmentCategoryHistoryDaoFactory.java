package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;

/**
 * Gets a ShipmentCategoryHistoryDao from the module for the database the supplier yields. The
 * database is fetched only inside get(), and the module is asked again on each call.
 */
public final class ShipmentCategoryHistoryDaoFactory implements b20.a_2 {
  public final ShipmentModule module;

  public final b20.a_2<RoomDatabase> databaseProvider;

  public ShipmentCategoryHistoryDaoFactory(ShipmentModule module, b20.a_2<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static ShipmentCategoryHistoryDaoFactory create(ShipmentModule module,
      b20.a_2<RoomDatabase> databaseProvider) {
    return new ShipmentCategoryHistoryDaoFactory(module, databaseProvider);
  }

  public static ShipmentCategoryHistoryDao provideShipmentCategoryHistoryDao(ShipmentModule module,
      RoomDatabase database) {
    // The module's DAO goes through b10.b_2.d, and whatever that returns is handed back.
    return b10.b_2.d(module.getShipmentCategoryHistoryDao(database));
  }

  @Override
  public ShipmentCategoryHistoryDao get() {
    return provideShipmentCategoryHistoryDao(module, databaseProvider.get());
  }
}
