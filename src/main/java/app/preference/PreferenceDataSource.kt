/*
 * Declares an Rx-based store for session, login, onboarding, banner, timestamp and draft-shipment
 * values. Reads come back as Single, so each emits one value or an error, and writes come back as
 * Completable for callers to subscribe to. Several entries are addressed by a caller-chosen String
 * key.
 */
package app.preference

import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import app.session.UserSession
import io.reactivex.Completable
import io.reactivex.Single
import java.util.Date
import kotlin.Pair

interface PreferenceDataSource {

    fun observeUserProfile(): Single<UserSession>

    fun observeLoggedIn(): Single<Boolean>

    fun observeOnboardingShown(): Single<Boolean>

    fun observeFirstRun(): Single<Boolean>

    fun observeNotificationEnabled(): Single<Boolean>

    fun saveLoggedInState(state: Boolean): Completable

    /**
     * Timestamps are keyed by strings that the caller picks, so save, observe and remove must use
     * the same key to reach one entry.
     */
    fun saveTimestamp(key: String, timeStamp: Date): Completable

    fun observeTimestamp(key: String): Single<Date>

    fun removeTimestamp(key: String): Completable

    fun saveAffiliate(affiliate: String): Completable

    fun clearAffiliate(): Completable

    fun observePopUpShown(): Single<Boolean>

    fun observeBannerDismissed(): Single<Boolean>

    fun saveBanner(banner: CurrentPopUpBanner): Completable

    fun observeBanner(): Single<CurrentPopUpBanner>

    fun saveShowPopUp(isShow: Boolean): Completable

    fun observeBannerShown(): Single<Boolean>

    fun isUserLogged(): Single<Boolean>

    fun saveBannerVisibility(isShow: Boolean): Completable

    /**
     * The date is held as a bare Pair of two Ints. The interface fixes no meaning for either
     * component, so whoever saves it and whoever reads it through observeCurrentDate must agree on
     * one.
     */
    fun saveCurrentDate(currentDate: Pair<Int, Int>): Completable

    fun observeCurrentDate(): Single<Pair<Int, Int>>

    fun clearCurrentDate(): Completable

    fun clearPopUpBanner(): Completable

    fun saveDraftShipment(draftShipmentData: DraftShipmentData, key: String): Completable

    fun observeDraftShipment(key: String): Single<DraftShipmentData>

    fun removeDraftShipment(key: String): Completable

    fun clearDraftShipment(): Completable

    fun removeValue(key: String): Completable

    fun observeFlag(key: String): Single<Boolean>

    /**
     * clearAll returns nothing, while every other write returns Completable. Callers get no result to wait
     * on or chain after the wipe.
     */
    fun clearAll()
}
