package pairs.util

import kotlin.math.abs

object ClosestPairFinder {

    /* Returns the first value of the pair whose second value is closest to recyclePosition */

    fun findClosestValue(pairList: List<Pair<Int,Int>>, recyclePosition:Int): Int {
        var startIndex = 0
        // Throws on an empty list, since index 0 is read before any check.
        var closestDiff = abs(pairList[0].second - recyclePosition)
        for(i in 1..<pairList.size) {
            val diff = abs(pairList[i].second - recyclePosition)
            // Strict less-than keeps the earliest pair on ties, e.g. target 5 with seconds 3 and 7
            // returns the first.
            if(diff < closestDiff) {
                closestDiff = diff
                startIndex = i
            }
        }
        return pairList[startIndex].first
    }
}
