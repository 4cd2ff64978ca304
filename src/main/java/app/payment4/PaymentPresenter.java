/*
 * Drives one payment flow through the Midtrans core SDK and forwards each outcome to a
 * PaymentView. checkTablet records whether the device is a tablet in tablet mode. payWithShopeePay
 * then picks the QRIS call for tablets or the deeplink call otherwise, and both use the SDK's
 * stored authentication token. Charge callbacks and the later status poll store the SDK's response
 * in the inherited transactionResult before notifying the view, so both read the same latest
 * result.
 */
package app.payment4;

import android.app.Activity;
import android.text.TextUtils;

import com.midtrans.sdk.corekit.callback.GetTransactionStatusCallback;
import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionStatusResponse;

import base.BasePaymentPresenter;

public class PaymentPresenter extends BasePaymentPresenter<PaymentView> {
    /**
     * Null until checkTablet runs; payWithShopeePay unboxes it in its if, so calling that first
     * throws NullPointerException.
     */
    public Boolean tablet;

    public PaymentPresenter(PaymentView view) {
        this.view = view;
    }

    @Override
    public Boolean isSupported() {
        return Boolean.TRUE;
    }

    public Boolean getTablet() {
        return tablet;
    }

    public void checkTablet(Activity activity) {
        // Both checks must hold: a device whose type is TABLET but which is not in tablet mode
        // yields false and takes the deeplink path.
        this.tablet = device.DeviceInfo.getDeviceType(activity).equals("TABLET") && device.DeviceInfo.isTabletMode(activity);
    }

    /*
     * Pay with Shopee pay
     * */
    public final void payWithShopeePayDeeplink(final String token) {
        getMidtransSdk().paymentUsingShopeePayDeeplink(token, new TransactionCallback() {
            @Override
            public void onError(Throwable e) {
                view.onTransactionError(e);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String s) {
                // The response is kept even on failure, so transactionResult always reflects the
                // last attempt; the reason string is not passed on to the view.
                transactionResult = transactionResponse;
                view.onTransactionFailure(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                transactionResult = transactionResponse;
                view.onTransactionSuccess(transactionResponse);
            }
        });


    }

    public void payWithShopeePay() {
        String token = getMidtransSdk().readAuthenticationToken();
        if (tablet) {
            payWithShopeePayQris(token);
        } else {
            payWithShopeePayDeeplink(token);
        }
    }

    public final void payWithShopeePayQris(final String token) {
        getMidtransSdk().paymentUsingShopeePayQris(token, new TransactionCallback() {
            @Override
            public void onError(Throwable e) {
                view.onTransactionError(e);
            }

            @Override
            public void onFailure(TransactionResponse transactionResponse, String s) {
                transactionResult = transactionResponse;
                view.onTransactionFailure(transactionResponse);
            }

            @Override
            public void onSuccess(TransactionResponse transactionResponse) {
                transactionResult = transactionResponse;
                view.onTransactionSuccess(transactionResponse);
            }
        });
    }

    public void checkTransactionStatus() {
        String token = getMidtransSdk().readAuthenticationToken();

        getMidtransSdk().getTransactionStatus(token, new GetTransactionStatusCallback() {
            @Override
            public void onError(Throwable e) {
                view.onPaymentError(e);
            }

            @Override
            public void onSuccess(TransactionStatusResponse response) {
                // A null or still-pending response is ignored with no view call, so the view only
                // hears back once the status has left pending.
                if (response != null && !isPending(response)) {
                    transactionResult = toTransactionResponse(response);
                    view.onPaymentSuccess(transactionResult);
                }
            }

            @Override
            public void onFailure(TransactionStatusResponse response, String reason) {
                // The failure response itself is discarded; only the reason reaches the view,
                // wrapped in a new Throwable.
                view.onPaymentError(new Throwable(reason));
            }
        });
    }

    // A status code of 201 or a "pending" transaction status means the payment is not settled yet
    public final boolean isPending(TransactionStatusResponse transactionStatusResponse) {
        String statusCode = transactionStatusResponse.getStatusCode();
        String transactionStatus = transactionStatusResponse.getTransactionStatus();

        // && binds tighter than ||, so either test alone is enough: statusCode "200" with
        // transactionStatus "PENDING" is pending, and "201" with "settlement" is pending too;
        // empty or null fields never match.
        return !TextUtils.isEmpty(statusCode) && statusCode.equals("201") || !TextUtils.isEmpty(transactionStatus) && transactionStatus.equalsIgnoreCase("pending");
    }
}
