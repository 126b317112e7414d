package tai.mengzhu.circle.entity;

import java.io.Serializable;

/**
 * One quiz entry; its title heads the quiz screen.
 */
public class DatiModel implements Serializable {

    public String title;

    public DatiModel(String title) {
        this.title = title;
    }
}
