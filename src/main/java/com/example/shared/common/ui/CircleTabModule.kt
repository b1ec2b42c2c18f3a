/*
 * Registers Koin singletons: a Displayable that is built from the Selectable singleton, and that
 * Selectable.
 */
package com.example.shared.common.ui

import org.koin.dsl.module

val circleTabModule = module {
    single<Displayable> {
        CircleTabViewModelImpl(
            circleTabUseCase = get()
        )
    }
    single<Selectable> {
        SelectableImpl()
    }
}
