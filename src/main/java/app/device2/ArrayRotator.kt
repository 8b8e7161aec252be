package app.device2

object ArrayRotator {

    /**
     * Rotates the 2D array 90 degrees clockwise: the result has one row per source column.
     */
    fun rotate(array2D: Array<ShortArray>): Array<ShortArray> {
        // An empty array is returned as the same instance, not a copy.
        if (array2D.isNullOrEmpty()) {
            return array2D
        }
        val rows = array2D.size
        // Every row must be at least as long as row 0, or indexing throws.
        val cols = array2D[0].size

        val rotatedArrayalgo = Array(cols) { ShortArray(rows) }
        for (i in 0 until cols) {
            for (j in 0 until rotatedArrayalgo[i].size) {
                // For example, [[1,2,3],[4,5,6]] becomes [[4,1],[5,2],[6,3]].
                rotatedArrayalgo[i][j] = array2D[rows - j - 1][i]
            }
        }
        return rotatedArrayalgo
    }
}
