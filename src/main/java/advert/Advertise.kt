/*
 * Holds one advert record and passes it between Android components as a Parcelable. writeToParcel
 * writes the fields in declaration order, with Condition's two longs placed between image and
 * type. The private Parcel constructor, reached through CREATOR, reads them back in that same
 * order.
 */
package advert

import android.os.Parcel
import android.os.Parcelable

data class Advertise(val title: String?,
                              val description: String?,
                              val link: String,
                              val image: String,
                              val condition: Condition,
                              val type: String) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Advertise> = object : Parcelable.Creator<Advertise> {
            override fun createFromParcel(parcel: Parcel) = Advertise(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Advertise>(size)
        }

        /**
         * EMPTY and PATTERNS_BANNER hold the same string, so comparing type against either one
         * gives the same result.
         */
        const val EMPTY = "patterns_banner"

        const val PATTERNS_BANNER = "patterns_banner"

        const val SIGNALS_BANNER = "signals_banner"

        const val BANNER = "banner"

        const val PROMO = "promo"
    }

    /**
     * Reads must follow writeToParcel's order exactly. Title and description may be null; the
     * other strings are asserted non-null and throw if null was read.
     */
    private constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()!!,
            parcel.readString()!!,
            Condition.CREATOR.createFromParcel(parcel),
            parcel.readString()!!)

    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(description)
        out.writeString(link)
        out.writeString(image)
        condition.writeToParcel(out, flags)
        out.writeString(type)
    }


}
