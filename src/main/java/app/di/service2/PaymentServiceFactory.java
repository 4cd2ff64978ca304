package app.di.service2;

import b10.b_2;
import b20.a_2;
import retrofit2.Retrofit;

/**
 * The provided type is AuthApi, but the instance comes from ServiceModule.providePaymentService,
 * resolving Retrofit on every get().
 */
public final class PaymentServiceFactory implements a_2<AuthApi> {
  public final ServiceModule module;

  public final a_2<Retrofit> retrofitProvider;

  public PaymentServiceFactory(ServiceModule module, a_2<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AuthApi get() {
    return providePaymentService(module, retrofitProvider.get());
  }

  public static PaymentServiceFactory create(ServiceModule module,
      a_2<Retrofit> retrofitProvider) {
    return new PaymentServiceFactory(module, retrofitProvider);
  }

  public static AuthApi providePaymentService(ServiceModule instance, Retrofit retrofit) {
    return b_2.d(instance.providePaymentService(retrofit));
  }
}
