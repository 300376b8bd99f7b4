package app.locale.model;

/**
 * One search hit with an identifier, title and subtitle.
 */
public class SearchResult {
    public String identifier;
    public String title;
    public String subtitle;

    @Override
    public String toString() {
        return subtitle + "   " + title;
    }

}
