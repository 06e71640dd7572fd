/*
 * A saved-state Parcelable that carries string-keyed Bundles alongside the superclass state.
 * writeToParcel stores the superclass state, then the entry count, then all keys and all Bundles
 * as two parallel arrays. The private Parcel constructor reads them back in that same order and
 * pairs them by index.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import q.g_2;

public class ExtendableSavedState extends m0.a_2 {
    /**
     * The one-argument createFromParcel passes a null class loader, while the ClassLoaderCreator
     * variant forwards the loader it is given.
     */
    public static final Parcelable.Creator<ExtendableSavedState> CREATOR = new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel) {
            return new ExtendableSavedState(parcel, (ClassLoader)null);
        }

        @Override
        public ExtendableSavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
            return new ExtendableSavedState(parcel, classLoader);
        }

        @Override
        public ExtendableSavedState[] newArray(int size) {
            return new ExtendableSavedState[size];
        }
    };
    public final g_2<String, Bundle> states;

    public ExtendableSavedState(Parcelable parcelable) {
        super(parcelable);
        this.states = new g_2<>();
    }

    private ExtendableSavedState(Parcel parcel, ClassLoader classLoader) {
        super(parcel, classLoader);
        // Reads must mirror writeToParcel exactly: count, then keys, then Bundles. Parcel's array
        // readers expect the stored array length to match the array passed in, so both arrays are
        // sized from count.
        int count = parcel.readInt();
        String[] strArr = new String[count];
        parcel.readStringArray(strArr);
        Bundle[] bundleArr = new Bundle[count];
        parcel.readTypedArray(bundleArr, Bundle.CREATOR);
        this.states = new g_2<>(count);

        // Key i and Bundle i come from the same entry. For example, count 2 with keys a and b maps
        // a to the first Bundle and b to the second.
        for(int i = 0; i < count; ++i) {
            this.states.put(strArr[i], bundleArr[i]);
        }

    }

    @Override
    public String toString() {
        return "ExtendableSavedState{" + Integer.toHexString(System.identityHashCode(this)) + " states=" + this.states + "}";
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        super.writeToParcel(parcel, flags);
        // The count is written before both arrays so the reading constructor can size them. i(i)
        // and m(i) fill the key slot and the Bundle slot for the same index, which keeps the two
        // arrays aligned.
        int size = this.states.size();
        parcel.writeInt(size);
        String[] strArr = new String[size];
        Bundle[] bundleArr = new Bundle[size];

        for(int i = 0; i < size; ++i) {
            strArr[i] = this.states.i(i);
            bundleArr[i] = this.states.m(i);
        }

        parcel.writeStringArray(strArr);
        // The Bundles are written with flags 0, whatever flags were passed in.
        parcel.writeTypedArray(bundleArr, 0);
    }
}
