// Stand-in for the Insider marketing SDK (not served here): only the members this app calls; it records nothing.
package com.useinsider.insider;

import android.app.Application;
import android.content.Context;

import com.google.firebase.messaging.RemoteMessage;

public final class Insider {
    public static final Insider Instance = new Insider();

    private final InsiderUser currentUser = new InsiderUser();

    private Insider() {
    }

    /**
     * Nothing is set up here, unlike the Insider SDK, which initialises itself for the given
     * partner name in this call.
     */
    public void init(Application application, String partnerName) {
    }

    public void registerInsiderCallback(InsiderCallback callback) {
    }

    public void setSplashActivity(Class<?> splashActivity) {
    }

    public void handleFCMNotification(Context context, RemoteMessage message) {
    }

    public InsiderUser getCurrentUser() {
        return currentUser;
    }

    public InsiderEvent tagEvent(String name) {
        return new InsiderEvent();
    }

    public InsiderProduct createNewProduct(String productId, String name, String[] taxonomy, String imageUrl, double price, String currency) {
        return new InsiderProduct();
    }

    public void visitProductDetailPage(InsiderProduct product) {
    }

    public void itemPurchased(String saleId, InsiderProduct product) {
    }

    public void itemRemovedFromCart(String productId) {
    }
}
