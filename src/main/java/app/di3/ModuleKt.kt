package app.di3

import com.example.feature.circle.CircleViewModel
import com.example.feature.main.MainViewModel
import com.example.feature.user.KmpUserViewModel
import com.example.shared.domain.usecase.circle.GetCirclesUseCase
import com.example.shared.domain.usecase.start.LoadStartUseCase
import com.example.shared.domain.usecase.start.StartConfigUseCase
import com.example.shared.domain.usecase.start.StartFlagUseCase
import com.example.shared.domain.usecase.user.UserInfoUseCase
import module.a_2

/**
 * All definitions are added by createModule, so new bindings belong there.
 */
val appModule: a_2 = p9.module {
  createModule()
}

fun a_2.createModule() {
  // MainViewModel singleton
  single {
    // The arguments must stay in MainViewModel's constructor order. Each one is resolved by its
    // class alone, with no qualifier or parameters.
    MainViewModel(
      e(StartConfigUseCase::class, null, null),
      e(StartFlagUseCase::class, null, null),
      e(LoadStartUseCase::class, null, null),
      e(UserInfoUseCase::class, null, null),
      e(GetCirclesUseCase::class, null, null),
      e(KmpUserViewModel::class, null, null),
      e(CircleViewModel::class, null, null)
    )
  }
}
