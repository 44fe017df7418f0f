package uni.app

import io.dcloud.uts.UTSPromise

/**
 * Function value returning the receiver's promise unchanged on each call.
 */
internal class GenerateMaskFromSelectionRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<UTSPromise<String>> {
    override fun invoke(): UTSPromise<String> {
        return this.receiver.gen_generateMaskFromSelection_fn()
    }
}
