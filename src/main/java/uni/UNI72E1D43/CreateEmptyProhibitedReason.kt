package uni.UNI72E1D43

/**
 * A singleton object, since it captures nothing from setup.
 */
internal object CreateEmptyProhibitedReason : () -> ProhibitedReasonItem {
    // Delegates to the local function compiled out of setup.
    override fun invoke(): ProhibitedReasonItem {
        return GenPagesToolWriteResult.gen_createEmptyProhibitedReason_fn()
    }
}
