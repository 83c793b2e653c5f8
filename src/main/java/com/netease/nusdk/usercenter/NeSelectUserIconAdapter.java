/*
 * Adapter for a list of avatar URLs. Each URL is loaded into a circular image view through
 * Universal Image Loader. selectItem records one position and redraws, and getView marks that
 * position with a green border and a visible check image while clearing the mark on all other
 * rows.
 */
package com.netease.nusdk.usercenter;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class NeSelectUserIconAdapter extends BaseAdapter
{
	private Context mContext;
	
	/**
	 * Raw list whose items are cast to String URLs in getItem and getView; a null list yields a
	 * count of 0 and an empty view.
	 */
	private List mList;

	/**
	 * -1 matches no position, so no row is highlighted until selectItem is called.
	 */
	private int mCurrentPostion = -1;

    public DisplayImageOptions mOptions;

	public NeSelectUserIconAdapter(Context context, List list)
	{
		mContext = context;
		mList = list;
        // The same default avatar covers an empty URI, loading and failure. RGB_565 uses 2 bytes
        // per pixel instead of 4 and drops alpha.
        mOptions = new DisplayImageOptions.Builder()
                .cacheOnDisk(true)
                .cacheInMemory(true)
                .bitmapConfig(Bitmap.Config.RGB_565) // 设置最低配置
                .showImageForEmptyUri(
                        ResourceUtils.getDrawableId(context, "nusdk_avatar_default")) // 设置图片Uri为空或是错误的时候显示的图片
                .showImageOnLoading(
                        ResourceUtils.getDrawableId(context, "nusdk_avatar_default")) // 设置图片加载时所加载的图片
                .showImageOnFail(
                        ResourceUtils.getDrawableId(context, "nusdk_avatar_default")) // 设置图片加载失败的时候所加载的图片
                .build();
	}
	
	@Override
	public int getCount()
	{
		if (mList != null)
		{
			return mList.size();
		}
		return 0;
	}

	@Override
	public Object getItem(int i)
	{
		if (mList != null)
		{
			return (String) mList.get(i);
		}
		return null;
	}

	@Override
	public long getItemId(int i)
	{
		if (mList == null)
		{
			return 0;
		}
		return i;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		ViewHolder holder = null;
		// Recycled rows reuse the holder kept in the view's tag, so findViewById only runs when a
		// row is first inflated.
		if (convertView == null)
		{
            convertView = LayoutInflater
                    .from(mContext)
                    .inflate(
                            ResourceUtils.getLayoutId(mContext,
                                    "nusdk_select_user_icon_item"), parent, false);
			holder = new ViewHolder();
			holder.imIcon = (NeCircleImageView) convertView
					.findViewById(ResourceUtils.getResourceId(mContext, "user_icon"));
			holder.imSelect = (ImageView) convertView
					.findViewById(ResourceUtils.getResourceId(mContext, "user_icon_select"));
			convertView.setTag(holder);
		}
		else
		{
			holder = (ViewHolder) convertView.getTag();
		}
		if (mList != null)
		{
			if (mList.size() > 0)
			{
                // 加载图片
                ImageLoader.getInstance().displayImage((String) mList.get(position), holder.imIcon, mOptions);

				if (mCurrentPostion == position)
				{
					holder.imSelect.setVisibility(View.VISIBLE);
                    holder.imIcon.setBorderWidth(dip2pixel(mContext, 2));
                    holder.imIcon.setBorderOverlay(true);
                    holder.imIcon.setBorderColor(Color.parseColor("#85FF00"));
				}
				else
				{
                    // Recycled views may come from the previously selected row, so the border
                    // colour must be reset here. Colour 0 is fully transparent, which hides the
                    // border while leaving its width and overlay as they were.
                    holder.imIcon.setBorderColor(0);
                    holder.imSelect.setVisibility(View.INVISIBLE);
				}

			}
		}
		return convertView;
	}

	class ViewHolder
	{
		NeCircleImageView imIcon;

		ImageView imSelect;
	}

	public void selectItem(int postion)
	{
		this.mCurrentPostion = postion;
		notifyDataSetChanged();
	}

    /**
     * Converts dp to pixels and rounds to the nearest integer, for example 2 dp at density 2.75
     * gives 5.5 + 0.5 = 6.
     */
    public static int dip2pixel(Context context,float dp) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()) + 0.5);
    }
}
