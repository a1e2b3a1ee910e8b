/*
 * Declares the two hash formats a typed password can be matched against when logging in offline.
 */
package com.m360.mobile.login.core.helper

/**
 * Checks a typed password against the hash stored for offline logins.
 */
interface PasswordChecker {
    /**
     * True when plainText matches encryptedText, a plain bcrypt hash.
     */
    fun checkBCrypt(plainText: String, encryptedText: String): Boolean

    /**
     * The hash is a bcrypt of the PBKDF2 of the password, salted with pbkdf2Salt.
     */
    fun checkPbkdf2BCrypt(plainText: String, pbkdf2Salt: String, encryptedText: String): Boolean
}
