/*
 * Builds the subscription screen's view model. The inherited component injects four use cases into
 * the lateinit fields while the factory is constructed, and each create call passes them into a
 * new MySubscriptionViewModel.
 */
package app.subscription.my

import account2.GetActiveSubscriptionUseCase
import account2.GetSubscriptionMeUseCase
import account2.GetUserInfoUseCase
import androidx.lifecycle.ViewModel
import app.config.SubscriptionUseCase
import com.quavivik.services.consumer.view.common.base.BaseViewModelFactory
import com.quavivik.services.consumer.view.subscription.my.MySubscriptionViewModel

class MySubscriptionViewModelFactory : BaseViewModelFactory() {
    lateinit var getSubscriptionMeLatestUseCase: GetSubscriptionMeUseCase
    lateinit var getSubscriptionUseCase: SubscriptionUseCase
    lateinit var getSubscriptionActiveUseCase: GetActiveSubscriptionUseCase
    lateinit var cancelRenewalSubscriptionUseCase: GetUserInfoUseCase

    init {
        // This must run during construction, before create reads the fields; an unset lateinit
        // field throws UninitializedPropertyAccessException.
        component.inject(this)
    }

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The arguments follow the constructor's order: latest, then active, then general
        // subscription, then the renewal one. Class.cast throws ClassCastException for an
        // unrelated modelClass.
        return modelClass.cast(
            MySubscriptionViewModel(
                getSubscriptionMeLatestUseCase,
                getSubscriptionActiveUseCase,
                getSubscriptionUseCase,
                cancelRenewalSubscriptionUseCase
            )
        )
    }
}
