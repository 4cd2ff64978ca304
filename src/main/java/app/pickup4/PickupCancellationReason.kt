/*
 * Describes one cancellation reason as an id, its text and twelve boolean flags. Equality and
 * hashing are written by hand over all fourteen properties in the same order, so two instances
 * with identical values act as the same key in hash-based maps and sets. toString prints every
 * property by name.
 */
package app.pickup4

class PickupCancellationReason(
    val id: String,
    val reason: String,
    val isShipment: Boolean,
    val isPackage: Boolean,
    val isCustomer: Boolean,
    val isCourier: Boolean,
    val isShop: Boolean,
    val isIndopaket: Boolean,
    val isDropOff: Boolean,
    val isPickupCod: Boolean,
    val isDropOffCod: Boolean,
    val isPickup: Boolean,
    val isPickupFavorite: Boolean,
    val isDropOffFavorite: Boolean
) {

    companion object {}

    /**
     * Checks identity first as a shortcut. It then rejects anything that is not this type, which
     * includes null. Fields are compared one by one, stopping at the first difference.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is PickupCancellationReason) return false

        if (id != other.id) return false
        if (reason != other.reason) return false
        if (isShipment != other.isShipment) return false
        if (isPackage != other.isPackage) return false
        if (isCustomer != other.isCustomer) return false
        if (isCourier != other.isCourier) return false
        if (isShop != other.isShop) return false
        if (isIndopaket != other.isIndopaket) return false
        if (isDropOff != other.isDropOff) return false
        if (isPickupCod != other.isPickupCod) return false
        if (isDropOffCod != other.isDropOffCod) return false
        if (isPickup != other.isPickup) return false
        if (isPickupFavorite != other.isPickupFavorite) return false
        if (isDropOffFavorite != other.isDropOffFavorite) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the id hash and folds in each later property with multiplier 31, counting
        // booleans as 1 or 0. For example, flipping only isShipment from false to true adds 1 at
        // that step. The eleven folds after it multiply that 1 up to 31^11, and Int overflow wraps
        // the sum.
        var result = id.hashCode()
        result = 31 * result + reason.hashCode()
        result = 31 * result + (if (isShipment) 1 else 0)
        result = 31 * result + (if (isPackage) 1 else 0)
        result = 31 * result + (if (isCustomer) 1 else 0)
        result = 31 * result + (if (isCourier) 1 else 0)
        result = 31 * result + (if (isShop) 1 else 0)
        result = 31 * result + (if (isIndopaket) 1 else 0)
        result = 31 * result + (if (isDropOff) 1 else 0)
        result = 31 * result + (if (isPickupCod) 1 else 0)
        result = 31 * result + (if (isDropOffCod) 1 else 0)
        result = 31 * result + (if (isPickup) 1 else 0)
        result = 31 * result + (if (isPickupFavorite) 1 else 0)
        result = 31 * result + (if (isDropOffFavorite) 1 else 0)
        return result
    }

    /**
     * Lists all fourteen properties in declaration order.
     */
    override fun toString(): String {
        return "PickupCancellationReason(id=$id, reason=$reason, isShipment=$isShipment, isPackage=$isPackage" +
            ", isCustomer=$isCustomer, isCourier=$isCourier, isShop=$isShop, isIndopaket=$isIndopaket, isDropOff=$isDropOff" +
            ", isPickupCod=$isPickupCod, isDropOffCod=$isDropOffCod, isPickup=$isPickup, isPickupFavorite=$isPickupFavorite" +
            ", isDropOffFavorite=$isDropOffFavorite)"
    }

}
