package qr

/**
 * A scanned voucher QR code carries the voucher code as its text.
 */
object QrCodeParser {
    fun parse(contents: String?): String = contents?.trim().orEmpty()
}
