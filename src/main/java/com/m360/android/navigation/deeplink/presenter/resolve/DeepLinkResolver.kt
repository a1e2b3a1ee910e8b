/*
 * Shared by the real resolver and its analytics decorator; resolving may suspend.
 */
package com.m360.android.navigation.deeplink.presenter.resolve

import java.net.URI

/**
 * Turns a link into the screen it leads to.
 */
interface DeepLinkResolver {
    suspend fun resolve(uri: URI): Route
}
