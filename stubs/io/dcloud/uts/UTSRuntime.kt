// Stand-in for the uni-app x runtime (io.dcloud.uts): the single UI thread's task loop, with timers on a
// virtual clock and a count of background jobs still running. The text host drives it.
package io.dcloud.uts

import java.util.PriorityQueue
import java.util.concurrent.Executors
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

object UTSRuntime {
    private class Timer(val id: Int, val due: Long, val seq: Long, val interval: Long, val handler: () -> Unit)

    private val queue = LinkedBlockingQueue<() -> Unit>()
    private val timers = PriorityQueue<Timer>(compareBy<Timer>({ it.due }, { it.seq }))
    private val cancelled = HashSet<Int>()
    private val inFlight = AtomicInteger(0)
    private val pool = Executors.newCachedThreadPool { r -> Thread(r, "uts-io").apply { isDaemon = true } }
    private var nextId = 1
    private var seq = 0L
    /** Virtual milliseconds that timers have been advanced by. */
    var clock = 0L
        private set
    /** Called after each task (the host re-renders and checks watchers). */
    var afterTasks: (() -> Unit)? = null
    /** Called with an uncaught error of a task. */
    var onUncaught: ((Throwable) -> Unit)? = null
    /** Drops queued tasks and timers, for a fresh start of the app. */
    fun reset() {
        queue.clear()
        synchronized(timers) { timers.clear(); cancelled.clear() }
    }

    fun post(task: () -> Unit) { queue.add(task) }

    /** Runs [work] off the UI thread; the loop counts it as pending until its result is posted back. */
    fun <T> background(work: () -> T, done: (Result<T>) -> Unit) {
        inFlight.incrementAndGet()
        pool.execute {
            val r = runCatching(work)
            queue.add { inFlight.decrementAndGet(); done(r) }
        }
    }

    fun setTimer(handler: () -> Unit, delay: Number, repeat: Boolean): Int {
        val ms = maxOf(0L, delay.toLong())
        val id = nextId++
        synchronized(timers) { timers.add(Timer(id, clock + ms, seq++, if (repeat) maxOf(1L, ms) else -1L, handler)) }
        return id
    }

    fun clearTimer(id: Number) { synchronized(timers) { cancelled.add(id.toInt()) } }

    private fun runTask(task: () -> Unit) {
        try { task() } catch (e: Throwable) { onUncaught?.invoke(e) ?: e.printStackTrace() }
    }

    /** Runs queued tasks, each followed by [afterTasks] as a frame follows an event, until none are queued and no background job is pending. */
    fun drain() {
        runTask { afterTasks?.invoke() }
        while (true) {
            val task = queue.poll() ?: if (inFlight.get() == 0) return else queue.poll(50, TimeUnit.MILLISECONDS) ?: continue
            runTask(task)
            runTask { afterTasks?.invoke() }
        }
    }

    /** Advances the virtual clock by [ms], firing each timer that falls due, in order. */
    fun advance(ms: Long) {
        val target = clock + ms
        drain()
        while (true) {
            val t = synchronized(timers) {
                val head = timers.peek()
                if (head == null || head.due > target) null else timers.poll()
            } ?: break
            if (synchronized(timers) { cancelled.contains(t.id) }) continue
            clock = maxOf(clock, t.due)
            if (t.interval > 0) synchronized(timers) { timers.add(Timer(t.id, t.due + t.interval, seq++, t.interval, t.handler)) }
            runTask(t.handler)
            drain()
        }
        clock = target
    }
}
