/*
 * A one-way converter that hands a TwitterAccount to AccountConverter.accountToString, so null
 * stays null.
 */
package unnamed;

import com.ixlefen.fakemessages.models.TwitterAccount;

/**
 * Room type conversion of TwitterAccount, stored by name.
 */
public final class AccountTypeConverters {
    private AccountTypeConverters() {
    }

    public static String fromAccountType(TwitterAccount account) {
        return AccountConverter.accountToString(account);
    }
}
