/*
 * Shows the device's songs in a list, lets the user filter them by name from a search box in the
 * options menu, and starts, pauses or shares a song from its row. Each load method gives a
 * completion callback to the JzzPhoneMediaControl singleton and then asks it for the full song
 * list. The callback fills songList, marks the last played song in Position and refreshes the
 * inner adapter, which reads songList, Position and isSearching directly. A row tap either pauses
 * the song if it is playing or hands songList to JzzMediaControllerNew as the playlist. When a
 * search is active, the full list is reloaded first and the tapped song is found in it by display
 * name. The fragment registers with the notification manager when its view is created and on
 * resume, and unregisters on pause.
 */
package com.miritra.audioplayer.mp3music.media.equalizer.free.JzzFragments;

import android.annotation.TargetApi;
import android.app.SearchManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.MenuItemCompat;
import android.support.v7.widget.PopupMenu;
import android.support.v7.widget.SearchView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzActivities.JzzDMPlayerBaseNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMediaControllerNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzMusicPreferanceNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzManager.JzzNotificationManagNew;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzModels.JzzSongDetailModel;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzDMPlayerUtility;
import com.miritra.audioplayer.mp3music.media.equalizer.free.JzzPhonemidea.JzzPhoneMediaControl;
import com.miritra.audioplayer.mp3music.media.equalizer.free.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.Objects;

/**
 * The fragment is a notification delegate so that addObserver can register it; of the two
 * callbacks, only newSongLoaded does anything.
 */
public class JzzFragAllSongs extends Fragment implements JzzNotificationManagNew.NotificationCenterDelegate {
    /**
     * The adapter reads this list for its count and rows, and the click and popup handlers read it
     * when tapped. loadAllSongs and loadAllSongsafter replace the reference with the loader's
     * list, while loadFilteredSongs fills the current object in place.
     */
    private ArrayList<JzzSongDetailModel> songList = new ArrayList<>();
    private ArrayList<JzzSongDetailModel> searchList = new ArrayList<>();
    private ListView songsListView;
    private AllSongsListAdapter mAllSongsListAdapter;
    /**
     * Index of the highlighted row in songList. It is set by highlightLastPlayedSong and by row
     * taps, and read by getView.
     */
    int Position = 0;

    /**
     * Set when the search view attaches or its text changes, and cleared when it detaches; a row
     * tap reads it to choose between playing from the shown list or from a reloaded full list.
     */
    private boolean isSearching = false;


    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {

        View v = inflater.inflate(R.layout.jzzfragment_allsongs, null);
        // Without this call onCreateOptionsMenu is never invoked and the search box never appears.
        setHasOptionsMenu(true);
        // Must run before loadAllSongs, because the load callback uses mAllSongsListAdapter and
        // highlightLastPlayedSong uses songsListView.
        setupInitialViews(v);

        loadAllSongs();
        return v;
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB_MR1)
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.search, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        // Guards against an inflated menu that has no search item.
        if (searchItem != null) {
            SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchItem);
            searchView.setOnCloseListener(new SearchView.OnCloseListener() {
                @Override
                public boolean onClose() {
                    Log.i(JzzFragUtility.TAG, "onClose: ");
                    return false;
                }
            });

            searchView.setOnSearchClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

