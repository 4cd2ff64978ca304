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
    itemList = services.toMutableList(),
    itemLayoutId = R.layout.service_item_row,
    itemClick = onServiceClicked
) {

    override fun getViewConfigurator(): (Service, View) -> Unit = renderConfig

    private val renderConfig: (Service, View) -> Unit = { service, view ->
        ServiceInfoBinding.bind(view).apply {
            serviceName.text = service.title
            description.text = HtmlFormatter.toSpanned(service.description)
            // A null, blank or malformed icon URL falls back to the bundled badge drawable.
            if (URLUtil.isValidUrl(service.icon)) {
                Glide.with(view.context).load(service.icon).into(icon)
            } else {
                icon.setImageResource(service.getBadgeDrawable())
            }
        }
    }
}
