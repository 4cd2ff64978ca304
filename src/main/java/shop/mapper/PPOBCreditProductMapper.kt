/*
 * Builds a domain credit product from one response item by checking eleven fields first and then
 * copying them across. Each field keeps its name except discountPercentage, which becomes
 * discountPercent, and description, which gets a default.
 */
package shop.mapper

import com.quavivik.services.consumer.data.common.exceptions.MissingFieldsException
import com.quavivik.services.consumer.data.shop.entity.PPOBCreditProductResponse
import app.base.Mapper
import ppob.PPOBCreditProduct

/**
 * Every field except description is required. Absent ones are named together in one
 * MissingFieldsException.
 */
class PPOBCreditProductMapper : Mapper<PPOBCreditProductResponse.PPOBCreditProductItemReponse, PPOBCreditProduct>() {

    /**
     * The result depends only on the item, since the mapper holds no state.
     */
    override fun map(item: PPOBCreditProductResponse.PPOBCreditProductItemReponse): PPOBCreditProduct {
        // Missing fields are collected and thrown before the !! below.
        val missingFields = mutableListOf<String>()
        // Checks run in this order, so missing names appear in the exception in the same order.
        if (item.amount == null) missingFields.add("amount")
        if (item.basePrice == null) missingFields.add("basePrice")
        if (item.discountPercentage == null) missingFields.add("discountPercentage")
        if (item.discountPrice == null) missingFields.add("discountPrice")
        if (item.isActive == null) missingFields.add("isActive")
        if (item.price == null) missingFields.add("price")
        if (item.productId == null) missingFields.add("productId")
        if (item.productName == null) missingFields.add("productName")
        if (item.providerName == null) missingFields.add("providerName")
        if (item.sku == null) missingFields.add("sku")
        // productTypeName is checked last, so it comes last in any reported list.
        if (item.productTypeName == null) missingFields.add("productTypeName")
        // For example, with both sku and price null, the exception lists price then sku.
        if (missingFields.isNotEmpty()) throw MissingFieldsException(missingFields)
        // A null description becomes an empty string here and never fails the mapping.
        return PPOBCreditProduct(
            amount = item.amount!!,
            basePrice = item.basePrice!!,
            discountPercent = item.discountPercentage!!,
            discountPrice = item.discountPrice!!,
            isActive = item.isActive!!,
            price = item.price!!,
            productId = item.productId!!,
            productName = item.productName!!,
            providerName = item.providerName!!,
            sku = item.sku!!,
            description = item.description ?: "",
            productTypeName = item.productTypeName!!
        )
    }
}
