/*
 * Reports whether the active network offers internet, and forwards changes of the default network
 * to one listener at a time. Register replaces any earlier callback, and unregister removes it.
 */
package com.m360.mobile.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

open class NetworkChecker(context: Context) {

    private val connectivityManager = context.getSystemService(ConnectivityManager::class.java)!!
    private var callback: ConnectivityManager.NetworkCallback? = null

    open fun isNetworkAvailable(): Boolean {
        // No active network gives null capabilities, hence false.
        val capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
        return capabilities?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) == true
    }

    /**
     * The listener hears each change of availability until unregister.
     */
    open fun register(listener: (Boolean) -> Unit) {
        // Drops the previous callback so that only one stays registered.
        unregister()
        callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) = listener(true)
            // Losing one network may leave another up, so this re-checks instead of reporting
            // false.
            override fun onLost(network: Network) = listener(isNetworkAvailable())
        }.also { connectivityManager.registerDefaultNetworkCallback(it) }
    }

    open fun unregister() {
        callback?.let { connectivityManager.unregisterNetworkCallback(it) }
        callback = null
    }
}
