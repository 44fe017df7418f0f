package uni.UNI72E1D43

import io.dcloud.uniapp.framework.definePageRoute
import io.dcloud.uniapp.framework.launchApp
import io.dcloud.uniapp.vue.CreateVueComponent

val GenAppClass = CreateVueComponent(GenApp::class.java)
val GenPagesIndexIndexClass = CreateVueComponent(GenPagesIndexIndex::class.java)
val GenPagesToolIndexClass = CreateVueComponent(GenPagesToolIndex::class.java)
val GenPagesImgPreviewClass = CreateVueComponent(GenPagesImgPreview::class.java)
val GenPagesImgImgImproveClass = CreateVueComponent(GenPagesImgImgImprove::class.java)
val GenPagesImgImgImproveListClass = CreateVueComponent(GenPagesImgImgImproveList::class.java)
val GenPagesImgImgImproveHistoryClass = CreateVueComponent(GenPagesImgImgImproveHistory::class.java)
val GenPagesImgImgImpDetailClass = CreateVueComponent(GenPagesImgImgImpDetail::class.java)
val GenPagesImgImgCropEnhanceClass = CreateVueComponent(GenPagesImgImgCropEnhance::class.java)
val GenPagesImgImgCropEnhanceListClass = CreateVueComponent(GenPagesImgImgCropEnhanceList::class.java)
val GenPagesImgImgCropEnhanceHistoryClass = CreateVueComponent(GenPagesImgImgCropEnhanceHistory::class.java)
val GenPagesUserIndexClass = CreateVueComponent(GenPagesUserIndex::class.java)
val GenPagesUserAppLoginClass = CreateVueComponent(GenPagesUserAppLogin::class.java)
val GenPagesUserUniverifyDialogClass = CreateVueComponent(GenPagesUserUniverifyDialog::class.java)
val GenPagesUserAgreementDialogClass = CreateVueComponent(GenPagesUserAgreementDialog::class.java)
val GenPagesUserCoinsClass = CreateVueComponent(GenPagesUserCoins::class.java)
val GenPagesUserContactClass = CreateVueComponent(GenPagesUserContact::class.java)
val GenPagesImgRemoveWaterClass = CreateVueComponent(GenPagesImgRemoveWater::class.java)
val GenPagesImgRemoveWaterListClass = CreateVueComponent(GenPagesImgRemoveWaterList::class.java)
val GenPagesImgRemoveWaterHistoryClass = CreateVueComponent(GenPagesImgRemoveWaterHistory::class.java)
val GenPagesVideoExtractVideoClass = CreateVueComponent(GenPagesVideoExtractVideo::class.java)
val GenPagesVideoExtractVideoHistoryClass = CreateVueComponent(GenPagesVideoExtractVideoHistory::class.java)
val GenPagesVideoExtractVideoDetailClass = CreateVueComponent(GenPagesVideoExtractVideoDetail::class.java)
val GenPagesVipIndexClass = CreateVueComponent(GenPagesVipIndex::class.java)
val GenPagesVipVipAndroidClass = CreateVueComponent(GenPagesVipVipAndroid::class.java)
val GenPagesVipAgreementClass = CreateVueComponent(GenPagesVipAgreement::class.java)
val GenPagesToolWriteClass = CreateVueComponent(GenPagesToolWrite::class.java)
val GenPagesToolWriteResultClass = CreateVueComponent(GenPagesToolWriteResult::class.java)
val GenPagesToolRoastClass = CreateVueComponent(GenPagesToolRoast::class.java)
val GenPagesToolProhibitedClass = CreateVueComponent(GenPagesToolProhibited::class.java)
val GenPagesVideoRemoveVideoClass = CreateVueComponent(GenPagesVideoRemoveVideo::class.java)
val GenPagesVideoRemoveVideoHistoryClass = CreateVueComponent(GenPagesVideoRemoveVideoHistory::class.java)
val GenPagesVideoRemoveVideoDetailClass = CreateVueComponent(GenPagesVideoRemoveVideoDetail::class.java)
val GenComponentsPublicNoImgListClass = CreateVueComponent(GenComponentsPublicNoImgList::class.java)
val GenComponentsPublicNoVideoListClass = CreateVueComponent(GenComponentsPublicNoVideoList::class.java)
val GenComponentsCommonCompareImageClass = CreateVueComponent(GenComponentsCommonCompareImage::class.java)
val GenComponentsPublicNoChannelSelectClass = CreateVueComponent(GenComponentsPublicNoChannelSelect::class.java)
val GenPagesPublicnoIndexClass = CreateVueComponent(GenPagesPublicnoIndex::class.java)
val GenPagesPublicnoHomeParseClass = CreateVueComponent(GenPagesPublicnoHomeParse::class.java)
val GenPagesPublicnoHomeParseDetailClass = CreateVueComponent(GenPagesPublicnoHomeParseDetail::class.java)
val GenPagesSpdownIndexClass = CreateVueComponent(GenPagesSpdownIndex::class.java)
val GenPagesCourseIndexClass = CreateVueComponent(GenPagesCourseIndex::class.java)
val GenPagesCourseGuideClass = CreateVueComponent(GenPagesCourseGuide::class.java)
val GenPagesProblemIndexClass = CreateVueComponent(GenPagesProblemIndex::class.java)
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
    definePageRoute("pages/user/index", GenPagesUserIndexClass, true)
    definePageRoute("pages/user/appLogin", GenPagesUserAppLoginClass)
    definePageRoute("pages/user/univerifyDialog", GenPagesUserUniverifyDialogClass)
    definePageRoute("pages/user/agreementDialog", GenPagesUserAgreementDialogClass)
    definePageRoute("pages/user/coins", GenPagesUserCoinsClass)
    definePageRoute("pages/user/contact", GenPagesUserContactClass)
    definePageRoute("pages/img/preview", GenPagesImgPreviewClass)
    definePageRoute("pages/img/imgImprove", GenPagesImgImgImproveClass)
    definePageRoute("pages/img/imgImproveList", GenPagesImgImgImproveListClass)
    definePageRoute("pages/img/imgImproveHistory", GenPagesImgImgImproveHistoryClass)
    definePageRoute("pages/img/imgImpDetail", GenPagesImgImgImpDetailClass)
    definePageRoute("pages/img/imgCropEnhance", GenPagesImgImgCropEnhanceClass)
    definePageRoute("pages/img/imgCropEnhanceList", GenPagesImgImgCropEnhanceListClass)
    definePageRoute("pages/img/imgCropEnhanceHistory", GenPagesImgImgCropEnhanceHistoryClass)
    definePageRoute("pages/img/removeWater", GenPagesImgRemoveWaterClass)
    definePageRoute("pages/img/removeWaterList", GenPagesImgRemoveWaterListClass)
    definePageRoute("pages/img/removeWaterHistory", GenPagesImgRemoveWaterHistoryClass)
    definePageRoute("pages/publicno/index", GenPagesPublicnoIndexClass)
    definePageRoute("pages/publicno/homeParse", GenPagesPublicnoHomeParseClass)
    definePageRoute("pages/publicno/homeParseDetail", GenPagesPublicnoHomeParseDetailClass)
    definePageRoute("pages/spdown/index", GenPagesSpdownIndexClass)
    definePageRoute("pages/course/index", GenPagesCourseIndexClass)
    definePageRoute("pages/course/guide", GenPagesCourseGuideClass)
    definePageRoute("pages/problem/index", GenPagesProblemIndexClass)
    definePageRoute("pages/video/extractVideo", GenPagesVideoExtractVideoClass)
    definePageRoute("pages/video/extractVideoHistory", GenPagesVideoExtractVideoHistoryClass)
    definePageRoute("pages/video/extractVideoDetail", GenPagesVideoExtractVideoDetailClass)
    definePageRoute("pages/img/imgAiEdit", GenPagesImgImgAiEditClass)
    definePageRoute("pages/img/imgExpand", GenPagesImgImgExpandClass)
    definePageRoute("pages/img/imgFormat", GenPagesImgImgFormatClass)
    definePageRoute("pages/img/imgSimilar", GenPagesImgImgSimilarClass)
    definePageRoute("pages/img/replaceBg", GenPagesImgReplaceBgClass)
    definePageRoute("pages/img/style", GenPagesImgStyleClass)
    definePageRoute("pages/img/removeBg", GenPagesImgRemoveBgClass)
    definePageRoute("pages/vip/index", GenPagesVipIndexClass)
    definePageRoute("pages/vip/vipAndroid", GenPagesVipVipAndroidClass)
    definePageRoute("pages/vip/agreement", GenPagesVipAgreementClass)
    definePageRoute("pages/tool/write", GenPagesToolWriteClass)
    definePageRoute("pages/tool/writeResult", GenPagesToolWriteResultClass)
    definePageRoute("pages/tool/roast", GenPagesToolRoastClass)
    definePageRoute("pages/tool/prohibited", GenPagesToolProhibitedClass)
    definePageRoute("pages/video/removeVideo", GenPagesVideoRemoveVideoClass)
    definePageRoute("pages/video/removeVideoHistory", GenPagesVideoRemoveVideoHistoryClass)
    definePageRoute("pages/video/removeVideoDetail", GenPagesVideoRemoveVideoDetailClass)
}

/**
 * The app's start: registers the pages, then launches GenApp on the home page.
 */
fun main() {
    definePageRoutes()
    launchApp(GenAppClass, "pages/index/index")
}

/**
 * The uniCloud space list is hidden in the app's build and is not decoded here; nothing reads it,
 * since the uniCloud client needs no space list.
 */
fun __decodeUniCloudSpaceList(): String {
    throw UnsupportedOperationException("the uniCloud space list is not decoded")
}
