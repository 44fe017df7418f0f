package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetFail
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetSuccess
import kotlin.reflect.KFunction0

open class GenComponentsPublicNoChannelSelect : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins){
        this.`$watch`(fun(): Any? {
    		return  this.show
    	}, fun(visible: Boolean) {
    		if (visible) {
    			(this.showActionSheet)()
    		}
    	})
    }
    override fun `$render`(): Any? {
        this.`$`.renderCache
        return _cE("view")
    }
    open var show: Boolean
        get() {
            return this.`$props`.get("show") as Boolean
        }
        set(value) {
            this.`$props`["show"] = value
        }
    open var showActionSheet: KFunction0<Unit> = this::gen_showActionSheet_fn
    open fun gen_showActionSheet_fn() {
        uni_showActionSheet(ShowActionSheetOptions(itemList = _uA(
            "通道一",
            "通道三"
        ), success = fun(res: ShowActionSheetSuccess){
            this.`$emit`("select", resolveChannelByTapIndex(res.tapIndex))
        }
        , fail = fun(err: ShowActionSheetFail){
            reportException("components/publicNo/channelSelect", "fail_34", err)
            this.`$emit`("cancel")
        }
        ))
    }
    companion object {
        var name = "ChannelSelect"
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA())
        }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any>> = _uM()
        var emits: Map<String, Any?> = _uM("select" to null, "cancel" to null)
        var props = _nP(_uM("show" to _uM("type" to "Boolean", "default" to false)))
        var propsNeedCastKeys = _uA(
            "show"
        )
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
