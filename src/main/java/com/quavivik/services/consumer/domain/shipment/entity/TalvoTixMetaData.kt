/*
 * Holds optional extra data for a history entry, namely proof strings and time zone details, plus
 * a helper that attaches the zone label to an hour string. TalvoTix.writeToParcel writes these
 * fields inline after its own presence marker. This class's write order and
 * TalvoTixMetaDataCreator's read order must therefore stay in step.
 */
package com.quavivik.services.consumer.domain.shipment.entity

import android.os.Parcel
import android.os.Parcelable

class TalvoTixMetaData(
  val proofs: List<String>?,
  val gmt: String?,
  val countryCode: String?,
  val timeZone: String?,
  val timeZoneLabel: String?
) : Parcelable {

  /**
   * A null or empty label returns the hour unchanged. Otherwise the label is split on single
   * spaces. With more than one piece, the result is three lines: the hour, all pieces but the last
   * rejoined, then the last piece. Hour "10:30" with label "A B C" gives "10:30\nA B\nC"; label
   * "C" alone gives "10:30 C".
   */
  fun formatHourWithTimeZoneLabel(hourString: String): String {
    if (timeZoneLabel.isNullOrEmpty()) {
      return hourString
    }

    val split = timeZoneLabel.split(" ")
    return if (split.size > 1) "$hourString\n${split.dropLast(1).joinToString(" ")}\n${split.last()}"
    else "$hourString $timeZoneLabel"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is TalvoTixMetaData) return false

    if (proofs != other.proofs) return false
    if (gmt != other.gmt) return false
    if (countryCode != other.countryCode) return false
    if (timeZone != other.timeZone) return false
    if (timeZoneLabel != other.timeZoneLabel) return false

    return true
  }

  override fun hashCode(): Int {
    var result = proofs?.hashCode() ?: 0
    result = 31 * result + (gmt?.hashCode() ?: 0)
    result = 31 * result + (countryCode?.hashCode() ?: 0)
    result = 31 * result + (timeZone?.hashCode() ?: 0)
    result = 31 * result + (timeZoneLabel?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String =
    "TalvoTixMetaData(proofs=$proofs, gmt=$gmt, countryCode=$countryCode, timeZone=$timeZone, timeZoneLabel=$timeZoneLabel)"

  override fun describeContents(): Int = 0

  override fun writeToParcel(out: Parcel, flags: Int) {
    with(out) {
      // Every field may be null; writeStringList and createStringArrayList carry a null list
      // through as null.
      writeStringList(proofs)
      writeString(gmt)
      writeString(countryCode)
      writeString(timeZone)
      writeString(timeZoneLabel)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<TalvoTixMetaData> = TalvoTixMetaDataCreator()
  }

  class TalvoTixMetaDataCreator : Parcelable.Creator<TalvoTixMetaData> {
    /**
     * Reads the list first, then the four strings, in the order writeToParcel wrote them.
     */
    override fun createFromParcel(parcel: Parcel): TalvoTixMetaData =
      TalvoTixMetaData(
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
      )

    /**
     * Allocates an array of the requested size with every slot null.
     */
    override fun newArray(size: Int): Array<TalvoTixMetaData?> = arrayOfNulls(size)
  }
}
