/*
 * The message embeds the list's toString, for example "Some fields are missing: [a, b]".
 */
package com.quavivik.services.consumer.data.common.exceptions

class MissingFieldsException(missingFields: List<String>) :
    Exception(
        "Some fields are missing: $missingFields"
    )
