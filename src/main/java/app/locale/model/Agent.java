package app.locale.model;

/**
 * Holds one agent's bilingual name and address, plus its latitude and longitude.
 */
public class Agent {
    // Address of the agents
    public String englishAddress;
    public String arabicAddress;
    public String lat;
    // name of the agents
    public String englishName;
    public String arabicName;

    public String lon;

    /**
     * Of the arguments, only the names, addresses, latitude and longitude are kept in fields.
     */
    public Agent(int categoryId, String englishName, String arabicName, String color,
                 String type,
                 String description,
                 String englishAddress,
                 String arabicAddress, String lat, String lon
                 ) {

        this.englishName = englishName;
        this.arabicName = arabicName;
        this.englishAddress = englishAddress;
        this.arabicAddress = arabicAddress;
        this.lat = lat;
        this.lon = lon;
    }

    /**
     * No-arg constructor leaves every field null, so callers must fill the fields before a row
     * binds them.
     */
    public Agent() {

    }

    /**
     * May return null when the object came from the no-arg constructor.
     */
    public String getEnglishAddress() {
        return englishAddress;
    }

    public String getArabicAddress() {
        return arabicAddress;
    }


    public String getEnglishName() {
        return englishName;
    }

    public String getArabicName() {
        return arabicName;
    }
}
