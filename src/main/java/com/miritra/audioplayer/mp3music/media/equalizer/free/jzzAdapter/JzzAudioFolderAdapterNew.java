/*
 * Supplies one list row per audio folder, showing the folder name, a song count and a round
 * thumbnail. The constructor stores the inflater and folder list and builds one set of image
 * options that every row shares. getView reads the folder at the requested position, builds a
 * media-store album-art URI from its id and passes it to the shared ImageLoader, which loads the
 * image asynchronously and shows the icon drawable while loading, for an empty URI or on failure.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.jzzAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzAudioFolder;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzUicomponent.CircleImageView;
import com.miritra.audioplayer.mp3music.media.equalizer.free.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class JzzAudioFolderAdapterNew extends BaseAdapter {
    private ImageLoader imageLoader = ImageLoader.getInstance();
    LayoutInflater inflater;
    Context mContext;
    /**
     * Held by reference, so row count and contents follow whatever this list holds when the list
     * view next asks.
     */
    ArrayList<JzzAudioFolder> jzzAudioFolderList;
    private DisplayImageOptions options;

    public JzzAudioFolderAdapterNew(Context ctx,
                                    ArrayList<JzzAudioFolder> jzzAudioFolderList) {
        inflater = (LayoutInflater) ctx
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mContext = ctx;
        this.jzzAudioFolderList = jzzAudioFolderList;

        // RGB_565 stores two bytes per pixel instead of four, and memory plus disk caching lets
        // rows scrolled back into view reuse decoded images.
        options=new DisplayImageOptions.Builder()
                .showImageOnLoading(R.drawable.icon)
                .showImageForEmptyUri(R.drawable.icon)
                .showImageOnFail(R.drawable.icon)
                .cacheInMemory(true)
                .cacheOnDisk(true)
                .considerExifParams(true)
                .bitmapConfig(Bitmap.Config.RGB_565)
                .build();
    }

    @Override
    public int getCount() {
        return jzzAudioFolderList.size();
    }

    @Override
    public Object getItem(int position) {
        return jzzAudioFolderList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids match items only while the list order stays the
        // same.
        return position;
    }

    @Override
    public View getView(int position, View convertview, ViewGroup parent) {
        // A new row is inflated on every call, with no parent passed.
        View view = inflater.inflate(R.layout.jzzaudio_folderlist_adapter, null);
        TextView tvAudioTitle = (TextView) view.findViewById(R.id.tvAudioTitle);
        TextView tvAudioItemSize = (TextView) view
                .findViewById(R.id.tvAudioItemSize);
        CircleImageView folderImage=(CircleImageView) view.findViewById(R.id.folderImage);
        tvAudioTitle.setText(jzzAudioFolderList.get(position).getFolderName());
        // Concatenation turns an item size of 12 into "12 songs".
        tvAudioItemSize
                .setText(jzzAudioFolderList.get(position).getItemSize() + " songs");
        // Album art of the folder's media item
        String contentURI = "content://media/external/audio/media/"
                + jzzAudioFolderList.get(position).getId() + "/albumart";
        imageLoader.displayImage(contentURI,folderImage,options);

        return view;
    }

}
