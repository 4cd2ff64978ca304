/*
 * An exception whose message comes from the given ErrorResponse, or is null without one.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError1Exception(response: ErrorResponse?) :
    Exception(response?.message)
