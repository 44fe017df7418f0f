/*
 * Gives an ArticleParts reactive access: title and content are read through _tRG, written to the
 * shared raw object and then reported to _tRS, with clones wrapping the same raw instance.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

internal class ArticlePartsReactiveObject : ArticleParts, IUTSReactive<ArticleParts> {
    override var __v_raw: ArticleParts
    override var __v_isReadonly: Boolean
    override var __v_isShallow: Boolean
    override var __v_skip: Boolean
    /**
     * title and content are copied into the inherited state only once; afterwards only __v_raw
     * changes.
     */
    constructor(__v_raw: ArticleParts, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(title = __v_raw.title, content = __v_raw.content) {
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): ArticlePartsReactiveObject {
        // A clone with different flags still edits the same ArticleParts.
        return ArticlePartsReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var title: String
        get() {
            return _tRG(__v_raw, "title", __v_raw.title, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("title")) {
                return
            }
            // The old value is taken before the write so that _tRS gets both the previous and the
            // new text; when __v_canSet refuses, both steps are skipped.
            val oldValue = __v_raw.title
            __v_raw.title = _val
            _tRS(__v_raw, "title", oldValue, _val)
        }
    override var content: String
        get() {
            return _tRG(__v_raw, "content", __v_raw.content, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("content")) {
                return
            }
            val oldValue = __v_raw.content
            __v_raw.content = _val
            _tRS(__v_raw, "content", oldValue, _val)
        }
}
