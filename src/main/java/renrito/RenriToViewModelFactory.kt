/*
 * Supplies RenriToViewModel with three use cases that component.inject places in lateinit fields
 * while the factory is constructed; create only reads them and builds a new view model on each
 * call.
 */
package renrito

import androidx.lifecycle.ViewModel
import app.config.GetFeedbackList
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.rating.courier.RenriToViewModel
import javax.inject.Inject
import shipment.usecase.RatingCourierStatusUseCase
import shipment.usecase.SubmitRenriToRequest

class RenriToViewModelFactory : BaseViewModelFactory() {

    @Inject
    lateinit var getFeedbackCourierReasonUseCase: GetFeedbackList

    @Inject
    lateinit var submitRatingCourierUseCase: SubmitRenriToRequest

    @Inject
    lateinit var getRatingCourierStatusUseCase: RatingCourierStatusUseCase

    init {
        // Runs at construction, so the fields read in create are set before create can be called.
        component.inject(this)
    }

    /**
     * cast throws ClassCastException unless modelClass is RenriToViewModel or one of its
     * supertypes.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Arguments bind by position and follow the view model constructor's order.
        return modelClass.cast(
            RenriToViewModel(
                getFeedbackCourierReasonUseCase,
                submitRatingCourierUseCase,
                getRatingCourierStatusUseCase
            )
        )
    }
}
