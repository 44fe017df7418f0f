package uni.UNI72E1D43

import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.vue.CreateVueComponent

val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
val GenPagesToolIndexClass = CreateVueComponent(GenPagesToolIndex::class.java)
val GenPagesImgPreviewClass = CreateVueComponent(GenPagesImgPreview::class.java)
val GenComponentsPublicNoImgListClass = CreateVueComponent(GenComponentsPublicNoImgList::class.java)
val GenComponentsPublicNoVideoListClass = CreateVueComponent(GenComponentsPublicNoVideoList::class.java)
val GenComponentsCommonCompareImageClass = CreateVueComponent(GenComponentsCommonCompareImage::class.java)
val GenPagesImgImgAiEditClass = CreateVueComponent(GenPagesImgImgAiEdit::class.java)
val GenPagesImgImgExpandClass = CreateVueComponent(GenPagesImgImgExpand::class.java)
val GenPagesImgImgFormatClass = CreateVueComponent(GenPagesImgImgFormat::class.java)
val GenPagesImgImgSimilarClass = CreateVueComponent(GenPagesImgImgSimilar::class.java)
val GenPagesImgReplaceBgClass = CreateVueComponent(GenPagesImgReplaceBg::class.java)
val GenPagesImgStyleClass = CreateVueComponent(GenPagesImgStyle::class.java)
val GenPagesImgRemoveBgClass = CreateVueComponent(GenPagesImgRemoveBg::class.java)

/**
 * The route table: each page path with its class. Tab pages are opened with switchTab.
 */
fun definePageRoutes() {
    definePageRoute("pages/index/index", GenPagesIndexIndexClass, true)
    definePageRoute("pages/tool/index", GenPagesToolIndexClass, true)
    definePageRoute("pages/img/preview", GenPagesImgPreviewClass)
    definePageRoute("pages/img/imgAiEdit", GenPagesImgImgAiEditClass)
    definePageRoute("pages/img/imgExpand", GenPagesImgImgExpandClass)
    definePageRoute("pages/img/imgFormat", GenPagesImgImgFormatClass)
    definePageRoute("pages/img/imgSimilar", GenPagesImgImgSimilarClass)
    definePageRoute("pages/img/replaceBg", GenPagesImgReplaceBgClass)
    definePageRoute("pages/img/style", GenPagesImgStyleClass)
    definePageRoute("pages/img/removeBg", GenPagesImgRemoveBgClass)
}

/**
 * The app's start: registers the pages, then launches GenApp on the home page.
 */
fun main() {
    definePageRoutes()
    launchApp(GenAppClass, "pages/index/index")
}
