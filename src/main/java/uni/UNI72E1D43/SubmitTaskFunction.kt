package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Adapts gen_submitTask_fn to a four-argument function value, passes the arguments in order and
 * returns the receiver's promise.
 */
internal class SubmitTaskFunction(private val receiver: GenPagesToolVideoToText): (String, String, Number, String) -> UTSPromise<Unit> {
    override fun invoke(p0: String, p1: String, p2: Number, p3: String): UTSPromise<Unit> {
        return this.receiver.gen_submitTask_fn(p0, p1, p2, p3)
    }
}
