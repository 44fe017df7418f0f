/*
 * Describes a model provider: a required list of LLMModel entries plus an optional description,
 * base URL and asynchronous token getter.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

open class Provider (
    @JsonNotNull
    var models: UTSArray<LLMModel>,
    var description: String? = null,
    var baseURL: String? = null,
    var getToken: (() -> UTSPromise<String>)? = null
): UTSObject() {
}
