/*
 * Builds MonthlyReportMapper from a StatusReportMapper source and a PaymentTypeReportMapper
 * source. The constructor and create() keep both Providers. get() asks the status source first,
 * then the payment type source, and passes both to newInstance, which makes a new mapper each
 * call.
 */
package app.mapper;

import javax.inject.Provider;

public final class MonthlyReportMapperFactory implements Provider<MonthlyReportMapper> {
  public final Provider<StatusReportMapper> statusReportMapper;

  public final Provider<PaymentTypeReportMapper> paymentTypeReportMapper;

  public MonthlyReportMapperFactory(Provider<StatusReportMapper> statusReportMapper,
      Provider<PaymentTypeReportMapper> paymentTypeReportMapper) {
    this.statusReportMapper = statusReportMapper;
    this.paymentTypeReportMapper = paymentTypeReportMapper;
  }

  @Override
  public MonthlyReportMapper get() {
    // If the status Provider throws, the payment type Provider is not called and nothing is
    // returned.
    return newInstance(statusReportMapper.get(), paymentTypeReportMapper.get());
  }

  public static MonthlyReportMapperFactory create(Provider<StatusReportMapper> statusReportMapper,
      Provider<PaymentTypeReportMapper> paymentTypeReportMapper) {
    return new MonthlyReportMapperFactory(statusReportMapper, paymentTypeReportMapper);
  }

  public static MonthlyReportMapper newInstance(StatusReportMapper statusReportMapper,
      PaymentTypeReportMapper paymentTypeReportMapper) {
    return new MonthlyReportMapper(statusReportMapper, paymentTypeReportMapper);
  }
}
