// Stand-in for the uni-app x runtime (io.dcloud.uts): promises settled on the UI loop, await on Kotlin coroutines, timers.
package io.dcloud.uts

import kotlin.coroutines.Continuation
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.startCoroutine
import kotlin.coroutines.suspendCoroutine

/** What `await` throws when a promise is rejected with a value that is not a Throwable. */
open class UTSPromiseRejection(val reason: Any?) : UTSError(reasonText(reason))

internal fun reasonText(reason: Any?): String = when (reason) {
    is Throwable -> reason.message ?: reason.toString()
    is UTSJSONObject -> reason.getString("errMsg") ?: reason.getString("message") ?: JSON.stringify(reason)
    null -> "null"
    is String -> reason
    else -> runCatching { reason.javaClass.getMethod("getErrMsg").invoke(reason) as? String }.getOrNull() ?: reason.toString()
}

open class UTSPromise<T>(executor: (resolve: (value: T) -> Unit, reject: (reason: Any?) -> Unit) -> Unit) {
    private var state = 0
    private var result: Any? = null
    private val waiting = ArrayList<() -> Unit>()

    init {
        try { executor({ settle(1, it) }, { settle(2, it) }) } catch (e: Throwable) { settle(2, e) }
    }

    private fun settle(s: Int, value: Any?) {
        if (s == 1 && value is UTSPromise<*>) { value.subscribe({ settle(1, it) }, { settle(2, it) }); return }
        val run: List<() -> Unit>
        synchronized(this) {
            if (state != 0) return
            state = s; result = value
            run = ArrayList(waiting); waiting.clear()
        }
        // Callbacks wait in UTSRuntime's queue and run only when the host calls drain or advance,
        // not on their own as in the app.
        for (cb in run) UTSRuntime.post(cb)
    }

    internal fun subscribe(onFulfilled: (Any?) -> Unit, onRejected: (Any?) -> Unit) {
        val cb = { if (state == 1) onFulfilled(result) else onRejected(result) }
        synchronized(this) { if (state == 0) { waiting.add(cb); return } }
        UTSRuntime.post(cb)
    }

    @Suppress("UNCHECKED_CAST")
    private fun <R> chain(onFulfilled: ((Any?) -> R)?, onRejected: ((Any?) -> R)?): UTSPromise<R> = UTSPromise { resolve, reject ->
        subscribe({ v ->
            if (onFulfilled == null) resolve(v as R) else try { resolve(onFulfilled(v)) } catch (e: Throwable) { reject(e) }
        }, { r ->
            if (onRejected == null) reject(r) else try { resolve(onRejected(r)) } catch (e: Throwable) { reject(e) }
        })
    }

    @Suppress("UNCHECKED_CAST")
    open fun <R> then(onFulfilled: (value: T) -> R): UTSPromise<R> = chain({ onFulfilled(it as T) }, null)
    open fun <R> then(onFulfilled: () -> R): UTSPromise<R> = chain({ onFulfilled() }, null)
    open fun <R> catch(onRejected: (reason: Any?) -> R): UTSPromise<R> = chain(null, onRejected)
    open fun <R> catch(onRejected: () -> R): UTSPromise<R> = chain(null) { onRejected() }
    /**
     * A rejection reason that is not a Throwable leaves finally wrapped in UTSPromiseRejection,
     * where JavaScript's finally passes the same reason on.
     */
    @Suppress("UNCHECKED_CAST")
    open fun finally(onFinally: () -> Unit): UTSPromise<T> =
        chain({ onFinally(); it as T }, { onFinally(); throw if (it is Throwable) it else UTSPromiseRejection(it) })

    @Suppress("UNCHECKED_CAST")
    suspend fun await(): T = suspendCoroutine { c ->
        subscribe({ c.resume(it as T) }, { c.resumeWithException(if (it is Throwable) it else UTSPromiseRejection(it)) })
    }

    companion object {
        fun <T> all(values: UTSArray<UTSPromise<T>>): UTSPromise<UTSArray<T>> = UTSPromise { resolve, reject ->
            val out = UTSArray<T>()
            out.length = values.size
            var left = values.size
            if (left == 0) resolve(out)
            values.forEachIndexed { i, p ->
                @Suppress("UNCHECKED_CAST")
                p.subscribe({ v -> out[i] = v as T; if (--left == 0) resolve(out) }, reject)
            }
        }
    }
}

suspend fun <T> await(promise: UTSPromise<T>): T = promise.await()

/** Starts [block] at once on the UI loop; the promise settles with its result or its error. */
fun <T> wrapUTSPromise(block: suspend () -> T): UTSPromise<T> = UTSPromise { resolve, reject ->
    block.startCoroutine(object : Continuation<T> {
        override val context = EmptyCoroutineContext
        override fun resumeWith(result: Result<T>) { result.fold(resolve, reject) }
    })
}

/**
 * The handler runs only when UTSRuntime.advance moves the virtual clock past the delay, not after
 * real time as in the app.
 */
fun setTimeout(handler: () -> Unit, timeout: Number): Number = UTSRuntime.setTimer(handler, timeout, false)
fun clearTimeout(id: Number) = UTSRuntime.clearTimer(id)
fun setInterval(handler: () -> Unit, timeout: Number): Number = UTSRuntime.setTimer(handler, timeout, true)
fun clearInterval(id: Number) = UTSRuntime.clearTimer(id)
