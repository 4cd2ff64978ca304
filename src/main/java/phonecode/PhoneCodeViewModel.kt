/*
 * Fetches the phone codes once and caches them in allPhoneCodes. Later calls to loadPhoneCodes
 * filter that cache in memory. Each result goes out through phoneCodesLiveData as a LOADING,
 * SUCCESS or ERROR StatusResult. onInitialLoad starts the first unfiltered load.
 */
package phonecode

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.quavivik.services.consumer.domain.shipment.entity.PhoneCode
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel
import app.ui3.StatusResult
import shipment.usecase.GetPhoneCodesUseCase

class PhoneCodeViewModel(
    private val getPhoneCodesUseCase: GetPhoneCodesUseCase
) : BaseViewModel() {

    private val phoneCodesLiveData = MutableLiveData<StatusResult<List<PhoneCode>>>()

    private val allPhoneCodes = mutableListOf<PhoneCode>()

    fun getPhoneCodes(): LiveData<StatusResult<List<PhoneCode>>> {
        return phoneCodesLiveData
    }

    override fun onInitialLoad() {
        super.onInitialLoad()
        loadPhoneCodes()
    }

    fun loadPhoneCodes(keyword: String = "") {
        // An empty cache means a fetch. If the fetch returns no codes, every later call fetches
        // again.
        if (allPhoneCodes.isEmpty()) {
            phoneCodesLiveData.value = StatusResult(Status.LOADING)

            val disposable = getPhoneCodesUseCase.execute().subscribe(
                {
                    // Overlapping fetches can both finish, and this check keeps the second from
                    // adding the codes twice.
                    if (allPhoneCodes.isEmpty()) {
                        allPhoneCodes.addAll(it)
                    }
                    // Filters with the keyword of the call that started this fetch.
                    phoneCodesLiveData.value = StatusResult(Status.SUCCESS, filterPhoneCodes(keyword))
                },
                {
                    phoneCodesLiveData.value = StatusResult(Status.ERROR, it)
                }
            )

            // Registered with addDisposable so the subscription is kept alongside the view model's
            // other subscriptions.
            addDisposable(disposable)
        } else {
            val results = filterPhoneCodes(keyword)
            phoneCodesLiveData.value = StatusResult(Status.SUCCESS, results)
        }
    }

    private fun filterPhoneCodes(keyword: String): List<PhoneCode> {
        if (keyword.isEmpty()) {
            // Returns the cache list itself, not a copy.
            return allPhoneCodes
        }

        val filteredData = mutableListOf<PhoneCode>()

        for (phoneCode in allPhoneCodes) {
            // Matches a case-insensitive substring on any of the three fields. For example,
            // keyword "44" keeps every code whose countryCode contains 44.
            if (
                phoneCode.country.contains(keyword, true)
                || phoneCode.countryCode.contains(keyword, true)
                || phoneCode.countryIso.contains(keyword, true)
            ) {
                filteredData.add(phoneCode)
            }
        }

        return filteredData
    }
}
