package uni.UNI72E1D43

import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.vue.CreateVueComponent

val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
val GenPagesToolIndexClass = CreateVueComponent(GenPagesToolIndex::class.java)
val GenPagesImgPreviewClass = CreateVueComponent(GenPagesImgPreview::class.java)
val GenPagesToolWriteClass = CreateVueComponent(GenPagesToolWrite::class.java)
val GenPagesToolWriteResultClass = CreateVueComponent(GenPagesToolWriteResult::class.java)
val GenPagesToolRoastClass = CreateVueComponent(GenPagesToolRoast::class.java)
val GenPagesToolProhibitedClass = CreateVueComponent(GenPagesToolProhibited::class.java)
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
    definePageRoute("pages/tool/write", GenPagesToolWriteClass)
    definePageRoute("pages/tool/writeResult", GenPagesToolWriteResultClass)
    definePageRoute("pages/tool/roast", GenPagesToolRoastClass)
    definePageRoute("pages/tool/prohibited", GenPagesToolProhibitedClass)
}

/**
 * The app's start: registers the pages, then launches GenApp on the home page.
 */
fun main() {
    definePageRoutes()
    launchApp(GenAppClass, "pages/index/index")
}
