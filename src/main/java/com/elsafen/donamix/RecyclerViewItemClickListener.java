/*
 * Callback that receives the position of a tapped list item, used by ImageListAdapter.
 */
package com.elsafen.donamix;

public interface RecyclerViewItemClickListener {
    void onClick(int position);
}
