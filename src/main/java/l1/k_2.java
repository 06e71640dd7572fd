package l1;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.n_2;

/**
 * androidx.fragment.app.Fragment under a short name. Its callbacks hand on to the shortened ones
 * (onAttach to w0, onCreate to z0, onCreateView to D0, onDestroyView to G0, onHiddenChanged to J0,
 * onPause to P0, onResume to U0, onViewCreated to Y0), which by default do what Fragment does.
 * Its child fragment manager is an n_2.
 */
public class k_2 extends Fragment {

    public k_2() {
        n_2.install(this);
    }

    @Override
    public void onAttach(Context context) {
        w0(context);
    }

    public void w0(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        z0(savedInstanceState);
    }

    public void z0(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return D0(inflater, container, savedInstanceState);
    }

    public View D0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        G0();
    }

    public void G0() {
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        J0(hidden);
    }

    public void J0(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        P0();
    }

    public void P0() {
        super.onPause();
    }

    @Override
    public void onResume() {
        U0();
    }

    public void U0() {
        super.onResume();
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

    /** getChildFragmentManager */
    public final n_2 x() {
        return (n_2) getChildFragmentManager();
    }

    /** getContext */
    public final Context y() {
        return getContext();
    }

    /** requireActivity */
    public final FragmentActivity y1() {
        return requireActivity();
    }

    /** requireContext */
    public final Context z1() {
        return requireContext();
    }

    /** getLayoutInflater */
    public final LayoutInflater I() {
        return getLayoutInflater();
    }

    /** getResources */
    public final Resources T() {
        return getResources();
    }

    /** getString */
    public final String Z(int resId) {
        return getString(resId);
    }

    /** isVisible */
    public final boolean r0() {
        return isVisible();
    }

    /** setRetainInstance */
    public final void Q1(boolean retain) {
        setRetainInstance(retain);
    }
}
