package uint128

/**
 * Unsigned 128-bit value held as two 64-bit words, with high carrying the upper 64 bits.
 */
internal class UInt128(val high: ULong, val low: ULong) : Comparable<UInt128> {
    override fun compareTo(other: UInt128): Int {
        // Ordering is unsigned: the high word decides and the low word breaks ties.
        val compare = high.compareTo(other.high)
        if (compare == 0) return low.compareTo(other.low)
        return compare
    }

    override fun equals(other: Any?): Boolean =
        (other is UInt128) && high == other.high && low == other.low

    override fun hashCode(): Int = 31 * high.hashCode() + low.hashCode()

    /**
     * Returns a string representation of this number as an unsigned decimal String.
     */
    override fun toString(): String {
        var u = this
        var sb: StringBuilder? = null
        while (true) {
            // Each step takes off nine decimal digits, and the remainder is always below
            // 1,000,000,000.
            val (q, r) = divideWithRemainderImpl(u, 1000000000)
            u = q
            var s = r.toString()
            // The chunk left when the quotient reaches zero is the most significant one, so it is
            // not zero-padded. A value below 1,000,000,000 returns its digits directly.
            if (u == ZERO) return if (sb == null) s else sb.insert(0, s).toString()
            if (sb == null) sb = StringBuilder(9 * 4 + 2)
            sb.insert(0, s)
            // Inner chunks are left-padded to nine digits. For example, 1,000,000,005 gives "1"
            // followed by "000000005".
            s = "0".repeat(9 - s.length)
            sb.insert(0, s)
        }
    }

    companion object {
        internal val ZERO = UInt128(0UL, 0UL)

        /**
         * Adds two [UInt128].
         *
         * Mathematically, the sum may need 129 bits; the carry out of the most significant word
         * is discarded. This loses information, but that's the expected behavior and is similar
         * to the behavior of [Int.plus].
         *
         * @suppress
         */
        private fun add(x: UInt128, y: UInt128): UInt128 {
            var s1 = x.high + y.high
            // The low words wrap on overflow, so a sum smaller than an addend means a carry out.
            val s0 = x.low + y.low

            // The "+ 1" for the higher bits, if any.
            if (s0 < x.low) s1 += 1UL
            return UInt128(s1, s0)
        }

        /**
         * Divides by an unsigned 32-bit divisor using long division over the numerator's four 32-bit words,
         * from the highest to the lowest, carrying each remainder into the next word.
         *
         * What is left is the remainder.
         *
         * @suppress
         */
        private fun divideWithRemainderImpl(numerator: UInt128, divisor: Int): DivisionResult {
            // A zero numerator returns before any division, even when the divisor is zero.
            if (numerator.high == 0UL && numerator.low == 0UL) return DivisionResult(ZERO, 0u)

            val n4 = numerator.high shr 32
            val n3 = numerator.high and 0xFFFFFFFF.toULong()
            val n2 = numerator.low shr 32
            val n1 = numerator.low and 0xFFFFFFFF.toULong()
            // The Int divisor is read as unsigned 32 bits. A zero divisor makes the divisions
            // below throw ArithmeticException.
            val divv = divisor.toULong() and 0xFFFFFFFF.toULong()
            val d4 = (n4 / divv) and 0xFFFFFFFF.toULong()
            // Each carried remainder is below the divisor. Shifting it up 32 bits and adding the
            // next word therefore fits in 64 bits, and every partial quotient fits in 32.
            val d3 = ((n4 % divv) shl 32) + n3
            val d2 = (d3 / divv) and 0xFFFFFFFF.toULong()
            val d1 = ((d3 % divv) shl 32) + n2
            val d0 = (d1 / divv) and 0xFFFFFFFF.toULong()
            val c1 = d1 % divv
            val c0 = (((c1 shl 32) + n1) / divv) and 0xFFFFFFFF.toULong()
            val quotient = UInt128((d4 shl 32) + d2, (d0 shl 32) + c0)
            val remainder = (((c1 shl 32) + n1) % divv).toUInt()
            return DivisionResult(quotient, remainder)
        }

        /**
         * 128-bit value multiplied by an unsigned 32-bit value; bits beyond 128 are discarded.
         */
        private fun multiplyByInt(x: UInt128, y: Int): UInt128 {
            val highX = x.high shr 32
            val lowX = x.high and 0xFFFFFFFF.toULong()
            val highY = x.low shr 32
            val lowY = x.low and 0xFFFFFFFF.toULong()

            // Each 32-bit word times a 32-bit multiplier, plus a carry below 2^32, stays below
            // 2^64, so no step overflows.
            val multiplier = y.toULong() and 0xFFFFFFFF.toULong()
            // Multiplies the four 32-bit words from the lowest up, carrying the upper half into the next word.
            val p0 = lowY * multiplier
            val p1 = (highY * multiplier) + (p0 shr 32)
            val p2 = (lowX * multiplier) + (p1 shr 32)
            val p3 = (highX * multiplier) + (p2 shr 32)

            val low = (p1 shl 32) + (p0 and 0xFFFFFFFF.toULong())
            // Shifting p3 left drops its upper half, which discards bits above 128.
            val high = (p3 shl 32) + (p2 and 0xFFFFFFFF.toULong())
            return UInt128(high, low)
        }

        /**
         * @suppress
         * @see UInt128
         */
        private data class DivisionResult(val quotient: UInt128, val remainder: UInt) {
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (other !is DivisionResult) return false
                if (quotient != other.quotient) return false
                if (remainder != other.remainder) return false

                return true
            }

            override fun hashCode(): Int {
                var result: Int = quotient.hashCode()
                result = 31 * result + remainder.hashCode()
                return result
            }

            override fun toString(): String = "DivisionResult(quotient=$quotient, remainder=$remainder)"
        }

        /**
         * Expects a string literal containing the value in decimal format.
         */
        internal fun parse(startString: String): UInt128 {
            // An empty string fails with IllegalArgumentException.
            require(startString.isNotEmpty())
            val str = if (startString[0] == '0') {
                if (startString.length == 1) return ZERO
                // All leading zeros are removed, so an all-zero string like "000" becomes empty
                // and yields zero.
                val nz = startString.replaceFirst(Regex("^0+"), "")
                if (nz.isEmpty()) return ZERO
                nz
            } else startString

            var total = ZERO  // Leading zeros were stripped above.
            var copy = str
            while (copy.isNotEmpty()) {
                // The first chunk takes the leftover length so the rest are whole nine-digit
                // groups. For example, 11 digits split as 2 then 9.
                val size = when (val len = copy.length % 9) {
                    0 -> 9
                    else -> len
                }
                val sub = copy.substring(0, size)
                val segment = sub.toUInt()     // This can throw NumberFormatException as needed.
                // Shifts the total nine decimal places and adds the chunk, which has at most nine
                // digits.
                val product = multiplyByInt(total, 1_000_000_000)
                val next = add(product, UInt128(0UL, segment.toULong()))
                // Guards against overflow past 128 bits.
                require(divideWithRemainderImpl(product, 1_000_000_000) == DivisionResult(total, 0u))
                require(next >= product)
                total = next
                copy = copy.substring(size)
            }
            return total
        }

    }
}
