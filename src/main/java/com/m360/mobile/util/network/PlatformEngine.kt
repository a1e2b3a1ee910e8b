/*
 * Each platform supplies its own HTTP engine for the main and passback clients.
 */
package com.m360.mobile.util.network

import io.ktor.client.engine.HttpClientEngine

expect val defaultPlatformEngine: HttpClientEngine

expect val passbackDefaultPlatformEngine: HttpClientEngine
