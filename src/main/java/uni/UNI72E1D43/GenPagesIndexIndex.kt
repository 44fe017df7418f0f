package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.navigateTo
import io.dcloud.uniapp.extapi.showToast
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.shared._nC
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.await
import io.dcloud.uts.console
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesIndexIndex : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String) : super(__ins, __renderer) {
        onLoad(fun(options: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun(){
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun(){
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun(){
            stat_instance.onUnload(this)
        }, __ins)
        onPageShow(fun(){
            this.refreshShowMenu()
        }, __ins)
    }
    override fun `$render`(): Any {
        val _cache = this.`$`.renderCache
        with (this) {
            return _cE("scroll-view", _uM("class" to "index-page", "scroll-y" to "true"), _uA(
                _cE("view", _uM("class" to "title"), _uA(
                    _cE("text", _uM("class" to "title-text"), "热门")
                )),
                _cE("view", _uM("class" to "nav-list"), _uA(
                    if (isTrue(showMenu)) {
                        _cE(Fragment, _uM("key" to 0), RenderHelpers.renderList(hotPrimaryItems, fun(item, index, __index, _cached): Any {
                            return _cE("view", _uM("key" to item.key, "class" to "nav-item-wrap", "onClick" to fun(){
                                handleNavigate(item)
                            }), _uA(
                                _cE("view", _uM("class" to "nav-item"), _uA(
                                    _cE("view", _uM("class" to _nC(_uA(
                                        "icon-logo-wrap",
                                        item.iconClass
                                    ))), _uA(
                                        _cE("image", _uM("class" to "icon-logo", "src" to item.icon), null, 8, _uA(
                                            "src"
                                        ))
                                    ), 2),
                                    _cE("view", _uM("class" to "nav-con"), _uA(
                                        _cE("text", _uM("class" to "nav-title"), _tD(item.title), 1),
                                        _cE("text", _uM("class" to "nav-desc"), _tD(item.description), 1)
                                    ))
                                )),
                                if (isTrue(item.hot)) {
                                    _cE("view", _uM("key" to 0, "class" to "tag"), _uA(
                                        _cE("text", _uM("class" to "tag-text"), "火爆")
                                    ))
                                } else {
                                    _cC("v-if", true)
                                }
                            ), 8, _uA(
                                "onClick"
                            ))
                        }), 128)
                    } else {
                        _cC("v-if", true)
                    },
                    _cE(Fragment, null, RenderHelpers.renderList(this.hotSecondaryItems, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.key, "class" to "nav-item-wrap", "onClick" to fun(){
                            handleNavigate(item)
                        }), _uA(
                            _cE("view", _uM("class" to "nav-item"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "icon-logo-wrap",
                                    item.iconClass
                                ))), _uA(
                                    _cE("image", _uM("class" to "icon-logo", "src" to item.icon), null, 8, _uA(
                                        "src"
                                    ))
                                ), 2),
                                _cE("view", _uM("class" to "nav-con"), _uA(
                                    _cE("text", _uM("class" to "nav-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "nav-desc"), _tD(item.description), 1)
                                ))
                            )),
                            if (isTrue(item.hot)) {
                                _cE("view", _uM("key" to 0, "class" to "tag"), _uA(
                                    _cE("text", _uM("class" to "tag-text"), "火爆")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                )),
                _cE("ad", _uM("adpid" to "YOUR_ADPID")),
                _cE("view", _uM("class" to "title title-gap"), _uA(
                    _cE("text", _uM("class" to "title-text"), "图片工具")
                )),
                _cE("view", _uM("class" to "nav-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.imageItems, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.key, "class" to "nav-item-wrap", "onClick" to fun(){
                            handleNavigate(item)
                        }), _uA(
                            _cE("view", _uM("class" to "nav-item"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "icon-logo-wrap",
                                    item.iconClass
                                ))), _uA(
                                    _cE("image", _uM("class" to "icon-logo", "src" to item.icon), null, 8, _uA(
                                        "src"
                                    ))
                                ), 2),
                                _cE("view", _uM("class" to "nav-con"), _uA(
                                    _cE("text", _uM("class" to "nav-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "nav-desc"), _tD(item.description), 1)
                                ))
                            )),
                            if (item.tag.length > 0) {
                                _cE("view", _uM("key" to 0, "class" to "tag"), _uA(
                                    _cE("text", _uM("class" to "tag-text"), "火爆")
                                ))
                            } else {
                                _cC("v-if", true)
                            }
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                )),
                _cE("view", _uM("class" to "title title-gap"), _uA(
                    _cE("text", _uM("class" to "title-text"), "文案工具")
                )),
                _cE("view", _uM("class" to "nav-list"), _uA(
                    _cE(Fragment, null, RenderHelpers.renderList(this.writingItems, fun(item, index, __index, _cached): Any {
                        return _cE("view", _uM("key" to item.key + item.arg, "class" to "nav-item-wrap", "onClick" to fun(){
                            handleNavigate(item)
                        }), _uA(
                            _cE("view", _uM("class" to "nav-item"), _uA(
                                _cE("view", _uM("class" to _nC(_uA(
                                    "icon-logo-wrap",
                                    item.iconClass
                                ))), _uA(
                                    _cE("image", _uM("class" to "icon-logo", "src" to item.icon), null, 8, _uA(
                                        "src"
                                    ))
                                ), 2),
                                _cE("view", _uM("class" to "nav-con"), _uA(
                                    _cE("text", _uM("class" to "nav-title"), _tD(item.title), 1),
                                    _cE("text", _uM("class" to "nav-desc"), _tD(item.description), 1)
                                ))
                            ))
                        ), 8, _uA(
                            "onClick"
                        ))
                    }), 128)
                )),
                _cE("view", _uM("class" to "feedback-link", "onClick" to goRoast), _uA(
                    _cE("text", _uM("class" to "feedback-link-text"), "点击留言您想要的功能或意见")
                ), 8, _uA(
                    "onClick"
                ))
            ))
        }
    }
    open var showMenu: Boolean by `$data`
    open var hotPrimaryItems: UTSArray<HomeItem> by `$data`
    open var hotSecondaryItems: UTSArray<HomeItem> by `$data`
    open var writingItems: UTSArray<HomeItem> by `$data`
    open var imageItems: UTSArray<HomeItem> by `$data`
    override fun data(): Map<String, Any> {
        with (this) {
            // The item lists are the package-level ones, not this page's properties
            return _uM("showMenu" to false, "hotPrimaryItems" to uni.UNI72E1D43.hotPrimaryItems, "hotSecondaryItems" to uni.UNI72E1D43.hotSecondaryItems, "writingItems" to uni.UNI72E1D43.writingItems, "imageItems" to uni.UNI72E1D43.imageItems)
        }
    }
    open var refreshShowMenu = ::gen_refreshShowMenu_fn
    open fun gen_refreshShowMenu_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                val store = useUserStore();
                val loadPromise = store.loadUser();
                loadPromise.await();
                this.showMenu = store.userInfo.showMenu;
            } catch (err: Throwable) {
                reportException("pages/index/index", "catch_382", err);
                console.log("refreshShowMenu failed", err);
                this.showMenu = true;
            }
        })
    }
    open var handleNavigate = ::gen_handleNavigate_fn
    open fun gen_handleNavigate_fn(item: HomeItem) {
        val url = resolveNavUrl(item.key);
        if (url.length == 0) {
            showToast(ShowToastOptions(title = "页面待迁移", icon = "none"));
            return;
        }
        var tempUrl = "";
        if (item.arg.length > 0) {
            tempUrl = url + "?arg=" + item.arg;
        } else {
            tempUrl = url;
        }
        navigateTo(NavigateToOptions(url = tempUrl));
    }
    open var goRoast = ::gen_goRoast_fn
    open fun gen_goRoast_fn() {
        navigateTo(NavigateToOptions(url = "/pages/tool/roast"));
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(styles0))
        }
        open var inheritAttrs = true
        open var inject: Map<String, Map<String, Any>> = _uM()
        open var emits: Map<String, Any> = _uM()
        open var props: Map<String, Map<String, Any>> = _nP(_uM())
        open var propsNeedCastKeys: UTSArray<String> = _uA()
        open var components: Map<String, CreateVueComponent> = _uM()
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("index-page" to _pS(_uM("height" to "100%", "backgroundColor" to "#f4f5f7")), "title" to _pS(_uM("height" to "100rpx", "paddingLeft" to "30rpx", "paddingRight" to "30rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "alignItems" to "center")), "title-text" to _pS(_uM("color" to "#333333", "fontWeight" to "bold", "fontSize" to "32rpx")), "title-gap" to _pS(_uM("marginTop" to "-30rpx")), "nav-list" to _pS(_uM("display" to "flex", "flexDirection" to "row", "justifyContent" to "space-between", "flexWrap" to "wrap", "paddingLeft" to "30rpx", "paddingRight" to "30rpx", "boxSizing" to "border-box", "overflow" to "visible")), "nav-list-bottom" to _pS(_uM("paddingBottom" to "30rpx")), "nav-item-wrap" to _pS(_uM("width" to "330rpx", "marginBottom" to "30rpx", "boxSizing" to "border-box", "position" to "relative", "overflow" to "visible")), "nav-item" to _pS(_uM("width" to "330rpx", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#ffffff", "paddingTop" to "24rpx", "paddingRight" to "24rpx", "paddingBottom" to "24rpx", "paddingLeft" to "24rpx", "boxSizing" to "border-box", "display" to "flex", "flexDirection" to "row", "boxShadow" to "0 0 10rpx rgba(200, 200, 200, 0.1)")), "tag" to _pS(_uM("position" to "absolute", "right" to "-10rpx", "top" to 0, "width" to "66rpx", "height" to "30rpx", "borderTopLeftRadius" to "14rpx", "borderTopRightRadius" to "14rpx", "borderBottomRightRadius" to "14rpx", "borderBottomLeftRadius" to "14rpx", "backgroundColor" to "#e85840", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center", "alignItems" to "center")), "tag-text" to _pS(_uM("color" to "#ffffff", "fontSize" to "20rpx")), "icon-logo-wrap" to _pS(_uM("width" to "66rpx", "height" to "66rpx", "borderTopLeftRadius" to "33rpx", "borderTopRightRadius" to "33rpx", "borderBottomRightRadius" to "33rpx", "borderBottomLeftRadius" to "33rpx", "overflow" to "hidden", "display" to "flex", "alignItems" to "center", "justifyContent" to "center", "marginRight" to "20rpx")), "icon-logo" to _uM("" to _uM("width" to "30rpx", "height" to "30rpx"), ".xhs " to _uM("width" to "36rpx", "height" to "36rpx", "marginTop" to "-4rpx"), ".waimai2 " to _uM("width" to "36rpx", "height" to "36rpx", "marginTop" to "-4rpx"), ".imgAiEdit " to _uM("width" to "44rpx", "height" to "44rpx", "marginTop" to "-4rpx")), "nav-con" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "nav-title" to _pS(_uM("color" to "#333333", "fontWeight" to 500, "marginBottom" to "16rpx", "fontSize" to "30rpx")), "nav-desc" to _pS(_uM("color" to "#999999", "fontSize" to "24rpx")), "douyin" to _pS(_uM("backgroundColor" to "#000000")), "xhs" to _pS(_uM("backgroundColor" to "#ff213e")), "write" to _pS(_uM("backgroundColor" to "#682cd6")), "biaoti" to _pS(_uM("backgroundColor" to "#00b76c")), "tupian" to _pS(_uM("backgroundColor" to "#0cc1e0")), "shipinhao" to _pS(_uM("backgroundColor" to "#fa9d3b")), "original" to _pS(_uM("backgroundColor" to "#0058f9")), "polishing" to _pS(_uM("backgroundColor" to "#df4e50")), "waimai2" to _pS(_uM("backgroundColor" to "#ffd004")), "reply" to _pS(_uM("backgroundColor" to "#57a8cd")), "prohibited" to _pS(_uM("backgroundColor" to "#ff827e")), "video-text" to _pS(_uM("backgroundColor" to "#03989e")), "pyq" to _pS(_uM("backgroundColor" to "#00b76c")), "replace-bg" to _pS(_uM("backgroundColor" to "#ebe580")), "huazhi" to _pS(_uM("backgroundColor" to "#6ed792")), "tumo" to _pS(_uM("backgroundColor" to "#FF6348")), "quzimu" to _pS(_uM("backgroundColor" to "#0abde3")), "extract-zimu" to _pS(_uM("backgroundColor" to "#9333ea")), "crop-enhance" to _pS(_uM("backgroundColor" to "#ffa07a")), "imgAiEdit" to _pS(_uM("backgroundColor" to "#f9af38")), "feedback-link" to _pS(_uM("paddingTop" to "10rpx", "paddingBottom" to "48rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "feedback-link-text" to _pS(_uM("color" to "#266041", "fontSize" to "26rpx")))
            }
    }
}
