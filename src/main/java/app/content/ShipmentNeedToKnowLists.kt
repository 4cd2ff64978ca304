/*
 * Plain class holding five NeedToKnow lists; equality is by reference, not by content.
 */
package app.content

class ShipmentNeedToKnowLists(
    val pickupRegular : List<NeedToKnow>,
    val cod : List<NeedToKnow>,
    val dropOffRegular : List<NeedToKnow>,
    val interPack : List<NeedToKnow>,
    val pickup : List<NeedToKnow>
)
