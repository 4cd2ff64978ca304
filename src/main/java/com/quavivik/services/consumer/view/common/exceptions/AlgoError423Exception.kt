/*
 * Can be created with no argument, which gives an exception with a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError423Exception(response: ErrorResponse? = null) :
    Exception(response?.message)
