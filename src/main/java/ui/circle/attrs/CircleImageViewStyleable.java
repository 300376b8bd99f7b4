/*
 * Holds the attribute id array and index constants for a circular image view styleable. Each
 * constant is a position in the array and reads the border colour, overlay, width, background or
 * fill value from styled attributes.
 */
package ui.circle.attrs;

public final class CircleImageViewStyleable {

    // Attribute resource ids of the CircleImageView styleable, indexed by the constants below.
    public static final int[] CircleImageView = {
            2130903178,
            2130903179,
            2130903180,
            2130903181,
            2130903182
    };

    public static final int CircleImageView_civ_border_color = 0;
    public static final int CircleImageView_civ_border_overlay = 1;
    public static final int CircleImageView_civ_border_width = 2;
    public static final int CircleImageView_civ_circle_background_color = 3;
    public static final int CircleImageView_civ_fill_color = 4;
    
}
