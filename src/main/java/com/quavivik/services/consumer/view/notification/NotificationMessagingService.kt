/*
 * Receives Firebase Cloud Messaging pushes and token refreshes. Messages with a notification
 * payload are rebroadcast inside the app package and then dispatched by event type. Data-only
 * messages are first routed by marker keys to remote config refresh, chat, Insider or AppsFlyer
 * handling, and some of them then fall through to the same event dispatch. Side effects run as Rx
 * subscriptions collected in one CompositeDisposable, which onDestroy disposes. Dependencies are
 * injected in onCreate, so no handler may touch them before that.
 */
package com.quavivik.services.consumer.view.notification

import android.content.Intent
import app.auth2.UpdateFcmTokenUseCase
import app.cancelmenu.CancelMenuBus
import com.appsflyer.AppsFlyerLib
import com.appsflyer.FirebaseMessagingServiceListener
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.quavivik.services.consumer.view.claim.pager.ShowClaimApprovalBadgeSubject
import com.quavivik.services.consumer.view.common.broadcastreceiver.PPOBPaymentCompletedBroadcast
import com.quavivik.services.consumer.view.common.extensions.getPrefixBeforeDash
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import com.quavivik.services.consumer.view.common.extensions.safeSubscribeNoOp
import com.quavivik.services.consumer.view.payment.pager.ShowPaymentSuccessBadgeSubject
import com.useinsider.insider.Insider
import app.config.ConfigResetUseCase
import app.di2.AppComponent
import app.insider.tracking.InsiderProductWrapper
import tracking.InsiderTracker
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import notification.NotificationHelper
import app.payment.usecase.ShowPaymentSuccessBadgeUseCase
import app.home.preference.GetIsOnRoomChatUseCase
import app.home.preference.IsUserLoggedUseCase
import app.notification.injection.InvoicePaidObject as SaleItem
import usecase.ClaimApprovalBadgeUseCase

class NotificationMessagingService : FirebaseMessagingServiceListener() {
    /**
     * Built on first access, which is the inject call in onCreate.
     */
    private val component by lazy {
        AppComponent.builder().build()
    }

    @Inject
    lateinit var sendFcmTokenUseCase: UpdateFcmTokenUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var putClaimApprovalBadgeUseCase: ClaimApprovalBadgeUseCase

    @Inject
    lateinit var putPaymentSuccessBadgeUseCase: ShowPaymentSuccessBadgeUseCase

    @Inject
    lateinit var gson: Gson

    @Inject
    lateinit var updateRemoteConfigDataUseCase: ConfigResetUseCase

    @Inject
    lateinit var getIsOnRoomChatUseCase: GetIsOnRoomChatUseCase

    /**
     * Holds every subscription started by the handlers. Disposing it in onDestroy also cancels
     * work still pending, such as a chat notification whose room check has not yet emitted.
     */
    private val compositeDisposable = CompositeDisposable()

    private val insiderTracker by lazy {
        InsiderTracker()
    }

    /**
     * Once the composite is disposed, RxJava disposes the added subscription at once and this
     * returns false.
     */
    private fun addDisposable(disposable: Disposable): Boolean {
        return compositeDisposable.add(disposable)
    }

    private fun showChatBadge() {
        CancelMenuBus.emit(true)
    }

    /**
     * The room check is asynchronous, so the system notification appears only after it emits, and
     * only when the user is not in a chat room.
     */
    private fun handleChatNotification(remoteMessage: RemoteMessage) {
        addDisposable(
            getIsOnRoomChatUseCase.execute().safeSubscribe { isOnRoom ->
                if (isOnRoom.not()) {
                    NotificationHelper().showNotification(applicationContext, remoteMessage)
                }
            }
        )
    }

    /**
     * The badge flag is stored through the use case, and the subject is published only from the
     * subscribe callback.
     */
    private fun handleClaimApprovalBadge() {
        addDisposable(
            putClaimApprovalBadgeUseCase.execute(mapOf(SHOW_CLAIM_APPROVAL_BADGE to true))
                .safeSubscribe {
                    ShowClaimApprovalBadgeSubject.publish(true)
                }
        )
    }

