package androidx.fragment.app;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * DialogFragment under a short name. Its callbacks hand on to the shortened ones (onCreateView to
 * D0, onStart to W0, onViewCreated to Y0), which by default do what DialogFragment does.
 */
public class d_2 extends DialogFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D0(inflater, container, savedInstanceState);
    }

    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onStart() {
        W0();
    }

    public void W0() {
        super.onStart();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Y0(view, savedInstanceState);
    }

    public void Y0(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /** getArguments */
    public final Bundle w() {
        return getArguments();
    }

    /** setArguments */
    public final void H1(Bundle args) {
        setArguments(args);
    }

    /** getParentFragmentManager */
    public final n_2 N() {
        return (n_2) getParentFragmentManager();
    }

    /** requireContext */
    public final Context z1() {
        return requireContext();
    }

    /** getDialog */
    public final Dialog Z1() {
        return getDialog();
    }

    /** show */
    public final int i2(x_2 transaction, String tag) {
        return show(transaction.transaction, tag);
    }
}
