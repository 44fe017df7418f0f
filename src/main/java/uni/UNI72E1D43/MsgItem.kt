/*
 * A chat message kept as a reactive object: fields marked @JsonNotNull are non-null types, the
 * nullable fields default to null, and rendered starts as false.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray

/**
 * One message of an AI chat: its text, its thinking, its state and its rendered Markdown.
 */
open class MsgItem (
    @JsonNotNull
    open var _id: String,
    @JsonNotNull
    open var body: String,
    open var img_url_list: UTSArray<String>? = null,
    open var thinkContent: String? = null,
    @JsonNotNull
    open var from_uid: String,
    @JsonNotNull
    open var state: Number,
    @JsonNotNull
    open var create_time: Number,
    open var about_msg_id: String? = null,
    @JsonNotNull
    open var chat_id: String,
    @JsonNotNull
    open var markdownElList: UTSArray<MarkdownElItem>,
    open var error_msg: String? = null,
    @JsonNotNull
    open var rendered: Boolean = false,
) : UTSReactiveObject() {
    /**
     * Supplies this message's reactive wrapper by passing the item and its readonly, shallow and
     * skip flags unchanged to MsgItemReactiveObject.
     */
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return MsgItemReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
