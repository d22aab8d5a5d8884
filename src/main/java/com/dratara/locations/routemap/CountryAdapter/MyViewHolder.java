/*
 * Holds the name TextView and the CardView of one row inflated from R.layout.country_item. Both
 * are looked up once so that either adapter can set the text and click listener when binding.
 */
package com.dratara.locations.routemap.CountryAdapter;

import android.content.Context;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dratara.locations.routemap.R;

public class MyViewHolder extends RecyclerView.ViewHolder {

    TextView nameTxt;
    CardView cv;
    Context mContext;

    public MyViewHolder(View itemView, Context context) {
        super(itemView);
        this.mContext = context;
        nameTxt = (TextView) itemView.findViewById(R.id.location_name);
        cv = (CardView) itemView.findViewById(R.id.cv);
    }


}
