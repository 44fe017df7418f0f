// Stand-in for the uni-icons component (uni_modules/uni-icons), an icon font that lies outside the app's code: it
// renders the name of its icon as text. The pages resolve it as GenUniModulesUniIconsComponentsUniIconsUniIconsClass.
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.VueComponent
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nP
import io.dcloud.uts.Map
import io.dcloud.uts._uM

open class GenUniModulesUniIconsComponentsUniIconsUniIcons : VueComponent {
    constructor(__ins: ComponentInternalInstance) : super(__ins)
    override fun `$render`(): Any? {
        return _cE("text", _uM("class" to "uni-icons"), this.type)
    }
    open var type: String by `$props`
    companion object {
        var props: Map<String, Map<String, Any?>> = _nP(_uM("type" to _uM("type" to "String", "default" to ""), "size" to _uM("type" to "String", "default" to "24"), "color" to _uM("type" to "String", "default" to "#333333")))
    }
}

val GenUniModulesUniIconsComponentsUniIconsUniIconsClass = CreateVueComponent(GenUniModulesUniIconsComponentsUniIconsUniIcons::class.java)
