package app.preference

import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import app.session.UserSession
import c10.a_2
import c10.w_2
import java.util.Date
import kotlin.Pair

/**
 * Draft shipments, timestamps, removeValue and observeFlag all use a key the caller supplies. A
 * value saved under one string can only be observed or removed with that same string.
 */
interface PreferenceDataSource {

    fun observeUserProfile(): w_2<UserSession>

    fun observeLoggedIn(): w_2<Boolean>

    fun observeOnboardingShown(): w_2<Boolean>

    fun observeFirstRun(): w_2<Boolean>

    fun observeNotificationEnabled(): w_2<Boolean>

    fun saveLoggedInState(state: Boolean): a_2

    fun saveTimestamp(key: String, timeStamp: Date): a_2

    fun observeTimestamp(key: String): w_2<Date>

    fun removeTimestamp(key: String): a_2

    fun saveAffiliate(affiliate: String): a_2

    fun clearAffiliate(): a_2

    fun observePopUpShown(): w_2<Boolean>

    fun observeBannerDismissed(): w_2<Boolean>

    fun saveBanner(banner: CurrentPopUpBanner): a_2

    fun observeBanner(): w_2<CurrentPopUpBanner>

    fun saveShowPopUp(isShow: Boolean): a_2

    fun observeBannerShown(): w_2<Boolean>

    fun observeBannerVisibility(): w_2<Boolean>

    fun saveBannerVisibility(isShow: Boolean): a_2

    fun saveCurrentDate(currentDate: Pair<Int, Int>): a_2

    fun observeCurrentDate(): w_2<Pair<Int, Int>>

    fun clearCurrentDate(): a_2

    fun clearPopUpBanner(): a_2

    fun saveDraftShipment(draftShipmentData: DraftShipmentData, key: String): a_2

    fun observeDraftShipment(key: String): w_2<DraftShipmentData>

    fun removeDraftShipment(key: String): a_2

    fun clearDraftShipment(): a_2

    fun removeValue(key: String): a_2

    fun observeFlag(key: String): w_2<Boolean>

    /**
     * clearAll returns nothing, while every other write returns a_2. Callers get no result to wait
     * on or chain after the wipe.
     */
    fun clearAll()
}
