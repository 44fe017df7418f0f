package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

open class HandleSaveRef (
    private val `$ctx`: Any
) : Function1<Number, UTSPromise<Unit>> {
    public override fun invoke(index: Number): UTSPromise<Unit> {
        // The context must be this page, or the cast throws.
        val page = this.`$ctx` as GenPagesImgRemoveWaterHistory
        return page.gen_handleSave_fn(index)
    }
}
