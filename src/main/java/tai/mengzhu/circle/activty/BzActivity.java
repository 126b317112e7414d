/*
 * Shows wallpapers of one category in a three-column grid, picked by an integer "type" extra. A
 * tap on a tile opens ImgDetailActivity with that item. initView builds the grid and adapter
 * first, then loadCategory sets the title and fills the adapter.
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
import tai.mengzhu.circle.adapter.WallpaperAdapter;
import tai.mengzhu.circle.decoration.SpaceItemDecoration;
import tai.mengzhu.circle.util.DensityUtil;
import tai.mengzhu.circle.util.WallpaperRepository;

public class BzActivity extends BaseAdActivity {
    @BindView(R.id.topbar)
    QMUITopBarLayout topBar;
    @BindView(R.id.content)
    RecyclerView content;
    private WallpaperAdapter adapter;

    /**
     * 0, 1 and 2 each set a title and a repository category. Any other value leaves the title
     * unset and the grid empty.
     */
    private void loadCategory(int type) {
        switch (type) {
            case 0:
                topBar.setTitle("风景壁纸");
                adapter.setNewData(WallpaperRepository.getByCategory("风景"));
                break;
            case 1:
                topBar.setTitle("可爱壁纸");
                adapter.setNewData(WallpaperRepository.getByCategory("动物"));
                break;
            case 2:
                topBar.setTitle("壁纸合集");
                adapter.setNewData(WallpaperRepository.getByCategory("动漫"));
                break;
        }
    }

    private void onBackClick(View v) {
        finish();
    }

    /**
     * The adapter item is cast to String and passed on with a fixed 0.
     */
    private void onItemClick(QuickAdapter adapter, View view, int position) {
        ImgDetailActivity.launch(context, (String) adapter.getItem(position),0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bz;
    }

    @Override
    protected void initView() {
        // A missing extra falls back to 0, the first category.
        int category = getIntent().getIntExtra("type", 0);

        topBar.addLeftImageButton(R.mipmap.back_icon, R.id.top_bar_left_image)
                .setOnClickListener(v -> onBackClick(v));

        content.setLayoutManager(new GridLayoutManager(context, 3));
        // The three given here must match the GridLayoutManager's three columns.
        content.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dpToPx(context, 12), DensityUtil.dpToPx(context, 8.5f)));
        adapter = new WallpaperAdapter();
        content.setAdapter(adapter);
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        // Runs after the adapter is attached, since loadCategory calls adapter.setNewData.
        loadCategory(category);
    }
}
