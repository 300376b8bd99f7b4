/*
 * Category record whose fields CategoryAdapter reads directly: a color string for the tint, an
 * image URL, an id and two names.
 */
package app.locale.model;

public class Category {
    public String color;
    public String imageUrl;
    public int categoryId;
    public String englishName;
    public String arabicName;

    /**
     * Only five of the six arguments are kept; type is not stored.
     */
    public Category(int categoryId, String englishName, String arabicName, String imageUrl,
                    String color,

                    String type) {
        this.categoryId = categoryId;
        this.englishName = englishName;
        this.arabicName = arabicName;
        this.imageUrl = imageUrl;
        this.color = color;
    }

    public Category() {

    }
}
