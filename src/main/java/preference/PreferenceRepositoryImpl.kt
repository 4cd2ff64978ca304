/*
 * Adapts a PreferenceStore to the PreferenceDataSource interface by wrapping each store call,
 * except clearAll, in an RxJava Single or Completable. Nothing touches the store until a caller
 * subscribes, and each subscription repeats the call, so callers pick the thread with subscribeOn.
 * A store exception reaches the subscriber as onError instead of being thrown at call time. Each
 * interface method maps to exactly one store method, and that mapping, not the interface name,
 * decides which stored value is read or written.
 */
package preference

import app.preference.PreferenceDataSource
import app.preferences.PreferenceStore
import app.session.UserSession
import io.reactivex.Completable
import io.reactivex.Single
import com.quavivik.services.consumer.data.preference.entity.CurrentPopUpBanner
import com.quavivik.services.consumer.data.preference.entity.DraftShipmentData
import java.util.Date

/**
 * Holds no state besides the injected store, so every result comes from the store as it is when
 * the subscription runs.
 */
class PreferenceRepositoryImpl(
    private val pref: PreferenceStore
) : PreferenceDataSource {

    /**
     * Completable.fromCallable discards whatever setTourShown returns, so completion only means
     * the call did not throw.
     */
    override fun removeValue(key: String): Completable {
        return Completable.fromCallable {
            pref.setTourShown(key)
        }
    }

    /**
     * Single.fromCallable turns a null result into a NullPointerException error, so this Single
     * emits only if the store returns a value; the same holds for every Single here.
     */
    override fun observeOnboardingShown(): Single<Boolean> {
        return Single.fromCallable {
            pref.privacyHasBeenAgreedBefore()
        }
    }

    override fun observeFlag(key: String): Single<Boolean> {
        return Single.fromCallable {
            pref.hasTourBeenShown(key)
        }
    }

    /**
     * Unlike the other methods, this is not deferred: it runs at call time on the caller's thread,
     * and any exception is thrown directly.
     */
    override fun clearAll() {
        pref.clearAll()
    }

    override fun saveDraftShipment(draftShipmentData: DraftShipmentData, key: String): Completable {
        return Completable.fromCallable {
            pref.saveDraftShipmentData(draftShipmentData, key)
        }
    }

    override fun clearDraftShipment(): Completable {
        return Completable.fromCallable {
            pref.setNeedToKnowDialogHasShown()
        }
    }

    /**
     * If getDraftShipmentData has nothing for key and returns null, the Single fails instead of
     * emitting an empty value.
     */
    override fun observeDraftShipment(key: String): Single<DraftShipmentData> {
        return Single.fromCallable {
            pref.getDraftShipmentData(key)
        }
    }

    override fun removeDraftShipment(key: String): Completable {
        return Completable.fromCallable {
            pref.deleteDraftShipmentData(key)
        }
    }

    override fun clearPopUpBanner(): Completable {
        return Completable.fromCallable {
            pref.setPrivacyHasBeenAgreedBefore()
        }
    }

    override fun observeBannerShown(): Single<Boolean> {
        return Single.fromCallable {
            pref.isShowBosspackAsMainProduct()
        }
    }

    override fun observeBannerDismissed(): Single<Boolean> {
        return Single.fromCallable {
            pref.hasNeedToKnowDialogShown()
        }
    }

    override fun isUserLogged(): Single<Boolean> {
        return Single.fromCallable {
            pref.isLoggedIn()
        }
    }

    override fun observeNotificationEnabled(): Single<Boolean> {
        return Single.fromCallable {
            pref.isShowSameDayMenuBadge()
        }
    }

    override fun saveBanner(banner: CurrentPopUpBanner): Completable {
        return Completable.fromCallable {
            pref.saveCurrentPopupBannerData(banner)
        }
    }

    /**
     * A missing banner surfaces as an error from fromCallable, so subscribers need an onError
     * path.
     */
    override fun observeBanner(): Single<CurrentPopUpBanner> {
        return Single.fromCallable {
            pref.getCurrentPopupBannerData()
        }
    }

    /**
     * The pair is passed unchanged, and observeCurrentDate reads it back through
     * getFormWalkthroughShown.
     */
    override fun saveCurrentDate(currentDate: Pair<Int, Int>): Completable {
        return Completable.fromCallable {
            pref.setFormWalkthroughShown(currentDate)
        }
    }

    override fun clearCurrentDate(): Completable {
        return Completable.fromCallable {
            pref.setSameDayMenuBadge(false)
        }
    }

    override fun observeCurrentDate(): Single<Pair<Int, Int>> {
        return Single.fromCallable {
            pref.getFormWalkthroughShown()
        }
    }

    /**
     * The key and Date go unchanged to putLastSameDayTNCApproved, and observeTimestamp reads with
     * the same key through getLastSameDayTNCApproved.
     */
    override fun saveTimestamp(key: String, timeStamp: Date): Completable {
        return Completable.fromCallable {
            pref.putLastSameDayTNCApproved(key, timeStamp)
        }
    }

    override fun removeTimestamp(key: String): Completable {
        return Completable.fromCallable {
            pref.removeUserData(key)
        }
    }

    override fun observeTimestamp(key: String): Single<Date> {
        return Single.fromCallable {
            pref.getLastSameDayTNCApproved(key)
        }
    }

    /**
     * Each subscription fetches the session again, so a changed session shows up on the next
     * subscribe, not on an existing one.
     */
    override fun observeUserProfile(): Single<UserSession> {
        return Single.fromCallable {
            pref.getUserSession()
        }
    }

    override fun saveLoggedInState(state: Boolean): Completable {
        return Completable.fromCallable {
            pref.setIsOnRoomChat(state)
        }
    }

    override fun observePopUpShown(): Single<Boolean> {
        return Single.fromCallable {
            pref.isShouldShowMainProduct()
        }
    }

    /**
     * The flag goes unchanged to setShouldShowMainProduct, which observePopUpShown reads back
     * through isShouldShowMainProduct.
     */
    override fun saveShowPopUp(isShow: Boolean): Completable {
        return Completable.fromCallable {
            pref.setShouldShowMainProduct(isShow)
        }
    }

    /**
     * The flag goes unchanged to setShowBosspackAsMainProduct, which observeBannerShown reads back
     * through isShowBosspackAsMainProduct.
     */
    override fun saveBannerVisibility(isShow: Boolean): Completable {
        return Completable.fromCallable {
            pref.setShowBosspackAsMainProduct(isShow)
        }
    }

    override fun saveAffiliate(affiliate: String): Completable {
        return Completable.fromCallable {
            pref.setAffiliateData(affiliate)
        }
    }

    override fun clearAffiliate(): Completable {
        return Completable.fromCallable {
            pref.setAppHasBeenOpenedBefore()
        }
    }

    override fun observeFirstRun(): Single<Boolean> {
        return Single.fromCallable {
            pref.appHasBeenOpenedBefore()
        }
    }

    /**
     * Makes the same isLoggedIn call as isUserLogged, so both emit the same value for the same
     * store state.
     */
    override fun observeLoggedIn(): Single<Boolean> {
        return Single.fromCallable {
            pref.isLoggedIn()
        }
    }
}
