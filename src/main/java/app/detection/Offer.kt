/*
 * Holds an offer's expiration, signature, trade parameters and optional ticket, and can be passed
 * as a Parcelable. Each nullable number is written as an int flag (0 means absent, 1 means
 * present), followed by the value only when it is present. createFromParcel reads the same
 * sequence back, so both methods must keep the same field order.
 */
package app.detection

import android.os.Parcel
import android.os.Parcelable

data class Offer(
    val expiration: String,
    val signature: String,
    val symbol: String?,
    val volume: Double,
    val price: Double,
    val sl: Double?,
    val tp: Double?,
    val comment: String?,
    val command: String?,
    val ticket: Long?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(expiration)
        out.writeString(signature)
        out.writeString(symbol)
        out.writeDouble(volume)
        out.writeDouble(price)
        // Parcel has no nullable double, so a 0 flag stands for null and no value follows. For
        // example, sl = 1.25 writes 1 then 1.25, while sl = null writes only 0.
        if (sl == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(sl)
        }
        if (tp == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeDouble(tp)
        }
        // writeString accepts null directly, so comment and command need no presence flag.
        out.writeString(comment)
        out.writeString(command)
        if (ticket == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeLong(ticket)
        }
    }

    companion object CREATOR : Parcelable.Creator<Offer> {
        override fun createFromParcel(parcel: Parcel): Offer {
            // Arguments follow writeToParcel's order, and the first two strings throw on null
            // through !!. Each flag read decides whether a double or long is read next, so a flag
            // that does not match what was written shifts every later field.
            return Offer(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readDouble(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0)
                    null
                else
                    parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<Offer?> {
            return arrayOfNulls(size)
        }
    }
}
