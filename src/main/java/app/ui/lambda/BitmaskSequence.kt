package app.ui.lambda

/**
 * Produces every element held by [source]: the explicit values first, then the set bits of
 * the low and high masks, counted from [Bitmasks.offset].
 */
class BitmaskSequence(
    private val source: Bitmasks,
) {
    /**
     * Values are yielded in this order: explicit values, then lowMask bits ascending as offset to
     * offset+63, then highMask bits as offset+64 to offset+127. With offset 10 and lowMask 0b101,
     * this yields 10 and 12.
     */
    fun toSequence(): Sequence<Int?> {
        return sequence {
            val intArray = source.values
            if (intArray != null) {
                for (v in intArray) {
                    yield(v)
                }
            }
            if (source.lowMask != 0L) {
                for (bitPos in 0..63) {
                    if (((1L shl bitPos) and source.lowMask) != 0L) {
                        yield(bitPos + source.offset)
                    }
                }
            }
            if (source.highMask != 0L) {
                for (bitPos in 0..63) {
                    if (((1L shl bitPos) and source.highMask) != 0L) {
                        yield(bitPos + 64 + source.offset)
                    }
                }
            }
        }
    }
}
