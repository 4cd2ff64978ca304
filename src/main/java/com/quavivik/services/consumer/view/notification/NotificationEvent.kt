package com.quavivik.services.consumer.view.notification

import com.google.firebase.messaging.RemoteMessage

/**
 * eventName holds the wire string of the event, the same one that a notification carries in its
 * "event" data and that a notification history item carries as its event name. The payment events
 * use the strings of [NotificationPaymentEvent]; every other event is sent under its own name.
 */
enum class NotificationEvent(val eventName: String) {
    ADMCNC("ADMCNC"),
    ADPCNC("ADPCNC"),
    BKD("BKD"),
    BKD_CODREJ("BKD_CODREJ"),
    BONUS("BONUS"),
    BOS_WINNER("BOS_WINNER"),
    BROWSER("BROWSER"),
    BULK_NOTIFICATION("BULK_NOTIFICATION"),
    CASHBACK_PICKUP_BOOSTER_DISBURSED("CASHBACK_PICKUP_BOOSTER_DISBURSED"),
    CHAT("CHAT"),
    CODREJ("CODREJ"),
    COD_APPROVED(NotificationPaymentEvent.COD_APPROVED.value),
    CONSIGNEE_FORM_SUBMITTED("CONSIGNEE_FORM_SUBMITTED"),
    CRRCNC("CRRCNC"),
    CRRDON("CRRDON"),
    CRRNFD("CRRNFD"),
    CRRNFD_SILENT("CRRNFD_SILENT"),
    CRROTW("CRROTW"),
    CRRPIC("CRRPIC"),
    CRRQUE("CRRQUE"),
    CRRSRC("CRRSRC"),
    CRRTRF("CRRTRF"),
    CSTCNC("CSTCNC"),
    DEL("DEL"),
    DEX("DEX"),
    DIGITAL_PRODUCT_SILENT("DIGITAL_PRODUCT_SILENT"),
    DRPIDM("DRPIDM"),
    FIRST_LOGIN_EMAIL_REMINDER("FIRST_LOGIN_EMAIL_REMINDER"),
    HAL("HAL"),
    HISTORY_BALANCE_SILENT("HISTORY_BALANCE_SILENT"),
    INVOICE_ADJUSTED(NotificationPaymentEvent.INVOICE_ADJUSTED.value),
    INVOICE_EXPIRED(NotificationPaymentEvent.INVOICE_EXPIRED.value),
    INVOICE_FAILED("INVOICE_FAILED"),
    INVOICE_OVERPAY(NotificationPaymentEvent.INVOICE_OVERPAY.value),
    INVOICE_PAID(NotificationPaymentEvent.INVOICE_PAID.value),
    INVOICE_PAID_SILENT("INVOICE_PAID_SILENT"),
    MEMBERSHIP_UPDATE("MEMBERSHIP_UPDATE"),
    PAYCNC("PAYCNC"),
    PAYMENT_REMINDER(NotificationPaymentEvent.PAYMENT_REMINDER.value),
    POD("POD"),
    POINT_EXPIRED("POINT_EXPIRED"),
    POINT_PARCEL_REDEEM_VOUCHER_EXPIRED("POINT_PARCEL_REDEEM_VOUCHER_EXPIRED"),
    POINT_PARCEL_REDEEM_VOUCHER_SUCCESS("POINT_PARCEL_REDEEM_VOUCHER_SUCCESS"),
    POINT_PARCEL_SUCCESS("POINT_PARCEL_SUCCESS"),
    REFERRAL("REFERRAL"),
    REFUND("REFUND"),
    REFUND_SHOP("REFUND_SHOP"),
    REVIEW("REVIEW"),
    SHPSCD("SHPSCD"),
    SUBSCRIPTION("SUBSCRIPTION"),
    TFPREQ("TFPREQ"),
    VOUCHER("VOUCHER"),
    VOUCHER_CASHBACK("VOUCHER_CASHBACK"),
    VOUCHER_CREATED("VOUCHER_CREATED"),
    VOUCHER_REDEEM_POINT("VOUCHER_REDEEM_POINT"),
    WITHDRAW("WITHDRAW");

    companion object {
        private const val EVENT = "event"

        /**
         * The event named by the message's "event" data, or null when it has none or names no
         * event listed here.
         */
        fun fromRemoteMessage(remoteMessage: RemoteMessage): NotificationEvent? {
            val eventName = remoteMessage.data[EVENT] ?: return null
            return values().firstOrNull { it.eventName == eventName }
        }
    }
}
