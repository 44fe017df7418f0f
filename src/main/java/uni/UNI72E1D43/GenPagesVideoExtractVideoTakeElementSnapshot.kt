package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Wraps the receiver's gen_takeElementSnapshot_fn as a (String) -> UTSPromise<String> value,
 * forwards the selector unchanged and returns the resulting promise without awaiting it.
 */
class GenPagesVideoExtractVideoTakeElementSnapshot (
    private val receiver: GenPagesVideoExtractVideo
): (String) -> UTSPromise<String> {
    override fun invoke(selector: String): UTSPromise<String> {
        return receiver.gen_takeElementSnapshot_fn(selector)
    }
}
