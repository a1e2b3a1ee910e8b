package com.m360.android.offline

import android.app.Application
import android.app.job.JobParameters
import com.m360.mobile.util.network.ApiClientConfig
import com.m360.mobile.util.network.ApiRequestDelegate
import com.m360.mobile.util.network.UrlConfig
import com.m360.mobile.util.network.buildApiClient
import com.m360.stubs.server.StandInServer
import dagger.android.AndroidInjector
import dagger.android.HasAndroidInjector
import io.ktor.client.HttpClient
import sun.misc.Unsafe
import java.net.HttpURLConnection
import java.net.URL

/** The application injects the job services as the app graph does, with what the test gives it. */
class InjectingApp : Application(), HasAndroidInjector {
    /**
     * The default injector does nothing; a test sets its own before creating a service, so the
     * service gets the dependencies that test chose.
     */
    var injector = AndroidInjector<Any> { }
    override fun androidInjector(): AndroidInjector<Any> = injector
}

/** Logs in on the stand-in platform and answers its session token ("" when refused). */
fun StandInServer.login(email: String, password: String): String {
    // Posts the credentials as JSON to the server's login endpoint on localhost at its chosen
    // port.
    val connection = URL("http://localhost:${port()}/api/auth/login").openConnection() as HttpURLConnection
    connection.requestMethod = "POST"
    connection.doOutput = true
    connection.setRequestProperty("Content-Type", "application/json")
    connection.outputStream.use { it.write("""{"email":"$email","password":"$password","rememberMe":true}""".toByteArray()) }
    // Any status other than 200 means the login was refused.
    if (connection.responseCode != 200) return ""
    // Takes the first quoted value after the "token" key. For example, a body of {"token":"abc"}
    // gives abc.
    return connection.inputStream.bufferedReader().readText().substringAfter("\"token\"").substringAfter('"').substringBefore('"')
}

/** The app's API client pointed at the stand-in platform with this session token. */
fun StandInServer.client(sessionToken: String): HttpClient = buildApiClient(object : ApiRequestDelegate {
    override val userAgentOs = "android"
    override val userAgentAppVersionName = "7.55.1"
    override val apiUrl = UrlConfig.Container(port()).getApiUrl()
    override val globalizationLanguage = "en"
    override val token = sessionToken
    override fun onAuthenticationFailed() = Unit
    override fun isAppCompatibleWithApi(minVersion: Int) = true
}, ApiClientConfig(5_000, 5_000, 5_000, enableLogging = false))

/** A job's parameters, which only the system builds; the services read none of them. */
fun jobParameters(): JobParameters {
    // Reads the JVM's Unsafe instance through reflection, because Unsafe offers no public
    // accessor.
    val unsafe = Unsafe::class.java.getDeclaredField("theUnsafe").apply { isAccessible = true }.get(null) as Unsafe
    // allocateInstance creates the object without running any constructor, leaving all its fields
    // at their default values.
    return unsafe.allocateInstance(JobParameters::class.java) as JobParameters
}
