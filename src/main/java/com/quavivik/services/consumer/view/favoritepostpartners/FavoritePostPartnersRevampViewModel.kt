/*
 * Backs a favorite partner locations screen by loading the account, a SysaLin list and pages of
 * nearby partner locations, and by adding or deleting a favorite and reading or setting a tour
 * flag. Each request sets a StatusResult on its own LiveData, setting LOADING first except for the
 * account load, and registers its subscription through addDisposable. Nearby locations depend on
 * the shared location and page fields: loadListPos does nothing until location is set, and
 * toDistanceListPos adds each page to listPos, updating totalCount and loadedCount. The base class
 * hooks start the work: onInitialLoad loads the account and SysaLin list, and onLoadFinished loads
 * locations.
 */
package com.quavivik.services.consumer.view.favoritepostpartners

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.Single
import com.google.android.gms.maps.model.LatLng
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest
import com.quavivik.services.consumer.data.shipment.entity.FavoritesPostRequest
import com.quavivik.services.consumer.domain.account.entity.Account
import com.quavivik.services.consumer.domain.shipment.entity.SysaLinList
import com.quavivik.services.consumer.domain.shipment.entity.ListPos
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.extensions.safeSubscribe
import app.ui4.ResourceViewModel
import app.auth2.Logout
import app.domain.voucher.ListPosPage
import app.home.preference.GetTourFlagUseCase
import app.home.preference.RemoveTourUseCase
import account2.DeleteFavoritePostUseCase
import account2.GetAccountUseCase
import shipment.usecase.AddFavoritesRequest
import shipment.usecase.GetSysaLinList
import shipment.usecase.NearbyLocationPageUseCase
import app.ui3.NonEmptyListTransformer
import app.ui3.SingleLiveEvent
import app.ui3.StatusResult
import java.math.RoundingMode
import java.text.DecimalFormat

