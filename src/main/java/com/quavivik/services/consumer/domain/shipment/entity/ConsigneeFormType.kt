/*
 * Names four consignee form states. Unlike the other entities here, it is not Parcelable.
 */
package com.quavivik.services.consumer.domain.shipment.entity

enum class ConsigneeFormType {
    EDIT_WAITING_TO_BE_FILLED,
    EDIT_WAITING_TO_BE_PROCESSED,
    PROCESS_THE_CONSIGNEE_FORM,
    EDIT_ERROR_GOODS_VALUE_OR_COD_ELIGIBLE
}
