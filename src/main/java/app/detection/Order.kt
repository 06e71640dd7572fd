/*
 * Describes an order request as a Parcelable and checks a proposed price, stop loss, take profit
 * and volume against it. The direction of each check comes from isSell. The stop-loss and
 * take-profit limits come from the numeric order type code that the mapper parses from command.
 */
package app.detection

import android.os.Parcel
import android.os.Parcelable
import icons.OrderTypeMapper.INSTANCE as OrderTypeMapper
import app.detection.TickModel

data class Order(
    val command: String,
    val price: Double,
    val symbol: String,
    val sl: Double,
    val tp: Double,
    val volume: Double,
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Order> {
            override fun createFromParcel(parcel: Parcel) = Order(
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readDouble(),
            )

            override fun newArray(size: Int): Array<Order?> = arrayOfNulls(size)
        }
    }

    val typeName: String
        get() = OrderTypeMapper.typeToDisplayName(command)

    val isPending: Boolean
        get() = OrderTypeMapper.isPendingOrderType(command)

    val isSell: Boolean
        get() = OrderTypeMapper.isSellType(command)

    /**
     * A sell needs price at least delta below the bid, and a buy needs it at least delta above the
     * ask. With bid 1.2000 and delta 0.0010, a sell passes only at 1.1990 or lower.
     */
    fun isPriceValid(tick: TickModel, delta: Double): Boolean {
        return if (isSell) {
            price <= tick.bid - delta
        } else {
            price >= tick.ask + delta
        }
    }

    /**
     * The stop loss may not cross the limit from limitSL: for a sell it must be at or above that
     * limit, otherwise at or below it.
     */
    fun isSLValid(stopLoss: Double, priceDelta: Double, spread: Double): Boolean {
        val slValue = limitSL(priceDelta, spread)
        return if (isSell) {
            stopLoss >= slValue
        } else {
            stopLoss <= slValue
        }
    }

    fun isTPValid(takeProfit: Double, priceDelta: Double, spread: Double): Boolean {
        val tpValue = limitTP(priceDelta)
        return if (isSell) {
            takeProfit <= tpValue
        } else {
            // buy
            takeProfit >= tpValue
        }
    }

    /**
     * The bound is inclusive, so a volume of exactly 0.01 passes.
     */
    fun isVolumeValid(volumeDelta: Double): Boolean {
        return volume >= 0.01
    }

    // Limit per numeric order type code (0..5); unknown codes give 0.0
    fun limitSL(priceDelta: Double, spread: Double): Double {
        val x = priceDelta
        val y = spread
        // Codes 2 to 5 move the limit a further spread away from price. Example: code 2 with price
        // 1.1000, priceDelta 0.0010 and spread 0.0002 gives 1.0988, while code 3 with the same
        // values gives 1.1012.
        return when (OrderTypeMapper.parseOrderType(command)) {
            0L -> {
                price - x
            }

            1L -> {
                price + x
            }

            2L -> {
                price - x - y
            }

            3L -> {
                y + (price + x)
            }

            4L -> {
                price - x - y
            }

            5L -> {
                y + (price + x)
            }

            else -> {
                0.0
            }
        }
    }

    fun limitTP(priceDelta: Double): Double {
        val x = priceDelta
        // Codes 0, 2 and 4 place the limit priceDelta above price, and codes 1, 3 and 5 place it
        // below. Price 1.2 with a delta of 0.001 gives 1.201 or 1.199.
        return when (OrderTypeMapper.parseOrderType(command)) {
            0L,
            2L,
            4L,
            -> {
                price + x
            }

            1L,
            3L,
            5L,
            -> {
                price - x
            }

            else -> {
                0.0
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(command)
        out.writeDouble(price)
        out.writeString(symbol)
        out.writeDouble(sl)
        out.writeDouble(tp)
        out.writeDouble(volume)
    }
}
