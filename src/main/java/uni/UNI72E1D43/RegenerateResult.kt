package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import kotlin.reflect.KFunction

/**
 * Arguments are forwarded by position, so this order must match
 * gen_regenerateResult_fn; loading, type and value share types with neighbours.
 */
internal class RegenerateResult (
    private val loading: Ref<Boolean>,
    private val showToast: KFunction<Unit>,
    private val type: Ref<String>,
    private val value: Ref<String>,
    private val toJSONObject: KFunction<UTSJSONObject>,
    private val startGenerate: KFunction<UTSPromise<Unit>>,
): () -> UTSPromise<Unit> {
    override fun invoke(): UTSPromise<Unit> {
        return GenPagesToolWriteResult.gen_regenerateResult_fn(this.loading, this.showToast, this.type, this.value, this.toJSONObject, this.startGenerate)
    }
}
