/*
 * Returns a new SubscriptionDetailsInfoPageMapper from each get() and from the static provide(),
 * and keeps a single shared factory in InstanceHolder for create().
 */
package app.config.mapper;

/**
 * Provides new {@code SubscriptionDetailsInfoPageMapper} instances.
 */

public final class SubscriptionDetailsInfoPageMapperFactory
    implements javax.inject.Provider<SubscriptionDetailsInfoPageMapper> {

  @Override
  public SubscriptionDetailsInfoPageMapper get() {
    return provide();
  }

  /**
   * Never allocates; repeated calls yield the identical factory object.
   */
  public static SubscriptionDetailsInfoPageMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SubscriptionDetailsInfoPageMapper provide() {
    return new SubscriptionDetailsInfoPageMapper();
  }

  public static final class InstanceHolder {
    public static final SubscriptionDetailsInfoPageMapperFactory INSTANCE =
        new SubscriptionDetailsInfoPageMapperFactory();
  }
}
