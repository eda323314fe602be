package unnamed;

/** Told the text that the user entered in a text-input dialog (trimmed). */
public interface TextInputListener {
    void onTextEntered(String text);
}
