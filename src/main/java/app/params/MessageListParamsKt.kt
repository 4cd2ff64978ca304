/*
 * Copies list params, swapping in the default payload filter.
 */
package app.params

import filter.MessageFilter

fun MessageListParams.withDefaultPayloadFilter(): MessageListParams =
    copy().apply { messagePayloadFilter = MessageFilter.DEFAULT.toFilter() }
