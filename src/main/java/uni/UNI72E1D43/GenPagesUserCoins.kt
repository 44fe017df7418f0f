package uni.UNI72E1D43

import io.dcloud.uniapp.extapi.showToast as uni_showToast
import io.dcloud.uniapp.extapi.stopPullDownRefresh as uni_stopPullDownRefresh
import io.dcloud.uniapp.framework.*
import io.dcloud.uniapp.vue.*
import io.dcloud.uniapp.vue.shared.*
import io.dcloud.uts.*
import io.dcloud.uts.Map
import uts.sdk.modules.DCloudUniPrompt.ShowToastOptions

open class GenPagesUserCoins : Page {
    constructor(__ins: ComponentInternalInstance, __renderer: String?) : super(__ins, __renderer){
        onLoad({ _ ->
            stat_instance.onLoad(this@GenPagesUserCoins)
        }, __ins)
        onPageShow({
            stat_instance.onShow(this@GenPagesUserCoins)
        }, __ins)
        onPageHide({
            stat_instance.onHide(this@GenPagesUserCoins)
        }, __ins)
        onUnload({
            stat_instance.onUnload(this@GenPagesUserCoins)
        }, __ins)
        onLoad({ options ->
            this@GenPagesUserCoins.fetchCoinList(true)
        }, __ins)
        onReachBottom({
            if (!this@GenPagesUserCoins.noMore && !this@GenPagesUserCoins.loading) {
                this@GenPagesUserCoins.fetchCoinList(false)
            }
        }, __ins)
        onPullDownRefresh({
            wrapUTSPromise {
                this@GenPagesUserCoins.fetchCoinList(true).await()
                uni_stopPullDownRefresh()
            }
        }, __ins)
    }
    override fun `$render`(): Any? {
        val _ctx = this
        val _cache = this.`$`.renderCache
        return _cE("view", _uM("class" to "page"), _uA(
            _cE("view", _uM("class" to "list-card"), _uA(
                if (isTrue((numberEquals(_ctx.coinList.length, 0) && !_ctx.loading))) {
                    _cE("view", _uM("key" to 0, "class" to "empty-wrap"), _uA(
                        _cE("text", _uM("class" to "empty-text"), "暂无积分记录")
                    ))
                } else {
                    _cC("v-if", true)
                },
                _cE(Fragment, null, RenderHelpers.renderList(_ctx.coinList, { item, index, _, _cached ->
                    _cE("view", _uM("key" to index, "class" to "list-item"), _uA(
                        _cE("view", _uM("class" to "item-left"), _uA(
                            _cE("text", _uM("class" to _nC(_uA("item-title", if (item.isRecharge) {
                                "title-green"
                            } else {
                                ""
                            }))), _tD(item.typeLabel), 3),
                            _cE("text", _uM("class" to "item-time"), _tD(item.time), 1)
                        )),
                        _cE("text", _uM("class" to _nC(_uA("item-coins", if (item.isRecharge) {
                            "coins-add"
                        } else {
                            "coins-reduce"
                        }))), _tD(if (item.isRecharge) {
                            "+"
                        } else {
                            "-"
                        }) + _tD(item.consumeCoinsText), 3)
                    ))
                }), 128)
            )),
            _cE("view", _uM("class" to "load-more"), _uA(
                _cE("text", _uM("class" to "load-more-text"), _tD(_ctx.loadMoreText), 1)
            ))
        ))
    }
    open var coinList: UTSArray<CoinLogItem> by `$data`
    open var page: Number by `$data`
    open var pageSize: Number by `$data`
    open var loading: Boolean by `$data`
    open var noMore: Boolean by `$data`
    open var loadMoreText: String by `$data`
    override fun data(): Map<String, Any?> {
        return _uM("coinList" to UTSArray<CoinLogItem>(), "page" to 1, "pageSize" to 20, "loading" to false, "noMore" to false, "loadMoreText" to computed(fun(): String {
            if (this.loading) {
                return "加载中..."
            }
            if (this.noMore) {
                return if (this.coinList.length > 0) {
                    "没有更多了"
                } else {
                    ""
                }
            }
            return "上拉加载更多"
        }))
    }
    open var showToast = ::gen_showToast_fn
    open fun gen_showToast_fn(message: String) {
        uni_showToast(ShowToastOptions(title = message, icon = "none"))
    }
    open var mergeCoinList = ::gen_mergeCoinList_fn
    open fun gen_mergeCoinList_fn(items: UTSArray<CoinLogItem>) {
        val merged = UTSArray<CoinLogItem>()
        run {
            var i: Number = 0
            while(i < this.coinList.length){
                merged.push(this.coinList[i])
                i++
            }
        }
        run {
            var i: Number = 0
            while(i < items.length){
                merged.push(items[i])
                i++
            }
        }
        this.coinList = merged
    }
    open var fetchCoinList = ::gen_fetchCoinList_fn
    open fun gen_fetchCoinList_fn(reset: Boolean): UTSPromise<Unit> {
        return wrapUTSPromise(suspend w@{
            if (this.loading) {
                return@w
            }
            if (reset) {
                this.page = 1
                this.noMore = false
                this.coinList = UTSArray()
            }
            this.loading = true
            try {
                val rawRes = coinConsumeLog(_uO("page" to this.page, "pageSize" to this.pageSize)).await()
                val resp = normalizeJSONObject(rawRes)
                val result = normalizeJSONObject(resp["result"])
                if (!numberEquals(readNumberField__7(result, "status", 0), 200)) {
                    this.showToast(readStringField__7(result, "msg", "获取数据失败"))
                    return@w
                }
                val data = normalizeJSONObject(result["data"])
                val list = parseCoinList(data["list"])
                if (reset) {
                    this.coinList = list
                } else {
                    this.mergeCoinList(list)
                }
                // Without an explicit flag, a full page means more records may follow
                val hasMore = readBooleanField__2(data, "hasMore", numberEquals(list.length, this.pageSize))
                this.noMore = !hasMore
                if (hasMore) {
                    this.page = this.page + 1
                }
            } finally{
                this.loading = false
            }
        })
    }
    companion object {
        val styles: Map<String, Map<String, Map<String, Any>>> by lazy {
            _nCS(_uA(
                styles0
            ))
        }
        val styles0: Map<String, Map<String, Map<String, Any>>>
            get() {
                return _uM("page" to _pS(_uM("backgroundColor" to "#f5f5f5", "paddingBottom" to "40rpx")), "list-card" to _pS(_uM("backgroundColor" to "#ffffff")), "empty-wrap" to _pS(_uM("paddingTop" to "80rpx", "paddingBottom" to "80rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "empty-text" to _pS(_uM("fontSize" to "28rpx", "color" to "#999999")), "list-item" to _pS(_uM("paddingTop" to "30rpx", "paddingRight" to "30rpx", "paddingBottom" to "30rpx", "paddingLeft" to "30rpx", "display" to "flex", "flexDirection" to "row", "alignItems" to "center", "justifyContent" to "space-between", "borderBottomWidth" to "1rpx", "borderBottomStyle" to "solid", "borderBottomColor" to "#f0f0f0")), "item-left" to _pS(_uM("flexGrow" to 1, "flexShrink" to 1, "flexBasis" to "0%")), "item-title" to _pS(_uM("fontSize" to "30rpx", "color" to "#333333", "fontWeight" to 500)), "title-green" to _pS(_uM("color" to "#4caf50")), "item-time" to _pS(_uM("marginTop" to "12rpx", "fontSize" to "24rpx", "color" to "#999999")), "item-coins" to _pS(_uM("fontSize" to "34rpx", "fontWeight" to 600)), "coins-add" to _pS(_uM("color" to "#4caf50")), "coins-reduce" to _pS(_uM("color" to "#333333")), "load-more" to _pS(_uM("paddingTop" to "30rpx", "paddingBottom" to "30rpx", "display" to "flex", "flexDirection" to "row", "justifyContent" to "center")), "load-more-text" to _pS(_uM("fontSize" to "26rpx", "color" to "#999999")))
            }
        var inheritAttrs = true
        var inject: Map<String, Map<String, Any?>> = _uM()
        var emits: Map<String, Any?> = _uM()
        var props = _nP(_uM())
        var propsNeedCastKeys: UTSArray<String> = _uA()
        var components: Map<String, CreateVueComponent> = _uM()
    }
}
