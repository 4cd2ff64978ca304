/*
 * Dagger-style provider: each get() calls StorageModule.provideStorage() anew, so nothing is
 * cached here.
 */
package app.retrofit.services;

import app.secure.CryptoStorage;

/**
 * Provides the {@link CryptoStorage} from {@link StorageModule}.
 */
public final class ProvideStorageFactory implements javax.inject.Provider<CryptoStorage> {

  /**
   * Set once in the constructor and used on every get().
   */
  public final StorageModule module;

  public ProvideStorageFactory(StorageModule module) {

    this.module = module;
  }

  @Override
  public CryptoStorage get() {
    return provideStorage(module);
  }

  public static ProvideStorageFactory create(StorageModule module) {
    return new ProvideStorageFactory(module);
  }

  public static CryptoStorage provideStorage(StorageModule instance) {
    // Throws NullPointerException if the module method returns null.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.provideStorage());
  }
}
