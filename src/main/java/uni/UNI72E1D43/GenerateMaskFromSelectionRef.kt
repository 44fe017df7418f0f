/*
 * Types a no-argument mask generator that returns a promised string. The class binds it to a
 * remove-video page and forwards each call there.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

internal typealias GenerateMaskFromSelectionRef = () -> UTSPromise<String>

internal class GenPagesVideoRemoveVideoGenerateMaskFromSelectionRef(private val receiver: GenPagesVideoRemoveVideo) : Function0<UTSPromise<String>> {
    override fun invoke(): UTSPromise<String> {
        return this.receiver.gen_generateMaskFromSelection_fn()
    }
}
