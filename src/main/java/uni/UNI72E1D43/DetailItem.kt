package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class DetailItem : UTSReactiveObject {
    @JsonNotNull
    open var cover: String
    @JsonNotNull
    open var desc: String
    @JsonNotNull
    open var playAddr: String
    /**
     * All three fields are required, non-null strings; JsonNotNull marks them as such.
     */
    constructor(cover: String, desc: String, playAddr: String) : super() {
        this.cover = cover
        this.desc = desc
        this.playAddr = playAddr
    }
    /**
     * Each call builds a new wrapper around this very object, so writes through the wrapper land
     * here.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return DetailItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
