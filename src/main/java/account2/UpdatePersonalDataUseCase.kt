/*
 * Use case that pulls five personal-data fields out of the data map and passes them by name to the
 * repository's update call, emitting its result.
 */
package account2

import app.account.AccountRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.domain.account.entity.UpdatePersonalData
import error.handler.ErrorHandlingSingle

class UpdatePersonalDataUseCase(
    private val accountRepository: AccountRepository,
    errorTransformer: ErrorHandlingSingle<UpdatePersonalData>
) : TypedSingleUseCase<UpdatePersonalData>(errorTransformer) {

    override fun buildSingle(data: Map<String, Any?>): Single<UpdatePersonalData> {
        // Each cast throws if its key is missing or holds a value of another type.
        val fullName = data["FULLNAME"] as String
        val email = data["EMAIL"] as String
        // CITY must hold a Long: putting 5 (an Int) fails the cast, while 5L passes.
        val city = data["CITY"] as Long
        val gender = data["GENDER"] as String
        val birthdate = data["BIRTHDATE"] as String

        return accountRepository.updatePersonalData(
            fullname = fullName,
            email = email,
            city = city,
            gender = gender,
            birthDate = birthdate
        )
    }
}
