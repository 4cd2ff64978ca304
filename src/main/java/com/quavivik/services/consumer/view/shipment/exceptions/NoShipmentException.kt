/*
 * Exception with a fixed message and no cause, for the no-shipment case.
 */
package com.quavivik.services.consumer.view.shipment.exceptions

class NoShipmentException : Exception("No shipment exception")
