package com.zenvatra.backgroundvideorecorder;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Row data is read from activity.fileItems on every call, so changes to that list show only after
 * notifyDataSetChanged().
 */
class FolderAdapter extends BaseAdapter {
	/**
	 * One listener instance is shared by every row instead of being created on each getView call.
	 */
	private final com.a.a.b.f.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6 loadingListener = new FadeInOnceImageListener();
	private final LayoutInflater inflater;
	final FolderViewActivity activity;

	
	FolderAdapter(FolderViewActivity activity) {
		this.activity = activity;
		inflater = activity.getLayoutInflater();
	}
	@Override
	public int getCount() {
		return activity.fileItems.size();
	}
	@Override
	public Object getItem(int position) {
		return activity.fileItems.get(position);
	}
	@Override
	public long getItemId(int position) {
		// The id is just the position, so ids are not stable when items are inserted or removed.
		return position;
	}
	@Override
	public View getView(final int position, View view, ViewGroup parent) {
		// Every element of activity.fileItems must be a FolderItem, or this cast throws.
		FolderItem item = (FolderItem) activity.fileItems.get(position);
		
		// A recycled view still shows the previous row, so every field below is set again on each
		// call.
		if (view == null) {
			view = inflater.inflate(R.layout.folder_list_item, parent, false);
		} 
		ImageView img = (ImageView)view.findViewById(R.id.imageView);
		
		com.a.a.b.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydsw_7.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7()
		.nxlvwgbmwcxpiwv5ysytnjj4gakvfqqgwj7rifyqc7fs0wiuot76fple1ua33f4otm0imsav3wbr2ubimbffexo2fvrkt8ntppvaiplqh4owsdwgfjrq8odwph0k2dsptug2q175uiinmfforvnvtnm4girkm0yr54jveclb55deko2krf5pvmqhelu0dm8dmgkqoq3hudfnicbu6ge30fmihl3gfttb0mdtinlydswv6rkmhvhosuyjt7win5rf48u2g5pkmfm88v5785306n2u5t524drq6058fnjo538bkej2k8e202b2pr8qv4450ykm6oa26504ili3e277y0k4l714507k0xmq1xny0xw1g3u54jpph47a5xdcdy7broq1603q568sxag38e771tyy7f622n743ad8b32l1ingy40xq0161v1h645j813b8ci6mwo2g0tolx6l0s35bdm3i31058smy36cxf1tt1s6bj8h6155o8poblyqfm836vgv8m554lwwb2215low5h87321533wq81cbi7tjy1qv68sxvxs5u30vemciqklp65c3cp1q87x28sep2vqhucp3u31x242e434w265acjw5n1888o17864jxm782d0p6wpgq2a6ms1uh54q2wfm7do6m143205x070goyy4cj82seb018b1l3up26xngc138ysjdji5q0y5c66y3nit1e6as178w2r4272dvh435wet4kb1yk3en55pnmvp0i722562767f06q455325277057obq61p7gs4485e1487xe662057473537sx326511011858n262815w74537026y06246378q562046862858236a7626r1il5p314fa4j61g13614655u0225743882017w611bj3v853l8888o1133k4g7r3754l2211p15v1626710v574075227756823168i1510046346u14iiu36125s7805425332203v7("file://" + item.absolutePath,
				img, 
				activity.DisplayOptions,
				loadingListener);
		
		((TextView)view.findViewById(R.id.textView)).setText(item.label);
		
		CheckBox chk = (CheckBox)view.findViewById(R.id.checkBox);
		// Tag and checked state are rewritten each time because a recycled checkbox keeps its old
		// position and state.
		chk.setTag(position);
		chk.setChecked(item.selected);
		// This replaces any listener left on a recycled checkbox.
		chk.setOnClickListener(new SelectionListener(this));
		
		
		return view;
	}
	
}
