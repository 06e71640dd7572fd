package screens

import app.detection.FigureModel
import app.detection.OpenedOrder
import app.detection.PatternModel
import app.detection.ScanType
import app.detection.SignalModel
import app.orders.OrderType
import com.github.terrakok.cicerone.Screen
import search.SearchType

/**
 * The app's screens as Cicerone screens (the key is the class name), and the events a screen tells
 * its flow view. FragmentNavigator makes the fragment of each screen that has one.
 */
sealed class ScreenEvent : Screen {
    // The bottom navigation tabs: signals, patterns, orders, settings.
    object Signals : ScreenEvent()
    object Patterns : ScreenEvent()
    object Orders : ScreenEvent()
    object Settings : ScreenEvent()

    object Login : ScreenEvent()
    object Profile : ScreenEvent()

    /** The registration screen; it takes the place of the login screen that opens it. */
    object Dismiss : ScreenEvent()
    object FeedbackRequested : ScreenEvent()

    // Told to the flow view only.
    object Opened : ScreenEvent()
    object Closed : ScreenEvent()
    object Pending : ScreenEvent()
    object ResetNavigation : ScreenEvent()

    data class SignalSelectedEvent(val signal: SignalModel) : ScreenEvent()
    data class PatternSelectedEvent(val pattern: PatternModel) : ScreenEvent()
    data class FigureSelectedEvent(val figure: FigureModel) : ScreenEvent()
    data class OrderListEvent(val order: OpenedOrder, val type: OrderType) : ScreenEvent()
    data class NavigateEvent(val type: SearchType) : ScreenEvent()
    data class ScanRequested(val type: ScanType) : ScreenEvent()

    /** An image on its own screen, from a URL or a Base64 bitmap. */
    open class ImageScreen(val imageUrl: String?, val bitmapString: String?) : ScreenEvent() {
        // Java callers pass the default-argument mask and marker; both defaults are null.
        constructor(imageUrl: String?, bitmapString: String?, mask: Int, marker: Any?) : this(imageUrl, bitmapString)
    }

    class FullScreen(imageUrl: String?, bitmapString: String?, mask: Int, marker: Any?) : ImageScreen(imageUrl, bitmapString)

    class Show(imageUrl: String?, bitmapString: String?, mask: Int, marker: Any?) : ImageScreen(imageUrl, bitmapString)

    // Other spellings of the same screens.
    companion object {
        val LoginEvent: ScreenEvent get() = Login
        val AccountEvent: ScreenEvent get() = Profile

        fun OpenSignalEvent(signal: SignalModel) = SignalSelectedEvent(signal)
    }
}
