/*
 * Swallows every throwable it is handed, doing nothing with it.
 */
package app.notifications

internal object ErrorIgnorer : (Throwable) -> Unit {
    override fun invoke(event: Throwable) {}
}
