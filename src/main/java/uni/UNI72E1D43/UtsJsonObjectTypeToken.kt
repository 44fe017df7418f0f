package uni.UNI72E1D43

import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.gson.reflect.TypeToken

// Type token for parsing JSON into a UTSJSONObject.
class UtsJsonObjectTypeToken : TypeToken<UTSJSONObject>()
