/*
 * A callback that reports which list row was tapped, by its view and adapter position.
 */
package com.zennetec.zawaji.yawemzifafi;

import android.view.View;

public interface CustomItemClickListener {
    void onItemClick(View view , int position);


}
