/*
 * Routes the three HomeVideoItem properties through the reactive runtime while keeping the data in
 * __v_raw. Each getter returns _tRG's result for the raw value and flags. Each setter checks
 * __v_canSet, saves the old value, writes the raw field and passes the old and new values to _tRS.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

class HomeVideoItemReactiveObject(
    override var __v_raw: HomeVideoItem, 
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean, 
    override var __v_skip: Boolean
): HomeVideoItem(__v_raw.cover,__v_raw.desc,__v_raw.playAddr), IUTSReactive<HomeVideoItem> {
    
    /**
     * Shares __v_raw with this wrapper, so only the readonly, shallow and skip flags differ
     * between the two.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeVideoItemReactiveObject {
        return HomeVideoItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var cover: String
        get() {
            return _tRG(__v_raw, "cover", __v_raw.cover, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // A refused write returns early, which leaves the raw cover untouched and skips the
            // call to _tRS.
            if (!__v_canSet("cover")) {
                return;
            }
            val oldValue = __v_raw.cover
            __v_raw.cover = value
            _tRS(__v_raw, "cover", oldValue, value)
        }
    override var desc: String
        get() {
            return _tRG(__v_raw, "desc", __v_raw.desc, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("desc")) {
                return;
            }
            val oldValue = __v_raw.desc
            __v_raw.desc = value
            _tRS(__v_raw, "desc", oldValue, value)
        }
    override var playAddr: String
        get() {
            return _tRG(__v_raw, "playAddr", __v_raw.playAddr, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("playAddr")) {
                return;
            }
            val oldValue = __v_raw.playAddr
            __v_raw.playAddr = value
            _tRS(__v_raw, "playAddr", oldValue, value)
        }
}
