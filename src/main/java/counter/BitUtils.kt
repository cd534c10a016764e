package counter

// Calls body with each set bit of the receiver (lowest first) and its running index
fun Int.forEachSetBit(
  body: (mask:Int, index:Int) -> Unit
) {
  // Work on a copy so each visited bit can be cleared without touching the receiver.
  var num = this
  var index:Int = 0

  while (num != 0){
    val mask:Int = num.takeLowestOneBit()
    body(mask, index)
    index += 1
    // Clearing the visited bit ends the loop after exactly one pass per set bit. For example,
    // 0b1010 visits mask 2 at index 0, then mask 8 at index 1.
    num = num.xor(mask)
  }
}
