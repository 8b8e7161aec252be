package http2

/**
 * HTTP/2 connection settings.
 *
 *
 * It is possible to not have a value for a setting. Settings can be partially
 * filled, and can be merged with other settings.
 */
class Settings2
/** Creates settings with all values unset. */
{
    // Bit i records whether values[i] was assigned; unset entries still read as 0 from values.
    private var setMask = 0
    private val values = IntArray(COUNT)

    /** Writes `other`'s settings into this. */
    fun merge(other: Settings2) {
        // Only ids set in other are copied, so other's unset ids leave this unchanged.
        for (i in 0 until COUNT) {
            if (!other.isSet(i)) continue
            set(i, other[i])
        }
    }

    /** Sets the value for [id] flags and value */
    operator fun set(id: Int, value: Int): Settings2 {

        // Ids outside 0 until COUNT are silently ignored, so set never throws and never marks a
        // bit above bit 9.
        if (id in 0 until values.size) {
            setMask = setMask or (1 shl id)
            values[id] = value
        }
        return this
    }

    /** Returns the value for [id], or 0 if unset. */
    operator fun get(id: Int): Int {
        // No range check: an id outside 0..9 throws ArrayIndexOutOfBoundsException.
        return values[id]
    }

    // Each FLAG_ equals 1 shl its id, e.g. 0x2 = 1 shl 1; this returns -1 when unset.
    val headerTableSize: Int
        get() = when (setMask and FLAG_HEADER_TABLE_SIZE){
            FLAG_HEADER_TABLE_SIZE -> values[HEADER_TABLE_SIZE]
            else -> -1
        }

    val initialWindowSize: Int
        get() = when( setMask and FLAG_INITIAL_WINDOW_SIZE){
            FLAG_INITIAL_WINDOW_SIZE -> values[INITIAL_WINDOW_SIZE]

            else -> 65535
        }

    val maxConcurrentStreams: Int
        get() = when(setMask and FLAG_MAX_CONCURRENT_STREAMS){
            FLAG_MAX_CONCURRENT_STREAMS -> values[MAX_CONCURRENT_STREAMS]
            else -> Integer.MAX_VALUE
        }

    fun getMaxFrameSize(defaultValue: Int): Int {
       return when( setMask and FLAG_MAX_FRAME_SIZE){
            FLAG_MAX_FRAME_SIZE ->  values[MAX_FRAME_SIZE]

            else -> defaultValue
        }
    }

    /** Returns true if a value has been assigned for [id].  */
    fun isSet(id: Int): Boolean {
        // Int shl uses only the low five bits of id, so isSet(32) tests bit 0.
        val bit = 1 shl id
        return setMask and bit != 0
    }

    /** Returns the number of settings that have values assigned.  */
    fun size(): Int {
        return setMask.countOneBits()
    }

    companion object {
        /** Header table size setting.  */
        const val  HEADER_TABLE_SIZE = 1
        /**
         * Sender's maximum number of concurrent streams.
         */
        private const val  MAX_CONCURRENT_STREAMS = 4
        /**
         * Sender's initial window size.
         */
        private const val  INITIAL_WINDOW_SIZE = 7
        /**
         * Total number of settings.
         */
        private const val COUNT = 10

        /**
         * Max frame size the peer can receive.
         */
        private const val MAX_FRAME_SIZE = 5

        const val  FLAG_HEADER_TABLE_SIZE = 0x2
        const val  FLAG_MAX_CONCURRENT_STREAMS = 0x10
        const val  FLAG_INITIAL_WINDOW_SIZE = 0x80
        private const val FLAG_MAX_FRAME_SIZE = 0x20
    }
}
