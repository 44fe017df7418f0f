package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.getImageInfo
import io.dcloud.uniapp.extapi.getSystemInfoSync
import io.dcloud.uniapp.runtime.UniTouchEvent
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue.WatchOptions
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue._pS
import io.dcloud.uniapp.vue.onBeforeUnmount
import io.dcloud.uniapp.vue.withModifiers
import io.dcloud.uniapp.vue.shared._nS
import io.dcloud.uniapp.vue.shared.isTrue
import io.dcloud.uts.Map
import io.dcloud.uts.Math
import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts.clearInterval
import io.dcloud.uts.setInterval
import io.dcloud.uts.setTimeout
import io.dcloud.uts.numberEquals
import io.dcloud.uts.compareTo
import io.dcloud.uts.plus
import io.dcloud.uts.minus
import io.dcloud.uts.times
import io.dcloud.uts.div
import io.dcloud.uts.inc
import uts.sdk.modules.DCloudUniMedia.GetImageInfoOptions
import uts.sdk.modules.DCloudUniMedia.GetImageInfoSuccess

open class GenComponentsCommonCompareImage : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins) {
        onBeforeUnmount(fun(){
            if (!numberEquals(animTimer, 0)) {
                clearInterval(animTimer)
                animTimer = 0
            }
        }, __ins)
        this.`$watch`(fun(): Any? {
            return beforeImage
        }, fun(_beforeImage: String){
            this.updateStage()
        }, WatchOptions(immediate = true))
        this.`$watch`(fun(): Any? {
            return afterImage
        }, fun(_afterImage: String){
            this.updateStage()
        }, WatchOptions(immediate = true))
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return if (isTrue(_ctx.beforeImage.length > 0 && _ctx.afterImage.length > 0)) {
            _cE("view", _uM("key" to 0, "class" to "compare-card"), _uA(
                _cE("view", _uM("class" to "stage", "style" to _nS(_uM("height" to _ctx.stageHeight + "rpx")), "onTouchstart" to _ctx.onTouchStart, "onTouchmove" to withModifiers(_ctx.onTouchMove, _uA(
                    "stop"
                )), "disable-scroll" to true), _uA(
                    _cE("image", _uM("src" to _ctx.afterImage, "mode" to "aspectFit", "style" to _nS(_uM("width" to _ctx.widthRpx + "rpx", "height" to _ctx.stageHeight + "rpx"))), null, 12, _uA(
                        "src"
                    )),
                    _cE("view", _uM("class" to "overlay", "style" to _nS(_uM("width" to _ctx.sliderValue + "%"))), _uA(
                        _cE("image", _uM("src" to _ctx.beforeImage, "mode" to "aspectFit", "style" to _nS(_uM("width" to _ctx.widthRpx + "rpx", "height" to _ctx.stageHeight + "rpx"))), null, 12, _uA(
                            "src"
                        ))
                    ), 4),
                    _cE("view", _uM("class" to "divider", "style" to _nS(_uM("left" to _ctx.sliderValue + "%"))), _uA(
                        _cE("image", _uM("class" to "divider-icon", "style" to _nS(_uM("width" to "64rpx", "height" to "64rpx")), "src" to "https://cdn.example/mall-v2/paint-ai-miniprogram/same-touchmove.png", "mode" to "aspectFit"), null, 4)
                    ), 4)
                ), 44, _uA(
                    "onTouchstart",
                    "onTouchmove"
                ))
            ))
        } else {
            _cC("v-if", true)
        }
    }
    open var beforeImage: String by `$props`
    open var afterImage: String by `$props`
    open var widthRpx: Number by `$props`
    open var sliderValue: Number by `$data`
    open var stageHeight: Number by `$data`
    open var hasAnimated: Boolean by `$data`
    open var animTimer: Number by `$data`
    open var touchStartX: Number by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("sliderValue" to 30, "stageHeight" to 520, "hasAnimated" to false, "animTimer" to 0, "touchStartX" to 0)
    }
    open var onTouchStart = ::gen_onTouchStart_fn
    open fun gen_onTouchStart_fn(e: UniTouchEvent) {
        val touch = e.changedTouches
        if (touch != null && touch.length > 0) {
            this.touchStartX = touch[0].clientX
        }
    }
    open var onTouchMove = ::gen_onTouchMove_fn
    open fun gen_onTouchMove_fn(e: UniTouchEvent) {
        val touch = e.changedTouches
        if (touch == null || numberEquals(touch.length, 0)) {
            return
        }
        val nextX = touch[0].clientX
        val deltaX = nextX - this.touchStartX
        this.touchStartX = nextX
        val systemInfo = getSystemInfoSync()
        // Drag distance in px relative to the stage width (rpx converted to px)
        val ratio = deltaX / (this.widthRpx * systemInfo.windowWidth / 750)
        val movePercent = ratio * 100
        var nextValue = this.sliderValue + movePercent * 1.8
        if (nextValue < 0) {
            nextValue = 0
        }
        this.sliderValue = if (nextValue > 100) {
            100
        } else {
            nextValue
        }
    }
    open var playIntroAnimation = ::gen_playIntroAnimation_fn
    open fun gen_playIntroAnimation_fn() {
        if (!numberEquals(this.animTimer, 0)) {
            clearInterval(this.animTimer)
        }
        val totalMs: Number = 1200
        val intervalMs: Number = 16
        val totalSteps = Math.floor(totalMs / intervalMs)
        val halfSteps = Math.floor(totalSteps / 2)
        var step: Number = 0
        // Sweep the divider 30% -> 80% -> 30% with smoothstep easing, then rest at 50%
        this.animTimer = setInterval(fun(){
            step++
            if (step <= halfSteps) {
                val t = step / halfSteps
                val eased = t * t * (3 - 2 * t)
                this.sliderValue = Math.round(30 + 50 * eased)
                return
            }
            if (step <= totalSteps) {
                val t = (step - halfSteps) / (totalSteps - halfSteps)
                val eased = t * t * (3 - 2 * t)
                this.sliderValue = Math.round(80 - 50 * eased)
                return
            }
            clearInterval(this.animTimer)
            this.animTimer = 0
            this.sliderValue = 50
        }, intervalMs)
    }
    open var updateStage = ::gen_updateStage_fn
    open fun gen_updateStage_fn() {
        val src = if (this.afterImage.length > 0) {
            this.afterImage
        } else {
            this.beforeImage
        }
        if (src.length == 0) {
            return
        }
        if (this.beforeImage.length > 0 && this.afterImage.length > 0 && !this.hasAnimated) {
            this.hasAnimated = true
            setTimeout(fun(){
                this.playIntroAnimation()
            }, 300)
        }
        getImageInfo(GetImageInfoOptions(src = src, success = fun(res: GetImageInfoSuccess){
            val width = res.width
            val height = res.height
            if (width > 0 && height > 0) {
                var nextHeight = Math.round(this.widthRpx * height / width)
                if (nextHeight < 360) {
                    nextHeight = 360
                }
                this.stageHeight = if (nextHeight > 980) {
                    980
                } else {
                    nextHeight
                }
            }
        }))
    }
    companion object {
        var name = "CompareImage"
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props: Map<String, Map<String, Any?>> = _nP(_uM("beforeImage" to _uM("type" to "String", "default" to ""), "afterImage" to _uM("type" to "String", "default" to ""), "widthRpx" to _uM("type" to "Number", "default" to 690)))
        var propsNeedCastKeys: UTSArray<String> = _uA(
            "beforeImage",
            "afterImage",
            "widthRpx"
        )
        var components: Map<String, CreateVueComponent> = _uM()
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(
                _uA(
                    styles0
                )
            )
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("compare-card" to _pS(_uM("width" to "100%")), "stage" to _pS(_uM("width" to "100%", "position" to "relative", "overflow" to "hidden", "borderTopLeftRadius" to "20rpx", "borderTopRightRadius" to "20rpx", "borderBottomRightRadius" to "20rpx", "borderBottomLeftRadius" to "20rpx", "backgroundColor" to "#f7f8fa")), "stage-image" to _pS(_uM("width" to "100%", "height" to "100%")), "overlay" to _pS(_uM("position" to "absolute", "left" to 0, "top" to 0, "bottom" to 0, "overflow" to "hidden")), "divider" to _pS(_uM("position" to "absolute", "top" to 0, "bottom" to 0, "width" to "4rpx", "marginLeft" to "-2rpx", "backgroundColor" to "rgba(255,255,255,0.95)", "overflow" to "visible")), "divider-icon" to _pS(_uM("width" to "64rpx", "height" to "64rpx", "position" to "absolute", "top" to "50%", "marginTop" to "-32rpx", "marginLeft" to "-30rpx")))
            }
    }
}
