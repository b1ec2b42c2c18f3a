package app.lifecycle

import org.koin.core.Koin

/**
 * Koin Scope 句柄，实现 AutoCloseable
 *
 * close 时将 scopeId 交给 koin 处理
 */
class KoinScopeHandle(
    val scopeId: String,
    val koin: Koin
) : AutoCloseable {

    /**
     * As AutoCloseable, a use block calls this on exit, even after an exception.
     */
    override fun close() {
        koin.deleteScope(scopeId)
    }
}
