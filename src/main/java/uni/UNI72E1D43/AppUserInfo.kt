/*
 * Holds the signed-in user's session, membership, balance, contact and login-state fields as one
 * object, and lets the UTS reactive system wrap it through the __v_create hook.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppUserInfo (
	// 会话 token
	@JsonNotNull
	open var sessionToken: String,


	// 是否开启 sph
	@JsonNotNull
	open var enableSph: Boolean = false,


	// 是否显示菜单
	@JsonNotNull
	open var showMenu: Boolean = false,


	// AI 写作模型
	@JsonNotNull
	open var aiWriteModel: String,


	// Android 应用版本
	@JsonNotNull
	open var appVersionAndroid: String,


	// 是否 VIP
	@JsonNotNull
	open var isVip: Boolean = false,


	// VIP 等级
	@JsonNotNull
	open var vipLevel: Number,


	// 会员结束日期
	@JsonNotNull
	open var vipDate: String,


	// 会员到期时间戳
	@JsonNotNull
	open var vipExpiresAt: Number,


	// 昵称
	@JsonNotNull
	open var nickName: String,


	// 金币
	@JsonNotNull
	open var coins: Number,


	// 充值金币
	@JsonNotNull
	open var rechargeCoins: Number,


	// 账号是否正在注销
	@JsonNotNull
	open var accountDeleting: Boolean = false,


	// 是否已绑定苹果账号
	@JsonNotNull
	open var appleBound: Boolean = false,


	// 是否已登录
	@JsonNotNull
	open var isAuthenticated: Boolean = false,


	// 是否显示登录
	@JsonNotNull
	open var showLogin: Boolean = false,


	// 苹果登录是否开启
	@JsonNotNull
	open var appleLoginEnabled: Boolean = false,


	// 历史记录是否等待同步
	@JsonNotNull
	open var historySyncPending: Boolean = false,


	// 是否已验证手机号
	@JsonNotNull
	open var phoneVerified: Boolean = false,


	// 绑定手机号
	@JsonNotNull
	open var phone: String,


	// openId
	@JsonNotNull
	open var openId: String,


	// 头像
	@JsonNotNull
	open var avatarUrl: String,


	// 现金金额
	@JsonNotNull
	open var cashAmount: Number,


	// 已兑换现金金额
	@JsonNotNull
	open var exchangedCashAmount: Number,


	// 来源标识
	@JsonNotNull
	open var ref: String,


	// 下载链接
	@JsonNotNull
	open var downloadUrl: String,


	// 群组编码
	@JsonNotNull
	open var groupCode: String
) : UTSReactiveObject() {
	/**
	 * Overrides the UTSReactiveObject hook by passing this instance and the three flags,
	 * unchanged, to AppUserInfoReactiveObject. Whether the view is read-only, shallow or skipped
	 * is therefore decided by the caller, not here.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AppUserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
