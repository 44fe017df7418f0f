// Stand-in for the uts module uniCmark (a Markdown parser): the tokens the app's renderer reads, made by
// commonmark-java (with its GFM tables extension) from Maven Central.
package uts.sdk.modules.uniCmark

import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSObject
import org.commonmark.ext.gfm.tables.TableBlock
import org.commonmark.ext.gfm.tables.TableCell
import org.commonmark.ext.gfm.tables.TableHead
import org.commonmark.ext.gfm.tables.TableRow
import org.commonmark.ext.gfm.tables.TablesExtension
import org.commonmark.node.*
import org.commonmark.parser.Parser

/**
 * One Markdown element. Blocks: paragraph, heading (depth = level), code_block (text; className names the language),
 * blockquote, hr, html, list (ordered 0/1, start, items), list_item and tasklist (checked 0/1) with their blocks in
 * tokens, table (items: thead/tr rows of th/td cells). Inline: text, code, strong, em, link (href), image (href, text =
 * alt). A line break is a text "\n". Children are in tokens unless said otherwise.
 */
open class MarkdownToken(
    var type: String? = null, var text: String? = null, var className: String? = null,
    var uniqueId: String? = null, var start: Number? = null, var depth: Number? = null,
    var deepIndex: Number? = null, var ordered: Number = 0, var orderedIndex: Number? = null,
    var href: String? = null, var checked: Number = 0, var isClose: Number = 0,
    var tokens: UTSArray<MarkdownToken>? = null, var items: UTSArray<MarkdownToken>? = null) : UTSObject()

private val parser = Parser.builder().extensions(listOf(TablesExtension.create())).build()

/**
 * One token per top-level block of [markdown], with uniqueId "md_<index>" and className its type. Every block is
 * closed (isClose 1) but the last (isClose 0): streamed text may still extend it.
 */
fun parseMarkdown(markdown: String): UTSArray<MarkdownToken> {
    val out = children(parser.parse(markdown))
    out.forEachIndexed { i, t -> t.uniqueId = "md_$i"; t.className = t.className ?: t.type; t.isClose = if (i == out.size - 1) 0 else 1 }
    return out
}

private fun children(n: Node): UTSArray<MarkdownToken> {
    val out = UTSArray<MarkdownToken>()
    var c = n.firstChild
    while (c != null) { out.add(token(c)); c = c.next }
    return out
}

private fun token(n: Node): MarkdownToken = when (n) {
    is Paragraph -> MarkdownToken("paragraph", tokens = children(n))
    is Heading -> MarkdownToken("heading", depth = n.level, tokens = children(n))
    is FencedCodeBlock -> MarkdownToken("code_block", n.literal.removeSuffix("\n"), n.info?.takeIf { it.isNotBlank() }?.let { "code_block language-" + it.trim().substringBefore(' ') })
    is IndentedCodeBlock -> MarkdownToken("code_block", n.literal.removeSuffix("\n"))
    is BlockQuote -> MarkdownToken("blockquote", tokens = children(n))
    is ThematicBreak -> MarkdownToken("hr")
    is HtmlBlock -> MarkdownToken("html", n.literal)
    is ListBlock -> MarkdownToken("list", start = (n as? OrderedList)?.markerStartNumber ?: 1, ordered = if (n is OrderedList) 1 else 0, items = children(n))
    is ListItem -> listItem(n)
    is TableBlock -> MarkdownToken("table", items = UTSArray<MarkdownToken>().also { rows ->
        var section = n.firstChild
        while (section != null) { for (r in children(section)) rows.add(r.apply { if (section is TableHead) type = "thead" }); section = section.next }
    })
    is TableRow -> MarkdownToken("tr", tokens = children(n))
    is TableCell -> MarkdownToken(if (n.isHeader) "th" else "td", tokens = children(n))
    is Text -> MarkdownToken("text", n.literal)
    is Code -> MarkdownToken("code", n.literal)
    is Emphasis -> MarkdownToken("em", tokens = children(n))
    is StrongEmphasis -> MarkdownToken("strong", tokens = children(n))
    is Link -> MarkdownToken("link", href = n.destination, tokens = children(n))
    is Image -> MarkdownToken("image", children(n).joinToString("") { it.text ?: "" }, href = n.destination)
    is SoftLineBreak, is HardLineBreak -> MarkdownToken("text", "\n")
    is HtmlInline -> MarkdownToken("text", n.literal)
    else -> MarkdownToken("text", tokens = children(n))
}

/** A list item; one that starts with "[ ] " or "[x] " is a tasklist item, checked 0 or 1. */
private fun listItem(n: ListItem): MarkdownToken {
    val tokens = children(n)
    val first = tokens.firstOrNull()?.tokens?.firstOrNull()
    val mark = first?.text?.let { Regex("^\\[([ xX])] ").find(it) } ?: return MarkdownToken("list_item", tokens = tokens)
    first.text = first.text!!.substring(mark.value.length)
    return MarkdownToken("tasklist", checked = if (mark.groupValues[1] == " ") 0 else 1, tokens = tokens)
}
