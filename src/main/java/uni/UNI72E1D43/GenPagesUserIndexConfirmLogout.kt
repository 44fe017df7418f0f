/*
 * Suspends until the promise from the page's handleLogout completes; its result is not used.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await

internal suspend fun runGenConfirmLogout(page: GenPagesUserIndex) {
    await(page.handleLogout());
}
