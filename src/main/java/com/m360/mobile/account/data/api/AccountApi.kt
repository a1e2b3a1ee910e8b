/*
 * Wraps the account endpoints of a backend behind one injected Ktor HttpClient: login, SSO lookup,
 * password reset and change, account creation, profile fetch, user info lookup and policy
 * agreements. Each suspend method builds a single request with a relative path such as auth/login,
 * which relies on the client's configured base URL and body serialization. Every call sits in a
 * try/catch over Throwable, so any exception is returned as Failure instead of being thrown. This
 * covers network errors, errors from response checks the client may apply, and body decoding
 * errors. Methods share no state beyond the client and need no particular call order.
 */
package com.m360.mobile.account.data.api

import com.m360.mobile.account.core.entity.AccountCreationInput
import com.m360.mobile.account.core.entity.AccountCreationParams
import com.m360.mobile.util.Either
import com.m360.mobile.util.Failure
import com.m360.mobile.util.Success
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.cookie
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.request
import io.ktor.client.request.setBody
import io.ktor.client.request.url
import io.ktor.http.HttpHeaders
import io.ktor.http.HttpMethod
import io.ktor.http.encodeURLPath
import io.ktor.http.setCookie
import kotlinx.serialization.json.JsonElement

/**
 * Holds no mutable state of its own; every result is produced per call from the client's response.
 */
class AccountApi(
    private val client: HttpClient,
) {
    suspend fun authenticate(
        email: String,
        password: String,
    ): Either<ApiTokenResponse, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("auth/login")
                    setBody(ApiAuthenticationBody(email, password, true))
                    method = HttpMethod.Post
                }
            // Decoding happens inside the try, so a payload that does not match ApiTokenResponse
            // becomes Failure rather than escaping to the caller.
            val apiTokenResponse: ApiTokenResponse = resultApi.body()
            Success(apiTokenResponse)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getSsos(email: String): Either<List<ApiSso>, Throwable> {
        return try {
            val resultApi =
                client.request {
                    // The email is inserted into the path, so it is path-encoded first; the
                    // groupId in getSsosForGroup below is inserted without encoding.
                    url("auth/sso/${email.encodeURLPath()}")
                    method = HttpMethod.Get
                }
            // The body type is inferred from the declared return type, List of ApiSso.
            Success(resultApi.body())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getSsosForGroup(groupId: String): Either<List<ApiSso>, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("auth/sso/group/$groupId")
                    method = HttpMethod.Get
                }
            Success(resultApi.body())
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun resetPassword(email: String): Either<Any, Throwable> {
        return try {
            // The raw response is wrapped as Any without reading its body, so Success here only
            // means the request completed without an exception.
            Success(
                client.request {
                    url("users/resetpw")
                    // Sent as a query parameter named mail rather than in a body.
                    parameter("mail", email)
                    method = HttpMethod.Get
                },
            )
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun changePassword(
        currentPassword: String,
        newPassword: String,
    ): Either<Unit, Throwable> {
        return try {
            val response =
                client.request {
                    url("users/changepw")
                    setBody(ApiChangePasswordBody(currentPassword, newPassword))
                    method = HttpMethod.Post
                }
            // The body is decoded as JsonElement and then discarded; this forces the response to
            // be read and parsed, so a body that is not JSON yields Failure.
            response.body<JsonElement>()
            Success(Unit)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun changeForgottenPassword(
        resetToken: String,
        newPassword: String,
    ): Either<String, Throwable> {
        return try {
            val response =
                client.request {
                    url("users/changeForgottenPw")
                    setBody(ApiChangeForgottenPasswordBody(newPassword))
                    // The reset token is sent twice, as a bearer Authorization header and as a
                    // cookie named token.
                    header(HttpHeaders.Authorization, "Bearer $resetToken")
                    cookie("token", resetToken)
                    method = HttpMethod.Post
                }
            response.body<JsonElement>()
            // The new token is read from the response's Set-Cookie headers
            val token = response.setCookie().first { it.name == "token" }.value
            Success(token)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun createAccount(
        input: AccountCreationInput,
        params: AccountCreationParams,
    ): Either<ApiCreateAccountResponse, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/create")
                    setBody(
                        ApiCreateAccountBody(
                            firstName = input.firstName,
                            lastName = input.lastName,
                            password = input.password,
                        ),
                    )
                    // These go into the query string while names and password go in the body;
                    // Ktor's parameter helper skips null values, so a null field is simply absent
                    // from the URL.
                    parameter("signToken", params.signToken)
                    parameter("lang", params.lang)
                    parameter("mail", params.mail)
                    parameter("company", params.company)
                    parameter("toDeactivateAt", params.toDeactivateAt)
                    method = HttpMethod.Post
                }
            val body = resultApi.body<ApiCreateAccountResponse>()
            Success(body)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getMe(): Either<ApiMe, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/me")
                    method = HttpMethod.Get
                }
            // The explicit type drives body decoding to ApiMe.
            val apiMe: ApiMe = resultApi.body()
            Success(apiMe)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun getAccountUsers(userIds: Set<String>): Either<List<ApiOfflineAccountUser>, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("offline/shared/usersInfo")
                    // Taking a Set means duplicate ids are already collapsed before they are
                    // serialized into the request body.
                    setBody(ApiAccountUsersBody(userIds))
                    method = HttpMethod.Post
                }
            val users: List<ApiOfflineAccountUser> = resultApi.body()
            Success(users)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun agreeToPrivacyPolicy(): Either<Any, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/agreeToPrivacyPolicy")
                    method = HttpMethod.Post
                }
            // As in resetPassword, the raw response is returned as Any and its body is never read.
            Success(resultApi)
        } catch (e: Throwable) {
            Failure(e)
        }
    }

    suspend fun agreeToModerationCharter(): Either<Any, Throwable> {
        return try {
            val resultApi =
                client.request {
                    url("users/agreeToModerationCharter")
                    method = HttpMethod.Post
                }
            // Same shape as agreeToPrivacyPolicy, differing only in the endpoint path.
            Success(resultApi)
        } catch (e: Throwable) {
            Failure(e)
        }
    }
}
