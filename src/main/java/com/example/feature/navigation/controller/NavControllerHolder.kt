/*
 * Bundles a navigation event controller with an app coroutine scope and a mutable set of nullable
 * jobs.
 */
package com.example.feature.navigation.controller

import kotlinx.coroutines.Job
import navigation.NavEventController
import scope.AppCoroutineScope

class NavControllerHolder(
    val navEventController: NavEventController,
    val appCoroutineScope: AppCoroutineScope
) {
    val events = mutableSetOf<Job?>()
}
