/*
 * Pairs an FFT value array with the start and end of its frequency range.
 */
package app.report.model

data class FFTData(val fftData: FloatArray, val frequencyRangeStart: Float, val frequencyRangeEnd: Float)
