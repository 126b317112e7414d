/*
 * Loads each wallpaper URL into the cell image, with the default image shown while loading. It
 * starts empty until setNewData supplies a list.
 */
package tai.mengzhu.circle.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.sdfhvbowqj.cod.cdx.R;

import java.util.ArrayList;

import lib.list.adapter.base.quick.QuickAdapter;

/**
 * Grid cells of wallpaper URLs.
 */
public class WallpaperAdapter extends QuickAdapter<String> {

    public WallpaperAdapter() {
        super(R.layout.item_img, new ArrayList<>());
    }

    @Override
    protected void convert(ViewHolder holder, String item) {
        // Starting a load into a reused cell's ImageView cancels Glide's earlier load for it.
        Glide.with(holder.itemView).load(item).placeholder(R.mipmap.img_default).into((ImageView) holder.getView(R.id.iv));
    }
}
