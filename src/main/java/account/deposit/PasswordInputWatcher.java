/*
 * Enables the sign-in button only when the password is longer than three characters, so "abcd"
 * enables it and "abc" disables it. The other callbacks only null-check their argument.
 */
package account.deposit;

import android.text.Editable;
import android.text.TextWatcher;

import ui.binding.AuthFragmentBinding;
import util.NullChecks;

public final class PasswordInputWatcher implements TextWatcher {

    final AuthFragmentBinding binding;

    PasswordInputWatcher(AuthFragmentBinding binding) {
        this.binding = binding;
    }

    @Override
    public void afterTextChanged(Editable p0) {
        NullChecks.requireParameter(p0, "p0");
        binding.signInButton.setEnabled(p0.length() > 0 && p0.length() > 3);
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
