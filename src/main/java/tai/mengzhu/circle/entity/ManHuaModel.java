package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One comic: its title, cover URL, short text and the keyword it is filed under.
 */
public class ManHuaModel implements Serializable {

    public String title;
    public String cover;
    public String text;
    public String keyword;

    public ManHuaModel(String title, String cover, String text, String keyword) {
        this.title = title;
        this.cover = cover;
        this.text = text;
        this.keyword = keyword;
    }
}
