/*
 * Obtains the FeedbackCategoryDao from the database through
 * MasterApiModule.provideFeedbackCategoryDao. get() reads the database from its provider on each
 * call, and FeedbackCategoryDaoImpl is one implementation of the returned interface.
 */
package app.master;

import dagger.internal.Preconditions;
import javax.inject.Provider;
import com.quavivik.services.consumer.data.RoomDatabase;

public final class DatabaseProvider implements Provider<FeedbackCategoryDao> {
  private final MasterApiModule module;

  private final Provider<RoomDatabase> databaseProvider;

  public DatabaseProvider(MasterApiModule module, Provider<RoomDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  public static DatabaseProvider create(MasterApiModule module,
      Provider<RoomDatabase> databaseProvider) {
    return new DatabaseProvider(module, databaseProvider);
  }

  public static FeedbackCategoryDao provideFeedbackDao(MasterApiModule module, RoomDatabase database) {
    // A null DAO from the module raises a NullPointerException here instead of reaching callers.
    return Preconditions.checkNotNullFromProvides(module.provideFeedbackCategoryDao(database));
  }

  @Override
  public FeedbackCategoryDao get() {
    return provideFeedbackDao(module, databaseProvider.get());
  }
}
