/*
 * Carries one trading signal between Android components by implementing Parcelable by hand.
 * writeToParcel emits all twelve fields in declaration order, and CREATOR.createFromParcel reads
 * them back in that same order, so the two sequences must always change together. typeName,
 * isPending and isSell are not stored; each access recomputes them from the type code through
 * OrderTypeMapper.
 */
package app.detection

import android.os.Parcel
import android.os.Parcelable
import icons.OrderTypeMapper.INSTANCE as OrderTypeMapper
import java.util.Date

data class SignalModel(
    val id: Long,
    val time: Long,
    val type: Long,
    val date: Date,
    val sl: Double,
    val tp: Double,
    val pair: String,
    val price: Double,
    val period: String,
    val comment: String,
    val pairTitle: String,
    val tradingSystem: Long
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<SignalModel> {
        override fun createFromParcel(parcel: Parcel): SignalModel {
            // Arguments map positionally to the constructor, so a read out of step with
            // writeToParcel shifts every later field.
            return SignalModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readSerializable() as Date ,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<SignalModel?> {
            return arrayOfNulls(size)
        }
    }

    val typeName: String get() = OrderTypeMapper.codeToName(type)

    val isPending: Boolean get() = OrderTypeMapper.isPendingOrderType(type)

    val isSell: Boolean get() = OrderTypeMapper.isSellType(type)

    /**
     * Zero because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(time)
        parcel.writeLong(type)
        parcel.writeSerializable(date)
        parcel.writeDouble(sl)
        parcel.writeDouble(tp)
        parcel.writeString(pair)
        parcel.writeDouble(price)
        parcel.writeString(period)
        parcel.writeString(comment)
        parcel.writeString(pairTitle)
        parcel.writeLong(tradingSystem)
    }
}
