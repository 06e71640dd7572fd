/*
 * Enables the next button only when the login text is longer than three characters: four
 * characters enable it, and three or fewer disable it. The other two callbacks only check their
 * argument for null.
 */
package account.deposit;

import android.text.Editable;
import android.text.TextWatcher;

import ui.binding.AuthFragmentBinding;
import util.NullChecks;

public final class LoginInputWatcher implements TextWatcher {

    final AuthFragmentBinding binding;

    LoginInputWatcher(AuthFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable p0) {
        NullChecks.requireParameter(p0, "p0");
        binding.nextButton.setEnabled(p0.length() > 0 && p0.length() > 3);
    }

    @Override
    public void beforeTextChanged(CharSequence p0, int p1, int p2, int p3) {
        NullChecks.requireParameter(p0, "p0");
    }

    @Override
    public void onTextChanged(CharSequence p0, int p1, int p2, int p3) {
        NullChecks.requireParameter(p0, "p0");
    }
}
