package com.quavivik.services.consumer.view.pickup.improvement.chooselocation

import com.quavivik.services.consumer.domain.account.entity.Account
import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Function reference to [ChooseLocationImprovementFragment.onAccountChanged].
 */
class MyAccountForwarder(receiver: Any) : FunctionReferenceImpl(
  1,
  receiver,
  ChooseLocationImprovementFragment::class.java,
  "onAccountChanged",
  "onAccountChanged(Lcom/quavivik/services/consumer/domain/account/entity/Account;)V",
  0
) {
  /**
   * The receiver must be a ChooseLocationImprovementFragment, or the cast throws
   * ClassCastException. The name and descriptor passed above must match onAccountChanged.
   */
  fun forwardMyAccount(p0: Account) {
    (receiver as com.quavivik.services.consumer.view.pickup.improvement.chooselocation.ChooseLocationImprovementFragment).onAccountChanged(p0)
  }
}
