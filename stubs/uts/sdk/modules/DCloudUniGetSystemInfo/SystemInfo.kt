// Stand-in for the uni-app x module DCloudUniGetSystemInfo: system and window info of the text host's screen, a
// phone 375 x 812 px with a 44 px status bar and a 34 px bottom safe-area inset.
package uts.sdk.modules.DCloudUniGetSystemInfo

import io.dcloud.uts.UTSObject

open class SafeAreaInsets(var left: Number = 0, var right: Number = 0, var top: Number = 44, var bottom: Number = 34) : UTSObject()
open class GetWindowInfoResult(var windowWidth: Number = 375, var windowHeight: Number = 812, var statusBarHeight: Number = 44, var safeAreaInsets: SafeAreaInsets = SafeAreaInsets(), var pixelRatio: Number = 3) : UTSObject()
open class GetSystemInfoResult(var windowWidth: Number = 375, var windowHeight: Number = 812, var statusBarHeight: Number = 44) : UTSObject()
