/*
 * Lists credit products for one product type and provider name through the API, emitting them as a
 * list.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle
import ppob.PPOBCreditProduct

class ProductProviderUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<List<PPOBCreditProduct>>
) : TypedSingleUseCase<List<PPOBCreditProduct>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<PPOBCreditProduct>> {
        // Both casts are non-null, and the type id must be stored as a Long: a boxed Int under
        // that key throws ClassCastException instead of widening.
        return repository.listProducts(
            productTypeId = data["PRODUCT_TYPE_ID"] as Long,
            providerName = data["PROVIDER_NAME"] as String
        )
    }
}
