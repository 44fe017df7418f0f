/*
 * Holds the home screen's menu data: a map from menu key to page route, and several lists of
 * HomeItem entries built once when the file loads. Each item's `key` is turned into a route by
 * resolveNavUrl. Its `icon` path is built by icon from the same string as its `iconClass`. Several
 * items can share one key and tell themselves apart only by `arg`, as the writing items do.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSJSONObject
import io.dcloud.uts._uA
import io.dcloud.uts._uO

/**
 * The page of each menu key; a key without a page gives "" and the menus show "页面待迁移".
 */
val navUrlMap: UTSJSONObject = _uO(
    "douyin" to "/pages/publicno/index",
    "homeParse" to "/pages/publicno/homeParse",
    "spdown" to "/pages/spdown/index",
    "removeWater" to "/pages/img/removeWater",
    "extractVideo" to "/pages/video/extractVideo",
    "removeVideo" to "/pages/video/removeVideo",
    "videoText" to "/pages/tool/videoToText",
    "imgImprove" to "/pages/img/imgImprove",
    "cropEnhance" to "/pages/img/imgCropEnhance",
    "imgAiEdit" to "/pages/img/imgAiEdit",
    "replaceBg" to "/pages/img/replaceBg",
    "removeBg" to "/pages/img/removeBg",
    "imgExpand" to "/pages/img/imgExpand",
    "imgFormat" to "/pages/img/imgFormat",
    "imgSimilar" to "/pages/img/imgSimilar",
    "style" to "/pages/img/style",
    "write" to "/pages/tool/write",
    "prohibited" to "/pages/tool/prohibited"
)

/**
 * The map is looked up by `key` alone, so items sharing a key share a route. For example, all
 * eight writing items with key "write" resolve to "/pages/tool/write", and the page must then read
 * `arg` to choose its mode.
 */
fun resolveNavUrl(key: String): String {
    // The key lookup is delegated to readObjectString__5, which is given navUrlMap and the key.
    return readObjectString__5(navUrlMap, key)
}

/**
 * The path is built from a fixed folder and a ".png" suffix. For example, icon("douyin") gives
 * "/static/images/icons/douyin.png". In every item in this file, `icon` is built from the same
 * string as `iconClass`, so changing one of the two means changing both.
 */
private fun icon(iconClass: String): String {
    return "/static/images/icons/" + iconClass + ".png"
}

/**
 * Link parsing and downloads; shown only when the user's showMenu is set.
 */
val hotPrimaryItems: UTSArray<HomeItem> = _uA(
    HomeItem(key = "douyin", title = "短视频去水印", description = "抖音快手小红书等视频图集无水印保存", icon = icon("douyin"), iconClass = "douyin", hot = true, arg = "", tag = ""),
    HomeItem(key = "homeParse", title = "主页批量解析", description = "博主主页视频批量下载", icon = icon("xhs"), iconClass = "xhs", arg = "", tag = ""),
    HomeItem(key = "spdown", title = "视频下载器", description = "解析后的视频链接一键下载", icon = icon("shipinhao"), iconClass = "shipinhao", arg = "", tag = "")
)

/**
 * removeWater and extractVideo set `hot = true`. removeVideo and videoText leave `hot` at
 * HomeItem's default. Each key here has an entry in navUrlMap.
 */
val hotSecondaryItems: UTSArray<HomeItem> = _uA(
    HomeItem(key = "removeWater", title = "图片去水印", description = "涂抹去除图片水印和文字", icon = icon("tumo"), iconClass = "tumo", hot = true, arg = "", tag = ""),
    HomeItem(key = "extractVideo", title = "视频去字幕", description = "去除或提取视频中的字幕", icon = icon("quzimu"), iconClass = "quzimu", hot = true, arg = "", tag = ""),
    HomeItem(key = "removeVideo", title = "视频去水印", description = "框选去除本地视频中的水印", icon = icon("extract-zimu"), iconClass = "extract-zimu", arg = "", tag = ""),
    HomeItem(key = "videoText", title = "视频转文字", description = "提取视频中的口播文案", icon = icon("video-text"), iconClass = "video-text", arg = "", tag = "")
)

