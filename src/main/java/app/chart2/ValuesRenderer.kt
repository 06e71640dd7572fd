/*
 * Draws three values as coloured labels and horizontal lines against a chart's Y axis. The caller
 * sets `values`, and both drawing passes, d for labels and k for lines, get pixel heights from
 * computeYPositions. Entries 0 to 2 of `values` and `colors` are indexed directly, so both must
 * hold at least three items whenever `values` is not empty.
 */
package app.chart2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import com.prinorix.android.signals.R
import u3.l_2
import util.DimensionUtils
import v3.i_2

class ValuesRenderer(context: Context,
                     viewPortHandler: i_2,
                     yAxis: m3.i_2,
                     trans: v3.f_2,
                     private val colors: Array<Int>)
    : l_2(viewPortHandler, yAxis, trans) {

    var values: List<Float> = listOf()
    private val context: Context

    init {
        this.context = context
    }

    // Maps the first three values linearly onto the pixel range of the axis
    private fun computeYPositions(): Array<Float> {
        val yMin = h.H
        val yMax = h.G
        // Only the y slots (indices 1 and 3) are read back, so the code relies on c.g rewriting
        // this array in place.
        val pixels = floatArrayOf(0f, yMin, 0f, yMax)
        c.g(pixels)
        val yMaxPixel = pixels[3]
        val yMinPixel = pixels[1]
        return arrayOf(0, 1, 2).map {
            // For example, with yMinPixel 500, yMaxPixel 100, bounds 0 and 10 and a value of 5,
            // this gives 500 - 5 * 400 / 10 = 300. If the two bounds are equal, the float division
            // gives NaN or infinity rather than throwing.
            yMinPixel - (values[it] - yMin) * (yMinPixel - yMaxPixel) / (yMax - yMin)
        }.toTypedArray()
    }

    override fun d(c: Canvas, x: Float, positions: FloatArray, offset: Float) {
        e.typeface = a0.f_2.c(context, R.font.medium)
        e.textSize = DimensionUtils.Converter.dpToPx(12).toFloat()
        // The paint is styled before this check, so it is set up even when there is nothing to
        // draw.
        if (values.isEmpty()) return
        // The heights are recomputed here, so the positions argument passed in is not used.
        val positions = computeYPositions()
        var i = 0
        while (i < 3) {
            // String.format without a locale uses the default locale, so the decimal separator can
            // be a comma.
            val text = String.format("%.4f", values[i])
            e.color = colors[i]
            c.drawText(text, x, positions[i] + offset, e)
            i++
        }
    }

    override fun k(c: Canvas?) {
        if (!h.f()
                || values.isEmpty())
            return
        if (h.B()) {
            val positionsY = computeYPositions()
            d.setStrokeWidth(h.t())
            d.setPathEffect(h.s())
            // Saving the canvas and restoring it to this count keeps the clip limited to these
            // lines.
            val clipRestoreCount = c!!.save()
            c.clipRect(f())
            val line: Path = j
            for (i in 0 until 3) {
                d.setColor(colors[i])
                c.drawPath(h(line, 0, floatArrayOf(0f, positionsY[i])), d)
                // The shared path j is reset after each draw so the next line does not add to the
                // previous one.
                line.reset()
            }
            c.restoreToCount(clipRestoreCount)
        }
        if (h.c0()) e(c)
    }
}
