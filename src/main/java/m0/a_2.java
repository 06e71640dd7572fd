/*
 * Base for saved view state: passes either the parent's state, or a parcel and class loader, to
 * AbsSavedState.
 */
package m0;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

/**
 * androidx.customview.view.AbsSavedState under a short name.
 */
public abstract class a_2 extends AbsSavedState {

    protected a_2(Parcelable superState) {
        super(superState);
    }

    protected a_2(Parcel source, ClassLoader loader) {
        super(source, loader);
    }
}
