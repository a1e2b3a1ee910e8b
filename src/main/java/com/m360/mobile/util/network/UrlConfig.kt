/*
 * Each environment fixes one base app URL, and the API, passback, rich-text and media addresses
 * are all built by appending paths to it.
 */
package com.m360.mobile.util.network

/**
 * The addresses of one platform environment. Container environments run on this machine.
 */
sealed class UrlConfig(val appUrl: String) {

    class Production : UrlConfig("https://app.production.example/")
    class Staging : UrlConfig("https://app.staging.example/")
    class E2e : UrlConfig("https://app.e2e.example/")
    class LvmhSandbox : UrlConfig("https://app.sandbox.example/")
    class Container(val port: Int) : UrlConfig("http://localhost:$port/")
    class MoocContainer(val port: Int) : UrlConfig("http://localhost:$port/mooc/")

    /**
     * Appends api/ directly to appUrl, so appUrl must end with a slash.
     */
    fun getApiUrl(): String = "${appUrl}api/"

    fun getPassbackUrl(): String = "${appUrl}passback/"

    val richTextBaseUrl: String
        /**
         * Renames the getter so that on the JVM it does not clash with the getRichTextBaseUrl
         * function below.
         */
        @JvmName("richTextBaseUrl") get() = appUrl

    fun getRichTextBaseUrl(): String = richTextBaseUrl

    val mediaApiUrl: String
        get() = "${getApiUrl()}medias/"
}
