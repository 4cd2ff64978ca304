/*
 * Fetches one product section by id from the shop repository as a Single; the error transformer
 * goes to the base class.
 */
package shopusecase

import app.usecase.TypedSingleUseCase
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository

class GetProductSectionUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<ShopProductSection>
) : TypedSingleUseCase<ShopProductSection>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<ShopProductSection> {
        // SECTION_ID must be a non-null Long, or the cast throws.
        return shopRepository.getProductSection(data["SECTION_ID"] as Long)
    }
}
