package app.factory.primary;

public final class PrimaryKFactory implements javax.inject.Provider {
  public final javax.inject.Provider<BalancePointHistoriesItemListMapper> provider;

  public PrimaryKFactory(javax.inject.Provider<BalancePointHistoriesItemListMapper> provider) {
    this.provider = provider;
  }

  public static PrimaryKFactory create(javax.inject.Provider<BalancePointHistoriesItemListMapper> provider) {
    return new PrimaryKFactory(provider);
  }

  public static BalancePointHistoryMapper newInstance(BalancePointHistoriesItemListMapper pointHistoryItemMapper) {
    return new BalancePointHistoryMapper(pointHistoryItemMapper);
  }

  @Override
  public BalancePointHistoryMapper get() {
    // Calls the provider on each get(), so every BalancePointHistoryMapper is built with whatever
    // BalancePointHistoriesItemListMapper that call returns.
    return newInstance(provider.get());
  }
}
