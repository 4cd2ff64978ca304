// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.midtrans.sdk.corekit.callback.GetTransactionStatusCallback;
import com.midtrans.sdk.corekit.callback.TransactionCallback;
import com.midtrans.sdk.corekit.callback.TransactionFinishedCallback;
import com.midtrans.sdk.corekit.core.themes.BaseColorTheme;
import com.midtrans.sdk.corekit.models.TransactionResponse;
import com.midtrans.sdk.corekit.models.snap.TransactionResult;
import com.midtrans.sdk.corekit.models.snap.TransactionStatusResponse;

/**
 * A process-wide singleton that reaches no server. Unlike the public SDK, each charge and status
 * call answers from fixed values, posted to the main looper so that callbacks run after the
 * calling method returns.
 */
public class MidtransSDK {
    private static MidtransSDK instance;

    Context context;
    String clientKey;
    UIKitCustomSetting uiKitCustomSetting;
    private BaseColorTheme colorTheme;
    private TransactionFinishedCallback transactionFinishedCallback;
    private final TransactionRequest transaction = new TransactionRequest();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized MidtransSDK getInstance() {
        if (instance == null) {
            instance = new MidtransSDK();
        }
        return instance;
    }

    public BaseColorTheme getColorTheme() {
        return colorTheme;
    }

    public void setColorTheme(BaseColorTheme colorTheme) {
        this.colorTheme = colorTheme;
    }

    public void setTransactionFinishedCallback(TransactionFinishedCallback callback) {
        transactionFinishedCallback = callback;
    }

    public TransactionRequest getTransaction() {
        return transaction;
    }

    public String readAuthenticationToken() {
        return null;
    }

    // The payment screen is not here: the flow ends at once as cancelled by the user, with no status.
    public void startPaymentUiFlow(Context context, String snapToken) {
        mainHandler.post(() -> {
            TransactionFinishedCallback callback = transactionFinishedCallback;
            if (callback != null) {
                callback.onTransactionFinished(new TransactionResult(true));
            }
        });
    }

    public void getTransactionStatus(String token, GetTransactionStatusCallback callback) {
        // Every token gets status code 201 and pending, whereas the public SDK fetches the
        // transaction's status from the Midtrans server.
        mainHandler.post(() -> callback.onSuccess(new TransactionStatusResponse("201", "pending")));
    }

    public void paymentUsingBankTransferBCA(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingBankTransferAllBank(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingBankTransferBni(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingBankTransferBri(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingBankTransferPermata(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingMandiriBillPay(String token, String email, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingShopeePayDeeplink(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingShopeePayQris(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingCIMBClick(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingUobEzpay(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingEpayBRI(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingAlfamart(String token, TransactionCallback callback) {
        notPaid(callback);
    }

    public void paymentUsingGCI(String token, String gci, String snapTokenKey, TransactionCallback callback) {
        notPaid(callback);
    }

    // Every charge is declined: no payment can be made through this stand-in.
    private void notPaid(TransactionCallback callback) {
        TransactionResponse response = TransactionResponse.declined();
        mainHandler.post(() -> callback.onFailure(response, response.getStatusMessage()));
    }
}
