package e1;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * androidx.viewbinding.ViewBinding under a short name, its getRoot called a.
 */
public interface a_2 extends ViewBinding {

    default View a() {
        return getRoot();
    }
}
