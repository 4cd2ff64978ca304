/*
 * Provides ReferralActivitiesMapper with no dependencies. get() creates a new mapper per call.
 */
package app.mapper;

import javax.inject.Provider;

public final class ReferralActivitiesMapperFactory implements Provider<ReferralActivitiesMapper> {
  @Override
  public ReferralActivitiesMapper get() {
    return newInstance();
  }

  public static ReferralActivitiesMapperFactory create() {
    return InstanceHolder.instance();
  }

  public static ReferralActivitiesMapper newInstance() {
    return new ReferralActivitiesMapper();
  }

  /**
   * The JVM runs this holder's initialization once, so create() always yields the same INSTANCE.
   */
  public static final class InstanceHolder {
    public static final ReferralActivitiesMapperFactory INSTANCE = new ReferralActivitiesMapperFactory();

    public static ReferralActivitiesMapperFactory instance() {
      return INSTANCE;
    }
  }
}
