package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

// Gson type token for parsing a request result in gen_autoRemoveTextin_fn.
class GenAutoRemoveTextinRequestToken1 : TypeToken<Any>() {
}
