/*
 * Shows an array of drawable resource IDs as image cells inflated from sticker_item. It reports a
 * tap as the cell's index in that array to the one listener that was set.
 */
package best.photoeditor.app.beard2k19.adaptor;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import best.photoeditor.app.beard2k19.R;

public class stickerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final int[] stickerArr;
    private final Context context;
    private OnRecyclerViewItemClickListener listener;

    public stickerAdapter(int[] stickerArr, Context context) {
        this.stickerArr = stickerArr;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The root of
        // sticker_item must be an ImageView, because onBindViewHolder casts itemView to one.
        return new RecyclerView.ViewHolder(LayoutInflater.from(context).inflate(R.layout.sticker_item, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        ((ImageView) holder.itemView).setImageResource(stickerArr[position]);
        // The listener is set again on each bind and captures that bind's position. It is called
        // without a null check, so setOnItemClickListener must come before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onItemClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        // One cell per array entry; an empty array shows no cells.
        return stickerArr.length;
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
