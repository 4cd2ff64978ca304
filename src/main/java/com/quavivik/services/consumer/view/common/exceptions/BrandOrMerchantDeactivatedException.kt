/*
 * Takes an optional ErrorResponse whose message becomes the exception message, which is null when
 * the response is absent.
 */
package com.quavivik.services.consumer.view.common.exceptions

import com.quavivik.services.consumer.data.common.entity.ErrorResponse

class BrandOrMerchantDeactivatedException(response: ErrorResponse?) :
    Exception(response?.message)
