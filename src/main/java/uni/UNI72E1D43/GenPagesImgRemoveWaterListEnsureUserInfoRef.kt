/*
 * Names a no-argument asynchronous check whose promise resolves to a Boolean.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSPromise

typealias GenPagesImgRemoveWaterListEnsureUserInfoRef = () -> UTSPromise<Boolean>
