// Stand-in for the Midtrans payment SDK (not served here): only the members this app calls. It never reports a payment as made.
package com.midtrans.sdk.corekit.models;

public class PaymentMethodsModel {
    private final String name;
    private final String description;
    private final int imageId;
    private final String paymentType;
    private final int methodType;
    private final String status;

    public PaymentMethodsModel(String name, String description, int imageId, String paymentType, int methodType, String status) {
        this.name = name;
        this.description = description;
        this.imageId = imageId;
        this.paymentType = paymentType;
        this.methodType = methodType;
        this.status = status;
    }
}