class FavoritePostPartnersRevampViewModel(
    private val getListPosUseCase: NearbyLocationPageUseCase,
    private val favoritesPostUseCase: AddFavoritesRequest,
    private val getAccountUseCase: GetAccountUseCase,
    private val getFavoritePostUseCase: GetSysaLinList,
    private val hasTourBeenShownUseCase: GetTourFlagUseCase,
    private val setTourShownUseCase: RemoveTourUseCase,
    logoutUseCase: Logout,
    private val deleteFavoritePostUseCase: DeleteFavoritePostUseCase
) : ResourceViewModel(logoutUseCase) {

    /**
     * Set from outside; while it stays null, loadListPos returns without requesting anything or
     * emitting a state.
     */
    var location: LatLng? = null
    /**
     * Sent as the requested page; loadListPos resets it to 1 only when clearing, so the caller
     * must advance it before asking for a further page.
     */
    var page = 0
    /**
     * Total reported by the most recent page response, not the number held here.
     */
    var totalCount = 0
        private set
    var loadedCount = 0
        private set
    /**
     * Raw items from every page loaded since the last clear; the UI receives copies with shortened
     * distances, never this list itself.
     */
    private var listPos = mutableListOf<ListPos>()

    private val _listPosState = MutableLiveData<StatusResult<List<ListPos>>>()
    private val _favoritesPostState = SingleLiveEvent<StatusResult<Unit>>()
    private val _showSysaLinBadge = SingleLiveEvent<Boolean>()
    private val _accountState = MutableLiveData<StatusResult<Account>>()
    private val _sysaLinListState = MutableLiveData<StatusResult<List<SysaLinList>>>()
    private val _deleteFavoritePostState = SingleLiveEvent<StatusResult<Unit>>()

    val favoritesPostState: LiveData<StatusResult<Unit>>
        get() = _favoritesPostState

    val showSysaLinBadge: LiveData<Boolean>
        get() = _showSysaLinBadge

    val sysaLinListState: LiveData<StatusResult<List<SysaLinList>>>
        get() = _sysaLinListState

    val listPosState: LiveData<StatusResult<List<ListPos>>>
        get() = _listPosState

    val accountState: LiveData<StatusResult<Account>>
        get() = _accountState

    val deleteFavoritePostState: LiveData<StatusResult<Unit>>
        get() = _deleteFavoritePostState

    /**
     * The account load and the SysaLin list load are started independently, and neither waits for
     * the other.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        loadAccount()
        loadSysaLinList()
    }

    fun loadSysaLinList() {
        _sysaLinListState.setValue(
            StatusResult(
                status = Status.LOADING
            )
        )

        val disposable = getFavoritePostUseCase.execute()
            .asPageLoadEventSource(377)
            .compose(NonEmptyListTransformer())
            .subscribe({
                _sysaLinListState.setValue(
                    StatusResult(
                        status = Status.SUCCESS,
                        data = it
                    )
                )
            }, {
                _sysaLinListState.setValue(
                    StatusResult(
                        status = Status.ERROR,
                        throwable = it
                    )
                )
            })
        addDisposable(disposable)
    }

    override fun onLoadFinished() {
        super.onLoadFinished()
        loadListPos()
    }

    /**
     * With clearingPage true, loads page 1 and replaces the list; with false, appends the current
     * page. Example: after page 1 returned 30 items, page = 2 and loadListPos(false) requests 30
     * more, leaving loadedCount at 60.
     */
    fun loadListPos(clearingPage: Boolean = true) {
        if (location == null) return

        if (clearingPage) page = 1

        _listPosState.setValue(
            StatusResult(
                status = Status.LOADING
            )
        )

        val parameter = mapOf(
            KEY_LATLNG to location,
            KEY_PAGE to page,
            KEY_PAGE_SIZE to PARTNER_POST_REQUEST_PER_PAGE
        )

        // The clear inside toDistanceListPos only runs on a successful response, so a failed
        // refresh emits ERROR but keeps the items already loaded.
        getListPosUseCase.execute(parameter).toDistanceListPos(clearingPage)
            .asPageLoadEventSource(577)
            .compose(NonEmptyListTransformer())
            .subscribe({
                _listPosState.setValue(
                    StatusResult(
                        status = Status.SUCCESS,
                        data = it
                    )
                )
            }, {
                _listPosState.setValue(
                    StatusResult(
                        status = Status.ERROR,
                        throwable = it
                    )
                )
            })
            .let { addDisposable(it) }
    }

    /**
     * Emits the stored tour flag for HAS_TOUR_BEEN_SHOWN_PARTNER_POS on showSysaLinBadge.
     */
    fun requestUserAlreadyGetFavoritePostTour() {
        hasTourBeenShownUseCase.execute(
            mapOf("KEY_OF_TOUR" to HAS_TOUR_BEEN_SHOWN_PARTNER_POS)
        ).safeSubscribe {
            _showSysaLinBadge.setValue(it)
        }.let { addDisposable(it) }
    }

    /**
     * After the flag is stored, emits true on the same event that
     * requestUserAlreadyGetFavoritePostTour uses.
     */
    fun setUserAlreadyGetFavoritePostTour() {
        setTourShownUseCase.execute(
            mapOf("KEY_OF_TOUR" to HAS_TOUR_BEEN_SHOWN_PARTNER_POS)
        ).safeSubscribe {
            _showSysaLinBadge.setValue(true)
        }.let { addDisposable(it) }
    }

    /**
     * Resets only the accumulated data; page is left as it is and no state is emitted.
     */
    fun clearListPos() {
        totalCount = 0
        loadedCount = 0
        listPos.clear()
    }

    /**
     * Reports only the outcome; neither list is reloaded here.
     */
    fun deleteFavoritePost(agentId: Long) {
        _deleteFavoritePostState.setValue(
            StatusResult(
                status = Status.LOADING
            )
        )
        deleteFavoritePostUseCase.execute(mapOf(DELETE_FAVORITE_POST to DeleteFavoritePostRequest(agentId)))
            .subscribe(
                {
                    _deleteFavoritePostState.setValue(
                        StatusResult(
                            status = Status.SUCCESS
                        )
                    )
                },
                {
                    _deleteFavoritePostState.setValue(
                        StatusResult(
                            status = Status.ERROR,
                            throwable = it
                        )
                    )
                }
            )
            .let { addDisposable(it) }
    }

    fun favoritesPost(agentId: Long, bindingCode: String) {
        _favoritesPostState.setValue(StatusResult(Status.LOADING))
        val postRequest = FavoritesPostRequest(agentId, bindingCode)

        // Unlike the delete request, the map key here is a literal rather than a companion
        // constant.
        favoritesPostUseCase.execute(mapOf("FAVORITES_POST" to postRequest))
            .subscribe(
                {
                    _favoritesPostState.setValue(StatusResult(Status.SUCCESS))
                },
                {
                    _favoritesPostState.setValue(
                        StatusResult(
                            status = Status.ERROR,
                            throwable = it
                        )
                    )
                }
            )
            .let {
                addDisposable(it)
            }
    }

    /**
     * Emits the whole accumulated list, not just the new page, so the UI can replace its data on
     * each success.
     */
    fun Single<ListPosPage>.toDistanceListPos(clearingPage: Boolean) = flatMap {
        if (clearingPage) clearListPos()
        // totalCount comes from totalItem, while the appended entries come from listPosItem.
        totalCount = it.totalItem
        listPos.addAll(it.listPosItem)
        // Counts every item held, so after a clear it equals the size of the first page.
        loadedCount = listPos.size
        Single.just(
            listPos.map {
                it.copy(
                    distance = DecimalFormat("#.##").apply {
                        roundingMode = RoundingMode.FLOOR
                    }.format(it.distance).replace(",", ".").toDouble()
                )
            }
        )
    }

    /**
     * No LOADING state is set first, so observers see only SUCCESS or ERROR.
     */
    fun loadAccount() {
        getAccountUseCase.execute()
            .asPageLoadEventSource()
            .subscribe(
                {
                    _accountState.setValue(
                        StatusResult(
                            status = Status.SUCCESS,
                            data = it
                        )
                    )
                },
                {
                    _accountState.setValue(
                        StatusResult(
                            status = Status.ERROR,
                            throwable = it
                        )
                    )
                }
            ).let { addDisposable(it) }
    }

    companion object {
        private const val KEY_PAGE = "PAGE"
        private const val KEY_PAGE_SIZE = "PAGE_SIZE"
        private const val KEY_LATLNG = "LATLNG"
        const val HAS_TOUR_BEEN_SHOWN_PARTNER_POS = "KEY_HAS_TOUR_BEEN_SHOWN_PARTNER_POS"
        const val DELETE_FAVORITE_POST = "DELETE_FAVORITE_POST"
        /**
         * Page size sent with every location request.
         */
        const val PARTNER_POST_REQUEST_PER_PAGE = 30
    }
}
