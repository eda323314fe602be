/*
 * Lets the contact pickers get the repository from whichever view model implements it, without
 * knowing that view model's class.
 */
package unnamed;

/**
 * A view model that holds the contacts repository (ChatViewModel): the contact pickers reach the
 * repository through it.
 */
public interface ContactsRepositoryOwner {
    CoroutineUtils getContactsRepository();
}
