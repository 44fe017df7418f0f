package uni.UNI72E1D43

/**
 * The writing page's title, input hint and sample input of each write type (the home menu's `arg`).
 */
val writeTitle = WriteTypeValue(
    xhsbk = "小红书爆款文案",
    xhsbt = "小红书标题",
    original = "原创改写",
    polishing = "文案润色",
    waimai = "外卖好评",
    reply = "评论回复",
    pyq = "朋友圈文案",
    cz = "创作灵感"
)

val writePlaceHolder = WriteTypeValue(
    xhsbk = "请输入笔记的主题或产品卖点，例如：夏天通勤用的轻薄防晒霜",
    xhsbt = "请输入笔记的主要内容，为它生成吸睛的标题",
    original = "请粘贴需要改写的文案",
    polishing = "请粘贴需要润色的文案",
    waimai = "请输入店铺和菜品，例如：楼下面馆的牛肉面",
    reply = "请粘贴需要回复的评论",
    pyq = "请输入想发的朋友圈主题，例如：周末带娃去公园",
    cz = "请输入创作主题，例如：秋天的第一杯奶茶"
)

val writeTestText = WriteTypeValue(
    xhsbk = "夏天通勤用的轻薄防晒霜，不油腻，成膜快，补涂也不搓泥。适合油皮和混油皮。",
    xhsbt = "分享我在家自制冷萃咖啡的方法，只需要咖啡粉、冷水和一个密封罐，冷藏十二小时就能喝。",
    original = "早睡早起身体好。每天坚持运动半小时，可以增强体质，让精神更饱满。",
    polishing = "这家店的环境还行，菜也挺好吃的，服务员态度不错，下次还会来。",
    waimai = "楼下面馆的牛肉面，汤很浓，牛肉给得多，送得也快。",
    reply = "东西收到了，但是包装有点破损，希望下次注意。",
    pyq = "周末带娃去公园放风筝，阳光很好，孩子玩得很开心。",
    cz = "秋天的第一杯奶茶，桂花味的，暖暖的很治愈。"
)

/**
 * The prompt (the system message of the AI request) of each write type, and of the correction and summary tools.
 */
val writePromptMap = WritePromptMap(
    xhsbk = "你是一名小红书爆款笔记写手。请根据用户给出的主题写一篇小红书笔记：一个吸睛的标题，分段的正文，适当使用表情符号，结尾附上相关话题标签。",
    xhsbt = "你是一名小红书标题策划。请根据用户给出的内容写出多个吸睛、口语化、带有情绪价值的笔记标题，每个不超过20个字。",
    original = "你是一名文案改写编辑。请在保留原意的前提下，用全新的表达方式改写用户给出的文案，使其成为原创内容。",
    correct = "你是一名文字校对编辑。请找出用户文本中的错别字和语病，并给出改正后的全文。",
    summary_general = "你是一名内容编辑。请用简洁的语言总结用户给出的文本的主要内容。",
    summary_chapter = "你是一名内容编辑。请按章节梳理用户给出的文本，为每一部分写出小标题和概要。",
    summary_point = "你是一名内容编辑。请提炼用户给出的文本的要点，以列表的形式输出。",
    polishing = "你是一名文案润色编辑。请让用户给出的文案更通顺、更有感染力，保留原意，不要添加虚假信息。",
    waimai = "你是一名热心的食客。请根据用户给出的店铺和菜品写一段真诚、具体的外卖好评。",
    reply = "你是一名客服。请针对用户给出的评论写一段得体、真诚的回复。",
    pyq = "你是一名朋友圈文案写手。请根据用户给出的主题写一段自然、有生活气息的朋友圈文案。",
    cz = "你是一名创意文案写手。请围绕用户给出的主题创作一段有创意的文案。"
)

/**
 * A Markdown text the AI worker streams instead of asking the model when it is not empty (for trying the renderer).
 */
val testMarkdownText: String = ""
