/*
 * Builds the parcel point detail view model for one loyalty point history id, handing it three use
 * cases that dependency injection sets on this factory while it is constructed.
 */
package app.alletor

import androidx.lifecycle.ViewModel
import app.balance.usecase.GetParcelPointDetail
import app.config.SubscriptionUseCase
import com.quavivik.services.consumer.view.balance.parcel.detail.ParcelPointDetailViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import javax.inject.Inject
import shipment.usecase.RedeemVoucherRequest

class ParcelPointDetailViewModelFactory(
    private val loyaltyPointHistoryId: Long
) : BaseViewModelFactory() {

    init {
        // Fills the injected use cases below
        component.inject(this)
    }

    /**
     * These are declared after the init block but have no initializers, so the injected values are
     * kept; an initializer here would run after injection and replace them.
     */
    @Inject lateinit var getParcelPointDetailUseCase: GetParcelPointDetail
    @Inject lateinit var redeemExternalVoucherUseCase: RedeemVoucherRequest
    @Inject lateinit var getSubscriptionUseCase: SubscriptionUseCase

    /**
     * Always constructs a ParcelPointDetailViewModel whatever class is requested; Class.cast
     * throws ClassCastException if modelClass cannot hold that type.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return modelClass.cast(ParcelPointDetailViewModel(loyaltyPointHistoryId, getParcelPointDetailUseCase, redeemExternalVoucherUseCase, getSubscriptionUseCase))
    }
}
