/*
 * Provides SameDayPickupFeeMapper without dependencies. get() builds a fresh mapper on every call,
 * while create() always returns the same factory from InstanceHolder.
 */
package app.mapper;

import javax.inject.Provider;

public final class SameDayPickupFeeMapperFactory implements Provider<SameDayPickupFeeMapper> {
  @Override
  public SameDayPickupFeeMapper get() {
    return newInstance();
  }

  public static SameDayPickupFeeMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static SameDayPickupFeeMapper newInstance() {
    // SameDayPickupFeeResponseMapperFactory takes a SameDayPickupFeeMapper source. This builds that
    // mapper with no dependencies.
    return new SameDayPickupFeeMapper();
  }

  /**
   * The holder defers creating INSTANCE until first use. The JVM initializes the class once, even
   * if several threads reach it together.
   */
  public static final class InstanceHolder {
    public static final SameDayPickupFeeMapperFactory INSTANCE = new SameDayPickupFeeMapperFactory();

    public static SameDayPickupFeeMapperFactory instance() {
      return INSTANCE;
    }
  }
}
