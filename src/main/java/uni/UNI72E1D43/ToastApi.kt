package uni.UNI72E1D43

import io.dcloud.uts.UTSObject

/**
 * @description Toast
 */
open class ToastApi (
    /**
     * @description 成功
     * @var text string 提示文字
     */
    open var success: (text: String) -> Unit,

    /**
     * @description 错误
     * @var text string 提示文字
     */
    open var error: (text: String) -> Unit,

    /**
     * @description 一般
     * @var text string 提示文字
     */
    open var info: (text: String) -> Unit,

    /**
     * @description loading
     * @var text string 提示文字
     * @var time ?number 提示时间
     */
    open var loading: (text: String, time: Number?) -> Unit,

    /**
     * @description toast弹窗
     * @var text string 文字
     */
    open var toastModal: (text: String) -> Unit,

    /**
     * @description Vip弹窗
     * @var text string 提示文字
     */
    open var toastVip: (text: String) -> Unit,
) : UTSObject() {}
