package com.quavivik.services.consumer.view.common.base

import com.quavivik.services.consumer.data.config.entity.ShipmentNeedToKnow.ShipmentNeedToKnowItem

/**
 * Forwards each need-to-know item unchanged to the fragment's onNeedToKnowLinkClicked handler.
 */
internal class NeedToKnowLinkReference(private val receiver: BaseReturnPackageDetailFragment<*>) :
  Function1<ShipmentNeedToKnowItem, Unit> {
  override fun invoke(p0: ShipmentNeedToKnowItem): Unit = receiver.onNeedToKnowLinkClicked(p0)
}
