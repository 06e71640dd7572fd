package com.priverex.mobile.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.prinorix.android.signals.R
import ui.binding.StepperBinding

/**
 * A number field between a - and a + button, as for an order's take profit and stop loss. The
 * buttons only report the click; a typed value is reported once the field is done (IME action or
 * focus lost), so values set from outside are not reported back.
 */
class Stepper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    private val binding = StepperBinding.inflate(LayoutInflater.from(context), this, true)
    private var onValueChanged: ((String) -> Unit)? = null

    init {
        binding.valueInput.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) binding.valueInput.clearFocus()
            false
        }
        binding.valueInput.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) onValueChanged?.invoke(binding.valueInput.text.toString())
        }
    }

    fun setValue(value: String) {
        if (!binding.valueInput.hasFocus()) binding.valueInput.setText(value)
    }

    /** A value that is not valid gets the alert colour. */
    fun setActual(actual: Boolean) {
        val color = ContextCompat.getColor(context, if (actual) R.color.gray_light else R.color.alert)
        binding.underline.setBackgroundColor(color)
    }

    // A value being typed is reported first, so the step applies to it.
    fun setOnIncrement(listener: () -> Unit) = binding.incrementButton.setOnClickListener { binding.valueInput.clearFocus(); listener() }

    fun setOnDecrement(listener: () -> Unit) = binding.decrementButton.setOnClickListener { binding.valueInput.clearFocus(); listener() }

    fun setOnValueChanged(listener: (String) -> Unit) {
        onValueChanged = listener
    }
}
