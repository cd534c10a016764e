/*
 * Decrypts a Base64 AES/CBC/PKCS5Padding payload with a fixed key and IV, reads the result as
 * JSON, and returns its "code" value only when "type" is COUPON or GIFT_CARD. decrypt rejects null
 * or empty input and registers the BouncyCastle provider before handing off to decryptPayload.
 * decryptPayload logs each caught crypto or JSON error with Timber and returns null instead of
 * throwing.
 */
package app.coupon

import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.security.Security
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.ShortBufferException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import org.bouncycastle.jce.provider.BouncyCastleProvider
import org.bouncycastle.util.encoders.Base64
import org.json.JSONException
import org.json.JSONObject
import timber.log.Timber

object CouponCodeDecryptor {

  const val AESKEY = "YOUR_AES_KEY_16B"
  const val AESIV  = "YOUR_AES_IV_16BY"

  private fun decryptPayload(strToDecrypt: String?): String? {
    try {
      val keyBytes = AESKEY.toByteArray(Charset.forName("UTF8"))
      val secretKey = SecretKeySpec(keyBytes, "AES")
      // Trims spaces and control characters at both ends before Base64 decoding, so surrounding
      // whitespace or newlines in the input do not break decoding.
      val dataBytes = Base64.decode(strToDecrypt?.trim { it <= ' ' }?.toByteArray(Charset.forName("UTF8")))

      var plainTextArray: ByteArray
      synchronized(Cipher::class.java) {
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        val ivBytes =  AESIV.toByteArray(Charsets.UTF_8)
        cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivBytes))
        // getOutputSize gives an upper bound on the plaintext length; update writes first, and
        // doFinal appends its output starting at offset updateLen.
        val bufLen = cipher.getOutputSize(dataBytes.size)
        plainTextArray = ByteArray(bufLen)
        val updateLen = cipher.update(dataBytes, 0, dataBytes.size, plainTextArray, 0)
        cipher.doFinal(plainTextArray, updateLen)

        val plainText = String(plainTextArray)
        try {
          val couponOrGiftCard = JSONObject(plainText).get("type").toString()
          // Any other type gives null; a missing "type" or "code" key, or text that is not JSON,
          // throws JSONException, which is logged and falls through to the final null.
          return if (couponOrGiftCard == "COUPON" || couponOrGiftCard == "GIFT_CARD")
            JSONObject(plainText).get("code").toString() else null

        } catch (ex: JSONException) {
          Timber.e(ex)
        }
      }
    } catch (ex1: UnsupportedEncodingException) {
      Timber.e(ex1)
    } catch (ex2: IllegalBlockSizeException) {
      Timber.e(ex2)
    } catch (ex3: BadPaddingException) {
      Timber.e(ex3)
    } catch (ex4: InvalidKeyException) {
      Timber.e(ex4)
    } catch (ex5: NoSuchPaddingException) {
      Timber.e(ex5)
    } catch (ex6: NoSuchAlgorithmException) {
      Timber.e(ex6)
    } catch (ex7: ShortBufferException) {
      Timber.e(ex7)
    }

    return null
  }

  // Decrypts an encrypted coupon payload; null or empty input gives null
  fun decrypt(strToDecrypt: String?): String? {

    return if (strToDecrypt.isNullOrEmpty()) null else run {
      // This runs on every non-empty call; Security.addProvider leaves an already installed
      // provider in place.
      Security.addProvider(BouncyCastleProvider())
      decryptPayload(strToDecrypt)
    }
  }
}
