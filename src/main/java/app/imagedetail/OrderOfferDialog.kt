package app.imagedetail

import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.detection.Offer
import app.market.QuoteRegistry
import app.offer.OnOfferSelectedListener
import com.prinorix.android.signals.R
import icons.loadCurrencyIcon
import io.reactivex.rxjava3.disposables.Disposable
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import ui.binding.ReorderDialogBinding

/**
 * The server's re-quote: the order's price changed, and it offers a new one until the offer
 * expires. Accepting hands the offer to the parent fragment (an OnOfferSelectedListener); cancel
 * or expiry only close the dialog.
 */
class OrderOfferDialog : DialogFragment() {

    private var timer: CountDownTimer? = null
    private var icon: Disposable? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val args = requireArguments()
        val offer = args.getParcelable<Offer>(EXTRA_OFFER)!!
        val symbol = args.getString(EXTRA_SYMBOL)!!
        val format = "%." + QuoteRegistry.getQuote(symbol).digits + "f"
        val binding = ReorderDialogBinding.inflate(inflater, container, false)
        with(binding) {
            title.setText(R.string.error_135)
            subtitle.text = symbol
            volume.text = getString(R.string.volume_text, offer.volume)
            oldPriceLabel.setText(R.string.old_price)
            oldPrice.text = String.format(format, args.getDouble(EXTRA_PRICE))
            newPriceLabel.setText(R.string.new_price)
            newPrice.text = String.format(format, offer.price)
            actionLabel.setText(R.string.accept_new_price)
            actionButton.setOnClickListener {
                (parentFragment as? OnOfferSelectedListener)?.onOfferSelected(offer)
                dismiss()
            }
            cancelButton.setOnClickListener { dismiss() }
            icon = loadCurrencyIcon(requireContext().assets, symbol).subscribe({ image.setImageBitmap(it) }, { })
        }
        // The offer's expiration is an ISO-8601 time in UTC (any fraction or zone letter after the
        // seconds is not read); the countdown shows whole seconds.
        val expiration = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }
        val millis = expiration.parse(offer.expiration)!!.time - System.currentTimeMillis()
        timer = object : CountDownTimer(millis, 1000) {
            override fun onTick(left: Long) {
                binding.timerText.text = getString(R.string.offer_expires_in, left / 1000)
            }

            override fun onFinish() = dismiss()
        }.start()
        return binding.root
    }

    override fun onDestroyView() {
        timer?.cancel()
        icon?.dispose()
        super.onDestroyView()
    }

    companion object {
        private const val EXTRA_SYMBOL = "EXTRA_SYMBOL"
        private const val EXTRA_PRICE = "EXTRA_PRICE"
        private const val EXTRA_OFFER = "EXTRA_OFFER"

        /** Shown under tag, in place of an offer dialog already shown there; price is the order's old price. */
        fun show(fm: FragmentManager, tag: String, symbol: String, price: Double, offer: Offer) {
            (fm.findFragmentByTag(tag) as? DialogFragment)?.dismiss()
            OrderOfferDialog().apply {
                arguments = Bundle().apply {
                    putString(EXTRA_SYMBOL, symbol)
                    putDouble(EXTRA_PRICE, price)
                    putParcelable(EXTRA_OFFER, offer)
                }
            }.show(fm, tag)
        }
    }
}