/**
 * imgImprove is marked through `tag = "hot"` rather than the `hot` flag used in the lists above.
 * Five items (removeBg, imgExpand, imgFormat, imgSimilar, style) share the "tupian" icon. Every
 * key in this list has an entry in navUrlMap, so a newly added item also needs a map entry to get
 * a route.
 */
val imageItems: UTSArray<HomeItem> = _uA(
    HomeItem(key = "imgImprove", title = "画质提升", description = "模糊图片变清晰", icon = icon("huazhi"), iconClass = "huazhi", arg = "", tag = "hot"),
    HomeItem(key = "cropEnhance", title = "文档扫描增强", description = "裁剪矫正并增强文档照片", icon = icon("crop-enhance"), iconClass = "crop-enhance", arg = "", tag = ""),
    HomeItem(key = "imgAiEdit", title = "AI修图", description = "一句话修改图片", icon = icon("imgAiEdit"), iconClass = "imgAiEdit", arg = "", tag = ""),
    HomeItem(key = "replaceBg", title = "更换背景", description = "主体图与背景图合成", icon = icon("replace-bg"), iconClass = "replace-bg", arg = "", tag = ""),
    HomeItem(key = "removeBg", title = "智能抠图", description = "一键去除图片背景", icon = icon("tupian"), iconClass = "tupian", arg = "", tag = ""),
    HomeItem(key = "imgExpand", title = "图片扩展", description = "按比例扩展图片画面", icon = icon("tupian"), iconClass = "tupian", arg = "", tag = ""),
    HomeItem(key = "imgFormat", title = "格式转换", description = "转换图片格式", icon = icon("tupian"), iconClass = "tupian", arg = "", tag = ""),
    HomeItem(key = "imgSimilar", title = "相似图生成", description = "生成一张相似的图片", icon = icon("tupian"), iconClass = "tupian", arg = "", tag = ""),
    HomeItem(key = "style", title = "照片风格化", description = "把照片变成不同风格", icon = icon("tupian"), iconClass = "tupian", arg = "", tag = "")
)

/**
 * One item per write type of the writing page (its arg), then the prohibited-word check.
 */
val writingItems: UTSArray<HomeItem> = _uA(
    HomeItem(key = "write", title = "小红书爆款文案", description = "一键生成小红书爆款笔记", icon = icon("write"), iconClass = "write", arg = "xhsbk", tag = ""),
    HomeItem(key = "write", title = "小红书标题", description = "生成吸睛的笔记标题", icon = icon("biaoti"), iconClass = "biaoti", arg = "xhsbt", tag = ""),
    HomeItem(key = "write", title = "原创改写", description = "把文案改写成原创内容", icon = icon("original"), iconClass = "original", arg = "original", tag = ""),
    HomeItem(key = "write", title = "文案润色", description = "让文案更通顺更有感染力", icon = icon("polishing"), iconClass = "polishing", arg = "polishing", tag = ""),
    HomeItem(key = "write", title = "外卖好评", description = "生成外卖好评内容", icon = icon("waimai2"), iconClass = "waimai2", arg = "waimai", tag = ""),
    HomeItem(key = "write", title = "评论回复", description = "生成得体的评论回复", icon = icon("reply"), iconClass = "reply", arg = "reply", tag = ""),
    HomeItem(key = "write", title = "朋友圈文案", description = "生成朋友圈文案", icon = icon("pyq"), iconClass = "pyq", arg = "pyq", tag = ""),
    HomeItem(key = "write", title = "创作灵感", description = "按主题创作文案", icon = icon("write"), iconClass = "write", arg = "cz", tag = ""),
    HomeItem(key = "prohibited", title = "违禁词检测", description = "检测文案中的违禁词", icon = icon("prohibited"), iconClass = "prohibited", arg = "", tag = "")
)
