/*
 * Builds a plain ListView as the launcher. Labels and intents sit in two parallel lists filled by
 * add, so a row's position picks its intent. The loops pass each screen its type in the form it
 * reads: an int index from 0 for the quiz, wallpaper and comic screens, and a string from "1" for
 * HomeActivity. Quiz rows also carry a DatiModel titled with the same name.
 */
package tai.mengzhu.circle.activty;

import android.content.Intent;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;

import com.sdfhvbowqj.cod.cdx.R;

import java.util.ArrayList;
import java.util.List;

import tai.mengzhu.circle.entity.DatiModel;

/**
 * The launcher: one row per screen and type, each starting that screen with the extras it reads.
 */
public class MainActivity extends AppCompatActivity {

    /**
     * Same length and order as intents. add is the only writer, which keeps the two lists aligned.
     */
    final List<String> labels = new ArrayList<>();
    final List<Intent> intents = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String[] quizzes = {"常识问答", "历史知识", "地理知识", "科学知识", "生活百科"};
        for (int i = 0; i < quizzes.length; i++) {
            add("答题：" + quizzes[i], new Intent(this, AskActivity.class).putExtra("type", i).putExtra("item", new DatiModel(quizzes[i])));
        }
        String[] wallpapers = {"风景壁纸", "可爱壁纸", "壁纸合集"};
        for (int i = 0; i < wallpapers.length; i++) {
            add("壁纸：" + wallpapers[i], new Intent(this, BzActivity.class).putExtra("type", i));
        }
        String[] materials = {"上色涂鸦", "水彩绘画", "临摹绘画"};
        for (int i = 0; i < materials.length; i++) {
            // i + 1 gives "1", "2" and "3" as strings.
            add("素材：" + materials[i], new Intent(this, HomeActivity.class).putExtra("type", String.valueOf(i + 1)));
        }
        String[] comics = {"热门", "排行", "专题", "分类"};
        for (int i = 0; i < comics.length; i++) {
            add("漫画：" + comics[i], new Intent(this, MoreActivity.class).putExtra("type", i));
        }
        add("音频播放", new Intent(this, PlayerAudioActivity.class).putExtra("title", "示例音频")
                .putExtra("url", getString(R.string.audio_url)).putExtra("img", "file:///android_asset/purple.png"));
        add("设置", new Intent(this, SettingActicity.class));

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, labels));
        // The intents are built once in onCreate and reused on each tap.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(intents.get(position)));
        setContentView(list);
    }

    private void add(String label, Intent intent) {
        labels.add(label);
        intents.add(intent);
    }
}
