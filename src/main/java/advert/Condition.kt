/*
 * Carries a weight and an end time as two longs and makes them Parcelable, so an Advertise can
 * write it inside its own parcel.
 */
package advert

import android.os.Parcel
import android.os.Parcelable

data class Condition(val weight: Long, val endTime: Long) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Condition> = object : Parcelable.Creator<Condition> {
            override fun createFromParcel(parcel: Parcel): Condition {
                return Condition(parcel)
            }

            override fun newArray(size: Int): Array<out Condition?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Reads weight and then endTime, the order writeToParcel writes them; Advertise's parcel
     * layout depends on this fixed two-long sequence.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readLong(),
            parcel.readLong())

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(weight)
        out.writeLong(endTime)
    }
}
