package app.ui3

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.provider.Settings
import android.view.ViewGroup
import androidx.core.app.TaskStackBuilder
import androidx.fragment.app.Fragment
import app.util.copyToClipboard
import app.util.showSuccessSnackbar
import androidx.core.content.FileProvider
import app.photo.FileHelper
import com.quavivik.services.consumer.view.balance.BalanceActivity
import com.quavivik.services.consumer.view.balance.detail.poin.PointDetailActivity
import com.quavivik.services.consumer.view.balance.parcel.ParcelPointActivity
import com.quavivik.services.consumer.domain.shipment.entity.GuestShipmentCreated
import com.quavivik.services.consumer.view.authentication.login.LoginPageType
import com.quavivik.services.consumer.view.bravinia.improvement.BraviNiaImprovementActivity
import com.quavivik.services.consumer.view.pickup.improvement.PickupImprovementActivity
import com.quavivik.services.consumer.view.sameday.SameDayActivity
import com.quavivik.services.consumer.view.shipment.guest.shipment.paid.PaidGuestShipmentActivity
import app.shipment2.PaidGuestShipmentActivityArgs
import com.quavivik.services.consumer.view.main.MainActivity
import java.io.Serializable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.google.firebase.messaging.RemoteMessage
import com.google.android.gms.maps.model.LatLng
import app.claim.ClaimDetailArgs
import app.navigation.ConsumerDirections
import app.navigation.parcelpoint.ParcelPointActivityArgs
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.calreza.CalreZaActivity
import com.quavivik.services.consumer.view.chat.ChatActivity
import com.quavivik.services.consumer.view.claim.detail.ClaimDetailActivity
import com.quavivik.services.consumer.view.common.base.Screen
import com.quavivik.services.consumer.view.main.MainNavBarMenu
import com.quavivik.services.consumer.view.membership.MembershipActivity
import com.quavivik.services.consumer.view.notification.NotificationEvent
import com.quavivik.services.consumer.view.notification.detail.NotificationDetailActivity
import com.quavivik.services.consumer.view.pickup.findingcourier.PickupCancellationPageType
import com.quavivik.services.consumer.view.pickup.findingcourier.FindingCourierPageType
import com.quavivik.services.consumer.view.pickup.findingcourier.FindingCourierPickupActivity
import args.FindingCourierPickupArgs
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupActivity
import com.quavivik.services.consumer.view.pickup.foundcourier.FoundCourierPickupPageType
import com.quavivik.services.consumer.view.rating.RatingActivity
import com.quavivik.services.consumer.view.rating.courier.RenriToActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailActivity
import com.quavivik.services.consumer.view.shipment.detail.ixnoto.IxnoToDetailPageType
import com.quavivik.services.consumer.view.shipment.detail.pickup.ShipmentDetailActivity
import com.quavivik.services.consumer.view.shipment.list.ShipmentListPageType
import com.quavivik.services.consumer.view.subscription.SubscriptionActivity
import com.quavivik.services.consumer.view.voucher.VoucherActivity
import org.json.JSONObject

object NotificationNavigator {

    /**
     * The link of the screen that was open when the session ended; kept until the next start of
     * MainActivity opens it.
     */
    private var cachedDeeplink: Uri? = null

    fun cacheDeeplink(intent: Intent?, context: Context) {
        cachedDeeplink = intent?.data
    }

    fun clearDeeplinkCache() {
        cachedDeeplink = null
    }

