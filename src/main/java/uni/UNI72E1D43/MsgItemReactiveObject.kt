/*
 * Wraps a MsgItem so that every property read and write goes through the reactivity helpers. Each
 * getter hands the raw object, the property name, its current value and the readonly and shallow
 * flags to _tRG. Each setter first asks __v_canSet, then stores into the raw object, then reports
 * the old and new values to _tRS. All state lives in __v_raw, which __v_clone shares with any
 * wrapper it creates. The constructor reads all twelve fields of the MsgItem it is given, so that
 * item must be fully built.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS
import io.dcloud.uts.UTSArray

class MsgItemReactiveObject: MsgItem, IUTSReactive<MsgItem> {
    /**
     * The wrapped MsgItem: every accessor below reads from and writes to this object, so changes
     * made through the wrapper show up on the raw item itself.
     */
    override var __v_raw: MsgItem
    /**
     * Passed to _tRG on every read; the setters here do not read it directly and depend on
     * __v_canSet instead.
     */
    override var __v_isReadonly: Boolean
    /**
     * Handed to _tRG on each read alongside the readonly flag.
     */
    override var __v_isShallow: Boolean
    /**
     * Stored and carried into clones; no accessor in this class reads it.
     */
    override var __v_skip: Boolean
    /**
     * Each accessor repeats its property name as a string for _tRG, __v_canSet and _tRS, so keep
     * that string in step with the property when renaming.
     */
    override var _id: String
        get() {
            // The raw value is read first, and _tRG then decides what to return given the two
            // flags.
            return _tRG(this.__v_raw, "_id", this.__v_raw._id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            // A refused write returns silently: the raw object keeps its value and nothing is
            // reported to _tRS.
            if (!this.__v_canSet("_id")) {
                return
            }
            // The old value must be captured before the assignment, otherwise _tRS would receive
            // the new value twice.
            val oldValue = this.__v_raw._id
            this.__v_raw._id = value
            // Runs after the store, so anything it triggers that reads the raw item sees the
            // updated field.
            _tRS(this.__v_raw, "_id", oldValue, value)
        }
    override var body: String
        get() {
            return _tRG(this.__v_raw, "body", this.__v_raw.body, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("body")) {
                return
            }
            val oldValue = this.__v_raw.body
            this.__v_raw.body = value
            _tRS(this.__v_raw, "body", oldValue, value)
        }
    /**
     * Nullable fields take the same path: setting null stores null in the raw item and reports the
     * previous list as oldValue.
     */
    override var img_url_list: UTSArray<String>?
        get() {
            return _tRG(this.__v_raw, "img_url_list", this.__v_raw.img_url_list, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("img_url_list")) {
                return
            }
            val oldValue = this.__v_raw.img_url_list
            this.__v_raw.img_url_list = value
            _tRS(this.__v_raw, "img_url_list", oldValue, value)
        }
    override var thinkContent: String?
        get() {
            return _tRG(this.__v_raw, "thinkContent", this.__v_raw.thinkContent, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("thinkContent")) {
                return
            }
            val oldValue = this.__v_raw.thinkContent
            this.__v_raw.thinkContent = value
            _tRS(this.__v_raw, "thinkContent", oldValue, value)
        }
    override var from_uid: String
        get() {
            return _tRG(this.__v_raw, "from_uid", this.__v_raw.from_uid, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("from_uid")) {
                return
            }
            val oldValue = this.__v_raw.from_uid
            this.__v_raw.from_uid = value
            _tRS(this.__v_raw, "from_uid", oldValue, value)
        }
    override var state: Number
        get() {
            return _tRG(this.__v_raw, "state", this.__v_raw.state, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("state")) {
                return
            }
            val oldValue = this.__v_raw.state
            this.__v_raw.state = value
            _tRS(this.__v_raw, "state", oldValue, value)
        }
    override var create_time: Number
        get() {
            return _tRG(this.__v_raw, "create_time", this.__v_raw.create_time, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("create_time")) {
                return
            }
            val oldValue = this.__v_raw.create_time
            this.__v_raw.create_time = value
            _tRS(this.__v_raw, "create_time", oldValue, value)
        }
    override var about_msg_id: String?
        get() {
            return _tRG(this.__v_raw, "about_msg_id", this.__v_raw.about_msg_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("about_msg_id")) {
                return
            }
            val oldValue = this.__v_raw.about_msg_id
            this.__v_raw.about_msg_id = value
            _tRS(this.__v_raw, "about_msg_id", oldValue, value)
        }
    override var chat_id: String
        get() {
            return _tRG(this.__v_raw, "chat_id", this.__v_raw.chat_id, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("chat_id")) {
                return
            }
            val oldValue = this.__v_raw.chat_id
            this.__v_raw.chat_id = value
            _tRS(this.__v_raw, "chat_id", oldValue, value)
        }
    override var markdownElList: UTSArray<MarkdownElItem>
        get() {
            return _tRG(this.__v_raw, "markdownElList", this.__v_raw.markdownElList, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("markdownElList")) {
                return
            }
            val oldValue = this.__v_raw.markdownElList
            this.__v_raw.markdownElList = value
            _tRS(this.__v_raw, "markdownElList", oldValue, value)
        }
    override var error_msg: String?
        get() {
            return _tRG(this.__v_raw, "error_msg", this.__v_raw.error_msg, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("error_msg")) {
                return
            }
            val oldValue = this.__v_raw.error_msg
            this.__v_raw.error_msg = value
            _tRS(this.__v_raw, "error_msg", oldValue, value)
        }
    /**
     * Like every property here, rendered has no storage of its own in this class, and these
     * accessors never read the value passed to super at construction.
     */
    override var rendered: Boolean
        get() {
            return _tRG(this.__v_raw, "rendered", this.__v_raw.rendered, this.__v_isReadonly, this.__v_isShallow)
        }
        set(value) {
            if (!this.__v_canSet("rendered")) {
                return
            }
            val oldValue = this.__v_raw.rendered
            this.__v_raw.rendered = value
            _tRS(this.__v_raw, "rendered", oldValue, value)
        }
    /**
     * The super call copies the raw fields only because MsgItem's constructor requires them. After
     * construction, the overriding accessors ignore those copies and use __v_raw.
     */
    constructor(__v_raw: MsgItem, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): super(__v_raw._id, __v_raw.body, __v_raw.img_url_list, __v_raw.thinkContent, __v_raw.from_uid, __v_raw.state, __v_raw.create_time, __v_raw.about_msg_id, __v_raw.chat_id, __v_raw.markdownElList, __v_raw.error_msg, __v_raw.rendered) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Makes a second wrapper over the same raw MsgItem with new flags, so a write through either
     * wrapper changes the one shared item.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): MsgItemReactiveObject {
        return MsgItemReactiveObject(this.__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
