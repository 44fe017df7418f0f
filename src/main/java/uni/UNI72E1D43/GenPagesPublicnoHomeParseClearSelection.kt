package uni.UNI72E1D43

/**
 * Adapts gen_clearSelection_fn to a Function0 so it can be passed as a callback.
 */
internal class GenPagesPublicnoHomeParseClearSelection(private val `$this`: GenPagesPublicnoHomeParse): Function0<Unit> {
    override fun invoke(): Unit {
        `$this`.gen_clearSelection_fn();
    }
}
