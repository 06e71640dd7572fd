/*
 * Compound text-input widget: it inflates a binding with an input field and an error label into
 * itself, then reads custom XML attributes for input type, hint, error text, icon and validation
 * regex. Focus and text changes restyle the field through updateStyle, which picks padding, icon,
 * icon tint and background. isValid checks the text against the regex if one is set, else as an
 * email, else by phone length, else as non-empty. validate() runs isValid and shows or hides the
 * error label. setPhoneCode writes a "+code" prefix into the field until the user deletes into
 * that prefix.
 */
package com.prinorix.android.usefull.ui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Patterns;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;
import androidx.core.content.res.ResourcesCompat;

import databinding.DefaultEditTextBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.text.Regex;
import de.StringsKt;

import resources.Backgrounds;
import resources.DefaultEditTextAttrs;
import resources.IconTints;

import util.DimensionUtils;

public final class DefaultEditText extends FrameLayout {
    private final DefaultEditTextBinding binding;

    private String phoneCode;
    /**
     * Set by the text watcher once a phone field gets shorter than "+code". For code "7", "+7" has
     * 2 characters, so the flag turns on at 1 or 0 characters, and from then on setPhoneCode
     * returns without doing anything.
     */
    private boolean phoneCodeApplied;
    private String regexPattern;
    /**
     * Elevations are stored in pixels after conversion by their setters and start at 0 until a
     * setter is called.
     */
    private float focusElevation;
    private float unfocusElevation;
    private boolean hideIconByFocus = true;
    private int iconRes;
    /**
     * Raw attribute value, where 0 means the attribute was absent; hasEmailFlag reads this field,
     * not the view's current input type.
     */
    private int inputType;
    private Function1<? super String, Unit> onChange;

    public DefaultEditText(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DefaultEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        DefaultEditTextBinding binding = DefaultEditTextBinding.inflate(LayoutInflater.from(getContext()), this, true);
        this.binding = binding;

        // Attributes must be read first because setupListeners calls updateStyle, which reads
        // iconRes and regexPattern.
        setupAttributes(attrs);
        setupListeners();
    }

    /**
     * Работа с доп атрибутами
     */
    private void setupAttributes(AttributeSet attrs) {
        TypedArray attributes = getContext().obtainStyledAttributes(
                attrs, DefaultEditTextAttrs.styleable, 0, 0
        );

        inputType = attributes.getInt(DefaultEditTextAttrs.inputType, 0);
        // An absent attribute (0) leaves the input type defined in the inflated layout in place.
        if (inputType != 0) {
            binding.input.setInputType(inputType);
        }

        CharSequence hint = attributes.getText(DefaultEditTextAttrs.hint);
        binding.input.setHint(hint);

        CharSequence errorText = attributes.getText(DefaultEditTextAttrs.errorText);
        binding.error.setText(errorText);

        iconRes = attributes.getResourceId(DefaultEditTextAttrs.icon, 0);

        CharSequence regex = attributes.getText(DefaultEditTextAttrs.regex);
        // Stays null when the attribute is absent, which makes isValid fall back to its email,
        // phone or non-empty checks.
        regexPattern = regex == null ? null : regex.toString();

        // The TypedArray is recycled once every value has been copied out.
        attributes.recycle();
    }

