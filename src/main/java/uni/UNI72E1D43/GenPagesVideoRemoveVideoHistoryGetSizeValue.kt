/*
 * Exposes owner.gen_getSizeValue_fn as an (Any) -> Number function, forwarding each value
 * unchanged.
 */
package uni.UNI72E1D43

internal class GenPagesVideoRemoveVideoHistoryGetSizeValue(private val owner: GenPagesVideoRemoveVideoHistory) : (Any) -> Number {
    override fun invoke(value: Any): Number {
        return owner.gen_getSizeValue_fn(value);
    }
}
