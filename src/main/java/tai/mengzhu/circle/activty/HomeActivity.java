/*
 * Lists drawing materials in a three-column grid and opens DrawActivity for the one whose draw
 * button is tapped. A string "type" extra of "1", "2" or "3" chooses the title and the data set.
 * initView fills the adapter with getData1 first, then the switch swaps in the chosen set.
 */
package tai.mengzhu.circle.activty;

import android.graphics.Color;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.sdfhvbowqj.cod.cdx.R;

import lib.list.adapter.base.quick.QuickAdapter;
import tai.mengzhu.circle.ad.BaseAdActivity;
import tai.mengzhu.circle.adapter.MaterialAdapter;
import tai.mengzhu.circle.decoration.SpaceItemDecoration;
import tai.mengzhu.circle.entity.SuCaiMomdel;
import tai.mengzhu.circle.util.DensityUtil;

public class HomeActivity extends BaseAdActivity {

    @BindView(R.id.topBar)
    QMUITopBarLayout topBar;
    @BindView(R.id.rv)
    RecyclerView rv;
    private MaterialAdapter adapter;



    private String type;

    /**
     * Last item whose draw button was tapped; it is also what DrawActivity.start receives.
     */
    private String selectedItem;

    /**
     * The lambda's adapter parameter shadows the field, so the field is read through this.
     */
    private void onItemClick(QuickAdapter adapter, View view, int position) {
        selectedItem = this.adapter.getItem(position);
        DrawActivity.start(context, selectedItem);
    }

    private void onBackClick(View v) {
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        type = getIntent().getStringExtra("type");

        rv.setLayoutManager(new GridLayoutManager(context, 3));
        rv.addItemDecoration(new SpaceItemDecoration(3, DensityUtil.dpToPx(context, 16), DensityUtil.dpToPx(context, 8)));
        // Starts with getData1, which stays in place if type is none of the three cases.
        adapter = new MaterialAdapter(SuCaiMomdel.getData1());
        rv.setAdapter(adapter);
        // Only taps on the draw_btn child reach onItemClick. A tap on the rest of the tile does
        // nothing here.
        adapter.addChildClickViewIds(R.id.draw_btn);
        adapter.setOnItemChildClickListener((adapter, view, position) -> onItemClick(adapter, view, position));

        switch (type) {
            case "1":
                topBar.setTitle("上色涂鸦").setTextColor(Color.WHITE);
                adapter.setNewData(SuCaiMomdel.getData1());
                break;
            // The mapping is not in order: "2" shows getData3 and "3" shows getData2.
            case "2":
                topBar.setTitle("水彩绘画").setTextColor(Color.WHITE);
                adapter.setNewData(SuCaiMomdel.getData3());
                break;

            case "3":
                topBar.setTitle("临摹绘画").setTextColor(Color.WHITE);
                adapter.setNewData(SuCaiMomdel.getData2());
                break;
        }

        topBar.addLeftImageButton(R.mipmap.back_white_icon, R.id.topbar_right_btn)
                .setOnClickListener(v -> onBackClick(v));
    }
}
