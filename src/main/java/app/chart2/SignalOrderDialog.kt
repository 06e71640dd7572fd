/*
 * Shows an order from a signal in a dialog where the user can change volume, take-profit and
 * stop-loss and then submit it. The dialog keeps no order state of its own: widget events become
 * OrderPresenter actions sent through binder.dispatch, and render repaints from the Change values
 * that come back. onBindingReady sends ViewCreated with the order that show put in the arguments,
 * and the Init change that follows runs bindOrder, which fills the views and attaches the
 * listeners. Prices are formatted with the quote's digit count from QuoteRegistry, both in
 * bindOrder and on OrderChanged.
 */
package app.chart2

import android.content.Context
import android.os.Build
import android.os.Bundle
import android.os.VibrationEffect
import android.os.Vibrator
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import app.chart.OrderPresenter
import app.detection.Offer
import app.detection.Order
import app.imagedetail.OrderOfferDialog as ConfirmDialog
import app.market.QuoteRegistry
import app.mvi.ViewBinder
import app.offer.OnOfferSelectedListener
import app.ui.mvi.BaseBindingDialogFragment as BaseBindingFragment
import com.prinorix.android.signals.R
import ui.binding.SignalDialogBinding
import java.text.NumberFormat
import java.util.Locale
import javax.inject.Inject

class SignalOrderDialog : BaseBindingFragment<SignalDialogBinding, OrderPresenter.Action,OrderPresenter.Change>(), OnOfferSelectedListener {

    /**
     * Every listener and onBindingReady dispatch through this lateinit field, so using it before
     * injection throws.
     */
    @Inject
    override lateinit var binder: ViewBinder<OrderPresenter.Action, OrderPresenter.Change>

