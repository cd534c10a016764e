/*
 * Mutable running total that add raises or lowers by delta.
 */
package counter

data class DeltaCounter(var count:Int = 0) {
  fun add(delta:Int){
    count += delta
  }
}
