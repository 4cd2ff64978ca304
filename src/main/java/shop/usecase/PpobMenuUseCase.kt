/*
 * Requests the list of PPOB menus from the API, optionally narrowed by a product category name.
 */
package shop.usecase

import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import digitalproduct.DigitalProductApi
import error.handler.ErrorHandlingSingle

class PpobMenuUseCase(
    private val repository: DigitalProductApi,
    errorTransformer: ErrorHandlingSingle<List<PPOBMenu>>
) : TypedSingleUseCase<List<PPOBMenu>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<PPOBMenu>> {
        // The nullable cast lets a caller omit the category key, in which case null is sent to the
        // API.
        return repository.listMenus(
            data["PRODUCT_CATEGORY_NAME"] as String?
        )
    }
}
