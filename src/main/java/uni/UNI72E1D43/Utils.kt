/*
 * Offers helpers for markdown token text, background dispatch and text measurement. getTokensText
 * recurses through nested tokens to flatten them into one string.
 */
package uni.UNI72E1D43

import io.dcloud.uts.UTSAndroid
import io.dcloud.uts.UTSArray
import io.dcloud.uts.UTSPromise
import io.dcloud.uts.compareTo
import io.dcloud.uts.wrapUTSPromise

import uts.sdk.modules.uniCmark.MarkdownToken

@Suppress("UNCHECKED_CAST", "USELESS_CAST")
open class Utils {
    open fun measureTextWidth(text: String, fontSize: Number): UTSPromise<Number> {
        return wrapUTSPromise(suspend w@{
            return@w UTSPromise(fun(resolve, reject){
                resolve(0)
            }
            );
        }
        ) as UTSPromise<Number>
    }
    open fun getTokensText(tokens: UTSArray<MarkdownToken>?): String {
        var result: String = "";
        if (tokens == null) {
            return "";
        }
        // A token's own text takes precedence over its children. For example, a token with text
        // "a" followed by one with null text and children "b" and "c" yields "abc". Tokens with
        // neither add nothing.
        tokens.forEach(fun(token){
            if (token.text != null) {
                result += token.text!!;
            } else if (token.tokens != null && token.tokens!!.length > 0) {
                result += this.getTokensText(token.tokens);
            }
        }
        );
        return result;
    }
    open fun uniGetDispatcher(taskName: String, fn: () -> Unit) {
        // Runs fn asynchronously on the dispatcher named taskName and ignores the callback's
        // argument.
        UTSAndroid.getDispatcher(taskName).async(fun(_) {
            fn()
        })
    }
}
