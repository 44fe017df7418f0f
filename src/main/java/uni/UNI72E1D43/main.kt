package uni.UNI72E1D43

import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.vue.CreateVueComponent

val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
val GenPagesToolIndexClass = CreateVueComponent(GenPagesToolIndex::class.java)
val GenPagesImgPreviewClass = CreateVueComponent(GenPagesImgPreview::class.java)
val GenPagesVideoExtractVideoClass = CreateVueComponent(GenPagesVideoExtractVideo::class.java)
val GenPagesVideoExtractVideoHistoryClass = CreateVueComponent(GenPagesVideoExtractVideoHistory::class.java)
val GenPagesVideoExtractVideoDetailClass = CreateVueComponent(GenPagesVideoExtractVideoDetail::class.java)
val GenComponentsPublicNoImgListClass = CreateVueComponent(GenComponentsPublicNoImgList::class.java)
val GenComponentsPublicNoVideoListClass = CreateVueComponent(GenComponentsPublicNoVideoList::class.java)
val GenComponentsCommonCompareImageClass = CreateVueComponent(GenComponentsCommonCompareImage::class.java)

/**
 * The route table: each page path with its class. Tab pages are opened with switchTab.
 */
fun definePageRoutes() {
    definePageRoute("pages/index/index", GenPagesIndexIndexClass, true)
    definePageRoute("pages/tool/index", GenPagesToolIndexClass, true)
    definePageRoute("pages/img/preview", GenPagesImgPreviewClass)
    definePageRoute("pages/video/extractVideo", GenPagesVideoExtractVideoClass)
    definePageRoute("pages/video/extractVideoHistory", GenPagesVideoExtractVideoHistoryClass)
    definePageRoute("pages/video/extractVideoDetail", GenPagesVideoExtractVideoDetailClass)
}

/**
 * The app's start: registers the pages, then launches GenApp on the home page.
 */
fun main() {
    definePageRoutes()
    launchApp(GenAppClass, "pages/index/index")
}
