/*
 * Adapts a list of services to rows that show a title, an HTML-formatted description and an icon.
 * It forwards row clicks to the given callback. The icon is loaded from the network when it is a
 * valid URL, and otherwise comes from the service's badge drawable.
 */
package com.quavivik.services.consumer.view.calreza.selecttransaction

import android.view.View
import android.webkit.URLUtil
import com.bumptech.glide.Glide
import com.quavivik.services.consumer.R
import com.quavivik.services.consumer.data.config.entity.Service
import com.quavivik.services.consumer.data.config.entity.getBadgeDrawable
import app.ui3.HtmlFormatter
import app.ui.binding.ServiceInfoBinding
import app.ui4.ItemAdapter

class ServiceListAdapter(
    services: List<Service>,
    onServiceClicked: (Service, Int) -> Unit
) : ItemAdapter<Service>(
    items = services.toMutableList(),
    layoutRes = R.layout.service_item_row,
    itemClickListener = onServiceClicked
) {

    private val renderConfig: (Service, View) -> Unit = { service, view ->
        ServiceInfoBinding.bind(view).apply {
            txtServiceName.text = service.title
            txtServiceDescription.text = HtmlFormatter.toSpanned(service.description)
            if (URLUtil.isValidUrl(service.icon)) {
                Glide.with(view.context).load(service.icon).into(imgServiceIcon)
            } else {
                imgServiceIcon.setImageResource(service.getBadgeDrawable())
            }
        }
    }

    init {
        // Property initializers run before this block, so renderConfig is already set when it is
        // assigned here.
        viewConfigurator = renderConfig
    }
}
