/*
 * Wraps ConfigRepository.getOnBoardingContents as a TypedSingleUseCase emitting a list of
 * OnBoardingContent, ignoring the data map and handing the error transformer to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.OnBoardingContent
import error.handler.ErrorHandlingSingle

class GetOnBoardingContents(
    private val configRepository: ConfigRepository,
    errorTransformer: ErrorHandlingSingle<List<OnBoardingContent>>
) : TypedSingleUseCase<List<OnBoardingContent>>(errorTransformer) {
    override fun buildSingle(data: Map<String, Any?>): Single<List<OnBoardingContent>> {
        return configRepository.getOnBoardingContents()
    }
}
