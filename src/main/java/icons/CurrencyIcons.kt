/*
 * Renders currency-pair SVG icons into bitmaps, from bundled assets or a server URL, and keeps
 * them in a process-wide map keyed by pair; small helpers pick a ru/en language and show an exit
 * dialog.
 */
package icons

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.graphics.Canvas

import bc.i_2
import bc.j_2

import com.prinorix.android.signals.R

import g3.h_2

import java.net.URL
import java.util.Locale
import java.util.concurrent.atomic.AtomicReference

import util.DimensionUtils

import kotlin.math.ceil

private val bitmapCache: AtomicReference<MutableMap<String, Bitmap>> = AtomicReference(mutableMapOf<String, Bitmap>())

/**
 * Uses the asset path when given, otherwise the server URL; any exception yields null.
 */
fun loadSvg(assets: AssetManager, assetsFileName: String? = null, serverFileName: String? = null): Bitmap? {
    return try {
        val svg = if (assetsFileName != null) {
            h_2.k(assets, assetsFileName)
        } else {
            h_2.l(URL(serverFileName).openStream())
        }
        svg.t(DimensionUtils.dpToPx(40))
        svg.s(DimensionUtils.dpToPx(40))

        // Size is each value rounded up, so 39.2 becomes 40 pixels.
        val bmp = Bitmap.createBitmap(
                ceil(svg.g()).toInt(),
                ceil(svg.f()).toInt(),
                Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bmp)
        // Fills the bitmap with opaque light gray before the SVG is rendered over it.
        canvas.drawRGB(0xF2, 0xF2, 0xF2)
        svg.o(canvas)
        bmp
    } catch (t: Exception) {
        null
    }
}

/**
 * Keeps only the first two tag letters: "ru-RU" gives "ru", "de-DE" gives "en".
 */
fun getLanguage() = Locale.getDefault().toLanguageTag().substring(0, 2).takeIf { it == "ru" } ?: "en"

fun showCloseAppDialog(context: Context) {
    AlertDialog.Builder(context).create().apply {
        setTitle(context.getString(R.string.close_app))
        // Closing ends the whole process with status 0.
        setButton(DialogInterface.BUTTON_POSITIVE, context.getString(R.string.close)) { _, _ ->
            Runtime.getRuntime().exit(0)
        }

        setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel)) { dialog, _ ->
            dialog.cancel()
        }
        show()
    }
}

// Loads the icon from the bundled assets first, then from the server, and caches the result.
fun loadCurrencyIcon(assets: AssetManager, pair: String): i_2<Bitmap> = when {
    // A hit skips all loading; keys are the raw pair strings, so "#EURUSD" and "EURUSD" are cached
    // apart.
    bitmapCache.get().containsKey(pair) -> i_2.d(bitmapCache.get()[pair])
    else -> {
        // "#EURUSD" becomes "eurusd"; without '#', the whole string is lowercased.
        val cleanPair = pair.substringAfter("#").lowercase(Locale.getDefault())
        i_2.c<Bitmap> l@ { emitter: j_2<Bitmap> ->
            val at = loadSvg(assets, "currency_pairs/$cleanPair.svg")
            if (at != null) {
                emitter.a(at)
                // Returns early so the server is not tried once the asset loaded.
                return@l
            }

            val serverBitmap = loadSvg(assets, serverFileName = "https://icons.example:44305/currency_pairs/$cleanPair.svg")

            if (serverBitmap != null)
                emitter.a(serverBitmap)
            else
                emitter.c(Exception())
        }.j(sc.a_2.a()).f(dc.a_2.a()).e cache@ {
            // Stores under the uncleaned pair and passes the bitmap on unchanged.
            bitmapCache.get().put(pair, it)
            return@cache it
        }
    }
}
