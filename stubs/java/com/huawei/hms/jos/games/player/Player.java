/*
 * Stand-in for the HMS game player (com.huawei.hms.jos.games.player.Player): made from the
 * signed-in account. The player id is the account's open id; the level is 1; signTs is the time
 * the player was read (ms) and playerSign the Base64 SHA-256 of "playerId|level|signTs".
 */
package com.huawei.hms.jos.games.player;

import android.util.Base64;

import com.huawei.hms.support.account.result.AuthAccount;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Player {
    private final AuthAccount account;
    private final int level = 1;
    private final String signTs = String.valueOf(System.currentTimeMillis());

    public Player(AuthAccount account) {
        this.account = account;
    }

    public String getPlayerId() {
        return account.getOpenId();
    }

    public String getOpenId() {
        return account.getOpenId();
    }

    public String getUnionId() {
        return account.getUnionId();
    }

    public String getDisplayName() {
        return account.getDisplayName();
    }

    public String getAccessToken() {
        return account.getAccessToken();
    }

    public int getLevel() {
        return level;
    }

    public String getSignTs() {
        return signTs;
    }

    public String getPlayerSign() {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256")
                    .digest((getPlayerId() + "|" + level + "|" + signTs).getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(digest, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
