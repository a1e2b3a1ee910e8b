/*
 * Verifies passwords against bcrypt hashes, either directly or after a PBKDF2-SHA512 step that
 * uses the given salt plus a fixed suffix.
 */
package com.m360.android.login.core.model

import com.m360.mobile.login.core.helper.PasswordChecker
import org.mindrot.jbcrypt.BCrypt

class PasswordCheckerImpl : PasswordChecker {

  override fun checkBCrypt(plainText: String, encryptedText: String): Boolean {
    // Hashes beginning with $2b are compared as $2a hashes
    val hashToCompare = if (encryptedText.startsWith("\$2b")) {
      encryptedText.replaceFirst("\$2b", "\$2a")
    } else {
      encryptedText
    }
    return BCrypt.checkpw(plainText, hashToCompare)
  }

  /**
   * The 64-character hex PBKDF2 output, not the raw password, is what gets bcrypt-checked.
   */
  override fun checkPbkdf2BCrypt(plainText: String, pbkdf2Salt: String, encryptedText: String): Boolean {
    val pbkdf2OfPassword =
      pbkdf2(plainText, pbkdf2Salt)
    return checkBCrypt(pbkdf2OfPassword, encryptedText)
  }

  private fun pbkdf2(password: String, salt: String): String {
    val finalSalt = "${salt}${PWD_SALT_SUFFIX}"
    return Hash.pbkdfWithSHA512(
      password,
      finalSalt,
      PBKDF2_ITERATIONS,
      PBKDF2_KEY_LENGTH_IN_BITS
    )
  }

  companion object {
    /**
     * Appended to each salt, so changing it or the constants below stops stored hashes from
     * matching.
     */
    private const val PWD_SALT_SUFFIX = "Northwind"
    private const val PBKDF2_ITERATIONS = 1400
    private const val PBKDF2_KEY_LENGTH_IN_BITS = 32 * 8
  }
}
