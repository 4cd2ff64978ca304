/*
 * Turns a tapped notification into navigation. routeNotification matches the launching activity's
 * intent action against NotificationEvent names and sends the match to one private open* handler
 * per event group. Each of those handlers calls a NotificationNavigator route when the user has an
 * access token and otherwise falls back to openEntryScreen. The BROWSER event is different: it
 * skips the token check and opens the intent's url extra. The only shared state is the forceLogin
 * flag: routeNotification writes it on every call and openEntryScreen reads it, so it must be set
 * before any handler runs.
 */
package notification

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import app.ui3.NotificationNavigator
import com.quavivik.services.consumer.view.main.MainActivity
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.onboarding.OnBoardingActivity

/**
 * Because this is a singleton object, forceLogin lasts for the whole process and is shared by
 * every caller, so a handler always reads the value written by the most recent routeNotification
 * call.
 */
object NotificationRouter {

    // When set, users without an access token are sent to onboarding instead of the profile tab
    private var forceLogin = true

    /**
     * The event comes from activity.intent.action, not from a parameter, so the caller must pass
     * the activity that received the notification intent. hasAccessToken chooses between the real
     * destination and the entry fallback, and isForceLogin chooses which fallback is used.
     */
    fun routeNotification(
        hasAccessToken : Boolean,
        activity : Activity,
        isForceLogin : Boolean
    ) {
        // This is written before dispatch because openEntryScreen reads the field, not a
        // parameter. If it were moved below the when, the fallback would use the previous call's
        // value, or the initial true on first use.
        forceLogin = isForceLogin
        // Scans every enum value in order, comparing eventName with the intent action. firstOrNull
        // gives null when nothing matches, and if two events shared a name only the one declared
        // first could ever be routed.
        val action = NotificationEvent.values().firstOrNull {
            it.eventName == activity.intent.action
        }
        // An action that matches no event, and an event listed in no branch, both fall to else,
        // which starts nothing and leaves the current activity as it is.
        when(action) {
            NotificationEvent.CRROTW -> {
                openCourierOtwScreen(activity, hasAccessToken)
            }
            NotificationEvent.CRRPIC -> {
                openCourierPickupScreen(activity, hasAccessToken)
            }
            NotificationEvent.CRRNFD -> {
                openCourierNfdScreen(activity, hasAccessToken)
            }
            // Both events go through openCourierDonationScreen to the shipment-detail route.
            NotificationEvent.CRRDON, NotificationEvent.CRRTRF -> {
                openCourierDonationScreen(activity, hasAccessToken)
            }
            // These five events share openBookingScreen and so reach the same package route.
            NotificationEvent.BKD, NotificationEvent.DEL, NotificationEvent.DEX, NotificationEvent.CODREJ, NotificationEvent.BKD_CODREJ -> {
                openBookingScreen(activity, hasAccessToken)
            }
            NotificationEvent.POD -> {
                openPodScreen(activity, hasAccessToken)
            }
            NotificationEvent.HAL -> {
                openHalScreen(activity, hasAccessToken)
            }
            NotificationEvent.INVOICE_PAID -> {
                openInvoicePaidScreen(activity, hasAccessToken)
            }
            NotificationEvent.INVOICE_EXPIRED -> {
                openInvoiceExpiredScreen(activity, hasAccessToken)
            }
            NotificationEvent.PAYMENT_REMINDER -> {
                openPaymentReminderScreen(activity, hasAccessToken)
            }
            NotificationEvent.INVOICE_FAILED -> {
                openInvoiceFailedScreen(activity, hasAccessToken)
            }
            // This is the only branch without an access-token check, so the URL opens even for
            // signed-out users. The intent is passed along so openUrl can read its extras.
            NotificationEvent.BROWSER -> {
                openUrl(activity, activity.intent)
            }
            NotificationEvent.BULK_NOTIFICATION, NotificationEvent.FIRST_LOGIN_EMAIL_REMINDER -> {
                openBulkNotificationScreen(activity, hasAccessToken)
            }
            NotificationEvent.INVOICE_ADJUSTED -> {
                openInvoiceAdjustedScreen(activity, hasAccessToken)
            }
            NotificationEvent.REVIEW -> {
                openReviewScreen(activity, hasAccessToken)
            }
            // BONUS is the only event that passes true for isIntentPoint. The finance events below
            // reach the same claim route with false.
            NotificationEvent.BONUS -> {
                openFinanceScreen(activity, hasAccessToken, true)
            }
            NotificationEvent.WITHDRAW,
            NotificationEvent.POINT_EXPIRED -> {
                openFinanceScreen(activity, hasAccessToken, false)
            }
            // These six events, together with WITHDRAW and POINT_EXPIRED above, make eight events
            // that call routeClaimNotification with isIntentPoint false.
            NotificationEvent.REFUND_SHOP,
            NotificationEvent.REFUND,
            NotificationEvent.COD_APPROVED,
            NotificationEvent.INVOICE_OVERPAY,
            NotificationEvent.ADPCNC,
            NotificationEvent.PAYCNC -> {
                openFinanceScreen(activity, hasAccessToken, false)
            }
            NotificationEvent.CRRCNC -> {
                openCancellationScreen(activity, hasAccessToken)
            }
            NotificationEvent.ADMCNC -> {
                openAdminCancelScreen(activity, hasAccessToken)
            }
            NotificationEvent.CRRQUE -> {
                openCourierQueueScreen(activity, hasAccessToken)
            }
            NotificationEvent.MEMBERSHIP_UPDATE -> {
                openMembershipScreen(activity, hasAccessToken)
            }
            NotificationEvent.BOS_WINNER -> {
                openBosWinnerScreen(activity, hasAccessToken)
            }
            NotificationEvent.VOUCHER_REDEEM_POINT -> {
                openVoucherRedeemScreen(activity, hasAccessToken)
            }
            // Created and cashback vouchers share routeVoucherNotification, while
            // VOUCHER_REDEEM_POINT above goes to routeBalanceNotification instead.
            NotificationEvent.VOUCHER_CREATED, NotificationEvent.VOUCHER_CASHBACK -> {
                openVoucherScreen(activity, hasAccessToken)
            }
            NotificationEvent.DRPIDM -> {
                openDropPointScreen(activity, hasAccessToken)
            }
            NotificationEvent.CRRSRC, NotificationEvent.SHPSCD -> {
                openShopScreen(activity, hasAccessToken)
            }
            NotificationEvent.CSTCNC -> {
                openCustomerCancelScreen(activity, hasAccessToken)
            }
            NotificationEvent.CHAT -> {
                openChatScreen(activity, hasAccessToken)
            }
            // All four events, REFERRAL and VOUCHER among them, open the loyalty-point route.
            // POINT_PARCEL_REDEEM_VOUCHER_EXPIRED is handled separately just below.
            NotificationEvent.POINT_PARCEL_SUCCESS,
            NotificationEvent.VOUCHER,
            NotificationEvent.POINT_PARCEL_REDEEM_VOUCHER_SUCCESS,
            NotificationEvent.REFERRAL -> {
                openPointParcelScreen(activity, hasAccessToken)
            }
            NotificationEvent.POINT_PARCEL_REDEEM_VOUCHER_EXPIRED -> {
                openPointExpiredScreen(activity, hasAccessToken)
            }
            NotificationEvent.CONSIGNEE_FORM_SUBMITTED -> {
                openConsigneeFormScreen(activity, hasAccessToken)
            }
            NotificationEvent.CASHBACK_PICKUP_BOOSTER_DISBURSED -> {
                openCashbackBoosterScreen(activity, hasAccessToken)
            }
            NotificationEvent.SUBSCRIPTION -> {
                openSubscriptionScreen(activity, hasAccessToken)
            }
            else -> {}
        }
    }

