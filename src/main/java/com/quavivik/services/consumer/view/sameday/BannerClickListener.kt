/*
 * Adapts a one-argument function type so that each clicked Banner is forwarded directly to the
 * fragment's banner click handler.
 */
package com.quavivik.services.consumer.view.sameday

import com.quavivik.services.consumer.domain.banner.entity.Banner

internal class BannerClickListener(
    private val receiver: SameDayFragment
) : (Banner) -> Unit {
    override fun invoke(p0: Banner) {
        onBannerClicked(p0)
    }

    fun onBannerClicked(p0: Banner) {
        receiver.handleBannerClicked(p0)
    }

}
