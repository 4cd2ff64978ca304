/*
 * Supplies a KeywordSearchHistoryStore by taking the RoomDatabase from its provider and passing it
 * to the module's getKeywordSearchHistoryDao. A null result is refused.
 */
package app.database;

import com.quavivik.services.consumer.data.RoomDatabase;
import app.search.KeywordSearchHistoryStore;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CacheDaoFactory implements Provider<KeywordSearchHistoryStore> {
    public final ShipmentModule module;

    public final Provider<RoomDatabase> databaseProvider;

    public CacheDaoFactory(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        this.module = module;
        this.databaseProvider = databaseProvider;
    }

    public static CacheDaoFactory create(ShipmentModule module, Provider<RoomDatabase> databaseProvider) {
        return new CacheDaoFactory(module, databaseProvider);
    }

    /**
     * checkNotNullFromProvides turns a null from the module into an exception at injection time,
     * rather than a failure later when the store is first used.
     */
    public static KeywordSearchHistoryStore provideCacheDao(ShipmentModule instance, RoomDatabase database) {
        return Preconditions.checkNotNullFromProvides(instance.getKeywordSearchHistoryDao(database));
    }

    @Override
    public KeywordSearchHistoryStore get() {
        // The database is requested from its provider on each call, and the store is not kept
        // between calls.
        return provideCacheDao(module, databaseProvider.get());
    }
}