    /**
     * Reads the "url" string extra. When the extra is absent, getStringExtra returns null and the
     * let block is skipped, so nothing opens and the login fallback does not run either.
     */
    private fun openUrl(activity: Activity, intent: Intent) {
        val url: String? = intent.getStringExtra("url")
        url?.let {
            NotificationNavigator.openUrl(activity = activity, url = it)
        }
    }

    /**
     * Every open* handler from here down uses the same gate: with a token it calls one
     * NotificationNavigator route with the activity, and without one it defers to openEntryScreen,
     * so a signed-out tap never reaches the target screen.
     */
    private fun openReviewScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeReviewNotification(activity)
        } else openEntryScreen(activity)
    }

    /**
     * Shared by every finance event. isIntentPoint is passed unchanged to routeClaimNotification
     * and is ignored on the signed-out path.
     */
    private fun openFinanceScreen(
        activity: Activity,
        hasAccessToken: Boolean,
        isIntentPoint: Boolean
    ) {
        if (hasAccessToken) {
            NotificationNavigator.routeClaimNotification(activity, isIntentPoint)
        } else openEntryScreen(activity)
    }

    private fun openCancellationScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeGroupTrackNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openAdminCancelScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeAgentNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openCourierOtwScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeCourierOtwNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openCourierPickupScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeShipmentNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openShopScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeTrackNotificationWithGroup(activity)
        } else openEntryScreen(activity)
    }

    private fun openChatScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.openChat(activity)
        } else openEntryScreen(activity)
    }

    private fun openCustomerCancelScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeTrackNotification(activity)
        } else openEntryScreen(activity)
    }

    /**
     * Uses routeShipmentDetailNotification, the same route as openDropPointScreen, so CRRDON,
     * CRRTRF and DRPIDM all end up in one place.
     */
    private fun openCourierDonationScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeShipmentDetailNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openCourierNfdScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeAgentOrShipmentNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openCourierQueueScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeCourierNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openDropPointScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeShipmentDetailNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openMembershipScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeMembershipNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openBookingScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routePackageNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openPodScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeIxnoToNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openHalScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeHandOverNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openInvoiceAdjustedScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeInvoiceAdjustedNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openInvoiceFailedScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeInvoicePaymentNotification(activity)
        } else openEntryScreen(activity)
    }

    /**
     * Calls routeOngoingShipmentNotification. routeInvoicePaidNotification is the route used for
     * INVOICE_EXPIRED below.
     */
    private fun openInvoicePaidScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeOngoingShipmentNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openInvoiceExpiredScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeInvoicePaidNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openPaymentReminderScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routePaymentPageNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openBosWinnerScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeCalreZaNotification(activity)
        } else openEntryScreen(activity)
    }

    /**
     * Serves both BULK_NOTIFICATION and FIRST_LOGIN_EMAIL_REMINDER, so the email reminder also
     * opens the notification detail route.
     */
    private fun openBulkNotificationScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeNotificationDetail(activity)
        } else openEntryScreen(activity)
    }

    private fun openVoucherRedeemScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeBalanceNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openVoucherScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeVoucherNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openPointParcelScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeLoyaltyPointNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openPointExpiredScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeParcelPointPagerNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openConsigneeFormScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeConsigneeFormNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openCashbackBoosterScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeCashbackNotification(activity)
        } else openEntryScreen(activity)
    }

    private fun openSubscriptionScreen(activity: Activity, hasAccessToken: Boolean) {
        if (hasAccessToken) {
            NotificationNavigator.routeSubscriptionNotification(activity)
        } else openEntryScreen(activity)
    }

    // Fallback for users without an access token: onboarding, or the profile tab of a fresh main task
    private fun openEntryScreen(activity: Activity) {
        // Reads the shared flag, so the branch taken here depends on the isForceLogin argument of
        // the latest routeNotification call.
        if (forceLogin) {
            // No flags are added, so onboarding is pushed onto the current task, and Back can
            // return to the activity that received the notification.
            val intent = Intent(activity, OnBoardingActivity::class.java)
            activity.startActivity(intent)
        } else {
            // Bundle.EMPTY adds no extras. The tab is sent as the ordinal of
            // MainNavBarMenu.PROFILE, so the reader of MAIN_NAV_BAR_MENU_NAVIGATE_FLAG must map
            // the int back by ordinal, and reordering that enum would change which tab opens.
            val mainActivity = Intent(activity, MainActivity::class.java)
                .putExtras(Bundle.EMPTY)
                .putExtra("MAIN_NAV_BAR_MENU_NAVIGATE_FLAG", MainNavBarMenu.PROFILE.ordinal)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TASK or
                            Intent.FLAG_ACTIVITY_NEW_TASK
                )
            // Because FLAG_ACTIVITY_CLEAR_TASK is paired with FLAG_ACTIVITY_NEW_TASK, starting
            // this finishes every activity already in the target task, any existing MainActivity
            // included, before the new one becomes its root.
            activity.startActivity(mainActivity)
        }
    }
}
