/*
 * Holds the address screen's state in four LiveData fields and drives three use cases. Each action
 * first publishes LOADING, then subscribes and publishes SUCCESS or ERROR. Each subscription is
 * handed to addDisposable. On success, markAsPrimary and deleteAddress change the list that is
 * already loaded instead of fetching it again. If no list has been loaded yet, only their own
 * result LiveData changes.
 */
package addressmanager

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui3.StatusResult as Resource
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress
import com.quavivik.services.consumer.view.common.Status
import com.quavivik.services.consumer.view.common.base.BaseViewModel

/**
 * The saved addresses, the one chosen on this screen (first the one the caller passed), and the
 * results of marking one primary or deleting one.
 */
class AddressesViewModel(
    addressId: Long?,
    private val getAddressesUseCase: GetAddressesUseCase,
    private val setPrimaryAddressUseCase: SetPrimaryAddressUseCase,
    private val deleteAddressUseCase: DeleteAddressUseCase
) : BaseViewModel() {

    /**
     * Starts as the id given by the factory, which is null when nothing was chosen before.
     */
    private val selectedAddressId = MutableLiveData<Long?>(addressId)
    private val addresses = MutableLiveData<Resource<List<ECommerceAddress>>>()
    private val setPrimary = MutableLiveData<Resource<Unit>>()
    private val delete = MutableLiveData<Resource<Unit>>()

    fun selectedAddressId(): LiveData<Long?> = selectedAddressId

    fun addressesResult(): LiveData<Resource<List<ECommerceAddress>>> = addresses

    fun setPrimaryResult(): LiveData<Resource<Unit>> = setPrimary

    fun deleteResult(): LiveData<Resource<Unit>> = delete

    override fun onInitialLoad() {
        loadAddresses()
    }

    override fun onRetryLoad() {
        loadAddresses()
    }

    /**
     * Also run by onInitialLoad and onRetryLoad. Earlier subscriptions are not disposed here, so
     * when calls overlap, the last answer to arrive sets the value.
     */
    fun loadAddresses() {
        addresses.value = Resource(Status.LOADING)
        addDisposable(
            getAddressesUseCase.execute().subscribe(
                { addresses.value = Resource(Status.SUCCESS, it) },
                { addresses.value = Resource(Status.ERROR, it) }
            )
        )
    }

    fun selectAddress(addressId: Long) {
        selectedAddressId.value = addressId
    }

    /**
     * On success the loaded rows are updated in place, so exactly the given one is primary.
     */
    fun markAsPrimary(addressId: Long) {
        setPrimary.value = Resource(Status.LOADING)
        addDisposable(
            setPrimaryAddressUseCase.execute(mapOf("ADDRESS_ID" to addressId)).subscribe(
                {
                    // Changes the loaded ECommerceAddress objects in place without setting
                    // addresses.value again, so observers of addressesResult get no new emission;
                    // the screen learns of it through setPrimaryResult. For example, with ids 1
                    // (primary) and 2, marking 2 sets 1 to false and 2 to true.
                    addresses.value?.data?.forEach { it.isPrimary = it.id == addressId }
                    setPrimary.value = Resource(Status.SUCCESS, Unit)
                },
                { setPrimary.value = Resource(Status.ERROR, it) }
            )
        )
    }

    /**
     * On success the list is published again without the deleted address.
     */
    fun deleteAddress(addressId: Long) {
        delete.value = Resource(Status.LOADING)
        addDisposable(
            deleteAddressUseCase.execute(mapOf("ADDRESS_ID" to addressId)).subscribe(
                {
                    // Publishes a new filtered list as SUCCESS. For example, with ids [1, 2, 3],
                    // deleting 2 gives [1, 3].
                    addresses.value?.data?.let { list ->
                        addresses.value = Resource(Status.SUCCESS, list.filter { it.id != addressId })
                    }
                    // Clears the choice when the deleted address was the chosen one, so no removed
                    // id stays selected.
                    if (selectedAddressId.value == addressId) selectedAddressId.value = null
                    delete.value = Resource(Status.SUCCESS, Unit)
                },
                { delete.value = Resource(Status.ERROR, it) }
            )
        )
    }
}
