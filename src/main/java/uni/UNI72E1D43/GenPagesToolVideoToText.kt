/*
 * Turns a video into text through one of two routes, and also recognises the text in a picked
 * image. In the link route, handleExtract checks the box, extractFromLink parses the share link,
 * and submitTask hands in the first video URL. In the local route, handleChooseSource leads to
 * chooseLocalFile, which picks and uploads a video before submitTask. For recognition,
 * chooseOcrImage uploads the image, imgOcr returns lines into ocrList, and the render lets a tap
 * copy one line or all lines. value, loading and userInfo are shared page state, and userInfo is
 * refreshed before each gate; rewardAdHost is set up on load and destroyed on unload.
 */
package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.chooseImage
import io.dcloud.uniapp.extapi.chooseMedia
import io.dcloud.uniapp.extapi.getClipboardData as uni_getClipboardData
import io.dcloud.uniapp.extapi.hideLoading
import io.dcloud.uniapp.extapi.navigateTo as uni_navigateTo
import io.dcloud.uniapp.extapi.setClipboardData as uni_setClipboardData
import io.dcloud.uniapp.extapi.showActionSheet as uni_showActionSheet
import io.dcloud.uniapp.extapi.showLoading
import io.dcloud.uniapp.framework.OnLoadOptions
import io.dcloud.uniapp.framework.Page
import io.dcloud.uniapp.framework.extapi.NavigateToOptions
import io.dcloud.uniapp.framework.onLoad
import io.dcloud.uniapp.framework.onPageHide
import io.dcloud.uniapp.framework.onPageShow
import io.dcloud.uniapp.framework.onUnload
import io.dcloud.uniapp.vue.ComponentInternalInstance
import io.dcloud.uniapp.vue.CreateVueComponent
import io.dcloud.uniapp.vue.Fragment
import io.dcloud.uniapp.vue.RenderHelpers
import io.dcloud.uniapp.vue._cC
import io.dcloud.uniapp.vue._cE
import io.dcloud.uniapp.vue._nCS
import io.dcloud.uniapp.vue._nP
import io.dcloud.uniapp.vue.shared._tD
import io.dcloud.uts.Map
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSError
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts.UTSPromise
import io.dcloud.uts._uA
import io.dcloud.uts._uM
import io.dcloud.uts._uO
import io.dcloud.uts.await
import io.dcloud.uts.compareTo
import io.dcloud.uts.numberEquals
import io.dcloud.uts.wrapUTSPromise
import uts.sdk.modules.DCloudUniActionSheet.ShowActionSheetOptions
import uts.sdk.modules.DCloudUniClipboard.GetClipboardDataOptions
import uts.sdk.modules.DCloudUniClipboard.SetClipboardDataOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageOptions
import uts.sdk.modules.DCloudUniMedia.ChooseImageSuccess
import uts.sdk.modules.DCloudUniMedia.ChooseMediaOptions
import uts.sdk.modules.DCloudUniMedia.ChooseMediaSuccess
import uts.sdk.modules.DCloudUniShowLoading.ShowLoadingOptions

/**
 * The text recognition of an uploaded image: `{url}` → data, the recognised lines as `{words}`.
 */
fun imgOcr(data: UTSJSONObject): UTSPromise<UTSJSONObject> {
    // The promise gives back the raw cloud-function result; chooseOcrImage unwraps it with
    // getResultObj and checks for status 200 itself.
    return callFunction(CloudFunctionOptions("imgOcr", data))
}

/**
 * Video to text: a pasted share link (its video found by the link parse) or a picked local video is submitted as a
 * task that the history page follows; below, the text of a picked image is recognised line by line.
 */
