/*
 * Passes the optional ErrorResponse message to Exception; a null response means a null message.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class AlgoError430Exception(response: ErrorResponse?) :
    Exception(response?.message)
