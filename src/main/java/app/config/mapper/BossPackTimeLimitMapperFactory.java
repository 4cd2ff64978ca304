/*
 * Supplies a new BossPackTimeLimitMapper on every get(), while create() hands back one shared
 * factory that sits in a nested class the JVM initializes on first use.
 */
package app.config.mapper;

/**
 * Provides new {@code BossPackTimeLimitMapper} instances.
 */
public final class BossPackTimeLimitMapperFactory implements javax.inject.Provider<BossPackTimeLimitMapper> {

  @Override
  public BossPackTimeLimitMapper get() {
    return provide();
  }

  public static BossPackTimeLimitMapperFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static BossPackTimeLimitMapper provide() {
    return new BossPackTimeLimitMapper();
  }

  public static final class InstanceHolder {
    public static final BossPackTimeLimitMapperFactory INSTANCE =
        new BossPackTimeLimitMapperFactory();
  }
}
