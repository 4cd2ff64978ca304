package app.factory.primary;

public final class PrimaryCFactory implements app.dialog2.Provider {
  public final app.dialog2.Provider<ItemMapper> provider;

  public PrimaryCFactory(app.dialog2.Provider<ItemMapper> provider) {
    this.provider = provider;
  }

  public static PrimaryCFactory create(app.dialog2.Provider<ItemMapper> provider) {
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
