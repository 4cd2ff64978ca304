package pickupentity

/**
 * A pickup tip option held by the pickup flow; no member of it is read yet.
 */
class PickupTip
