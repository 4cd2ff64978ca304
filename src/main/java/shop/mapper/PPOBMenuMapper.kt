/*
 * Maps a menu response into a view-level PPOBMenu. The four category and type fields are required,
 * while description, assetUrl and status may be absent.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.PPOBMenuResponse
import com.quavivik.services.consumer.view.ppob.home.PPOBMenu
import app.base.Mapper

class PPOBMenuMapper : Mapper<PPOBMenuResponse, PPOBMenu>() {

    override fun map(item: PPOBMenuResponse): PPOBMenu {
        // Missing fields are collected and thrown before the !! below.
        val missingFields = mutableListOf<String>()
        // Category fields are checked before type fields, so they come first in any exception
        // list.
        if (item.productCategoryId == null) missingFields.add("productCategoryId")
        if (item.productCategoryName == null) missingFields.add("productCategoryName")
        if (item.productTypeId == null) missingFields.add("productTypeId")
        if (item.productTypeName == null) missingFields.add("productTypeName")
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)

        // Status is the first enum constant whose value equals item.status. If none matches, it is
        // null rather than an error. Description and assetUrl are copied as they are, nulls
        // included.
        return PPOBMenu(
            productTypeId = item.productTypeId!!,
            productTypeName = item.productTypeName!!,
            productCategoryId = item.productCategoryId!!,
            productCategoryName = item.productCategoryName!!,
            description = item.description,
            status = PPOBMenu.Status.values().firstOrNull { it.value == item.status },
            assetUrl = item.assetUrl
        )
    }
}
