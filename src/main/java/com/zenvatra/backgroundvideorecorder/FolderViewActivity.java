/*
 * Shows the video files of the configured recording folder as a sorted list and lets items be
 * selected. onCreate sets up the shared image loader with a video thumbnail decoder, records the
 * folder, wires the delete button and then calls refreshState. refreshState rereads the folder and
 * rebuilds the adapter, and it disables delete until something is selected again; countImages
 * counts the items whose selected flag is set.
 */
package com.zenvatra.backgroundvideorecorder;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

import java.io.File;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

public class FolderViewActivity extends Activity
{
	/**
	 * Static, so it is shared by every instance; onCreate sets it before refreshState reads it.
	 */
	private static File folder;
	/**
	 * Locale.US keeps month names and digits fixed whatever the device locale is.
	 */
	final static SimpleDateFormat FileNameFormat = new SimpleDateFormat("yyyy-MM-dd HH-mm-ss", Locale.US);
	final static SimpleDateFormat DisplayDateFormat = new SimpleDateFormat("MMM dd h:mm:ss a", Locale.US);
	Button deleteButton;
	List<FolderItem> fileItems;
	final DisplayImageOptions displayOptions = new DisplayImageOptions.Builder()
		.showImageOnLoading(R.drawable.image_stub)
		.showImageForEmptyUri(R.drawable.image_empty)
		.showImageOnFail(R.drawable.image_error)
		.cacheInMemory(true)
		.cacheOnDisk(true)
		.considerExifParams(true)
		.displayer(new RoundedBitmapDisplayer(20))
		.build();
	
	/**
	 * Scales by powers of 1024. For example, 1536 gives log ratio 1.06, so group 1 and 1536/1024 =
	 * 1.5, which prints "1.5 kB".
	 */
	static String formatSize(long v)
	{
	    // Handles zero and negative sizes here, because log10 of these is not finite.
	    if (v <= 0) {
	    	return "0";
	    }
	    
	    final String[] units = new String[] { "B", "kB", "MB", "GB", "TB" };
	    int digitGroups = (int) (Math.log10(v) / Math.log10(1024));
	    return new DecimalFormat("#,##0.#").format(v / Math.pow(1024, digitGroups)) + " " + units[digitGroups];
	}
	
	@Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_folder_view);

        // Runs before refreshState, so the loader is set up before the list is built.
        configureImageLoader();
        
        folder = new File(PreferenceStore.getVideoFolderPath());
        final TextView label = (TextView) findViewById(R.id.textViewFolderLocation);
        label.setText(folder.getAbsolutePath());
    
        deleteButton = (Button) findViewById(R.id.btnDelete);
        deleteButton.setOnClickListener(new DeleteFolderListener(this, this));
        
        refreshState();
    }
	
	final void refreshState()
	{
		// Starts disabled on each reload, since the rebuilt items begin with a new selection.
		deleteButton.setEnabled(false);
		fileItems = loadFolderItems();
		final ListView view = (ListView) findViewById(R.id.listView);
		view.setAdapter(new FolderAdapter(this));
		view.setOnItemClickListener(new VideoItemClickListener(this));
	}

	private void configureImageLoader()
	{
		final VideoThumbnailLoader decoder = new VideoThumbnailLoader(this);

	    final ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(getApplicationContext())
	            .threadPoolSize(3)
	            .denyCacheImageMultipleSizesInMemory()
	            .diskCacheFileNameGenerator(new Md5FileNameGenerator())
	            .tasksProcessingOrder(QueueProcessingType.FIFO)
	            .imageDecoder(decoder)
	            .build();
	    
	    ImageLoader.getInstance().init(config);
	}

	private List<FolderItem> loadFolderItems()
	{
		final List<FolderItem> result = new ArrayList<FolderItem>();
		// listFiles returns null when the folder is missing or cannot be read, which leaves the
		// list empty.
		final File[] files = folder.listFiles(new VideoFileFilter(this));
		if (files != null)
		{
			for (final File f : files)
				result.add(new FolderItem(FolderViewActivity.this, f));
		}
		
		// Sorts the whole list once, so the adapter can show the items in this order.
		Collections.sort(result, new FolderComparator(this));
		return result;
	}
	
	final int countImages()
	{
		int result = 0;
		for (final FolderItem item : fileItems)
			if (item.selected)
				result++;
		return result;
	}
}
