package com.example.shared.platform

import kotlinx.coroutines.flow.StateFlow

/** Connectivity as a flow; start() begins watching, stop() ends it. */
interface ConnectivityMonitor {
    val connectedFlow: StateFlow<Boolean>

    fun start()

    fun stop()
}

fun createNetworkMonitor(): ConnectivityMonitor = NetworkMonitor(PlatformContextProvider.getContext())
