/*
 * Flattens a MarkdownToken tree into groups of leaf tokens. getLeafNodes walks the tree
 * depth-first, copies list context (depth, ordering, check state, link and class names) from
 * parent to child, and inserts line-break, indent and marker text before list items.
 * markTreeToList runs it on one top-level token and splits the leaves into runs of adjacent
 * same-type tokens. Visited tokens are modified in place.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSArray
import io.dcloud.uts._uA
import io.dcloud.uts.compareTo
import io.dcloud.uts.inc
import io.dcloud.uts.minus
import io.dcloud.uts.numberEquals
import io.dcloud.uts.parseInt
import io.dcloud.uts.plus
import io.dcloud.uts.repeat
import io.dcloud.uts.split
import io.dcloud.uts.times
import io.dcloud.uts.toString
import io.dcloud.uts.includes
import io.dcloud.uts.fromCharCode
import io.dcloud.uniapp.vue.toRaw
import io.dcloud.uniapp.vue.toTypedArray

import uts.sdk.modules.uniCmark.MarkdownToken

open class TreeToList {
    constructor()

    open var br: String = "\n"

    /**
     * @description 不需要处理的 token，每次分割一条直接输出
     */
    open var noProcessTypes: UTSArray<String> = _uA("code_block", "table")

    /**
     * Splits on "%u" and reads each piece as hex to make one character; a code like "e607" has no
     * "%u", so it yields a single character with that code point.
     */
    open fun uicon(code: String): String {
        return code.split("%u").map(fun(s): String {
            return String.fromCharCode(parseInt(s, 16))
        }).join("")
    }

    /**
     * 保留所有最末级别的元素
     */
    open fun getLeafNodes(items: UTSArray<MarkdownToken>, parent: MarkdownToken): UTSArray<MarkdownToken> {
        val result: UTSArray<MarkdownToken> = UTSArray<MarkdownToken>();
        items.forEach(fun(token: MarkdownToken, index: Number) {
            // These tokens keep their own fields and get no list prefix, and their children are
            // not visited.
            if (noProcessTypes.includes(token.type!!)) {
                result.push(token);
                return;
            }
            // start, depth and ordered are overwritten from the parent, while deepIndex grows by
            // one per level, so a parent with no deepIndex gives its children 1 and their children
            // 2.
            token.start = parent.start ?: 1;
            token.depth = parent.depth ?: 0;
            token.deepIndex = (parent.deepIndex ?: 0) + 1;
            token.ordered = parent.ordered ?: 0;
            if (token.href == null) {
                token.href = parent.href ?: "";
            }
            // Only a checked value of 0 is replaced by the parent's; any other value is kept.
            if (numberEquals(token.checked, 0)) {
                token.checked = parent.checked ?: 0;
            }
            if (token.uniqueId == null) {
                token.uniqueId = "" + parent.uniqueId + "_" + index.toString(10);
            }
            if (parent.type == "list") {
                token.orderedIndex = index;
            } else {
                token.orderedIndex = parent.orderedIndex ?: 0;
            }
            token.className = token.type;
            if (parent.className != null) {
                // includes on a String is a substring test, so a parent class already contained in
                // the child's class text, even inside a longer name, is not appended again.
                for (c in parent.className!!.split(" ")) {
                    if (token.className == null) {
                        token.className = c;
                    } else if (!token.className!!.includes(c)) {
                        token.className = token.className!! + " " + c;
                    }
                }
            }
            if (token.depth!! > 0) {
                token.className = "" + (if (token.className == null) {
                    ""
                } else {
                    token.className!! + " "
                }) + "depth-" + token.depth!!.toString(10);
            }
            // The prefix tokens are pushed before the item's own leaves, so each list item starts
            // on a new line.
            if (parent?.type == "list") {
                result.push(MarkdownToken(
                    type = "text",
                    text = "\n",
                    className = "list-item-br"
                ));
                // The indent is two spaces per level: deepIndex 1 gives 2 spaces, and deepIndex 3
                // gives 6.
                if (token.deepIndex!! > 0) {
                    result.push(MarkdownToken(
                        type = "text",
                        text = " ".repeat(token.deepIndex!! * 2)
                    ));
                }
                if (token.type == "tasklist") {
                    result.push(MarkdownToken(
                        type = "text",
                        text = "" + (if (numberEquals(token.checked, 1)) {
                            uicon("e607")
                        } else {
                            uicon("e608")
                        }) + " ",
                        className = "uni-ai-icon list-item-index task" + if (numberEquals(token.checked, 1)) {
                            " checked"
                        } else {
                            ""
                        }
                    ));
                } else {
                    if (numberEquals(token.ordered, 0)) {
                        result.push(MarkdownToken(
                            type = "text",
                            text = uicon("ec1e"),
                            className = "uni-ai-icon list-item-index unordered"
                        ));
                    }
                }
                // The number is the position in the list plus one, so the item at index 2 shows
                // "3. ". This check is separate from the task check, so an ordered task item gets
                // both markers.
                if (numberEquals(token.ordered, 1)) {
                    result.push(MarkdownToken(
                        type = "text",
                        text = token.orderedIndex!! + 1 + ". ",
                        className = "list-item-index"
                    ));
                }
            }
            // tokens are preferred over items. A token with children is replaced by its leaves,
            // and only a token with neither is kept itself.
            val children = if (token.tokens != null && token.tokens!!.length > 0) {
                token.tokens!!;
            } else {
                if (token.items != null && token.items!!.length > 0) {
                    token.items!!;
                } else {
                    UTSArray<MarkdownToken>();
                }
            };
            if (children.length > 0) {
                result.push(*toRaw(getLeafNodes(children, token)).toTypedArray());
            } else {
                result.push(token);
            }
        });
        return result;
    }

    /**
     * 将标记树展开为叶子节点列表，并把相邻的同类节点分为一组
     */
    open fun markTreeToList(listToken: MarkdownToken): UTSArray<UTSArray<MarkdownToken>> {
        if (noProcessTypes.includes(listToken.type!!)) {
            return _uA(
                _uA(
                    listToken
                )
            );
        }
        // Unlike in getLeafNodes, items are preferred over tokens here. A token with neither
        // becomes its own only child, so it is passed with itself as parent and comes back as one
        // leaf.
        val itemArray = (if (listToken.items != null) {
            listToken.items!!.slice()
        } else {
            if (listToken.tokens != null) {
                listToken.tokens!!.slice()
            } else {
                _uA(
                    listToken
                )
            }
        });
        val leafNodes = getLeafNodes(itemArray, listToken);
        val result = UTSArray<UTSArray<MarkdownToken>>();
        val length = leafNodes.length;
        var i: Number = 0;
        while (i < length) {
            val item = leafNodes[i];
            val prevType = if (i > 0) {
                leafNodes[i - 1].type;
            } else {
                null;
            };
            // code 与 text 相邻时不分组
            if ((item.type != prevType || item.type == null && prevType == null)
                && !(prevType == "code" && item.type == "text")
                && !(prevType == "text" && item.type == "code")) {
                // Types text, code, text, image, image give two groups, [text, code, text] and
                // [image, image]; null types in a row each open a new group.
                result.push(UTSArray<MarkdownToken>());
            }
            // The first leaf always opens a group because prevType is null then, so a group exists
            // here.
            val lastItem = result.get(result.length - 1);
            // A list-item-br break is dropped when it would be first in a fresh group, which can
            // leave that group empty.
            if (!(numberEquals(lastItem.length, 0) && item.className == "list-item-br")) {
                lastItem.push(item);
            }
            i++;
        }
        return result;
    }
}
