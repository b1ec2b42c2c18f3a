package app.scope

import Z8.b_2
import k9.d_2

/** scopeId 默认取类全名+hashCode */
fun b_2.resolveScope(
    scopeId: String = this.scopeId(),
    source: Any? = null,
    scopeQualifier: d_2? = null
): n9.b_2 = c().c(scopeId, qualifier(), source, scopeQualifier)

/** 类全名@hashCode */
fun Any.scopeId(): String =
    "${q9.a(this::class)}@${hashCode()}"

/** 以对象的类生成限定符 */
fun Any.qualifier(): d_2 =
    d_2(this::class)
