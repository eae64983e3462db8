/*
 * Binds a list of Subscription objects to rows built from the purchase_item layout, reusing rows
 * through a ViewHolder stored as each row's tag. Each row shows the period, per-period price,
 * total price and a checked state taken from its Subscription. A click on a row's oneTimePurchase
 * layout passes that row's position to the listener given to the constructor. getItem and getCount
 * read the stored dataSet list directly rather than going through the superclass.
 */
package app.garviza.pro.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.garviza.pro.R;
import app.garviza.pro.models.Subscription;

import java.util.ArrayList;

public class SubscriptionAdapter extends ArrayAdapter<Subscription> {

    /**
     * Holds the child views found once per inflated row, so a recycled row can be rebound without
     * calling findViewById again.
     */
    private static class ViewHolder {
        TextView premSubPeriod;
        TextView premSubPerPrice;
        TextView premSubPrice;
        CheckBox subscribedCheckbox;
        RelativeLayout oneTimePurchase;
    }

    Context mContext;
    ArrayList<Subscription> dataSet;
    ItemClickValueListener mListener;


    public SubscriptionAdapter(ArrayList<Subscription> data, Context context, ItemClickValueListener listener) {
        super(context, R.layout.purchase_item, data);
        this.dataSet = data;
        this.mContext=context;
        this.mListener=listener;
    }
    public interface ItemClickValueListener {
        void onPosition(int position);
    }
    @Override
    public int getPosition(Subscription item) {
        return super.getPosition(item);
    }

    @Override
    public Subscription getItem(int position) {
        // Reads the list kept by this adapter, so a position outside 0 to size minus 1 throws
        // IndexOutOfBoundsException.
        return dataSet.get(position);
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public long getItemId(int position) {
        return super.getItemId(position);
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        Subscription dataModel = getItem(position);

        ViewHolder viewHolder;

        // A null convertView means no recycled row is available. A new row is inflated with
        // attachToRoot false because the list view attaches rows itself.
        if (convertView == null) {

            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(getContext());
            convertView = inflater.inflate(R.layout.purchase_item, parent, false);

            viewHolder.premSubPeriod = convertView.findViewById(R.id.premSubPeriod);
            viewHolder.premSubPerPrice = convertView.findViewById(R.id.premSubPerPrice);
            viewHolder.premSubPrice = convertView.findViewById(R.id.premSubPrice);
            viewHolder.subscribedCheckbox = convertView.findViewById(R.id.subscribedCheckbox);
            viewHolder.oneTimePurchase = convertView.findViewById(R.id.oneTimePurchase);

            convertView.setTag(viewHolder);

        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // If the list holds null at this position, the row keeps whatever text and check state a
        // recycled view already showed.
        if (dataModel != null) {
            viewHolder.premSubPeriod.setText(dataModel.getSubscriptionPeriod());
            viewHolder.premSubPerPrice.setText(dataModel.getSubscriptionPerPrice());
            viewHolder.premSubPrice.setText(dataModel.getSubscriptionPrice());
            viewHolder.subscribedCheckbox.setChecked(dataModel.getSubscribedItem());
        }
        // The click listener is set again on every bind and replaces the earlier one, so a
        // recycled row reports its current position and not the one it was first built for.
        viewHolder.oneTimePurchase.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mListener.onPosition(position);
            }
        });
        return convertView;
    }
}
