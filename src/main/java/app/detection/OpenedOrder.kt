/*
 * Holds one trading order's figures as an Android Parcelable and derives its profit, its profit
 * ratio and its closed and sell state from them. Pending and closed orders report the stored
 * Profit. Other orders get a profit computed from the price move, Volume, PipPrice and Digits,
 * plus Swap and Commission. The CREATOR reads the fields in exactly the order that writeToParcel
 * writes them.
 */
package app.detection

import android.os.Parcel
import android.os.Parcelable
import icons.OrderTypeMapper.INSTANCE as OrderTypeMapper
import java.math.RoundingMode
import kotlin.math.pow

data class OpenedOrder(
    val ClosePrice: Double,
    val CloseTime: Long,
    val Commission: Double,
    val Digits: Int,
    val Login: Int,
    val OpenPrice: Double,
    val OpenTime: Long,
    val PipPrice: Double,
    val Profit: Double,
    val SL: Double,
    val StrType: String,
    val Swap: Double,
    val Symbol: String,
    val TP: Double,
    val Ticket: Long,
    val Type: String,
    val Volume: Double,
    val Comment: String
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpenedOrder> =
            object : Parcelable.Creator<OpenedOrder> {
                // Reads must follow writeToParcel's order field for field, or values land in the
                // wrong properties; a null string read here makes the !! throw
                // NullPointerException.
                override fun createFromParcel(parcel: Parcel): OpenedOrder = OpenedOrder(
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readLong(),
                    parcel.readString()!!,
                    parcel.readDouble(),
                    parcel.readString()!!
                )

                override fun newArray(size: Int): Array<OpenedOrder?> = arrayOfNulls(size)
            }
    }

    /**
     * A plain ratio, not scaled by 100: a profitValue of 45.8 on Volume 1 at OpenPrice 1.1 gives
     * about 41.64. Zero Volume or OpenPrice gives Infinity or NaN, because this is Double
     * division.
     */
    val profitPercent: Double
        get() = profitValue / (Volume * OpenPrice)

    val profitValue: Double
        get() {
            if (OrderTypeMapper.isPendingOrderType(Type) || isClosed) {
                return Profit
            }

            // Example for a buy with OpenPrice 1.1000, ClosePrice 1.1050, Volume 1, PipPrice 1,
            // Digits 4, Swap -1.2 and Commission -3: 0.005 × 10^4 = 50, then 50 - 1.2 - 3 = 45.8.
            // A sell flips the sign of the price move only, not of Swap or Commission.
            val profit =
                (ClosePrice - OpenPrice) * (if (isSell) -1 else 1) * Volume * PipPrice * 10.0.pow(
                    Digits.toDouble()
                ) + Swap + Commission
            // Rounds half up to two decimals through BigDecimal, so 45.805 becomes 45.81.
            return profit.toBigDecimal().setScale(2, RoundingMode.HALF_UP).toDouble()
        }

    val isClosable: Boolean
        get() = !OrderTypeMapper.isPendingOrderType(Type)

    val isClosed: Boolean
        get() = CloseTime > 0

    val isSell: Boolean
        get() = OrderTypeMapper.isSellType(Type)

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeDouble(ClosePrice)
        out.writeLong(CloseTime)
        out.writeDouble(Commission)
        out.writeInt(Digits)
        out.writeInt(Login)
        out.writeDouble(OpenPrice)
        out.writeLong(OpenTime)
        out.writeDouble(PipPrice)
        out.writeDouble(Profit)
        out.writeDouble(SL)
        out.writeString(StrType)
        out.writeDouble(Swap)
        out.writeString(Symbol)
        out.writeDouble(TP)
        out.writeLong(Ticket)
        out.writeString(Type)
        out.writeDouble(Volume)
        out.writeString(Comment)
    }
}
