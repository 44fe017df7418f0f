package uni.UNI72E1D43

import io.dcloud.uniapp.vue.UTSReactiveObject
import io.dcloud.uts.JsonNotNull

open class AppUserInfo (
	// 会话 token
	@JsonNotNull
	var sessionToken: String,


	// 是否开启 sph
	@JsonNotNull
	var enableSph: Boolean = false,


	// 是否显示菜单
	@JsonNotNull
	var showMenu: Boolean = false,


	// AI 写作模型
	@JsonNotNull
	var aiWriteModel: String,


	// Android 应用版本
	@JsonNotNull
	var appVersionAndroid: String,


	// 是否 VIP
	@JsonNotNull
	var isVip: Boolean = false,


	// VIP 等级
	@JsonNotNull
	var vipLevel: Number,


	// 会员结束日期
	@JsonNotNull
	var vipDate: String,


	// 会员到期时间戳
	@JsonNotNull
	var vipExpiresAt: Number,


	// 昵称
	@JsonNotNull
	var nickName: String,


	// 金币
	@JsonNotNull
	var coins: Number,


	// 充值金币
	@JsonNotNull
	var rechargeCoins: Number,


	// 账号是否正在注销
	@JsonNotNull
	var accountDeleting: Boolean = false,


	// 是否已绑定苹果账号
	@JsonNotNull
	var appleBound: Boolean = false,


	// 是否已登录
	@JsonNotNull
	var isAuthenticated: Boolean = false,


	// 是否显示登录
	@JsonNotNull
	var showLogin: Boolean = false,


	// 苹果登录是否开启
	@JsonNotNull
	var appleLoginEnabled: Boolean = false,


	// 历史记录是否等待同步
	@JsonNotNull
	var historySyncPending: Boolean = false,


	// 是否已验证手机号
	@JsonNotNull
	var phoneVerified: Boolean = false,


	// 绑定手机号
	@JsonNotNull
	var phone: String,


	// openId
	@JsonNotNull
	var openId: String,


	// 头像
	@JsonNotNull
	var avatarUrl: String,


	// 现金金额
	@JsonNotNull
	var cashAmount: Number,


	// 已兑换现金金额
	@JsonNotNull
	var exchangedCashAmount: Number,


	// 来源标识
	@JsonNotNull
	var ref: String,


	// 下载链接
	@JsonNotNull
	var downloadUrl: String,


	// 群组编码
	@JsonNotNull
	var groupCode: String
) : UTSReactiveObject() {
	/**
	 * Overrides the UTSReactiveObject hook to return an AppUserInfoReactiveObject built from this
	 * instance, with the readonly, shallow and skip flags passed through unchanged.
	 */
	override fun __v_create(__v_isReadonly: Boolean, __v_isShallow: Boolean, __v_skip: Boolean): UTSReactiveObject {
		return AppUserInfoReactiveObject(this, __v_isReadonly, __v_isShallow, __v_skip)
	}
}
