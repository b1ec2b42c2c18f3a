/*
 * Registers MainViewModel as a Koin singleton in homeModule. Its seven arguments are resolved by
 * class with no qualifier and no parameters. Each one must be defined in a loaded module by the
 * time MainViewModel is first requested, or Koin throws.
 */
package app.di

import com.example.feature.circle.CircleViewModel
import com.example.feature.main.MainViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.start.LoadStartUseCase
import com.example.shared.domain.usecase.start.StartConfigUseCase
import com.example.shared.domain.usecase.start.StartFlagUseCase
import com.example.shared.domain.usecase.user.UserInfoUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

val homeModule: Module = module {
  // createModule is a Module extension, so the same definition could be applied to another module.
  createModule()
}

fun Module.createModule() {
  // MainViewModel singleton
  single {
    // single keeps one MainViewModel for the container's lifetime, so every injection point shares
    // its state.
    MainViewModel(
      get(LoadStartUseCase::class, null, null),
      get(StartFlagUseCase::class, null, null),
      get(StartConfigUseCase::class, null, null),
      get(UserInfoUseCase::class, null, null),
      get(GetCirclesUseCase::class, null, null),
      get(KmpUserViewModel::class, null, null),
      get(CircleViewModel::class, null, null)
    )
  }
}
