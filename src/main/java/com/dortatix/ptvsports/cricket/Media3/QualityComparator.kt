package com.dortatix.ptvsports.cricket.Media3

/**
 * Orders the quality dialog's "WxH" resolution labels by width, then height, smallest first; a
 * label that isn't "WxH" sorts first.
 */
class QualityComparator(val classId: Int) : Comparator<String?> {
    override fun compare(first: String?, second: String?): Int {
        val a = first.orEmpty().split("x").map { it.toIntOrNull() ?: 0 }
        val b = second.orEmpty().split("x").map { it.toIntOrNull() ?: 0 }
        return compareValuesBy(a, b, { it.getOrElse(0) { 0 } }, { it.getOrElse(1) { 0 } })
    }
}
