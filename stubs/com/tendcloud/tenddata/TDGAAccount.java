// Stand-in for the TalkingData game analytics SDK: the player's account; each change is logged
// under the tag "TalkingData".
package com.tendcloud.tenddata;

public final class TDGAAccount {
    public enum AccountType {
        ANONYMOUS
    }

    private final String accountId;

    private TDGAAccount(String accountId) {
        this.accountId = accountId;
    }

    public static TDGAAccount setAccount(String accountId) {
        TalkingDataGA.send("setAccount", "accountId=" + accountId);
        return new TDGAAccount(accountId);
    }

    public void setAccountType(AccountType type) {
        TalkingDataGA.send("setAccountType", "accountId=" + accountId + " type=" + type);
    }

    public void setLevel(int level) {
        TalkingDataGA.send("setLevel", "accountId=" + accountId + " level=" + level);
    }

    public void setGameServer(String gameServer) {
        TalkingDataGA.send("setGameServer", "accountId=" + accountId + " gameServer=" + gameServer);
    }
}
