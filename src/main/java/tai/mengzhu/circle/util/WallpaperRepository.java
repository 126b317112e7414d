/*
 * Serves fixed asset image URLs. getByCategory maps a category name to a fresh list, and loadPage
 * filters the ten comics by exact keyword and cuts one page out of the matches. Both return new
 * ArrayLists, so callers may change the results without affecting COMICS.
 */
package tai.mengzhu.circle.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import tai.mengzhu.circle.entity.ManHuaModel;

/**
 * The wallpapers by category and the comics by keyword that ship with the app.
 */
public final class WallpaperRepository {

    private static final String ASSET = "file:///android_asset/";

    private static final List<ManHuaModel> COMICS = Arrays.asList(
            new ManHuaModel("樱花树下", ASSET + "pink.png", "转学生在樱花树下遇见了儿时的玩伴。", "恋爱"),
            new ManHuaModel("雨天的伞", ASSET + "blue.png", "一把借出的伞，牵起了两个人的故事。", "恋爱"),
            new ManHuaModel("夏日来信", ASSET + "yellow.png", "每个夏天都会收到一封没有署名的信。", "恋爱"),
            new ManHuaModel("少年拳魂", ASSET + "red.png", "不服输的少年踏上了格斗大赛的擂台。", "热血"),
            new ManHuaModel("烈焰球场", ASSET + "orange.png", "弱小的篮球部向全国大赛发起挑战。", "热血"),
            new ManHuaModel("剑之誓约", ASSET + "brown.png", "为守护村子，少年拿起了父亲的剑。", "热血"),
            new ManHuaModel("魔法学徒", ASSET + "purple.png", "失去魔力的学徒寻找失落的咒语。", "奇幻"),
            new ManHuaModel("龙之谷", ASSET + "green.png", "误入山谷的旅人与一条小龙结为伙伴。", "奇幻"),
            new ManHuaModel("星际列车", ASSET + "indigo.png", "开往银河尽头的列车上，每站都有新的秘密。", "科幻"),
            new ManHuaModel("机械之心", ASSET + "teal.png", "一个机器人想弄明白什么是心跳。", "科幻"));

    private WallpaperRepository() {
    }

    public static List<String> getByCategory(String category) {
        // Switching on a null category throws NullPointerException, and any unlisted name yields
        // an empty list.
        switch (category) {
            case "风景":
                return urls("green", "blue", "teal", "brown");
            case "动物":
                return urls("orange", "yellow", "pink");
            case "动漫":
                return urls("purple", "indigo", "red");
            default:
                return new ArrayList<>();
        }
    }

    /**
     * Page page (from 0) of size comics filed under keyword; empty past the end or for an unknown
     * keyword.
     */
    public static List<ManHuaModel> loadPage(String keyword, int page, int size) {
        List<ManHuaModel> found = new ArrayList<>();
        for (ManHuaModel comic : COMICS) {
            if (comic.keyword.equals(keyword)) found.add(comic);
        }
        // Clamping both ends keeps subList in range. With 3 matches and size 2, page 0 gives items
        // 0 and 1, page 1 gives item 2, and page 2 starts at 3 and returns empty.
        int from = Math.min(page * size, found.size());
        // Copying detaches the page from the subList view of found.
        return new ArrayList<>(found.subList(from, Math.min(from + size, found.size())));
    }

    private static List<String> urls(String... names) {
        List<String> urls = new ArrayList<>();
        for (String name : names) urls.add(ASSET + name + ".png");
        return urls;
    }
}
