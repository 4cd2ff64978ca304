package app.payment.epay;

import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;

import gv.c_2;
import gv.d_2;

public class EpayBriPaymentPresenter extends c_2<d_2> {
  public EpayBriPaymentPresenter(d_2 view) {
    b=view;
  }

  public void payWithEpayBri() {
    a().paymentUsingEpayBRI(a().readAuthenticationToken(), new TransactionCallback(){
      @Override
      public void onError(Throwable throwable) {
        b.f(throwable);
      }

      @Override
      public void onFailure(TransactionResponse transactionResponse, String s) {
        // Failure and success both store the response in e before the view is notified. onError
        // passes on only the Throwable and leaves e unchanged.
        EpayBriPaymentPresenter.this.e=transactionResponse;
        b.y(transactionResponse);
      }

      @Override
      public void onSuccess(TransactionResponse transactionResponse) {
        EpayBriPaymentPresenter.this.e=transactionResponse;
        b.m(transactionResponse);
      }
    });
  }
}
