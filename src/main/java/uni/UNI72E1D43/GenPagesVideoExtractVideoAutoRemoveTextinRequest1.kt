/*
 * Names a TypeToken subclass with Any? as its type argument, so that type can be read back at
 * runtime.
 */
package uni.UNI72E1D43

import io.dcloud.uts.gson.reflect.TypeToken

class GenPagesVideoExtractVideoAutoRemoveTextinRequest1: TypeToken<Any?>()
