/*
 * Creates an InterpackTNCViewModel from a page flag given at construction and two use cases that
 * the base factory's component injects in init, passing them to the view model in that order and
 * casting it to the requested class.
 */
package app.profile.interpacktnc

import androidx.lifecycle.ViewModel
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.profile.interpacktermsandconditions.InterpackTNCViewModel
import app.config.InterpackTNCListFetcher
import app.config.InterpackTNCUseCase
import javax.inject.Inject

class InterpackTncViewModelFactory(
    private val isInterPackPage: Boolean
) : BaseViewModelFactory() {

    init {
        component.inject(this)
    }

    @Inject
    lateinit var getInterpackTNCUseCase: InterpackTNCListFetcher

    @Inject
    lateinit var getFlatRateTNCUseCase: InterpackTNCUseCase

    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        modelClass.cast(
            InterpackTNCViewModel(
                isInterPackPage,
                getInterpackTNCUseCase,
                getFlatRateTNCUseCase
            )
        )
}
