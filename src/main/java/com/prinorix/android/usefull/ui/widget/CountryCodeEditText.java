/*
 * Phone country code field: an AutoCompleteTextView inside a FrameLayout that offers the countries
 * loaded once in the constructor and shows the matching country's flag as a left drawable. On each
 * text change it finds the first country whose phone code passes h_2.m against the text; a match
 * becomes the selected country and is passed to onChange, and the flag is reloaded either way. A
 * focus change refills an empty field with the selected code, switches the elevation and may hide
 * the flag. A validator accepts only text that matches some phone code and otherwise falls back to
 * a code.
 */
package com.prinorix.android.usefull.ui.widget;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.FrameLayout;

import de.h_2;

import ec.a_2;

import databinding.CountryCodeBinding;

import model.Country;

import id.z_2;

import app.ui.SearchableItemAdapter;

import java.util.Iterator;
import java.util.List;

import util.CountryFlagLoader;
import util.DimensionUtils;

import td.l_2;

public final class CountryCodeEditText extends FrameLayout {
    /**
     * Only loadFlag uses it, clearing it before it adds each new flag subscription.
     */
    private final a_2 disposables = new a_2();
    /**
     * Both elevations are kept in px, since their setters convert from dp, and stay 0 until those
     * setters run.
     */
    private float unfocusElevation;
    private float focusElevation;
    /**
     * The text watcher sets this only on a match, so text that matches no country leaves the
     * previous selection in place; setC can also set it directly.
     */
    private Country selectedCountry;
    /**
     * False by default, which keeps the flag shown in every focus state.
     */
    private boolean hideIconByFocus;
    private l_2<? super Country, z_2> onChange;
    private final CountryCodeBinding binding;
    /**
     * Loaded once in the constructor; getCc returns this same list, which is also handed to the
     * dropdown adapter.
     */
    private final List<Country> countries;

    private static final void onFocusChanged(AutoCompleteTextView input, CountryCodeEditText owner, View v, boolean hasFocus) {
        CharSequence text = input.getText();
        // Runs both when focus is gained and when it is lost. setText fires the text watcher,
        // which selects that country again and calls onChange again.
        if (text.length() == 0) {
            Country selected = owner.getC();
            if (selected != null) {
                input.setText(selected.getPhoneCode());
            }
        }

        owner.getBinding().input.setElevation(hasFocus ? owner.focusElevation : owner.unfocusElevation);
        Country current = owner.getC();
        // A null selection loads nothing, so the current drawable stays unless loadFlag hides it
        // for focus.
        owner.loadFlag(current != null ? current.getIsoCode() : null);
        if (hasFocus) {
            InputMethodManager manager = (InputMethodManager) owner.getContext().getSystemService("input_method");
            if (manager != null) {
                manager.showSoftInput(input, 1);
            }
        }

    }

    /**
     * Public static entry to loadFlag, used by the text watcher.
     */
    public static final void updateFlag(CountryCodeEditText owner, String code) {
        owner.loadFlag(code);
    }

    private static final void setFlagBitmap(CountryCodeEditText owner, Bitmap it) {
        BitmapDrawable drawable = new BitmapDrawable(owner.getResources(), it);
        owner.getBinding().input.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
    }

    /**
     * The error itself is ignored; the field only loses its flag.
     */
    private static final void onFlagError(CountryCodeEditText owner, Throwable error) {
        owner.getBinding().input.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
    }

    public final CountryCodeBinding getBinding() {
        return this.binding;
    }

