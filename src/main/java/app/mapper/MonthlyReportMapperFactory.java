package app.mapper;

import b20.a_2;

public final class MonthlyReportMapperFactory implements a_2<MonthlyReportMapper> {
  public final a_2<StatusReportMapper> statusReportMapper;

  public final a_2<PaymentTypeReportMapper> paymentTypeReportMapper;

  public MonthlyReportMapperFactory(a_2<StatusReportMapper> statusReportMapper,
      a_2<PaymentTypeReportMapper> paymentTypeReportMapper) {
    this.statusReportMapper = statusReportMapper;
    this.paymentTypeReportMapper = paymentTypeReportMapper;
  }

  @Override
  public MonthlyReportMapper get() {
    // The status mapper is requested before the payment-type mapper. If it throws, the second is
    // not asked. Each call produces a new MonthlyReportMapper.
    return newInstance(statusReportMapper.get(), paymentTypeReportMapper.get());
  }

  public static MonthlyReportMapperFactory create(a_2<StatusReportMapper> statusReportMapper,
      a_2<PaymentTypeReportMapper> paymentTypeReportMapper) {
    return new MonthlyReportMapperFactory(statusReportMapper, paymentTypeReportMapper);
  }

  public static MonthlyReportMapper newInstance(StatusReportMapper statusReportMapper,
      PaymentTypeReportMapper paymentTypeReportMapper) {
    return new MonthlyReportMapper(statusReportMapper, paymentTypeReportMapper);
  }
}
