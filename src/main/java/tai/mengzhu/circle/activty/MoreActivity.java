/*
 * Lists the comics of one category in a three-column grid. initView reads the "type" extra, wires
 * the back icon, and builds a GridLayoutManager and a ComicListAdapter. loadCategory then picks a
 * title and a keyword and hands WallpaperRepository.loadPage(keyword, 0, 20) to the adapter.
 * Tapping an item opens ArticleDetailActivity with the entry at that position.
 */
package tai.mengzhu.circle.activty;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import lib.list.adapter.base.quick.QuickAdapter;
import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.adapter.ComicListAdapter;
import tai.mengzhu.circle.decoration.SpaceItemDecoration;
import tai.mengzhu.circle.entity.ManHuaModel;
import tai.mengzhu.circle.util.DensityUtil;
import tai.mengzhu.circle.util.WallpaperRepository;

public class MoreActivity extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;
    private ComicListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more;
    }

    @Override
    protected void initView() {
        // The default of 0 means a missing extra gives the 热门 title with the 恋爱 keyword.
        int type = getIntent().getIntExtra("type", 0);
        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image).setOnClickListener(v -> onBackClick(v));
        content.setLayoutManager(new GridLayoutManager(context, 3));
        // The spacings are converted from 12dp and 8.5dp to pixels, so they scale with screen
        // density.
        content.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dpToPx(context, 12f), DensityUtil.dpToPx(context, 8.5f)));
        adapter = new ComicListAdapter();
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        loadCategory(type);
    }

    private void onItemClick(QuickAdapter adapter, View view, int position) {
        // The item is cast to ManHuaModel, so the adapter must hold only that type.
        ArticleDetailActivity.launch(context, (ManHuaModel) adapter.getItem(position));
    }

    private void loadCategory(int type) {
        // A type outside 0 to 3 matches no case, so the title stays unset and the adapter gets no
        // data.
        switch (type) {
            case 0:
                topBar.setTitle("热门");
                // Every case passes the same 0 and 20 to loadPage; only the keyword and the title
                // differ.
                adapter.setNewData(WallpaperRepository.loadPage("恋爱", 0, 20));
                break;
            case 1:
                topBar.setTitle("排行");
                adapter.setNewData(WallpaperRepository.loadPage("热血", 0, 20));
                break;
            case 2:
                topBar.setTitle("专题");
                adapter.setNewData(WallpaperRepository.loadPage("奇幻", 0, 20));
                break;
            case 3:
                topBar.setTitle("分类");
                adapter.setNewData(WallpaperRepository.loadPage("科幻", 0, 20));
                break;
        }
    }

    private void onBackClick(View view) {
        finish();
    }
}
