/*
 * Only the message of the given ErrorResponse is kept; a null response gives none.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError412Exception(response: ErrorResponse?) :
    Exception(response?.message)
