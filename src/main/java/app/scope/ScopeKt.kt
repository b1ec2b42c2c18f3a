package app.scope

import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.TypeQualifier
import org.koin.core.scope.Scope
import org.koin.ext.getFullName

/** scopeId 默认取类全名+hashCode */
fun KoinScopeComponent.resolveScope(
    scopeId: String = this.scopeId(),
    source: Any? = null,
    scopeQualifier: TypeQualifier? = null
): Scope = getKoin().createScope(scopeId, qualifier(), source, scopeQualifier)

/** 类全名@hashCode */
fun Any.scopeId(): String =
    "${this::class.getFullName()}@${hashCode()}"

/** 以对象的类生成限定符 */
fun Any.qualifier(): TypeQualifier =
    TypeQualifier(this::class)
