/*
 * Has a fixed message and takes no ErrorResponse, unlike its sibling exceptions.
 */
package com.quavivik.services.consumer.view.common.exceptions

class EmptyListException : Exception("List is empty")
