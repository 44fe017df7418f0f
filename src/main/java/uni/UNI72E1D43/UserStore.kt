/*
 * Bundles the current user record with three caller-supplied functions named for loading,
 * refreshing and clearing it. The constructor only stores them, so all behaviour comes from
 * whatever functions are passed in.
 */
package uni.UNI72E1D43

import io.dcloud.uts.JsonNotNull
import io.dcloud.uts.UTSObject
import io.dcloud.uts.UTSPromise

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class UserStore : UTSObject {
    @JsonNotNull
    var userInfo: AppUserInfo
    var loadUser: (() -> UTSPromise<AppUserInfo>)
    var refreshUser: ((background: Boolean) -> UTSPromise<AppUserInfo>)
    var clearUser: (() -> Unit)
    constructor(userInfo: AppUserInfo, loadUser: () -> UTSPromise<AppUserInfo>, refreshUser: (background: Boolean) -> UTSPromise<AppUserInfo>, clearUser: () -> Unit) : super() {
        this.userInfo = userInfo
        this.loadUser = loadUser
        this.refreshUser = refreshUser
        this.clearUser = clearUser
    }
}
