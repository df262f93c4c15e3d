package app.ui.lambda

/**
 * A set of ints as BitmaskSequence reads it: the listed values, then the bits of lowMask and
 * highMask counted from offset.
 */
class Bitmasks(
    val values: IntArray?,
    val lowMask: Long,
    val highMask: Long,
    val offset: Int,
)
