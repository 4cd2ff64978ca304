/*
 * A screen whose only code of its own supplies the nearby POS layout to BaseActivity.
 */
package com.quavivik.services.consumer.view.quatavo

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class QuataVoActivity : BaseActivity() {
    override fun getLayoutResource(): Int = R.layout.activity_nearby_pos
}
