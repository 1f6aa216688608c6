// Stand-in for ImagePicker's picking screen: a grid of the device's images (and videos if asked) from MediaStore; returns the chosen paths.
package com.lcw.library.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lcw.library.imagepicker.utils.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_TITLE = "title", EXTRA_SHOW_IMAGE = "showImage", EXTRA_SHOW_VIDEO = "showVideo",
            EXTRA_MAX_COUNT = "maxCount", EXTRA_SINGLE_TYPE = "singleType", EXTRA_SELECTED = "selected",
            EXTRA_LOADER = "imageLoader";
    private static final int COLUMNS = 3;

    private final List<String> mPaths = new ArrayList<>();
    private final Map<String, Long> mDates = new HashMap<>();
    private final Set<String> mVideos = new HashSet<>();
    private final ArrayList<String> mSelected = new ArrayList<>();
    private ImageLoader mLoader;
    private int mMaxCount;
    private boolean mSingleType;
    private Button mConfirm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        mLoader = (ImageLoader) intent.getSerializableExtra(EXTRA_LOADER);
        mMaxCount = Math.max(1, intent.getIntExtra(EXTRA_MAX_COUNT, 1));
        mSingleType = intent.getBooleanExtra(EXTRA_SINGLE_TYPE, false);
        ArrayList<String> preset = intent.getStringArrayListExtra(EXTRA_SELECTED);
        if (preset != null) mSelected.addAll(preset);
        // Both MediaStore queries run here on the main thread before the screen is built, whereas
        // the library scans media on a worker thread.
        if (intent.getBooleanExtra(EXTRA_SHOW_IMAGE, true)) query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false);
        if (intent.getBooleanExtra(EXTRA_SHOW_VIDEO, false)) query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true);
        mPaths.sort((a, b) -> Long.compare(mDates.get(b), mDates.get(a)));

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        bar.setPadding(24, 8, 24, 8);
        TextView title = new TextView(this);
        title.setText(intent.getStringExtra(EXTRA_TITLE));
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        mConfirm = new Button(this);
        mConfirm.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent().putStringArrayListExtra(ImagePicker.EXTRA_SELECT_IMAGES, mSelected));
            finish();
        });
        bar.addView(mConfirm);
        root.addView(bar);

        final int cell = getResources().getDisplayMetrics().widthPixels / COLUMNS;
        // One flat grid holds every item, with no folder switcher such as the library offers.
        GridView grid = new GridView(this);
        grid.setNumColumns(COLUMNS);
        grid.setAdapter(new BaseAdapter() {
            @Override
            public int getCount() {
                return mPaths.size();
            }

            @Override
            public Object getItem(int position) {
                return mPaths.get(position);
            }

            @Override
            public long getItemId(int position) {
                return position;
            }

            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                FrameLayout frame = (FrameLayout) convertView;
                if (frame == null) {
                    frame = new FrameLayout(parent.getContext());
                    frame.setLayoutParams(new AbsListView.LayoutParams(cell, cell));
                    frame.setPadding(2, 2, 2, 2);
                    ImageView image = new ImageView(parent.getContext());
                    image.setScaleType(ImageView.ScaleType.CENTER_CROP);
                    frame.addView(image);
                    TextView mark = new TextView(parent.getContext());
                    mark.setGravity(Gravity.CENTER);
                    mark.setTextColor(Color.WHITE);
                    frame.addView(mark, new FrameLayout.LayoutParams(64, 64, Gravity.TOP | Gravity.END));
                }
                String path = mPaths.get(position);
                ImageView image = (ImageView) frame.getChildAt(0);
                if (mLoader != null) mLoader.loadImage(image, path);
                else image.setImageURI(Uri.fromFile(new File(path)));
                int order = mSelected.indexOf(path);
                TextView mark = (TextView) frame.getChildAt(1);
                mark.setText(order >= 0 ? String.valueOf(order + 1) : "");
                mark.setBackgroundColor(order >= 0 ? Color.parseColor("#0086FF") : Color.parseColor("#80000000"));
                return frame;
            }
        });
        // Here a tap anywhere on a cell toggles its selection. In the library, a tap on the image
        // opens a preview, and selection goes through the check mark.
        grid.setOnItemClickListener((parent, view, position, id) -> {
            toggle(mPaths.get(position));
            ((BaseAdapter) grid.getAdapter()).notifyDataSetChanged();
        });
        root.addView(grid, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);
        updateConfirm();
    }

    /** Adds the file paths of one MediaStore table with the dates they were added. */
    private void query(Uri uri, boolean video) {
        String[] columns = {MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.DATE_ADDED};
        try (Cursor cursor = getContentResolver().query(uri, columns, null, null, null)) {
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path == null || mDates.containsKey(path)) continue;
                mPaths.add(path);
                mDates.put(path, cursor.getLong(1));
                if (video) mVideos.add(path);
            }
        }
    }

    private void toggle(String path) {
        if (mSelected.remove(path)) {
            updateConfirm();
            return;
        }
        if (mSelected.size() >= mMaxCount) {
            Toast.makeText(this, "最多只能选择" + mMaxCount + "个", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mSingleType && !mSelected.isEmpty() && mVideos.contains(mSelected.get(0)) != mVideos.contains(path)) {
            Toast.makeText(this, "图片和视频不能同时选择", Toast.LENGTH_SHORT).show();
            return;
        }
        mSelected.add(path);
        updateConfirm();
    }

    private void updateConfirm() {
        mConfirm.setText("确定(" + mSelected.size() + "/" + mMaxCount + ")");
    }
}
