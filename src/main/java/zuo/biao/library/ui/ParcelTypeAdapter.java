/*
 * A BaseAdapter that shows a list of strings as trimmed labels and records the last tapped
 * position. A tap stores the position, notifies the optional OnItemSelectedListener and redraws
 * every row.
 */
package zuo.biao.library.ui;

import android.app.Activity;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.List;

import zuo.biao.library.R;
import zuo.biao.library.util.StringUtil;

/**
 * item 适配器
 */
public class ParcelTypeAdapter extends BaseAdapter {
	/**
	 * 可用 item
	 */
	public static final int TYPE_CONTNET_ENABLE = 0;
	/**
	 * 不可用 item
	 */
	public static final int TYPE_CONTNET_UNABLE = 1;
	/**
	 * 标题
	 */
	public static final int TYPE_TITLE = 2;

	private final Activity context;
	private final LayoutInflater inflater;
	private final Resources resources;

	/**
	 * 内容列表
	 */
	public List<String> list;

	/**
	 * 当前选中位置
	 */
	private int currentPosition;

	private AdapterView.OnItemSelectedListener onItemSelectedListener;
	/**
	 * 自定义高度
	 */
	private ViewGroup.LayoutParams layoutParams;
	private int height;

	/**
	 * currentPosition is the initial selection, and getCurrentPosition returns it until a tap
	 * changes it.
	 */
	public ParcelTypeAdapter(Activity context, int currentPosition, int height) {
		this.context = context;
		inflater = context.getLayoutInflater();
		resources = context.getResources();
		this.currentPosition = currentPosition;
		this.height = height;
	}

	//列表item点击事件监听
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		onItemSelectedListener = listener;
	}

	//获取选中位置
	public int getCurrentPosition() {
		return currentPosition;
	}

	/**
	 * 刷新
	 *
	 * @param list
	 */
	public synchronized void refresh(List<String> list) {
		// Keeps the given list by reference; null is allowed and shows no rows.
		this.list = list;
		notifyDataSetChanged();
	}

	@Override
	public int getCount() {
		return list == null ? 0 : list.size();
	}

	@Override
	public String getItem(int p) {
		return list.get(p);
	}

	@Override
	public long getItemId(int p) {
		// Every row reports id 0, and the click listener passes that same value on.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {

		// Reuses the holder stored in the recycled view's tag; a view without a holder is treated
		// as new and inflated again.
		ViewHolder vh = convertView == null ? null : (ViewHolder) convertView.getTag();
		if (vh == null) {
			convertView = inflater.inflate(R.layout.parcel_type_item, parent, false);
			vh = new ViewHolder();
			vh.tv = convertView.findViewById(R.id.tvGridPickerItem);
			convertView.setTag(vh);
		}

		final String s = getItem(position);
		vh.tv.setText(StringUtil.getTrimedString(s));

		convertView.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				currentPosition = position;
				if (onItemSelectedListener != null) {
					// The parent argument is null, so listeners must not rely on it.
					onItemSelectedListener.onItemSelected(null, v, position, getItemId(position));
				}
				ParcelTypeAdapter.this.notifyDataSetChanged();
			}
		});


		return convertView;
	}

	/**
	 * 缓存类
	 */
	static class ViewHolder {
		public TextView tv;
	}

}
