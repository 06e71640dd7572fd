/*
 * Shows one SymbolModel as a list row with its symbol, description, selection checkbox and icon.
 * bind runs each time the row is reused. It resets the checkbox listener and restarts the icon
 * load, so nothing from the previous model reaches the new one. When the user toggles the
 * checkbox, the new state is written into the model and then passed to instrumentClick.
 */
package app.instrument

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.prinorix.android.signals.R
import icons.loadCurrencyIcon
import app.detection.SymbolModel
import util.DimensionUtils
import ui.binding.SymbolItemBinding

class InstrumentViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_instrument, parent, false)) {

    /**
     * Tracks the icon load started by bind; bind clears it before starting the next load.
     */
    private val disposables = ec.a_2()

    fun setTopMargin(topMargin: Int) {
        // The cast expects the row to sit in a RecyclerView, so other layout params would throw
        // ClassCastException.
        val params = itemView.layoutParams as RecyclerView.LayoutParams
        // The argument is in dp and is converted to pixels before it is stored.
        params.topMargin = DimensionUtils.Converter.dpToPx(topMargin)
        itemView.layoutParams = params
    }

    fun bind(model: SymbolModel, instrumentClick: (SymbolModel) -> Unit) {

        // A new binding is made from itemView on each bind rather than being kept in a field.
        val binding = SymbolItemBinding.bind(itemView)

        with(binding) {

            symbol.text = model.symbol
            description.text = model.desc

            // The no-op listener is installed before isChecked is set, so the programmatic change
            // does not report a click for the old or new model.
            checkbox.setOnCheckedChangeListener { _, checked -> ignoreCheck(checked) }
            checkbox.isChecked = model.selected
            // The real listener is attached only after the stored state has been applied.
            checkbox.setOnCheckedChangeListener { _, checked -> onInstrumentChecked(model, instrumentClick, checked) }


            // Clear the icon first so a recycled row doesn't show the previous symbol's icon while
            // the new one loads; the previous load is disposed so it can't land on this row.
            icon.setImageBitmap(null)
            disposables.clear()

            // On success the bitmap is shown; on error the icon is cleared, so a failed load
            // leaves an empty icon.
            disposables.a(loadCurrencyIcon(itemView.context.assets, model.symbol)
                .h({
                    showBitmap(it)
                }, {
                    clearBitmap(it)
                }))
        }
    }

    private fun ignoreCheck(it: Boolean) {
        // Do nothing
    }

    private fun onInstrumentChecked(model: SymbolModel, instrumentClick: (SymbolModel) -> Unit, checked: Boolean) {
        // The model is changed in place, so a later bind reads this selection back through
        // model.selected.
        model.selected = checked
        instrumentClick(model)
    }

    private fun SymbolItemBinding.showBitmap(it: Bitmap) {
        icon.setImageBitmap(it)
    }

    private fun SymbolItemBinding.clearBitmap(it: Throwable) {
        icon.setImageBitmap(null)
    }
}
