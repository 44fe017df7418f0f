// Stand-in for the uni-app x runtime (io.dcloud.uts.gson.reflect): hands on to Gson's TypeToken.
package io.dcloud.uts.gson.reflect

typealias TypeToken<T> = com.google.gson.reflect.TypeToken<T>
