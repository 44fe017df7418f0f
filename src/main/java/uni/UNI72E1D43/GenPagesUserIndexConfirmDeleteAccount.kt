/*
 * Suspends until the promise from the page's handleDeleteAccount completes, then returns with no
 * value.
 */
package uni.UNI72E1D43

import io.dcloud.uts.await

internal suspend fun runGenConfirmDeleteAccount(page: GenPagesUserIndex) {
    await(page.handleDeleteAccount());
}
