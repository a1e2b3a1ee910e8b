/*
 * Validates a change-password form in one pass and reports every problem found instead of stopping
 * at the first one. check runs three independent checks and keeps only the non-null results. The
 * first compares the new password with the old one and the shared password rules, the second
 * checks the repeat field, and the third checks terms consent.
 */
package com.m360.android.login.core.interactor

import com.m360.android.login.core.model.ChangePasswordUserInput
import com.m360.mobile.account.core.interactor.PasswordInputChecker

internal class ChangePasswordInputChecker {
	sealed class Result {
		object Success : Result()
		data class Failure(val errors: List<Error>) : Result()
	}

	sealed class Error {
		data class OldPasswordTooShort(val minimumLength: Int) : Error()
		object OldPasswordTooSimple : Error()
		data class NewPasswordTooShort(val minimumLength: Int) : Error()
		object NewPasswordTooSimple : Error()
		object NewPasswordMatchOldPassword : Error()
		object RepeatNewPasswordDontMatch : Error()
		object TermsNotAccepted : Error()
	}

	private val passwordInputChecker = PasswordInputChecker()

	fun check(input: ChangePasswordUserInput, isPasswordRestriction: Boolean): Result {
		// Errors keep this order; e.g. old equal to new, a different repeat and unticked terms
		// give Failure([NewPasswordMatchOldPassword, RepeatNewPasswordDontMatch,
		// TermsNotAccepted]).
		val errors = listOfNotNull(
			getNewPasswordError(input.oldPassword, input.newPassword, isPasswordRestriction),
			getRepeatNewPasswordError(input.newPassword, input.newPasswordRepeat),
			getExplicitConsentError(input.isTermsAccepted),
		)
		return if (errors.isEmpty()) {
			Result.Success
		} else {
			Result.Failure(errors)
		}
	}

	/**
	 * When the new password equals the old one, that error is returned without running the rule
	 * check, so at most one new-password error appears.
	 */
	private fun getNewPasswordError(oldPassword: String, newPassword: String, isPasswordRestriction: Boolean): Error? =
		if (oldPassword == newPassword) {
			Error.NewPasswordMatchOldPassword
		} else {
			// The shared checker returns one error at a time, and each of its two kinds maps
			// directly onto an error of this class.
			when (val response = passwordInputChecker.checkPassword(newPassword, isPasswordRestriction)) {
				is PasswordInputChecker.Response.Success -> null
				is PasswordInputChecker.Response.Failure -> when (val error = response.error) {
					is PasswordInputChecker.Error.TooShort -> {
						Error.NewPasswordTooShort(error.minimumLength)
					}
					is PasswordInputChecker.Error.TooSimple -> {
						Error.NewPasswordTooSimple
					}
				}
			}
		}

	/**
	 * The comparison is exact and case-sensitive, so "Abc" and "abc" do not match.
	 */
	private fun getRepeatNewPasswordError(newPassword: String, repeatNewPassword: String): Error? =
		if (newPassword == repeatNewPassword) null else Error.RepeatNewPasswordDontMatch

	private fun getExplicitConsentError(isTermsAccepted: Boolean): Error? = if (isTermsAccepted) null else Error.TermsNotAccepted
}
