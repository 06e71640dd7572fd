package about;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import ui.binding.AboutBinding;

/**
 * The About screen: the app's version, the versionName of the manifest. Back returns to the screen
 * that opened it (Settings).
 */
public final class AboutFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        AboutBinding binding = AboutBinding.inflate(inflater, container, false);
        binding.versionText.setText(versionName(requireContext()));
        return binding.getRoot();
    }

    private static String versionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }
}
