/*
 * Provides FeedbackReasonMapper with no dependencies. Each get() constructs a new one, and
 * create() returns a single shared factory.
 */
package app.mapper;

import javax.inject.Provider;

public final class FeedbackReasonMapperFactory implements Provider<FeedbackReasonMapper> {
  @Override
  public FeedbackReasonMapper get() {
    return newInstance();
  }

  public static FeedbackReasonMapperFactory create() {
    return InstanceHolder.instance();
  }

  /**
   * FeedbackMapperFactory takes a Provider of this mapper type.
   */
  public static FeedbackReasonMapper newInstance() {
    return new FeedbackReasonMapper();
  }

  public static final class InstanceHolder {
    public static final FeedbackReasonMapperFactory INSTANCE = new FeedbackReasonMapperFactory();

    public static FeedbackReasonMapperFactory instance() {
      return INSTANCE;
    }
  }
}