    /**
     * Opens the cached link inside the app, once.
     */
    fun openCachedDeeplink(activity: Activity) {
        val uri = cachedDeeplink ?: return
        cachedDeeplink = null
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri).setPackage(activity.packageName))
    }

    /**
     * Calls [onValue] with the query parameter [key] of the intent's link, or null when the intent
     * has no link or the link has no such parameter.
     */
    fun readQueryParamFromIntent(intent: Intent?, key: String, onValue: (String?) -> Unit) {
        onValue(intent?.data?.getQueryParameter(key))
    }

    /**
     * The notification's data as intent extras.
     */
    fun toBundle(remoteMessage: RemoteMessage): Bundle = Bundle().apply {
        remoteMessage.data.forEach { (key, value) -> putString(key, value) }
    }

    fun startMainActivity(activity: Activity) {
        activity.startActivity(mainIntent(activity, emptyMap()))
    }

    fun startMainActivityWithExtras(activity: Activity, mainActivityExtras: Map<String, Any>) {
        activity.startActivity(mainIntent(activity, mainActivityExtras))
    }

    /**
     * Starts MainActivity with the extras and the given intents above it, as one back stack.
     */
    fun launchMainTaskStack(activity: Activity, mainActivityExtras: Map<String, Any>, vararg intent: Intent) {
        TaskStackBuilder.create(activity)
            .addNextIntent(mainIntent(activity, mainActivityExtras))
            .apply { intent.forEach { addNextIntent(it) } }
            .startActivities()
    }

    fun launchTaskStack(activity: Activity, vararg intent: Intent) {
        launchMainTaskStack(activity, emptyMap(), *intent)
    }

    /**
     * Writes the bitmap with [FileHelper.saveBitmap] and shares it through the app's file provider.
     */
    /**
     * Opens the given point in a maps app, as navigation to it.
     */
    fun navigateToLocation(activity: Activity, latLng: LatLng) {
        val uri = Uri.parse("google.navigation:q=${latLng.latitude},${latLng.longitude}")
        activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }

    /**
     * Opens the dialer with the number of [uriTel] ("tel:…") filled in.
     */
    fun dialPhoneNumber(activity: Activity, uriTel: String) {
        activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse(uriTel)))
    }

    /**
     * Opens the system settings page of the app [packageName].
     */
    fun openAppSettings(activity: Activity, packageName: String) {
        activity.startActivity(
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        )
    }

    /**
     * Opens the system share sheet for [text] under [title].
     */
    fun shareText(title: String, text: String?, context: Context) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, text)
        }
        context.startActivity(Intent.createChooser(sendIntent, title))
    }

    /**
     * Copies [text] to the clipboard under [textLabel]. With [showToast], [toastMessage] shows in a
     * snackbar over [toastLayout], or over the fragment's own view when no layout is given.
     */
    fun copyToClipboard(
        fragment: Fragment,
        textLabel: String,
        text: String,
        toastMessage: String,
        showToast: Boolean,
        toastLayout: ViewGroup? = null
    ) {
        val context = fragment.context ?: return
        context.copyToClipboard(textLabel, text)
        if (showToast) {
            (toastLayout ?: fragment.view as? ViewGroup)?.let { layout ->
                context.showSuccessSnackbar(layout, toastMessage)
            }
        }
    }

    fun openBalance(context: Context) {
        context.startActivity(Intent(context, BalanceActivity::class.java))
    }

    /**
     * Draws what the activity shows into a bitmap and opens the share sheet for it.
     */
    fun loadImageBitmap(activity: Activity) {
        val content = activity.window.decorView.rootView
        val bitmap = Bitmap.createBitmap(content.width, content.height, Bitmap.Config.ARGB_8888)
        content.draw(Canvas(bitmap))
        val send = Intent(Intent.ACTION_SEND).apply {
            type = "image/*"
            putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(bitmap, activity))
        }
        activity.startActivity(Intent.createChooser(send, "Share Image"))
    }

    fun saveBitmapToUri(bitmap: Bitmap, activity: Activity): Uri =
        FileProvider.getUriForFile(activity, "common.provider", FileHelper.saveBitmap(activity, bitmap))

    // region notification routes

    /*
     * The notification's data stands as string extras in the intent of the activity that routes it:
     * the intent the notification opened, or the host activity's intent, into which
     * BaseSimpleFragment.handleNotification merges the message's data. The keys are those of the
     * notification history data (shipment_id, package_id, group_id, claim_id, invoice_id, ...).
     * Each route opens the screen that the notification list opens for the same event.
     */
    private const val MAIN_NAV_BAR_MENU_NAVIGATE_FLAG = "MAIN_NAV_BAR_MENU_NAVIGATE_FLAG"
    private const val GROUP_ID = "GROUP_ID"

    private fun Activity.notificationData(key: String): String? =
        intent?.getStringExtra(key)?.takeIf { it.isNotEmpty() }

    /**
     * Opens [url] in the browser.
     */
    fun openUrl(activity: Activity, url: String) {
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Rating of the delivered package.
     */
    fun routeReviewNotification(activity: Activity) {
        activity.startActivity(
            Intent(activity, RatingActivity::class.java)
                .putExtra("PACKAGE_ID", activity.notificationData("package_id").orEmpty())
        )
    }

    /**
     * Finance events: with [isIntentPoint] (a bonus) the point detail, else the claim the notification
     * names, else the balance.
     */
    fun routeClaimNotification(activity: Activity, isIntentPoint: Boolean) {
        val claimId = activity.notificationData("claim_id")
        when {
            isIntentPoint -> activity.startActivity(Intent(activity, PointDetailActivity::class.java))
            claimId != null -> activity.startActivity(
                Intent(activity, ClaimDetailActivity::class.java)
                    .putExtras(ClaimDetailArgs.Builder(claimId).build().toBundle())
            )
            else -> routeBalanceNotification(activity)
        }
    }

    /**
     * The Track tab for the shipment's group; a shipment without a group opens its own detail.
     */
    fun routeGroupTrackNotification(activity: Activity) {
        val groupId = activity.notificationData("group_id")
        if (groupId == null) {
            routeShipmentDetailNotification(activity)
        } else {
            startMainActivityWithExtras(
                activity,
                mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.TRACK.ordinal, GROUP_ID to groupId)
            )
        }
    }

    /**
     * A shipment cancelled by the admin: the Track tab for its group, as any other shipment event.
     */
    fun routeAgentNotification(activity: Activity) {
        routeGroupTrackNotification(activity)
    }

    /**
     * Courier on the way: the found-courier screen, with the courier-found popup when the
     * notification names no group.
     */
    fun routeCourierOtwNotification(activity: Activity) {
        val pageType =
            if (activity.notificationData("group_id") == null) FoundCourierPickupPageType.SHOW_COURIER_FOUND_POPUP
            else FoundCourierPickupPageType.DEFAULT
        routeCourierPickup(activity, PickupCancellationPageType.FROM_NOTIFICATION, pageType)
    }

    /**
     * Parcel picked up: the courier rating, for the group when the shipment has one.
     */
    fun routeShipmentNotification(activity: Activity) {
        val identifier = activity.notificationData("group_id") ?: activity.notificationData("shipment_id")
        activity.startActivity(
            Intent(activity, RenriToActivity::class.java)
                .putExtra("SHIPMENT_IDENTIFIER", identifier)
                .putExtra("PREVIOUS_SCREEN", Screen.NOTIFICATION.value)
        )
    }

    /**
     * The Track tab, for the notification's group when it names one.
     */
    fun routeTrackNotificationWithGroup(activity: Activity) {
        val extras: MutableMap<String, Any> = LinkedHashMap()
        extras[MAIN_NAV_BAR_MENU_NAVIGATE_FLAG] = MainNavBarMenu.TRACK.ordinal
        activity.notificationData("group_id")?.let { extras[GROUP_ID] = it }
        startMainActivityWithExtras(activity, extras)
    }

    /**
     * The chat channel of the message ("sendbird" data, its channel's channel_url); the chat list
     * when the message names none.
     */
    fun openChat(activity: Activity) {
        val channelUrl = activity.notificationData("sendbird")?.let {
            JSONObject(it).optJSONObject("channel")?.optString("channel_url")
        }
        activity.startActivity(
            Intent(activity, ChatActivity::class.java).apply {
                if (!channelUrl.isNullOrEmpty()) putExtra(ChatActivity.KEY_CHANNEL_URL, channelUrl)
            }
        )
    }

    /**
     * The Track tab.
     */
    fun routeTrackNotification(activity: Activity) {
        startMainActivityWithExtras(activity, mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.TRACK.ordinal))
    }

    /**
     * The detail of the notification's shipment, within its group.
     */
    fun routeShipmentDetailNotification(activity: Activity) {
        val shipmentId = activity.notificationData("shipment_id") ?: return
        activity.startActivity(
            Intent(activity, ShipmentDetailActivity::class.java).putExtras(
                ConsumerDirections.toShipmentDetail(shipmentId)
                    .setGroupId(activity.notificationData("group_id"))
                    .arguments
            )
        )
    }

    /**
     * Courier not found: the failed courier search page of the notification's shipment (it moves on
     * if the search has gone on since), or the Track tab when the notification names no shipment.
     */
    fun routeAgentOrShipmentNotification(activity: Activity) {
        val shipmentId = activity.notificationData("shipment_id") ?: return routeGroupTrackNotification(activity)
        activity.startActivity(
            Intent(activity, FindingCourierPickupActivity::class.java).putExtras(
                FindingCourierPickupArgs.Builder(
                    shipmentId,
                    null,
                    FindingCourierPageType.START_WITH_FAIL,
                    PickupCancellationPageType.FROM_NOTIFICATION
                ).setGroupId(activity.notificationData("group_id")).setIsFromArgs(true).build().toBundle()
            )
        )
    }

    /**
     * Courier in the queue: the found-courier screen.
     */
    fun routeCourierNotification(activity: Activity) {
        routeCourierPickup(activity, PickupCancellationPageType.FROM_NOTIFICATION, FoundCourierPickupPageType.DEFAULT)
    }

    /**
     * The found-courier screen for the notification's shipment and courier.
     */
    fun routeCourierPickup(
        activity: Activity,
        cancellationPageType: PickupCancellationPageType,
        pageType: FoundCourierPickupPageType
    ) {
        val shipmentId = activity.notificationData("shipment_id") ?: return
        activity.startActivity(
            Intent(activity, FoundCourierPickupActivity::class.java).putExtras(
                ConsumerDirections.toFoundCourierPickup(
                    pageType,
                    cancellationPageType,
                    shipmentId,
                    activity.notificationData("courier_id")?.toIntOrNull() ?: 0
                ).setGroupId(activity.notificationData("group_id")).arguments
            )
        )
    }

    fun routeMembershipNotification(activity: Activity) {
        activity.startActivity(Intent(activity, MembershipActivity::class.java))
    }

    /**
     * A package sent to the user opens the Track tab at its second page; any other package its
     * air waybill detail.
     */
    fun routePackageNotification(activity: Activity) {
        if (activity.notificationData("is_package_to_me").toBoolean()) {
            startMainActivityWithExtras(
                activity,
                mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.TRACK.ordinal, "default_current_sub_item" to 1)
            )
        } else {
            routeIxnoToNotification(activity)
        }
    }

    /**
     * The air waybill detail of the notification's package; for a package sent to the user, with
     * the list it belongs to (history once delivered).
     */
    fun routeIxnoToNotification(activity: Activity) {
        val packageId = activity.notificationData("package_id") ?: return
        val directions = ConsumerDirections.toIxnoToDetail(
            activity.getString(R.string.shipment_detail_air_way_bill_title),
            packageId,
            IxnoToDetailPageType.DEFAULT
        )
        if (activity.notificationData("shipment_to_me").toBoolean()) {
            directions.setPackageToMe(
                if (activity.notificationData("event") == NotificationEvent.POD.eventName) ShipmentListPageType.HISTORY
                else ShipmentListPageType.ACTIVE
            )
        }
        activity.startActivity(Intent(activity, IxnoToDetailActivity::class.java).putExtras(directions.arguments))
    }

    /**
     * Package handed over: its air waybill detail.
     */
    fun routeHandOverNotification(activity: Activity) {
        routeIxnoToNotification(activity)
    }

    fun routeInvoiceAdjustedNotification(activity: Activity) {
        startMainActivityWithExtras(
            activity,
            mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.PAYMENT.ordinal, "IS_ADJUSTMENT_NOTIFICATION" to true)
        )
    }

    /**
     * The Payment tab for the failed invoice.
     */
    fun routeInvoicePaymentNotification(activity: Activity) {
        val extras: MutableMap<String, Any> = LinkedHashMap()
        extras[MAIN_NAV_BAR_MENU_NAVIGATE_FLAG] = MainNavBarMenu.PAYMENT.ordinal
        activity.notificationData("invoice_id")?.let { extras["INVOICE_ID_KEY"] = it }
        startMainActivityWithExtras(activity, extras)
    }

    /**
     * Invoice paid: the Payment tab at its second page, for the paid invoice.
     */
    fun routeOngoingShipmentNotification(activity: Activity) {
        val extras: MutableMap<String, Any> = LinkedHashMap()
        extras[MAIN_NAV_BAR_MENU_NAVIGATE_FLAG] = MainNavBarMenu.PAYMENT.ordinal
        extras["default_current_item"] = 1
        activity.notificationData("invoice_id")?.let { extras["INVOICE_ID"] = it }
        startMainActivityWithExtras(activity, extras)
    }

    /**
     * Invoice expired: the Payment tab.
     */
    fun routeInvoicePaidNotification(activity: Activity) {
        routePaymentPageNotification(activity)
    }

    fun routePaymentPageNotification(activity: Activity) {
        startMainActivityWithExtras(activity, mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.PAYMENT.ordinal))
    }

    fun routeCalreZaNotification(activity: Activity) {
        activity.startActivity(Intent(activity, CalreZaActivity::class.java))
    }

    /**
     * The detail page of the notification.
     */
    fun routeNotificationDetail(activity: Activity) {
        val notificationId = activity.notificationData("notification_id")?.toLongOrNull() ?: return
        val notificationHistoryId = activity.notificationData("notification_history_id")?.toLongOrNull() ?: return
        activity.startActivity(
            Intent(activity, NotificationDetailActivity::class.java).putExtras(
                ConsumerDirections.toNotificationDetail(notificationId, notificationHistoryId).arguments
            )
        )
    }

    fun routeBalanceNotification(activity: Activity) {
        openBalance(activity)
    }

    fun routeVoucherNotification(activity: Activity) {
        activity.startActivity(Intent(activity, VoucherActivity::class.java))
    }

    /**
     * The parcel points, at the entry the notification names when it names one.
     */
    fun routeLoyaltyPointNotification(activity: Activity) {
        val historyId = activity.notificationData("loyalty_point_history_id")?.toLongOrNull()
        activity.startActivity(
            Intent(activity, ParcelPointActivity::class.java).apply {
                if (historyId != null) {
                    putExtras(
                        ParcelPointActivityArgs.Builder()
                            .setHistoryId(historyId.toString())
                            .setDestination(R.id.parcelPointDetailFragment)
                            .build()
                            .toBundle()
                    )
                }
            }
        )
    }

    fun routeParcelPointPagerNotification(activity: Activity) {
        activity.startActivity(
            Intent(activity, ParcelPointActivity::class.java).putExtras(
                ParcelPointActivityArgs.Builder()
                    .setDestination(R.id.parcelPointHistoryPagerFragment)
                    .build()
                    .toBundle()
            )
        )
    }

    /**
     * The Track tab at the page of submitted consignee forms.
     */
    fun routeConsigneeFormNotification(activity: Activity) {
        startMainActivityWithExtras(
            activity,
            mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.TRACK.ordinal, "default_current_item" to 2)
        )
    }

    /**
     * Pickup booster cashback: the balance when it was paid to the balance, else the parcel points.
     */
    fun routeCashbackNotification(activity: Activity) {
        if (activity.notificationData("cashback_pickup_booster_disbursed_to") == "BALANCE") {
            routeBalanceNotification(activity)
        } else {
            routeLoyaltyPointNotification(activity)
        }
    }

    fun routeSubscriptionNotification(activity: Activity) {
        activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
    }

    /**
     * Opens an "intent:" link (a web page's link into another app) as the intent it describes,
     * as a browser would: only to activities that take browsable links, never to a named
     * component or through a selector.
     */
    fun openIntentUrl(activity: Activity, url: String) {
        activity.startActivity(Intent.parseUri(url, Intent.URI_INTENT_SCHEME).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            component = null
            selector = null
        })
    }

    /**
     * The paid page of a guest invoice, from the invoice's id, key and category (its shipment
     * type), and the group id of its shipments, by which a signed-in user's page finds them.
     */
    fun openPaidGuestShipment(activity: Activity, invoiceId: String, invoiceKey: String, invoiceCategory: String, groupId: String = "") {
        val guestShipmentCreated = GuestShipmentCreated.empty()
            .copy(invoiceId = invoiceId, keyInvoice = invoiceKey, groupId = groupId, shipmentType = invoiceCategory)
        activity.startActivity(
            Intent(activity, PaidGuestShipmentActivity::class.java).putExtras(
                PaidGuestShipmentActivityArgs.PaidGuestShipmentActivityArgsBuilder(guestShipmentCreated)
                    .build()
                    .toBundle()
            )
        )
    }

    /**
     * After a login, opens the page the login was asked for: a page type named after a
     * notification event opens that event's page (as NotificationRouter does), the account page
     * the Profile tab, the payment page the Payment tab, and the other pages the screen the login
     * form opens for them (same day, drop-off, subscription, else the pickup form). DEFAULT opens
     * nothing.
     */
    fun routeByPageType(activity: Activity, loginPageType: LoginPageType) {
        when (loginPageType) {
            LoginPageType.DEFAULT -> Unit
            LoginPageType.CRROTW, LoginPageType.TFPREQ -> routeCourierOtwNotification(activity)
            LoginPageType.CRRPIC -> routeShipmentNotification(activity)
            LoginPageType.CRRNFD -> routeAgentOrShipmentNotification(activity)
            LoginPageType.CRRDON, LoginPageType.CRRTRF, LoginPageType.DRPIDM -> routeShipmentDetailNotification(activity)
            LoginPageType.BKD, LoginPageType.DEL, LoginPageType.DEX, LoginPageType.CODREJ,
            LoginPageType.BKD_CODREJ -> routePackageNotification(activity)
            LoginPageType.POD -> routeIxnoToNotification(activity)
            LoginPageType.HAL -> routeHandOverNotification(activity)
            LoginPageType.INVOICE_PAID -> routeOngoingShipmentNotification(activity)
            LoginPageType.INVOICE_EXPIRED -> routeInvoicePaidNotification(activity)
            LoginPageType.PAYMENT_PAGE -> routePaymentPageNotification(activity)
            LoginPageType.BULK_NOTIFICATION, LoginPageType.FIRST_LOGIN_EMAIL_REMINDER -> routeNotificationDetail(activity)
            LoginPageType.INVOICE_ADJUSTED -> routeInvoiceAdjustedNotification(activity)
            LoginPageType.REVIEW -> routeReviewNotification(activity)
            LoginPageType.BONUS -> routeClaimNotification(activity, true)
            LoginPageType.WITHDRAW, LoginPageType.POINT_EXPIRED, LoginPageType.REFUND_SHOP, LoginPageType.REFUND,
            LoginPageType.COD_APPROVED -> routeClaimNotification(activity, false)
            LoginPageType.CRRCNC -> routeGroupTrackNotification(activity)
            LoginPageType.SHPSCD -> routeTrackNotificationWithGroup(activity)
            LoginPageType.ADMCNC -> routeAgentNotification(activity)
            LoginPageType.CRRQUE -> routeCourierNotification(activity)
            LoginPageType.MEMBERSHIP_UPDATE -> routeMembershipNotification(activity)
            LoginPageType.BOS_WINNER -> routeCalreZaNotification(activity)
            LoginPageType.POINT_PARCEL_REDEEM_VOUCHER_EXPIRED -> routeParcelPointPagerNotification(activity)
            LoginPageType.CONSIGNEE_FORM_SUBMITTED -> routeConsigneeFormNotification(activity)
            LoginPageType.CASHBACK_PICKUP_BOOSTER_DISBURSED -> routeCashbackNotification(activity)
            LoginPageType.SUBSCRIPTION -> routeSubscriptionNotification(activity)
            LoginPageType.ACCOUNT_PAGE -> startMainActivityWithExtras(
                activity,
                mapOf(MAIN_NAV_BAR_MENU_NAVIGATE_FLAG to MainNavBarMenu.PROFILE.ordinal)
            )
            LoginPageType.SPLASH_SCREEN, LoginPageType.PAID_GUEST_SHIPMENT -> startMainActivity(activity)
            LoginPageType.SAME_DAY -> activity.startActivity(Intent(activity, SameDayActivity::class.java))
            LoginPageType.DROPOFF_PAGE -> activity.startActivity(Intent(activity, BraviNiaImprovementActivity::class.java))
            LoginPageType.SUBSCRIPTION_DETAIL_PAGE -> activity.startActivity(Intent(activity, SubscriptionActivity::class.java))
            else -> activity.startActivity(Intent(activity, PickupImprovementActivity::class.java))
        }
    }

    // endregion

    private fun mainIntent(activity: Activity, extras: Map<String, Any>): Intent {
        val intent = Intent(activity, MainActivity::class.java)
        extras.forEach { (key, value) ->
            when (value) {
                is String -> intent.putExtra(key, value)
                is Int -> intent.putExtra(key, value)
                is Long -> intent.putExtra(key, value)
                is Boolean -> intent.putExtra(key, value)
                is Bundle -> intent.putExtra(key, value)
                is Parcelable -> intent.putExtra(key, value)
                is Serializable -> intent.putExtra(key, value)
            }
        }
        return intent
    }

    /**
     * When Glide delivers the bitmap, it is passed through saveBitmapToUri with sourceActivity as
     * EXTRA_STREAM. A share chooser is started from targetActivity.
     */
    class ShareImageTarget(
        private val sourceActivity: Activity,
        private val targetActivity: Activity
    ) : SimpleTarget<Bitmap>(){

        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
            val send = Intent(Intent.ACTION_SEND).apply {
                type = "image/*"
                putExtra(Intent.EXTRA_STREAM, saveBitmapToUri(resource, sourceActivity))
            }
            targetActivity.startActivity(
                Intent.createChooser(send, "Share Image")
            )
        }

    }
}
