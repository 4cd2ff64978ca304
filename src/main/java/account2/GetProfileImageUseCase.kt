/*
 * Use case emitting a Bitmap obtained from the repository's getBarcode call; nothing in the data
 * map is read and errors go to the base-class transformer.
 */
package account2

import android.graphics.Bitmap
import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import error.handler.ErrorHandlingSingle

class GetProfileImageUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<Bitmap>
) : TypedSingleUseCase<Bitmap>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<Bitmap> =
        accountRepository.getBarcode()

}
