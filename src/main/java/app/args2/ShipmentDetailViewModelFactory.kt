/*
 * Builds a ShipmentDetailViewModel for one payment detail, using the logout use case, the shipment
 * lookup and the transformer that the injector puts into the lateinit fields.
 */
package app.args2

import androidx.lifecycle.ViewModel

import app.auth2.Logout

import com.quavivik.services.consumer.domain.payment.entity.PaymentFoodDetail
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory

import shipment.usecase.ShipmentByIdAndGroup

import shipment.transformer.ShipmentModelTransformer

class ShipmentDetailViewModelFactory(private val paymentFoodDetail: PaymentFoodDetail) :
    BaseViewModelFactory() {

    lateinit var getShipmentDetailUseCase: ShipmentByIdAndGroup
    lateinit var logoutUseCase: Logout
    lateinit var shipmentModelTransformer: ShipmentModelTransformer

    init {
        // This must run before create reads the lateinit fields, or create would throw on an unset
        // field.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The requested class is only used to cast, so asking for an unrelated type fails with
        // ClassCastException.
        return modelClass.cast(
            ShipmentDetailViewModel(
                logoutUseCase,
                getShipmentDetailUseCase,
                shipmentModelTransformer,
                paymentFoodDetail
            )
        )
    }
}
