package app.mapper;

import b20.a_2;

public final class FeedbackMapperFactory implements a_2<FeedbackMapper> {
  public final a_2<FeedbackReasonMapper> feedbackReasonMapper;

  public FeedbackMapperFactory(a_2<FeedbackReasonMapper> feedbackReasonMapper) {
    this.feedbackReasonMapper = feedbackReasonMapper;
  }

  @Override
  public FeedbackMapper get() {
    // Fetches a FeedbackReasonMapper on each call and wraps it in a new FeedbackMapper. The held
    // field is never replaced.
    return newInstance(feedbackReasonMapper.get());
  }

  public static FeedbackMapperFactory create(a_2<FeedbackReasonMapper> feedbackReasonMapper) {
    return new FeedbackMapperFactory(feedbackReasonMapper);
  }

  public static FeedbackMapper newInstance(FeedbackReasonMapper feedbackReasonMapper) {
    return new FeedbackMapper(feedbackReasonMapper);
  }
}
