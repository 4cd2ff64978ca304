/*
 * Returns ConfigRepository's MissionStatus as a single-value use case, and the error transformer
 * is handed unchanged to the base class.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MissionStatus
import error.handler.ErrorHandlingSingle

class MissionStatusUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<MissionStatus>
) : TypedSingleUseCase<MissionStatus>(errorTransformer) {

  /**
   * Nothing from data is read, so every build makes the same repository call.
   */
  override fun buildSingle(data: Map<String, Any?>): Single<MissionStatus> {
    return configRepository.getMissionStatus()
  }
}
