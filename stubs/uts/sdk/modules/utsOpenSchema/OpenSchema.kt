// Stand-in for the uts module utsOpenSchema (opens a URL in another app): the text host prints the URL.
package uts.sdk.modules.utsOpenSchema

import host.Screen

fun openSchema(url: String) = Screen.line("open: $url")
