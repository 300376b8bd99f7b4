/*
 * Product record holding an id, names and summaries in both languages, and an image URL; the two
 * product adapters read it through its getters.
 */
package app.locale.model;

public class Product {
    public String arabicSummary;
    public String englishSummary;
    public String imageUrl;
    public int productId;
    public String englishName;
    public String arabicName;

    public Product() {}

    /**
     * Only productId, the names, the summaries and imageUrl are stored; priceL, priceD and TermD
     * are accepted but dropped. The Arabic summary comes before the English one in the parameter
     * list.
     */
    public Product(int productId, String engName, String arbName, String arbSummary, String engSummary, String priceL, String priceD, String imageUrl, String TermD) {
        this.productId = productId;
        this.englishName = engName;
        this.arabicName = arbName;
        this.arabicSummary = arbSummary;
        this.englishSummary = engSummary;
        this.imageUrl = imageUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getEnglishName() {
        return englishName;
    }

    public String getArabicName() {
        return arabicName;
    }

    public String getArabicSummary() {
        return arabicSummary;
    }

    public String getEnglishSummary() {
        return englishSummary;
    }

}
