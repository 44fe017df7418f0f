package uni.UNI72E1D43

import io.dcloud.uniapp.vue.Ref

/**
 * Holds the resultMsg ref so each update lands in that one shared message, whatever argument is
 * passed.
 */
internal class ApplyMarkdownUpdate(
    private val resultMsg: Ref<MsgItem>
) : (Any?) -> Unit {
    // Delegates to the local function compiled out of setup.
    override fun invoke(data: Any?) {
        GenPagesToolWriteResult.gen_applyMarkdownUpdate_fn(resultMsg, data)
    }
}
