/*
 * Wraps a HomeItem so that each property access goes through the reactive runtime, while the data
 * itself stays in __v_raw. Getters hand the raw value and the readonly and shallow flags to _tRG.
 * Setters first ask __v_canSet, then write the raw field and pass the old and new values to _tRS.
 * Clones and the item's own __v_create all point at the same raw object, so every wrapper over one
 * item sees the same data.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * The superclass constructor receives a snapshot of the raw values, but the overridden accessors
 * below never use those copied fields; all reads and writes go to __v_raw.
 */
class HomeItemReactiveObject(
    override var __v_raw: HomeItem, 
    override var __v_isReadonly: Boolean,
    override var __v_isShallow: Boolean, 
    override var __v_skip: Boolean
): HomeItem(__v_raw.key,__v_raw.title,__v_raw.description,__v_raw.icon,__v_raw.iconClass,__v_raw.hot,__v_raw.arg,__v_raw.tag), IUTSReactive<HomeItem> {
    
    /**
     * Returns a new wrapper over the same raw item with different flags, so a write through either
     * wrapper changes the shared HomeItem.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): HomeItemReactiveObject {
        return HomeItemReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip);
    }
    override var key: String
        get() {
            // Returns whatever _tRG yields for the raw key value and the current flags, rather
            // than the field itself.
            return _tRG(__v_raw, "key", __v_raw.key, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            // When __v_canSet refuses, the assignment is dropped without error and the raw item
            // keeps its old key.
            if (!__v_canSet("key")) {
                return;
            }
            // The old value must be read before the write; reading it afterwards would give _tRS
            // the new value twice.
            val oldValue = __v_raw.key
            __v_raw.key = value
            _tRS(__v_raw, "key", oldValue, value)
        }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("title")) {
                return;
            }
            val oldValue = __v_raw.title
            __v_raw.title = value
            _tRS(__v_raw, "title", oldValue, value)
        }
    override var description: String
        get() {
            return _tRG(__v_raw, "description", __v_raw.description, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("description")) {
                return;
            }
            val oldValue = __v_raw.description
            __v_raw.description = value
            _tRS(__v_raw, "description", oldValue, value)
        }
    override var icon: String
        get() {
            return _tRG(__v_raw, "icon", __v_raw.icon, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("icon")) {
                return;
            }
            val oldValue = __v_raw.icon
            __v_raw.icon = value
            _tRS(__v_raw, "icon", oldValue, value)
        }
    override var iconClass: String
        get() {
            return _tRG(__v_raw, "iconClass", __v_raw.iconClass, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("iconClass")) {
                return;
            }
            val oldValue = __v_raw.iconClass
            __v_raw.iconClass = value
            _tRS(__v_raw, "iconClass", oldValue, value)
        }
    override var hot: Boolean
        get() {
            return _tRG(__v_raw, "hot", __v_raw.hot, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("hot")) {
                return;
            }
            val oldValue = __v_raw.hot
            __v_raw.hot = value
            _tRS(__v_raw, "hot", oldValue, value)
        }
    override var arg: String
        get() {
            return _tRG(__v_raw, "arg", __v_raw.arg, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("arg")) {
                return;
            }
            val oldValue = __v_raw.arg
            __v_raw.arg = value
            _tRS(__v_raw, "arg", oldValue, value)
        }
    override var tag: String
        get() {
            return _tRG(__v_raw, "tag", __v_raw.tag, __v_isReadonly, __v_isShallow)
        }
        set(value) {
            if (!__v_canSet("tag")) {
                return;
            }
            val oldValue = __v_raw.tag
            __v_raw.tag = value
            _tRS(__v_raw, "tag", oldValue, value)
        }
}
