/*
 * Base for fragments that inflate a view binding and render STATE values from a ViewBinder. Setup
 * runs in this order: w0 calls Q1(true) and ra.a_2.b(this) before super; D0 creates and stores the
 * binding and returns its root from a(); Y0 attaches the binder with this fragment as renderer and
 * then calls onBindingReady. G0 reverses this by detaching the binder and dropping the binding.
 * Subclasses supply createBinding and getBinder.
 */
package app.ui.mvi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.mvi.ViewBinder;
import app.mvi.ViewRenderer;

import util.DimensionUtils;

import com.prinorix.android.signals.R;
import com.prinorix.android.usefull.GlideRequestManager;

import id.h_2;
import id.j_2;

import util.k_2;

import w3.m_2;

public abstract class BaseBindingFragment<Binding extends e1.a_2, ACTION, STATE> extends l1.k_2 implements ViewRenderer<STATE> {

    private final h_2 usefulHelper;
    private final h_2 troubleMessage;
    @Nullable
    private Binding binding;
    /**
     * Public so PresenterInjector can assign it.
     */
    public m_2 presenter;

    public BaseBindingFragment() {
        usefulHelper = j_2.b(new UsefulHelperFactory());
        troubleMessage = j_2.b(new TroubleMessageFactory());
    }

    public abstract ViewBinder<ACTION, STATE> getBinder();

    /**
     * Override this method to Inflate Layout
     */
    protected abstract Binding createBinding(
            LayoutInflater inflater,
            @Nullable ViewGroup container
    );

    /**
     * Provide reference to Binding only within callbacks View lifecycle. One of safe way  is OnBindingReady
     *
     * @return binding instance or null.
     */
    @Nullable
    protected final Binding getBinding() {
        return binding;
    }

    /**
     * Called after the view is created and the binder is attached.
     */
    public void onBindingReady() {

    }

    @Override
    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        k_2.e(inflater, "inflater");
        super.D0(inflater, container, savedInstanceState);
        Binding vb = createBinding(inflater, container);
        this.binding = vb;
        // A subclass that returns null from createBinding leaves the fragment with no view and
        // with binding set to null.
        if (vb == null) {
            return null;
        }
        return vb.a();
    }

    /**
     * The binder is detached before super.G0() runs, and binding is cleared only afterwards.
     * getBinding therefore still returns the views during super.G0() and returns null from then
     * on.
     */
    @Override
    public void G0() {
        getBinder().detach();
        super.G0();
        this.binding = null;
    }

    /**
     * Builds a long-duration toast from layout res. Its minimum width is the system display width
     * minus DimensionUtils.dpToPx(30); if that gives 90 px on a 1080 px wide display, the toast is
     * at least 990 px wide. The message is set only when the layout contains a view with id text;
     * otherwise the layout is shown as inflated.
     */
    public final void showToast(
            @LayoutRes int res,
            String message
    ) {
        k_2.e(message, "message");
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();

        @SuppressLint("ShowToast")
        View toastLayout = I().inflate(res, null);
        toastLayout.setMinimumWidth(metrics.widthPixels - DimensionUtils.INSTANCE.dpToPx(30));

        TextView textView = toastLayout.findViewById(R.id.text);
        if (textView != null) {
            textView.setText(message);
        }
        Toast toast = new Toast(z1());
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(toastLayout);
        toast.show();
    }

    @Override
    public void Y0(@NonNull View view, @Nullable Bundle savedInstanceState) {
        k_2.e(view, "view");
        super.Y0(view, savedInstanceState);
        // Attaching here, after super.Y0, ties the binder to a fragment whose binding D0 has
        // already set.
        getBinder().attach(this);
        onBindingReady();
    }

    @Override
    public void w0(Context context) {
        k_2.e(context, "context");
        Q1(true);
        ra.a_2.b(this);
        super.w0(context);
    }

    /**
     * Lazily loads the trouble message text.
     */
    private final class TroubleMessageFactory extends ud.m_2<String> implements td.a_2<String> {
        TroubleMessageFactory() {
            super(0);
        }

        @Override
        public final String invoke() {
            return BaseBindingFragment.this.z1().getString(R.string.trouble_message);
        }
    }


    private final class UsefulHelperFactory extends ud.m_2<GlideRequestManager> implements td.a_2<GlideRequestManager> {
        UsefulHelperFactory() {
            super(0);
        }

        @Override
        public final GlideRequestManager invoke() {
            return y9.a_2.b(BaseBindingFragment.this);
        }
    }

}
