package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.console
import uts.sdk.modules.uniStat.Stat

/**
 * Page statistics; every page reports its load, show, hide and unload to it.
 */
@JvmField
val stat_instance: Stat = Stat.getInstance()

fun getStat_instance(): Stat {
    return stat_instance
}

/**
 * Records an error caught at a code site; scope is the page or component path, code the site.
 */
fun reportException(scope: String, code: String, error: Any?) {
    console.error("[" + scope + "] " + code, error)
}

fun diagnosticLifecycle(name: String, data: UTSJSONObject? = null) {
    console.log("[lifecycle] " + name, data)
}

fun diagnosticEvent(scope: String, name: String) {
    console.log("[event] " + scope + "." + name)
}
