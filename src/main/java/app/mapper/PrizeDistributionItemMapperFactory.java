/*
 * Supplies PrizeDistributionItemMapper objects. The factory has no dependencies and is shared
 * through create(), and each get() constructs a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class PrizeDistributionItemMapperFactory implements Provider<PrizeDistributionItemMapper> {
  public static PrizeDistributionItemMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static PrizeDistributionItemMapper newInstance() {
    return new PrizeDistributionItemMapper();
  }

  @Override
  public PrizeDistributionItemMapper get() {
    return newInstance();
  }

  /**
   * The holder defers construction until the first create() call.
   */
  private static final class InstanceHolder {
    private static final PrizeDistributionItemMapperFactory INSTANCE = new PrizeDistributionItemMapperFactory();
  }
}
