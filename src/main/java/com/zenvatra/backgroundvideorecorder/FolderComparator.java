package com.zenvatra.backgroundvideorecorder;

import java.util.Comparator;

//Comparator used to sort folder items by name in ascending order.
class FolderComparator implements Comparator {
	
	final FolderViewActivity activity;
	
	
	FolderComparator(FolderViewActivity folderViewActivity) {
		activity = folderViewActivity;
	}
	
	@Override
	public int compare(Object lhs, Object rhs) {
		// Non-FolderItem arguments throw here, outside that catch.
		return compareItems((FolderItem)lhs, (FolderItem)rhs);
	}
	
	
	//Compares by name; any exception yields 0.
	public int compareItems(FolderItem lhs, FolderItem rhs) {
		int result=0;
		
		
			// Null items or null names throw inside this block, so such pairs compare as equal.
			try {
				result=lhs.absolutePath.compareTo(rhs.absolutePath);
			} catch (Exception e) {}
		
		
		return result;
	};
	
	};
