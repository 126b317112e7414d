/*
 * Holds quiz questions and supplies five fixed sets through getData to getData5. Each call returns
 * a fresh mutable ArrayList, so a caller may reorder or trim it without touching the others.
 * Pictures come from the app's assets, either in the img field or inside the HTML question text.
 * isMulti decides single or multi choice only from the number of letters in AnswerTrue.
 */
package tai.mengzhu.circle.entity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * One quiz question. Question is HTML; An4 is empty for a three-option question; AnswerTrue holds
 * the correct letters, more than one for a multi-choice question; img is an optional picture.
 */
public class QueEntity {

    private static final String ASSET = "file:///android_asset/";

    public int ID;
    public String Question;
    public String An1;
    public String An2;
    public String An3;
    public String An4;
    public String AnswerTrue;
    public String img;

    public QueEntity(int id, String question, String an1, String an2, String an3, String an4, String answerTrue, String img) {
        ID = id;
        Question = question;
        An1 = an1;
        An2 = an2;
        An3 = an3;
        An4 = an4;
        AnswerTrue = answerTrue;
        this.img = img;
    }

    public boolean isMulti() {
        // "AC" has length 2 and makes question 5 multi-choice, while "C" is single. An empty
        // AnswerTrue also counts as single.
        return AnswerTrue.length() > 1;
    }

    private static List<QueEntity> list(QueEntity... questions) {
        // Arrays.asList alone gives a fixed-size list. Copying it into an ArrayList lets callers
        // add or remove items.
        return new ArrayList<>(Arrays.asList(questions));
    }

    public static List<QueEntity> getData() {
        // Questions 2 and 3 show the two ways a picture is attached: the img field, or an img tag
        // inside the HTML Question. Question 4 leaves An4 empty, so it has three options.
        return list(
                new QueEntity(1, "一年有几个季节？", "两个", "三个", "四个", "五个", "C", ""),
                new QueEntity(2, "图中是什么颜色？", "红色", "绿色", "蓝色", "黄色", "A", ASSET + "red.png"),
                new QueEntity(3, "下图 <img src=\"" + ASSET + "blue.png\"> 是哪种颜色？", "蓝色", "白色", "黑色", "紫色", "A", ""),
                new QueEntity(4, "太阳从哪边升起？", "东边", "西边", "北边", "", "A", ""),
                new QueEntity(5, "下列哪些是水果？", "苹果", "白菜", "香蕉", "土豆", "AC", ""),
                new QueEntity(6, "一天有多少小时？", "12", "20", "24", "36", "C", ""));
    }

    public static List<QueEntity> getData2() {
        return list(
                new QueEntity(1, "秦朝的开国皇帝是谁？", "刘邦", "秦始皇", "项羽", "李世民", "B", ""),
                new QueEntity(2, "唐朝的都城是哪里？", "长安", "洛阳", "南京", "开封", "A", ""));
    }

    public static List<QueEntity> getData3() {
        return list(
                new QueEntity(1, "中国最长的河流是？", "黄河", "长江", "珠江", "淮河", "B", ""),
                new QueEntity(2, "世界上最高的山峰是？", "泰山", "华山", "珠穆朗玛峰", "", "C", ""));
    }

    public static List<QueEntity> getData4() {
        return list(
                new QueEntity(1, "水在标准大气压下多少度沸腾？", "90℃", "100℃", "110℃", "120℃", "B", ""),
                new QueEntity(2, "地球绕什么转动？", "月亮", "火星", "太阳", "", "C", ""));
    }

    public static List<QueEntity> getData5() {
        return list(
                new QueEntity(1, "过马路时应该走哪里？", "人行横道", "机动车道", "隔离带", "", "A", ""),
                new QueEntity(2, "下列哪些属于可回收物？", "废纸", "剩饭", "塑料瓶", "果皮", "AC", ""));
    }
}