    /**
     * Настройка слушателей
     */
    private void setupListeners() {
        // The field starts with the error label hidden and the default background.
        updateVisibility(false);
        updateStyle(false);

        binding.input.setOnFocusChangeListener((view, hasFocus) -> {
            // Each focus change restyles the field as not invalid, so the background returns to
            // default while the error label keeps its current visibility.
            updateStyle(false);
            binding.input.setElevation(
                    hasFocus ? focusElevation : unfocusElevation
            );
            if (hasFocus) {
                // Gaining focus also asks the input method service to show the soft keyboard.
                InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.input, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        });

        binding.input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The length test uses phoneCode.length() + 1 to count the leading "+".
                if (isPhoneInput() && !phoneCodeApplied && phoneCode != null && editable.length() < phoneCode.length() + 1) {
                    phoneCodeApplied = true;
                }
                updateStyle(false);
                if (onChange != null) {
                    // The listener gets the full text after every edit, including edits made by
                    // setPhoneCode.
                    onChange.invoke(editable.toString());
                }
            }
        });
    }

    private boolean isPhoneInput() {
        // Compares the whole input type, so only a plain TYPE_CLASS_PHONE with no variation or
        // flag bits counts as a phone field.
        return binding.input.getInputType() == InputType.TYPE_CLASS_PHONE;
    }
    private boolean hasEmailFlag() {
        // Masks out the variation bits so that other flags set together with the email variation
        // do not affect the check.
        return (inputType & InputType.TYPE_MASK_VARIATION) == InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS;
    }

    private void updateVisibility(boolean isShow) {
        binding.error.setVisibility(isShow ? View.VISIBLE : View.GONE);
        updateStyle(isShow);
    }

    private void updateStyle(boolean invalid) {
        AppCompatEditText input = binding.input;

        // The icon is hidden only while the field is focused and hiding is enabled.
        boolean isHide = hideIconByFocus && input.isFocused();

        // Padding is 15 units, converted by toPx, when the icon is hidden or hiding is disabled.
        // It is 0 when the field is unfocused with hiding enabled.
        int padding = DimensionUtils.converter.toPx(isHide || !hideIconByFocus ? 15 : 0);
        input.setPadding(padding, input.getPaddingTop(), padding, input.getPaddingBottom());

        if (isHide) {
            input.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            // Sets the background, then returns without an icon.
            input.setBackgroundResource(invalid ? Backgrounds.backgroundError : Backgrounds.backgroundDefault);
            return;
        }

        Drawable drawable = ResourcesCompat.getDrawable(getContext().getResources(), iconRes, getContext().getTheme());

        // An invalid state always gives the error tint. Otherwise isValid chooses between the
        // valid and neutral tints, so the icon changes colour as soon as the text passes
        // validation while the user types.
        int tint = invalid ? IconTints.error : (isValid() ? IconTints.valid : IconTints.neutral);
        if (drawable != null) {
            drawable.setTint(ContextCompat.getColor(getContext(), tint));
        }
        input.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);

        input.setBackgroundResource(invalid ? Backgrounds.backgroundError : Backgrounds.backgroundDefault);
    }

    /**
     * Вернуть текст в чистом виде (для телефона удалить спецсимволы)
     * @return текст в чистом виде
     */
    public final String getRawText() {
        String rawText = String.valueOf(binding.input.getText());
        // Characters are stripped only for phone fields; any other text is returned as typed.
        if (isPhoneInput()) {
            rawText = StringsKt.B0(rawText).toString();
            rawText = StringsKt.v(rawText, "-", "", false, 4, null);
            rawText = StringsKt.v(StringsKt.v(rawText, "(", "", false, 4, null), ")", "", false, 4, null);
            rawText = StringsKt.v(rawText, "+", "", false, 4, null);
            rawText = StringsKt.v(rawText, " ", "", false, 4, null);
        }
        return rawText;
    }

    /**
     * Получить связанный объект
     * @return объект
     */
    public final DefaultEditTextBinding getBinding() {
        return binding;
    }

    public final Function1<String, Unit> getOnChange() {
        return (Function1<String, Unit>) onChange;
    }

    /**
     * Проверить корректность введённого значения
     */
    public final boolean isValid() {
        boolean valid = false;
        // A regex set in XML takes precedence over every other check, including the email and
        // phone checks.
        if (regexPattern != null) {
            Editable text = binding.input.getText();
            if (text != null) {
                Regex pattern = new Regex(regexPattern);
                // Kotlin Regex.matches requires the whole text to match, not just a part of it.
                valid = pattern.matches(text);
                return valid;
            }

            return valid;
        }
        if (hasEmailFlag()) {
            boolean isEmpty = binding.input.getText() == null || binding.input.getText().length() == 0;
            return !isEmpty && Patterns.EMAIL_ADDRESS.matcher(String.valueOf(binding.input.getText())).matches();
        }
        if (isPhoneInput()) {
            Editable text = binding.input.getText();
            // Formatting characters count toward the length: "+7 999 123" has 10 characters and
            // fails, while one more digit passes.
            return text != null && text.length() > 10;
        } else {
            Editable text = binding.input.getText();
            int length = text == null ? 0 : text.length();
            return length > 0;
        }
    }

    public final void setFocusElevation(float value) {
        this.focusElevation = DimensionUtils.converter.toPxFloat(value);
        // The new value takes effect at once if the field's current focus state selects it.
        binding.input.setElevation(binding.input.isFocused() ? focusElevation : unfocusElevation);
    }

    public final void setHideIconByFocus(boolean value) {
        this.hideIconByFocus = value;
        // Only the padding changes here; the icon and background follow the new mode on the next
        // updateStyle call.
        int padding = DimensionUtils.converter.toPx(15);
        binding.input.setPadding(padding, binding.input.getPaddingTop(), padding, binding.input.getPaddingBottom());

    }

    public final void setOnChange(Function1<? super String, Unit> block2) {
        this.onChange = block2;
    }

    public final void setPhoneCode(String code) {
        // Once the user has deleted into the prefix, later codes are ignored.
        if (phoneCodeApplied) return;

        String value = String.valueOf(binding.input.getText());
        // Assigned before setText, so the text watcher fired by setText sees the new code.
        String previousCode = phoneCode;
        phoneCode = code;
        if (previousCode != null) {
            binding.input.setText(StringsKt.v(value, "+" + previousCode, "+" + code, false, 4, null));
        } else {
            // With no earlier code, the whole current text is replaced by "+code".
            binding.input.setText("+" + code);
        }

        AppCompatEditText input = binding.input;
        Editable text = input.getText();
        // Moves the caret to the end so that typing continues after the prefix.
        input.setSelection(text == null ? 0 : text.length());
    }

    public final void setUnfocusElevation(float value) {
        // Stored after toPxFloat conversion, as in setFocusElevation.
        this.unfocusElevation = DimensionUtils.converter.toPxFloat(value);
        binding.input.setElevation(binding.input.isFocused() ? focusElevation : unfocusElevation);
    }

    public final boolean validate() {
        boolean valid = isValid();
        // Shows the error label and error background when the text is invalid, and hides them when
        // it is valid.
        updateVisibility(!valid);
        return valid;
    }
}
