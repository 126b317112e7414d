/*
 * Fills each comic cell from a ManHuaModel. It starts with an empty list, so rows appear only
 * after setNewData.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.ArrayList;

import lib.list.adapter.base.quick.QuickAdapter;
import tai.mengzhu.circle.entity.ManHuaModel;

/**
 * Grid cells of comics: cover and title.
 */
public class ComicListAdapter extends QuickAdapter<ManHuaModel> {

    public ComicListAdapter() {
        super(R.layout.item_comic, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, ManHuaModel item) {
        // Glide.with on the item view ties the cover load to that row's view.
        Glide.with(holder.itemView).load(item.cover).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv));
        ((TextView) holder.getView(R.id.tv)).setText(item.title);
    }
}
