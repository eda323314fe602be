/*
 * Pairs a language tag with a text value. The language is passed through Dispatcher.normalize on
 * construction, and only the normalized form is stored. Equality and hashing use both fields, so
 * two instances match only when their normalized language and their text are equal.
 */
package unnamed;

import java.util.Objects;

public final class LocalizedText {

    static {
        Dispatcher.prepare(0);
        Dispatcher.prepare(1);
    }

    public final String lang;
    public final String text;

    public LocalizedText(String str, String str2) {
        // Only the normalized value is kept, so equals and hashCode compare normalized languages
        // and not the raw argument.
        this.lang = Dispatcher.normalize(str);
        this.text = str2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        LocalizedText localizedText = (LocalizedText) obj;
        return Objects.equals(this.lang, localizedText.lang) && Objects.equals(this.text, localizedText.text);
    }

    @Override
    public final int hashCode() {
        // Multiplies the text hash by 31 and adds the language hash, with a null language counting
        // as 0.
        int hashCode = this.text.hashCode() * 31;
        String str = this.lang;
        return hashCode + (str != null ? str.hashCode() : 0);
    }

    @Override
    public final String toString() {
        final StringBuilder sb = new StringBuilder("{ lang=");
        sb.append(this.lang);
        sb.append(", '");
        return DateLabelUtils.appendAndClose(this.text, "' }", sb);
    }
}
