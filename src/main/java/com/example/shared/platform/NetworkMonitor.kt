/*
 * Publishes whether a matching network is connected as a StateFlow that starts at true. start
 * registers a callback with a default NetworkRequest and seeds the value from the active network.
 * The callback then keeps a set of live networks, and stop unregisters it.
 */
package com.example.shared.platform

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import app.imageutils.Logger as AppLogger

class NetworkMonitor(private val context: Context) : ConnectivityMonitor {
    private val connectionState = MutableStateFlow(true)
    override val connectedFlow: StateFlow<Boolean> = connectionState

    private val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * Holds the networks currently reported available, so onLost only reports false once this set
     * is empty.
     */
    private val networks = mutableSetOf<Network>()

    private val networkCallback =
            object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) {
                    // Callbacks arrive per network, so the value holds while any network is still
                    // available.
                    networks.add(network)
                    connectionState.value = true
                }

                override fun onLost(network: Network) {
                    networks.remove(network)
                    connectionState.value = networks.isNotEmpty()
                }
            }

    override fun start() {
        // 注册网络回调
        val request = NetworkRequest.Builder().build()
        // Drops networks left from an earlier start so that stale entries cannot keep the state
        // true.
        networks.clear()
        connectivityManager.registerNetworkCallback(request, networkCallback)

        // 初始检查
        connectionState.value = connectivityManager.activeNetworkInfo?.isConnected == true
    }

    override fun stop() {
        // Unregistering a callback that is not registered throws, for example when stop runs
        // before start. The failure is logged instead of propagated.
        runCatching { connectivityManager.unregisterNetworkCallback(networkCallback) }
                .onFailure { e: Throwable ->
                    AppLogger.instance.warn("NetworkMonitor", e.message ?: "")
                    e.printStackTrace()
                }
    }
}
