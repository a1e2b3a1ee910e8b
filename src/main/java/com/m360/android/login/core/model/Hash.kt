/*
 * Derives a PBKDF2 key with HMAC-SHA512 from a password and salt, both encoded as UTF-8, and
 * returns it as lowercase hex text.
 */
package com.m360.android.login.core.model

import com.m360.mobile.util.log.report
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import org.spongycastle.crypto.digests.SHA512Digest
import org.spongycastle.crypto.generators.PKCS5S2ParametersGenerator
import org.spongycastle.crypto.params.KeyParameter

object Hash {

  fun pbkdfWithSHA512(
    password: String,
    salt: String,
    iterations: Int,
    keyLengthInBits: Int
  ): String {
    return try {
      val generator = PKCS5S2ParametersGenerator(SHA512Digest())
      generator.init(
        password.toByteArray(Charset.forName("UTF-8")),
        salt.toByteArray(Charsets.UTF_8),
        iterations
      )
      // A 256-bit request gives a 32-byte key, which becomes 64 hex characters.
      val derivedKey = generator.generateDerivedParameters(keyLengthInBits) as KeyParameter
      toHexString(derivedKey.key)
    } catch (e: UnsupportedEncodingException) {
      // On this exception the error is reported and an empty string is returned instead of a hash.
      report(e)
      ""
    }
  }

  private fun toHexString(input: ByteArray) = buildString {
    val formatter = "%02x"
    input.forEach {
      append(String.format(formatter, it))
    }
  }
}
