/*
 * Provides ConfigRepository's MissionRewardDetail as a use case result, with the error transformer
 * given to the TypedSingleUseCase base.
 */
package app.config

import app.config.repository.ConfigRepository
import app.usecase.TypedSingleUseCase
import io.reactivex.Single
import com.quavivik.services.consumer.data.config.entity.MissionRewardDetail
import error.handler.ErrorHandlingSingle

class MissionRewardDetailUseCase(
  private val configRepository: ConfigRepository,
  errorTransformer: ErrorHandlingSingle<MissionRewardDetail>
) : TypedSingleUseCase<MissionRewardDetail>(errorTransformer) {

  /**
   * The data map is ignored, so no mission is picked from the caller's input.
   */
  override fun buildSingle(
    data: Map<String, Any?>
  ): Single<MissionRewardDetail> {
    return configRepository.getMissionRewardDetail()
  }
}
