package content

/**
 * The shipment settings the pickup flow keeps for the current order; ShipmentViewModel only stores
 * and hands it back.
 */
class ShipmentSetting