    /**
     * Only render calls this, on Init with a non-null order. It returns early when the binding is
     * gone, then fills the views and attaches the input and stepper listeners.
     */
    private fun bindOrder(order: Order) {
        val c= binding ?:return
        c.type.text = order.typeName
        if (order.isSell) {
            c.priceDirectionIcon.setImageResource(R.drawable.ic_price_down)
        } else {
            c.priceDirectionIcon.setImageResource(R.drawable.ic_price_up)
        }
        val quote = QuoteRegistry.getQuote(order.symbol)
        // The format string is built from the quote's digits. With digits 5 and price 1.2345 it
        // becomes "%.5f" and prints "1.23450". String.format uses the default locale, so the
        // decimal separator may be a comma.
        c.price.text = String.format("%." + quote.digits + "f", order.price)
        c.tpStepper.setValue(String.format("%." + quote.digits + "f", order.tp))
        c.slStepper.setValue(String.format("%." + quote.digits + "f", order.sl))

        setLoading(false)

        c.volumeInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Text that is not a number, such as "" or "-", gives null, so no VolumeChanged is
                // sent while the field is empty or half typed.
                val v = s.toString().toDoubleOrNull()

                if(v!=null)
                    binder.dispatch(OrderPresenter.Action.VolumeChanged(v))
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
        })

        // Done clears focus and hides the keyboard. Returning false leaves the event unconsumed.
        c.volumeInput.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                c.volumeInput.clearFocus()
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                inputMethodManager?.hideSoftInputFromWindow(c.volumeInput.windowToken, 0)
            }
            false
        }

        // The stepper is told whether the current level is valid for the quote's stops level and
        // spread. OrderChanged repeats these checks after each change.
        c.tpStepper.setActual(order.isTPValid(order.tp, quote.stopsLevelValue, quote.spreadValue))
        c.slStepper.setActual(order.isSLValid(order.sl, quote.stopsLevelValue, quote.spreadValue))

        // The steppers only send step actions. The stepped value comes back through OrderChanged,
        // which rewrites the stepper text.
        c.tpStepper.setOnIncrement { binder.dispatch(OrderPresenter.Action.TPIncrease) }
        c.tpStepper.setOnDecrement { binder.dispatch(OrderPresenter.Action.TPDecrease) }
        c.slStepper.setOnIncrement { binder.dispatch(OrderPresenter.Action.SLIncrease) }
        c.slStepper.setOnDecrement { binder.dispatch(OrderPresenter.Action.SLDecrease) }

        // Unparseable stepper values are sent as 0.0
        c.tpStepper.setOnValueChanged { s: String ->
            val number = try {
                // The locale-aware parser accepts the comma separator that String.format may have
                // written, for example "1,23" becomes 1.23 in a comma locale. It stops at trailing
                // garbage, so "1.5x" still yields 1.5.
                NumberFormat.getInstance(Locale.getDefault()).parse(s)
            } catch (e: Exception) {
                null
            }
            binder.dispatch(OrderPresenter.Action.TPChanged(number?.toDouble() ?: 0.0))
        }

        c.slStepper.setOnValueChanged { s: String ->
            val number = try {
                NumberFormat.getInstance(Locale.getDefault()).parse(s)
            } catch (e: Exception) {
                null
            }
            binder.dispatch(OrderPresenter.Action.SLChanged(number?.toDouble() ?: 0.0))
        }

        c.orderButton.setOnClickListener { onConfirmClick(it) }
    }

    /**
     * The order button sends CloseOrder. The presenter's CloseRequested reply switches the button
     * into its loading state.
     */
    private fun onConfirmClick(view: View) {
        binder.dispatch(OrderPresenter.Action.CloseOrder)
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): SignalDialogBinding {
        return SignalDialogBinding.inflate(inflater,parent,false)
    }

    /**
     * Does nothing when the binding is null, so late results after the view is gone are ignored.
     */
    private fun setLoading(loading: Boolean) {
        if (loading) {
            binding?.orderButton?.q()
        } else {
            binding?.orderButton?.p()
        }
    }

    /**
     * Forwards an offer chosen through the listener interface to the presenter as Reorder.
     */
    override fun onOfferSelected(offer: Offer) {
        binder.dispatch(OrderPresenter.Action.Reorder(offer))
    }

    override fun onBindingReady() {
        // show stores the order under "EXTRA_ORDER". A missing order still dispatches ViewCreated
        // with null, and Init then skips bindOrder.
        val order = arguments?.getParcelable<Order>("EXTRA_ORDER")
        binder.dispatch(OrderPresenter.Action.ViewCreated(order))
    }

    override fun render(result: OrderPresenter.Change) {
        when (result) {
            is OrderPresenter.Change.OrderChanged -> {
                val order = result.order
                val quote = QuoteRegistry.getQuote(order.symbol)
                binding?.price?.text = String.format("%." + quote.digits + "f", order.price)

                binding?.tpStepper?.setValue(String.format("%." + quote.digits + "f", order.tp))
                binding?.slStepper?.setValue(String.format("%." + quote.digits + "f", order.sl))
                binding?.tpStepper?.setActual(order.isTPValid(order.tp, quote.stopsLevelValue, quote.spreadValue))
                binding?.slStepper?.setActual(order.isSLValid(order.sl, quote.stopsLevelValue, quote.spreadValue))
                // Each order change, including every stepper step, gives a short haptic click.
                vibrate()
            }

            is OrderPresenter.Change.CloseRequested -> setLoading(true)

            is OrderPresenter.Change.OrderNotOpened -> {
                setLoading(false)
                val code = result.code
                val message: String
                // Code -1 always uses the generic text. Any other code, for example 134, is looked
                // up as the string resource "error_134". getIdentifier returns 0 when there is no
                // such resource, so the generic text is used instead.
                message = if (code == -1) {
                    getString(R.string.error_order_opening)
                } else {
                    // Look up a code-specific message, falling back to the generic one
                    val packageName = requireContext().packageName
                    var resId = resources.getIdentifier("error_$code", "string", packageName)
                    if (resId <= 0) {
                        resId = R.string.error_order_opening
                    }
                    getString(resId)
                }
                showToast(R.layout.view_error_toast, message)
            }

            is OrderPresenter.Change.NoError -> {
                setLoading(false)
                val message = getString(R.string.order_opened)
                showToast(R.layout.view_success_toast, message)
                // show added this dialog to the back stack, so popping it closes the dialog after
                // a successful order.
                parentFragmentManager.popBackStack()
            }

            is OrderPresenter.Change.Reorder -> {
                setLoading(false)
                // The confirmation dialog is hosted in this dialog's child fragment manager, so it
                // goes away together with this one.
                ConfirmDialog.show(childFragmentManager, "open", result.symbol, result.price, result.offer)
            }

            is OrderPresenter.Change.VolumeOk,
            is OrderPresenter.Change.VolumeTooLarge -> {
                // A volume that is too large still enables the button, the same as a volume that
                // is accepted.
                binding?.orderButton?.isEnabled = true
            }

            is OrderPresenter.Change.VolumeRejected -> {
                // A rejected volume puts the cursor back in the input and asks for the soft
                // keyboard.
                binding?.volumeInput?.requestFocus()
                val inputMethodManager = context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.showSoftInput(binding?.volumeInput, InputMethodManager.SHOW_IMPLICIT)
            }

            is OrderPresenter.Change.Init -> {
                val order = result.order
                if (order!=null) {
                    bindOrder(order)
                }
            }

            else -> {}
        }

    }

    /**
     * Chooses the vibration API by SDK level: a predefined click on Q and later, a 10 ms one-shot
     * on O and later, and the plain 10 ms call below that.
     */
    private fun vibrate() {
        val v = requireContext().getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            v.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_CLICK))
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            v.vibrate(VibrationEffect.createOneShot(10, VibrationEffect.DEFAULT_AMPLITUDE))
        } else {
            v.vibrate(10)
        }
    }

    /**
     * These four overrides give the base dialog a content-height window with a transparent
     * background, no dimming and the fullscreen flag.
     */
    override fun getWindowHeight(): Int {
        return ViewGroup.LayoutParams.WRAP_CONTENT
    }

    override fun getBackgroundColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.transparent)
    }

    override fun getDimAmount(): Float {
        return 0.0f
    }

    override fun isFullscreen(): Boolean {
        return true
    }

    companion object {

        fun newInstance() = SignalOrderDialog()

        /**
         * Any fragment already under the same tag is removed in the same transaction that shows
         * the new one, so it is replaced rather than stacked. The back stack entry is what
         * popBackStack in NoError unwinds.
         */
        fun show(fm: FragmentManager, order: Order) {
            val transaction = fm.beginTransaction()
            fm.findFragmentByTag("SIGNAL_DIALOG_FRAGMENT")?.let { transaction.remove(it) }
            transaction.addToBackStack(null)

            newInstance().apply {
                arguments = Bundle().apply { putParcelable("EXTRA_ORDER", order) }
            }.show(transaction, "SIGNAL_DIALOG_FRAGMENT")
        }
    }
}
