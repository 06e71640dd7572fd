package app.skeleton;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Starts placeholder rows for a RecyclerView; see Skeleton.
 */
public final class Skeletons {
    private Skeletons() {
    }

    public static Skeleton bind(RecyclerView recyclerView) {
        return new Skeleton(recyclerView);
    }
}