open class GenPagesToolVideoToText : Page {
    /**
     * Every lifecycle hook is registered on the same instance, with the statistics hooks first.
     * The second onLoad starts the ad and the user warm-up, and the second onUnload tears down the
     * ad host that initRewardAd filled.
     */
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer) {
        onLoad(fun(_: OnLoadOptions) {
            stat_instance.onLoad(this)
        }, __ins)
        onPageShow(fun() {
            stat_instance.onShow(this)
        }, __ins)
        onPageHide(fun() {
            stat_instance.onHide(this)
        }, __ins)
        onUnload(fun() {
            stat_instance.onUnload(this)
        }, __ins)
        onLoad(fun(_: OnLoadOptions) {
            this.initRewardAd()
            // This is not awaited, and warmupUserInfo reports its own errors, so a failed user
            // load neither blocks the page nor rejects here.
            this.warmupUserInfo()
        }, __ins)
        onUnload(fun() {
            destroyRewardAd(this.rewardAdHost)
        }, __ins)
    }
    override fun `$render`(): Any? {
        // A local helper builds every button: a tappable view that wraps one text label.
        fun btn(label: String, onClick: Any): Any = _cE("view", _uM("class" to "btn", "onClick" to onClick), _uA(_cE("text", null, label)), 8, _uA("onClick"))
        // The textarea shows value and writes back only through handleInput. The OCR preview
        // appears only while ocrImage is non-empty, and the copy-all and re-recognise row appears
        // only while ocrList has entries.
        return _cE("scroll-view", _uM("class" to "page", "scroll-y" to "true"), _uA(
            _cE("textarea", _uM("class" to "link-input", "value" to this.value, "placeholder" to "粘贴视频分享链接", "onInput" to this.handleInput), null, 40, _uA("value", "onInput")),
            _cE("view", _uM("class" to "btn-row"), _uA(btn("粘贴", this.handlePaste), btn("清空", this.resetState), btn("提取文案", this.handleExtract), btn("粘贴并提取", this.handlePasteSearch))),
            btn("上传本地视频", this.handleChooseSource),
            _cE("view", _uM("class" to "btn-row"), _uA(btn("提取记录", this.goHistory), btn("使用教程", this.goCourse), btn("联系客服", this.goContact))),
            _cE("text", _uM("class" to "title"), "图片文字识别"),
            btn("选择图片识别", this.chooseOcrImage),
            if (this.ocrImage.length > 0) _cE("image", _uM("key" to 0, "class" to "ocr-image", "src" to this.ocrImage, "mode" to "widthFix"), null, 8, _uA("src")) else _cC("v-if", true),
            _cE(Fragment, null, RenderHelpers.renderList(this.ocrList, fun(item, index, _, _): Any {
                // The row text is read once, so the click closure copies exactly the string that
                // the row displays.
                val text = this.getOcrItemText(item)
                return _cE("view", _uM("key" to index, "class" to "ocr-item", "onClick" to fun() { this.copyOcrItem(text) }), _uA(_cE("text", null, _tD(text), 1)), 8, _uA("onClick"))
            }), 128),
            if (this.ocrList.length > 0) _cE("view", _uM("key" to 1, "class" to "btn-row"), _uA(btn("复制全部", this.copyOcrAll), btn("重新识别", this.resetOcr))) else _cC("v-if", true)
        ))
    }
    /**
     * Each of these fields is reactive page data, and its starting value comes from data().
     */
    open var value: String by `$data`
    /**
     * Only the link route sets this flag; it stops a second extractFromLink from starting while
     * one is still parsing.
     */
    open var loading: Boolean by `$data`
    /**
     * This is a snapshot that ensureUserInfo replaces. isVip feeds the ad gate and enableSph
     * decides whether video-channel links are allowed.
     */
    open var userInfo: VideoTextUserInfo by `$data`
    /**
     * It starts as an empty host (null, false, no callback), and initRewardAd fills it on load.
     */
    open var rewardAdHost: RewardAdHost by `$data`
    open var ocrImage: String by `$data`
    open var ocrList: UTSArray<UTSJSONObject> by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("value" to "", "loading" to false, "userInfo" to VideoTextUserInfo(""), "rewardAdHost" to RewardAdHost(null, false, null as (() -> Unit)?), "ocrImage" to "", "ocrList" to UTSArray<UTSJSONObject>())
    }
    /**
     * Every handler is kept as a var that points at its gen_ function, so the template and the
     * other methods call it through the property.
     */
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(title: String) {
        toast.info(title)
    }
    open var initRewardAd = ::gen_initRewardAd_fn
    open fun gen_initRewardAd_fn() {
        // The host is paired with a toast callback for ad messages and with this page's path.
        uni.UNI72E1D43.initRewardAd(this.rewardAdHost, fun(msg: String) {
            this.showToast(msg)
        }, "pages/tool/videoToText")
    }
    /**
     * Extraction is for a logged-in account (the server keeps its tasks); a guest is sent to the login page.
     */
    open fun runWithAdGate(action: () -> Unit) {
        // Login is read from the store itself, not from this.userInfo, so it holds even before
        // ensureUserInfo has finished.
        if (!useUserStore().userInfo.isAuthenticated) {
            this.showToast("请先登录")
            openAppLogin("login", true)
            return
        }
        // VIP status comes from the last ensureUserInfo snapshot, so callers refresh it first
        // (extractFromLink directly, chooseLocalFile through warmupUserInfo).
        uni.UNI72E1D43.runWithAdGate(this.rewardAdHost, this.userInfo.isVip, action, "为防恶意刷屏，每日需观看一次广告，即可正常使用(VIP无限制)", "pages/tool/videoToText")
    }
    open var ensureUserInfo = ::gen_ensureUserInfo_fn
    open fun gen_ensureUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            val store = useUserStore()
            // The user is loaded first, and then a new object replaces userInfo rather than being
            // changed in place; if loadUser throws, the old snapshot stays.
            await(store.loadUser())
            this.userInfo = VideoTextUserInfo(store.userInfo.sessionToken, store.userInfo.enableSph, store.userInfo.isVip)
        })
    }
    open var warmupUserInfo = ::gen_warmupUserInfo_fn
    open fun gen_warmupUserInfo_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // Errors are reported and swallowed, so callers that await this always continue.
            try {
                await(this.ensureUserInfo())
            } catch (e: Throwable) {
                reportException("pages/tool/videoToText", "catch_user", e)
            }
        })
    }
    open var handleInput = ::gen_handleInput_fn
    open fun gen_handleInput_fn(e: Any) {
        // The new text is at e.detail.value, and each level passes through normalizeJSONObject
        // before it is read.
        this.value = readString__1(normalizeJSONObject(normalizeJSONObject(e).get("detail")).get("value"))
    }
    open var handlePaste = ::gen_handlePaste_fn
    open fun gen_handlePaste_fn(): UTSPromise<Unit> {
        // The promise resolves on success, on an empty clipboard and on failure alike, and it
        // never rejects, so handlePasteSearch always goes on to handleExtract. When the clipboard
        // is empty, value keeps its old text, and that old text is what gets extracted.
        return UTSPromise<Unit>(fun(resolve, _) {
            uni_getClipboardData(GetClipboardDataOptions(success = fun(data) {
                // The text is trimmed first, so a clipboard holding only whitespace counts as
                // empty.
                val pasteText = data.data.trim()
                if (pasteText.length == 0) {
                    this.showToast("剪切板没有任何东西，可以尝试重新复制下哦")
                } else {
                    this.value = pasteText
                }
                resolve(Unit)
            }, fail = fun(err) {
                reportException("pages/tool/videoToText", "fail_paste", err)
                this.showToast("读取失败，请重新复制")
                resolve(Unit)
            }))
        })
    }
    open var resetState = ::gen_resetState_fn
    open fun gen_resetState_fn() {
        // Both the link text and the busy flag are cleared.
        this.value = ""
        this.loading = false
    }
    /**
     * The link box must hold a share link before it is parsed.
     */
    open var handleExtract = ::gen_handleExtract_fn
    open fun gen_handleExtract_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // There are two checks in order: a blank box, then a box in which extractPureLink
            // finds no link (for example, plain text with no URL).
            if (this.value.trim().length == 0) {
                this.showToast("请输入或粘贴视频链接")
                return@w
            }
            if (extractPureLink(this.value).length == 0) {
                this.showToast("未识别到有效链接，请确认链接是否正确")
                return@w
            }
            await(this.extractFromLink())
        })
    }
    open var handlePasteSearch = ::gen_handlePasteSearch_fn
    open fun gen_handlePasteSearch_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            // The paste is awaited before extraction, so handleExtract sees the value that was
            // just pasted.
            await(this.handlePaste())
            await(this.handleExtract())
        })
    }
    /**
     * Finds the link's video and cover with the link parse, then submits it (behind the ad gate).
     */
    open var extractFromLink = ::gen_extractFromLink_fn
    open fun gen_extractFromLink_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // A tap during a parse does nothing; loading is cleared only in the finally block
            // below.
            if (this.loading) {
                return@w
            }
            // The link pulled out of the text, not the whole box, is what gets parsed and later
            // submitted.
            val link = extractPureLink(this.value)
            this.loading = true
            var parsed: ParseResultVideo? = null
            try {
                // The user refresh happens inside the try, so a failure is reported and shown like
                // a parse failure and nothing is submitted.
                await(this.ensureUserInfo())
                showLoading(ShowLoadingOptions(title = "解析中..."))
                val result = getResultObj(await(parseShareLink(_uO("link" to link, "channel" to 1))))
                // A missing status becomes 0, which fails the check; the error text is the
                // server's msg, or the fallback when msg is empty.
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    throw UTSError(safeString(result["msg"], "").ifEmpty { "解析失败，请检查链接是否正确" })
                }
                val data = toUTSObj(result["data"])
                // A result whose type equals linkType.sph is refused unless the account's
                // enableSph is on.
                if (safeString(data["type"]) == linkType.sph && !this.userInfo.enableSph) {
                    throw UTSError("暂不支持视频号链接")
                }
                // parsed is set only when every step succeeds, so after any throw it stays null.
                parsed = ParseResultVideo(readStringArray(data["videoList"]), safeString(data["shareCover"]))
            } catch (e: Throwable) {
                reportException("pages/tool/videoToText", "catch_link", e)
                this.showToast(readErrorMessage(e, "解析失败，请重试"))
            } finally {
                // The loading dialog and the busy flag are both cleared on success and on failure.
                hideLoading(null)
                this.loading = false
            }
            // A failed parse stops here, after the busy flag has been cleared, so the ad gate runs
            // outside the loading state.
            val video = parsed ?: return@w
            this.runWithAdGate(fun() {
                // The first video is submitted, or an empty string when videoList is empty. Links
                // carry duration 0, and the share cover is passed along.
                this.submitTask(if (video.videoList.length > 0) video.videoList[0] else "", link, 0, video.shareCover)
            })
        })
    }
    open var handleChooseSource = ::gen_handleChooseSource_fn
    open fun gen_handleChooseSource_fn(): UTSPromise<Unit> {
        return UTSPromise<Unit>(fun(resolve, _) {
            // Index 0 picks a local video, and any other index runs paste-and-extract. The outer
            // promise resolves once the chosen route settles, and a cancelled sheet resolves at
            // once through fail.
            uni_showActionSheet(ShowActionSheetOptions(itemList = _uA("从相册选择视频", "粘贴视频链接"), success = fun(res) {
                (if (numberEquals(res.tapIndex, 0)) this.chooseLocalFile() else this.handlePasteSearch()).then(fun() { resolve(Unit) })
            }, fail = fun(_) {
                resolve(Unit)
            }))
        })
    }
    /**
     * A picked video is uploaded and submitted with its duration (behind the ad gate).
     */
    open var chooseLocalFile = ::gen_chooseLocalFile_fn
    open fun gen_chooseLocalFile_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            // A cancelled or failed picker rejects, and this returns without a message.
            val res = try {
                await(UTSPromise<ChooseMediaSuccess>(fun(resolve, reject) {
                    chooseMedia(ChooseMediaOptions(count = 1, mediaType = _uA("video"), sourceType = _uA("album", "camera"), success = fun(r) { resolve(r) }, fail = fun(err) { reject(err) }))
                }))
            } catch (e: Throwable) {
                return@w
            }
            // count = 1, so the first temp file is the chosen video.
            val file = res.tempFiles[0]
            // VIP status is refreshed before the gate reads this.userInfo.isVip; errors here are
            // swallowed.
            await(this.warmupUserInfo())
            this.runWithAdGate(fun() {
                // The upload runs only once the gate lets the action through, and the gate does
                // not wait for it to finish.
                wrapUTSPromise(suspend u@{
                    showLoading(ShowLoadingOptions(title = "视频上传中..."))
                    val url = try {
                        // The file is stored under the videoToText/ prefix with a name that
                        // generateImgName derives from the local path.
                        await(uploadQiniu(file.tempFilePath, "videoToText/" + generateImgName(file.tempFilePath)))
                    } catch (e: Throwable) {
                        reportException("pages/tool/videoToText", "catch_upload", e)
                        // On failure the dialog is hidden before the toast; on success it is
                        // hidden just before submitTask.
                        hideLoading(null)
                        this.showToast(readErrorMessage(e, "上传失败"))
                        return@u
                    }
                    hideLoading(null)
                    // A local video has no link or cover, but it does carry the duration that the
                    // picker reported.
                    await(this.submitTask(url, "", file.duration, ""))
                })
            })
        })
    }
    open var submitTask = ::gen_submitTask_fn
    open fun gen_submitTask_fn(videoUrl: String, link: String, duration: Number, cover: String): UTSPromise<Unit> {
        return wrapUTSPromise(suspend {
            try {
                // Failures are reported and shown as a toast, and the returned promise resolves
                // either way.
                submitTaskWork(videoUrl, link, duration, cover)
            } catch (e: Throwable) {
                reportException("pages/tool/videoToText", "catch_submit", e)
                this.showToast(readErrorMessage(e, "提取失败"))
            }
        })
    }
    /**
     * A picked image is uploaded and its text recognised, one entry a line.
     */
    open var chooseOcrImage = ::gen_chooseOcrImage_fn
    open fun gen_chooseOcrImage_fn(): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            val res = try {
                await(UTSPromise<ChooseImageSuccess>(fun(resolve, reject) {
                    chooseImage(ChooseImageOptions(count = 1, success = fun(r) { resolve(r) }, fail = fun(err) { reject(err) }))
                }))
            } catch (e: Throwable) {
                return@w
            }
            // count = 1, so only the first path is used.
            val path = res.tempFilePaths[0]
            // Old results are cleared, and the picked file is previewed right away, before the
            // upload finishes.
            this.resetOcr()
            this.ocrImage = path
            showLoading(ShowLoadingOptions(title = "识别中..."))
            try {
                // The image is uploaded under the ocr/ prefix, and its remote URL is what imgOcr
                // reads.
                val url = await(uploadQiniu(path, "ocr/" + generateImgName(path)))
                val result = getResultObj(await(imgOcr(_uO("url" to url))))
                // A missing status becomes 0, which fails; msg is shown, or the fallback when msg
                // is absent.
                if (!numberEquals(safeNumber(result["status"], 0), 200)) {
                    throw UTSError(safeString(result["msg"], "识别失败"))
                }
                val list = UTSArray<UTSJSONObject>()
                val data = result["data"]
                // Only an array result is read, with each entry turned into an object. Anything
                // else leaves the list empty, which leads to the no-text toast.
                if (data is UTSArray<*>) {
                    data.forEach(fun(item) { list.push(toUTSObj(item)) })
                }
                this.ocrList = list
                if (list.length == 0) {
                    this.showToast("未识别到文字")
                }
            } catch (e: Throwable) {
                reportException("pages/tool/videoToText", "catch_ocr", e)
                this.showToast(readErrorMessage(e, "识别失败"))
            } finally {
                // The dialog is hidden whether recognition succeeded, found nothing or threw.
                hideLoading(null)
            }
        })
    }
    open var getOcrItemText = ::gen_getOcrItemText_fn
    open fun gen_getOcrItemText_fn(item: UTSJSONObject): String {
        // Both the row display and copying read the words field of an entry.
        return safeString(item["words"])
    }
    open var copyOcrItem = ::gen_copyOcrItem_fn
    open fun gen_copyOcrItem_fn(text: String) {
        // Copying all lines of an empty list joins to an empty string, so that case ends here as
        // well.
        if (text.length == 0) {
            this.showToast("暂无可复制内容")
            return
        }
        uni_setClipboardData(SetClipboardDataOptions(data = text, success = fun(_) {
            this.showToast("已复制")
        }, fail = fun(err) {
            reportException("pages/tool/videoToText", "fail_copy", err)
            this.showToast("复制失败")
        }))
    }
    open var copyOcrAll = ::gen_copyOcrAll_fn
    open fun gen_copyOcrAll_fn() {
        // The lines are joined with newlines; for example, entries "a" and "b" are copied as
        // "a\nb".
        this.copyOcrItem(this.ocrList.map(fun(item): String { return this.getOcrItemText(item) }).join("\n"))
    }
    open var resetOcr = ::gen_resetOcr_fn
    open fun gen_resetOcr_fn() {
        // Clearing both fields hides the preview and the copy row in the render.
        this.ocrImage = ""
        this.ocrList = UTSArray()
    }
    open var goHistory = ::gen_goHistory_fn
    open fun gen_goHistory_fn() {
        // The history page is pushed onto the stack, so going back returns to this page with its
        // state intact.
        uni_navigateTo(NavigateToOptions(url = "/pages/tool/videoTextHistory"))
    }
    open var goCourse = ::gen_goCourse_fn
    open fun gen_goCourse_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/course/guide"))
    }
    open var goContact = ::gen_goContact_fn
    open fun gen_goContact_fn() {
        uni_navigateTo(NavigateToOptions(url = "/pages/user/contact"))
    }
    companion object {
        /**
         * The page defines no styles, props, emits or child components of its own.
         */
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy { _nCS(_uA()) }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = UTSArray<String>()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
