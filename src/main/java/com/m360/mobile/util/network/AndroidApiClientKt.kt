/*
 * Supplies the Android OkHttp engines for the shared Ktor engine declarations, as two separate
 * instances.
 */
package com.m360.mobile.util.network

import io.ktor.client.engine.okhttp.OkHttp

actual val defaultPlatformEngine = OkHttp.create()
actual val passbackDefaultPlatformEngine = OkHttp.create()
