/*
 * Carries one detected chart pattern as a Parcelable. Helpers turn its timestamp into a Date and
 * its trend direction into an up flag.
 */
package app.detection

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import java.util.Locale

/**
 * imageUrl is the only mutable property, and changing it also changes this data class's equals and
 * hashCode.
 */
data class PatternModel(
    val id: Long,
    val title: String,
    val figure: String,
    val timestamp: Long,
    var imageUrl: String,
    val timeFrame: String,
    val instrument: String,
    val description: String,
    val trendStrength: Long,
    val trendDirection: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeLong(id)
        out.writeString(title)
        out.writeString(figure)
        out.writeLong(timestamp)
        out.writeString(imageUrl)
        out.writeString(timeFrame)
        out.writeString(instrument)
        out.writeString(description)
        out.writeLong(trendStrength)
        out.writeString(trendDirection)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PatternModel> {
            // Reads in writeToParcel's order, and any null string read throws through the !!.
            override fun createFromParcel(parcel: Parcel) = PatternModel(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong(),
                parcel.readString()!!,
            )

            override fun newArray(size: Int): Array<PatternModel?> = arrayOfNulls(size)
        }
    }

    // timestamp is in seconds
    fun getDate(): Date {
        // Multiplies by 1000 because Date takes milliseconds, so 90 seconds becomes 90000. The
        // product is a Long, so very large timestamps can overflow.
        return Date(timestamp * 1000L)
    }

    /**
     * A case-insensitive match under Locale.ROOT, so "BUY" and "Buy" both count as up; every other
     * value is false.
     */
    val isDirectionUp: Boolean
        get() = "buy" == trendDirection.lowercase(Locale.ROOT)
}
