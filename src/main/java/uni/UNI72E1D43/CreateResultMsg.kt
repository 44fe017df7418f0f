package uni.UNI72E1D43

/**
 * A singleton object, since it captures nothing from setup.
 */
internal object CreateResultMsg : () -> MsgItem {
    // Delegates to the local function compiled out of setup.
    override fun invoke(): MsgItem {
        return GenPagesToolWriteResult.gen_createResultMsg_fn()
    }
}
