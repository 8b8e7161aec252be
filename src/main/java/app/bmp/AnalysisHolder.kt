package app.bmp

/**
 * Event that DebugLogger posts on the EventBus; carries one line of the analyzer's debug log.
 */
class AnalysisHolder(val msg: String)
