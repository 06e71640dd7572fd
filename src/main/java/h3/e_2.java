package h3;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The skeleton placeholder entry under its shortened name: a binds to a RecyclerView
 * (app.skeleton.Skeletons.bind).
 */
public final class e_2 {
    private e_2() {
    }

    public static c_2 a(RecyclerView recyclerView) {
        return new c_2(recyclerView);
    }
}
