/*
 * Carries a string map of thread context into coroutines. The map is read from ThreadContextHolder
 * once, when the element is constructed. kotlinx.coroutines calls updateThreadContext each time
 * the coroutine starts or resumes on a thread, and restoreThreadContext when it suspends or
 * finishes. The state that the update returns is passed back to the restore, so each thread gets
 * back the map it had before.
 */
package app.coroutines

import app.threadcontext.ThreadContextHolder
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * CoroutineContext 元素适配
 * 把 当前线程中存在的 线程上下文信息 在协程启动时进行传递，
 * 并且在协程挂起恢复的时候，进行上下文信息恢复
 * */
class MapContextElement(
    /**
     * 在协程启动的线程中，获取到的当前线程存在的上下文信息，并且存放到这个变量中
     */
    val contextMap: Map<String, String> = ThreadContextHolder.get()
) : AbstractCoroutineContextElement(Key), ThreadContextElement<Map<String, String>> {

    /**
     * 每个CoroutineContext 元素都有个唯一标识key，这里即该元素的类型
     */
    companion object Key : CoroutineContext.Key<MapContextElement>

    /**
     * 当即将在线程中启动协程，或者恢复协程时，更新该线程对应的threadContext
     * @return 当即将在线程中启动协程/恢复协程时，改线程的threadContext
     */
    override fun updateThreadContext(context: CoroutineContext): Map<String, String> {
        /**
         * Read this before overwriting, because it becomes the oldState later given to
         * restoreThreadContext.
         */
        val oldState = ThreadContextHolder.get()
        setCurrent(contextMap)
        return oldState
    }

    /**
     * 当执行的协程进入挂起，或者结束时，应该清除协程的threadContext，将协程创建或者启动前，线程的threadContext进行还原
     */
    override fun restoreThreadContext(context: CoroutineContext, oldState: Map<String, String>) {
        setCurrent(oldState)
    }

    /**
     * 更新当前协程线程（当即将在线程中启动协程/恢复协程时，或者协程进入挂起，或者结束时）的的Map<String,String>格式的threadContext
     */
    private fun setCurrent(current: Map<String, String>?) {
        // A null map clears the holder instead of storing an empty context.
        return if (current == null) {
            ThreadContextHolder.clear()
        } else {
            ThreadContextHolder.setContextMap(current)
        }
    }
}
