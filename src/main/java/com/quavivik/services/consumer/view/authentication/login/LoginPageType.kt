/*
 * Lists the kinds of login page and makes them Parcelable by writing only the constant's name. The
 * CREATOR reads that name back and resolves it with valueOf, so renaming or removing a constant
 * makes parcels written under the old name fail to restore.
 */
package com.quavivik.services.consumer.view.authentication.login

import android.os.Parcel
import android.os.Parcelable

enum class LoginPageType : Parcelable {
    DEFAULT,
    CRROTW,
    TFPREQ,
    CRRPIC,
    CRRNFD,
    CRRDON,
    CRRTRF,
    BKD,
    POD,
    HAL,
    DEL,
    DEX,
    INVOICE_PAID,
    INVOICE_EXPIRED,
    PAYMENT_PAGE,
    PICKUP_PAGE,
    DROPOFF_PAGE,
    BULK_NOTIFICATION,
    INVOICE_ADJUSTED,
    REVIEW,
    SHOP,
    WITHDRAW,
    BONUS,
    POINT_EXPIRED,
    REFUND_SHOP,
    REFUND,
    SPLASH_SCREEN,
    PICKUP_FAVORITE,
    CRRCNC,
    SHPSCD,
    ADMCNC,
    CRRQUE,
    DROP_PACKAGE_FAVORITE,
    MEMBERSHIP_UPDATE,
    BOS_WINNER,
    CHECK_TARIFF,
    DRPIDM,
    FIRST_LOGIN_EMAIL_REMINDER,
    COD_APPROVED,
    CODREJ,
    BKD_CODREJ,
    ACCOUNT_PAGE,
    POINT_PARCEL_REDEEM_VOUCHER_EXPIRED,
    CONSIGNEE_FORM_SUBMITTED,
    SAME_DAY,
    PAID_GUEST_SHIPMENT,
    CASHBACK_PICKUP_BOOSTER_DISBURSED,
    SUBSCRIPTION_DETAIL_PAGE,
    SUBSCRIPTION;

    /**
     * Returns 0 because the parcel holds no file descriptors or other special objects.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the constant's name so it can be restored with [valueOf].
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<LoginPageType> {

            override fun createFromParcel(parcel: Parcel): LoginPageType {
                // A null string throws NullPointerException on the !! and an unknown name throws
                // IllegalArgumentException from valueOf.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LoginPageType?> {
                return arrayOfNulls(size)
            }
        }
    }
}
