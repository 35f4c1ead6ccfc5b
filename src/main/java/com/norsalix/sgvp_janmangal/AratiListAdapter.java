/*
 * Supplies list rows for Aarati items, each showing the item's image and its title in the asset
 * font. A row is inflated once and then recycled through a Holder stored as the view's tag.
 */
package com.norsalix.sgvp_janmangal;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

public class AratiListAdapter extends ArrayAdapter<Aarati> {

	Context context;
	ArrayList<Aarati> arrayList;
	LayoutInflater inflater;

	public AratiListAdapter(Home home, int custListLayout,
			ArrayList<Aarati> aratilist) {
		super(home, custListLayout, aratilist);
		arrayList = aratilist;
		this.context = home;

	}

	/**
	 * A recycled convertView already carries its Holder, so only new rows inflate the layout, look
	 * up views and load the typeface. Every row then gets the image and title for position.
	 */
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		Holder holder = null;
		if (convertView == null) {
			holder = new Holder();
			inflater = (LayoutInflater) context
					.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			convertView = inflater.inflate(R.layout.cust_list_layout, parent,
					false);

			holder.tv_artiTitle = (TextView) convertView
					.findViewById(R.id.txt_aarti_title);
			holder.tv_artiTitle.setTypeface(Typeface.createFromAsset(
					context.getAssets(), "fonts/bbhartigopikatwo"));
			holder.img_artiImag = (ImageView) convertView
					.findViewById(R.id.img_aarti_title);

			convertView.setTag(holder);
		} else
			holder = (Holder) convertView.getTag();
		holder.img_artiImag.setImageResource(arrayList.get(position).getImg());
		holder.tv_artiTitle.setText(arrayList.get(position).getTitle());

		return convertView;
	}

	/**
	 * Caches the two row views so that a recycled row needs no findViewById.
	 */
	class Holder {
		TextView tv_artiTitle;
		ImageView img_artiImag;

	}
}
