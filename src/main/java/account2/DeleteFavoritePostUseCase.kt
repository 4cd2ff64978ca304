/*
 * Removes a favorite post: buildSingle takes a prebuilt DeleteFavoritePostRequest from the data
 * map and hands it unchanged to accountRepository.deleteFavoritePost().
 */
package account2

import app.account.AccountRepository
import error.handler.ErrorHandlingCompletable
import app.usecase.SingleUseCase
import io.reactivex.Completable
import com.quavivik.services.consumer.data.account.entity.DeleteFavoritePostRequest

class DeleteFavoritePostUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingCompletable
) : SingleUseCase(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Completable {
        // A missing or wrongly typed entry makes this cast throw.
        val payload = data["DELETE_FAVORITE_POST"] as DeleteFavoritePostRequest
        return accountRepository.deleteFavoritePost(payload)
    }
}
