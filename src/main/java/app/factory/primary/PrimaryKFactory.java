package app.factory.primary;

public final class PrimaryKFactory implements app.dialog2.Provider {
  public final app.dialog2.Provider<PointHistoryItemMapper> provider;

  public PrimaryKFactory(app.dialog2.Provider<PointHistoryItemMapper> provider) {
    this.provider = provider;
  }

  public static PrimaryKFactory create(app.dialog2.Provider<PointHistoryItemMapper> provider) {
    return new PrimaryKFactory(provider);
  }

  public static BalancePointHistoryMapper newInstance(PointHistoryItemMapper pointHistoryItemMapper) {
    return new BalancePointHistoryMapper(pointHistoryItemMapper);
  }

  @Override
  public BalancePointHistoryMapper get() {
    // Calls the provider on each get(), so every BalancePointHistoryMapper is built with whatever
    // PointHistoryItemMapper that call returns.
    return newInstance(provider.get());
  }
}
