package app.factory.primary;

public final class PrimaryCFactory implements javax.inject.Provider {
  public final javax.inject.Provider<ItemMapper> provider;

  public PrimaryCFactory(javax.inject.Provider<ItemMapper> provider) {
    this.provider = provider;
  }

  public static PrimaryCFactory create(javax.inject.Provider<ItemMapper> provider) {
    return new PrimaryCFactory(provider);
  }

  public static ItemListMapper newInstance(ItemMapper itemMapper) {
    return new ItemListMapper(itemMapper);
  }

  @Override
  public ItemListMapper get() {
    // Each get() asks the provider again, so whether ItemMapper is shared between results depends
    // on that provider.
    return newInstance(provider.get());
  }
}
