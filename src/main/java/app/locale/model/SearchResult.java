/*
 * Mutable search hit with an identifier, a title and a subtitle.
 */
package app.locale.model;

public class SearchResult {
    public String identifier;
    public String title;
    public String subtitle;

    public void setIdentifier(String identifier) {
        this.identifier = identifier;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    /**
     * Renders the subtitle, three spaces, then the title: subtitle "A" and title "B" give "A   B";
     * an unset field prints as null.
     */
    @Override
    public String toString() {
        return subtitle + "   " + title;
    }

}
