package shopusecase

import app.usecase.TypedSingleUseCase
import error.handler.ErrorHandlingSingle
import io.reactivex.Single
import shop.repository.ShopCommerceRepository
import com.quavivik.services.consumer.domain.shop.entity.ShopProductSection

class GetProductSectionsUseCase(
    private val shopRepository: ShopCommerceRepository,
    errorTransformer: ErrorHandlingSingle<List<ShopProductSection>>
) : TypedSingleUseCase<List<ShopProductSection>>(errorTransformer) {
    /**
     * LAST_ORDER is null for the first page; LIMIT is the number of sections per page.
     */
    override fun buildSingle(data: Map<String, Any?>): Single<List<ShopProductSection>> {
        return shopRepository.getProductSections(data["LAST_ORDER"] as Long?, data["LIMIT"] as Int)
    }
}
