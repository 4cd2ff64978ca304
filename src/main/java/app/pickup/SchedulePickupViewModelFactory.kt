/*
 * Creates SchedulePickupViewModel from four caller values and ten use cases. The caller values are
 * the initiate data, sender name, origin route id and product types. The dependency component
 * injects the use cases into lateinit fields. Injection runs in init, so every field is ready by
 * the time the ViewModel provider calls create. create then hands everything to the ViewModel
 * constructor positionally.
 */
package app.pickup

import androidx.lifecycle.ViewModel
import app.auth2.Logout
import app.config.ConfigListQuery
import app.config.GetBossPackTimeLimitUseCase
import app.config.GetPickupScheduleUseCase
import app.config.GetPickupScheduleBufferUseCase as ThresholdQuery
import app.config.VisibilityConfigQuery
import app.home.preference.IsUserLoggedUseCase
import com.quavivik.services.consumer.domain.tariff.TariffProductType
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.pickup.schedule.SchedulePickupViewModel
import javax.inject.Inject
import shipment.usecase.RequestPickupTimeSlot
import shipment.usecase.RouteTariffUseCase
import shipment.usecase.ServerTimeUseCase

class SchedulePickupViewModelFactory(
    private val initiateData: String,
    private val senderName: String,
    private val originRouteId: Int,
    private val productTypes: List<TariffProductType>
) : BaseViewModelFactory() {

    @Inject
    lateinit var logoutUseCase: Logout

    @Inject
    lateinit var getDateTimeNowUseCase: ServerTimeUseCase

    @Inject
    lateinit var isUserLoggedUseCase: IsUserLoggedUseCase

    @Inject
    lateinit var shipmentRescheduleUseCase: RequestPickupTimeSlot

    @Inject
    lateinit var getPickupScheduleBufferUseCase: ThresholdQuery

    @Inject
    lateinit var getCurrentTimeScheduleStateUseCase: VisibilityConfigQuery

    @Inject
    lateinit var getPickupScheduleUseCase: GetPickupScheduleUseCase

    @Inject
    lateinit var getDynamicPickupScheduleUseCase: RouteTariffUseCase

    @Inject
    lateinit var getDisabledProductTypeUseCase: ConfigListQuery

    @Inject
    lateinit var getBossPackTimeLimitUseCase: GetBossPackTimeLimitUseCase

    init {
        // Must run before create, because reading any of these lateinit fields earlier throws
        // UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments must follow the SchedulePickupViewModel constructor order. Caller values are
        // interleaved with use cases, and the visibility query comes before the buffer query, the
        // reverse of the field order above.
        return modelClass.cast(
            SchedulePickupViewModel(
                logoutUseCase,
                getDateTimeNowUseCase,
                initiateData,
                isUserLoggedUseCase,
                senderName,
                shipmentRescheduleUseCase,
                getCurrentTimeScheduleStateUseCase,
                getPickupScheduleBufferUseCase,
                getPickupScheduleUseCase,
                originRouteId,
                getDynamicPickupScheduleUseCase,
                getDisabledProductTypeUseCase,
                getBossPackTimeLimitUseCase,
                productTypes
            )
        )
    }
}
