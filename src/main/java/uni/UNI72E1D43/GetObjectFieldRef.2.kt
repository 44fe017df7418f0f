package uni.UNI72E1D43

/**
 * Both a null object and the name reach target unchanged.
 */
internal class GetObjectFieldRef(
    private val target: GenPagesVideoRemoveVideo
) : (Any?, String) -> Any? {
    override fun invoke(obj: Any?, name: String): Any? {
        return target.gen_getObjectField_fn(obj, name)
    }
}
