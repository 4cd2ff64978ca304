/*
 * Supplies the point detail layout resource to the base activity; everything else is inherited
 * from BaseActivity.
 */
package com.quavivik.services.consumer.view.balance.detail.poin

import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.view.common.base.BaseActivity

class PointDetailActivity : BaseActivity() {
    override fun getLayoutResource(): Int {
        return R.layout.poin_detail_activity
    }
}
