package com.example.shared.platform

import kotlinx.coroutines.flow.StateFlow

/** Connectivity as a flow; start() begins watching, stop() ends it. */
interface NetworkMonitor2 {
    val connectedFlow: StateFlow<Boolean>

    fun start()

    fun stop()
}

fun createNetworkMonitor(): NetworkMonitor2 = NetworkMonitor(PlatformContextProvider.getContext())
