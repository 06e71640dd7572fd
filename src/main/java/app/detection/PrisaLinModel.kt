/*
 * Holds a reassignable title, a description and figures keyed by string.
 */
package app.detection

data class PrisaLinModel(
    var title: String,
    val desc: String,
    val figures: Map<String, FigureModel>
)
