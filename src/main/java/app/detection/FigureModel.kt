/*
 * Carries one figure entry's id, image file name, description, text and title, and can be passed
 * between Android components as a Parcelable. writeToParcel writes the five strings in declaration
 * order, and CREATOR reads them back in that same order.
 */
package app.detection

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable

data class FigureModel (
    var id: String,
    val img: String,
    val desc: String,
    val text: String,
    val title: String) : Parcelable {

    val imgUri: Uri
        get() {
            return Uri.parse("file:///android_asset/img/$img")
        }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(img)
        out.writeString(desc)
        out.writeString(text)
        out.writeString(title)
    }

    companion object CREATOR : Parcelable.Creator<FigureModel> {
        /**
         * Reads must follow the write order exactly, and each !! throws if the parcel holds a null
         * string at that position.
         */
        override fun createFromParcel(parcel: Parcel): FigureModel {
            return FigureModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<FigureModel?> {
            return arrayOfNulls(size)
        }
    }

}
