/*
 * Stand-in for the HMS players client (com.huawei.hms.jos.games.PlayersClient): the current player
 * is the account signed in in this process (AccountAuthManager.getAuthResult()); without one the
 * task fails with SIGN_IN_REQUIRED.
 */
package com.huawei.hms.jos.games;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.jos.games.player.Player;
import com.huawei.hms.support.account.AccountAuthManager;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class PlayersClient {
    public static final int SIGN_IN_REQUIRED = 2002;

    public Task<Player> getCurrentPlayer() {
        AuthAccount account = AccountAuthManager.getAuthResult();
        if (account == null) {
            return Task.fromException(new ApiException(new Status(SIGN_IN_REQUIRED, "not signed in")));
        }
        return Task.fromResult(new Player(account));
    }
}
