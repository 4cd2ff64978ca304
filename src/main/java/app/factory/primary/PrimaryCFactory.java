package app.factory.primary;

public final class PrimaryCFactory implements javax.inject.Provider {
  public final javax.inject.Provider<BalanceHistoryItemMapper> provider;

  public PrimaryCFactory(javax.inject.Provider<BalanceHistoryItemMapper> provider) {
    this.provider = provider;
  }

  public static PrimaryCFactory create(javax.inject.Provider<BalanceHistoryItemMapper> provider) {
    return new PrimaryCFactory(provider);
  }

  public static BalanceHistoryMapper newInstance(BalanceHistoryItemMapper itemMapper) {
    return new BalanceHistoryMapper(itemMapper);
  }

  @Override
  public BalanceHistoryMapper get() {
    // Each get() asks the provider again, so whether BalanceHistoryItemMapper is shared between results depends
    // on that provider.
    return newInstance(provider.get());
  }
}
