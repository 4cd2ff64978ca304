/*
 * Fetches the saved e-commerce addresses from ShopCommerceRepository. The data map is not read, so
 * the call needs no entries, which is why AddressesViewModel calls execute() with none. The error
 * transformer is passed on to TypedSingleUseCase.
 */
package addressmanager

import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.ecommerce.entity.ECommerceAddress
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetAddressesUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ECommerceAddress>>
) : TypedSingleUseCase<List<ECommerceAddress>>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<List<ECommerceAddress>> {
        return shopRepository.getAddresses()
    }
}
