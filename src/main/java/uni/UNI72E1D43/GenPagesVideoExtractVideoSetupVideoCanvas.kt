package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

/**
 * Wraps the receiver's gen_setupVideoCanvas_fn as a (Number, Number) -> UTSPromise<Unit> value,
 * passing width then height in that order and returning the promise as it is.
 */
class GenPagesVideoExtractVideoSetupVideoCanvas (
    private val receiver: GenPagesVideoExtractVideo
): (Number, Number) -> UTSPromise<Unit> {
    override fun invoke(width: Number, height: Number): UTSPromise<Unit> {
        return receiver.gen_setupVideoCanvas_fn(width, height)
    }
}
