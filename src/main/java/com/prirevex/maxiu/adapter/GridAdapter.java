/*
 * Fills a grid with one image per URL and opens a full-screen XPopup image viewer when a cell is
 * tapped. getView inflates item_grid, or reuses a recycled view's ViewHolder, and loads the URL
 * with Glide. It also attaches a click listener that passes the whole URL list and the tapped
 * position to the viewer. As the viewer pages, onSrcViewUpdate points it at the grid cell for the
 * new position, and ImageLoader loads each viewer page at original size.
 */
package com.prirevex.maxiu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.prirevex.maxiu.R;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.ImageViewerPopupView;
import com.lxj.xpopup.interfaces.OnSrcViewUpdateListener;
import com.lxj.xpopup.interfaces.XPopupImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class GridAdapter extends BaseAdapter {
    private List<String> imgs;
    private LayoutInflater layoutInflater;
    Context context;

    public GridAdapter(Context context, List<String> list) {
        this.imgs = list;
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // The list is held by reference as given, and a null list would throw here. Both adapters
        // in this package that build a GridAdapter pass only a non-null, non-empty list.
        return imgs.size();
    }

    @Override
    public Object getItem(int i) {
        return imgs.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every position reports id 0.
        return 0;
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        // The ViewHolder is stored as the view's tag when the view is inflated and read back on
        // reuse, so findViewById runs once per cell view.
        if (view == null) {
            view = layoutInflater.inflate(R.layout.item_grid, null);
            viewHolder = new ViewHolder();
            viewHolder.img = view.findViewById(R.id.img);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        Glide.with(context).load(imgs.get(position)).into(viewHolder.img);
        // asImageViewer takes a List<Object>, so the URLs are copied into a new list; this happens
        // on every getView call.
        final List<Object> imgList = new ArrayList<>();
        for (int j = 0; j < imgs.size(); j++) {
            imgList.add(imgs.get(j));
        }
        // The listener is replaced on every bind, so a reused cell opens the viewer at its current
        // position rather than the position it first showed.
        viewHolder.img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new XPopup.Builder(context)
                        .asImageViewer(viewHolder.img, position, imgList, new OnSrcViewUpdateListener() {
                                    @Override
                                    public void onSrcViewUpdate(ImageViewerPopupView popupView, int position) {
                                        // getChildAt indexes the grid's laid-out children, and the
                                        // viewer's page position is used directly as that index.
                                        // It points at the right cell only when the children line
                                        // up with the data from position 0.
                                        View childAt = viewGroup.getChildAt(position);
                                        popupView.updateSrcView(childAt.findViewById(R.id.img));
                                    }
                                }, new ImageLoader())
                        .isShowSaveButton(false)
                        .show();
            }
        });
        return view;
    }

    class ViewHolder {
        ImageView img;
    }

    /**
     * Used by the viewer for its pages. loadImage asks Glide for the original image size, not a
     * size fitted to the ImageView.
     */
    class ImageLoader implements XPopupImageLoader {
        @Override
        public void loadImage(int position, @NonNull Object uri, @NonNull ImageView imageView) {
            // 按原图尺寸加载
            Glide.with(imageView).load(uri).apply(new RequestOptions().override(Target.SIZE_ORIGINAL)).into(imageView);
        }

        @Override
        public File getImageFile(@NonNull Context context, @NonNull Object uri) {
            return null;
        }
    }

}
