/*
 * Lists the asset image URLs for the three material sets, one method per set.
 */
package tai.mengzhu.circle.entity;

import java.util.Arrays;
import java.util.List;

/**
 * The three sets of drawing material, as image URLs.
 */
public final class SuCaiMomdel {

    private static final String ASSET = "file:///android_asset/";

    private SuCaiMomdel() {
    }

    public static List<String> getData1() {
        // Arrays.asList gives a fixed-size list. Callers can replace items in place but cannot add
        // or remove them.
        return Arrays.asList(ASSET + "yellow.png", ASSET + "orange.png", ASSET + "pink.png", ASSET + "green.png");
    }

    public static List<String> getData2() {
        return Arrays.asList(ASSET + "brown.png", ASSET + "indigo.png", ASSET + "red.png");
    }

    public static List<String> getData3() {
        return Arrays.asList(ASSET + "blue.png", ASSET + "teal.png", ASSET + "purple.png");
    }
}
