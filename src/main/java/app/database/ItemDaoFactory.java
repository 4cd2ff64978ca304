/*
 * Supplies an ItemDao by passing the RoomDatabase from its provider to the module's
 * getPackageDataSearchHistoryDao, which must return a non-null value.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ItemDaoFactory implements Provider<ItemDao> {
    public final ShipmentModule module;

    public final Provider<RoomDatabase> databaseProvider;

    public ItemDaoFactory(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static ItemDaoFactory create(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        return new ItemDaoFactory(module, databaseProvider);
    }

    public static ItemDao provideItemDao(ShipmentModule instance, RoomDatabase database) {
        // The module method's return value is the ItemDao itself. A null makes
        // checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(instance.getPackageDataSearchHistoryDao(database));
    }

    @Override
    public ItemDao get() {
        // This factory holds no result, so each get() repeats the database lookup and the module
        // call.
        return provideItemDao(module, databaseProvider.get());
    }
}
