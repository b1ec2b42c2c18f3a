/*
 * Resolves the navigation controller's back stack to registered Destination values, in two ways:
 * one reads the current entry once, and the other re-emits on every back stack change. Each
 * returns the first destination, in registry order, whose class matches, or null.
 */
package com.example.feature.navigation.api.extension

import androidx.navigation.NavDestination.Companion.hasRoute
import androidx.navigation.NavHostController
import destination.DestinationRegistry
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.mapLatest
import app.navigation.destination.Destination

public fun NavHostController.findCurrentRoute(): Destination? =
    DestinationRegistry.all().firstOrNull {
        // With no current back stack entry, every candidate is rejected, so the result is null.
        currentBackStackEntry
            ?.destination
            ?.hasRoute(it::class)
            ?: return@firstOrNull false
    }

// Emits the registered destination of the topmost back stack entry that matches one.
@OptIn(ExperimentalCoroutinesApi::class)
public fun NavHostController.currentRouteFlow(): Flow<Destination?> =
    currentBackStack.mapLatest { entryList ->
        entryList
            .reversed()
            .firstNotNullOfOrNull { entry ->
                DestinationRegistry.all().firstOrNull {
                    // Matching is by route class, not by argument values.
                    entry.destination.hasRoute(it::class)
                }
            }
    }
