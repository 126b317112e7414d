/*
 * Receives a serialized comic through the "model" extra set by launch, and fills the top bar
 * title, the cover image and the text from it.
 */
package tai.mengzhu.circle.activty;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.entity.ManHuaModel;

/**
 * One comic: its title, cover and text.
 */
public class ArticleDetailActivity extends BaseAdActivity {

    public static void launch(Context context, ManHuaModel model) {
        context.startActivity(new Intent(context, ArticleDetailActivity.class).putExtra("model", model));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_article;
    }

    @Override
    protected void initView() {
        // Requires the "model" extra as launch puts it. Started without it, model is null and the
        // next line throws.
        ManHuaModel model = (ManHuaModel) getIntent().getSerializableExtra("model");
        QMUITopBarLayout topBar = findViewById(R.id.topbar);
        topBar.setTitle(model.title);
        topBar.addLeftBackImageButton().setOnClickListener(v -> finish());
        // The placeholder shows while Glide loads the cover.
        Glide.with(this).load(model.cover).placeholder(R.mipmap.img_default).into((ImageView) findViewById(R.id.iv));
        ((TextView) findViewById(R.id.tv)).setText(model.text);
    }
}
