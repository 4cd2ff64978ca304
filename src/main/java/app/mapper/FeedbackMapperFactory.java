/*
 * Builds FeedbackMapper around a FeedbackReasonMapper from a held Provider. Each get() resolves
 * the source and calls newInstance, producing a new mapper.
 */
package app.mapper;

import javax.inject.Provider;

public final class FeedbackMapperFactory implements Provider<FeedbackMapper> {
  /**
   * FeedbackReasonMapperFactory has no dependencies and can supply this source.
   */
  public final Provider<FeedbackReasonMapper> feedbackReasonMapper;

  public FeedbackMapperFactory(Provider<FeedbackReasonMapper> feedbackReasonMapper) {
    this.feedbackReasonMapper = feedbackReasonMapper;
  }

  @Override
  public FeedbackMapper get() {
    return newInstance(feedbackReasonMapper.get());
  }

  public static FeedbackMapperFactory create(Provider<FeedbackReasonMapper> feedbackReasonMapper) {
    return new FeedbackMapperFactory(feedbackReasonMapper);
  }

  public static FeedbackMapper newInstance(FeedbackReasonMapper feedbackReasonMapper) {
    return new FeedbackMapper(feedbackReasonMapper);
  }
}