    private final void setupInput() {
        AutoCompleteTextView inputEditText = this.binding.input;
        // 15 dp on each side, the same value loadFlag uses whenever the flag is hidden or
        // hideIconByFocus is off.
        int padding = DimensionUtils.INSTANCE.toPx(15);
        inputEditText.setPadding(padding, inputEditText.getPaddingTop(), padding, inputEditText.getPaddingBottom());
        CountryCodeEditText owner = this;
        inputEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View v, boolean hasFocus) {
                CountryCodeEditText.onFocusChanged(inputEditText, owner, v, hasFocus);
            }
        });
        inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void afterTextChanged(Editable s) {
                // The first country in list order that matches wins, so a later country with the
                // same phone code is never chosen here.
                Iterator<Country> iterator = CountryCodeEditText.this.getCc().iterator();

                Country it = null;
                while (iterator.hasNext()) {
                    Country element = iterator.next();
                    if (h_2.m(element.getPhoneCode(), s.toString(), true)) {
                        it = element;
                        break;
                    }
                }

                // Called on every change. With no match it passes null, so loadFlag only adjusts
                // the padding and the last flag stays visible, unless it is hidden for focus.
                CountryCodeEditText.updateFlag(CountryCodeEditText.this, it != null ? it.getIsoCode() : null);
                if (it != null) {
                    CountryCodeEditText.this.setC(it);
                    l_2<Country, z_2> listener = CountryCodeEditText.this.getOnChange();
                    if (listener != null) {
                        listener.N(it);
                    }
                }

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }
        });
        Context context = this.getContext();
        inputEditText.setAdapter(new SearchableItemAdapter(context, this.countries));
        inputEditText.setValidator(new AutoCompleteTextView.Validator() {
            @Override
            public CharSequence fixText(CharSequence invalidText) {
                // Null text falls back to the selected country's code, or to an empty string when
                // nothing is selected.
                if (invalidText == null) {
                    Country selected = CountryCodeEditText.this.getC();
                    String code;
                    if (selected == null) {
                        code = null;
                    } else {
                        code = selected.getPhoneCode();
                    }

                    return code != null ? code : "";
                } else {
                    // A selected country's code is returned ahead of anything typed; the text is
                    // searched with h_2.x only when nothing is selected.
                    Country selected = CountryCodeEditText.this.getC();
                    String code = selected != null ? selected.getPhoneCode() : null;
                    if (code == null) {
                        Iterator<Country> iterator = CountryCodeEditText.this.getCc().iterator();

                        Country match = null;
                        while (iterator.hasNext()) {
                            Country element = iterator.next();
                            if (h_2.x(element.getPhoneCode(), invalidText.toString(), true)) {
                                match = element;
                                break;
                            }
                        }

                        code = match != null ? match.getPhoneCode() : null;
                        if (code == null) {
                            code = "";
                        }
                    }

                    return code;
                }
            }

            @Override
            public boolean isValid(CharSequence text) {
                // Null or empty text is never valid; otherwise the text is valid when any
                // country's phone code passes the same h_2.m check the text watcher uses.
                boolean valid = false;
                if (text != null && text.length() != 0) {
                    Iterator<Country> iterator = CountryCodeEditText.this.getCc().iterator();

                    Country found = null;
                    while (iterator.hasNext()) {
                        Country element = iterator.next();
                        if (h_2.m(element.getPhoneCode(), text.toString(), true)) {
                            found = element;
                            break;
                        }
                    }

                    if (found != null) {
                        valid = true;
                    }
                }

                return valid;
            }
        });
    }

    private final void loadFlag(String countryCode) {
        AutoCompleteTextView inputEditText = this.binding.input;
        // With hideIconByFocus set, the flag is hidden while the field has focus
        boolean loadFlag = !(this.hideIconByFocus && inputEditText.isFocused());
        // Cases: hideIconByFocus off gives 15 dp and a flag; on and focused gives 15 dp and no
        // flag; on and unfocused gives 0 dp with the flag.
        int padding = DimensionUtils.INSTANCE.toPx(!loadFlag || !this.hideIconByFocus ? 15 : 0);
        inputEditText.setPadding(padding, inputEditText.getPaddingTop(), padding, inputEditText.getPaddingBottom());
        if (!loadFlag) {
            this.binding.input.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        } else {
            // A null code leaves the current drawable and any load still running as they are.
            if (countryCode == null) {
                return;
            }

            AssetManager assets = this.getContext().getAssets();
            CountryCodeEditText owner = this;
            // On success the flag becomes the left compound drawable; on error the drawables are
            // cleared. An earlier code's load still running is disposed so it can't land after
            // this one.
            this.disposables.clear();
            this.disposables.a(CountryFlagLoader.INSTANCE.load(assets, countryCode).h(
                    bitmap -> setFlagBitmap(owner, bitmap),
                    error -> onFlagError(owner, error)));
        }

    }

    public final Country getC() {
        return this.selectedCountry;
    }

    public final void setC(Country c) {
        this.selectedCountry = c;
    }

    public final List<Country> getCc() {
        return this.countries;
    }

    public final void setHideIconByFocus(boolean hideIconByFocus) {
        this.hideIconByFocus = hideIconByFocus;
    }

    public final l_2<Country, z_2> getOnChange() {
        return (l_2<Country, z_2>) this.onChange;
    }

    /**
     * Worked out again from the current text on each call, so it can differ from getC after text
     * that matches nothing.
     */
    public final Country findSelectedCountry() {
        Iterator<Country> iterator = this.countries.iterator();

        Country found = null;
        while (iterator.hasNext()) {
            Country element = iterator.next();
            if (h_2.m(element.getPhoneCode(), this.getBinding().input.getText().toString(), true)) {
                found = element;
                break;
            }
        }

        return found;
    }

    /**
     * Looks the country up by ISO code, then sets its phone code as the text, which runs the text
     * watcher. The watcher picks the first country whose phone code matches, and for a shared code
     * that may not be this one. An unknown ISO code changes nothing.
     */
    public final void setCountry(String country) {
        Iterator<Country> iterator = this.countries.iterator();

        Country found = null;
        while (iterator.hasNext()) {
            Country element = iterator.next();
            if (h_2.m(element.getIsoCode(), country, true)) {
                found = element;
                break;
            }
        }

        if (found != null) {
            this.getBinding().input.setText(found.getPhoneCode());
        }

    }

    public final void setFocusElevation(float elevationInDp) {
        // Applied at once, using whichever elevation fits the current focus.
        this.focusElevation = DimensionUtils.INSTANCE.toPx(elevationInDp);
        AutoCompleteTextView input = this.binding.input;
        input.setElevation(input.isFocused() ? this.focusElevation : this.unfocusElevation);
    }

    public final void setOnChange(l_2<? super Country, z_2> onChange) {
        this.onChange = onChange;
    }

    /**
     * The argument is in dp and is stored in px, as in setFocusElevation.
     */
    public final void setUnfocusElevation(float unfocusElevation) {
        this.unfocusElevation = DimensionUtils.INSTANCE.toPx(unfocusElevation);
        AutoCompleteTextView input = this.binding.input;
        input.setElevation(input.isFocused() ? this.focusElevation : this.unfocusElevation);
    }

    public CountryCodeEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated and attached to this layout first, because setupInput reaches the input through
        // binding.
        this.binding = CountryCodeBinding.inflate(LayoutInflater.from(this.getContext()), this, true);
        Country.CountryCompanion companion = Country.CountryCompanion;
        Context viewContext = this.getContext();
        // The second argument is left at its default value
        this.countries = companion.loadCountries(viewContext);
        // Must come after loadCountries: setupInput hands this.countries to the adapter, and the
        // watcher and validator read it.
        this.setupInput();
    }

    public CountryCodeEditText(Context context, AttributeSet attrs) {
        // There is no single-argument constructor, so the view is always built with an
        // AttributeSet.
        this(context, attrs, 0);
    }
}
