/*
 * Supplies a PlaceDao by passing the provided RoomDatabase to the module's
 * getReceiverDataSearchHistoryDao, which must not return null.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RouteDaoFactory implements Provider<PlaceDao> {
    public final ShipmentModule module;

    public final Provider<RoomDatabase> databaseProvider;

    public RouteDaoFactory(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static RouteDaoFactory create(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        return new RouteDaoFactory(module, databaseProvider);
    }

    public static PlaceDao provideRouteDao(ShipmentModule instance, RoomDatabase database) {
        // The module method's return value is used as the PlaceDao directly. A null makes
        // checkNotNullFromProvides throw.
        return Preconditions.checkNotNullFromProvides(instance.getReceiverDataSearchHistoryDao(database));
    }

    @Override
    public PlaceDao get() {
        // The database provider is asked again on every call, and no PlaceDao is retained here.
        return provideRouteDao(module, databaseProvider.get());
    }
}
