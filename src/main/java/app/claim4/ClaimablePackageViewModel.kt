package app.claim4

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.util2.ScheduleUtils
import io.reactivex.Single
import com.quavivik.services.consumer.domain.claim.entity.ClaimablePackage
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.StatusResult
import usecase.ClaimablePackageListUseCase

class ClaimablePackageViewModel(
    val claimType: String,
    private val getClaimablePackageUseCase: ClaimablePackageListUseCase
) : BaseViewModel() {

    // Creation time of the last loaded package, sent as the cursor for the next page
    private var cursor: String? = null
    /**
     * This becomes true when a page comes back empty and returns to false only in onInitialLoad.
     */
    var lastPageReached = false
        private set
    var claimablePackages: MutableList<ClaimablePackage> = mutableListOf()
        private set
    private val _paginatedClaimPackages = MutableLiveData<StatusResult<List<ClaimablePackage>>>()
    val paginatedClaimPackages: LiveData<StatusResult<List<ClaimablePackage>>>
        get() = _paginatedClaimPackages
    private val _searchResults = MutableLiveData<StatusResult<List<ClaimablePackage>>>()
    val searchResults: LiveData<StatusResult<List<ClaimablePackage>>>
        get() = _searchResults

    /**
     * The reset has to come before loadNextPage so the first request goes out with a null cursor.
     * The list is replaced with a new one rather than cleared, so lists posted earlier are not
     * changed.
     */
    override fun onInitialLoad() {
        super.onInitialLoad()
        cursor = null
        claimablePackages = mutableListOf()
        lastPageReached = false
        loadNextPage()
    }

    /**
     * A search sends KEYWORD with no CURSOR and posts only that one response. It never touches
     * claimablePackages, the cursor or lastPageReached.
     */
    fun searchClaimablePackages(keyword: String) {
        _searchResults.postValue(StatusResult(Status.LOADING))
        addDisposable(
            getClaimablePackageUseCase.execute(
                data = mapOf(
                    "CLAIM_TYPE" to claimType,
                    "IS_PAGINATION" to true,
                    "KEYWORD" to keyword
                )
            ).subscribe(
                {
                    _searchResults.postValue(StatusResult(Status.SUCCESS, it))
                }, {
                    _searchResults.postValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }

    /**
     * loadNextPage does not check lastPageReached itself, so each call sends a request.
     */
    fun loadNextPage() {
        _paginatedClaimPackages.postValue(StatusResult(Status.LOADING))
        addDisposable(
            getClaimablePackageUseCase.execute(
                data = mapOf(
                    "CLAIM_TYPE" to claimType,
                    "IS_PAGINATION" to true,
                    "CURSOR" to cursor
                )
            ).flatMap {
                // An empty response marks the end of the data. Adding it changes nothing, and the
                // cursor keeps the last item's date.
                lastPageReached = it.isEmpty()
                claimablePackages.addAll(it)
                Single.just(claimablePackages)
            }.subscribe(
                {
                    // The cursor comes from the last item of the whole accumulated list, formatted
                    // with a literal Z suffix. If that list is empty, or the item has no creation
                    // time, the cursor becomes null, the same as on initial load.
                    cursor = it.lastOrNull()?.packageCreatedAt?.let { createdAt ->
                        ScheduleUtils.formatDate(
                            date = createdAt,
                            format = "yyyy-MM-dd'T'HH:mm:ss'Z'"
                        )
                    }
                    // Observers receive the same list object that later pages keep adding to, not
                    // a snapshot of it.
                    _paginatedClaimPackages.postValue(StatusResult(Status.SUCCESS, it))
                }, {
                    _paginatedClaimPackages.postValue(StatusResult(Status.ERROR, it))
                }
            )
        )
    }
}
