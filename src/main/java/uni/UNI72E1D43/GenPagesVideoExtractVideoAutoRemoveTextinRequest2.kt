/*
 * Declares a second TypeToken subclass with Any? as its type argument, built the same way as the
 * Request1 token.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesVideoExtractVideoAutoRemoveTextinRequest2: TypeToken<Any?>()
