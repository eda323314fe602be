/*
 * Maps a TwitterAccount to and from the name of its enum constant, with paired aliases that
 * forward to the same two conversions.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TwitterAccount;

/**
 * Room type conversions of TwitterAccount, stored by name; null passes through as null.
 */
public final class AccountConverter {
    private AccountConverter() {
    }

    public static TwitterAccount toTwitterAccount(String name) {
        // valueOf throws IllegalArgumentException when a stored name matches no constant.
        return name != null ? TwitterAccount.valueOf(name) : null;
    }

    public static TwitterAccount toAccount(String name) {
        return toTwitterAccount(name);
    }

    public static String accountToString(TwitterAccount account) {
        return account != null ? account.name() : null;
    }

    public static String toName(TwitterAccount account) {
        return accountToString(account);
    }
}
