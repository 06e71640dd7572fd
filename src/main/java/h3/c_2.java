package h3;

import androidx.recyclerview.widget.RecyclerView;

import app.skeleton.Skeleton;

/**
 * app.skeleton.Skeleton under its shortened member names: j adapter, o layout, l colour, k count,
 * n duration, m angle, p show; a hides the placeholder rows and b shows them again.
 */
public final class c_2 extends Skeleton {
    c_2(RecyclerView recyclerView) {
        super(recyclerView);
    }

    public c_2 j(RecyclerView.Adapter<?> adapter) {
        adapter(adapter);
        return this;
    }

    public c_2 o(int layoutRes) {
        layout(layoutRes);
        return this;
    }

    public c_2 l(int colorRes) {
        color(colorRes);
        return this;
    }

    public c_2 k(int count) {
        count(count);
        return this;
    }

    public c_2 n(int duration) {
        duration(duration);
        return this;
    }

    public c_2 m(int angle) {
        angle(angle);
        return this;
    }

    public c_2 p() {
        show();
        return this;
    }

    public void a() {
        hide();
    }

    public void b() {
        show();
    }
}
