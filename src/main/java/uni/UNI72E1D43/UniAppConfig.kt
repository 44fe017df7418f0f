/*
 * Supplies the app's fixed identity values to the framework by overriding the AppConfig properties
 * with constant strings.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.appframe.AppConfig

open class UniAppConfig : AppConfig {
	override var name: String = "全能助手王"
	override var appid: String = "__UNI__XXXXXXX"
	override var versionName: String = "1.1.6"
	override var versionCode: String = "143"
	override var uniCompilerVersion: String = "5.26"
	constructor(){
	}
}
