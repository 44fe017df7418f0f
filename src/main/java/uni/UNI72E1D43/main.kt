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
val GenPagesVipIndexClass = CreateVueComponent(GenPagesVipIndex::class.java)
val GenPagesVipVipAndroidClass = CreateVueComponent(GenPagesVipVipAndroid::class.java)
val GenPagesVipAgreementClass = CreateVueComponent(GenPagesVipAgreement::class.java)
val GenComponentsPublicNoImgListClass = CreateVueComponent(GenComponentsPublicNoImgList::class.java)
val GenComponentsPublicNoVideoListClass = CreateVueComponent(GenComponentsPublicNoVideoList::class.java)
val GenComponentsCommonCompareImageClass = CreateVueComponent(GenComponentsCommonCompareImage::class.java)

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
    definePageRoute("pages/vip/index", GenPagesVipIndexClass)
    definePageRoute("pages/vip/vipAndroid", GenPagesVipVipAndroidClass)
    definePageRoute("pages/vip/agreement", GenPagesVipAgreementClass)
}

/**
 * The app's start: registers the pages, then launches GenApp on the home page.
 */
fun main() {
    definePageRoutes()
    launchApp(GenAppClass, "pages/index/index")
}
