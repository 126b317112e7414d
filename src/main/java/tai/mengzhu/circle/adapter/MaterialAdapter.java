/*
 * Shows each material image URL in a cell, using the list the caller passes.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.List;

import lib.list.adapter.base.quick.QuickAdapter;

/**
 * Grid cells of drawing material, each with its draw_btn.
 */
public class MaterialAdapter extends QuickAdapter<String> {

    public MaterialAdapter(List<String> data) {
        super(R.layout.item_material, data);
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        // Only the image is set here. A tap on draw_btn reaches a listener only if its id is added
        // through addChildClickViewIds.
        Glide.with(holder.itemView).load(item).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv));
    }
}
