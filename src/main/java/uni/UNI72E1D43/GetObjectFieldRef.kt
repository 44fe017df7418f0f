/*
 * Types a lookup of a named field on any object. The class forwards each lookup to a remove-video
 * page.
 */
package uni.UNI72E1D43

internal typealias GetObjectFieldRef = (target: Any?, name: String) -> Any?

internal class GenPagesVideoRemoveVideoGetObjectFieldRef(
    private val target: GenPagesVideoRemoveVideo
) : (Any?, String) -> Any? {
    override fun invoke(obj: Any?, name: String): Any? {
        return target.gen_getObjectField_fn(obj, name)
    }
}