            // The action view attaches when the search box expands and detaches when it collapses.
            // On collapse the filter is dropped and the full list is loaded again.
            searchView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    isSearching = true;
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    isSearching = false;
                    loadAllSongs();
                    Log.i(JzzFragUtility.TAG, "onViewDetachedFromWindow: ");
                }
            });

            // search_src_text and search_plate are the ids of the support SearchView's own text
            // field and its background plate.
            EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
            searchEditText.setHint("Search");
            View searchPlateView = searchView.findViewById(R.id.search_plate);
            searchPlateView.setBackgroundColor(ContextCompat.getColor(getContext(), android.R.color.transparent));
            searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String query) {
                    Log.i(JzzFragUtility.TAG, "onQueryTextSubmit: ");
                    // Returning false leaves the submit to SearchView's default handling.
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String newText) {

                    // Each text change starts a fresh load and filter; returning true marks the
                    // change as handled.
                    isSearching = true;
                    loadFilteredSongs(newText);
                    return true;
                }
            });

            SearchManager searchManager = (SearchManager) getActivity().getSystemService(Context.SEARCH_SERVICE);
            // Ties the search box to the searchable configuration of the hosting activity.
            searchView.setSearchableInfo(searchManager.getSearchableInfo(getActivity().getComponentName()));
        }
        super.onCreateOptionsMenu(menu, inflater);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * Initially Setup Views
     *
     * @param inflatedView : provide initial view created before
     */
    private void setupInitialViews(View inflatedView) {
        songsListView = (ListView) inflatedView.findViewById(R.id.recycler_allSongs);
        songsListView.setVisibility(View.VISIBLE);
        // Notifications are registered when the view is created and on each resume;
        // newSongLoaded then reloads the list.
        addObserver();
        mAllSongsListAdapter = new AllSongsListAdapter(getActivity());
        songsListView.setAdapter(mAllSongsListAdapter);
    }

    /**
     * Loads all songs, then sends the result to the adapter
     */
    private void loadAllSongs() {
        // The callback is installed before loadMusicList is called so that the finished list
        // reaches this handler. All three load methods pass the same arguments.
        final JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();
        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {
            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList_) {
                songList.clear();
                songList = songsList_;
                // Runs before notifyDataSetChanged so that Position is already set when the rows
                // are bound again.
                highlightLastPlayedSong();
                mAllSongsListAdapter.notifyDataSetChanged();
            }
        });
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1L, JzzPhoneMediaControl.SonLoadFor.All, "");
    }

    /**
     * Reloads the full song list, finds the entry whose display name equals name, and plays it
     * with the full list as the playlist. A row tapped in a filtered list therefore starts a
     * playlist of every song, not only the matches.
     */
    private void loadAllSongsafter(final  String name) {
        final JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();


        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {
            @TargetApi(Build.VERSION_CODES.KITKAT)
            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList_) {
                songList.clear();
                // Stays 0 when no name matches, so the first song is used. The loop does not
                // break, so when names repeat the last match wins: for names [a, b, a] and name a,
                // position becomes 2.
                int position =0;
                songList = songsList_;
                mAllSongsListAdapter.notifyDataSetChanged();

                // find the tapped song in the full list
                for (int i = 0; i < songList.size(); i++) {
                        if (Objects.equals(songList.get(i).getDisplay_name(), name)) {
                            position = i;
                        }
                    }

                JzzSongDetailModel mDetail = songList.get(position);
                ((JzzDMPlayerBaseNew) getActivity()).loadSongsDetails(mDetail);
                if (mDetail != null) {
                    // Works as a toggle: a song that is playing and not paused is paused, and any
                    // other case starts the playlist at this song.
                    if (JzzMediaControllerNew.getInstance().isPlayingAudio(mDetail) && !JzzMediaControllerNew.getInstance().isAudioPaused())
                        JzzMediaControllerNew.getInstance().pauseAudio(mDetail);
                    else
                        JzzMediaControllerNew.getInstance().setPlaylist(songList, mDetail, JzzPhoneMediaControl.SonLoadFor.All.ordinal(), -1, "JzzFragAllSongs");
                }

            }
        });
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1L, JzzPhoneMediaControl.SonLoadFor.All, "");
    }

    private void loadFilteredSongs(final String query) {
        // The visible list is emptied at once; matches are added back only when the load
        // completes.
        songList.clear();

        final JzzPhoneMediaControl mJzzPhoneMediaControl = JzzPhoneMediaControl.getInstance();

        mJzzPhoneMediaControl.setPhonemediacontrolinterface(new JzzPhoneMediaControl.PhoneMediaControlINterface() {

            @Override
            public void loadSongsComplete(ArrayList<JzzSongDetailModel> songsList_) {

                for (int i = 0; i < songsList_.size(); i++) {
                    // Matching is a case-insensitive substring test on display_name using the
                    // default locale. For example, query "LO" matches "hello.mp3", and an empty
                    // query matches every song.
                    if (songsList_.get(i).display_name.toLowerCase().contains(query.toLowerCase())) {
                        songList.add(songsList_.get(i));
                    }

                }

                highlightLastPlayedSong();
                mAllSongsListAdapter.notifyDataSetChanged();
            }
        });
        mJzzPhoneMediaControl.loadMusicList(getActivity(), -1L, JzzPhoneMediaControl.SonLoadFor.All, "");
    }

    /**
     * Every notification id is ignored here.
     */
    @Override
    public void didReceivedNotification(int id, Object... args) {
    }

    @Override
    public void newSongLoaded(Object... args) {
        // Reloads the unfiltered list whatever the search state is.
        loadAllSongs();
    }

    /**
     * An inner class, so it reads songList, Position and isSearching from the fragment, and the
     * handlers it creates act on whatever list is current when they fire.
     */
    public class AllSongsListAdapter extends BaseAdapter {
        private Context context = null;
        private LayoutInflater layoutInflater;
        private ImageLoader imageLoader = ImageLoader.getInstance();
        private DisplayImageOptions options;

        public AllSongsListAdapter(Context mContext) {
            context = mContext;
            layoutInflater = LayoutInflater.from(mContext);
            // Shows the app icon while loading, for an empty URI and on failure, and caches in
            // memory and on disk. RGB_565 uses 2 bytes per pixel instead of the 4 of ARGB_8888.
            options = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.icon)
                                                       .showImageForEmptyUri(R.drawable.icon)
                                                       .showImageOnFail(R.drawable.icon)
                                                       .cacheInMemory(true)
                                                       .cacheOnDisk(true)
                                                       .considerExifParams(true)
                                                       .bitmapConfig(Bitmap.Config.RGB_565).build();
        }

        /**
         * Holds the row's child views so that a recycled row skips repeating findViewById.
         */
        class ViewHolder {
            TextView textViewSongName, textViewSongArtisNameAndDuration;
            ImageView imageSongThm, imagemore;
            LinearLayout song_row;
        }

        @Override
        public Object getItem(int position) {
            // Returns null, and getItemId returns 0 for every row; rows are read from songList by
            // position instead.
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder mViewHolder;
            // A null convertView means a new row is built; otherwise the recycled row's holder is
            // read back from its tag.
            if (convertView == null) {
                mViewHolder = new ViewHolder();
                convertView = layoutInflater.inflate(R.layout.jzzallsongsitem, null);
                mViewHolder.song_row = (LinearLayout) convertView.findViewById(R.id.inflate_allsong_row);
                mViewHolder.textViewSongName = (TextView) convertView.findViewById(R.id.inflate_allsong_textsongname);
                mViewHolder.textViewSongArtisNameAndDuration = (TextView) convertView.findViewById(R.id.inflate_allsong_textsongArtisName_duration);
                mViewHolder.imageSongThm = (ImageView) convertView.findViewById(R.id.inflate_allsong_imgSongThumb);
                mViewHolder.imagemore = (ImageView) convertView.findViewById(R.id.img_moreicon);
                convertView.setTag(mViewHolder);
            } else {
                mViewHolder = (ViewHolder) convertView.getTag();
            }

            // The else branch is needed because a recycled row may still carry the highlight from
            // the position it showed before.
            if (position == Position){

                mViewHolder.song_row.setBackgroundColor(getResources().getColor(R.color.listback));

            }
            else
                mViewHolder.song_row.setBackgroundColor(Color.TRANSPARENT);

            // A null field skips the rest of this row's binding; the exception is only logged.
            try {
                JzzSongDetailModel mDetail = songList.get(position);
                // A missing or non-numeric duration leaves the duration out.
                String audioDuration = "";
                try {
                    audioDuration = JzzDMPlayerUtility.getAudioDuration(Long.parseLong(mDetail.getDuration()));
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // For a duration string that parses, the text is the formatted duration, " | " and
                // the artist; if parsing fails it is the artist alone.
                mViewHolder.textViewSongArtisNameAndDuration.setText((audioDuration.isEmpty() ? "" : audioDuration + " | ") + mDetail.getArtist());
                mViewHolder.textViewSongName.setText(mDetail.getTitle());
                // The album art URI is built from the song's id under the media store's external
                // audio path.
                String contentURI = "content://media/external/audio/media/" + mDetail.getId() + "/albumart";
                imageLoader.displayImage(contentURI, mViewHolder.imageSongThm, options);
            } catch (NullPointerException n)
            {
                n.printStackTrace();
            }

            // A new listener is set on each bind so that it captures this row's current position
            // and holder.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The tapped row is painted at once, and notifyDataSetChanged rebinds the
                    // others so that the previously highlighted row turns transparent.
                    Position = position;

                    mViewHolder.song_row.setBackgroundColor(getResources().getColor(R.color.listback));

                    notifyDataSetChanged();
                    // while searching, the list is filtered: reload the full list before playing
                    if (isSearching) {
                        // Only the display name is passed, because the tapped index belongs to the
                        // filtered list, not the full one.
                        loadAllSongsafter(songList.get(position).getDisplay_name());
                    } else {


                        JzzSongDetailModel mDetail = songList.get(position);
                        ((JzzDMPlayerBaseNew) getActivity()).loadSongsDetails(mDetail);
                        if (mDetail != null) {
                            if (JzzMediaControllerNew.getInstance().isPlayingAudio(mDetail) && !JzzMediaControllerNew.getInstance().isAudioPaused())
                                JzzMediaControllerNew.getInstance().pauseAudio(mDetail);
                            else
                                JzzMediaControllerNew.getInstance().setPlaylist(songList, mDetail, JzzPhoneMediaControl.SonLoadFor.All.ordinal(), -1, "JzzFragAllSongs");
                        }
                    }
                }
            });

            mViewHolder.imagemore.setColorFilter(Color.DKGRAY);
            // setImageAlpha exists from API 16 on; older versions fall back to
            // ImageView.setAlpha(int).
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
                mViewHolder.imagemore.setImageAlpha(255);
            } else {
                mViewHolder.imagemore.setAlpha(255);
            }

            mViewHolder.imagemore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // The popup is anchored to the tapped more icon; any exception while
                        // building it is caught and only logged.
                        PopupMenu popup = new PopupMenu(context, v);
                        MenuInflater inflater = popup.getMenuInflater();
                        inflater.inflate(R.menu.jzzlist_item_option_all_song, popup.getMenu());

                        popup.show(); //showing popup menu
                        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            public boolean onMenuItemClick(MenuItem item) {

                                switch (item.getItemId()) {
                                    case R.id.addtofavorite:
                                        // The song is looked up by the row's position when the
                                        // menu item is chosen, not when the row was bound.
                                        JzzMediaControllerNew.getInstance().storeFavoritePlay(context, songList.get(position), 1);
                                        Toast.makeText(getActivity(), "Added to favorite list", Toast.LENGTH_SHORT).show();
                                        break;
                                    case R.id.share:
                                        shareMethod(position);
                                        break;
                                    case R.id.gotoartis:
                                        // This and the album case only switch the library tab; the
                                        // song is not passed along.
                                        JzzFragLibrary.setTab(JzzFragSongNames.ARTISTS);

                                        break;
                                    case R.id.gotoalbum:
                                        JzzFragLibrary.setTab(JzzFragSongNames.ALBUMS);

                                        break;

                                }
                                // Returns true for every item, including ids that no case matches.
                                return true;
                            }
                        });

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            });


            return convertView;
        }

        @Override
        public int getCount() {
            // A null list is treated as empty.
            return songList != null ? songList.size() : 0;
        }
    }

    /**
     * Adding Notification Receiver into Notification Center
     */

    public void addObserver() {
        // generateObserverTag is called before the five registrations; removeObserver undoes the
        // same five ids.
        JzzMediaControllerNew.getInstance().generateObserverTag();
        JzzNotificationManagNew.getInstance().addObserver(this, JzzNotificationManagNew.audioDidReset);
        JzzNotificationManagNew.getInstance().addObserver(this, JzzNotificationManagNew.audioPlayStateChanged);
        JzzNotificationManagNew.getInstance().addObserver(this, JzzNotificationManagNew.audioDidStarted);
        JzzNotificationManagNew.getInstance().addObserver(this, JzzNotificationManagNew.audioProgressDidChanged);
        JzzNotificationManagNew.getInstance().addObserver(this, JzzNotificationManagNew.newaudioloaded);
    }

    /**
     * Remove Notification Receiver from Notification Center
     */

    public void removeObserver() {
        JzzNotificationManagNew.getInstance().removeObserver(this, JzzNotificationManagNew.audioDidReset);
        JzzNotificationManagNew.getInstance().removeObserver(this, JzzNotificationManagNew.audioPlayStateChanged);
        JzzNotificationManagNew.getInstance().removeObserver(this, JzzNotificationManagNew.audioDidStarted);
        JzzNotificationManagNew.getInstance().removeObserver(this, JzzNotificationManagNew.audioProgressDidChanged);
        JzzNotificationManagNew.getInstance().removeObserver(this, JzzNotificationManagNew.newaudioloaded);
    }

    /**
     * Reads the last played song from preferences and highlights each row whose display name
     * matches it, so Position ends at the last match.
     */
    private void highlightLastPlayedSong() {
        JzzSongDetailModel jzzSongDetailModel = JzzMusicPreferanceNew.getLastSong(getContext());
        if (jzzSongDetailModel != null) {
            for (int i = 0; i < songList.size(); i++) {
                // java.util.Objects exists from API 19 on. With Objects.equals two null names
                // count as equal, whereas the older branch never matches a row whose name is null.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                    if (Objects.equals(songList.get(i).getDisplay_name(), jzzSongDetailModel.getDisplay_name())) {
                        songsListView.smoothScrollToPosition(i);
                        Position = i;
                        // getChildAt takes an index among the visible children, so the first
                        // visible position is subtracted; for example, i = 12 with the first
                        // visible row at 10 gives child 2. A row off screen yields null, and the
                        // direct paint is skipped.
                        if (songsListView.getChildAt(i - songsListView.getFirstVisiblePosition()) != null){
                            songsListView.getChildAt(i - songsListView.getFirstVisiblePosition()).setBackgroundColor(getResources().getColor(R.color.listback));
                        }
                    }
                } else {
                    if (songList.get(i).getDisplay_name() != null && songList.get(i).getDisplay_name().equals(jzzSongDetailModel.getDisplay_name())) {
                        songsListView.smoothScrollToPosition(i);
                        Position = i;
                        if (songsListView.getChildAt(i - songsListView.getFirstVisiblePosition()) != null){
                            songsListView.getChildAt(i - songsListView.getFirstVisiblePosition()).setBackgroundColor(getResources().getColor(R.color.listback));
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops receiving notifications while paused; onResume adds the observers again
     */
    @Override
    public void onPause() {
        // Without this the fragment would keep receiving notifications while it is not in the
        // foreground.
        removeObserver();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registers again so that notifications resume after the pause.
        addObserver();
    }

    private void shareMethod(int position) {
        Intent share = new Intent(Intent.ACTION_SEND);
        share.setType("audio/*");
        share.putExtra(Intent.EXTRA_STREAM, Uri.parse("file:///" + songList.get(position).getPath()));
        startActivity(Intent.createChooser(share, "Share Sound File"));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case 0:
                // Request code 0 needs at least two results, and both of the first two must be
                // granted. For example, [GRANTED, DENIED] shows the toast instead of loading.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                        && grantResults.length > 1 && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                    loadAllSongs();
                } else {
                    Toast.makeText(getActivity(), "Music Player may not work properly ", Toast.LENGTH_LONG).show();
                }
                break;
            default:

                break;
        }
    }


    /**
     * Uses the currently playing song rather than a tapped row, with the same pause-or-play toggle
     * and songList as the playlist.
     */
    public void setSongList() {
        ((JzzDMPlayerBaseNew) getActivity()).loadSongsDetails(JzzMediaControllerNew.getInstance().getPlayingSongDetail());
         JzzSongDetailModel  mDetail = JzzMediaControllerNew.getInstance().getPlayingSongDetail();
        if (mDetail != null) {
            if (JzzMediaControllerNew.getInstance().isPlayingAudio(mDetail) && !JzzMediaControllerNew.getInstance().isAudioPaused())
                JzzMediaControllerNew.getInstance().pauseAudio(mDetail);
            else
                JzzMediaControllerNew.getInstance().setPlaylist(songList, mDetail, JzzPhoneMediaControl.SonLoadFor.All.ordinal(), -1, "JzzFragAllSongs");
        }
    }

    public void requestNewInterstitial() {
        // Loads a new ad into the interstitial held in a static field of the activity.
        AdRequest adRequest = new AdRequest.Builder().build();
        JzzDMPlayerBaseNew.mInterstitialAd.loadAd(adRequest);
    }


}
