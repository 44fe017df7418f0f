package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesToolIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String? = null) : super(__ins, __renderer) {
        onLoad({ options: OnLoadOptions ->
            stat_instance.onLoad(this);
        }, __ins);
        onPageShow({
            stat_instance.onShow(this);
        }, __ins);
        onPageHide({
            stat_instance.onHide(this);
        }, __ins);
        onUnload({
            stat_instance.onUnload(this);
        }, __ins);
    }

    @Suppress("UNCHECKED_CAST")
    override fun `$render`(): Any? {
        val _ctx = this;
        val _cache = this.`$`.renderCache;
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("view", _uM("class" to "section-title"), _uA(
                _cE("text", _uM("class" to "section-title-text"), "小工具")
            )),
            _cE("view", _uM("class" to "grid"), _uA(
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("videoText");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/wen.png")),
                    _cE("text", _uM("class" to "grid-text"), "视频文案提取")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("audio");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/audio.png")),
                    _cE("text", _uM("class" to "grid-text"), "提取视频背景音乐")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("md5");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/md5.png")),
                    _cE("text", _uM("class" to "grid-text"), "修改MD5")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("shan");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/shan.png")),
                    _cE("text", _uM("class" to "grid-text"), "删除视频背景音乐")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("prohibited");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/prohibited.png")),
                    _cE("text", _uM("class" to "grid-text"), "违禁词检测")
                ), 8, _uA(
                    "onClick"
                )),
                _cE("view", _uM("class" to "grid-item", "onClick" to fun(){
                    _ctx.navigate("apk");
                }), _uA(
                    _cE("image", _uM("class" to "grid-icon", "src" to "/static/images/icons/apk.png")),
                    _cE("text", _uM("class" to "grid-text"), "应用下载")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        ));
    }

    open var navigate = ::gen_navigate_fn;

    open fun gen_navigate_fn(type: String) {
        val targetUrl = readObjectString__5(navUrlMap, type);
        if (targetUrl.length === 0) {
            uni_showToast(ShowToastOptions(
                title = "页面待迁移",
                icon = "none"
            ));
            return;
        }
        uni_navigateTo(NavigateToOptions(
            url = targetUrl
        ));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f4f5f7", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "flexDirection" to "column")), "section-title" to _pS(_uM("height" to "88rpx", "lineHeight" to "88rpx", "paddingLeft" to "24rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f0f0f0", "color" to "#333333", "fontSize" to "30rpx", "marginBottom" to "24rpx")), "section-title-text" to _pS(_uM("color" to "#333333", "fontSize" to "30rpx")), "grid" to _pS(_uM("flexDirection" to "row", "flexWrap" to "wrap", "justifyContent" to "space-between")), "grid-item" to _pS(_uM("width" to "48%", "height" to "220rpx", "borderTopLeftRadius" to "24rpx", "borderTopRightRadius" to "24rpx", "borderBottomRightRadius" to "24rpx", "borderBottomLeftRadius" to "24rpx", "backgroundColor" to "#ffffff", "marginBottom" to "24rpx", "flexDirection" to "column", "alignItems" to "center", "justifyContent" to "center")), "grid-icon" to _pS(_uM("width" to "80rpx", "height" to "80rpx", "borderTopLeftRadius" to "16rpx", "borderTopRightRadius" to "16rpx", "borderBottomRightRadius" to "16rpx", "borderBottomLeftRadius" to "16rpx")), "grid-text" to _pS(_uM("color" to "#666666", "fontSize" to "30rpx", "marginTop" to "20rpx")));
            }
        var inheritAttrs = true;
        var inject: Map<String, Map<String, Any?>> = _uM();
        var emits: Map<String, Any?> = _uM();
        var props = _nP(_uM());
        var propsNeedCastKeys: UTSArray<String> = _uA();
        var components: Map<String, CreateVueComponent> = _uM();
    }
}
