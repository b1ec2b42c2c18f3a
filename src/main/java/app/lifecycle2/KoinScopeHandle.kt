package app.lifecycle2

import Y8.a_2

/**
 * Koin Scope 句柄，实现 AutoCloseable
 *
 * close 时将 scopeId 交给 koin 处理
 */
class KoinScopeHandle(
    val scopeId: String,
    val koin: a_2
) : AutoCloseable {

    /**
     * As AutoCloseable, a use block calls this on exit, even after an exception.
     */
    override fun close() {
        koin.e(scopeId)
    }
}
