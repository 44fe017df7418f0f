/*
 * A reactive record of a title and its content; __v_create wraps this instance with the readonly,
 * shallow and skip flags in an ArticlePartsReactiveObject.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class ArticleParts (
    @JsonNotNull
    open var title: String,
    @JsonNotNull
    open var content: String,
) : UTSReactiveObject() {
    override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
        return ArticlePartsReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
    }
}