    override fun onCreate() {
        super.onCreate()
        // Must run before any message or token callback reads the lateinit fields, or they throw
        // UninitializedPropertyAccessException.
        component.injectNotificationMessagingService(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        compositeDisposable.dispose()
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Parsed once for both branches; it may be null, which handleNotificationEvent ignores
        // through its else branch.
        val notificationEvent = NotificationEvent.fromRemoteMessage(remoteMessage)

        // The broadcast goes out before the event side effects, so NotificationLiveData observers
        // see every notification message whatever its event type.
        if (remoteMessage.notification != null) {
            broadcastRemoteMessage(REMOTE_MESSAGE_RECEIVED, remoteMessage)
            handleNotificationEvent(notificationEvent, remoteMessage.data)
        } else {
            val data = remoteMessage.data
            // Data-only messages with an empty payload are dropped entirely.
            if (data.isNullOrEmpty().not()) {
                // The first matching key wins. For example, a payload with both CONFIG_STATE and
                // "sendbird" only refreshes config. The config and chat branches fall through to
                // the event dispatch below, while the Insider and AppsFlyer branches return.
                when {
                    remoteMessage.data.containsKey(CONFIG_STATE) -> {
                        requestUpdateRemoteConfigData()
                    }
                    remoteMessage.data.containsKey(CHAT_STATE) -> {
                        handleChatNotification(remoteMessage)
                        ShowChatBadgeSubject.publish(true)
                    }
                    // equals with ignoreCase false needs an exact match, so a "source" value of
                    // "insider" falls through to the event dispatch.
                    remoteMessage.data.containsKey(INSIDER_STATE) &&
                        remoteMessage.data[INSIDER_STATE].equals("Insider", false) -> {
                        Insider.Instance.handleFCMNotification(
                            applicationContext,
                            remoteMessage
                        )
                        return
                    }
                    // AppsFlyer uninstall tracking pushes skip the event dispatch.
                    remoteMessage.data.containsKey(APPS_FLYER_STATE) -> {
                        return
                    }
                }

                handleNotificationEvent(notificationEvent, remoteMessage.data)
            }
        }
    }

    override fun onNewToken(newToken: String) {
        super.onNewToken(newToken)
        AppsFlyerLib.getInstance().updateServerUninstallToken(applicationContext, newToken)
        // The AppsFlyer token update above always runs. The server upload needs a logged-in user;
        // otherwise the chain ends in an error Completable, which safeSubscribeNoOp subscribes to
        // like any result.
        val sendNewTokenDisposable = isUserLoggedUseCase.execute().flatMapCompletable { loggedIn ->
            when (loggedIn) {
                true -> {
                    sendFcmTokenUseCase.execute(
                        mapOf(
                            TOKEN to newToken,
                            OS to OS_ANDROID,
                            APP_VERSION to "2.81.0".getPrefixBeforeDash()
                        )
                    )
                }
                else -> {
                    Completable.error(Exception("Device is not logged in"))
                }
            }
        }
            .safeSubscribeNoOp()

        addDisposable(sendNewTokenDisposable)
        // Runs on every token refresh, whether or not the user is logged in.
        FirebaseMessaging.getInstance().subscribeToTopic("PUSH_RC")
    }

    /**
     * Only INVOICE_PAID_SILENT does two things, parsing the sale payload before setting the
     * payment badge. A null or unlisted event does nothing.
     */
    private fun handleNotificationEvent(notificationEvent: NotificationEvent?, data: Map<String, String>) {
        when (notificationEvent) {
            NotificationEvent.BKD -> {
                handlePaymentSuccessBadge()
            }
            NotificationEvent.INVOICE_PAID_SILENT -> {
                handleObjectPayload(data)
                handlePaymentSuccessBadge()
            }
            NotificationEvent.CRRNFD_SILENT -> {
                showChatBadge()
            }
            NotificationEvent.REFUND -> {
                handleClaimApprovalBadge()
            }
            NotificationEvent.DIGITAL_PRODUCT_SILENT -> {
                PPOBPaymentCompletedBroadcast.sendPaymentCompletedBroadcast()
            }
            else -> {}
        }
    }

    private fun handlePaymentSuccessBadge() {
        addDisposable(
            putPaymentSuccessBadgeUseCase.execute(mapOf(SHOW_PAYMENT_SUCCESS_BADGE to true))
                .safeSubscribe {
                    ShowPaymentSuccessBadgeSubject.emit(true)
                }
        )
    }

    /**
     * Nothing happens when the "object" key is missing or parseList returns null. Each parsed item
     * is added to the Insider tracker under its sale id, with its single taxonomy wrapped in a
     * one-element list. The list is already parsed on the calling thread, and observeOn makes the
     * tracking calls run on the main thread.
     */
    private fun handleObjectPayload(data: Map<String, String>) {
        data[OBJECT]?.let {
            SaleItem.parseList(it)?.let { saleItems ->
                val parseSalesDisposable = Single.just(saleItems)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { sales ->
                        sales.forEach { item ->
                            insiderTracker.addSaleProduct(
                                item.saleId,
                                InsiderProductWrapper(
                                    item.productId,
                                    item.productName,
                                    listOf(item.taxonomy),
                                    item.imageUrl,
                                    item.price,
                                    item.currency
                                )
                            )
                        }
                    }

                addDisposable(
                    parseSalesDisposable.safeSubscribeNoOp()
                )
            }
        }
    }

    /**
     * The REMOTE_CONFIG_UPDATE broadcast is sent only from the success callback of the config
     * reset.
     */
    private fun requestUpdateRemoteConfigData() {
        addDisposable(
            updateRemoteConfigDataUseCase.execute().safeSubscribe {
                Intent(REMOTE_CONFIG_UPDATE).also {
                    sendBroadcast(it)
                }
            }
        )
    }

    /**
     * setPackage limits delivery to this app's receivers, such as the one NotificationLiveData
     * registers for REMOTE_MESSAGE_RECEIVED. The whole RemoteMessage travels as a Parcelable
     * extra.
     */
    private fun broadcastRemoteMessage(action: String, remoteMessage: RemoteMessage) {
        Intent().also { intent ->
            intent.action = action
            intent.setPackage(packageName)
            intent.putExtra(REMOTE_MESSAGE, remoteMessage)
            sendBroadcast(intent)
        }
    }

    /**
     * REMOTE_MESSAGE_RECEIVED is public because NotificationLiveData builds its filter from it.
     * The *_STATE values are the data keys onMessageReceived checks.
     */
    companion object {
        const val REMOTE_MESSAGE_RECEIVED = "com.quavivik.services.consumer.REMOTE_MESSAGE_RECEIVED"
        private const val REMOTE_CONFIG_UPDATE = "com.quavivik.services.consumer.REMOTE_CONFIG_UPDATE"
        private const val REMOTE_MESSAGE = "REMOTE_MESSAGE"
        private const val CONFIG_STATE = "CONFIG_STATE"
        private const val CHAT_STATE = "sendbird"
        private const val INSIDER_STATE = "source"
        private const val APPS_FLYER_STATE = "af-uinstall-tracking"
        private const val TOKEN = "TOKEN"
        private const val OS = "OS"
        private const val OS_ANDROID = "android"
        private const val APP_VERSION = "APP_VERSION"
        private const val OBJECT = "object"
        private const val SHOW_CLAIM_APPROVAL_BADGE = "SHOW_CLAIM_APPROVAL_BADGE"
        private const val SHOW_PAYMENT_SUCCESS_BADGE = "SHOW_PAYMENT_SUCCESS_BADGE"
    }
}
