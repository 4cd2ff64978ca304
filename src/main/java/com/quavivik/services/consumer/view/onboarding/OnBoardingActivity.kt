/*
 * Hosts the onboarding screen by supplying the onboarding_activity layout to BaseActivity.
 */
package com.quavivik.services.consumer.view.onboarding

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class OnBoardingActivity : BaseActivity() {
    override fun getLayoutResource(): Int = R.layout.onboarding_activity
}
