/*
 * Wraps an AppUserInfo so that every property read and write passes through the uni-app reactive
 * helpers, while the values themselves live in the wrapped raw object. Each getter hands the raw
 * value, its key and the readonly and shallow flags to _tRG and returns whatever that yields. Each
 * setter first asks __v_canSet about the key, then writes the raw object, then reports the key
 * with its old and new values to _tRS. Clones made by __v_clone point at the same raw object, so a
 * change made through one wrapper is what every wrapper of that object reads.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.IUTSReactive
import io.dcloud.uniapp.vue._tRG
import io.dcloud.uniapp.vue._tRS

/**
 * Being an AppUserInfo subtype, an instance can be passed to any code typed for AppUserInfo. Every
 * property passed to the super constructor, 27 in all, is overridden below, so that code's reads
 * and writes land in __v_raw.
 */
internal class AppUserInfoReactiveObject : AppUserInfo, IUTSReactive<AppUserInfo> {
    /**
     * Holds the object that actually stores the values: getters read it, setters write it, and
     * __v_clone passes the same reference on, so it is shared rather than copied.
     */
    override var __v_raw: AppUserInfo
    /**
     * Given to _tRG on every read; the setters here never consult it directly and leave the
     * decision on whether a write is allowed to __v_canSet.
     */
    override var __v_isReadonly: Boolean
    /**
     * Also forwarded to _tRG on each read, so this flag can shape what a read returns.
     */
    override var __v_isShallow: Boolean
    /**
     * Within this class it is only stored and handed on by __v_clone; no accessor reads it.
     */
    override var __v_skip: Boolean
    /**
     * The super call copies the current value of each raw field into the inherited AppUserInfo
     * state at construction time. Later writes go to __v_raw only, so those copies are never
     * refreshed. A field added to AppUserInfo must be added both to this argument list and as an
     * override below; otherwise it would be read and written without the reactive helpers.
     */
    constructor(__v_raw: AppUserInfo, __v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean) : super(sessionToken = __v_raw.sessionToken, enableSph = __v_raw.enableSph, showMenu = __v_raw.showMenu, aiWriteModel = __v_raw.aiWriteModel, appVersionAndroid = __v_raw.appVersionAndroid, isVip = __v_raw.isVip, vipLevel = __v_raw.vipLevel, vipDate = __v_raw.vipDate, vipExpiresAt = __v_raw.vipExpiresAt, nickName = __v_raw.nickName, coins = __v_raw.coins, rechargeCoins = __v_raw.rechargeCoins, accountDeleting = __v_raw.accountDeleting, appleBound = __v_raw.appleBound, isAuthenticated = __v_raw.isAuthenticated, showLogin = __v_raw.showLogin, appleLoginEnabled = __v_raw.appleLoginEnabled, historySyncPending = __v_raw.historySyncPending, phoneVerified = __v_raw.phoneVerified, phone = __v_raw.phone, openId = __v_raw.openId, avatarUrl = __v_raw.avatarUrl, cashAmount = __v_raw.cashAmount, exchangedCashAmount = __v_raw.exchangedCashAmount, ref = __v_raw.ref, downloadUrl = __v_raw.downloadUrl, groupCode = __v_raw.groupCode) {
        // The parameters shadow the properties, which is why each assignment needs this. on its
        // left side.
        this.__v_raw = __v_raw
        this.__v_isReadonly = __v_isReadonly
        this.__v_isShallow = __v_isShallow
        this.__v_skip = __v_skip
    }
    /**
     * Builds a second wrapper with new flags around the same raw object. For example, a readonly
     * clone of a writable wrapper sees every value set through the writable one, because both read
     * __v_raw.
     */
    override fun __v_clone(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): AppUserInfoReactiveObject {
        return AppUserInfoReactiveObject(__v_raw, __v_isReadonly, __v_isShallow, __v_skip)
    }
    override var sessionToken: String
        get() {
            // Reads the raw field first and passes it along with the key "sessionToken". Callers
            // get the value _tRG returns, not the raw field directly, and every getter below
            // follows this shape with its own key.
            return _tRG(__v_raw, "sessionToken", __v_raw.sessionToken, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            // When __v_canSet refuses the key, the setter returns before touching the raw object
            // or calling _tRS, so a refused write leaves the value unchanged and reports nothing.
            if (!__v_canSet("sessionToken")) {
                return
            }
            // Captured before the assignment; if these two lines were swapped, _tRS would receive
            // the new value twice.
            val oldValue = __v_raw.sessionToken
            __v_raw.sessionToken = _val
            // The notification comes after the raw object already holds the new value, so anything
            // _tRS triggers that reads this property sees the update.
            _tRS(__v_raw, "sessionToken", oldValue, _val)
        }
    override var enableSph: Boolean
        get() {
            return _tRG(__v_raw, "enableSph", __v_raw.enableSph, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("enableSph")) {
                return
            }
            val oldValue = __v_raw.enableSph
            __v_raw.enableSph = _val
            _tRS(__v_raw, "enableSph", oldValue, _val)
        }
    override var showMenu: Boolean
        get() {
            return _tRG(__v_raw, "showMenu", __v_raw.showMenu, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("showMenu")) {
                return
            }
            val oldValue = __v_raw.showMenu
            __v_raw.showMenu = _val
            _tRS(__v_raw, "showMenu", oldValue, _val)
        }
    override var aiWriteModel: String
        get() {
            return _tRG(__v_raw, "aiWriteModel", __v_raw.aiWriteModel, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("aiWriteModel")) {
                return
            }
            val oldValue = __v_raw.aiWriteModel
            __v_raw.aiWriteModel = _val
            _tRS(__v_raw, "aiWriteModel", oldValue, _val)
        }
    override var appVersionAndroid: String
        get() {
            return _tRG(__v_raw, "appVersionAndroid", __v_raw.appVersionAndroid, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("appVersionAndroid")) {
                return
            }
            val oldValue = __v_raw.appVersionAndroid
            __v_raw.appVersionAndroid = _val
            _tRS(__v_raw, "appVersionAndroid", oldValue, _val)
        }
    override var isVip: Boolean
        get() {
            return _tRG(__v_raw, "isVip", __v_raw.isVip, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("isVip")) {
                return
            }
            val oldValue = __v_raw.isVip
            __v_raw.isVip = _val
            _tRS(__v_raw, "isVip", oldValue, _val)
        }
    override var vipLevel: Number
        get() {
            // Like the other Number properties, vipLevel goes through the same generic helpers
            // with no conversion or range check here, so any Number written is stored as given.
            return _tRG(__v_raw, "vipLevel", __v_raw.vipLevel, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("vipLevel")) {
                return
            }
            val oldValue = __v_raw.vipLevel
            __v_raw.vipLevel = _val
            _tRS(__v_raw, "vipLevel", oldValue, _val)
        }
    override var vipDate: String
        get() {
            return _tRG(__v_raw, "vipDate", __v_raw.vipDate, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("vipDate")) {
                return
            }
            val oldValue = __v_raw.vipDate
            __v_raw.vipDate = _val
            _tRS(__v_raw, "vipDate", oldValue, _val)
        }
    override var vipExpiresAt: Number
        get() {
            return _tRG(__v_raw, "vipExpiresAt", __v_raw.vipExpiresAt, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("vipExpiresAt")) {
                return
            }
            val oldValue = __v_raw.vipExpiresAt
            __v_raw.vipExpiresAt = _val
            _tRS(__v_raw, "vipExpiresAt", oldValue, _val)
        }
    override var nickName: String
        get() {
            return _tRG(__v_raw, "nickName", __v_raw.nickName, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("nickName")) {
                return
            }
            val oldValue = __v_raw.nickName
            __v_raw.nickName = _val
            _tRS(__v_raw, "nickName", oldValue, _val)
        }
    override var coins: Number
        get() {
            return _tRG(__v_raw, "coins", __v_raw.coins, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("coins")) {
                return
            }
            val oldValue = __v_raw.coins
            __v_raw.coins = _val
            // For example, with coins at 10, setting 12 stores 12 in the raw object and then calls
            // _tRS(__v_raw, "coins", 10, 12). Setting 10 again still calls _tRS, with 10 and 10,
            // since nothing here compares the old and new values.
            _tRS(__v_raw, "coins", oldValue, _val)
        }
    override var rechargeCoins: Number
        get() {
            return _tRG(__v_raw, "rechargeCoins", __v_raw.rechargeCoins, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("rechargeCoins")) {
                return
            }
            val oldValue = __v_raw.rechargeCoins
            __v_raw.rechargeCoins = _val
            _tRS(__v_raw, "rechargeCoins", oldValue, _val)
        }
    override var accountDeleting: Boolean
        get() {
            return _tRG(__v_raw, "accountDeleting", __v_raw.accountDeleting, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("accountDeleting")) {
                return
            }
            val oldValue = __v_raw.accountDeleting
            __v_raw.accountDeleting = _val
            _tRS(__v_raw, "accountDeleting", oldValue, _val)
        }
    override var appleBound: Boolean
        get() {
            return _tRG(__v_raw, "appleBound", __v_raw.appleBound, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("appleBound")) {
                return
            }
            val oldValue = __v_raw.appleBound
            __v_raw.appleBound = _val
            _tRS(__v_raw, "appleBound", oldValue, _val)
        }
    override var isAuthenticated: Boolean
        get() {
            return _tRG(__v_raw, "isAuthenticated", __v_raw.isAuthenticated, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("isAuthenticated")) {
                return
            }
            val oldValue = __v_raw.isAuthenticated
            __v_raw.isAuthenticated = _val
            _tRS(__v_raw, "isAuthenticated", oldValue, _val)
        }
    override var showLogin: Boolean
        get() {
            return _tRG(__v_raw, "showLogin", __v_raw.showLogin, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("showLogin")) {
                return
            }
            val oldValue = __v_raw.showLogin
            __v_raw.showLogin = _val
            _tRS(__v_raw, "showLogin", oldValue, _val)
        }
    override var appleLoginEnabled: Boolean
        get() {
            return _tRG(__v_raw, "appleLoginEnabled", __v_raw.appleLoginEnabled, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("appleLoginEnabled")) {
                return
            }
            val oldValue = __v_raw.appleLoginEnabled
            __v_raw.appleLoginEnabled = _val
            _tRS(__v_raw, "appleLoginEnabled", oldValue, _val)
        }
    override var historySyncPending: Boolean
        get() {
            return _tRG(__v_raw, "historySyncPending", __v_raw.historySyncPending, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("historySyncPending")) {
                return
            }
            val oldValue = __v_raw.historySyncPending
            __v_raw.historySyncPending = _val
            _tRS(__v_raw, "historySyncPending", oldValue, _val)
        }
    override var phoneVerified: Boolean
        get() {
            return _tRG(__v_raw, "phoneVerified", __v_raw.phoneVerified, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("phoneVerified")) {
                return
            }
            val oldValue = __v_raw.phoneVerified
            __v_raw.phoneVerified = _val
            _tRS(__v_raw, "phoneVerified", oldValue, _val)
        }
    override var phone: String
        get() {
            return _tRG(__v_raw, "phone", __v_raw.phone, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("phone")) {
                return
            }
            val oldValue = __v_raw.phone
            // Nothing here checks the format of phone or keeps it in step with phoneVerified; each
            // property is written on its own.
            __v_raw.phone = _val
            _tRS(__v_raw, "phone", oldValue, _val)
        }
    override var openId: String
        get() {
            return _tRG(__v_raw, "openId", __v_raw.openId, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("openId")) {
                return
            }
            val oldValue = __v_raw.openId
            __v_raw.openId = _val
            _tRS(__v_raw, "openId", oldValue, _val)
        }
    override var avatarUrl: String
        get() {
            return _tRG(__v_raw, "avatarUrl", __v_raw.avatarUrl, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("avatarUrl")) {
                return
            }
            val oldValue = __v_raw.avatarUrl
            __v_raw.avatarUrl = _val
            _tRS(__v_raw, "avatarUrl", oldValue, _val)
        }
    override var cashAmount: Number
        get() {
            return _tRG(__v_raw, "cashAmount", __v_raw.cashAmount, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("cashAmount")) {
                return
            }
            val oldValue = __v_raw.cashAmount
            __v_raw.cashAmount = _val
            _tRS(__v_raw, "cashAmount", oldValue, _val)
        }
    override var exchangedCashAmount: Number
        get() {
            // Each key string repeats its property name exactly; a mismatch would make the helpers
            // see a different key from the field actually read or written.
            return _tRG(__v_raw, "exchangedCashAmount", __v_raw.exchangedCashAmount, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("exchangedCashAmount")) {
                return
            }
            val oldValue = __v_raw.exchangedCashAmount
            __v_raw.exchangedCashAmount = _val
            _tRS(__v_raw, "exchangedCashAmount", oldValue, _val)
        }
    override var ref: String
        get() {
            return _tRG(__v_raw, "ref", __v_raw.ref, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("ref")) {
                return
            }
            val oldValue = __v_raw.ref
            __v_raw.ref = _val
            _tRS(__v_raw, "ref", oldValue, _val)
        }
    override var downloadUrl: String
        get() {
            return _tRG(__v_raw, "downloadUrl", __v_raw.downloadUrl, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("downloadUrl")) {
                return
            }
            val oldValue = __v_raw.downloadUrl
            __v_raw.downloadUrl = _val
            _tRS(__v_raw, "downloadUrl", oldValue, _val)
        }
    override var groupCode: String
        get() {
            // groupCode is the last argument of the super call, so a property added to AppUserInfo
            // after it has to be appended there as well.
            return _tRG(__v_raw, "groupCode", __v_raw.groupCode, __v_isReadonly, __v_isShallow)
        }
        set(_val) {
            if (!__v_canSet("groupCode")) {
                return
            }
            val oldValue = __v_raw.groupCode
            __v_raw.groupCode = _val
            _tRS(__v_raw, "groupCode", oldValue, _val)
        }
}
