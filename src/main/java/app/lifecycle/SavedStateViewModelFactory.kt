/*
 * Holds Koin parameters copied from parametersProvider, or none when it is null, and answers
 * requests for SavedStateHandle by building one from extras; every other type lookup falls back to
 * the inherited ParametersHolder behaviour.
 */
package app.lifecycle

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.createSavedStateHandle
import androidx.lifecycle.viewmodel.CreationExtras
import org.koin.core.parameter.ParametersHolder
import kotlin.reflect.KClass

/**
 * 支持 SavedStateHandle 注入的参数容器
 *
 * 初始参数取自 parametersProvider，请求 SavedStateHandle 时由 extras 创建。
 */
class SavedStateViewModelFactory(
    parametersProvider: (() -> ParametersHolder)?,
    val extras: CreationExtras,
) : ParametersHolder(
    parametersProvider?.invoke()?.values?.toMutableList() ?: mutableListOf()
) {
    @Suppress("UNCHECKED_CAST")
    override fun <T> getOrNull(clazz: KClass<*>): T? =
        when (clazz) {
            SavedStateHandle::class -> extras.createSavedStateHandle() as T
            else -> super.getOrNull(clazz)
        }
}
