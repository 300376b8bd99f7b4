/*
 * Certificate record with two names and an image URL; the constructor keeps these three but not
 * productId.
 */
package app.locale.model;

public class Certificate {
    public String englishName;
    public String arabicName;
    public String imageUrl;

    public Certificate(int productId, String engName, String arbName, String imageUrl) {
        this.englishName = engName;
        this.arabicName = arbName;
        this.imageUrl = imageUrl;
    }
}
