/*
 * Menu-item type with one shared instance built from a person-badge icon, id 28 and a title
 * string; equality ignores those fields and treats every instance of this final class as equal.
 */
package unnamed;

import com.ixlefen.fakemessages.R;

public final class AddToContactsAction extends MenuItem2 {
    public static final AddToContactsAction ADD_TO_CONTACTS;

    static {
        ADD_TO_CONTACTS = new AddToContactsAction(R.drawable.ic_person_badge_plus, 28, com.ixlefen.fakemessages.R.string.add_to_contacts);
    }

    public AddToContactsAction(int image, int id, Integer title) {
        super(image, id, title);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddToContactsAction)) {
            return false;
        }
        return true;
    }

    /**
     * Because any two instances compare equal, one constant hash keeps the equals and hashCode
     * contract.
     */
    @Override
    public final int hashCode() {
        return 250826724;
    }

    @Override
    public final String toString() {
        return "AddToContacts";
    }
}
