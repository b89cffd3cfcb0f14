/*
 * List adapter that shows the activity's cities list and highlights one chosen row in red. It
 * reads the list on every call, and it recycles rows through a ProvinceViewHolder kept in each
 * row's tag.
 */
package com.renlenix.songhuolang.my;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.renlenix.songhuolang.R;

class ProvinceAdapter  extends BaseAdapter {

    /**
     * -1 means no row is highlighted, so every row starts black.
     */
    private int selectedPosition = -1;
    LayoutInflater inflater;
    final FirstActivity activity;
    public ProvinceAdapter(FirstActivity activity,Context context){
        this.activity=activity;
        inflater= LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // Count and items come straight from activity.cities, so changes show only after the list
        // is redrawn.
        return activity.cities.size();
    }

    @Override
    public Object getItem(int position) {
        return activity.cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ProvinceViewHolder viewHolder=null;
        if(convertView==null){
            viewHolder=new ProvinceViewHolder(this);
            convertView=inflater.inflate(R.layout.listview_item_city,parent,false);
            viewHolder.provinceName=convertView.findViewById(R.id.province_name);
            viewHolder.layout=convertView.findViewById(R.id.layout_province);
            convertView.setTag(viewHolder);
        }else{
            viewHolder=(ProvinceViewHolder)convertView.getTag();
        }

        // Both colors are set on every bind, because a recycled row may still be red from an
        // earlier position.
        if(position==selectedPosition){
            viewHolder.provinceName.setTextColor(Color.RED);
        }else{
            viewHolder.provinceName.setTextColor(Color.BLACK);
        }
        viewHolder.provinceName.setText(activity.cities.get(position).getCity());
        return convertView;
    }


    /**
     * Only stores the position; the caller must refresh the list for the red highlight to move.
     */
    public void setSelectItem(int selectItem){
        selectedPosition=selectItem;
    }
}
